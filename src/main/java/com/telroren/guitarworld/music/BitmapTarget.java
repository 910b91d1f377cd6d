/*
 * Bridges one Glide bitmap load into an RxJava emitter: a loaded bitmap is emitted and the stream
 * is completed, while a failed load only completes, so the activity's concatenated image sequence
 * skips that image.
 */
package com.telroren.guitarworld.music;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.ObservableEmitter;

/**
 * Bitmap目标源
 */
class BitmapTarget extends CustomTarget<Bitmap> {

    final ObservableEmitter emitter;
    final GuitarDetailBoughtActivity activity;

    BitmapTarget(GuitarDetailBoughtActivity activity, ObservableEmitter emitter) {
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

        emitter.onNext(resource);
        emitter.onComplete();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Completing without a value ends this image's stream, so the next image's load can start.
        emitter.onComplete();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
