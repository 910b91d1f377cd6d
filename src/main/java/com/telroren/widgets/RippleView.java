/*
 * Image view that draws three concentric rings behind its image, each growing outward while
 * fading. An infinite, linear, 2-second animator feeds a 0-to-1 fraction into onDraw through
 * invalidate. The animator runs only while the view is attached to a window.
 */
package com.telroren.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.telroren.guitarworld.R;

/**
 * 按钮外围不断向外扩散的水波纹，按钮图片画在中间
 */
public class RippleView extends AppCompatImageView {

    private static final int RIPPLE_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleView);
        // Ring colour comes from ripple_color, white by default; its alpha is the base the rings
        // fade from.
        paint.setColor(a.getColor(R.styleable.RippleView_ripple_color, Color.WHITE));
        a.recycle();
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach so the animator stops invalidating a view that is no longer on
        // screen.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        // The base alpha is saved so each ring can scale from it, and it is put back after the
        // loop.
        int alpha = paint.getAlpha();
        // 每个波纹相隔1/RIPPLE_COUNT周期，由内向外变大变淡
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Example with fraction 0.5: the rings get f = 0.5, 0.833 and 0.167, radii of 75%, 92%
            // and 58% of maxRadius, and alpha of 50%, 17% and 83% of the base. A ring wraps back
            // to half radius and full alpha once f passes 1.
            float f = (fraction + (float) i / RIPPLE_COUNT) % 1f;
            paint.setAlpha((int) (alpha * (1f - f)));
            canvas.drawCircle(cx, cy, maxRadius * (0.5f + 0.5f * f), paint);
        }
        paint.setAlpha(alpha);
        // Drawn last so the image sits on top of the rings.
        super.onDraw(canvas);
    }
}
