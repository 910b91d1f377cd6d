/*
 * Scrolling-view behavior for content under an AppBarLayout that adds nothing to its parent beyond
 * the two constructors.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout下的ViewPager布局行为，每次新建时偏移从0开始
 */
public class ViewPagerScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    public ViewPagerScrollingBehavior() {
        super();
    }

    /**
     * The (Context, AttributeSet) constructor lets CoordinatorLayout create the behavior from a
     * layout_behavior attribute.
     */
    public ViewPagerScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
