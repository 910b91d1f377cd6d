/*
 * Lists course search results in pages, driven by the SearchViewModel shared with the host
 * activity, which also holds the current keyword. Page 1 is requested when the view model's
 * searchLoading emits true and on pull-to-refresh. Scrolling near the end requests pageIndex + 1.
 * onSearchResult takes pageIndex and the has-more flag from each response's pagebar before handing
 * the list to the adapter.
 */
package com.telroren.guitarworld.course.fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchViewModel;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewSwiperBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.PagebarModel;
import com.telroren.widgets.CustomLinearLayoutManager;

public class CourseSearchFragment extends VmFragment<SearchViewModel, FragmentRecyclerViewSwiperBinding> {

    // 课程列表适配器
    private BaseRecyclerAdapter<CourseModel> courseAdapter;
    /**
     * This is the last page number reported by the server. It changes only when a response carries
     * a pagebar; for example, after page 3 arrives, the next load-more requests page 4.
     */
    private int pageIndex = 1;

    @Override
    protected void onError(Throwable throwable) {
        // A failed request stops the refresh spinner and marks the load-more attempt as failed.
        binding.swipeRefreshLayout.setRefreshing(false);
        courseAdapter.loadMoreFail();
    }

    @Override
    protected SearchViewModel createViewModel() {
        return getActivityViewModel(getActivity(), SearchViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_swiper;
    }

    @Override
    protected void initData() {
        viewModel.searchLoading.observe(this, this::onReloadSignal);
        viewModel.observeCourseSearch(this, this::onSearchResult);
    }

    @Override
    protected void initView() {
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        (courseAdapter = new BaseRecyclerAdapter<CourseModel>(context, null, R.layout.course_guitar_item, BR.course) {
            @Override
            public void convert(BaseViewHolder viewHolder, int position, CourseModel itemData, Object payload) {
                super.convert(viewHolder, position, itemData, payload);
                // The default binding runs first, then the title view is overwritten with the
                // keyword-aware title from getCurrentTitleSearch.
                viewHolder.setText(R.id.txtCourseTitle, itemData.getCurrentTitleSearch(viewModel.searchKeyword.getValue()));
            }
        }).setOnItemClickListener(this::onCourseClick);

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(R.layout.empty_search_usual_total, binding.recyclerView);// 设置空view
        courseAdapter.addFooterLayout(R.layout.footer_search_total_course, binding.recyclerView);// 设置尾部
        //开启滑动到底部自动加载
        courseAdapter.setEnableLoadMore(true);
        // The next page is requested when scrolling reaches five items before the end of the list.
        courseAdapter.setPreLoadNumber(5);
        courseAdapter.setOnLoadMoreListener(this::loadNextPage);
    }

    private void onReloadSignal(Boolean reload) {
        // A null or false signal is ignored; only true starts a fresh page-1 search.
        if (reload != null && reload) {
            viewModel.searchCourses(1, viewModel.searchKeyword.getValue());
        }
    }

    // 收到搜索课程数据
    private void onSearchResult(BaseListResponse<CourseModel> response) {
        // A null response returns before the spinner is stopped.
        if (response == null) {
            return;
        }

        binding.swipeRefreshLayout.setRefreshing(false);

        PagebarModel pageBar = response.pagebar;
        if (pageBar != null) {
            pageIndex = pageBar.currentPageIndex;
            //判断是否有下一页
            courseAdapter.setHasMore(pageBar.hasNextPage);
        }

        // The empty view and footer are decided only on page 1: an empty first page shows the
        // empty view and hides the footer, and a non-empty first page shows the footer and hides
        // the empty view.
        if (pageIndex == 1) {
            courseAdapter.setUseEmpty(CollectionUtil.isListEmpty(response.list));
            courseAdapter.setFooterVisible(!CollectionUtil.isListEmpty(response.list));
        }

        courseAdapter.setPageData(response.getList(), pageIndex);
    }

    // 下拉刷新
    private void onRefresh() {
        viewModel.searchCourses(1, viewModel.searchKeyword.getValue());
    }

    // 点击了课程
    private void onCourseClick(BaseViewHolder itemViewHolder, int position, CourseModel model) {
        CourseDetailActivity.launch(context, model.id);
    }

    // 加载下一页
    private void loadNextPage() {
        viewModel.searchCourses(pageIndex + 1, viewModel.searchKeyword.getValue());
    }

}
