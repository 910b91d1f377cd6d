/*
 * Stateless helpers for short View animations: a horizontal shake, a scale pop, fades and vertical
 * slides. The show helpers make the view VISIBLE before animating it in. The hide helpers animate
 * it out and set GONE when the animation ends. Alpha or translation stays at its final value until
 * the next show resets it.
 */
package com.telroren.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 视图的显示 / 隐藏与强调动画
 */
public class AnimUtils {
    private static final long DEFAULT_DURATION = 300;

    private AnimUtils() {
    }

    /**
     * 左右抖动
     */
    public static void shakeView(View view) {
        // Keyframes in pixels swing the view with shrinking amplitude and bring it back to 0
        // within 500 ms.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, 15, -15, 10, -10, 5, -5, 0).setDuration(500).start();
    }

    /**
     * 放大后弹回
     */
    public static void playAnimation(View view) {
        // Starting at half size lets the overshoot interpolator pass full size briefly before
        // settling at 1.
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DEFAULT_DURATION)
                .setInterpolator(new android.view.animation.OvershootInterpolator()).start();
    }

    public static void fadeIn(View view) {
        show(view, DEFAULT_DURATION);
    }

    public static void fadeOut(View view) {
        hide(view, DEFAULT_DURATION);
    }

    /**
     * 淡入显示
     */
    public static void show(View view, long duration) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // The end action is explicitly null, so this fade-in changes no visibility when it
        // finishes.
        view.animate().alpha(1f).setDuration(duration).withEndAction(null).start();
    }

    /**
     * 淡出后隐藏（GONE）
     */
    public static void hide(View view, long duration) {
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /**
     * 从上方滑入
     */
    public static void showTop(View view, long duration) {
        slideIn(view, -1, duration);
    }

    /**
     * 向上方滑出后隐藏
     */
    public static void hideTop(View view, long duration) {
        slideOut(view, -1, duration);
    }

    /**
     * 从下方滑入
     */
    public static void showBottom(View view, long duration) {
        slideIn(view, 1, duration);
    }

    /**
     * 向下方滑出后隐藏
     */
    public static void hideBottom(View view, long duration) {
        slideOut(view, 1, duration);
    }

    private static void slideIn(View view, int direction, long duration) {
        view.setVisibility(View.VISIBLE);
        // The offset is one full view height in the given direction: showTop on a 200-pixel view
        // starts at -200 and moves to 0. Before layout the height is 0, so the view simply
        // appears.
        view.setTranslationY(direction * view.getHeight());
        view.animate().translationY(0).setDuration(duration).withEndAction(null).start();
    }

    private static void slideOut(View view, int direction, long duration) {
        view.animate().translationY(direction * view.getHeight()).setDuration(duration)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
