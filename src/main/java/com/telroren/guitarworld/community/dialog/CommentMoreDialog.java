/*
 * Bottom action sheet for a single comment, either top-level or a reply, that offers reply, copy,
 * report and delete. setComment must be called before the dialog starts, because onStart reads the
 * comment to fill in the text and to decide which actions are visible. Delete appears for the
 * comment's author or for the user whose uid matches ownerUid, and report is hidden on one's own
 * comment. Reply, report and delete each check login first and hand off to the listener when the
 * user is not logged in. Delete opens a confirmation dialog, and the result is reported through
 * CommentMoreListener.onDelete.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SocialCommentMoreDialogBinding;
import com.telroren.models.PostCommentModel;
import com.telroren.models.PostCommentSubModel;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.utils.EventTracker;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.BaseBindingDialog;
import com.telroren.widgets.reoprt.ReportDialog;

/**
 * 评论更多操作对话框
 */
public class CommentMoreDialog extends BaseBindingDialog<SocialCommentMoreDialogBinding> {
    private CommentMoreListener listener;
    /**
     * Compared with the current user's uid in onStart; a match also shows delete on comments
     * written by other users.
     */
    private int ownerUid;
    private PostCommentModel comment;
    /**
     * Used only when comment is null. Each accessor below prefers the top-level comment, so at
     * least one of the two must be set.
     */
    private PostCommentSubModel subComment;
    private ReportDialog reportDialog;
    private CommentDeleteDialog deleteDialog;

    public CommentMoreDialog(@NonNull Context context) {
        super(context);
    }

    private String getContent(){
        return comment != null ? comment.content : subComment.content;
    }

    private int getCommentId(){
        return comment != null ? comment.id : subComment.id;
    }

    /**
     * With showName the result is "username：content", as shown in the header and in the delete
     * confirmation; without it the result is just the content, as used for copying.
     */
    private String buildCommentText(boolean showName){
        StringBuilder builder = new StringBuilder();
        if (showName) {
            builder.append(getCommentUsername());
            builder.append("：");
        }

        builder.append(getContent());

        return builder.toString();
    }

    private int getCommentUid(){
        return comment != null ? comment.commentMember.uid : subComment.commentMember.uid;
    }

    private String getCommentUsername(){
        return comment != null ? comment.commentMember.username : subComment.commentMember.username;
    }

    private void onCancelClicked(View view){
        dismiss();
    }

    private void onReplyClicked(View view){
        // The login check comes before dismiss, so the sheet stays open when login is required.
        if(!LoginUtils.isLogin()){
            if(listener != null){
                listener.onNeedLogin();
            }
            return;
        }

        dismiss();

        if(listener != null){
            // Top-level comments take priority; a reply goes to onSubReply only when no top-level
            // comment is set.
            if(comment != null){
                listener.onReply(comment);
            }else if(subComment != null){
                listener.onSubReply(subComment);
            }
        }
    }

    private void onCopyClicked(View view){
        ClipboardUtils.copyText(context, buildCommentText(false));
        ToastUtils.showShort("复制成功");
        dismiss();
    }

    private void onReportClicked(View view){
        if(!LoginUtils.isLogin()){
            if(listener != null){
                listener.onNeedLogin();
            }
            return;
        }

        // Built once and bound to the comment shown now on every tap, so a later setComment is
        // followed. A completed report also closes this dialog.
        if(reportDialog == null){
            reportDialog = new ReportDialog(context);
            reportDialog.setOnReportListener(this::dismiss);
        }
        reportDialog.bind(getCommentId(), 8);
        if(!reportDialog.isShowing()){
            reportDialog.show();
        }
    }

    private void onDeleteConfirmed(){
        if(listener != null){
            int id = getCommentId();
            // isTopLevel is true exactly when a top-level comment was set, which tells the
            // listener which model to remove.
            listener.onDelete(id, comment, subComment, comment != null);

            // The analytics event is sent only when a listener exists, and it separates deleting
            // one's own comment from deleting someone else's.
            EventTracker.countEvent(context, "event_post_detail", getCommentUid() == UserSession.getUid() ? "post_detail_comment_delete_self" : "post_detail_comment_delete_others");
        }
    }

    private void onDeleteClicked(View view){
        if(!LoginUtils.isLogin()){
            if(listener != null){
                listener.onNeedLogin();
            }
            return;
        }

        // The confirmation dialog is built once. Its listener calls back into this instance, so it
        // deletes whichever comment is set at the moment the user confirms.
        if(deleteDialog == null){
            deleteDialog = new CommentDeleteDialog(context);
            deleteDialog.setListener(()->{
                onDeleteConfirmed();
            });
        }
        deleteDialog.showMessage(buildCommentText(true));
        // This sheet closes as the confirmation opens, so only one of the two dialogs is visible
        // at a time.
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_social_comment_more;
    }

    @Override
    protected void applyWindowLayout() {
        Window window = getWindow();
        if(window != null){
            window.setWindowAnimations(R.style.dialogBottomAnim);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the sheet spans the full width and its
            // height fits the content.
            lp.width = -1;
            lp.height = -2;
            onWindowAttributesChanged(lp);
        }
    }

    @Override
    protected void initViews() {
        binding.cancel.setOnClickListener(this::onCancelClicked);
        binding.reply.setOnClickListener(this::onReplyClicked);
        binding.copy.setOnClickListener(this::onCopyClicked);
        binding.report.setOnClickListener(this::onReportClicked);
        binding.delete.setOnClickListener(this::onDeleteClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.commentText.setText(buildCommentText(true));
        if(getCommentUid() == UserSession.getUid() || ownerUid == UserSession.getUid()){
            binding.line.setVisibility(View.VISIBLE);
            binding.delete.setVisibility(View.VISIBLE);
        }else{
            binding.line.setVisibility(View.GONE);
            binding.delete.setVisibility(View.GONE);
        }
        binding.lineReportTop.setVisibility(getCommentUid() == UserSession.getUid() ? View.GONE : View.VISIBLE);
        binding.report.setVisibility(getCommentUid() == UserSession.getUid() ? View.GONE : View.VISIBLE);
    }

    public void setListener(CommentMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the target comment; the next onStart and every later action use these values.
     */
    public void setComment(int ownerUid, PostCommentModel comment, PostCommentSubModel subComment) {
        this.ownerUid = ownerUid;
        this.comment = comment;
        this.subComment = subComment;
    }

    public interface CommentMoreListener{
        void onNeedLogin();
        void onReply(PostCommentModel comment);
        void onDelete(int id, PostCommentModel comment, PostCommentSubModel subComment, boolean isTopLevel);
        void onSubReply(PostCommentSubModel subComment);
    }
}
