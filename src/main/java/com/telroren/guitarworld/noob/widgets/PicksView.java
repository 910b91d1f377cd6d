/*
 * Shows two counters as "had/total" text and rebuilds it after either setter; both start at 0, so
 * a fresh view reads 0/0.
 */
package com.telroren.guitarworld.noob.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 拨片数：已获得 / 可获得的拨片，如 "3/10"。
 */
public class PicksView extends AppCompatTextView {

    private int hasPicks;
    private int totalPicks;

    public PicksView(Context context) {
        this(context, null);
    }

    public PicksView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public void setHasPicks(int hasPicks) {
        this.hasPicks = hasPicks;
        show();
    }

    public void setTotalPicks(int totalPicks) {
        this.totalPicks = totalPicks;
        show();
    }

    private void show() {
        // Values are shown as given, without checks, so a had count above the total is displayed
        // as is.
        setText(hasPicks + "/" + totalPicks);
    }
}
