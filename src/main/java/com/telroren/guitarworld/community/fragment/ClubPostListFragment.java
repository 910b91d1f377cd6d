/*
 * Pages through a club's posts: initData observes results and asks for page 1, pull-to-refresh
 * asks for page 1 again, and load-more asks for the page after the last one received. Every
 * request also carries getLastPostId and hasMorePosts, taken from a PostPageProvider that the host
 * sets. onPostsLoaded replaces the list for page 1 and appends for later pages. The list's
 * background state for playback is set on pause and resume, and through setListBackground.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.ClubDetailActivity;
import com.telroren.guitarworld.community.activity.MixedRowDetailActivity;
import com.telroren.guitarworld.community.activity.VideoPostDetailActivity;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.vm.ClubDetailVM;
import com.telroren.guitarworld.community.widgets.video.indexPlayer.PostListView;
import com.telroren.guitarworld.databinding.PostListBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PostModel;
import com.telroren.utils.EventTracker;

import postdetail.PostDetailArgs;

/**
 * 俱乐部详情：帖子列表
 */
public class ClubPostListFragment extends VmFragment<ClubDetailVM, PostListBinding> {

    private PostMoreDialog moreDialog;
    /**
     * Used only in onResume, to ask ClubDetailActivity whether this club is the page on screen.
     */
    private int clubId;
    /**
     * Updated only from responses, so a failed load-more asks for the same next page on retry.
     */
    private int pageIndex = 1;
    private PostPageProvider postPageProvider;

    private long getLastPostId() {
        // Returns the provider's getClubId value, or 0 when no provider is set.
        return null == postPageProvider ? 0 : postPageProvider.getClubId();
    }

    private boolean hasMorePosts() {
        // false when no provider is set.
        return null != postPageProvider && postPageProvider.isHotChecked();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_list;
    }

    @Override
    protected ClubDetailVM createViewModel() {
        return getViewModel(ClubDetailVM.class);
    }

    @Override
    protected void initData() {
        viewModel.observePosts(this, this::onPostsLoaded);

        pageIndex = 1;
        loadPosts(pageIndex);
    }

    @Override
    protected void initView() {
        binding.postList.getRecyclerViewAdapter().setShowClubInfo(false);
        binding.postList.setEmptyView(R.layout.layout_club_post_list_empty);
        binding.postList.setOnRefreshDataListener(new PostListView.RefreshDataListener() {
            @Override
            public void onLoadMore() {
                loadPosts(pageIndex + 1);
            }

            @Override
            public void onRefresh() {
                // A tracking event is counted before page 1 is requested.
                EventTracker.countEvent(context, "event_interact_with_post", "interact_with_post");
                loadPosts(1);
            }
        });

        binding.postList.setOnItemClickListener(new PostListView.ItemActionListener() {
            @Override
            public void onItemMore(PostModel item, boolean isVideo) {
                if (moreDialog == null) {
                    moreDialog = new PostMoreDialog();
                }

                // The admin flag is set to true for every post in this list.
                moreDialog.setAdmin(true);
                moreDialog.setPost(item);
                // The isAdded guard keeps the reused dialog from being shown twice, which would
                // throw IllegalStateException.
                if (!moreDialog.isAdded()) {
                    moreDialog.show(getParentFragmentManager(), "PostMoreFragmentDialog");
                }
            }

            @Override
            public void onItemAction(PostModel item, boolean isVideo) {
                // A post with a non-empty video opens the video detail page with club-scoped args;
                // every other post opens the mixed detail page.
                if (!StringUtils.isEmpty(item.video)) {
                    PostDetailArgs data = PostDetailArgs.createForClub(item.postId, getLastPostId(), isVideo);
                    openActivityWithBundle(VideoPostDetailActivity.class, VideoPostDetailActivity.createArguments(data));
                } else {
                    Bundle bundle = MixedRowDetailActivity.createArguments(item.postId, isVideo);
                    openActivityWithBundle(MixedRowDetailActivity.class, bundle);
                }
            }
        });

        // Passes 5 as the preload number for load-more.
        binding.postList.setPreLoadNumber(5);
        addObserver(binding.postList);
    }

    @Override
    protected void onError(Throwable th) {
        // Appends no data with hasNextPage false, ending the pending load.
        binding.postList.appendData(null, false);
    }

    /**
     * 加载帖子数据
     */
    public void loadPosts(int page) {
        // loadPosts is public and can be called before the view model exists.
        if (viewModel == null) {
            return;
        }

        viewModel.loadClubPosts(page, getLastPostId(), hasMorePosts());
    }

    public void setPostPageProvider(PostPageProvider postPageProvider) {
        this.postPageProvider = postPageProvider;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    /**
     * 列表滚动到顶部
     */
    public void refreshPosts() {
        // Only scrolls the list; it loads nothing.
        binding.postList.scrollToTop();
    }

    /**
     * 加载帖子列表
     */
    private void onPostsLoaded(BaseListResponse posts) {
        // The page index comes from the response. Example: a load-more for page 3 returns
        // currentPageIndex 3 and appends; a refresh returns 1, which replaces the list and scrolls
        // to the top.
        pageIndex = posts.pagebar.currentPageIndex;
        if (pageIndex == 1) {
            binding.postList.setNewData(posts.list);
            binding.postList.scrollToTop();
        } else {
            binding.postList.appendData(posts.list, posts.pagebar.hasNextPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the list's resources together with the view.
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
        FragmentActivity activity = getActivity();
        if (activity instanceof ClubDetailActivity) {
            // The list comes to the foreground only when the hosting ClubDetailActivity reports
            // this clubId as its current page; any other host keeps it in the background.
            binding.postList.setOnBackground(!((ClubDetailActivity) activity).isCurrentPage(clubId));
        } else {
            binding.postList.setOnBackground(true);
        }
    }

    /**
     * 设置列表是否处于后台
     */
    public void setListBackground(boolean isBackground) {
        // The host may call this when the view no longer exists.
        if (binding != null) {
            binding.postList.setOnBackground(isBackground);
        }
    }

    /**
     * The host supplies the values sent with each request: getClubId becomes getLastPostId, and
     * isHotChecked becomes hasMorePosts.
     */
    public interface PostPageProvider {
        long getClubId();

        boolean isHotChecked();
    }
}
