/*
 * Draws a vertical bar that fills from the bottom in proportion to progress between progressMin
 * and progressMax, on top of a track with rounded corners. onDraw paints the track into an
 * offscreen layer and then draws the fill rectangle with SRC_IN, so the fill keeps only the pixels
 * where the track exists and takes on its rounded corners. setProgress clamps the value, redraws,
 * and tells the listener the new value and whether the maximum was reached.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class VerticalProgressBar extends View {
    private int progressMin = 0;     // 最小进度
    private int progressMax = 100;   // 最大进度
    private int progress = 0;        // 当前进度

    private int viewHeight;
    private int viewWidth;

    private int trackColor;    // 背景颜色
    private int progressColor; // 进度颜色

    private Context context;

    private Paint backgroundPaint;
    private RectF backgroundRect;

    private Paint progressPaint;
    private RectF progressRect;

    /**
     * SRC_IN keeps source pixels only where the destination, here the track, already has pixels.
     */
    PorterDuffXfermode xfermode  = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    private VerticalProgressBar.ProgressListener listener;

    public VerticalProgressBar(Context context) {
        this(context, null);
    }

    public VerticalProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    /**
     * Although declared after the constructors, these initializers run right after super(...) and
     * before init, so readAttributes can use the defaults.
     */
    private final float cornerRadius = getResources().getDimensionPixelSize(R.dimen.dp_4);
    private final int defaultTrackColor = getResources().getColor(R.color.color_939393);
    private final int defaultProgressColor = getResources().getColor(R.color.color_7FCC51);

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            trackColor = defaultTrackColor;
            progressColor = defaultProgressColor;
        } else {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerticalProgressBar);
            // Reads by raw index, so 0 and 1 must match the positions of the progress and track
            // colours in R.styleable.VerticalProgressBar.
            trackColor = array.getColor(1, defaultTrackColor);
            progressColor = array.getColor(0, defaultProgressColor);
            array.recycle();
        }
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(trackColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);

        backgroundRect = new RectF();

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);

        progressRect = new RectF();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        readAttributes(attrs);
        initPaints();
    }

    private float getProgressRectFTop() {
        // Turns progress into a 0..1 fraction with float division; 1.0f avoids integer truncation.
        // Example: min 0, max 100 and progress 25 give 0.25, so the fill starts at 0.75·height and
        // covers the bottom quarter.
        float top = 1.0f * (progress - progressMin) / (progressMax - progressMin);
        return viewHeight * (1.0f - top);
    }

    /**
     * 重置进度
     */
    public void resetProgress() {
        progress = progressMin;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public int getProgressMin() {
        return progressMin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        backgroundRect.set(0f, 0, viewWidth, viewHeight);
        // The offscreen layer makes SRC_IN combine with the track alone rather than with whatever
        // lies behind this view.
        int sc = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        progressPaint.setXfermode(xfermode);
        progressRect.set(0f, getProgressRectFTop(), viewWidth, viewHeight);
        canvas.drawRect(progressRect, progressPaint);
        // Clears the mode so the paint is left without a transfer mode after drawing.
        progressPaint.setXfermode(null);

        // Composites the layer, the track with the clipped fill, back onto the canvas.
        canvas.restoreToCount(sc);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int defWidth = MeasureSpec.getSize(widthMeasureSpec);
        int defHeight = MeasureSpec.getSize(heightMeasureSpec);

        viewWidth = defWidth;
        viewHeight = defHeight;

        setMeasuredDimension(defWidth, defHeight);
    }

    public void setListener(VerticalProgressBar.ProgressListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        // Example: with max 100, setProgress(150) stores 100 and reports isDone as true.
        if (progress > progressMax) {
            this.progress = progressMax;
        } else if (progress < progressMin) {
            this.progress = progressMin;
        } else {
            this.progress = progress;
        }

        invalidate();

        if (listener == null) {
            return;
        }

        listener.onProgressChanged(this.progress, this.progress == progressMax);
    }

    /**
     * Only pulls progress down to the new maximum; there is no redraw or listener call, so the
     * change appears at the next draw.
     */
    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;

        if (this.progress > progressMax) {
            this.progress = progressMax;
        }
    }

    public void setProgressMin(int progressMin) {
        this.progressMin = progressMin;

        if (this.progress < progressMin) {
            this.progress = progressMin;
        }
    }

    public interface ProgressListener {

        /**
         * 进度值变化回调
         *
         * @param progress  当前进度值
         * @param isDone    是否已完成
         */
        void onProgressChanged(int progress, boolean isDone);
    }

}
