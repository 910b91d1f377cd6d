/*
 * Draws a rounded border and inner fill beneath a ConstraintLayout's children, with optional
 * gradient and press feedback. Construction reads styled attributes into fields, sets a
 * transparent background and makes the layout non-clickable. Public setters change those fields,
 * and onDraw paints the outline, then the fill, then calls the base implementation.
 * dispatchTouchEvent applies press colors or a lighting filter between a down and an up or cancel,
 * but only while clickable and without gradient colors. Gradient colors are stored as an array,
 * and onDraw turns them into a LinearGradient only when the array reference or the view size has
 * changed.
 */
package com.telroren.widgets.border;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.R;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用途：具有边框的自定义ConstraintLayout实现，解决背景透明问题。
 */

public class BorderLayout extends ConstraintLayout {
    /**
     * Border color saved on a press with pressedColor; put back on release or cancel.
     */
    int savedBorderColor;
    public int borderColor;
    /**
     * Fill color saved together with savedBorderColor.
     */
    int savedFillColor;
    public int fillColor;
    /**
     * Non-zero means both colors switch to this value while pressed; 0 means a lighting filter is
     * used instead.
     */
    public int pressedColor;
    /**
     * Used only when every per-corner radius is 0.
     */
    public int radius;
    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;

    private int strokeWidth;
    /**
     * XML default is true; false leaves only the stroked outline.
     */
    private boolean filled;
    /**
     * True when fill and border start equal; setBorderColor and setFillColor then update both
     * together.
     */
    private boolean fillMatchesBorder;
    /**
     * Paints both shapes while the layout is not clickable; 0 means no disabled color.
     */
    protected int disabledBorderColor;
    /**
     * Gradient stops; while non-null, dispatchTouchEvent gives no press feedback.
     */
    protected int[] shaderColors;
    /**
     * 渐变起始色
     */
    protected int gradientStartColor;
    /**
     * 渐变结束色
     */
    protected int gradientEndColor;

    /**
     * 上次Shader颜色，用于判断是否改变Shader
     */
    protected int[] lastShaderColors;
    private int orientation;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public Paint paint;
    private Path borderPath;
    private RectF borderRect;
    /**
     * strokeWidth divided by 2 in integers, so 7 gives 3.
     */
    private int halfStrokeWidth;
    /**
     * Created lazily on the first filter-style press and kept afterwards.
     */
    public LightingColorFilter colorFilter;

    /**
     * Marker annotation with no members and source retention; it does not restrict values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    public BorderLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Path.addRoundRect reads an x and y radius per corner, top-left, top-right, bottom-right,
     * bottom-left; each input fills both. (4, 0, 0, 4) becomes {4,4,0,0,0,0,4,4}, rounding the
     * left side.
     */
    protected float[] buildCornerRadii(int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius) {
        return new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
    }


    /**
     * 设置渐变色
     */
    public void setGradientColors(int startColor, int endColor) {
        // A zero end counts as unset: the gradient is dropped and any shader cleared.
        if (startColor != 0 && endColor != 0) {
            shaderColors = new int[]{startColor, endColor};
        } else {
            shaderColors = null;
            if (paint.getShader() != null) {
                paint.setShader(null);
            }
        }
        postInvalidate();
    }

    /**
     * 当state为disabled的时候使用的颜色
     */
    public boolean shouldUseDisabledColor() {
        // Based on isClickable, not isEnabled; the constructor clears clickability, so a set
        // disabled color is used until the layout is made clickable.
        return !isClickable() && disabledBorderColor != 0;
    }

    /**
     * 按下事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Colors change only if normal dispatch reports the event handled.
        boolean handled = super.dispatchTouchEvent(ev);
        // Press feedback is off while gradient colors exist or the layout is not clickable.
        if (handled && isClickable() && shaderColors == null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (pressedColor != 0) {
                        // Kept so the up or cancel branch can restore them.
                        savedFillColor = fillColor;
                        savedBorderColor = borderColor;
                        borderColor = pressedColor;
                        fillColor = pressedColor;
                    } else {
                        if (colorFilter == null) {
                            // Color times borderColor/255 plus borderColor per channel, clamped;
                            // built from the border color at the first such press.
                            colorFilter = new LightingColorFilter(borderColor, borderColor);
                        }
                        paint.setColorFilter(colorFilter);
                    }

                    invalidate();
                    break;
                // ACTION_MOVE and other actions leave the pressed look unchanged.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pressedColor != 0) {
                        fillColor = savedFillColor;
                        borderColor = savedBorderColor;
                    } else {
                        // Clears the tint but keeps the filter object for reuse.
                        paint.setColorFilter(null);
                    }
                    invalidate();
                    break;
            }
        }
        return handled;
    }


    /**
     * Non-HORIZONTAL values give a vertical gradient through the center x; CLAMP holds the end
     * colors beyond the line.
     */
    protected LinearGradient getShaderLinearGradient() {
        LinearGradient shader;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (orientation == HORIZONTAL) {
            shader = new LinearGradient(0, height / 2, width, height / 2, shaderColors, null, Shader.TileMode.CLAMP);
        } else {
            shader = new LinearGradient(width / 2, 0, width / 2, height, shaderColors, null, Shader.TileMode.CLAMP);
        }
        return shader;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the remembered array makes onDraw build a gradient for the new dimensions.
        lastShaderColors = null;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        // Reset because the path object persists between draws.
        borderPath.reset();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (shaderColors != null && shaderColors.length >= 2) {
            // A new gradient is built only when shaderColors is a different array object or the
            // view has changed size. Changing the array in place keeps the old gradient.
            if (lastShaderColors != shaderColors) {
                paint.setShader(getShaderLinearGradient());
            }
            lastShaderColors = shaderColors;
        }
        // Equal colors use one FILL shape for everything; different colors use a stroke for the
        // border and a second fill.
        boolean fillOnly = filled && fillColor == borderColor;
        //设置外区域，如果填充矩形和背景矩形颜色一致，用样式FILL，粗线条宽度就是strokeWidth，不一致用样式STROKE实现，粗线条宽度strokeWidth/2
        paint.setStyle(Paint.Style.FILL);
        paint.setStyle(fillOnly ? Paint.Style.FILL : Paint.Style.STROKE);
        // The stroke straddles its edge, so half of it is inset. Width 60 and strokeWidth 6 give a
        // rectangle 3..57 whose stroke spans 0..60.
        int offsetLeft = fillOnly ? 0 : halfStrokeWidth;
        int right = fillOnly ? width : width - halfStrokeWidth;
        int bottom = fillOnly ? height : height - halfStrokeWidth;
        borderRect.set(offsetLeft, offsetLeft, right, bottom);
        // If the paint has a shader, the shader supplies the color rather than this value.
        paint.setColor(shouldUseDisabledColor() ? disabledBorderColor : borderColor);
        // Per-corner radii, when any is non-zero, go through a path; else a uniform radius, 0 for
        // square corners.
        if (radiusTopLeft != 0 || radiusTopRight != 0 || radiusBottomRight != 0 || radiusBottomLeft != 0) {
            borderPath.addRoundRect(borderRect, buildCornerRadii(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft), Path.Direction.CCW);
            canvas.drawPath(borderPath, paint);
        } else {
            canvas.drawRoundRect(borderRect, radius, radius, paint);
        }
        //内区域，填充色FILL
        if (filled && fillColor != borderColor) {
            // Inset again by half a stroke to begin at the stroke's inner edge; in the example
            // above that is 6..54.
            borderRect.set(offsetLeft + halfStrokeWidth, offsetLeft + halfStrokeWidth, right - halfStrokeWidth, bottom - halfStrokeWidth);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(shouldUseDisabledColor() ? disabledBorderColor : fillColor);
            if (radiusTopLeft != 0 || radiusTopRight != 0 || radiusBottomRight != 0 || radiusBottomLeft != 0) {
                // The outer shape is still in the path, so it is cleared first.
                borderPath.reset();
                borderPath.addRoundRect(borderRect, buildCornerRadii(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft), Path.Direction.CCW);
                canvas.drawPath(borderPath, paint);
            } else {
                canvas.drawRoundRect(borderRect, radius, radius, paint);
            }
        }

        //最后绘制子空间内容
        super.onDraw(canvas);
    }

    /**
     * 设置边框色
     */
    public void setBorderColor(int color) {
        // No redraw here. A release after a pressedColor press writes the saved colors back over
        // this value.
        if (fillMatchesBorder) {
            fillColor = color;
        }
        borderColor = color;
    }

    /**
     * 设置是否需要填充
     */
    public void setFill(boolean filled) {
        // Takes effect at the next onDraw; nothing is invalidated here.
        this.filled = filled;
    }

    /**
     * 设置填充色
     */
    public void setFillColor(int color) {
        // Same linking as setBorderColor, in the other direction.
        if (fillMatchesBorder) {
            borderColor = color;
        }
        fillColor = color;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * 设置shader，使用此方法，将不支持边框渐变色
     */
    public void setShader(Shader shader) {
        // Null shaderColors prevents onDraw from rebuilding a gradient over this shader and allows
        // press feedback again.
        shaderColors = null;
        paint.setShader(shader);
        postInvalidate();
    }

    /**
     * 设置Shader渐变色
     */
    public void setShaderColor(int[] color) {
        // Stored as the same array the caller passed.
        shaderColors = color;
        // With fewer than two stops the shader is cleared; onDraw skips the short array.
        if (color == null || color.length < 2) {
            if (paint.getShader() != null) {
                paint.setShader(null);
            }
        }
        postInvalidate();
    }

    /**
     * 设置Shader渐变色
     */
    public void setShaderColorRes(int[] colorResIds) {
        if (colorResIds == null || colorResIds.length < 2) {
            if (paint.getShader() != null) {
                paint.setShader(null);
            }
            shaderColors = null;
        } else {
            // A new array, so the reference check in onDraw triggers a rebuild.
            shaderColors = new int[colorResIds.length];
            for (int i = 0; i < colorResIds.length; ++i) {
                // Each id is resolved to a color once, when this runs.
                shaderColors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
            }
        }
        postInvalidate();
    }

    /**
     * 设置渐变色方向
     */
    public void setShaderOrientation(@Orientation int orientation) {
        // Used when the gradient is next built, after a new array or a size change.
        this.orientation = orientation;
    }

    /**
     * 设置边框线宽度
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
        // Updates the inset half-width along with the paint's stroke; no invalidate.
        halfStrokeWidth = strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
    }

    public BorderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Giving this ViewGroup a non-null background makes the framework call its onDraw, which
        // would otherwise be skipped by default.
        setBackgroundColor(Color.TRANSPARENT);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderLayout);
        disabledBorderColor = a.getColor(R.styleable.BorderLayout_bv_disable_color, 0);
        // Default is the R.color.color_EEEEEE resource.
        borderColor = a.getColor(R.styleable.BorderLayout_bv_border_color, ContextCompat.getColor(context, R.color.color_EEEEEE));
        // Without an explicit fill color this equals the border, so fillMatchesBorder is true.
        fillColor = a.getColor(R.styleable.BorderLayout_bv_fill_color, borderColor);
        pressedColor = a.getColor(R.styleable.BorderLayout_bv_press_color, 0);
        gradientStartColor = a.getColor(R.styleable.BorderLayout_bv_shader_color_start, 0);
        gradientEndColor = a.getColor(R.styleable.BorderLayout_bv_shader_color_stop, 0);
        orientation = a.getInt(R.styleable.BorderLayout_bv_shader_orientation, HORIZONTAL);
        radius = a.getDimensionPixelSize(R.styleable.BorderLayout_bv_radius, 0);
        radiusTopLeft = a.getDimensionPixelSize(R.styleable.BorderLayout_bv_left_top_radius, 0);
        radiusTopRight = a.getDimensionPixelSize(R.styleable.BorderLayout_bv_right_top_radius, 0);
        radiusBottomRight = a.getDimensionPixelSize(R.styleable.BorderLayout_bv_right_bottom_radius, 0);
        radiusBottomLeft = a.getDimensionPixelSize(R.styleable.BorderLayout_bv_left_bottom_radius, 0);
        // Default stroke width is ScreenUtils.dp2px applied to 0.5f.
        strokeWidth = a.getDimensionPixelSize(R.styleable.BorderLayout_bv_border_width, ScreenUtils.dp2px(getContext(), 0.5f));
        filled = a.getBoolean(R.styleable.BorderLayout_bv_fill, true);
        // Recycled only after every attribute has been read.
        a.recycle();
        // Set once here; setters preserve the link without recalculating it.
        fillMatchesBorder = fillColor == borderColor;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderRect = new RectF();
        paint.setStrokeWidth(strokeWidth);
        borderPath = new Path();
        halfStrokeWidth = strokeWidth / 2;
        // Gradient applies only if both XML stops are non-zero.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            shaderColors = new int[]{gradientStartColor, gradientEndColor};
        }
        // Runs after super has read any clickable attribute, so the layout begins non-clickable:
        // no press feedback, and the disabled color if configured.
        setClickable(false);
    }
}
