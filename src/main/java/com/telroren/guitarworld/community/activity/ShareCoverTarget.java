/*
 * A Glide target that waits for the post's share picture to decode, then shares the post's page
 * link and title to WeChat Moments with that bitmap as the cover. It reads the activity's post
 * only when the load completes.
 */
package com.telroren.guitarworld.community.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ImageUtils;

class ShareCoverTarget extends CustomTarget<Bitmap> {
    final MixedRowDetailActivity activity;

    ShareCoverTarget(MixedRowDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        ImageUtils.getInstance().shareToWeChatMoments(activity.context, AppConfig.getPostViewPageUrl(activity.post.postId), activity.post.getShareTitle(), resource, null);
    }
}
