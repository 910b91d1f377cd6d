/*
 * Finishes a WeChat friend share once Glide loads the share picture. If WeChat is installed, it
 * composes the thumbnail, shares the post link and title, and records share type 5 on the dialog's
 * activity; otherwise it shows a toast. Clearing the load needs no cleanup.
 */
package com.telroren.guitarworld.community.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.AppConfig;

class WeChatShareTarget extends CustomTarget<Bitmap> {
    final PostMoreDialog2 dialog;

    WeChatShareTarget(PostMoreDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // The install check runs when the image arrives, which may be after the sheet was
        // dismissed and the share already tracked.
        if (AppUtils.isWeChatInstalled(dialog.context)) {
            Bitmap blendBmp = dialog.composeShareBitmap(dialog.post,bitmap, dialog.videoPlayIcon);
            ImageUtils.getInstance().shareToWeChatFriend(dialog.context, AppConfig.getPostViewPageUrl(dialog.post.postId), dialog.getShareTitle(dialog.post), blendBmp, null);
            dialog.notifyShared(5);
        } else {
            ToastUtils.showShort("尚未安装微信哦~");
        }
    }
}
