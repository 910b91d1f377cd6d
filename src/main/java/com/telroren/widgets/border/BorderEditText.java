/*
 * Draws an outline and an optional inner fill behind the text of an edit field, then lets the base
 * class draw the text on top. The constructor reads colors, radii, stroke width and gradient stops
 * from XML attributes into fields. Setters change those fields, and each onDraw pass turns them
 * into one or two shapes. A gradient is kept as the shaderColors array and turned into a
 * LinearGradient lazily in onDraw, with lastShaderColors and onSizeChanged deciding when. The
 * paint, path and rectangle are created once in the constructor and reused by every draw.
 */
package com.telroren.widgets.border;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.R;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.widgets.NoSpaceEditText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用途：EditText 的边框，填充。
 */

public class BorderEditText extends NoSpaceEditText {
    /**
     * Outline color; it defaults to 0 when the XML attribute is absent.
     */
    public int borderColor;
    public int fillColor;
    public int pressedColor;
    /**
     * Uniform corner radius in pixels, used only while all four per-corner radii are 0.
     */
    public int radius;
    /**
     * If any per-corner radius is non-zero, onDraw builds a path from all four and ignores radius.
     */
    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;
    private int strokeWidth;
    /**
     * Defaults to true from XML; when false, only the stroked outline is drawn and the interior
     * stays clear.
     */
    private boolean filled;
    /**
     * Decided in the constructor; while true, setBorderColor, setBorderAndTextColor and
     * setFillColor write both colors so they stay equal.
     */
    private boolean fillMatchesBorder;
    /**
     * Replaces both the border and the fill color while the view is disabled; 0 turns this off.
     */
    protected int disabledBorderColor;
    /**
     * Gradient stops; onDraw builds a gradient only when this holds at least two entries.
     */
    protected int[] shaderColors;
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
     * Integer half of strokeWidth used for insets, so 5 gives 2; setStrokeWidth keeps it in step.
     */
    private int halfStrokeWidth;
    public LightingColorFilter colorFilter;

    /**
     * Has no members and source retention, so it only marks orientation parameters in source;
     * nothing checks the value passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    public BorderEditText(Context context) {
        this(context, null);
    }

    /**
     * Path.addRoundRect takes an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, and each radius is used for both. For example (8, 8, 0, 0) gives
     * {8,8,8,8,0,0,0,0}, rounding only the top corners.
     */
    private float[] buildCornerRadii(int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius) {
        return new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
    }

    /**
     * 设置渐变色
     */
    public void setGradientColors(int startColor, int endColor) {
        // 0 counts as no color here, so both ends must be non-zero; otherwise any current shader
        // is removed and onDraw falls back to the plain colors.
        if (startColor != 0 && endColor != 0) {
            // A new array never equals lastShaderColors, so the next onDraw rebuilds the gradient.
            shaderColors = new int[]{startColor, endColor};
        } else {
            shaderColors = null;
            if(paint.getShader() != null) {
                paint.setShader(null);
            }
        }
        postInvalidate();
    }

    public boolean shouldUseDisabledColor() {
        // Keyed to the enabled state: the disabled color applies only when the view is disabled
        // and a color was configured.
        return !isEnabled() && disabledBorderColor != 0;
    }

    protected LinearGradient getShaderLinearGradient() {
        LinearGradient shader;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Any value other than HORIZONTAL draws top to bottom. The horizontal line runs at
        // mid-height from x=0 to x=width, and CLAMP extends the end colors past the ends.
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
        // Clearing this makes the next onDraw rebuild the gradient so its end points match the new
        // width and height.
        lastShaderColors = null;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        // The path is reused across draws, so it has to be emptied before new shapes are added.
        borderPath.reset();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (shaderColors != null && shaderColors.length >= 2) {
            // The gradient is rebuilt only when a different array object is assigned or the view
            // has changed size. Editing the same array in place keeps the old gradient.
            if (lastShaderColors != shaderColors) {
                paint.setShader(getShaderLinearGradient());
            }
            lastShaderColors = shaderColors;
        }
        // When both colors match, one FILL shape covers border and interior; otherwise the border
        // is a stroke and the interior is a second shape.
        boolean fillOnly = filled && fillColor == borderColor;
        //设置外区域，如果填充矩形和背景矩形颜色一致，用样式FILL，粗线条宽度就是strokeWidth，不一致用样式STROKE实现，粗线条宽度strokeWidth/2
        paint.setStyle(Paint.Style.FILL);
        paint.setStyle(fillOnly ? Paint.Style.FILL : Paint.Style.STROKE);
        // A stroke is centered on its edge, so insetting by half the stroke keeps the line inside
        // the view. With width 100 and strokeWidth 4 the rectangle runs 2..98 and the stroke
        // covers 0..100.
        int offsetLeft = fillOnly ? 0 : halfStrokeWidth;
        int right = fillOnly ? width : width - halfStrokeWidth;
        int bottom = fillOnly ? height : height - halfStrokeWidth;
        borderRect.set(offsetLeft, offsetLeft, right, bottom);
        // While a shader is set on the paint, the gradient colors the shape in place of this
        // color.
        paint.setColor(shouldUseDisabledColor() ? disabledBorderColor : borderColor);
        // Any non-zero corner radius switches to a path with per-corner radii; otherwise one
        // uniform radius is drawn, with 0 giving square corners.
        if (radiusTopLeft != 0 || radiusTopRight != 0 || radiusBottomRight != 0 || radiusBottomLeft != 0) {
            borderPath.addRoundRect(borderRect, buildCornerRadii(radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft), Path.Direction.CCW);
            canvas.drawPath(borderPath, paint);
        } else {
            canvas.drawRoundRect(borderRect, radius, radius, paint);
        }
        //内区域，填充色FILL
        if (filled && fillColor != borderColor) {
            // Insets by another half stroke so the fill starts at the inner edge of the stroke; in
            // the example above that is 4..96.
            borderRect.set(offsetLeft + halfStrokeWidth, offsetLeft + halfStrokeWidth, right - halfStrokeWidth, bottom - halfStrokeWidth);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(shouldUseDisabledColor() ? disabledBorderColor : fillColor);
            if (radiusTopLeft != 0 || radiusTopRight != 0 || radiusBottomRight != 0 || radiusBottomLeft != 0) {
                // The path still holds the outer shape, so it is reset before reuse.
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
     * Only sets fields and the text color; onDraw reads the new border on its next pass.
     */
    public void setBorderAndTextColor(int color) {
        if (fillMatchesBorder) {
            fillColor = color;
        }
        setTextColor(color);
        borderColor = color;
    }

    /**
     * 设置边框色
     */
    public void setBorderColor(int color) {
        // Keeps the fill equal to the border when they started equal, so the view stays on the
        // single-shape path.
        if (fillMatchesBorder) {
            fillColor = color;
        }
        borderColor = color;
    }

    /**
     * 设置是否需要填充
     */
    public void setFill(boolean filled) {
        // No redraw is requested here; the change appears on the next onDraw.
        this.filled = filled;
    }

    /**
     * 设置填充色
     */
    public void setFillColor(int color) {
        // Mirror of setBorderColor: linked colors move together.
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
        // Clearing shaderColors stops onDraw from replacing this shader with a built gradient.
        shaderColors = null;
        paint.setShader(shader);
        postInvalidate();
    }

    /**
     * 设置Shader渐变色
     */
    public void setShaderColor(int[] color) {
        shaderColors = color;
        // Fewer than two stops cannot form a gradient, so the current shader is removed; the short
        // array stays stored, and onDraw ignores it.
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
            // Each resource id is resolved to a color value once, at call time.
            shaderColors = new int[colorResIds.length];
            for (int i = 0; i < colorResIds.length; ++i) {
                shaderColors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
            }
        }
        postInvalidate();
    }

    /**
     * 设置渐变色方向
     */
    public void setShaderOrientation(@Orientation int orientation) {
        // Takes effect only when the gradient is rebuilt, that is after a new color array or a
        // size change.
        this.orientation = orientation;
    }

    /**
     * 设置边框线宽度
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
        // Keeps the inset half-width in step with the paint; no redraw is requested.
        halfStrokeWidth = strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
    }

    public BorderEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray must be recycled once every value is read, as done below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderEditText);
        disabledBorderColor = a.getColor(R.styleable.BorderEditText_bv_disable_color, 0);
        borderColor = a.getColor(R.styleable.BorderEditText_bv_border_color, 0);
        // Falls back to borderColor, so without an explicit fill the two match and
        // fillMatchesBorder becomes true.
        fillColor = a.getColor(R.styleable.BorderEditText_bv_fill_color, borderColor);
        pressedColor = a.getColor(R.styleable.BorderEditText_bv_press_color, 0);
        int gradientStartColor = a.getColor(R.styleable.BorderEditText_bv_shader_color_start, 0);
        int gradientEndColor = a.getColor(R.styleable.BorderEditText_bv_shader_color_stop, 0);
        orientation = a.getInt(R.styleable.BorderEditText_bv_shader_orientation, HORIZONTAL);
        radius = a.getDimensionPixelSize(R.styleable.BorderEditText_bv_radius, 0);
        radiusTopLeft = a.getDimensionPixelSize(R.styleable.BorderEditText_bv_left_top_radius, 0);
        radiusTopRight = a.getDimensionPixelSize(R.styleable.BorderEditText_bv_right_top_radius, 0);
        radiusBottomRight = a.getDimensionPixelSize(R.styleable.BorderEditText_bv_right_bottom_radius, 0);
        radiusBottomLeft = a.getDimensionPixelSize(R.styleable.BorderEditText_bv_left_bottom_radius, 0);
        // The default width is computed by ScreenUtils.dp2px from 0.5f.
        strokeWidth = a.getDimensionPixelSize(R.styleable.BorderEditText_bv_border_width, ScreenUtils.dp2px(getContext(), 0.5f));
        filled = a.getBoolean(R.styleable.BorderEditText_bv_fill, true);
        a.recycle();
        // Computed after both colors are known and never recomputed by the setters.
        fillMatchesBorder = fillColor == borderColor;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderRect = new RectF();
        paint.setStrokeWidth(strokeWidth);
        borderPath = new Path();
        halfStrokeWidth = strokeWidth / 2;
        // As in setGradientColors, both XML stops must be non-zero for a gradient to apply.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            shaderColors = new int[]{gradientStartColor, gradientEndColor};
        }

    }
}
