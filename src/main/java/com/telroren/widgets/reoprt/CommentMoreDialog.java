/*
 * Shows a bottom-anchored menu for one comment with copy, report and reply rows. initViews wires
 * the three rows to private handlers. bindComment stores the text to copy and picks the reply
 * row's label, so it must run after initViews has assigned replyLabel. Each handler dismisses the
 * dialog first, then copies the stored text or passes report and reply on to the listener given to
 * setOnReplyListener.
 */
package com.telroren.widgets.reoprt;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.guitarworld.R;
import com.telroren.widgets.dialogs.BaseDialog;

public class CommentMoreDialog extends BaseDialog {
    private TextView replyLabel;

    private String commentText;

    private CommentMoreListener replyListener;

    public CommentMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_more;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottomDialog);
        }
        ViewBindingAdapters.setClickListener(findViewById(R.id.tv_comment_copy), this::copyComment);
        ViewBindingAdapters.setClickListener(findViewById(R.id.tv_comment_menu_report), this::reportComment);
        // The reply row is kept in replyLabel so bindComment can change its label later.
        ViewBindingAdapters.setClickListener(replyLabel = findViewById(R.id.tv_comment_reply), this::replyComment);
    }

    private void copyComment() {
        dismiss();
        // The dialog is dismissed before copying, so the menu closes even though the copy itself
        // shows nothing here.
        ClipboardUtils.copyText(commentText);
    }

    private void reportComment() {
        dismiss();
        if(replyListener != null){
            replyListener.onReport();
        }
    }

    private void replyComment() {
        dismiss();
        if(replyListener != null){
            replyListener.onReply();
        }
    }

    /**
     * A position of 4 gets the shorter comment label and every other position gets the
     * reply-to-comment label; the text is stored as given for the copy row.
     */
    public void bindComment(int position, int commentType, String commentText){
        this.commentText = commentText;
        if(position == 4){
            replyLabel.setText("评论");
        }else {
            replyLabel.setText("回复评论");
        }
    }

    public void setOnReplyListener(CommentMoreListener listener){
        this.replyListener = listener;
    }

    public interface CommentMoreListener{

        void onCopy();

        void onReport();

        void onReply();
    }

}
