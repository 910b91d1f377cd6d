/*
 * Finishes a WeChat Moments share once Glide delivers the share picture: the picture is composed,
 * adding the play overlay for video posts, and the post link, title and content are shared through
 * ImageUtils. Nothing is kept, so clearing the load needs no cleanup.
 */
package com.telroren.guitarworld.community.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroren.utils.ImageUtils;
import com.telroren.utils.AppConfig;

class WeChatMomentsShareTarget extends CustomTarget<Bitmap> {
    final PostMoreDialog2 dialog;

    WeChatMomentsShareTarget(PostMoreDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // For a post without video, the composed bitmap is the Glide bitmap itself.
        Bitmap blendBmp = dialog.composeShareBitmap(dialog.post,bitmap, dialog.videoPlayIcon);
        ImageUtils.getInstance().shareToWeChatMoments(dialog.context, AppConfig.getPostViewPageUrl(dialog.post.postId), dialog.getShareTitle(dialog.post), dialog.getShareContent(dialog.post), blendBmp);
    }
}
