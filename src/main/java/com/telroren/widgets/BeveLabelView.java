/*
 * Fills the top-right half of the view, cut along the diagonal from top-left to bottom-right, and
 * draws rotated text inside it. Text, colours and size come from styled attributes. The setters
 * change them later and invalidate to redraw.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

/**
 * 右上角斜角标签：右上三角形底色，文字沿对角线斜放
 */
public class BeveLabelView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text;

    public BeveLabelView(Context context) {
        this(context, null);
    }

    public BeveLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BeveLabelView);
        text = a.getString(R.styleable.BeveLabelView_label_text);
        bgPaint.setColor(a.getColor(R.styleable.BeveLabelView_label_bg_color, Color.RED));
        textPaint.setColor(a.getColor(R.styleable.BeveLabelView_label_text_color, Color.WHITE));
        // The defaults are a red background, white text and a 10sp text size.
        textPaint.setTextSize(a.getDimension(R.styleable.BeveLabelView_label_text_size, 10 * getResources().getDisplayMetrics().scaledDensity));
        a.recycle();
        // Centre alignment makes the x passed to drawText the horizontal centre of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(CharSequence text) {
        this.text = text == null ? null : text.toString();
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The single Path is reset and rebuilt on each draw, so it follows size changes without
        // allocating.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, bgPaint);
        if (text != null) {
            canvas.save();
            // 文字中心在三角形内对角线的中点上，旋转45度
            canvas.rotate(45, w * 0.6f, h * 0.4f);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on the pivot.
            canvas.drawText(text, w * 0.6f, h * 0.4f - (fm.ascent + fm.descent) / 2, textPaint);
            canvas.restore();
        }
    }
}
