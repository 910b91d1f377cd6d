/*
 * Shows the home tab's followed-posts feed in a PostListView whose players are put into background
 * or foreground as the fragment pauses, resumes or its home tab loses focus. The activity-scoped
 * IndexViewModel supplies pages: page 1 replaces the list and later pages append, with pageIndex
 * taken from the server. The first post id of page 1 is compared with the id stored under a
 * per-user key, and viewModel.refresh(true) is called when they differ. Once the refresh state
 * reports false, the current first id is saved. A login event reloads page 1, and taps open video
 * or mixed-row detail screens.
 */
package com.telroren.guitarworld.community.fragment;

import androidx.fragment.app.FragmentActivity;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.IndexPostAdapter;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.guitarworld.databinding.PostListBinding;
import com.telroren.guitarworld.fragment.IndexFragment;
import com.telroren.guitarworld.news.model.IndexViewModel;
import com.telroren.models.PagebarModel;
import com.telroren.models.PostModel;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;
import postdetail.PostDetailArgs;

public class IndexPostFragment extends VmFragment<IndexViewModel, PostListBinding> {
    /**
     * Created on first use and then reused for every "more" tap.
     */
    private PostMoreDialog postMoreDialog;

    /**
     * Set by the owner and compared with IndexFragment.isCurrentTab in onResume. It decides
     * whether this list may play in the foreground.
     */
    private int tabIndex = 0;
    private int pageIndex = 1;

    /**
     * The id of the first post on the latest page 1. It is saved under cacheKey, which holds
     * "PostFollowNew" followed by the session uid, so each user gets separate stored values.
     */
    private int firstPostId;
    private String cacheKey;

    /**
     * 设置列表是否处于后台状态
     *
     * @param isOnBackground 是否位于后台
     */
    public void setListOnBackground(boolean isOnBackground) {
        // Does nothing while binding is null.
        if (binding != null) {
            binding.postList.setOnBackground(isOnBackground);
        }
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void scrollToTop() {
        binding.postList.scrollToTop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the list's resources after the base teardown.
        binding.postList.release();
    }

    @Override
    public void onPause() {
        super.onPause();

        // 离开界面时，让播放器切换为后台状态
        binding.postList.setOnBackground(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Foreground only when the host is MainActivity, its current tab is 0, its IndexFragment
        // exists and that fragment's current tab equals tabIndex. Every other case is background.
        // Example: tabIndex 1 while the home page shows tab 0 gives background.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            int currentIndex = ((MainActivity) activity).getCurrentTab();
            if (currentIndex == 0) {
                // 位于首页时，由首页当前选中的标签决定前后台状态
                MainActivity mActivity = (MainActivity) activity;
                IndexFragment indexFragment = mActivity.getIndexFragment();
                if (indexFragment == null) {
                    binding.postList.setOnBackground(true);
                } else {
                    binding.postList.setOnBackground(!indexFragment.isCurrentTab(tabIndex));
                }

            } else {
                binding.postList.setOnBackground(true);
            }
        } else {
            binding.postList.setOnBackground(true);
        }

    }

    @Override
    protected void onError(Throwable e) {
        // Passes no data and false as the has-next-page flag, so paging stops after an error.
        binding.postList.appendData(null, false);
    }

    @Override
    protected IndexViewModel createViewModel() {
        return getActivityViewModel(getActivity(), IndexViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_list;
    }

    @Override
    protected void initData() {
        // 用户登录状态变化
        registerEvent(EventMsg.class, eventMsg -> {
            // Events that arrive while the activity is finishing are ignored.
            if (isActivityFinishing()) return;

            // 收到登录消息时，刷新列表
            if (eventMsg != null && eventMsg.code == EventCode.LOGIN) {
                // Shows the refresh indicator and reloads from page 1 so the feed matches the
                // newly logged-in user.
                binding.postList.setRefreshing(true);
                viewModel.loadPosts(1);
            }
        });

        // 刷新状态变化
        viewModel.observeRefreshState(this, state -> {
            if (state != null && !state) {
                // Example: page 1 begins with post 105, so 105 is stored under cacheKey once the
                // state turns false.
                OtherPrefs.getInstance().putEntries(new KeyValue(cacheKey, firstPostId));
            }
        });
        viewModel.observePosts(this, result -> {
            // pageIndex follows the server. If the pagebar is missing, the previous value decides
            // whether this response replaces the list or is appended.
            PagebarModel pagebar = result.pagebar;
            if (pagebar != null) {
                pageIndex = pagebar.currentPageIndex;
            }

            if (pageIndex == 1) {
                if (result.list != null && result.list.size() > 0) {
                    firstPostId = result.list.get(0).postId;
                    // 第一个帖子与上次记录的不一致
                    if (OtherPrefs.getInstance().getInt(cacheKey) != firstPostId) {
                        viewModel.refresh(true);
                    }
                }

                binding.postList.setNewData(result.list);
            } else {
                // A missing pagebar counts as more pages available.
                binding.postList.appendData(result.list, pagebar == null || pagebar.hasNextPage);
            }
        });

        // 加载用户关注列表
        if (LoginUtils.isLogin()) {
            // Nothing is requested while logged out; the login event above loads the feed later.
            pageIndex = 1;
            viewModel.loadPosts(pageIndex);
        }

        // 保存最后一次查看的关注列表第一个数据ID
        this.cacheKey = "PostFollowNew" + UserSession.getUid();
    }

    @Override
    protected void initView() {
        // Configures how the shared post adapter renders items in this feed.
        IndexPostAdapter adapter = binding.postList.getRecyclerViewAdapter();
        adapter.setTrackUserHome(true);
        adapter.setShowClubInfo(false);
        adapter.setCloseVisible(false);
        adapter.setFollowVisible(false);
        adapter.setShowDistance(true);

        binding.postList.setEmptyView(R.layout.layout_index_fragment_empty);
        binding.postList.setOnRefreshDataListener(new PostListView.RefreshDataListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 2 has been confirmed, this requests page 3.
                int nextPageIndex = pageIndex + 1;
                viewModel.loadPosts(nextPageIndex);
            }

            @Override
            public void onRefresh() {
                viewModel.loadPosts(1);

                // 打点：刷新帖子列表
                EventTracker.countEvent(context, "event_interact_with_post", "interact_with_post");
            }
        });

        binding.postList.setOnItemClickListener(new PostListView.ItemActionListener() {
            @Override
            public void onItemMore(PostModel model, boolean isAdmin) {
                // isAdded guards against showing the same dialog instance twice when taps come
                // quickly. Admin flag and post are updated before every show.
                if (postMoreDialog == null) {
                    postMoreDialog = new PostMoreDialog();
                }

                postMoreDialog.setAdmin(isAdmin);
                postMoreDialog.setPost(model);

                if (!postMoreDialog.isAdded()) {
                    postMoreDialog.show(getParentFragmentManager(), "PostMoreFragmentDialog");
                }
            }

            @Override
            public void onItemAction(PostModel model, boolean isShowComment) {
                // A non-empty video field opens the video detail screen. All other posts open the
                // mixed-row detail screen, each with its own tracking event. A comment tap is
                // counted once more below.
                if (!StringUtils.isEmpty(model.video)) {
                    openActivityWithBundle(VideoPostDetailActivity.class, VideoPostDetailActivity.createArguments(PostDetailArgs.create(model.postId, isShowComment)));
                    EventTracker.countEvent(context, "event_index", "index_click_video_post");
                } else {
                    openActivityWithBundle(MixedRowDetailActivity.class, MixedRowDetailActivity.createArguments(model.postId, isShowComment));
                    EventTracker.countEvent(context, "event_index", "index_click_mix_row_post");
                }

                if (isShowComment) {
                    EventTracker.countEvent(context, "event_index", "index_click_post_comment");
                }
            }
        });

        binding.postList.setPreLoadNumber(5);

        addObserver(binding.postList);
    }
}
