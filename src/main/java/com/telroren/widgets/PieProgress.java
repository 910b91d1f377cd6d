/*
 * Draws a thin outline circle and a filled pie slice that grows clockwise from the top as progress
 * goes from 0 to max. onLayout captures the sizes that onDraw uses. Nothing is drawn when progress
 * is 0 or at or above max. Both paints take the same color from resources.
 */
package com.telroren.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.R;
import com.telroren.commonmodule.utils.ScreenUtils;

@SuppressWarnings("ConstantConditions")
public class PieProgress extends View {
    private int viewWidth;                          //控件宽
    private int viewHeight;                         //控件高
    private int centerRadius;                       //控件半径
    public float progress = 0;             //进度 0 - max
    private float max = 1;                 //最大进度
    /**
     * 270 degrees is the top of the circle, since Android measures angles clockwise from the right
     * side.
     */
    private int startAngle = 270;                   //起始角度
    /**
     * Field initializers run after the View constructor, so getContext is already set here.
     */
    private float strokeWidth = ScreenUtils.dp2px(getContext(), 0.5f);
    private int progressColor;                      //进度条颜色
    private int backgroundColor;                    //背景颜色
    private RectF arcBounds = new RectF();                  //圆弧边界，值是控件的宽和高
    private Paint ringPaint;                        //画笔
    private Paint fillPaint;                        //画笔

    public PieProgress(@NonNull Context context) {
        this(context, null);
    }

    public PieProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressColor = ContextCompat.getColor(context, R.color.color_5F55AC);
        backgroundColor = progressColor;

        //参数1、抗锯齿，确保线边缘光滑
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置画笔样式为 STROKE 空心，图像仅描边，
        // 当图形是封闭图形时，仅描绘图形轮廓
        ringPaint.setStyle(Paint.Style.STROKE);
        //设置画笔颜色
        ringPaint.setColor(backgroundColor);
        //设置(描边的)线条宽度
        ringPaint.setStrokeWidth(strokeWidth);


        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置画笔样式为FILL填充，图像仅填充
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制背景圆环
     *
     * @param canvas 画板
     */
    private void drawBackground(Canvas canvas) {
        // The circle's center is (centerRadius, centerRadius) and its radius is reduced by half
        // the stroke. Example: height 40 with stroke s gives radius 20 - s/2, with the circle
        // placed at the left of a view that is wider than tall.
        fillPaint.setColor(backgroundColor);
        //减去线宽的一半，使描边完整显示在控件内
        canvas.drawCircle(centerRadius, centerRadius, centerRadius - strokeWidth / 2f, ringPaint);
    }

    /**
     * 绘制进度的扇形
     *
     * @param canvas 画板
     */
    private void drawProgressArc(Canvas canvas) {
        fillPaint.setColor(progressColor);

        // Example: progress 0.25 with max 1 gives a 90 degree slice.
        float sweepAngle = 360;
        if (progress < max) {
            sweepAngle = 360 * (progress / max);
        }

        //画弧
        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, fillPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty or complete state leaves the view blank, without even the ring.
        if (progress == 0 || progress >= max) {
            return;
        }

        drawBackground(canvas);
        drawProgressArc(canvas);
    }

    // 布局时根据控件宽高更新边界，半径取控件高度的一半
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        viewWidth = getWidth();
        viewHeight = getHeight();
        // The radius comes from the height alone, while arcBounds covers the full width and
        // height, so a view that is not square gets an oval slice.
        centerRadius = viewHeight / 2;
        arcBounds.set(0, 0, viewWidth, viewHeight);
    }

    public void setMax(float max) {
        // Setting max neither clamps the current progress nor redraws; the new value takes effect
        // on the next draw.
        this.max = max;
    }

    public void setProgress(float progress) {
        // Values above max are clamped to max; values below 0 are stored as they are.
        this.progress = progress > max ? max : progress;
        invalidate();
    }
}
