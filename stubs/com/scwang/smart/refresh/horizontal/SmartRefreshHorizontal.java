// Stand-in for SmartRefreshHorizontal (com.scwang.smart.refresh.horizontal), not served: the
// refresh kernel's layout used around a horizontal list. The served SmartRefreshLayout does the
// refresh/load-more work; this class only takes its place in layouts and bindings.
package com.scwang.smart.refresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Adds nothing to SmartRefreshLayout, so pulls still work vertically, unlike the library class,
 * which lays itself out sideways.
 */
public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context) {
        super(context);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
