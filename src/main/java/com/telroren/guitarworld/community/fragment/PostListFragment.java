/*
 * Shows a PostListView of posts for the user in uid and loads it page by page through
 * PostFragmentVM, which is also given the zanSet flag. newInstance packs uid, zanSet and zanHide
 * into the arguments, and initArguments reads them back before initView uses them to pick the
 * empty view, header and per-item options. Refresh and load-more both go through loadPage, and
 * onPageResponse receives each result and tracks pageIndex from the server's pagebar.
 * PostItemListener opens detail screens and shows one shared PostMoreDialog, whose delete callback
 * goes back through PostMoreActionForwarder to remove the post from this adapter.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.IndexPostAdapter;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.guitarworld.databinding.PostListBinding;
import com.telroren.guitarworld.mines.fragment.MineFragment;
import com.telroren.guitarworld.mines.vm.PostFragmentVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PagebarModel;
import com.telroren.models.PostModel;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;

import postdetail.PostDetailArgs;

public class PostListFragment extends VmFragment<PostFragmentVM, PostListBinding> {
    /**
     * Bundle keys shared by newInstance and initArguments, so a key changed in one place must
     * change in the other.
     */
    private static final String ARG_UID = "KEY_UID";
    private static final String ARG_ZAN_SET = "KEY_ZanSet";
    private static final String ARG_ZAN_HIDE = "KEY_ZanHide";

    // 当前页数
    private int pageIndex = 0;
    /**
     * Owner of the list, compared with UserSession.getUid() throughout to switch between own-list
     * and visitor behaviour; it is 0 when the argument is missing.
     */
    int uid;
    boolean zanSet;
    private boolean zanHide;
    /**
     * Created on the first more tap and reused for later posts, so every show resets its flags and
     * its post.
     */
    PostMoreDialog moreDialog;

    /**
     * Position of this list's tab in the host screen, passed to the host in onResume; it stays 0
     * until setTabPosition is called.
     */
    private int tabPosition = 0;

    public static PostListFragment newInstance(int uid, boolean zanSet, boolean zanHide) {
        PostListFragment fragment = new PostListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_UID, uid);
        args.putBoolean(ARG_ZAN_SET, zanSet);
        args.putBoolean(ARG_ZAN_HIDE, zanHide);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_list;
    }

    @Override
    protected PostFragmentVM createViewModel() {
        return getViewModel(PostFragmentVM.class);
    }

    @Override
    protected void initArguments(Bundle args) {
        if (args != null) {
            uid = args.getInt(ARG_UID, 0);
            zanSet = args.getBoolean(ARG_ZAN_SET, false);
            zanHide = args.getBoolean(ARG_ZAN_HIDE, false);
        }
    }

    @Override
    protected void initView() {
        IndexPostAdapter indexPostAdapter = binding.postList.getRecyclerViewAdapter();
        // 根据条件使用不同的空布局
        View emptyLayout;
        boolean showHeader = false;
        View headerView = null;

        // There are three cases. With zanSet and zanHide on someone else's list, the lock layout
        // shows and there is no header. With the same flags on the user's own list, the normal
        // empty layout shows plus a header. Every other combination shows only the normal empty
        // layout.
        if (zanSet && zanHide && uid != UserSession.getUid()) {
            emptyLayout = LayoutInflater.from(context).inflate(R.layout.home_page_post_zan_fragment_lock, binding.postList, false);
        } else {
            emptyLayout = LayoutInflater.from(context).inflate(R.layout.home_page_post_fragment_empty, binding.postList, false);
            showHeader = zanSet && zanHide && uid == UserSession.getUid();
            if (showHeader) {
                headerView = LayoutInflater.from(context).inflate(R.layout.view_header_home_page_zan_hide, null);
            }
        }

        // 配置空布局
        indexPostAdapter.setEmptyView(emptyLayout);

        // 配置Footer
        View footerView = LayoutInflater.from(context).inflate(R.layout.footer_home_page_top20, binding.postList, false);
        binding.postList.setFooterView(footerView);

        // 配置浏览数显示
        indexPostAdapter.setShowPostViewTimes(uid == UserSession.getUid() && !zanSet);
        // 配置更多操作按钮显示
        indexPostAdapter.setShowMore(uid == UserSession.getUid() && !zanSet);
        // 配置社团信息显示
        indexPostAdapter.setShowClubInfo(false);
        // 不可刷新则禁用下拉刷新
        if (uid != UserSession.getUid() && zanHide) {
            binding.postList.getRefreshLayout().setEnabled(false);
        }
        // 配置下拉刷新事件
        binding.postList.setOnRefreshDataListener(new PostListView.RefreshDataListener() {
            @Override
            public void onLoadMore() {
                // pageIndex holds the last page the server reported, so after the first response
                // (page 1) load-more asks for page 2.
                loadPage(pageIndex + 1);
            }

            @Override
            public void onRefresh() {
                // Page 1 makes onPageResponse replace the whole list instead of appending to it.
                loadPage(1);
                EventTracker.countEvent(context, "event_interact_with_post", "interact_with_post");
            }
        });
        // 配置点击事件
        binding.postList.setOnItemClickListener(new PostItemListener(this));
        // 配置预加载数量
        binding.postList.setPreLoadNumber(10);
        // 配置管理周期
        addObserver(binding.postList);
        // 配置Header
        if (showHeader && headerView != null) {
            binding.postList.addHeader(headerView,true);
        }
    }

    @Override
    protected void initData() {
        // onPageResponse is registered before the first request. pageIndex is set to 1 up front so
        // that a load-more fired before the response still asks for page 2.
        viewModel.observePostList(this, this::onPageResponse);
        // 加载第一页
        pageIndex = 1;
        loadPage(1);
    }

    /**
     * The server's pagebar decides whether to replace or append: page 1 replaces the list, which
     * also covers refresh, and any other page is appended. Without a pagebar, pageIndex keeps its
     * earlier value and more pages are assumed. For example, currentPageIndex 3 with hasNextPage
     * false appends the items and stops load-more.
     */
    private void onPageResponse(BaseListResponse<PostModel> response) {
        PagebarModel pagebar = response.pagebar;
        if (pagebar != null) {
            pageIndex = pagebar.currentPageIndex;
        }
        // 更新列表
        if (pageIndex == 1) {
            binding.postList.setNewData(response.list);
        } else {
            binding.postList.appendData(response.list, pagebar == null || pagebar.hasNextPage);
        }
    }

    /**
     * The parameter shadows the field, which only changes when a response arrives. A request goes
     * out only for the user's own list or when zanHide is off.
     */
    private void loadPage(int pageIndex) {
        if (uid == UserSession.getUid() || !zanHide) {
            viewModel.loadPosts(pageIndex, uid, zanSet);
        }
    }

    @Override
    protected void onError(Throwable throwable) {
        // 加载失败，不再加载更多
        binding.postList.appendData(null, false);
    }

    /**
     * Does nothing while binding is null, so the host can call it at any time.
     */
    public void setListBackground(boolean listBackground) {
        if (binding != null) {
            binding.postList.setOnBackground(listBackground);
        }
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list view is released after the fragment's own teardown.
        binding.postList.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always marks the list as in the background, and onResume decides
        // whether to bring it back.
        binding.postList.setOnBackground(true);
    }

    @Override
    public void onResume() {
        // The list counts as foreground only when the host confirms this tab. In HomePageActivity,
        // dispatchPostKey(tabPosition) must return true. In MainActivity, the current tab must be
        // 4, MineFragment must exist and handleScrollToTop(tabPosition) must return true. Any
        // other host or outcome keeps it in the background.
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof HomePageActivity) {
            HomePageActivity homePageActivity = (HomePageActivity) activity;
            binding.postList.setOnBackground(!homePageActivity.dispatchPostKey(tabPosition));
        } else if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity.getCurrentTab() != 4) { // 不在我的页面
                binding.postList.setOnBackground(true);
                return;
            }
            MineFragment mineFragment = mainActivity.getMineFragment();
            if (mineFragment == null) {
                binding.postList.setOnBackground(true);
                return;
            }
            binding.postList.setOnBackground(!mineFragment.handleScrollToTop(tabPosition));
        } else {
            binding.postList.setOnBackground(true);
        }
    }

    /**
     * Item tap handler that holds the fragment to reach its uid, zanSet, dialog and adapter.
     */
    static class PostItemListener implements PostListView.ItemActionListener {
        private final PostListFragment fragment;

        PostItemListener(PostListFragment postListFragment) {
            this.fragment = postListFragment;
        }

        @Override
        public void onItemMore(PostModel post, boolean isOprator) {
            // 显示更多操作弹窗
            if (fragment.moreDialog == null) {
                fragment.moreDialog = new PostMoreDialog();
                fragment.moreDialog.setPostMoreActionListener(new PostMoreActionForwarder(this));
            }
            // 列表页面不允许修改
            fragment.moreDialog.setAllowEdit(false);
            //是否是管理员
            fragment.moreDialog.setAdmin(isOprator);
            fragment.moreDialog.setPost(post);
            // 避免多次点击更多导致Dialog 弹出多次
            if (!fragment.moreDialog.isAdded()) {
                fragment.moreDialog.show(fragment.getParentFragmentManager(), "PostMoreFragmentDialog");
            }
        }

        @Override
        public void onItemAction(PostModel post, boolean withComment) {
            // Posts with a non-blank video open the video detail screen, which also receives the
            // list owner and zanSet. All other posts open the mixed detail screen with only the
            // post id and withComment.
            if (!StringUtils.isNullOrBlank(post.video)) {
                PostDetailArgs params = PostDetailArgs.createForUser(post.postId, fragment.uid, fragment.zanSet, withComment);
                fragment.openActivityWithBundle(VideoPostDetailActivity.class,VideoPostDetailActivity.createArguments(params));
            } else {
                fragment.openActivityWithBundle(MixedRowDetailActivity.class,MixedRowDetailActivity.createArguments(post.postId, withComment));
            }
            // 统计进入帖子详情
            if (!withComment && !fragment.zanSet) {
                if (fragment.uid == UserSession.getUid()) {
                    EventTracker.countEvent(fragment.context, "event_my_homepage", "my_homepage_post_details");
                } else {
                    EventTracker.countEvent(fragment.context, "event_other_homepage", "other_homepage_post_details");
                }
            }
        }

        /**
         * Static entry point that PostMoreActionForwarder uses to reach the private removal.
         */
        public static void removePost(PostItemListener listener, PostModel post) {
            listener.removeFromAdapter(post);
        }

        private void removeFromAdapter(PostModel post) {
            // Removes the post from this fragment's adapter.
            fragment.binding.postList.getRecyclerViewAdapter().removeItem(post);
        }
    }
}
