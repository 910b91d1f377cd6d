/*
 * Shows a paged list of creators who take custom orders, under a header of customization counts
 * and a collapsing app bar that recolours the toolbar and status bar. initViews fetches the
 * counts, subscribes to the view model's page results and asks for page 1. initData binds three
 * observables into the layout, seeds the shared queryParams map and wires every listener. Refresh,
 * load-more and the four sort buttons all call viewModel.loadCreatorPage with that same map. Every
 * result comes back through onCreatorsLoaded, which sets currentPage and fills the adapter.
 */
package com.telroren.guitarworld.music;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.databinding.ActivityGuitarCustomBinding;
import com.telroren.guitarworld.music.model.CreatorViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarCustomCount;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppBarStateChangeListener;
import com.telroren.utils.AppUtils;
import com.telroren.utils.AppConfig;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.Collections;
import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 定制主页
 */
public class GuitarCustomActivity extends BaseViewModelActivity<CreatorViewModel, ActivityGuitarCustomBinding> {

    /**
     * Shared filter and sort for every list request, so the customizeOpen flag and the chosen
     * orderByDtoList carry across refreshes, later pages and sort changes.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    private BaseRecyclerAdapter<CreatorItemModel> creatorAdapter;
    /**
     * Active sort: 0 recommend, 1 average time, 2 good rate, 3 customize price; bound to the
     * layout through setCount.
     */
    private final ObservableInt sortIndex = new ObservableInt(0); // 当前的排序方式索引
    /**
     * Bound through setEnabled; true only while the app bar reports COLLAPSED.
     */
    private final ObservableBoolean appBarCollapsed = new ObservableBoolean(false); // ActionBar状态
    /**
     * Only used while sortIndex is 3; true means ascending price.
     */
    private final ObservableBoolean priceAscending = new ObservableBoolean(true); //标准价的升降序标志
    /**
     * Last page number the server reported, not the last one requested; onLoadMore asks for the
     * page after it.
     */
    private int currentPage = 1; // 当前页码

    @Override
    protected CreatorViewModel createViewModel() {
        return createViewModel(CreatorViewModel.class);
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // Passing false ends both indicators as failed, so neither a pull-to-refresh nor a
        // load-more spinner keeps running after a view model error.
        binding.refreshLayout.finishRefresh(false); //请求失败时，结束刷新和加载
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guitar_custom;
    }

    @Override
    protected void initViews() {
        // 获取定制相关统计数据
        ApiClient.getService()
                .getCustomizeCount(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<GuitarCustomCount>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuitarCustomCount> response) {
                        // The header takes the count data as is; no failure callback is given
                        // here, so a failed request leaves the header unchanged.
                        binding.setCustomCount(response.data);
                    }
                });

        // Results of every list request arrive here, whether from the first load, refresh,
        // load-more or a sort change.
        viewModel.observeCreatorPage(this, this::onCreatorsLoaded);

        currentPage = 1;
        viewModel.loadCreatorPage(currentPage, queryParams);
    }

    private void onCreatorsLoaded(BaseListResponse<CreatorItemModel> response) {
        if (response != null) {
            // The server's pagebar drives how the refresh layout ends refreshing and loading.
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

            // Taken from the response, so if page 3 is requested and page 3 comes back, the next
            // load-more asks for page 4; a request that fails leaves the value as it was.
            currentPage = response.pagebar.currentPageIndex;
            creatorAdapter.setPageData(response.list, currentPage);

            // On page 1, which is what a refresh or sort change loads, the list jumps back to the
            // top so the new order starts from its first row.
            if (currentPage == 1) {
                binding.recycleView.scrollToPosition(0);
            }
        } else {
            // 请求失败时，结束刷新和加载
            binding.refreshLayout.finishRefresh(false);
            // A null response counts as a failed request, so both spinners stop as failed.
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void initData() {
        binding.setEnabled(appBarCollapsed);
        binding.setCount(sortIndex);
        binding.setChecked(priceAscending);

        // customizeOpen is set once and never changed; the sort handlers replace only
        // orderByDtoList.
        queryParams.put("customizeOpen", true);
        // The default order matches sortIndex 0, so tapping the recommend button first does
        // nothing and sends no duplicate request.
        queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("recommend", "desc")));

        // 设置状态栏颜色
        ScreenUtils.setStatusBarColor(context, ContextCompat.getColor(context, R.color.color_E4FFEB));

        // 滑动ActionBar时修改toolbar、状态栏背景色
        binding.guitarCustomIndexAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Any state other than COLLAPSED clears the flag, including states between fully
                // open and fully closed.
                appBarCollapsed.set(state == State.COLLAPSED);
                // Only a fully expanded bar gets the transparent toolbar and the same light status
                // bar colour set above; collapsed and in-between states both use the container
                // colour.
                if (state == State.EXPANDED) {
                    binding.guitarCustomToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    ScreenUtils.setStatusBarColor(context, ContextCompat.getColor(context, R.color.color_E4FFEB));
                } else {
                    binding.guitarCustomToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.default_container_color));
                    ScreenUtils.setStatusBarColor(context, ContextCompat.getColor(context, R.color.default_container_color));
                }
            }
        });

        ViewBindingAdapters.setClickListener(binding.toolbarBackImage, this::onBackPressed);

        ViewBindingAdapters.setClickListener(binding.guitarCustomCommonProblem, this::openFaq);

        ViewBindingAdapters.setClickListener(binding.guitarCustomSearchLayout, this::openSearch);

        // 设置刷新和加载更多监听
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 创作者列表
        (creatorAdapter = new BaseRecyclerAdapter<CreatorItemModel>(context, null, R.layout.item_guitar_custom_creator, BR.creator) {
            @Override
            public void convert(BaseViewHolder holder, int position, CreatorItemModel item, Object payloads) {
                super.convert(holder, position, item, payloads);

                // customizePriceFloat is a percent difference from the standard price: 0 shows the
                // plain standard-price label, 20 shows the higher-than-standard text followed by
                // 20% in red, and -15 shows the lower-than-standard text with 15% in green, made
                // positive by Math.abs. The colour applies to the percent part appended just
                // before it.
                TextView creatorCustomizePrice = holder.getView(R.id.creator_customize_price);
                if (item.customizePriceFloat == 0) {
                    creatorCustomizePrice.setText("标准价");
                } else if (item.customizePriceFloat > 0) {
                    creatorCustomizePrice.setText(new SpanUtils()
                            .append("收费高于标准价")
                            .append(item.customizePriceFloat + "%")
                            .setForegroundColor(ContextCompat.getColor(GuitarCustomActivity.this.context, R.color.color_FB5453))
                            .create());
                } else {
                    creatorCustomizePrice.setText(new SpanUtils()
                            .append("收费低于标准价")
                            .append(Math.abs(item.customizePriceFloat) + "%")
                            .setForegroundColor(ContextCompat.getColor(GuitarCustomActivity.this.context, R.color.color_52CC72))
                            .create());
                }
            }
        }).setOnItemClickListener(this::onCreatorClick);

        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recycleView.setAdapter(creatorAdapter);

        // 备选项点击
        ViewBindingAdapters.setClickListener(binding.addButton, this::sortByRecommend);// 智能推荐
        // Each sort option runs on its own button; all four reload page 1 with the new order.
        ViewBindingAdapters.setClickListener(binding.cancelButton, this::sortByAvgTime);// 平均出定稿时间
        ViewBindingAdapters.setClickListener(binding.saveButton, this::sortByGoodRate);// 好评率
        ViewBindingAdapters.setClickListener(binding.contentLayout, this::sortByCustomizePrice);// 标准价
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新对象
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Always starts from page 1 with the current filter and sort; currentPage is updated only
        // when the response arrives.
        viewModel.loadCreatorPage(1, queryParams);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新对象
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // currentPage changes only in onCreatorsLoaded, so a second load-more before the response
        // arrives asks for the same page again.
        int loadPage = currentPage + 1;
        viewModel.loadCreatorPage(loadPage, queryParams);
    }

    /**
     * 创作者点击
     */
    private void onCreatorClick(BaseViewHolder holder, int position, CreatorItemModel item) {
        // The creator's uid is all the detail screen is given.
        GuitarCustomCreatorDetailsActivity.start(context, item.uid);
    }

    /**
     * 呼出faq界面
     */
    private void openFaq() {
        BaseWebViewActivity.start(context, "常见问题", AppConfig.puCustomizeAgreementUrl);
    }

    /**
     * 呼出搜索页面
     */
    private void openSearch() {
        openActivity(GuitarCustomCreatorSearchActivity.class);
    }

    private void sortByRecommend() {
        // Tapping the sort that is already active is ignored, so no reload happens.
        if (sortIndex.get() == 0) {
            return;
        }

        sortIndex.set(0);

        // Replacing the whole list drops the previous order, so only one sort key is sent at a
        // time.
        queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("recommend", "desc")));
        viewModel.loadCreatorPage(1, queryParams);
    }

    private void sortByAvgTime() {
        if (sortIndex.get() == 1) {
            return;
        }

        sortIndex.set(1);

        // Ascending, so the shortest average time to a final draft comes first.
        queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("avg_time", "asc")));
        viewModel.loadCreatorPage(1, queryParams);
    }

    private void sortByGoodRate() {
        if (sortIndex.get() == 2) {
            return;
        }

        sortIndex.set(2);

        queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("good_rate", "desc")));
        viewModel.loadCreatorPage(1, queryParams);
    }

    /**
     * 按照标准价排序
     */
    private void sortByCustomizePrice() {
        // Unlike the other sorts, a repeated tap reloads: the first tap selects price ascending,
        // the second switches to descending and the third back to ascending.
        if (sortIndex.get() == 3) {
            priceAscending.set(!priceAscending.get());
        } else {
            sortIndex.set(3);
            priceAscending.set(true);
        }

        // For example, after a second tap the flag is false and the request sorts by
        // customize_price desc.
        queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("customize_price", priceAscending.get() ? "asc" : "desc")));
        viewModel.loadCreatorPage(1, queryParams);
    }
}
