/*
 * Gives every child inflated from XML an equal share of the row width by setting its width to 0
 * and its weight to 1.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 首页底部导航栏，每个子View为一个tab，横向等分排列
 */
public class BottomView extends LinearLayout {

    public BottomView(Context context) {
        this(context, null);
    }

    public BottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation are adjusted; children added later keep their own
        // params.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.width = 0;
            params.weight = 1;
        }
    }
}
