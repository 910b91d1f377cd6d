/*
 * Shows a paged list of creators, limited by the customizeOpen filter and sorted by a criterion
 * chosen from the "position" argument. queryParams is filled in initArguments and is sent
 * unchanged with the first load, every refresh and every load-more, so the sort order chosen when
 * the fragment is created stays the same for its whole life. Results come back through
 * onCreatorsLoaded. It copies the server's current page into pageIndex, and the next load-more
 * asks for the page after that one. Errors and null responses close both the refresh and load-more
 * indicators as failed. Tapping a row opens that creator's details by uid.
 */
package com.telroren.guitarworld.music.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FragmentCustomCreatorBinding;
import com.telroren.guitarworld.music.GuitarCustomCreatorDetailsActivity;
import com.telroren.guitarworld.music.model.CreatorViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CreatorItemModel;
import com.telroren.models.SortModel;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.Collections;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CustomCreatorFragment extends VmFragment<CreatorViewModel, FragmentCustomCreatorBinding> {
    /**
     * Request filter shared by the initial load, refresh and load-more; only the orderByDtoList
     * entry depends on the argument.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Last page number reported by the server, starting at 1; load-more requests pageIndex + 1.
     */
    private int pageIndex = 1;
    private BaseRecyclerAdapter<CreatorItemModel> adapter;


    @Override
    protected CreatorViewModel createViewModel() {
        return getViewModel(CreatorViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_creator;
    }

    @Override
    protected void initData() {
        // 订阅查询结果
        viewModel.observeCreatorPage(this, this::onCreatorsLoaded);

        pageIndex = 1;
        viewModel.loadCreatorPage(pageIndex, queryParams);
    }

    @Override
    protected void initArguments(Bundle args) {
        // Recommend descending is the default. Cases 1 to 3 overwrite the same key, so exactly one
        // sort entry is ever sent; for example, position 2 sends customize_price ascending.
        queryParams.put("customizeOpen", true);
        queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("recommend", "desc")));
        if (args != null) {
            // A missing "position" reads as 0. Like any value other than 1 to 3, it keeps the
            // recommend sort.
            int position = args.getInt("position", 0);
            switch (position) {
                case 1://出片速度最快(平均耗时升序)
                    queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("avg_time", "asc")));
                    break;
                case 2://价格实惠(价格升序)
                    queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("customize_price", "asc")));
                    break;
                case 3://好评率高(好评率降序)
                    queryParams.put("orderByDtoList", Collections.singletonList(new SortModel("good_rate", "desc")));
                    break;
                case 0:
                default://推荐(倒序)
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter = new BaseRecyclerAdapter<CreatorItemModel>(context, null, R.layout.item_guitar_custom_creator, BR.creator) {
            @Override
            public void convert(@NonNull BaseViewHolder viewHolder, int position, CreatorItemModel item, @Nullable Object payload) {
                super.convert(viewHolder, position, item, payload);

                TextView priceView = viewHolder.getView(R.id.creator_customize_price);
                //customizePriceFloat: 0表示标准价，大于0表示收费高于标准价，小于0表示收费低于标准价
                if (item.customizePriceFloat == 0) {
                    priceView.setText("标准价");
                } else {
                    if (item.customizePriceFloat > 0) {
                        // SpanUtils applies setForegroundColor to the span just appended, so only
                        // the percentage is coloured and the leading words keep the default
                        // colour.
                        priceView.setText(new SpanUtils().append("收费高于标准价").append(item.customizePriceFloat + "%")
                                .setForegroundColor(ContextCompat.getColor(CustomCreatorFragment.this.context, R.color.color_FB5453))
                                .create());
                    } else {
                        priceView.setText(new SpanUtils().append("收费低于标准价").append(Math.abs(item.customizePriceFloat) + "%")
                                .setForegroundColor(ContextCompat.getColor(CustomCreatorFragment.this.context, R.color.color_52CC72))
                                .create());
                    }
                }
            }
        };
        adapter.setOnItemClickListener(this::onCreatorClick);

        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
    }

    /**
     * 创作者搜索结果返回
     */
    private void onCreatorsLoaded(BaseListResponse<CreatorItemModel> response) {
        if (response != null) {
            // 根据分页信息更新刷新状态
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

            // The page number is taken from the response instead of being counted locally, so
            // after a refresh it returns to 1 and the next load-more asks for 2; response.pagebar
            // must be non-null here.
            pageIndex = response.pagebar.currentPageIndex;
            adapter.setPageData(response.list, pageIndex);
        } else {
            // A null response ends both indicators as failed, because either a refresh or a
            // load-more may have issued the request.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 with the same params. pageIndex changes only when the
        // response arrives.
        viewModel.loadCreatorPage(1, queryParams);
    }

    /**
     * 上拉到底自动加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is not advanced here. If the request fails, the next load-more asks for the
        // same page again.
        int nextPage = pageIndex + 1;
        viewModel.loadCreatorPage(nextPage, queryParams);
    }

    /**
     * 响应创作者列表项点击事件
     *
     * @param viewHolder 被点击的视图项持有者
     * @param position   被点击的位置
     * @param item       被点击的数据
     */
    private void onCreatorClick(final BaseViewHolder viewHolder, final int position, final CreatorItemModel item) {
        GuitarCustomCreatorDetailsActivity.start(context, item.uid);
    }

    @Override
    protected void onError(Throwable throwable) {
        // Both indicators are closed because the failed request may have come from either gesture.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }
}
