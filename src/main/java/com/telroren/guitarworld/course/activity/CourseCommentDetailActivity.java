/*
 * Shows one course comment as a header above a paged list of its sub-replies, and lets the user
 * like, reply to, report or delete either the main comment or a reply. Intent extras set the
 * course id, comment id and an optional reply id to highlight; initData builds the adapter and
 * header, then initViews registers the view-model observers and requests page 1. Likes, replies
 * and deletions are sent through the view model, and its observer callbacks then patch the local
 * comment, its reply counter and the adapter rows. On back, or after the main comment is deleted,
 * the comment is returned to the caller under "CommentData" with RESULT_COMMENT_CHANGED or
 * RESULT_COMMENT_DELETED.
 */
package com.telroren.guitarworld.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.dialog.CommentDeleteDialog;
import com.telroren.guitarworld.course.dialog.CommentMenuDialog;
import com.telroren.guitarworld.course.dialog.ReplyDialogUtils;
import com.telroren.guitarworld.course.model.CourseCommentDetailVM;
import com.telroren.guitarworld.databinding.CourseCommentDetailBinding;
import com.telroren.guitarworld.databinding.CourseCommentDetailHeadBinding;
import com.telroren.models.CommentMemberModel;
import com.telroren.models.CourseCommentDetailModel;
import com.telroren.models.CourseCommentModel;
import com.telroren.models.CourseSubCommentModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.VibratorUtils;
import com.telroren.widgets.dialogs.CommentInputDialog;
import com.telroren.widgets.reoprt.ReportDialog;

import java.util.ArrayList;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CourseCommentDetailActivity extends BaseViewModelActivity<CourseCommentDetailVM, CourseCommentDetailBinding> {
    // 课程Id
    private int courseId;
    // 评论Id
    private int commentId;
    // 子回复Id
    private int subCommentId;
    // 分页当前页、评论、有无下一页
    private int currentPage = 1;
    /**
     * Main comment taken from the latest detail response; it stays null until a response carries
     * one, and most header actions return early while it is null.
     */
    private CourseCommentModel comment;
    /**
     * Mirrors the server page bar; new replies are appended locally only when this is false, so a
     * reply is never inserted ahead of pages that are not loaded yet.
     */
    private boolean hasNextPage;
    // 是否正序排序
    private final ObservableBoolean isOrderAscending = new ObservableBoolean(true);

    private BaseRecyclerAdapter<CourseSubCommentModel> commentAdapter;
    private CourseCommentDetailHeadBinding headBinding;

    // 评论弹窗 分别用于对评论和子评论的回复
    private CommentInputDialog commentInputDialog;
    private CommentMenuDialog replyDialog;
    private CommentInputDialog subCommentInputDialog;
    private CommentMenuDialog subReplyDialog;

    /**
     * Result codes for the caller; both results put the comment under the "CommentData" extra.
     */
    public static final int RESULT_COMMENT_DELETED = 100;
    public static final int RESULT_COMMENT_CHANGED = 101;

    /**
     * The keys must match those read in onHandleIntent; no SubCommentId is written, so no reply
     * gets highlighted.
     */
    public static Bundle buildArgs(int courseId, int commentId) {
        Bundle arguments = new Bundle();
        arguments.putInt("CourseId", courseId);
        arguments.putInt("CommentId", commentId);
        return arguments;
    }

    /**
     * Adds the reply to highlight; onDetailLoaded flags it only when it comes back first on page
     * 1.
     */
    public static Bundle buildSubArgs(int courseId, int commentId, int subCommentId) {
        Bundle arguments = new Bundle();
        arguments.putInt("CourseId", courseId);
        arguments.putInt("CommentId", commentId);
        arguments.putInt("SubCommentId", subCommentId);
        return arguments;
    }

    /**
     * Reloads from page 1 only when the order actually changes, so tapping the active order again
     * sends no request; the header binding observes the same ObservableBoolean through
     * setExpanded.
     */
    private void setOrderAscending() {
        if (!isOrderAscending.get()) {
            isOrderAscending.set(true);
            viewModel.loadComments(1, courseId, commentId, isOrderAscending.get(), 0);
        }
    }

    private void setOrderDescending() {
        if (isOrderAscending.get()) {
            isOrderAscending.set(false);
            viewModel.loadComments(1, courseId, commentId, isOrderAscending.get(), 0);
        }
    }

    /**
     * The like request goes to the view model and the result comes back through
     * observeLikedComment. isZan is read before that callback flips it, so a false value here
     * marks a like rather than an unlike, and only a like vibrates.
     */
    private void onCommentLikeClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }
        if (comment == null) {
            return;
        }

        viewModel.toggleCommentLike(comment, courseId, commentId);
        if (!comment.isZan) {
            VibratorUtils.vibrate(100);
        }
    }

    private void onCommentReplyClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        showCommentMenu();
    }

    private void openAuthorPage() {
        if (comment != null && comment.commentMember != null) {
            HomePageActivity.start(context, comment.commentMember.uid);
        }
    }

    /**
     * Works on the activity's comment field and adjusts the count by one: liked with 5 becomes
     * unliked with 4, unliked with 5 becomes liked with 6.
     */
    private void onCommentZanChanged(CourseCommentModel data) {
        boolean zan = comment.isZan;
        int zanNumber = comment.zan;
        comment.setZan(!zan);
        comment.setZanNumber(zan ? zanNumber - 1 : zanNumber + 1);
    }

    /**
     * The parameter shadows the field, so the counter is raised on this.comment while the new
     * reply itself is converted with toSubCommentModel before it is appended.
     */
    private void onCommentReplyAdded(CourseCommentModel comment) {
        if (comment != null) {
            this.comment.joinReplyNum++;

            ToastUtils.showShort("回复成功");

            if (!hasNextPage) {
                commentAdapter.addData(comment.toSubCommentModel());
            }
        }
    }

    /**
     * Runs when the view model reports the main comment deleted; it hands the current comment back
     * so the caller can drop it, then closes the screen.
     */
    private void finishWithResult(CourseCommentModel content) {
        Intent intent = new Intent();
        intent.putExtra("CommentData", comment);
        setResult(RESULT_COMMENT_DELETED, intent);
        finish();
    }

    /**
     * Same one-step toggle as the main comment, applied to the reply; refreshItem then redraws
     * only that row.
     */
    private void onSubCommentZanChanged(CourseSubCommentModel comment) {
        if (comment != null) {
            boolean zan = comment.isZan;
            int zanNumber = comment.zan;
            comment.isZan = !zan;
            comment.zan = zan ? zanNumber - 1 : zanNumber + 1;

            commentAdapter.refreshItem(comment);
        }
    }

    /**
     * The reply counter rises even when more pages exist and the row is not appended, so the total
     * stays right while the list waits for load-more.
     */
    private void onSubReplyAdded(CourseSubCommentModel subReply) {
        if (subReply != null) {
            this.comment.joinReplyNum++;

            ToastUtils.showShort("回复成功");

            if (!hasNextPage) {
                commentAdapter.addData(subReply);
            }
        }
    }

    /**
     * Runs after the view model confirms a reply was deleted; it lowers the main comment's counter
     * and removes the row from the adapter.
     */
    private void onSubReplyRemoved(CourseSubCommentModel subReply) {
        if (subReply != null) {
            this.comment.joinReplyNum--;
            commentAdapter.removeItem(subReply);
        }
    }

    /**
     * Handles every page response, whether first load, refresh, load-more or reorder. It updates
     * the refresh footer state and currentPage from the page bar and replaces the header comment
     * when one is present. It flags the highlighted reply, then hands the list and page index to
     * the adapter.
     */
    private void onDetailLoaded(CourseCommentDetailModel data) {
        AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);
        currentPage = data.pagebar.currentPageIndex;

        if (data.commonCommentMainDto != null) {
            comment = data.commonCommentMainDto;
            headBinding.setComment(comment);
            // For example, 12 replies becomes "12回复". The next line uses an empty name when
            // commentMember is missing.
            binding.commentDetailsTopTitle.setTitle_text(String.format(Locale.getDefault(), "%d回复", comment.joinReplyNum));
            binding.tvReplyComment.setText(String.format("回复@%s", comment.commentMember != null ? comment.commentMember.username : ""));
        }

        // The highlight is tried only on page 1 and only when the requested reply is first.
        // Example: opened with SubCommentId 42 and a first item with id 42 gives needTip true and
        // subCommentId 0, so a later refresh does not flag it again. If another id is first,
        // subCommentId stays set and the check repeats on the next page-1 response.
        if (currentPage == 1 && subCommentId != 0) {
            // The size check keeps get(0) from failing on an empty page.
            if (data.list.size() > 0 && data.list.get(0).id == subCommentId) {
                data.list.get(0).needTip = true;
                subCommentId = 0;
            }
        }

        hasNextPage = data.pagebar.hasNextPage;
        commentAdapter.setPageData(data.list, currentPage);
    }

    /**
     * Pull-to-refresh always restarts at page 1 with the current order.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadComments(1, courseId, commentId, isOrderAscending.get(), 0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one received; currentPage itself only advances when
        // onDetailLoaded reads the returned page index.
        viewModel.loadComments(currentPage + 1, courseId, commentId, isOrderAscending.get(), 0);
    }

    /**
     * The reply bar opens the input with the emoji panel not pending, while onCommentBarTap on the
     * emoji button passes true.
     */
    private void onCommentBarClick() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        showCommentInput(false);
    }

    private void onCommentBarTap() {
        if (!LoginUtils.isLogin()) {
            onLoginRequired();
            return;
        }

        showCommentInput(true);
    }

    /**
     * One dialog is created lazily and reused. Its send listener is set only once because
     * sendComment depends only on the course and comment ids. The emoji flag and hint are
     * reapplied on each open, and show is skipped if the dialog is already visible.
     */
    private void showCommentInput(boolean emojiPanelPending) {
        if (comment == null) {
            return;
        }

        if (commentInputDialog == null) {
            commentInputDialog = new CommentInputDialog(context);
            commentInputDialog.setOnSendListener(this::sendComment);
        }

        commentInputDialog.setEmojiPanelPending(emojiPanelPending);
        commentInputDialog.setHint("回复评论");
        if (!commentInputDialog.isShowing()) {
            commentInputDialog.show();
        }
    }

    /**
     * The parameter shadows the comment field; empty text is rejected with a toast before any
     * request is made.
     */
    private void sendComment(String comment) {
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        viewModel.replyComment(comment, courseId, commentId);
    }

    /**
     * The dialog is reused, but its send listener is replaced on every open so the text goes to
     * the reply chosen this time rather than an earlier one. The hint falls back to an empty name
     * when the reply has no member.
     */
    private void showSubCommentInput(CourseSubCommentModel commentModel) {
        if (subCommentInputDialog == null) {
            subCommentInputDialog = new CommentInputDialog(context);
        }

        subCommentInputDialog.setOnSendListener(content -> sendSubComment(commentModel, content));
        subCommentInputDialog.setHint("回复 " + (commentModel.commentMember != null ? commentModel.commentMember.username : "") + ":");
        if (!subCommentInputDialog.isShowing()) {
            subCommentInputDialog.show();
        }
    }

    private void sendSubComment(CourseSubCommentModel commentModel, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }

        viewModel.replySubComment(content, commentModel, courseId, commentId);
    }


    private void showCommentMenu() {
        if (comment == null) {
            return;
        }

        if (replyDialog == null) {
            replyDialog = new CommentMenuDialog(context);
        }

        String replyText = "@" + (comment.commentMember != null ? comment.commentMember.username : "") + ":" + comment.content;

        replyDialog.setMenuTitle(replyText, comment.commentMember != null && comment.commentMember.isSelf());

        replyDialog.setOnReplyListener(new CommentMenuDialog.CommentMenuListener() {
            @Override
            public void onToggleTop() {
                ReplyDialogUtils.showReply(this);
            }

            @Override
            public void onReply() {
                showCommentInput(false);
            }

            @Override
            public void onReport() {
                ReportDialog reportDialog = new ReportDialog(context);
                reportDialog.bind(comment.id, 2);
                reportDialog.show();
            }

            @Override
            public void onDelete() {
                CommentDeleteDialog deleteDialog = new CommentDeleteDialog(context);
                deleteDialog.setListener(this::deleteComment);
                deleteDialog.showMessage(replyText);
            }

            // The result of the deletion arrives through observeDeletedComment, which ends the
            // screen via finishWithResult.
            private void deleteComment() {
                viewModel.deleteComment(comment);
            }
        });

        if (!replyDialog.isShowing()) {
            replyDialog.show();
        }
    }

    /**
     * Mirrors showCommentMenu but targets the chosen reply; a confirmed delete comes back through
     * observeDeletedSubComment, which removes just that row.
     */
    private void showSubCommentMenu(CourseSubCommentModel commentModel) {
        if (subReplyDialog == null) {
            subReplyDialog = new CommentMenuDialog(context);
        }

        String replyText = "@" + (commentModel.commentMember != null ? commentModel.commentMember.username : "") + ":" + commentModel.content;

        subReplyDialog.setMenuTitle(replyText, commentModel.commentMember != null && commentModel.commentMember.isSelf());
        subReplyDialog.setOnReplyListener(new CommentMenuDialog.CommentMenuListener() {
            @Override
            public void onToggleTop() {
                ReplyDialogUtils.showReply(this);
            }

            @Override
            public void onReply() {
                showSubCommentInput(commentModel);
            }

            @Override
            public void onReport() {
                ReportDialog reportDialog = new ReportDialog(context);
                reportDialog.bind(commentModel.id, 2);
                reportDialog.show();
            }

            @Override
            public void onDelete() {
                CommentDeleteDialog deleteDialog = new CommentDeleteDialog(context);
                deleteDialog.setListener(() -> deleteSubComment(commentModel));
                deleteDialog.showMessage(replyText);
            }

            private void deleteSubComment(CourseSubCommentModel content) {
                viewModel.deleteSubComment(content);
            }
        });

        if (!subReplyDialog.isShowing()) {
            subReplyDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_comment_detai;
    }

    /**
     * Reads the same keys that buildArgs and buildSubArgs write.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        courseId = IntentExtrasUtil.getIntExtra(intent, "CourseId");
        commentId = IntentExtrasUtil.getIntExtra(intent, "CommentId");
        subCommentId = IntentExtrasUtil.getIntExtra(intent, "SubCommentId");
    }

    /**
     * Uses headBinding, which initData inflates, so initData has to have run first. The observers
     * are registered before the first request is issued.
     */
    @Override
    protected void initViews() {
        headBinding.setExpanded(isOrderAscending);

        viewModel.observeLikedComment(this, this::onCommentZanChanged);
        viewModel.observeNewComment(this, this::onCommentReplyAdded);
        viewModel.observeDeletedComment(this, this::finishWithResult);
        viewModel.observeSubCommentLiked(this, this::onSubCommentZanChanged);
        viewModel.observeNewSubComment(this, this::onSubReplyAdded);
        viewModel.observeDeletedSubComment(this, this::onSubReplyRemoved);
        viewModel.observeCommentDetail(this, this::onDetailLoaded);

        currentPage = 1;
        // This first request is the only one that passes subCommentId; refresh, load-more and the
        // order toggles all pass 0.
        viewModel.loadComments(currentPage, courseId, commentId, isOrderAscending.get(), subCommentId);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; each row binds its CourseSubCommentModel through the BR.subComment
        // variable before the extra wiring in convert.
        commentAdapter = new BaseRecyclerAdapter<CourseSubCommentModel>(context, null, R.layout.item_course_comment_sub, BR.subComment) {
            @Override
            public void convert(BaseViewHolder holder, int position, CourseSubCommentModel item, Object payload) {
                super.convert(holder, position, item, payload);

                // needTip is cleared right after the tip is shown, so rebinding the row later, for
                // example after scrolling, does not show it again.
                holder.setVisible(R.id.tip_view, item.needTip);
                if (item.needTip) {
                    // The tip hides itself after 1000 ms through the same holder.
                    holder.getView(R.id.tip_view).postDelayed(() -> hideTip(holder), 1000);
                    item.needTip = false;
                }

                ViewBindingAdapters.setClickListener(() -> openUserHome(item), holder.getView(R.id.iv_avatar), holder.getView(R.id.tv_comment_user_name));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.iv_more), () -> showMenu(item));
                ViewBindingAdapters.setClickListener(holder.getView(R.id.tv_like_num), () -> onLikeClick(item));
            }

            private void hideTip(BaseViewHolder holder) {
                holder.setVisible(R.id.tip_view, false);
            }

            private void openUserHome(CourseSubCommentModel comment) {
                if (comment.commentMember != null) {
                    HomePageActivity.start(context, comment.commentMember.uid);
                }
            }

            private void showMenu(CourseSubCommentModel comment) {
                if (!LoginUtils.isLogin()) {
                    onLoginRequired();
                    return;
                }

                showSubCommentMenu(comment);
            }

            // Same login gate and vibrate-only-on-like rule as the header like; the result returns
            // through observeSubCommentLiked.
            private void onLikeClick(CourseSubCommentModel comment) {
                if (!LoginUtils.isLogin()) {
                    onLoginRequired();
                    return;
                }

                viewModel.toggleSubCommentLike(comment, courseId);
                if (!comment.isZan) {
                    VibratorUtils.vibrate(100);
                }
            }
        };
        binding.recycleView.setAdapter(commentAdapter);

        // Inflated against the RecyclerView for layout params without attaching it (false), then
        // attached as the adapter's header view below.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.course_comment_detail_head, binding.recycleView, false);
        ViewBindingAdapters.setClickListener(this::openAuthorPage, headBinding.commentHeadAvatar, headBinding.commentHeadName);
        ViewBindingAdapters.setClickListener(headBinding.commentHeadLike, this::onCommentLikeClick);
        ViewBindingAdapters.setClickListener(headBinding.ivMore, this::onCommentReplyClick);
        ViewBindingAdapters.setClickListener(headBinding.commentHeadOrderAscending, this::setOrderAscending);
        ViewBindingAdapters.setClickListener(headBinding.commentHeadOrderDescending, this::setOrderDescending);
        commentAdapter.addHeaderView(headBinding.getRoot());

        ViewBindingAdapters.setClickListener(binding.tvReplyComment, this::onCommentBarClick);
        ViewBindingAdapters.setClickListener(binding.tvReplyCommentEmoji, this::onCommentBarTap);
    }

    @Override
    protected void showViewModelError(Throwable error) {

    }

    /**
     * Without a loaded comment the default back behaviour runs and no result is set. Otherwise the
     * comment is returned with up to its first three loaded replies as a preview. For example, 10
     * loaded replies give the first 3 and 2 give both.
     */
    @Override
    public void onBackPressed() {
        if (comment == null) {
            super.onBackPressed();
            return;
        }
        Intent intent = new Intent();
        // A fresh list replaces the one from the response, so the preview reflects only what the
        // adapter currently holds.
        comment.commentSubDtoList = new ArrayList<>();
        if (commentAdapter.getData() != null && !commentAdapter.getData().isEmpty()) {
            int size = commentAdapter.getData().size();
            comment.commentSubDtoList.addAll(commentAdapter.getData().subList(0, Math.min(3, size)));
        }
        intent.putExtra("CommentData", comment);
        setResult(RESULT_COMMENT_CHANGED, intent);
        super.onBackPressed();
    }

    @Override
    protected CourseCommentDetailVM createViewModel() {
        return createViewModel(CourseCommentDetailVM.class);
    }
}
