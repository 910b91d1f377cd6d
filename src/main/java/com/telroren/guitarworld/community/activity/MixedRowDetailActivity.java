/*
 * Shows one post and its paged comment list, driven by PostDetailVM. initViews registers observers
 * and starts loading the post and the first comment page. bindPost renders the post body into the
 * rich text view, and showComments feeds each page into commentAdapter. User actions either go
 * through the view model (release comment) or call ApiClient directly (like, favor, follow,
 * delete), and on success they change the shared post and comment models in place. The initial
 * loads read postId and commentId, so they depend on onHandleIntent having filled those fields
 * first.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.ActivityHandler;
import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.event.EventCode;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.CommentMoreDialog;
import com.telroren.guitarworld.community.dialog.MentionUserDialogFragment;
import com.telroren.guitarworld.community.dialog.PostMoreDialog;
import com.telroren.guitarworld.community.utils.CommentModelConverter;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.community.utils.PostTrackUtils;
import com.telroren.guitarworld.community.utils.SpanTextUtils;
import com.telroren.guitarworld.community.vm.PostDetailVM;
import com.telroren.guitarworld.databinding.PostDetailBaseBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PagebarModel;
import com.telroren.models.PostAuthor;
import com.telroren.models.PostCommentModel;
import com.telroren.models.PostCommentSubModel;
import com.telroren.models.PostModel;
import com.telroren.models.ReleaseCommentResponse;
import com.telroren.models.SocialRelationship;
import com.telroren.models.SocialRelationshipFrom;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.AppUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.UserSession;
import com.telroren.utils.VibratorUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

import html.HtmlUtils;
import app.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MixedRowDetailActivity extends BaseViewModelActivity<PostDetailVM, PostDetailBaseBinding> {

    private static final String POST_ID_KEY = "KEY_Post_Id";
    private static final String COMMENT_ID_KEY = "KEY_CommentId";
    private static final String GOTO_COMMENT_KEY = "KEY_Post_GotoComment";

    /**
     * Passes commentId 0, which the rest of the activity treats as "no comment to highlight".
     */
    public static Bundle createArguments(int postId, boolean gotoComment) {
        return createArgumentsWithComment(postId, gotoComment, 0);
    }

    /**
     * The keys match what onHandleIntent reads back. A non-zero commentId asks page 1 to highlight
     * that comment, and gotoComment asks the header to collapse on open.
     */
    public static Bundle createArgumentsWithComment(int postId, boolean gotoComment, int commentId) {
        Bundle bundle = new Bundle();
        bundle.putInt(POST_ID_KEY, postId);
        bundle.putInt(COMMENT_ID_KEY, commentId);
        bundle.putBoolean(GOTO_COMMENT_KEY, gotoComment);
        return bundle;
    }

    private ActivityHandler handler;
    /**
     * Used only as the tag of the delayed message that onOffsetChanged posts and removes;
     * handleScrollMessage reacts to it by clearing gotoComment.
     */
    private final int scrollMessageWhat = 10086;

    private int postId;
    /**
     * Stays non-zero until a first page starts with that comment, then is reset to 0 so later
     * page-1 reloads stop asking for it.
     */
    private int commentId;
    private boolean gotoComment;
    /**
     * Package-private so ShareCoverTarget and ShareImageTarget can read it when their download
     * finishes. It is null until the first bindPost, which is why most handlers check it first.
     */
    PostModel post;
    private BaseRecyclerAdapter<PostCommentModel> commentAdapter;
    /**
     * Observable so the sort tabs bound through setTabSelected follow every set() without manual
     * UI updates.
     */
    private final ObservableBoolean hotSort = new ObservableBoolean(false);
    private boolean authorOnly = false;
    /**
     * Taken from the server's pagebar on every page; onLoadMore requests currentPage + 1.
     */
    private int currentPage = 0;

    /**
     * Decoded once and reused for WeChat shares whose picture is the default logo, so no download
     * is needed in that case.
     */
    private Bitmap shareThumb;
    /**
     * The dialogs are created lazily on first use and then reused.
     */
    private PostMoreDialog moreDialog;
    private MentionUserDialogFragment commentDialog;
    private CommentMoreDialog commentActionDialog;

    @Override
    protected PostDetailVM createViewModel() {
        return createViewModel(PostDetailVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Passing a null pagebar only resets the refresh layout, so a failed load stops the
        // refresh and load-more indicators; no message is shown here.
        AppUtils.updateRefreshState(binding.refreshLayout, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mixed_row_detail;
    }

    @Override
    protected void initViews() {
        // A login event reloads the post and the first comment page so per-user state is fetched
        // again.
        subscribeEvent(EventMsg.class, this::onLoginEvent);

        handler = new ActivityHandler(this, this::handleScrollMessage);
        viewModel.observePost(this, this::bindPost);
        viewModel.loadPost(postId);

        viewModel.observeComments(this, this::showComments);
        viewModel.observeReleaseComment(this, this::onCommentReleased);
        // Page 1 is requested with commentId so the target comment can come back; showComments
        // checks whether it arrived first.
        viewModel.loadComments(postId, commentId, 1, authorOnly, hotSort.get());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        postId = IntentExtrasUtil.getIntExtra(intent, POST_ID_KEY);
        gotoComment = IntentExtrasUtil.getBooleanExtra(intent, GOTO_COMMENT_KEY);
        commentId = IntentExtrasUtil.getIntExtra(intent, COMMENT_ID_KEY);
    }

    @Override
    protected void initData() {
        EventTracker.countEvent(context,"event_interact_with_post", "interact_with_post");

        ViewBindingAdapters.setClickListener(binding.imgBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.more, this::onMoreButtonClick);

        binding.appbar.addOnOffsetChangedListener(this::onOffsetChanged);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // One author-click handler is shared by the avatar and name in both the header and the
        // toolbar, and by the location text.
        ViewBindingAdapters.setClickListener(this::onAuthorClick, binding.toolbarAvatar, binding.authorAvatar, binding.toolbarAuthorName, binding.authorName, binding.gps);
        ViewBindingAdapters.setClickListener(this::onFollowAuthor, binding.toolbarFollowButton, binding.followButton);

        binding.richText.setOnRtImageClickListener(this::onImageClick);

        initCommentList();
        initFilterTabs();
        initClickListeners();
        initShareButtons();
    }

    private void bindPost(PostModel post) {
        this.post = post;
        // State 2 is treated as taken down: anyone but the author gets a toast and the screen
        // closes. isPostUnavailable uses the same state to block comment actions.
        if (this.post.state == 2 && this.post.author.uid != UserSession.getUid()) {
            ToastUtils.showShort("帖子已下架");
            onBackPressed();
            return;
        }

        binding.setModel(this.post);
        binding.gps.setText(getLocationText());
        // bindPost runs again after a login reload, so the old body is cleared first; otherwise
        // the content would be appended twice.
        binding.richText.clearAllLayout();

        if (!StringUtils.isEmpty(this.post.content)) {
            // The body is split on "<br>" with empty pieces dropped, and each piece is appended in
            // order. For example, "a<br><img src=x><br>b" gives a text view "a", an image for x,
            // then a text view "b".
            List<String> strings = HtmlUtils.removeEmptyItems(HtmlUtils.splitByDelimiter(this.post.content, "<br>"));
            for (int i = 0; i < strings.size(); i++) {
                String item = strings.get(i);
                if (item.contains("<img")) {
                    final String imgSrc = HtmlUtils.extractImageSource(item);
                    binding.richText.addImageViewAtIndex(binding.richText.getLastIndex(), imgSrc);
                } else {
                    // HTML entities are unescaped before the spans are built, so "&amp;" shows as
                    // "&".
                    item = StringEscapeUtils.unescapeHtml4(item);
                    binding.richText.addTextViewAtIndex(binding.richText.getLastIndex(), SpanTextUtils.buildSpannable(item));
                }
            }
        }

        // Recorded on every bind, including the reload after login.
        PostTrackUtils.onPostViewed(context, this.post, null);
    }

    private void showComments(BaseListResponse<PostCommentModel> response) {
        PagebarModel pagebar = response.pagebar;
        currentPage = pagebar.currentPageIndex;

        AppUtils.updateRefreshState(binding.refreshLayout, pagebar);

        // Page 1 means a fresh list: the first load, a sort or range change, or a login reload.
        if (currentPage == 1) {
            // The highlight is applied only if the requested comment is the first item. Clearing
            // commentId stops later page-1 reloads from highlighting it again. The adapter reads
            // needTip in convert.
            if (commentId != 0 && response.list.size() > 0 && response.list.get(0).id == commentId) {
                commentId = 0;
                response.list.get(0).needTip = true;
            }

            // Page 1 replaces the list, so the view jumps back to its top.
            binding.commentList.scrollToPosition(0);
        }

        commentAdapter.setPageData(response.list, currentPage);
    }

    private void onCommentReleased(ReleaseCommentResponse response) {
        if (response == null) return;

        // A non-zero repeatId means a reply to an existing comment. The reply is appended to that
        // comment's sub-list and its reply count goes up. If the parent is not among the loaded
        // comments, only the post's total changes.
        if (response.repeatId != 0) {
            // The success toast appears only when noTaskPrize is set.
            if (response.noTaskPrize) {
                ToastUtils.showShort("回复成功");
            }

            // 查找到要更新的评论
            for (PostCommentModel item : commentAdapter.getData()) {
                if (item.id == response.repeatId) {
                    if (item.commentSubDtoList == null) {
                        item.commentSubDtoList = new ArrayList<>();
                    }
                    item.commentSubDtoList.add(CommentModelConverter.toPostCommentSub(response));
                    item.joinReplyNum++;

                    commentAdapter.refreshItem(item);
                    break;
                }
            }
        } else {
            if (response.noTaskPrize) {
                ToastUtils.showShort("评论成功");
            }

            // A top-level comment is inserted at the head of the list and scrolled into view.
            commentAdapter.addData(0, CommentModelConverter.toPostComment(response));
            binding.commentList.scrollToPosition(0);
        }

        // The post total counts replies as well as top-level comments, which is why deleteComment
        // subtracts a comment's replies too.
        post.setComment(post.getComment() + 1);
    }

    private void onCommentItemClick(@NonNull BaseViewHolder helper, int viewType, PostCommentModel item) {
        // Clicks do nothing until the post has loaded, or when it is taken down; otherwise the
        // reply dialog opens aimed at this comment.
        if (isPostUnavailable()) return;

        showCommentDialog(item);
    }

    private void onCommentItemLongClick(@NonNull BaseViewHolder helper, int viewType, PostCommentModel item) {
        // No login check is made here; CommentMoreDialog can ask for login through onNeedLogin.
        if (isPostUnavailable()) return;

        showCommentActions(item);
    }

    private void initCommentList() {
        commentAdapter = new BaseRecyclerAdapter<PostCommentModel>(context, null, R.layout.item_post_comment, 57) {
            @Override
            public void convert(BaseViewHolder holder, int position, PostCommentModel item, Object data) {
                super.convert(holder, position, item, data);

                // needTip is used once per highlight: it is cleared on the first bind so a rebind
                // does not repeat the tip, and 1000 ms later the tip view is set back with
                // setGone(false).
                holder.setGone(R.id.tipView, item.needTip);
                if (item.needTip) {
                    holder.getView(R.id.tipView).postDelayed(() -> hideTip(holder), 1000);
                    item.needTip = false;
                }

                SpanTextUtils.setTextWithSpans((TextView) holder.getView(R.id.txtCommentContent), item.content);

                // Avatar and name listeners are set before the availability check, so user
                // profiles stay reachable even when comment actions are blocked.
                ViewBindingAdapters.setClickListener(() -> openUserHome(item), holder.getView(R.id.avatar), holder.getView(R.id.txtUserName));

                if (isPostUnavailable()) return;

                // The reply, more and like listeners are set only while the post is loaded and not
                // taken down.
                ViewBindingAdapters.setClickListener(holder.getView(R.id.linReplyView), () -> openCommentDetail(item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.imgCommentMore), () -> onCommentMoreClick(item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.txtZanNum), () -> onCommentZanClick(item));
            }

            private static void hideTip(BaseViewHolder holder) {
                holder.setGone(R.id.tipView, false);
            }

            private void openUserHome(PostCommentModel item) {
                HomePageActivity.start(MixedRowDetailActivity.this.context, item.commentMember.uid);
            }

            private void openCommentDetail(PostCommentModel item) {
                Bundle bundle = PostCommentDetailActivity.createArgs(item.id);
                openActivityWithExtras(PostCommentDetailActivity.class, bundle);
            }

            private void onCommentMoreClick(PostCommentModel item) {
                // Login is checked before the action sheet opens; without login the login flow
                // starts instead.
                if (!LoginUtils.isLogin()) {
                    onLoginRequired();
                    return;
                }
                showCommentActions(item);
            }

            private void onCommentZanClick(PostCommentModel item) {
                // Likes need a logged-in user; otherwise the login flow starts and no request is
                // sent.
                if (!LoginUtils.isLogin()) {
                    onLoginRequired();
                    return;
                }
                toggleCommentZan(item);
            }
        };

        // Tapping a row replies to that comment, and a long press opens its action sheet.
        commentAdapter.setOnItemClickListener(this::onCommentItemClick);
        commentAdapter.setOnItemLongClickListener(this::onCommentItemLongClick);

        binding.commentList.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.commentList.setAdapter(commentAdapter);
    }

    /**
     * The listeners are attached before setChecked, so the initial check (if the button was not
     * already checked) applies bold text and issues a load with authorOnly false and the saved sort.
     */
    private void initFilterTabs() {
        // The sort choice is restored from the saved preference here, before the initial check
        // loads, and written back in onDestroy.
        hotSort.set(PostDraftUtils.isCommentSortHot());
        binding.rangeAuthor.setOnCheckedChangeListener(this::onRangeChanged);
        binding.rangeAll.setOnCheckedChangeListener(this::onRangeChanged);
        binding.rangeAll.setChecked(true);

        ViewBindingAdapters.setClickListener(binding.sortHot, this::onHotSortClick);
        // Both sort tabs reload page 1 with the current range.
        ViewBindingAdapters.setClickListener(binding.sortTime, this::onTimeSortClick);

        binding.setTabSelected(hotSort);
    }

    private void initClickListeners() {
        // Shows the current user's avatar beside the bottom comment box.
        Glide.with(context)
                .load(UserSession.getAvatar())
                .into(binding.avatarBottom);

        ViewBindingAdapters.setClickListener(binding.txtComment, this::onReplyClick);
        // The comment icon collapses the header with animation and smooth-scrolls the list to its
        // first comment.
        ViewBindingAdapters.setClickListener(binding.imgComment, this::scrollToTop);
        ViewBindingAdapters.setClickListener(binding.btnFavor, this::onFavorClick);
        ViewBindingAdapters.setClickListener(binding.imgShare, this::onMoreClick);
    }

    private void initShareButtons() {
        shareThumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_share_thumb);

        binding.txtShareWeChat.setOnClickListener(this::onShareWechatClick);
        binding.txtShareWeChatCircle.setOnClickListener(this::onShareMomentsClick);
        binding.txtShareQQ.setOnClickListener(this::onShareOtherClick);
        // The like button is wired here along with the share buttons.
        ViewBindingAdapters.setClickListener(binding.btnZan, this::onZanClick);
    }

    private void onReplyClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        // A null comment opens the dialog for a top-level comment on the post.
        showCommentDialog(null);
    }

    private void onTimeSortClick() {
        // Only the time sort is tracked. commentId is still passed, and is non-zero only while the
        // target comment has not yet been matched.
        hotSort.set(false);
        viewModel.loadComments(postId, commentId, 1, authorOnly, hotSort.get());

        EventTracker.countEvent(context,"event_post_detail", "post_detail_comment_time");
    }

    private void onHotSortClick() {
        hotSort.set(true);
        viewModel.loadComments(postId, commentId, 1, authorOnly, hotSort.get());
    }

    private void onRangeChanged(CompoundButton btn, boolean isChecked) {
        // The listener fires for both the button being checked and the one being unchecked; the
        // unchecked one only loses its bold style.
        btn.setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));

        if (isChecked) {
            // The checked button's id sets the range: rangeAuthor gives author-only, rangeAll
            // gives all comments. Either way comments reload from page 1.
            authorOnly = btn.getId() == R.id.rangeAuthor;
            viewModel.loadComments(postId, commentId, 1, authorOnly, hotSort.get());

            if (authorOnly) {
                EventTracker.countEvent(context,"event_post_detail", "post_detail_comment_author");
            }
        }
    }

    private CharSequence getLocationText() {
        if (post == null)
            return "";

        // The formatted distance is shown only when distance is above 0, location is enabled and
        // no location permission is missing. In any other case, such as distance 0, the author's
        // area is shown instead.
        if (!(post.distance > 0)
                || !PermissionHelper.getInstance().isLocationEnabled(context)
                || !PermissionHelper.getInstance().getMissingLocationPermissions(context).getPermissions().isEmpty()) {
            return post.author.area;
        } else {
            return post.getFormatDistance();
        }
    }

    private void scrollToTop() {
        binding.appbar.setExpanded(false, true);
        binding.commentList.smoothScrollToPosition(0);
    }

    private void onFavorClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (post != null) {
            // The request sends the opposite of the current favorSet; the local flag flips only
            // after the server reports success.
            requestFavor(post.postId, post.favorSet);
        }
    }

    private void onMoreClick() {
        if (post != null) {
            // The bottom share icon opens the post menu with admin set to true, while the top more
            // button passes false.
            showMoreDialog(true);
        }
    }

    private void onShareWechatClick(View view) {
        if (post != null) {
            String sharePicUrl = post.getSharePicUrl();
            // When the share picture is the fixed default logo, the bundled thumbnail is shared at
            // once. Otherwise Glide downloads the picture and ShareImageTarget shares it when it
            // is ready.
            if ("https://s.app.example/images/logo.png".equals(sharePicUrl)) {
                ImageUtils.getInstance().shareToWeChatFriend(context, AppConfig.getPostViewPageUrl(post.postId), post.getShareTitle(), post.getShareContent(), shareThumb);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(sharePicUrl)
                        .into(new ShareImageTarget(this));
            }
            // The share is recorded right away, without waiting for the download or the share
            // itself.
            recordShare(context, post);
        }
    }

    private void onShareMomentsClick(View view) {
        if (post != null) {
            String sharePicUrl = post.getSharePicUrl();
            // Same split as the WeChat friend share, but it targets Moments and the Moments share
            // takes no description.
            if ("https://s.app.example/images/logo.png".equals(sharePicUrl)) {
                ImageUtils.getInstance().shareToWeChatMoments(context, AppConfig.getPostViewPageUrl(post.postId), post.getShareTitle(), shareThumb, null);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(sharePicUrl)
                        .into(new ShareCoverTarget(this));
            }
            recordShare(context, post);
        }
    }

    private void onShareOtherClick(View view) {
        if (post != null) {
            // The picture URL is handed straight to the share helper, so no bitmap is loaded here.
            ImageUtils.getInstance().shareToOther(this, post.getShareTitle(), post.getShareContent(), AppConfig.getPostViewPageUrl(post.postId), post.getSharePicUrl());
            recordShare(context, post);
        }
    }

    private void onZanClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (post != null) {
            requestZan();
        }
    }

    private void onMoreButtonClick() {
        if (post != null) {
            showMoreDialog(false);
        }
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int visibility;
        Rect rect = new Rect();
        // The toolbar author views appear only once the header avatar has scrolled fully off
        // screen, that is, when getGlobalVisibleRect returns false.
        if (binding.authorAvatar.getGlobalVisibleRect(rect)) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
        }
        binding.toolbarAvatar.setVisibility(visibility);
        binding.toolbarAuthorName.setVisibility(visibility);
        // A follow button that is GONE stays GONE, so an author who cannot be followed is never
        // shown the button again.
        if (binding.toolbarFollowButton.getVisibility() != View.GONE) {
            binding.toolbarFollowButton.setVisibility(visibility);
        }

        // While jumping to the comments, keep collapsing the header until it has fully collapsed
        handler.removeMessages(scrollMessageWhat);
        if (gotoComment) {
            // Every offset change removes the pending message, so it is delivered only after 150
            // ms of no further change while fully collapsed. Until then, setExpanded(false, false)
            // collapses the header without animation, which triggers more offset changes.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                handler.sendEmptyMessageDelayed(scrollMessageWhat, 150);
            } else {
                binding.appbar.setExpanded(false,false);
            }
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        int nextPage = currentPage + 1;
        // Later pages always pass commentId 0, because the highlight is checked only on page 1.
        viewModel.loadComments(postId, 0, nextPage, authorOnly, hotSort.get());
    }

    private void handleScrollMessage(Message msg) {
        if (msg.what == scrollMessageWhat) {
            // Ends the jump to the comments, so later offset changes no longer force the header
            // closed.
            gotoComment = false;
        }
    }

    private void onAuthorClick() {
        if (post != null) {
            PostAuthor author = post.author;
            if (author != null) {
                HomePageActivity.start(context, author.uid);
                EventTracker.countEvent(context,"event_post_detail", "post_detail_to_user_home_page");
            }
        }
    }

    private void onFollowAuthor() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (post != null) {
            PostAuthor author = post.author;
            // Following happens only when the author has relationship data, is not the current
            // user, is not blocked and is not already followed; any other case does nothing, with
            // no message.
            if (author != null && author.relationship != null && !author.isSelf() && !post.author.isBlack() && !post.author.relationship.getFollowed()) {
                EventTracker.countEvent(context,"event_post_detail", "post_detail_follow");
                requestFollow(post.postId, post.author, post.author.relationship);
            }
        }
    }

    private void onImageClick(View view, String url, int position) {
        if (post != null) {
            // The preview opens on the post's full image list at the tapped position.
            openActivityWithExtras(MixedRowPreviewActivity.class, MixedRowPreviewActivity.createArgs(post.summary, position, (ArrayList) post.images));
        }
    }

    private void onLoginEvent(EventMsg event) throws Exception {
        // Events that arrive while the screen is finishing are ignored.
        if (isFinishing()) return;

        if (event != null && event.code == EventCode.LOGIN) {
            viewModel.loadPost(postId);
            viewModel.loadComments(postId, commentId, 1, authorOnly, hotSort.get());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The sort choice is saved here; initFilterTabs restores it the next time the screen
        // opens.
        PostDraftUtils.saveCommentSortHot(hotSort.get());
    }

    private void onCommentSubmit(int repeatId, String content) {
        // The result comes back through observeReleaseComment into onCommentReleased. A repeatId
        // of 0 means a top-level comment.
        commentDialog.dismiss();
        viewModel.releaseComment(post.postId, repeatId, content);
    }

    private boolean isPostUnavailable() {
        // A post that has not loaded yet counts as unavailable, so comment actions stay blocked
        // until bindPost runs.
        if (post == null) return true;
        return post.state == 2;
    }

    private void showCommentDialog(PostCommentModel item) {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        if (post == null) return;

        // The fragment and its submit listener are created once and reused for every reply target.
        if (commentDialog == null) {
            commentDialog = new MentionUserDialogFragment(context);
            commentDialog.setMentionListener((repeatId, content) -> {
                onCommentSubmit(repeatId, content);
            });
        }

        // A null item targets the post, with id 0 and no name; a comment targets its id and its
        // author's username.
        if (item == null) {
            commentDialog.setSelection(0, null);
        } else {
            commentDialog.setSelection(item.id, item.commentMember.username);
        }

        // isAdded keeps the same fragment from being shown twice when taps come quickly.
        if (!commentDialog.isAdded()) {
            commentDialog.show(getSupportFragmentManager(), "PostCommentDialogFragment");
        }
    }

    private void showCommentActions(PostCommentModel item) {
        if (commentActionDialog == null) {
            commentActionDialog = new CommentMoreDialog(context);
            commentActionDialog.setListener(new CommentMoreDialog.CommentMoreListener() {
                @Override
                public void onNeedLogin() {
                    onLoginRequired();
                }

                @Override
                public void onReply(PostCommentModel model) {
                    showCommentDialog(model);
                }

                @Override
                public void onDelete(int pos, PostCommentModel comment, PostCommentSubModel sub, boolean isMainComment) {
                    if (isMainComment) {
                        deleteComment(comment);
                    }
                }

                @Override
                public void onSubReply(PostCommentSubModel model) { }
            });
        }

        // This reads post.author, so it relies on callers that run only after isPostUnavailable
        // has passed.
        commentActionDialog.setComment(post.author.uid, item, null);

        if (!commentActionDialog.isShowing()) {
            commentActionDialog.show();
        }
    }

    public void deleteComment(PostCommentModel item) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("commentId", item.id);
        dataMap.put("delete", true);

        ApiClient.getService()
                .manageSocialPostComment(RequestParams.create(dataMap))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("删除成功");

                        // Removes the comment together with its replies from the total; for
                        // example, a total of 10 minus a comment with 3 replies gives 6.
                        post.setComment(post.getComment() - 1 - item.joinReplyNum);
                        commentAdapter.removeItem(item);
                    }
                });
    }

    private void showMoreDialog(boolean isAdmin) {
        if (moreDialog == null) {
            moreDialog = new PostMoreDialog();
            // The dialog is reused, with admin mode and post refreshed before each show. Deleting
            // or re-editing the post closes this screen.
            moreDialog.setMode(2);
            moreDialog.setPostMoreActionListener(new PostMoreDialog.PostMoreActionListener() {
                @Override
                public void onPostDeleted(PostModel model) {
                    finish();
                }

                @Override
                public void onPostEdited(PostModel model) {
                    finish();
                }
            });
        }

        // Admin mode and the post are set again before every show because the dialog instance is
        // reused.
        moreDialog.setAdmin(isAdmin);
        moreDialog.setPost(post);

        if (!moreDialog.isAdded()) {
            moreDialog.show(getSupportFragmentManager(), "PostMoreFragmentDialog");
        }
    }

    private void recordShare(Context context, PostModel post) {
        // Share tracking is skipped when either argument is null.
        if (context == null || post == null) return;

        PostTrackUtils.onPostShared(context, post);

        EventTracker.countEvent(context,"event_synthesize", "synthesize_share_post");
    }

    private void requestFavor(int postId, boolean favorSet) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("postId", postId);
        // Sends the opposite of favorSet, so one call either adds or removes the favorite; the
        // toast reads the flag after it has flipped.
        dataMap.put("favor", !favorSet);

        ApiClient.getService()
                .managePost(RequestParams.create(dataMap))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        post.setFavorSet(!post.isFavorSet());
                        ToastUtils.showShort(post.favorSet ? "收藏成功" : "已取消收藏");
                    }
                });
    }

    private void requestFollow(int postId, PostAuthor author, SocialRelationship relationship) {
        Map<String, Object> dataMap = new HashMap<>();
        // Always a follow request, never an unfollow, for this one author, tagged with the post it
        // came from.
        dataMap.put("follow", true);
        dataMap.put("uidList", Collections.singletonList(author.uid));
        dataMap.put("from", new SocialRelationshipFrom(postId, "social.post"));

        ApiClient.getService()
                .manageSocialRelationship(RequestParams.create(dataMap))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("关注成功");
                        // The author's relationship object is updated in place once the server
                        // confirms.
                        relationship.setFollowed(true);
                    }
                });
    }

    private void requestZan() {
        // Vibration and tracking happen only when liking, not when removing a like.
        if (!post.isZanSet()) {
            VibratorUtils.vibrate(50L);
            EventTracker.countEvent(context,"event_post_detail", "post_detail_zan");
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("postId", post.postId);
        dataMap.put("zan", !post.zanSet);

        ApiClient.getService()
                .managePost(RequestParams.create(dataMap))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The flag and count change only on success. For example, a count of 5
                        // that is not yet liked becomes liked with 6; a second success brings it
                        // back to 5.
                        post.setZanSet(!post.isZanSet());
                        if (post.isZanSet()) {
                            post.setZan(post.getZan() + 1);
                        } else {
                            post.setZan(post.getZan() - 1);
                        }
                    }
                });
    }

    private void toggleCommentZan(PostCommentModel item) {
        // As with the post, feedback is given only when adding a like.
        if (!item.isZan) {
            VibratorUtils.vibrate(50L);
            EventTracker.countEvent(context,"event_post_detail", "post_detail_zan_comment");
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("commentId", item.id);
        dataMap.put("zan", !item.isZan);

        ApiClient.getService()
                .manageSocialPostComment(RequestParams.create(dataMap))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The assignment inside the condition flips isZan and then branches on the
                        // new value: a comment not yet liked becomes liked and its count goes up
                        // by one.
                        if (item.isZan = !item.isZan) {
                            item.zan++;
                        } else {
                            item.zan--;
                        }

                        // The row is redrawn so the new count and state show.
                        commentAdapter.refreshItem(item);
                    }
                });
    }
}
