/*
 * Bottom-anchored action menu for a course comment that forwards each choice to a single
 * CommentMenuListener. initViews sets the labels and click handlers once. setMenuTitle and
 * setTopOption then decide, per comment, which rows show. Every action row goes through run, which
 * dismisses the dialog before calling the listener.
 */
package com.telroren.guitarworld.course.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.CourseCommentMoreBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * 课程评论操作菜单：回复、举报（他人的评论）、删除（自己的评论）、置顶（老师），以及取消。
 */
public class CommentMenuDialog extends BaseBindingDialog<CourseCommentMoreBinding> {

    private CommentMenuListener listener;

    public CommentMenuDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_course_comment_more;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // The rows are relabelled here, so a view's id does not tell its action: cancel sends
        // onReply, copy sends onReport, reply sends onToggleTop, and topping only closes the menu.
        binding.cancel.setText("回复");
        binding.copy.setText("举报");
        binding.delete.setText("删除");
        binding.topping.setText("取消");
        // Both rows start hidden; setTopOption can show reply again, while report stays hidden on
        // every path in this class.
        binding.reply.setVisibility(View.GONE);
        binding.report.setVisibility(View.GONE);

        // Every option closes the menu before its action runs.
        binding.cancel.setOnClickListener(v -> run(() -> listener.onReply()));
        binding.copy.setOnClickListener(v -> run(() -> listener.onReport()));
        binding.delete.setOnClickListener(v -> run(() -> listener.onDelete()));
        binding.reply.setOnClickListener(v -> run(() -> listener.onToggleTop()));
        binding.topping.setOnClickListener(v -> dismiss());
    }

    /**
     * The dialog dismisses even when no listener is set; the action is then skipped, so a tap just
     * closes the menu.
     */
    private void run(Runnable action) {
        dismiss();
        if (listener != null) {
            action.run();
        }
    }

    /**
     * @param title  菜单标题（被操作的评论）
     * @param isSelf 自己的评论可删除，他人的评论可举报
     */
    public void setMenuTitle(String title, boolean isSelf) {
        binding.commentText.setText(title);
        binding.copy.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.delete.setVisibility(isSelf ? View.VISIBLE : View.GONE);
    }

    /**
     * @param text    置顶或取消置顶
     * @param visible 只有课程老师可以置顶
     */
    public void setTopOption(String text, boolean visible) {
        binding.reply.setText(text);
        binding.reply.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This replaces the one listener used by all four actions; passing null makes every row only
     * close the menu.
     */
    public void setOnReplyListener(CommentMenuListener listener) {
        this.listener = listener;
    }

    public interface CommentMenuListener {
        void onReply();

        void onReport();

        void onDelete();

        void onToggleTop();
    }
}
