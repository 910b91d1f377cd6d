/*
 * Puts the hint directly above the target, its bottom edge on the target's top. With target.top
 * 300 and hintHeight 80, the hint's top is 220.
 */
package com.telroren.commonmodule.guide.position;

import android.graphics.RectF;

/**
 * 提示布局放在高亮区域上方
 */
public class GuideBottomPosition extends GuidePosition {

    @Override
    public int getTop(RectF target, int hintHeight) {
        return (int) target.top - hintHeight;
    }
}
