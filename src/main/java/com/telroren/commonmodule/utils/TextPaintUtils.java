package com.telroren.commonmodule.utils;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintUtils {

    /**
     * 垂直居中
     *
     * @param cy        中心点
     * @param textPaint textPaint，设置了textSize
     * @return 起点
     */
    public static float centerVertically(float cy, TextPaint textPaint) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Returns the baseline that centres the top-to-bottom box on cy. Example: top=-30,
        // bottom=8 gives cy + 19 - 8 = cy + 11.
        float startY = cy + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

        return startY;
    }

    /**
     * 垂直居中
     *
     * @param cy        中心点
     * @param textPaint textPaint
     * @return 起点
     */
    public static float centerVerticallyWithSize(float cy, TextPaint textPaint, int textSize) {
        // This and the methods below change the size on the passed paint. Later drawing with the
        // same paint keeps that size.
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float startY = cy + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

        return startY;
    }

    /**
     * 底部对齐
     *
     * @param cy        底部位置
     * @param textPaint textPaint
     * @return 起点
     */
    public static float alignToBottom(float cy, TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // bottom is positive below the baseline, so the baseline is raised by that amount to end
        // at cy.
        float startY = cy - fontMetrics.bottom;

        return startY;
    }

    /**
     * 顶部对齐
     *
     * @param cy        顶部位置
     * @param textPaint textPaint
     * @return 起点
     */
    public static float alignToTop(float cy, TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // top is negative, so subtracting it moves the baseline below cy.
        float startY = cy - fontMetrics.top;

        return startY;
    }

    /**
     * 获取字体相对于baseLine的底部距离
     *
     * @param textPaint textPaint
     * @return fontMetrics.bottom
     */
    public static float getBottomMetric(TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        return fontMetrics.bottom;
    }

    /**
     * 获取文字高度
     *
     * @param textPaint textPaint
     * @param textSize  文字大小
     */
    public static float getTextHeight(TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Uses top and bottom, not ascent and descent, so the height also includes room for the
        // font's tallest glyph extents.
        float height = fontMetrics.bottom - fontMetrics.top;

        return height;
    }

    /**
     * 获取文字长度
     *
     * @param text      内容
     * @param textPaint textPaint
     * @param textSize  文字大小
     */
    public static float measureTextWidth(String text, TextPaint textPaint, int textSize) {
        // Null or empty text returns 0 without changing the paint's size.
        if (text == null || text.isEmpty()) {
            return 0;
        } else {
            textPaint.setTextSize(textSize);
            float textWidth = textPaint.measureText(text);

            return textWidth;
        }
    }
}
