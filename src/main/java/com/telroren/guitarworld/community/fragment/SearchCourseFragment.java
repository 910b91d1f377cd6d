/*
 * Shows the course results of a keyword search in a pull-to-refresh list, reading the keyword and
 * the result stream from a HomePageSearchViewModel looked up against the host activity. A page-1
 * search starts when the view model's loading flag turns true or when the user pulls down. The
 * adapter's load-more callback asks for currentPage + 1. Every response goes through
 * onSearchResult, which stops the spinner, records the page index the server reports and hands the
 * rows to the adapter. Errors only stop the spinner. The empty view is configured from uid and
 * userName, so initArguments has to have run before initView.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.view.ViewSearchHomePageEmpty;
import com.telroren.guitarworld.community.vm.HomePageSearchViewModel;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewSwiperBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.PagebarModel;
import com.telroren.utils.UserSession;
import com.telroren.widgets.CustomLinearLayoutManager;

/**
 * 搜索关键字搜索内容的课程结果界面
 */
public class SearchCourseFragment extends VmFragment<HomePageSearchViewModel, FragmentRecyclerViewSwiperBinding> {
    /**
     * Built in initView. Its load-more listener, footer and empty view carry the paging and the
     * no-result state.
     */
    private BaseRecyclerAdapter<CourseModel> courseAdapter;
    private ViewSearchHomePageEmpty emptyView;

    /**
     * 当前页码
     */
    private int currentPage = 1;

    /**
     * Creator id sent with every search. It is also compared with the logged-in user's id to pick
     * the empty-view variant. It stays 0 when no arguments bundle is given.
     */
    private int uid;
    private String userName;

    /**
     * A failed request only stops the pull-down spinner. The rows already shown and currentPage
     * are left unchanged.
     */
    @Override
    protected void onError(Throwable throwable) {
        handleRefreshEnd();
    }

    @Override
    protected HomePageSearchViewModel createViewModel() {
        return getActivityViewModel(getActivity(), HomePageSearchViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_swiper;
    }

    @Override
    protected void initData() {
        //刷新控制器标识
        viewModel.loading.observe(this, this::onRefreshFlagChanged);
        //观察课程列表
        viewModel.observeCourseList(this, this::onSearchResult);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            // Missing keys give the Bundle defaults, 0 and null.
            uid = bundle.getInt("KEY_Uid");
            userName = bundle.getString("KEY_UserName");
        }
    }

    @Override
    protected void initView() {
        //设置刷新控件
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_52CC72);
        // A pull-down always restarts from page 1 with the keyword currently held by the view
        // model.
        binding.swipeRefreshLayout.setOnRefreshListener(this::reloadData);

        //课程列表Adapter
        courseAdapter = new BaseRecyclerAdapter<CourseModel>(context, null, R.layout.course_guitar_item, 80) {
            @Override
            public void convert(BaseViewHolder helper, int position, CourseModel item, Object payload) {
                super.convert(helper, position, item, payload);
                //标题需要添加高亮显示
                helper.setText(R.id.txtCourseTitle, item.getCurrentTitleSearch(viewModel.keyword.getValue()));
            }
        };
        courseAdapter.setOnItemClickListener(this::onItemClick);

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(courseAdapter);

        //创建空视图
        emptyView = new ViewSearchHomePageEmpty(context);
        // The empty view shows a different variant when the searched creator is the logged-in
        // user.
        emptyView.setup(uid == UserSession.getUid(), userName, false);
        courseAdapter.setEmptyView(emptyView);
        courseAdapter.addFooterLayout(R.layout.footer_search_total_course, binding.recyclerView);
        courseAdapter.setEnableLoadMore(true);
        courseAdapter.setOnLoadMoreListener(this::loadNextPage);
        // Load-more is triggered while 5 items are still left below the visible rows, so the next
        // page is usually requested before the user reaches the end.
        courseAdapter.setPreLoadNumber(5);
    }

    /**
     * 下拉刷新控件是否正在刷新
     */
    private void onRefreshFlagChanged(Boolean refreshFlag) {
        // Null and false do nothing. Only true starts a page-1 search.
        if (refreshFlag != null) {
            if (refreshFlag) {
                //执行数据重新加载
                viewModel.searchCourses(1, uid, viewModel.keyword.getValue());
            }
        }
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        viewModel.searchCourses(1, uid, viewModel.keyword.getValue());
    }

    /**
     * 关键字搜索结果
     */
    private void onSearchResult(BaseListResponse data) {
        // Null responses are ignored. Example: page 1 with an empty list turns the empty view on
        // and load-more off. Page 3 with an empty list leaves the empty view off and load-more
        // enabled, and only hasNextPage from handlePagebar ends the paging.
        if (data != null) {
            //处理分页
            handlePagebar(data.pagebar);
            //更新当前页码
            if (data.pagebar != null) {
                // Without a pagebar, currentPage keeps its previous value, and the response is
                // handled as that page.
                currentPage = data.pagebar.currentPageIndex;
            }
            // Search history and the empty-view text are updated only for first pages. Each
            // refresh of the same search records the keyword again.
            if (currentPage == 1) {
                emptyView.setSearchContent(viewModel.keyword.getValue());
                //添加搜索历史,设置针对关键字的搜索空页面
                OtherPrefs.addSearchHistory(viewModel.keyword.getValue());
            }

            courseAdapter.setUseEmpty(currentPage == 1 && CollectionUtil.isListEmpty(data.getList()));
            //设置是否启用加载更多
            courseAdapter.setEnableLoadMore(currentPage > 1 || !CollectionUtil.isListEmpty(data.list));

            //设置数据到列表中
            courseAdapter.setPageData(data.getList(), currentPage);
        }
    }

    /**
     * 列表项点击事件
     */
    private void onItemClick(BaseViewHolder helper, int position, CourseModel item) {
        //跳转到课程详情页
        CourseDetailActivity.launch(context, item.id);
    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        viewModel.searchCourses(currentPage + 1, uid, viewModel.keyword.getValue());
    }

    /**
     * 下拉刷新结束处理
     */
    private void handleRefreshEnd() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 根据页码信息处理上拉加载控件
     */
    private void handlePagebar(PagebarModel pagebarModel) {
        // Runs for every response, so the spinner stops even without a pagebar. In that case
        // hasMore is left as it was.
        handleRefreshEnd();

        if (pagebarModel != null) {
            //设置是否支持加载更多
            courseAdapter.setHasMore(pagebarModel.hasNextPage);
        }
    }
}
