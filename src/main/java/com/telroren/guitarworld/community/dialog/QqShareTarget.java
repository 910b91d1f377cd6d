/*
 * Finishes a QQ share once Glide delivers the post's share picture: the picture is composed, with
 * the play overlay added for video posts, and the post link, title and content are shared through
 * ImageUtils. Clearing the load needs no cleanup because the bitmap is not kept.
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

class QqShareTarget extends CustomTarget<Bitmap> {
    final PostMoreDialog2 dialog;

    QqShareTarget(PostMoreDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // The post is read from the dialog when the image arrives, not when the load started.
        Bitmap blendBmp = dialog.composeShareBitmap(dialog.post,bitmap, dialog.videoPlayIcon);
        ImageUtils.getInstance().shareToQq(dialog.context, AppConfig.getPostViewPageUrl(dialog.post.postId), dialog.getShareTitle(dialog.post), dialog.getShareContent(dialog.post), blendBmp);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}
