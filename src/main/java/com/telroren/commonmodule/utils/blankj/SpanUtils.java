/*
 * Builds a SpannableStringBuilder one segment at a time: append or appendImage first commits the
 * previous segment and opens a new one, the set* calls queue spans, and flush appends the pending
 * text with every queued span stretched over exactly that text. create flushes the last segment
 * and, when the instance came from with, puts the result on that TextView. The builder is kept, so
 * calls after create keep adding to the same text.
 */
package com.telroren.commonmodule.utils.blankj;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.telroren.commonmodule.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 富文本拼接：append 开始一段，随后的 set* 作用于这一段，create 得到结果。
 */
public class SpanUtils {
    /**
     * Holds committed segments only; the open segment joins it at flush.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Spans for the open segment; flush clears them only when there is pending text, so styles set
     * before the first append stay queued and land on the first appended segment.
     */
    private final List<Object> pendingSpans = new ArrayList<>();
    private CharSequence pendingText;
    private TextView textView;

    public SpanUtils() {
    }

    /**
     * 结果在 create 时设到 textView 上。
     */
    public static SpanUtils with(TextView textView) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.textView = textView;
        return spanUtils;
    }

    public SpanUtils append(CharSequence text) {
        flush();
        // Null becomes "", but a span over an empty segment has zero length, and setSpan rejects a
        // zero-length SPAN_EXCLUSIVE_EXCLUSIVE span with IllegalArgumentException.
        pendingText = text == null ? "" : text;
        return this;
    }

    public SpanUtils appendImage(Drawable drawable, int align) {
        flush();
        // The ImageSpan lays out by these bounds, so the image shows at its intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // One no-break space stands in for the image; the queued ImageSpan covers that character,
        // and set* calls made next apply to it too.
        pendingText = "\u00a0";
        pendingSpans.add(new ImageSpan(drawable, align));
        return this;
    }

    public SpanUtils appendImage(@DrawableRes int resId, int align) {
        return appendImage(BaseApplication.getContext().getResources().getDrawable(resId, null), align);
    }

    public SpanUtils appendImage(@DrawableRes int resId) {
        // The one-argument form aligns the image to the line bottom.
        return appendImage(resId, ImageSpan.ALIGN_BOTTOM);
    }

    public SpanUtils setForegroundColor(int color) {
        pendingSpans.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanUtils setBackgroundColor(int color) {
        pendingSpans.add(new BackgroundColorSpan(color));
        return this;
    }

    /**
     * 字号，isDp 为 true 时单位为 dp，否则为 px。
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        pendingSpans.add(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setStrikethrough() {
        pendingSpans.add(new android.text.style.StrikethroughSpan());
        return this;
    }

    public SpanUtils setClickSpan(android.text.style.ClickableSpan clickSpan) {
        // ClickableSpan only gets taps under LinkMovementMethod; it is set only when with supplied
        // a TextView without a movement method, so a plain SpanUtils leaves that to the caller.
        if (textView != null && textView.getMovementMethod() == null) {
            textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        pendingSpans.add(clickSpan);
        return this;
    }

    /**
     * 段落缩进：首行缩进 first，其余行缩进 rest（px）
     */
    public SpanUtils setLeadingMargin(int first, int rest) {
        pendingSpans.add(new android.text.style.LeadingMarginSpan.Standard(first, rest));
        return this;
    }

    /**
     * 竖直对齐：0 底部、1 基线、2 居中、3 顶部（相对于行）
     */
    public SpanUtils setVerticalAlign(int align) {
        // Values other than 0, 2 and 3 keep the line's own baseline.
        pendingSpans.add(new VerticalAlignSpan(align));
        return this;
    }

    public SpanUtils setBold() {
        pendingSpans.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    /**
     * The font itself from Android 9 on; before that only its bold or italic style.
     */
    public SpanUtils setTypeface(Typeface typeface) {
        pendingSpans.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new TypefaceSpan(typeface) : new StyleSpan(typeface.getStyle()));
        return this;
    }

    /**
     * 结束当前一段：已设的样式只作用于它。
     */
    public SpanUtils resetStyle() {
        flush();
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        if (textView != null) {
            textView.setText(builder);
        }
        return builder;
    }

    private void flush() {
        if (pendingText == null) {
            return;
        }
        // Start is the length before appending: with "ab" committed, appending "cde" styles range
        // 2 to 5.
        int start = builder.length();
        builder.append(pendingText);
        for (Object span : pendingSpans) {
            // EXCLUSIVE_EXCLUSIVE: text inserted later right at either edge of the segment is not
            // styled.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pendingSpans.clear();
        pendingText = null;
    }

    /**
     * 图片 span，align 取 ImageSpan 的对齐方式。
     */
    public static class CustomImageSpan extends ImageSpan {

        /**
         * Both forms load through the application context.
         */
        public CustomImageSpan(Bitmap bitmap, int align) {
            super(BaseApplication.getContext(), bitmap, align);
        }

        public CustomImageSpan(@DrawableRes int resId, int align) {
            super(BaseApplication.getContext(), resId, align);
        }
    }

    /**
     * 按行的底部、基线、中线或顶部对齐绘制文字
     */
    static class VerticalAlignSpan extends android.text.style.ReplacementSpan {
        private final int align;

        VerticalAlignSpan(int align) {
            this.align = align;
        }

        @Override
        public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt fm) {
            // Width is the plain text width; fm is left untouched, so the span keeps the line
            // height and only moves glyphs inside it.
            return (int) paint.measureText(text, start, end);
        }

        @Override
        public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, android.graphics.Paint paint) {
            android.graphics.Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int baseline;
            switch (align) {
                case 0:
                    // With top 0, bottom 60, ascent -40, descent 10: bottom gives 50, centre gives
                    // 30 - (-15) = 45, top gives 40, and any other value keeps y.
                    baseline = bottom - fm.descent;
                    break;
                case 2:
                    baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
                    break;
                case 3:
                    baseline = top - fm.ascent;
                    break;
                default:
                    baseline = y;
                    break;
            }
            // The original characters are drawn with the given paint, so styles already applied to
            // that paint still show.
            canvas.drawText(text, start, end, x, baseline, paint);
        }
    }
}
