/*
 * Final utility class holding a static handlePost helper for post-related dialogs.
 */
package com.telroren.guitarworld.community.dialog;

import com.telroren.models.PostModel;

/**
 * 动态相关dialog工具类
 */
public final class PostDialogUtils {
    public static void handlePost(PostMoreDialog.PostMoreActionListener listener, PostModel postModel) {
    }
}
