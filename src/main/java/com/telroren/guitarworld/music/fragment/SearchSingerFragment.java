/*
 * Lists singers who match the shared search keyword, paged by page number, for the instrument type
 * read from the "IndexGuitarType" preference. A true searchLoading value or a pull-to-refresh asks
 * the activity-scoped view model for page 1. Load-more asks for pageIndex + 1, and onSingersLoaded
 * writes the server's current page back into pageIndex. On page 1, whether the list is empty
 * decides between showing the empty view and showing the total footer. Tapping a singer opens the
 * sheet-music list filtered by that artist and by the same type.
 */
package com.telroren.guitarworld.music.fragment;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchViewModel;
import com.telroren.guitarworld.databinding.RecyclerViewSwipeRefreshBinding;
import com.telroren.guitarworld.music.GuitarListActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.GuitarQueryParam;
import com.telroren.models.PagebarModel;
import com.telroren.models.SingerItemModel;
import com.telroren.utils.AppUtils;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

public class SearchSingerFragment extends VmFragment<SearchViewModel, RecyclerViewSwipeRefreshBinding> {
    private BaseRecyclerAdapter<SingerItemModel> adapter;
    private int pageIndex = 1;
    /**
     * Read once in initView. It is sent with every search, picks the count text and limits the
     * list opened on click.
     */
    private int guitarType;

    /**
     * 歌手搜索结果返回
     */
    private void onSingersLoaded(BaseListResponse<SingerItemModel> response) {
        if (response != null) {
            binding.swipeRefresh.setRefreshing(false);

            PagebarModel pagebarModel = response.pagebar;
            if (pagebarModel != null) {
                // If pagebar is missing, the previous pageIndex is kept both for the page-1 check
                // below and for the next load-more.
                pageIndex = pagebarModel.currentPageIndex;
                adapter.setHasMore(pagebarModel.hasNextPage);
            }

            // Only page 1 switches these. An empty first page shows the empty view and hides the
            // footer, a non-empty one does the reverse, and later pages leave both as they are.
            if (pageIndex == 1) {
                adapter.setUseEmpty(CollectionUtil.isListEmpty(response.list));
                adapter.setFooterVisible(!CollectionUtil.isListEmpty(response.list));
            }

            adapter.setPageData(response.list, pageIndex);
        }
    }

    /**
     * 搜索触发时重新加载第一页
     */
    private void onSearchTriggered(Boolean ready) {
        if (ready != null && ready) {
            viewModel.searchSingers(1, viewModel.searchKeyword.getValue(), guitarType);
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        viewModel.searchSingers(1, viewModel.searchKeyword.getValue(), guitarType);
    }

    /**
     * 响应歌手列表项视图点击事件
     *
     * @param viewHolder 被点击的视图持有者
     * @param position   被点击的项位置
     * @param item       被点击的项数据
     */
    private void onSingerClick(final BaseViewHolder viewHolder, final int position, final SingerItemModel item) {
        // The singer name fills both the constructor argument and artist, and typeList holds just
        // the current type.
        GuitarQueryParam queryParam = new GuitarQueryParam(0, item.name);
        queryParam.artist = item.name;
        queryParam.typeList = new int[]{this.guitarType};

        GuitarListActivity.start(context, queryParam);
    }

    /**
     * 上拉列表到底，自动加载更多
     */
    private void loadMore() {
        // pageIndex is not advanced until a response reports the new page, so a failed load-more
        // retries the same page.
        int nextPage = pageIndex + 1;
        viewModel.searchSingers(nextPage, viewModel.searchKeyword.getValue(), guitarType);
    }

    @Override
    protected void onError(Throwable e) {
        binding.swipeRefresh.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    protected SearchViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SearchViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_swiperefresh;
    }

    @Override
    protected void initData() {
        // 搜索触发时重新加载
        viewModel.searchLoading.observe(this, this::onSearchTriggered);

        // 订阅查询结果
        viewModel.observeSingerSearch(this, this::onSingersLoaded);
    }

    @Override
    protected void initView() {
        guitarType = OtherPrefs.getInstance().getIntWithDefault("IndexGuitarType", 0);

        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefresh.setColorSchemeResources(
                R.color.color_52CC72
        );
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);

        adapter = new BaseRecyclerAdapter<SingerItemModel>(context, null, R.layout.item_singer, BR.singerItem) {
            @Override
            public void convert(@NonNull BaseViewHolder viewHolder, int position, SingerItemModel item, @Nullable Object payload) {
                super.convert(viewHolder, position, item, payload);
                SpanUtils nameBuilder = AppUtils.highlightKeyword(item.name, viewModel.searchKeyword.getValue());
                viewHolder.setText(R.id.singer_name, nameBuilder.create());

                // Type 2 shows a piano-score count and type 1 a numbered-notation count. Any other
                // type, including the default 0, leaves singer_number untouched here.
                if (guitarType == 2) {
                    viewHolder.setText(R.id.singer_number, item.num + "份钢琴谱");
                } else if (guitarType == 1) {
                    viewHolder.setText(R.id.singer_number, item.num + "份简谱");
                }
            }
        };
        adapter.setOnItemClickListener(this::onSingerClick);
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // 为列表添加间隔
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // No offset is added while the empty view is shown, so it is not pushed down.
                if (adapter.isEmptyShown()) {
                    return;
                }

                // The first row gets a 10dp gap above it and every later row gets 1dp, which works
                // as a thin divider.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = ScreenUtils.dp2px(10.0F);
                } else {
                    outRect.top = ScreenUtils.dp2px(1.0F);
                }
            }
        });
        // 设置找不到歌手时的空布局
        View footView = LayoutInflater.from(context).inflate(R.layout.empty_search_usual_total, binding.recyclerView, false);
        adapter.setEmptyView(footView);
        // The empty view stays off until a page-1 response shows the list is empty.
        adapter.setUseEmpty(false);
        // 设置底部结果总数提示
        adapter.addFooterLayout(R.layout.footer_search_total_usual_nobg, binding.recyclerView);
        adapter.setFooterVisible(false);
        adapter.setEnableLoadMore(true);
        // Load-more fires once the list scrolls within the last 5 items.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this::loadMore);
    }
}
