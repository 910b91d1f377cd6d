/*
 * Reserves a bar above the first item of each section, paints the section titles into those gaps,
 * and pins one more title for the topmost visible item. getItemOffsets and onDrawOver both decide
 * through isSectionFirst, so the reserved space and the painted bars always match. dataPosition
 * turns adapter positions into the data positions SectionAdapter expects. The adapter is looked up
 * again on every call.
 */
package com.telroren.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按首字母分组的列表的分组标题：每组第一项上方留出标题栏，列表顶部的标题随滚动吸顶。列表适配器需实现 {@link SectionAdapter}。
 */
public class SectionHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * 标题栏高度、背景色、文字大小与颜色、左边距
     */
    public static class SectionHeaderConfig {
        final int height;
        final int paddingLeft;
        final float textSize;
        int backgroundColor = Color.parseColor("#F5F5F5");
        int textColor = Color.parseColor("#999999");

        /**
         * Converts the fixed sizes once: a 28dp bar, a 15dp text inset and 13sp text, so at
         * density 3 the bar is 84px high.
         */
        public SectionHeaderConfig(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            height = (int) (28 * density);
            paddingLeft = (int) (15 * density);
            textSize = 13 * context.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    private final SectionHeaderConfig config;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Colours are copied into the paints only here, so changing the config's colours afterwards
     * has no effect on this decoration.
     */
    public SectionHeaderDecoration(SectionHeaderConfig config) {
        this.config = config;
        backgroundPaint.setColor(config.backgroundColor);
        textPaint.setColor(config.textColor);
        textPaint.setTextSize(config.textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = dataPosition(parent, view);
        if (position >= 0 && isSectionFirst(parent, position)) {
            // Pushes a section's first item down by one bar height, and onDrawOver paints the bar
            // into that gap.
            outRect.top = config.height;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        SectionAdapter adapter = sectionAdapter(parent);
        if (adapter == null || adapter.isSectionHidden()) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = dataPosition(parent, child);
            if (position >= 0 && isSectionFirst(parent, position)) {
                drawHeader(c, parent, child.getTop() - config.height, adapter.getSectionTitle(position));
            }
        }
        // The pinned title is drawn last so that it covers the scrolling bar underneath it.
        if (parent.getChildCount() > 0) {
            View first = parent.getChildAt(0);
            int position = dataPosition(parent, first);
            if (position >= 0) {
                int top = 0;
                int next = adapter.getSectionStart(position);
                if (next >= 0) {
                    // getSectionStart gives a data position, so the header count is added back.
                    // The holder is null when the next section is not laid out, and the pinned bar
                    // then stays at 0.
                    RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(next + adapter.getHeaderCount());
                    if (holder != null) {
                        // The next section's bar spans itemTop - height to itemTop, so the pinned
                        // bar must end by itemTop - height. With an 84px bar and the next item's
                        // top at 120, top is -48 and the pinned bar is pushed up. At 200 the
                        // result is 32, which is clamped to 0.
                        top = Math.min(0, holder.itemView.getTop() - 2 * config.height);
                    }
                }
                drawHeader(c, parent, top, adapter.getSectionTitle(position));
            }
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String title) {
        // An empty title paints nothing, although getItemOffsets still leaves the gap.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + config.height, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative: with ascent -30 and descent 8, the baseline sits 11px below the
        // bar's middle, which centres the glyphs.
        float baseline = top + config.height / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(title, parent.getPaddingLeft() + config.paddingLeft, baseline, textPaint);
    }

    private static SectionAdapter sectionAdapter(RecyclerView parent) {
        return parent.getAdapter() instanceof SectionAdapter ? (SectionAdapter) parent.getAdapter() : null;
    }

    /**
     * 数据中的位置（不含头部），头部或无效时为 -1
     */
    private static int dataPosition(RecyclerView parent, View view) {
        SectionAdapter adapter = sectionAdapter(parent);
        int position = parent.getChildAdapterPosition(view);
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return -1;
        }
        int dataPosition = position - adapter.getHeaderCount();
        // Header rows give a negative value and map to -1, as NO_POSITION does.
        return dataPosition >= 0 ? dataPosition : -1;
    }

    private static boolean isSectionFirst(RecyclerView parent, int position) {
        SectionAdapter adapter = sectionAdapter(parent);
        if (adapter == null || adapter.isSectionHidden()) {
            return false;
        }
        // Titles A, A, B make positions 0 and 2 section starts.
        return position == 0 || !TextUtils.equals(adapter.getSectionTitle(position), adapter.getSectionTitle(position - 1));
    }
}
