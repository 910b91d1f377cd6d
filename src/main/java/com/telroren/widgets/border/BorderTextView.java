/*
 * Draws a text view's own background shape (a plain or per-corner rounded rectangle) under the
 * text, with an optional two-or-more-colour linear gradient, a disabled colour and pressed
 * feedback. The constructor reads all colours, radii and stroke width from styled attributes, and
 * later setters overwrite the same fields. onDraw then paints one filled shape when fill is on and
 * fill equals border; otherwise it paints a stroked outline, followed by an inset filled shape
 * when fill is on. The text is painted last by super.onDraw. The gradient shader is cached and
 * rebuilt only when a new colour array is assigned or the size changes. dispatchTouchEvent swaps
 * colours or applies a colour filter while a press lasts.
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
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.R;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BorderTextView extends AppCompatTextView {
    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_ROUNDED = 1;
    @Retention(RetentionPolicy.SOURCE)
    public @interface BorderMark {}

    /**
     * Outline colour, and the colour of the single filled shape when fill is enabled and equals
     * fillColor; 0 if the attribute is absent.
     */
    public int borderColor;
    public int fillColor;
    /**
     * When nonzero, replaces both fill and border colours for the length of a press; when 0, the
     * press uses pressedColorFilter instead.
     */
    public int pressedColor;
    /**
     * 0 gives a left-to-right gradient at mid-height; any other value gives a top-to-bottom
     * gradient at mid-width.
     */
    private int shaderOrientation;
    /**
     * Applied to all four corners only while every per-corner radius below is 0.
     */
    public int radius;
    public int leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius;
    private boolean fillEnabled;
    private int strokeWidth;
    /**
     * Integer half of strokeWidth, used to inset shapes so the centred stroke stays inside the
     * view; a 3px stroke gives 1, and a 1px stroke gives 0.
     */
    private int halfStrokeWidth;
    /**
     * Captured once at construction; while true, the colour setters keep fillColor and borderColor
     * equal.
     */
    private boolean colorsLinked;

    /**
     * Gradient colours, compared by reference with lastShaderColors in onDraw; null or fewer than
     * two entries means no gradient is built.
     */
    protected int[] shaderColors;
    protected int[] lastShaderColors;
    protected int gradientStartColor;
    protected int gradientEndColor;
    /**
     * Used for the drawn shape, not the text, while the view is disabled; 0 keeps the normal
     * colours.
     */
    protected int disabledTextColor;
    public Paint paint;
    private RectF borderRect;
    private Path borderPath;

    /**
     * Created lazily on the first press from the borderColor at that moment, then reused even if
     * borderColor changes later.
     */
    public LightingColorFilter pressedColorFilter;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);

        disabledTextColor = typedArray.getColor(R.styleable.BorderTextView_bv_disable_color, 0);

        borderColor = typedArray.getColor(R.styleable.BorderTextView_bv_border_color, 0);
        // The fill colour defaults to the border colour, so a layout that omits it gets linked
        // colours and a single filled shape.
        fillColor = typedArray.getColor(R.styleable.BorderTextView_bv_fill_color, borderColor);
        pressedColor = typedArray.getColor(R.styleable.BorderTextView_bv_press_color, 0);

        gradientStartColor = typedArray.getColor(R.styleable.BorderTextView_bv_shader_color_start, 0);
        gradientEndColor = typedArray.getColor(R.styleable.BorderTextView_bv_shader_color_stop, 0);
        shaderOrientation = typedArray.getInt(R.styleable.BorderTextView_bv_shader_orientation, 0);

        radius = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_bv_radius, 0);
        leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_bv_left_top_radius, 0);
        rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_bv_right_top_radius, 0);
        rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_bv_right_bottom_radius, 0);
        leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_bv_left_bottom_radius, 0);

        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.BorderTextView_bv_border_width, ScreenUtils.dp2px(getContext(), 0.5f));
        fillEnabled = typedArray.getBoolean(R.styleable.BorderTextView_bv_fill, true);

        // The TypedArray must be recycled, and only after every attribute has been read.
        typedArray.recycle();

        colorsLinked = fillColor == borderColor;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderRect = new RectF();

        paint.setStrokeWidth(strokeWidth);

        borderPath = new Path();

        halfStrokeWidth = strokeWidth / 2;

        // Both endpoints must be nonzero, so a zero (fully transparent black) endpoint disables
        // the gradient instead of being used in it.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            shaderColors = new int[] {gradientStartColor, gradientEndColor};
        }

        // Turns pressed feedback off until a caller makes the view clickable, which a View click
        // listener also does.
        setClickable(false);
    }

    /**
     * 构建角半径
     *
     * @param topLeft     左上角
     * @param topRight    右上角
     * @param bottomRight 右下角
     * @param bottomLeft  左下角
     */
    protected float[] buildCornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Path.addRoundRect expects one x,y radius pair per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. For example, (8,0,0,8) gives {8,8,0,0,0,0,8,8},
        // which rounds only the left corners.
        return new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    public void setGradientColors(int startColor, int endColor) {
        if (startColor != 0 && endColor != 0) {
            // A new array instance is created on every call, so onDraw rebuilds the shader even
            // when the colours are unchanged.
            shaderColors = new int[] { startColor, endColor };
        } else {
            this.shaderColors = null;
            if (paint.getShader() != null) {
                paint.setShader(null);
            }
        }
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    public boolean shouldUseDisabledColor() {
        return !isEnabled() && disabledTextColor != 0;
    }

    int savedFillColor, savedBorderColor;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The super call runs first, so feedback is applied only when the event was consumed;
        // gradient views get no pressed feedback.
        boolean ret = super.dispatchTouchEvent(event);
        if (ret && isEnabled() && isClickable() && shaderColors == null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (pressedColor != 0) {
                        // The current colours are saved so that ACTION_UP or ACTION_CANCEL can
                        // restore them; ACTION_MOVE leaves the pressed state in place.
                        savedFillColor = fillColor;
                        savedBorderColor = borderColor;
                        fillColor = pressedColor;
                        borderColor = pressedColor;
                    } else {
                        if (pressedColorFilter == null) {
                            // LightingColorFilter multiplies each painted channel by borderColor
                            // and then adds borderColor, which brightens the shape toward the
                            // border tint.
                            pressedColorFilter = new LightingColorFilter(borderColor, borderColor);
                        }
                        paint.setColorFilter(pressedColorFilter);
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (pressedColor != 0) {
                        fillColor = savedFillColor;
                        borderColor = savedBorderColor;
                    } else {
                        paint.setColorFilter(null);
                    }
                    invalidate();
                    break;
            }
        }
        return ret;
    }

    /**
     * 创建笔刷
     */
    protected LinearGradient getShaderLinearGradient() {
        // Uses the measured size, so the gradient spans the whole view and clamps beyond its ends;
        // passing null positions spaces the colours evenly.
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        LinearGradient shaderLinearGradient = null;
        if (shaderOrientation == 0) {
            shaderLinearGradient = new LinearGradient(0, h / 2, w, h / 2, shaderColors, null, Shader.TileMode.CLAMP);
        } else {
            shaderLinearGradient = new LinearGradient(w / 2, 0, w / 2, h, shaderColors, null, Shader.TileMode.CLAMP);
        }
        return shaderLinearGradient;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clearing the cache forces onDraw to build a gradient that matches the new size.
        lastShaderColors = null;
    }

    /**
     * 绘制边框到画布
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        borderPath.reset();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (shaderColors != null && shaderColors.length >= 2) {
            // The shader is rebuilt only when a different array instance has been assigned or the
            // view has changed size.
            if (lastShaderColors != shaderColors) {
                paint.setShader(getShaderLinearGradient());
            }
            lastShaderColors = shaderColors;
        }

        // After this block, hasFill is true only when fill is enabled and the fill colour equals
        // the border colour.
        boolean hasFill = fillEnabled;

        if (hasFill && fillColor == borderColor) {
            hasFill = true;
        } else if (!hasFill) {
            hasFill = false;
        } else {
            hasFill = false;
        }

        paint.setStyle(Paint.Style.FILL);

        paint.setStyle(hasFill ? Paint.Style.FILL : Paint.Style.STROKE);
        // A stroke is centred on the rectangle edge, so it is inset by half its width. With width
        // 100 and stroke 4, the rectangle spans 2..98 and the stroke covers 0..100.
        int boradWidth = hasFill ? 0 : halfStrokeWidth;
        int right = hasFill ? width : width - halfStrokeWidth;
        int bottom = hasFill ? height : height - halfStrokeWidth;
        borderRect.set(boradWidth, boradWidth, right, bottom);
        // While a shader is set on the paint, the shader supplies the colour and only this
        // colour's alpha still applies.
        paint.setColor(shouldUseDisabledColor() ? disabledTextColor : borderColor);

        // Per-corner radii win as soon as any of them is nonzero; only then is the uniform radius
        // ignored.
        if (leftTopRadius == 0 && rightTopRadius == 0 && rightBottomRadius == 0 && leftBottomRadius == 0) {
            canvas.drawRoundRect(borderRect, radius, radius, paint);
        } else {
            borderPath.addRoundRect(borderRect, buildCornerRadii(leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius), Path.Direction.CCW);
            canvas.drawPath(borderPath, paint);

        }

        // This is the second pass for a fill that differs from the border. It is drawn inside the
        // stroke, so the outline stays visible.
        if (fillEnabled && fillColor != borderColor) {
            int color = shouldUseDisabledColor() ? disabledTextColor : fillColor;

            int offset = halfStrokeWidth;
            // The fill starts at the stroke's inner edge. With width 100 and stroke 4, it spans
            // 4..96.
            borderRect.set(boradWidth + offset, boradWidth + offset, right - offset, bottom - offset);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);

            if (leftTopRadius == 0 && rightTopRadius == 0 && rightBottomRadius == 0 && leftBottomRadius == 0) {
                canvas.drawRoundRect(borderRect, radius, radius, paint);
            } else {
                borderPath.reset();
                borderPath.addRoundRect(borderRect, buildCornerRadii(leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius), Path.Direction.CCW);
                canvas.drawPath(borderPath, paint);

            }
        }

        // The text is drawn after the shapes so that it appears on top of them.
        super.onDraw(canvas);

    }

    /**
     * setTextColor runs before borderColor is assigned, but the redraw happens later, so the next
     * onDraw still reads the new border colour.
     */
    public void setBorderAndTextColor(int borderColor) {
        if (colorsLinked) {
            fillColor = borderColor;
        }
        setTextColor(borderColor);
        this.borderColor = borderColor;
    }

    public void setBorderColor(final int borderColor) {
        if (colorsLinked) {
            this.fillColor = borderColor;
        }
        this.borderColor = borderColor;
        invalidate();
    }

    public void setFill(boolean fillEnabled) {
        // This, the radius setters and setShaderOrientation request no redraw; the change shows on
        // the next draw only.
        this.fillEnabled = fillEnabled;
    }

    public void setLayout_fill_color(final int fillColor) {
        if (colorsLinked) {
            // With linked colours, a fill change moves the border too, which keeps onDraw on its
            // single-filled-shape path.
            this.borderColor = fillColor;
        }
        this.fillColor = fillColor;
        invalidate();
    }

    public void setLayout_pressed_color(final int pressedColor) {
        this.pressedColor = pressedColor;
        invalidate();
    }

    public void setLayoutBorderBolor(int borderColor) {
        setBorderColor(borderColor);
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = leftBottomRadius;
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = rightBottomRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    public void setShader(Shader shader) {
        // shaderColors is cleared so that onDraw never replaces the caller's shader with a rebuilt
        // gradient.
        shaderColors = null;
        paint.setShader(shader);
        postInvalidate();
    }

    public void setShaderColor(int[] colors) {
        // The caller's array is kept by reference, so changing its entries in place does not
        // rebuild the shader; a new array does.
        this.shaderColors = colors;
        if (colors == null || colors.length < 2) {
            if (paint.getShader() != null) {
                paint.setShader(null);
            }
        }
        postInvalidate();
    }

    public void setShaderColorRes(int[] colorres) {
        if (colorres == null || colorres.length < 2) {
            if (paint.getShader() != null) {
                paint.setShader(null);
            }
            shaderColors = null;
        } else {
            shaderColors = new int[colorres.length];
            for (int i = 0; i < colorres.length; i++) {
                // Each entry is a colour resource id and is resolved to a colour value here, once
                // per call.
                shaderColors[i] = ContextCompat.getColor(getContext(), colorres[i]);
            }
        }
        postInvalidate();
    }

    public void setShaderOrientation(int shaderOrientation) {
        this.shaderOrientation = shaderOrientation;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        halfStrokeWidth = strokeWidth / 2;
        // onDraw uses halfStrokeWidth for its insets, so it is recomputed together with the paint
        // width.
        paint.setStrokeWidth(strokeWidth);
    }
}
