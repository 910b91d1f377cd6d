/*
 * Draws three five-pointed stars side by side, filling the first stars of them and dimming the
 * rest. setStars clamps and stores the count, redraws, then posts the listener call to the view's
 * message queue. reset clears the count without notifying anyone. The single Path is rebuilt for
 * each star inside onDraw.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 练习结果星级：三颗星，点亮得到的星数。点亮后通知监听（结果弹框随后播放转动动画）。
 */
public class NoobTrainFinishStarView extends View {

    private static final int STARS_MAX = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int stars;
    private StarListener listener;

    public NoobTrainFinishStarView(Context context) {
        this(context, null);
    }

    public NoobTrainFinishStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStartsMax() {
        return STARS_MAX;
    }

    public void reset() {
        stars = 0;
        invalidate();
    }

    public void setStars(int stars) {
        // Out-of-range counts are clamped: 5 shows three stars and -1 shows none.
        this.stars = Math.max(0, Math.min(stars, STARS_MAX));
        invalidate();
        // The listener runs once the lit stars have been drawn.
        post(() -> {
            // The listener is read when the posted task runs, so a listener set just after
            // setStars is still called.
            if (listener != null) {
                listener.onStarsShown();
            }
        });
    }

    public void setListener(StarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STARS_MAX;
        // Example: 300 by 80 gives cell 100 and radius min(100, 80) / 2 * 0.9 = 36.
        float radius = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STARS_MAX; i++) {
            paint.setColor(i < stars ? 0xFFFFC107 : 0x33FFFFFF);
            buildStar(cell * i + cell / 2, getHeight() / 2f, radius);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        // Ten points alternate between the outer and the inner radius, starting at the top.
        for (int i = 0; i < 10; i++) {
            // Steps of 36 degrees starting from -90; the odd points at 0.4 of r form the notches
            // between the tips.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (Math.cos(angle) * len);
            float y = cy + (float) (Math.sin(angle) * len);
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public interface StarListener {
        void onStarsShown();
    }
}
