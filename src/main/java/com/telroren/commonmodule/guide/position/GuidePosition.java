/*
 * Default placement puts the hint's top edge on the target's bottom edge. Subclasses override
 * getTop to change this.
 */
package com.telroren.commonmodule.guide.position;

import android.graphics.RectF;

/**
 * 提示布局放在高亮区域下方
 */
public class GuidePosition {

    /**
     * 提示布局的上边位置
     */
    public int getTop(RectF target, int hintHeight) {
        return (int) target.bottom;
    }
}
