/*
 * Supplies the margin values that the parent TagFlowLayout reads for comment tags: 5 on the right
 * and top, 0 on the left and bottom. Neighbouring tags are therefore separated by a gap on one
 * side only, not a doubled one.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.telroren.widgets.flowLayout.TagFlowLayout;

public class PuCommentTagFlowLayout extends TagFlowLayout {
    public PuCommentTagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PuCommentTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PuCommentTagFlowLayout(Context context) {
        super(context);
    }

    @Override
    public int getMarginLeftDp() {
        return 0;
    }

    /**
     * Together with the zero left margin, this leaves a single gap of 5 between tags in a row.
     */
    @Override
    public int getMarginRightDp() {
        return 5;
    }

    @Override
    public int getMarginTopDp() {
        return 5;
    }

    @Override
    public int getMarginBottomDp() {
        return 0;
    }
}
