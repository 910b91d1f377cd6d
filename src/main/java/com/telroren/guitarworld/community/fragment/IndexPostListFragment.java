/*
 * Shows the home feed of posts in a PostListView backed by IndexViewModel, with pull-to-refresh,
 * load-more, a more-actions dialog and a detail screen per post. initData subscribes to login
 * events and to the view model's post stream, then requests page 1. Every reply flows into
 * showPosts, which takes the page number from the reply's pagebar and either replaces or appends
 * the list. The list is put in background mode whenever the fragment pauses, or when its tab in
 * MainActivity's index page is not the one shown.
 */
package com.telroren.guitarworld.community.fragment;

import androidx.fragment.app.FragmentActivity;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.IndexPostAdapter;
import com.telroren.guitarworld.databinding.PostListBinding;
import com.telroren.guitarworld.fragment.IndexFragment;
import com.telroren.guitarworld.news.model.IndexViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PagebarModel;
import com.telroren.models.PostModel;
import com.telroren.utils.EventTracker;

import postdetail.PostDetailArgs;

public class IndexPostListFragment extends VmFragment<IndexViewModel, PostListBinding> {

    private PostMoreDialog moreDialog;

    private int tabIndex = 0;
    /**
     * Page of the last reply; load-more asks for pageIndex + 1, and only showPosts or a reset to 1
     * changes this value.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_list;
    }

    @Override
    protected IndexViewModel createViewModel() {
        return getViewModel(IndexViewModel.class);
    }

    /**
     * May be called before the view exists, so a null binding is skipped.
     */
    public void setOnBackground(boolean onBackground) {
        if (binding != null) {
            binding.postList.setOnBackground(onBackground);
        }
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    /**
     * Only scrolls the list to the top; binding is used without a check, so the view must already
     * exist.
     */
    public void autoRefresh() {
        binding.postList.scrollToTop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.postList.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.postList.setOnBackground(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is in the foreground only when the host is MainActivity, its current tab is 0
        // and its index fragment reports this fragment's tabIndex as current; every other case,
        // including a missing index fragment, keeps it in background.
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)activity;
            if (mainActivity.getCurrentTab() != 0) {
                binding.postList.setOnBackground(true);
            } else {
                IndexFragment indexFragment = mainActivity.getIndexFragment();
                if (indexFragment == null) {
                    binding.postList.setOnBackground(true);
                } else {
                    binding.postList.setOnBackground(!indexFragment.isCurrentTab(tabIndex));
                }
            }
        } else {
            binding.postList.setOnBackground(true);
        }
    }

    @Override
    protected void initData() {
        // Both subscriptions are made before the first request, so the page-1 reply reaches
        // showPosts.
        subscribeEvent(EventMsg.class, this::onLoginEvent);

        viewModel.observePosts(this, this::showPosts);

        pageIndex = 1;
        viewModel.loadPosts(1, 0);
    }

    @Override
    protected void initView() {
        IndexPostAdapter adapter = binding.postList.getRecyclerViewAdapter();
        adapter.setTrackUserHome(true);
        adapter.setShowClubInfo(false);
        adapter.setCloseVisible(true);
        adapter.setFollowVisible(true);
        adapter.setShowDistance(true);

        binding.postList.setEmptyView(R.layout.layout_index_fragment_empty);

        binding.postList.setOnRefreshDataListener(new PostListView.RefreshDataListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page without changing pageIndex; showPosts updates it from the
                // reply's pagebar.
                int page = pageIndex + 1;
                viewModel.loadPosts(page, 0);
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                viewModel.loadPosts(pageIndex, 0);

                EventTracker.countEvent(context,"event_interact_with_post","interact_with_post");
            }
        });

        binding.postList.setOnItemClickListener(new PostListView.ItemActionListener() {

            @Override
            public void onItemMore(PostModel info, boolean canDelete) {
                // A single dialog is created on first use and reused afterwards; the isAdded check
                // keeps it from being shown twice on quick taps.
                if (moreDialog == null) {
                    moreDialog = new PostMoreDialog();
                }

                moreDialog.setAdmin(canDelete);
                moreDialog.setPost(info);
                if (!moreDialog.isAdded()) {
                    moreDialog.show(getParentFragmentManager(), "PostMoreFragmentDialog");
                }
            }

            @Override
            public void onItemAction(PostModel info, boolean toComment) {
                // A post with a non-empty video opens the video detail screen and any other post
                // opens the mixed-row screen; both branches then count the shared comment-click
                // event and a recommend click.
                if (!StringUtils.isEmpty(info.video)) {
                    PostDetailArgs args = PostDetailArgs.create(info.postId, toComment);
                    openActivityWithBundle(VideoPostDetailActivity.class, VideoPostDetailActivity.createArguments(args));
                    EventTracker.countEvent(context, "event_index", "index_click_video_post");
                } else {
                    openActivityWithBundle(MixedRowDetailActivity.class, MixedRowDetailActivity.createArguments(info.postId, toComment));
                    EventTracker.countEvent(context,"event_index", "index_click_mix_row_post");
                }
                EventTracker.countEvent(context, "event_index", "index_click_post_comment");

                PostTrackUtils.trackClick(context, info, "recommend");
            }
        });

        binding.postList.setPreLoadNumber(5);
        addObserver(binding.postList);
    }

    private void onLoginEvent(EventMsg msg) throws Exception {
        if (isActivityFinishing()) {
            return;
        }
        if (msg == null) {
            return;
        }

        // Only LOGIN events trigger a reload, which restarts from page 1; other codes are ignored.
        if (msg.code == EventCode.LOGIN) {
            pageIndex = 1;
            viewModel.loadPosts(1, 0);
        }
    }

    private void showPosts(BaseListResponse<PostModel> models) {
        PagebarModel pagebarModel = models.pagebar;
        if (pagebarModel != null) {
            pageIndex = pagebarModel.currentPageIndex;
        }

        // A reply for page 1 replaces the list, and later pages are appended, with a missing
        // pagebar counted as more pages remaining. Without a pagebar, pageIndex keeps its previous
        // value, and that value decides between replace and append.
        if (pageIndex == 1) {
            binding.postList.setNewData(models.list);
        } else {
            binding.postList.appendData(models.list, pagebarModel == null || pagebarModel.hasNextPage);
        }
    }

    @Override
    protected void onError(Throwable e) {
        // A failed load appends nothing and passes hasMore false to the list.
        binding.postList.appendData(null, false);
    }
}
