/*
 * Shows one comment and its replies in a sheet opened from a video post's comment area, with
 * sorting, replying, liking and deleting. The first load comes from CommentDetailVM.
 * onRepliesLoaded sets the header comment, remembers the post author's uid and the page index, and
 * pages the replies into replyAdapter. Replies are written in one reused CommentDialog and sent
 * through the view model; onReplySent puts the returned reply at the top. Likes and deletes go
 * straight to the API and change the shown data once the call succeeds. The back icon and the
 * dimmed area both close the screen.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.CommentDialog;
import com.telroren.guitarworld.community.dialog.CommentMoreDialog;
import com.telroren.guitarworld.community.utils.CommentModelConverter;
import com.telroren.guitarworld.community.utils.PostDraftUtils;
import com.telroren.guitarworld.community.vm.CommentDetailVM;
import com.telroren.guitarworld.databinding.PostCommentDetailDialogBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.PostCommentDetailResponse;
import com.telroren.models.PostCommentModel;
import com.telroren.models.PostCommentSubModel;
import com.telroren.models.ReleaseCommentResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;

import java.util.HashMap;

/**
 * 视频帖评论区里点开的评论详情，以弹窗样式显示：一条评论和它的全部回复，可排序，可回复
 */
public class PostCommentDetailDialogActivity extends BaseViewModelActivity<CommentDetailVM, PostCommentDetailDialogBinding> {
    /**
     * Keys written by createBundle and read in onHandleIntent.
     */
    private static final String EXTRA_COMMENT_ID = "KEY_Comment_Id";
    private static final String EXTRA_POSITION_ID = "KEY_Position_Comment_Id";

    /**
     * Initialised from the choice saved by toggleSort and bound into the tabs by setFlagState.
     */
    private final ObservableBoolean hotSort = new ObservableBoolean(PostDraftUtils.isCommentSortHot());
    private BaseRecyclerAdapter<PostCommentSubModel> replyAdapter;
    private CommentDialog replyDialog;
    private CommentMoreDialog moreDialog;
    /**
     * Stays null until the first response; the header handlers test it so early taps are ignored.
     */
    private PostCommentModel comment;
    /**
     * 0 until a response includes the post with an author; given to the more menu for each
     * comment.
     */
    private int postAuthorUid;
    private int commentId;
    /**
     * Sent only with the first request; every later load passes 0.
     */
    private int positionCommentId;
    /**
     * Page of the last replies received; the next load-more asks for one more.
     */
    private int pageIndex = 1;

    /**
     * @param commentId         the comment whose replies are shown
     * @param positionCommentId a reply to start the list at, 0 for none
     */
    public static Bundle createBundle(int commentId, int positionCommentId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_COMMENT_ID, commentId);
        bundle.putInt(EXTRA_POSITION_ID, positionCommentId);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        commentId = IntentExtrasUtil.getIntExtra(intent, EXTRA_COMMENT_ID);
        positionCommentId = IntentExtrasUtil.getIntExtra(intent, EXTRA_POSITION_ID);
    }

    @Override
    protected CommentDetailVM createViewModel() {
        return createViewModel(CommentDetailVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // A failure may interrupt a refresh or a load-more, so both are closed as failed.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_comment_detail_dialog;
    }

    @Override
    protected void initData() {
        binding.setFlagState(hotSort);
        viewModel.observeCommentDetail(this, this::onRepliesLoaded);
        viewModel.observeReleaseComment(this, this::onReplySent);
        // Only this opening request carries positionCommentId, which lets the list start at the
        // chosen reply.
        viewModel.loadComments(commentId, positionCommentId, 1, hotSort.get());
    }

    @Override
    protected void initViews() {
        replyAdapter = new BaseRecyclerAdapter<PostCommentSubModel>(context, null, R.layout.item_video_post_sub_comment, 272) {
            @Override
            public void convert(BaseViewHolder holder, int position, PostCommentSubModel item, Object payload) {
                // Each bind sets fresh listeners, so a reused row acts on its current item and not
                // on one shown before.
                super.convert(holder, position, item, payload);
                ViewBindingAdapters.setClickListener(() -> HomePageActivity.start(context, item.commentMember.uid),
                        holder.getView(R.id.post_sub_comment_v1), holder.getView(R.id.linUserName));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.post_sub_comment_v8), () -> toggleZan(item.id, item.isZan, null, item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.imgCommentMore), () -> showMoreDialog(null, item));
            }
        };
        // 点回复行回复它，长按出更多
        replyAdapter.setOnItemClickListener((holder, position, item) -> showReplyDialog(item.id, item.commentMember.username, false));
        replyAdapter.setOnItemLongClickListener((holder, position, item) -> showMoreDialog(null, item));
        binding.commentList.setLayoutManager(new LinearLayoutManager(context));
        binding.commentList.setAdapter(replyAdapter);
        // Pull-to-refresh fetches page 1 from the top; load-more asks for pageIndex + 1, for
        // example page 4 after page 3.
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadComments(commentId, 0, 1, hotSort.get()));
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadComments(commentId, 0, pageIndex + 1, hotSort.get()));
        // the 最热/最新 tabs (linCommentHead) sort the replies; the 回复… bar at the bottom (fourthText) writes one
        ViewBindingAdapters.setClickListener(binding.linCommentHead, this::toggleSort);
        ViewBindingAdapters.setClickListener(binding.fourthText, () -> showReplyDialog(0, null, false));
        // the emoji icon (imgEmoji) opens the reply box on its emoji panel
        ViewBindingAdapters.setClickListener(binding.imgEmoji, () -> showReplyDialog(0, null, true));
        // the comment's avatar and name open its author's page, its count (txtZanNum) likes it, imgCommentMore opens its menu
        ViewBindingAdapters.setClickListener(() -> {
            if (comment != null) HomePageActivity.start(context, comment.commentMember.uid);
        }, binding.avatarImage, binding.linUserName);
        ViewBindingAdapters.setClickListener(binding.seventhText, () -> {
            if (comment != null) toggleZan(comment.id, comment.isZan, comment, null);
        });
        ViewBindingAdapters.setClickListener(binding.imgCommentMore, () -> {
            if (comment != null) showMoreDialog(comment, null);
        });
        // the back icon and the dimmed area above the sheet close it
        ViewBindingAdapters.setClickListener(binding.imgBack, this::finish);
        ViewBindingAdapters.setClickListener(binding.cancelView, this::finish);
    }

    private void toggleSort() {
        // The new flag is saved before page 1 is fetched in that order, so reopening the screen
        // keeps the same order.
        hotSort.set(!hotSort.get());
        PostDraftUtils.saveCommentSortHot(hotSort.get());
        viewModel.loadComments(commentId, 0, 1, hotSort.get());
    }

    private void onRepliesLoaded(PostCommentDetailResponse response) {
        // The page bar settles the refresh layout before the header and page index change.
        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
        comment = response.commonCommentMainDto;
        // A response without the post or its author leaves the earlier uid in place.
        if (response.post != null && response.post.author != null) {
            postAuthorUid = response.post.author.uid;
        }
        binding.setPostComment(comment);
        pageIndex = response.pagebar == null ? 1 : response.pagebar.currentPageIndex;
        replyAdapter.setPageData(response.list, pageIndex);
    }

    /**
     * @param repeatId  the reply answered, 0 for the comment itself
     */
    private void showReplyDialog(int repeatId, String replyName, boolean emoji) {
        // A guest is sent to login and neither box opens.
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }
        // Created once. Its submit callback passes the target id, where 0 means this comment and
        // is turned into commentId; a reply to reply 17 is sent with 17.
        if (replyDialog == null) {
            replyDialog = new CommentDialog(context);
            replyDialog.setSubmitListener((position, content) -> viewModel.releaseComment(position == 0 ? commentId : position, content));
        }
        // Resetting target and emoji mode on every open keeps a bar-opened box from carrying a
        // row's reply name.
        replyDialog.setReplyTarget(repeatId, replyName);
        replyDialog.setEmojiPending(emoji);
        replyDialog.show();
    }

    private void showMoreDialog(PostCommentModel mainComment, PostCommentSubModel reply) {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }
        if (moreDialog == null) {
            // The listener is set once. Its reply actions reopen the reply box, and its delete
            // action calls deleteComment.
            moreDialog = new CommentMoreDialog(context);
            moreDialog.setListener(new CommentMoreDialog.CommentMoreListener() {
                @Override
                public void onNeedLogin() {
                    onLoginRequired();
                }

                @Override
                public void onReply(PostCommentModel comment) {
                    showReplyDialog(0, null, false);
                }

                @Override
                public void onDelete(int id, PostCommentModel comment, PostCommentSubModel subComment, boolean isTopLevel) {
                    // For a top-level delete no reply is passed, so a successful delete closes the
                    // screen.
                    deleteComment(id, isTopLevel ? null : subComment);
                }

                @Override
                public void onSubReply(PostCommentSubModel subComment) {
                    showReplyDialog(subComment.id, subComment.commentMember.username, false);
                }
            });
        }
        // Each call hands over the author uid, which is 0 until a response provides it.
        moreDialog.setComment(postAuthorUid, mainComment, reply);
        moreDialog.show();
    }

    /**
     * 赞或取消赞这条评论或一条回复，成功后改数字
     */
    private void toggleZan(int id, boolean zanSet, PostCommentModel mainComment, PostCommentSubModel reply) {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("commentId", id);
        // The request asks for the opposite of the current state: an item already liked is sent
        // zan false.
        params.put("zan", !zanSet);
        ApiClient.getService().manageSocialPostComment(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (mainComment != null) {
                            // isZan is set to the new state and the count moves with it. For
                            // example, zanSet true with zan 3 gives isZan false and zan 2. A
                            // failed request changes nothing.
                            mainComment.zan += (mainComment.isZan = !zanSet) ? 1 : -1;
                            binding.setPostComment(mainComment);
                        } else {
                            // Callers pass exactly one of mainComment or reply, so reply is
                            // present here.
                            reply.zan += (reply.isZan = !zanSet) ? 1 : -1;
                            replyAdapter.refreshItem(reply);
                        }
                    }
                });
    }

    /**
     * 删除这条评论（随后关掉本页）或一条回复
     */
    private void deleteComment(int id, PostCommentSubModel reply) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("commentId", id);
        params.put("delete", true);
        ApiClient.getService().manageSocialPostComment(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("删除成功");
                        // Removing the main comment leaves nothing to show, so the screen closes;
                        // a removed reply only leaves the list.
                        if (reply == null) {
                            finish();
                        } else {
                            replyAdapter.removeItem(reply);
                        }
                    }
                });
    }

    private void onReplySent(ReleaseCommentResponse response) {
        if (replyDialog != null) {
            replyDialog.dismiss();
        }
        // The new reply is converted and inserted first, and the list scrolls to it; the paging
        // index stays as it was.
        replyAdapter.addData(0, CommentModelConverter.toPostCommentSub(response));
        binding.commentList.scrollToPosition(0);
    }
}
