/*
 * Base for highlight shapes: draw first insets the target's rect in place by the stored offsets,
 * then has the subclass paint its shape into the mask bitmap using that adjusted rect.
 */
package com.telroren.commonmodule.guide.shape;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.telroren.commonmodule.guide.GuideBuilder.HighlightShape;
import com.telroren.commonmodule.guide.GuideBuilder.HighlightTarget;

public abstract class BaseShape implements HighlightShape {
    protected float offsetX;
    protected float offsetY;

    /**
     * Leaves both offsets at zero, so the inset step leaves the rect unchanged.
     */
    public BaseShape() {

    }

    public BaseShape(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void draw(Bitmap maskBitmap, HighlightTarget target) {
        // Must run before drawShape, which reads target.rectF; the rect itself is changed, e.g.
        // offsets 10,5 turn 0,0,100,50 into 10,5,90,45.
        insetRect(target.rectF, offsetX, offsetY);
        drawShape(maskBitmap, target);
    }

    protected abstract void insetRect(RectF rectF, float offsetX, float offsetY);

    protected abstract void drawShape(Bitmap maskBitmap, HighlightTarget target);

}
