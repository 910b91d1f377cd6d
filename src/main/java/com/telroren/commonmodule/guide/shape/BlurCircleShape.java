/*
 * Paints a circle with a solid blurred edge into the guide's mask bitmap, centred on the target
 * rect and wide enough to span its longer side.
 */
package com.telroren.commonmodule.guide.shape;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.telroren.commonmodule.guide.GuideBuilder.HighlightTarget;

    /**
     * 高光圆形
     */
public  class BlurCircleShape extends BaseShape {

        /**
         * Positive offsets shrink the rect on each side and negative ones grow it; with only the
         * implicit constructor the offsets stay zero unless the protected fields are set.
         */
        @Override
        protected void insetRect(RectF rectF, float offsetX, float offsetY) {
            rectF.inset(offsetX, offsetY);
        }

        @Override
        protected void drawShape(Bitmap maskBitmap, HighlightTarget target) {
            Canvas canvas = new Canvas(maskBitmap);
            Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            blurPaint.setDither(true);
            blurPaint.setAntiAlias(true);
            // SOLID keeps the shape itself opaque and adds a blurred halo of radius 15 outside it.
            BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
            blurPaint.setMaskFilter(filter);

            RectF rectF = target.rectF;
            float cx = rectF.left + rectF.width() / 2;
            float cy = rectF.top + rectF.height() / 2;
            // Half the longer side: a 100x60 rect gives radius 50 centred at (50,30), so the
            // circle reaches 20 past the rect's top and bottom.
            float radius = Math.max(rectF.width(), rectF.height()) / 2;
            canvas.drawCircle(cx, cy, radius, blurPaint);
        }
    }
