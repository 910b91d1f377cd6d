/*
 * Draws a fixed-size indicator made of two bitmaps: the white bitmap is drawn on every frame, and
 * the life bitmap is drawn over it only while the status is STATUS_LIFE_VISIBLE.
 * startLifeAnimation clears the life bitmap from the top down over 500 ms. It does this by moving
 * the top edges of that bitmap's source and destination rectangles together. When the animation
 * ends, it sets the status to STATUS_NONE and restores both rectangles, so a later
 * setLifeStatus(STATUS_LIFE_VISIBLE) shows the whole bitmap again.
 */
package com.telroren.guitarworld.traintools.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;
import android.animation.AnimatorListenerAdapter;

public class FingerboardLifeView extends View {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_LIFE_VISIBLE = 1;

    /**
     * Pixel size taken from 12 x 18 dp. It feeds both destination rectangles and onMeasure, so the
     * view never takes another size.
     */
    private int width, height;

    private Paint paint;
    private Bitmap whiteLifeBitmap;
    private Rect whiteLifeSrc;
    private RectF whiteLifeDest;

    private Bitmap lifeBitmap;
    private Rect lifeSrc;
    private RectF lifeDest;
    /**
     * Cached so each animation frame can turn its fraction into a row of the source bitmap.
     */
    private int lifeBitmapHeight;

    /**
     * Starts at 0 (STATUS_NONE), so a new view shows only the white bitmap.
     */
    private int lifeStatus;

    public FingerboardLifeView(Context context) {
        super(context);
        init(context);
    }

    public FingerboardLifeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FingerboardLifeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FingerboardLifeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);

        width = ScreenUtils.dp2px(context, 12.0F);
        height = ScreenUtils.dp2px(context, 18.0F);

        whiteLifeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fingerboard_life_white);
        // The source spans the whole bitmap, so it is scaled to fill the width x height
        // destination.
        whiteLifeSrc = new Rect(0, 0, whiteLifeBitmap.getWidth(), whiteLifeBitmap.getHeight());
        whiteLifeDest = new RectF(0, 0, width, height);

        lifeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fingerboard_life);
        lifeBitmapHeight = lifeBitmap.getHeight();
        lifeSrc = new Rect(0, 0, lifeBitmap.getWidth(), lifeBitmapHeight);
        lifeDest = new RectF(0, 0, width, height);
    }

    /**
     * The animated fraction runs from 0 to 1 and moves both tops by the same share. For example,
     * with a 100-pixel bitmap, an 18-pixel view height and a fraction of 0.5, the source top is 50
     * and the destination top is 9. The lower half of the bitmap then fills the lower half of the
     * view.
     */
    private void applyAnimationFrame(ValueAnimator animator) {
        float scale = (float) animator.getAnimatedValue();
        lifeSrc.top = (int) (lifeBitmapHeight * scale);
        lifeDest.top = (int) (height * scale);

        postInvalidate();
    }

    /**
     * 开始生命值散去动画
     */
    public void startLifeAnimation(Animator.AnimatorListener listener) {
        // AccelerateInterpolator makes the top edge move slowly at first and faster near the end.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(this::applyAnimationFrame);
        // Resets both rectangles so the next visible draw starts from a full bitmap again. It
        // writes lifeStatus directly, so it redraws whether or not the status changed.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lifeStatus = STATUS_NONE;
                lifeSrc.top = 0;
                lifeDest.top = 0;
                invalidate();
            }
        });

        // The caller's listener is added after the reset listener, so when the animation ends the
        // status is already STATUS_NONE.
        animator.addListener(listener);

        animator.start();

    }

    public int getLifeStatus() {
        return lifeStatus;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawBitmap(whiteLifeBitmap, whiteLifeSrc, whiteLifeDest, paint);

        // The animation only shows if the status is STATUS_LIFE_VISIBLE while it runs. Any value
        // other than 1 draws the same as STATUS_NONE.
        if (lifeStatus == STATUS_LIFE_VISIBLE) {
            canvas.drawBitmap(lifeBitmap, lifeSrc, lifeDest, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always asks for exactly width x height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setLifeStatus(int lifeStatus) {
        // Skips the redraw when the status is unchanged.
        if(this.lifeStatus != lifeStatus){
            this.lifeStatus = lifeStatus;
            invalidate();
        }
    }
}
