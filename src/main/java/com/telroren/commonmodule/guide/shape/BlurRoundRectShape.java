/*
 * Paints the target rect as a rounded rectangle with a solid blurred edge into the mask bitmap.
 */
package com.telroren.commonmodule.guide.shape;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.telroren.commonmodule.guide.GuideBuilder.HighlightTarget;

    /**
     * 高光矩形
     */
public  class BlurRoundRectShape extends BaseShape {

        @Override
        protected void insetRect(RectF rectF, float offsetX, float offsetY) {
            rectF.inset(offsetX, offsetY);
        }

        @Override
        protected void drawShape(Bitmap maskBitmap, HighlightTarget target) {
            // The canvas draws straight into maskBitmap, which must be mutable.
            Canvas canvas = new Canvas(maskBitmap);
            Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            blurPaint.setDither(true);
            blurPaint.setAntiAlias(true);
            BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
            blurPaint.setMaskFilter(filter);

            RectF rectF = target.rectF;
            // Corner radius is 6 on both axes, applied to the rect after insetRect has adjusted
            // it.
            canvas.drawRoundRect(rectF, 6, 6, blurPaint);
        }
    }
