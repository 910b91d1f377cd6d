/*
 * Glide transformation that rounds bitmap corners with a radius fixed in pixels at construction.
 * equals, hashCode and the disk cache key depend only on radiusPx. Instances with the same pixel
 * radius therefore share Glide's memory and disk cache entries, and different radii never do.
 */
package com.telroren.commonmodule.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆角变换，圆角半径以 dp 计
 */
public class ImageTransformation extends BitmapTransformation {
    private static final String ID = "com.telroren.commonmodule.glide.ImageTransformation";
    private final int radiusPx;

    public ImageTransformation(Context context, int radiusDp) {
        this.radiusPx = ScreenUtils.dp2px(context, radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the bitmap keeps its size and only the corners
        // change.
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // E.g. a radius of 12 px adds ID followed by "12" to the key.
        messageDigest.update((ID + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
