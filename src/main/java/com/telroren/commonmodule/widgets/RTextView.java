/*
 * Text view whose background is a single GradientDrawable. Each setter stores one property, and
 * applyShape writes the fill colour, stroke width and stroke colour onto the shape and sets it as
 * the background. The corner radius is kept only on the shape itself. Until one of these setters
 * runs, the background is whatever the constructors set.
 */
package com.telroren.commonmodule.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 背景为圆角矩形（底色、边框色、边框宽度、圆角可设）的文字
 */
public class RTextView extends AppCompatTextView {
    private final GradientDrawable shape = new GradientDrawable();
    private int backgroundNormal = Color.TRANSPARENT;
    private int borderColorNormal = Color.TRANSPARENT;
    /**
     * Stroke width in px. It stays 0 until set, so no border is drawn.
     */
    private int borderWidthNormal;

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackground_normal(int color) {
        backgroundNormal = color;
        applyShape();
    }

    public void setBorder_color_normal(int color) {
        borderColorNormal = color;
        applyShape();
    }

    public void setBorder_width_normal(int width) {
        borderWidthNormal = width;
        applyShape();
    }

    /**
     * 文字颜色：普通、按下、不可用
     */
    public void setTextColors(int normal, int pressed, int unable) {
        // A ColorStateList picks the first matching state set, so pressed is checked before
        // disabled. The empty set matches any state, so it must stay last as the normal colour.
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}},
                new int[]{pressed, unable, normal}));
    }

    public void setCornerRadius(float radius) {
        shape.setCornerRadius(radius);
        applyShape();
    }

    private void applyShape() {
        shape.setColor(backgroundNormal);
        // The stroke is reapplied every time, so changing only the colour keeps the width, and the
        // reverse.
        shape.setStroke(borderWidthNormal, borderColorNormal);
        setBackground(shape);
    }
}
