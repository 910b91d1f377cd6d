/*
 * Forwards to the given listener's onReply; the listener must not be null.
 */
package com.telroren.guitarworld.course.dialog;

/**
 * 评论菜单的附加操作：按回复处理。
 */
public class ReplyDialogUtils {

    private ReplyDialogUtils() {
    }

    public static void showReply(CommentMenuDialog.CommentMenuListener listener) {
        listener.onReply();
    }
}
