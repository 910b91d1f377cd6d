/*
 * Text view that starts collapsed to collapsed_lines lines (default 3), and each click toggles
 * between that limit and no limit. The expanded flag is its only state, and setting the click
 * listener also makes the view clickable.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.guitarworld.R;

/**
 * 收起时最多显示collapsed_lines行，点击展开全部，再点击收起
 */
public class ReadMoreTextView extends AppCompatTextView {

    private final int collapsedLines;
    private boolean expanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        collapsedLines = a.getInt(R.styleable.ReadMoreTextView_collapsed_lines, 3);
        a.recycle();
        setMaxLines(collapsedLines);
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE removes the line limit in practice.
            setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        });
    }
}
