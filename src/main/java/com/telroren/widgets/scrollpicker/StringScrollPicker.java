/*
 * Draws each picker row as centred text, shrinking and fading with distance from the middle row.
 * Colours and the text-size range come from the StringScrollPicker styled attributes, with
 * defaults in sp, and drawItem maps the distance it is given onto these values.
 */
package com.telroren.widgets.scrollpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

/**
 * 文字滚动选择器：选中项用选中颜色和大字号，其它项渐淡
 */
public class StringScrollPicker extends ScrollPickerView<CharSequence> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int normalColor;
    private final float maxTextSize;
    private final float minTextSize;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the default sizes follow the user's font scale, like sp units.
        float density = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StringScrollPicker);
        selectedColor = a.getColor(R.styleable.StringScrollPicker_spv_selected_color, Color.BLACK);
        normalColor = a.getColor(R.styleable.StringScrollPicker_spv_normal_color, Color.GRAY);
        maxTextSize = a.getDimension(R.styleable.StringScrollPicker_spv_max_text_size, 20 * density);
        minTextSize = a.getDimension(R.styleable.StringScrollPicker_spv_min_text_size, 14 * density);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence item, float top, float itemHeight, float distance) {
        // The threshold is 0.5 / 5 * 2 = 0.2, so only rows within a fifth of the way to the next
        // row get the selected colour.
        paint.setColor(distance < 0.5f / VISIBLE_COUNT * 2 ? selectedColor : normalColor);
        // Size moves linearly from max to min. Example with the defaults 20 and 14: distance 0.5
        // gives 17 units.
        paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
        // Alpha goes from 255 at distance 0 down to (int)(255 * 0.3) = 76 at distance 1. It is set
        // after setColor because setColor also replaces the alpha.
        paint.setAlpha((int) (255 * (1f - distance * 0.7f)));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The baseline is shifted by half of ascent + descent, so the glyphs are centred
        // vertically in the row instead of sitting on its middle line.
        float baseline = top + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
        canvas.drawText(String.valueOf(item), getWidth() / 2f, baseline, paint);
    }
}
