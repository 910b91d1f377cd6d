/*
 * LinearLayout that paints its own rounded border and fill behind its children, with an optional
 * two-colour gradient, a pressed colour and a disabled colour. The public colour and radius fields
 * are read on every onDraw. dispatchTouchEvent swaps the fill and border colours during a press
 * and restores them afterwards. Drawing chooses between a single filled shape and a stroke plus an
 * inset fill, and drawShape picks per-corner or uniform radii.
 */
package com.telroren.widgets.border;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.R;
import com.telroren.commonmodule.utils.ScreenUtils;

/**
 * 用途：具有边框的自定义LinearLayout，属性与BorderFrameLayout相同。
 */
public class BorderLinearLayout extends LinearLayout {
    /**
     * The public fields are read at draw time; writing them directly needs an invalidate() before
     * the change shows, unlike the setters.
     */
    public int borderColor;
    public int fillColor;
    public int pressedColor;
    public int radius;
    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;
    /**
     * Colours saved on ACTION_DOWN and put back on ACTION_UP or ACTION_CANCEL.
     */
    private int savedFillColor;
    private int savedBorderColor;
    private final int strokeWidth;
    private final boolean filled;
    private final int disabledBorderColor;
    private final int orientation;
    private int[] shaderColors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path borderPath = new Path();
    private final RectF borderRect = new RectF();

    public BorderLinearLayout(Context context) {
        this(context, null);
    }

    public BorderLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 透明背景使onDraw执行
        setBackgroundColor(Color.TRANSPARENT);
        // Indexes follow the styleable's order, the same as BorderFrameLayout's.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderLinearLayout);
        borderColor = a.getColor(R.styleable.BorderLinearLayout_bv_border_color, ContextCompat.getColor(context, R.color.color_EEEEEE));
        strokeWidth = a.getDimensionPixelSize(R.styleable.BorderLinearLayout_bv_border_width, ScreenUtils.dp2px(context, 0.5f));
        disabledBorderColor = a.getColor(R.styleable.BorderLinearLayout_bv_disable_color, 0);
        filled = a.getBoolean(R.styleable.BorderLinearLayout_bv_fill, true);
        // Defaults to the border colour, which together with bv_fill defaulting to true gives a
        // single filled shape.
        fillColor = a.getColor(R.styleable.BorderLinearLayout_bv_fill_color, borderColor);
        radiusBottomLeft = a.getDimensionPixelSize(R.styleable.BorderLinearLayout_bv_left_bottom_radius, 0);
        radiusTopLeft = a.getDimensionPixelSize(R.styleable.BorderLinearLayout_bv_left_top_radius, 0);
        pressedColor = a.getColor(R.styleable.BorderLinearLayout_bv_press_color, 0);
        radius = a.getDimensionPixelSize(R.styleable.BorderLinearLayout_bv_radius, 0);
        radiusBottomRight = a.getDimensionPixelSize(R.styleable.BorderLinearLayout_bv_right_bottom_radius, 0);
        radiusTopRight = a.getDimensionPixelSize(R.styleable.BorderLinearLayout_bv_right_top_radius, 0);
        int startColor = a.getColor(R.styleable.BorderLinearLayout_bv_shader_color_start, 0);
        int endColor = a.getColor(R.styleable.BorderLinearLayout_bv_shader_color_stop, 0);
        orientation = a.getInt(R.styleable.BorderLinearLayout_bv_shader_orientation, BorderFrameLayout.HORIZONTAL);
        a.recycle();
        // A gradient is used only when both colours are non-zero.
        if (startColor != 0 && endColor != 0) {
            shaderColors = new int[]{startColor, endColor};
        }
        paint.setStrokeWidth(strokeWidth);
        // Press colours apply only while the view is clickable, and while it is not, a non-zero
        // bv_disable_color is drawn; both change once setClickable(true) or a click listener is
        // set.
        setClickable(false);
    }

    public void setLayout_border_color(int color) {
        borderColor = color;
        invalidate();
    }

    public void setLayout_fill_color(int color) {
        fillColor = color;
        invalidate();
    }

    public void setLayout_pressed_color(int color) {
        // No invalidate needed, because the value is read only on the next press.
        pressedColor = color;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // 按下时用按下色绘制边框和填充，抬起时恢复
        if (handled && isClickable() && pressedColor != 0) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                savedFillColor = fillColor;
                savedBorderColor = borderColor;
                fillColor = pressedColor;
                borderColor = pressedColor;
                invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                fillColor = savedFillColor;
                borderColor = savedBorderColor;
                invalidate();
            }
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (shaderColors != null) {
            // The gradient is rebuilt on each draw from the measured size; horizontal runs from
            // the left edge to the right edge at mid-height. While a shader is set, the paint
            // draws the gradient in place of the solid colours chosen below.
            paint.setShader(orientation == BorderFrameLayout.HORIZONTAL
                    ? new LinearGradient(0, height / 2f, width, height / 2f, shaderColors, null, Shader.TileMode.CLAMP)
                    : new LinearGradient(width / 2f, 0, width / 2f, height, shaderColors, null, Shader.TileMode.CLAMP));
        }
        // The disabled colour replaces both border and fill, but only when the view is not
        // clickable and that colour is non-zero.
        boolean disabled = !isClickable() && disabledBorderColor != 0;
        boolean fillOnly = filled && fillColor == borderColor;
        float half = strokeWidth / 2f;
        // A stroke is centred on its path, so the rectangle is inset by half the stroke to keep it
        // inside the view: a 2 px stroke gives a rect from 1 to w-1 whose stroke covers 0 to 2.
        float inset = fillOnly ? 0 : half;
        borderRect.set(inset, inset, width - inset, height - inset);
        paint.setStyle(fillOnly ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(disabled ? disabledBorderColor : borderColor);
        drawShape(canvas);
        if (filled && !fillOnly) {
            // The fill is inset another half stroke, to 2..w-2 in that example, so it starts where
            // the stroke ends.
            borderRect.inset(half, half);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(disabled ? disabledBorderColor : fillColor);
            drawShape(canvas);
        }
        // Runs last so LinearLayout's own drawing, such as dividers, lands on top of the shape.
        super.onDraw(canvas);
    }

    private void drawShape(Canvas canvas) {
        // 任一单独圆角不为0时使用单独圆角，否则使用统一圆角
        if (radiusTopLeft != 0 || radiusTopRight != 0 || radiusBottomRight != 0 || radiusBottomLeft != 0) {
            borderPath.reset();
            // Eight values, an x and a y radius per corner, going top-left, top-right,
            // bottom-right, bottom-left as addRoundRect expects.
            borderPath.addRoundRect(borderRect, new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft}, Path.Direction.CCW);
            canvas.drawPath(borderPath, paint);
        } else {
            canvas.drawRoundRect(borderRect, radius, radius, paint);
        }
    }
}
