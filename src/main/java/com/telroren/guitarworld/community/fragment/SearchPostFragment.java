/*
 * Shows post search results in a PostListView that handles refresh, paging, the footer and the
 * empty view. The KeyZanSet argument picks one of two modes. zanSet decides which view-model list
 * is observed, which filter identifies this page in onResume, which empty-view variant appears and
 * which flag goes to searchPosts. Refresh and load-more from the list, as well as the shared
 * loading flag, all go through loadPosts. Responses come back in onPostsLoaded, which replaces the
 * rows for page 1 and appends them for later pages. The list's background state follows the
 * fragment's pause and resume and which search page is selected.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.community.view.ViewSearchHomePageEmpty;
import com.telroren.guitarworld.community.vm.HomePageSearchViewModel;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.IndexPostAdapter;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.guitarworld.databinding.PostListWhiteBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PostModel;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;
import postdetail.PostDetailArgs;

/**
 * 搜索关键字搜索内容的帖子结果界面
 */
public class SearchPostFragment extends VmFragment<HomePageSearchViewModel, PostListWhiteBinding> {
    private int uid;
    private String userName;

    /**
     * Read only from the arguments, defaulting to false. It must be set before initData and
     * initView, which branch on it.
     */
    private boolean zanSet;
    private PostMoreDialog moreDialog;
    private ViewSearchHomePageEmpty emptyView;
    private IndexPostAdapter postAdapter;

    /**
     * 当前页码
     */
    private int currentPage = 0;

    @Override
    protected void onError(Throwable throwable) {
        // On a failed request the list gets no new rows and is told there are no further pages.
        binding.postList.appendData(null, false);
    }

    @Override
    protected HomePageSearchViewModel createViewModel() {
        return getActivityViewModel(getActivity(), HomePageSearchViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_list_white;
    }

    /**
     * Does nothing before the binding exists, so it is safe to call before the view is created.
     */
    public void setBackgroundState(boolean background) {
        if (binding != null) {
            binding.postList.setOnBackground(background);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list is released after the base class finishes its view teardown.
        binding.postList.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused page always counts as background.
        binding.postList.setOnBackground(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is in the foreground only when the view model's selected index equals this
        // page's search type. Example: a selected index of 2 with a filter of 2 gives
        // setOnBackground(false).
        binding.postList.setOnBackground(viewModel.getSelectedIndex() != getSearchType());
    }

    /**
     * 获取本页面针对什么帖子的搜索
     */
    private int getSearchType() {
        // The post list is identified by the status filter, and the regular list by the type
        // filter.
        if (zanSet) {
            return viewModel.getStatusFilter();
        } else {
            return viewModel.getTypeFilter();
        }
    }

    @Override
    protected void initData() {
        //刷新控制器标识
        viewModel.loading.observe(this, this::onRefreshFlagChanged);

        //观察帖子列表
        Observer observer = (Observer<BaseListResponse>) this::onPostsLoaded;
        if (zanSet) {
            viewModel.observeZanPostList(this, observer);
        } else {
            viewModel.observePostList(this, observer);
        }

    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            uid = bundle.getInt("KEY_Uid");
            userName = bundle.getString("KEY_UserName");
            zanSet = bundle.getBoolean("KeyZanSet", false);
        }
    }

    @Override
    protected void initView() {
        //取出适配器
        postAdapter = binding.postList.getRecyclerViewAdapter();
        // Club info is hidden on rows in search results.
        postAdapter.setShowClubInfo(false);

        //创建空页面
        emptyView = new ViewSearchHomePageEmpty(context);
        emptyView.setup(uid == UserSession.getUid(), userName, zanSet);
        binding.postList.setEmptyView(emptyView);

        //设置页脚
        binding.postList.setFooterView(LayoutInflater.from(context).inflate(R.layout.footer_search_total_usual, binding.postList, false));

        //设置RecyclerView刷新事件处理器
        binding.postList.setOnRefreshDataListener(new PostListView.RefreshDataListener() {
            @Override
            public void onLoadMore() {
                loadPosts(currentPage + 1);
            }

            @Override
            public void onRefresh() {
                // A pull-down is counted as an interaction event before page 1 is requested.
                EventTracker.countEvent(context, "event_interact_with_post",
                        "interact_with_post");
                loadPosts(1);
            }
        });
        //设置点击事件
        binding.postList.setOnItemClickListener(new PostListView.ItemActionListener() {
            @Override
            public void onItemMore(PostModel model, boolean isTab) {
                // The dialog is created once and reused. The isAdded check keeps a second tap from
                // showing it twice.
                if (moreDialog == null) {
                    moreDialog = new PostMoreDialog();
                }
                moreDialog.setAdmin(true);
                moreDialog.setPost(model);
                if (!moreDialog.isAdded()) {
                    moreDialog.show(getParentFragmentManager(), "PostMoreFragmentDialog");
                }
            }

            @Override
            public void onItemAction(PostModel model, boolean isTab) {
                // Posts with a video open the video detail screen, which is given the search
                // keyword. All other posts open the mixed detail screen without it. The click is
                // tracked with the source "search" in both cases.
                if (!StringUtils.isEmpty(model.video)) {
                    PostDetailArgs args = PostDetailArgs.createForSearch(model.postId, isTab, viewModel.keyword.getValue());
                    openActivityWithBundle(VideoPostDetailActivity.class, VideoPostDetailActivity.createArguments(args));
                } else {
                    Bundle extras = MixedRowDetailActivity.createArguments(model.postId, isTab);
                    openActivityWithBundle(MixedRowDetailActivity.class, extras);
                }
                PostTrackUtils.trackPostClick(context, model, "search");
            }
        });

        // The list asks for the next page while 10 items are still left below the visible rows.
        binding.postList.setPreLoadNumber(10);

        //添加到观察者
        addObserver(binding.postList);
    }

    /**
     * 下拉刷新控件是否正在刷新
     */
    private void onRefreshFlagChanged(Boolean refreshFlag) {
        // Only a true flag starts a page-1 load.
        if (refreshFlag != null && refreshFlag) {
            //执行数据重新加载
            loadPosts(1);
        }
    }

    /**
     * 帖子列表接口调用结束
     */
    private void onPostsLoaded(BaseListResponse data) {
        // The page index always comes from the response, so the next load-more asks for the page
        // after the one the server reported.
        currentPage = data.pagebar.currentPageIndex;

        if (currentPage == 1) {
            emptyView.setSearchContent(viewModel.keyword.getValue());
            //添加搜索历史,设置针对关键字的搜索空页面
            OtherPrefs.addSearchHistory(viewModel.keyword.getValue());
        }

        if (currentPage == 1) {
            binding.postList.setNewData(data.list);
        } else {
            // A missing pagebar on an appended page is treated as there being more pages.
            binding.postList.appendData(data.list, data.pagebar == null || data.pagebar.hasNextPage);
        }
    }

    /**
     * 搜索帖子列表
     */
    private void loadPosts(int newPageIndex) {
        // The adapter gets the keyword before each request, so rows bound from the response use
        // the same keyword that was searched.
        postAdapter.setKeyword(viewModel.keyword.getValue());

        viewModel.searchPosts(newPageIndex, uid, viewModel.keyword.getValue(), zanSet);
    }
}
