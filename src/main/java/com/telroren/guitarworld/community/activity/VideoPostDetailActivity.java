/*
 * Shows video posts in a vertical paging player and feeds it pages from the view model. The
 * launching Intent's extras, written by createArguments and read back in onHandleIntent, decide in
 * loadPage which list is fetched. Results come back through observePostList or observePost, and
 * showPosts either replaces the player's data for the first page or appends later pages. The
 * player reports the visible post through onPageChanged into currentPost, which every click, like,
 * more and long-press action reads. Lifecycle callbacks tell the player when it goes to the
 * background and release it on destroy.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.PostCommentDialog;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.dialog.VideoPostLongPressDialog;
import com.telroren.guitarworld.community.view.DoubleClickZanView;
import com.telroren.guitarworld.community.vm.PostDetailVM;
import com.telroren.guitarworld.community.widgets.video.listPlayer.PostDetailListPlayerView;
import com.telroren.guitarworld.community.widgets.video.listPlayer.VideoPostDetailAdapter;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.VideoPostDetailBinding;
import com.telroren.guitarworld.music.GuitarDetailsActivity;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PostModel;

import java.util.Collections;
import java.util.List;

import postdetail.PostDetailArgs;

/**
 * 视频帖子详情：上下滑动切换视频，按打开时的参数接着加载推荐、俱乐部、用户、搜索或曲谱买家秀的帖子
 */
public class VideoPostDetailActivity extends BaseViewModelActivity<PostDetailVM, VideoPostDetailBinding> {

    /**
     * Read from the Intent in onHandleIntent; loadPage and showCommentDialog dereference it, so it
     * has to be set before the first load.
     */
    private PostDetailArgs args;
    /**
     * Page index last shown; 1 or less makes the next showPosts replace the list, and load more
     * asks for page + 1.
     */
    private int page = 1;
    /**
     * Page last requested, used by onPostsLoaded when a response has no pagebar; e.g. loadPage(3)
     * followed by a pagebar-less response sets page to 3.
     */
    private int loadingPage = 1;
    /**
     * Post currently on screen; null until the first non-empty page arrives or the player reports
     * a page change, and actions that need it return early while it is null.
     */
    private PostModel currentPost;
    private PostMoreDialog moreDialog;
    private VideoPostLongPressDialog longPressDialog;
    /**
     * Playback rate picked in the long-press dialog, starting at normal speed; it is passed back
     * into the dialog each time it opens so the current choice is shown.
     */
    private float speed = 1f;

    /**
     * Writes every PostDetailArgs field under the key and type that onHandleIntent reads back,
     * e.g. clubId as a long; a new field has to be added in both places or it arrives as its
     * default.
     */
    public static Bundle createArguments(PostDetailArgs args) {
        Bundle bundle = new Bundle();
        bundle.putInt("postId", args.postId);
        bundle.putBoolean("showComment", args.showComment);
        bundle.putInt("commentId", args.commentId);
        bundle.putInt("parentCommentId", args.parentCommentId);
        bundle.putInt("childCommentId", args.childCommentId);
        bundle.putLong("clubId", args.clubId);
        bundle.putInt("uid", args.uid);
        bundle.putBoolean("zanSet", args.zanSet);
        bundle.putString("keyword", args.keyword);
        bundle.putInt("qupuId", args.qupuId);
        bundle.putBoolean("single", args.single);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing Intent or missing extras gives an empty Bundle, so every field falls back to
        // 0, false or null, and loadPage ends in its last branch with postId 0.
        Bundle bundle = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
        args = PostDetailArgs.create(bundle.getInt("postId"), bundle.getBoolean("showComment"));
        args.commentId = bundle.getInt("commentId");
        args.parentCommentId = bundle.getInt("parentCommentId");
        args.childCommentId = bundle.getInt("childCommentId");
        args.clubId = bundle.getLong("clubId");
        args.uid = bundle.getInt("uid");
        args.zanSet = bundle.getBoolean("zanSet");
        args.keyword = bundle.getString("keyword");
        args.qupuId = bundle.getInt("qupuId");
        args.single = bundle.getBoolean("single");
    }

    @Override
    protected PostDetailVM createViewModel() {
        return createViewModel(PostDetailVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Any view model error only ends the refresh so the spinner stops; the list and page stay
        // as they were, so the next load more asks for the same page again.
        binding.listVideoPlayer.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_post_detail;
    }

    @Override
    protected void initViews() {
        viewModel.observePostList(this, this::onPostsLoaded);
        // observePost delivers one post (single mode); resetting page to 1 makes showPosts replace
        // the list instead of appending to it.
        viewModel.observePost(this, post -> {
            page = 1;
            showPosts(Collections.singletonList(post), false);
        });
        loadPage(1);
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.imgBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.imgMore, this::showMoreDialog);

        // Pull to refresh reloads page 1; load more uses page, which only moves when a response
        // arrives, so a failed load more retries the same page.
        binding.listVideoPlayer.setOnRefreshDataListener(new PostDetailListPlayerView.RefreshDataListener() {
            @Override
            public void onRefresh() {
                loadPage(1);
            }

            @Override
            public void onLoadMore() {
                loadPage(page + 1);
            }
        });
        // 全屏的点赞层接住单击、双击和长按，拖动和按钮上的点击交给下面的播放列表
        binding.zanView.setTarget(binding.listVideoPlayer);
        // Single tap toggles play and pause, double tap can only like, and long press opens the
        // speed and menu dialog.
        binding.zanView.setOnZanListener(new DoubleClickZanView.OnZanListener() {
            @Override
            public void onSingleClick() {
                binding.listVideoPlayer.togglePlayPause();
            }

            @Override
            public void onDoubleClick(float x, float y) {
                // The overlay has no holder of its own, so it asks the player for the current one,
                // which may be null.
                likeOnDoubleTap(binding.listVideoPlayer.getCurrentViewHolder());
            }

            @Override
            public void onLongClick() {
                showLongPressDialog();
            }
        });
        // Callbacks from the player itself; onPageChanged keeps currentPost in step with the
        // visible video, which the click, like and dialog handlers depend on.
        binding.listVideoPlayer.setControlListener(new PostDetailListPlayerView.PlayerControlListener() {
            @Override
            public void onDoubleTap(float x, float y, VideoPostDetailAdapter.VideoPostViewHolder viewHolder) {
                likeOnDoubleTap(viewHolder);
            }

            @Override
            public void onLongPress() {
                showLongPressDialog();
            }

            @Override
            public void onPageChanged(int position, PostModel postModel) {
                currentPost = postModel;
            }

            @Override
            public void onPostClick(View view, VideoPostDetailAdapter.VideoPostViewHolder holder) {
                onPostViewClick(view, holder);
            }
        });
    }

    /**
     * 只看一条时只加载这一条；否则按参数加载哪一组帖子
     */
    private void loadPage(int pageIndex) {
        // Remembered so onPostsLoaded can fall back to it when the response carries no pagebar.
        loadingPage = pageIndex;
        // The order of checks picks the source when several arguments are set: single wins, then
        // club, user, keyword, sheet, and last the general stream; e.g. clubId 5 with uid 9 loads
        // club posts. In single mode the page index is ignored, so refresh and load more reload
        // the same post.
        if (args.single) {
            viewModel.loadPost(args.postId);
        } else if (args.clubId > 0) {
            viewModel.loadTeamPosts(pageIndex, args.clubId, args.postId);
        } else if (args.uid > 0) {
            viewModel.loadUserPosts(pageIndex, args.uid, args.zanSet, args.postId);
        } else if (args.keyword != null && !args.keyword.isEmpty()) {
            viewModel.searchPosts(pageIndex, args.postId, args.keyword);
        } else if (args.qupuId > 0) {
            viewModel.loadRelatedPosts(pageIndex, args.qupuId);
        } else {
            viewModel.loadPagedPosts(pageIndex, args.postId);
        }
    }

    private void onPostsLoaded(BaseListResponse<PostModel> response) {
        // A null response or list still calls appendData with false so the player stops loading
        // and reports no further pages.
        if (response == null || response.getList() == null) {
            binding.listVideoPlayer.appendData(null, false);
            return;
        }
        // The server's currentPageIndex wins over the requested page; without a pagebar
        // hasNextPage is false, so load more stops.
        page = response.pagebar == null ? loadingPage : response.pagebar.currentPageIndex;
        boolean hasNextPage = response.pagebar != null && response.pagebar.hasNextPage;
        showPosts(response.getList(), hasNextPage);
    }

    private void showPosts(List<PostModel> posts, boolean hasNextPage) {
        // Each post with videoExt registers its url and player uuid before the list is set or
        // appended; a post without videoExt is still handed to the list but no url is added for
        // it.
        for (PostModel post : posts) {
            if (post.videoExt != null) {
                binding.listVideoPlayer.addUrl(post.video, post.videoExt.aliListPlayerUUID);
            }
        }
        // The first page replaces the data and the first post becomes currentPost; with
        // showComment set the comment dialog opens on every first-page result, including
        // refreshes.
        if (page <= 1) {
            binding.listVideoPlayer.setData(posts);
            if (!posts.isEmpty()) {
                currentPost = posts.get(0);
                // 第一页排好后再放进播放器
                binding.listVideoPlayer.post(() -> binding.listVideoPlayer.scrollAndPlay(0));
                if (args.showComment) {
                    showCommentDialog(currentPost);
                }
            }
        } else {
            // appendData reads its flag as "more pages follow"
            binding.listVideoPlayer.appendData(posts, hasNextPage);
        }
    }

    /**
     * Dispatches by the clicked view's id and acts on currentPost, not on a post read from the
     * holder.
     */
    private void onPostViewClick(View view, VideoPostDetailAdapter.VideoPostViewHolder holder) {
        PostModel post = currentPost;
        if (post == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.imgVideoLandSpace) {
            openActivityWithExtras(VideoPlayLandSpaceActivity.class, VideoPlayLandSpaceActivity.createArgs(post));
        } else if (id == R.id.txtCommentTip || id == R.id.txtCommentNum) {
            showCommentDialog(post);
        } else if (id == R.id.txtZanNum) {
            toggleZan(holder);
        } else if (id == R.id.imgFollow) {
            // Following needs a logged-in user; otherwise onLoginRequired runs and nothing is
            // sent.
            if (!LoginUtils.isLogin()) {
                onLoginRequired();
                return;
            }
            // Follow is only ever set to true here; the local relationship and the button are
            // updated right after the request is issued, without waiting for its result.
            viewModel.followUser(post.postId, post.author.uid, true);
            if (post.author.relationship != null) {
                post.author.relationship.setFollowed(true);
            }
            holder.bindFollowState((ImageView) view, post.author);
        } else if (id == R.id.relatedPu) {
            openActivityWithExtras(GuitarDetailsActivity.class, GuitarDetailsActivity.createArguments(post.relationQupuId));
        } else if (id == R.id.relatedGuitar) {
            openActivityWithExtras(SecondDetailsActivity.class, SecondDetailsActivity.createArguments(post.relationSecondProductId));
        } else if (id == R.id.relatedCourse) {
            // The course page gets its id as a plain "id" extra rather than through a
            // createArguments helper.
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra("id", post.relationCourseId);
            startActivity(intent);
        }
    }

    /**
     * Both the overlay and the player's double tap come here; a post already liked is left liked
     * and a null holder does nothing.
     */
    private void likeOnDoubleTap(VideoPostDetailAdapter.VideoPostViewHolder viewHolder) {
        // 双击点赞，已赞的不再取消
        if (currentPost != null && !currentPost.isZanSet() && viewHolder != null) {
            toggleZan(viewHolder);
        }
    }

    /**
     * Flips the like flag, moves the count by one and redraws before sending, e.g. 10 unliked
     * becomes 11 liked; callers have checked currentPost is non-null.
     */
    private void toggleZan(VideoPostDetailAdapter.VideoPostViewHolder holder) {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }
        boolean zan = !currentPost.isZanSet();
        currentPost.setZanSet(zan);
        currentPost.setZan(currentPost.getZan() + (zan ? 1 : -1));
        holder.bindZanText(holder.getZanNumText(), currentPost);
        viewModel.likePost(currentPost.postId, zan);
    }

    private void showCommentDialog(PostModel post) {
        PostCommentDialog dialog = new PostCommentDialog(context);
        // The dialog targets commentId when positive, otherwise parentCommentId, which is 0 when
        // none was passed.
        dialog.setTargetCommentId(args.commentId > 0 ? args.commentId : args.parentCommentId);
        dialog.bindPost(post);
        dialog.show();
    }

    private void showMoreDialog() {
        if (currentPost == null) {
            return;
        }
        // The more dialog is created once and reused; after the post is deleted or edited the
        // activity closes.
        if (moreDialog == null) {
            moreDialog = new PostMoreDialog();
            moreDialog.setMode(2);
            moreDialog.setPostMoreActionListener(new PostMoreDialog.PostMoreActionListener() {
                @Override
                public void onPostDeleted(PostModel postModel) {
                    finish();
                }

                @Override
                public void onPostEdited(PostModel postModel) {
                    finish();
                }
            });
        }
        moreDialog.setAdmin(false);
        moreDialog.setPost(currentPost);
        // The isAdded check keeps the same fragment from being shown twice when the button is
        // tapped again while it is open.
        if (!moreDialog.isAdded()) {
            moreDialog.show(getSupportFragmentManager(), "PostMoreFragmentDialog");
        }
    }

    private void showLongPressDialog() {
        if (currentPost == null) {
            return;
        }
        // Created once; a chosen speed is stored and applied to the player, and menu actions are
        // sent as tagPost with the content id and action.
        if (longPressDialog == null) {
            longPressDialog = new VideoPostLongPressDialog(context);
            longPressDialog.setListener(new VideoPostLongPressDialog.OnSpeedMenuListener() {
                @Override
                public void onSpeedSelected(float selectedSpeed) {
                    speed = selectedSpeed;
                    binding.listVideoPlayer.changeSpeed(selectedSpeed);
                }

                @Override
                public void onMenuAction(int contentId, int action, int contentType) {
                    viewModel.tagPost(contentId, action);
                }
            });
        }
        // A post without an author passes uid 0.
        longPressDialog.showWithData(currentPost.postId, currentPost.type, speed, currentPost.author == null ? 0 : currentPost.author.uid);
        longPressDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is told it is back in the foreground on every resume and in the background on
        // every pause.
        binding.listVideoPlayer.setOnBackground(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.listVideoPlayer.setOnBackground(true);
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy runs.
        binding.listVideoPlayer.release();
        super.onDestroy();
    }
}
