/*
 * Draws a static target of concentric circles centred in the view. A 48dp translucent white disc
 * gets a thin orange outline, then a 35dp orange ring with a glow is covered by a plain white 35dp
 * disc. All shapes share one Paint, so each step resets the style, colour and stroke it needs.
 */
package com.telroren.guitarworld.tuner.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.R;

public class ViewGuitarMetronomeCircle extends View {

    private Context context;
    private Paint paint;

    public ViewGuitarMetronomeCircle(Context context) {
        this(context, null);
    }

    public ViewGuitarMetronomeCircle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewGuitarMetronomeCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Software layer so the shadow layer set in onDraw renders on shapes, not only on text.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        paint.setStrokeWidth(ScreenUtils.dp2px(context, 1.5f));
        // The fill and then the stroke use the same 48dp radius, giving a disc with a 1.5dp rim.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.transparent_30_white));
        canvas.drawCircle(centerX, centerY, ScreenUtils.dp2px(context, 48), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.color_4DFF9800));
        canvas.drawCircle(centerX, centerY, ScreenUtils.dp2px(context, 48), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ScreenUtils.dp2px(context, 2.5f));
        paint.setColor(getResources().getColor(R.color.color_FF9800));
        // The glow comes from a shadow with zero offset in the ring's own colour, blurred over
        // 5dp.
        paint.setShadowLayer(ScreenUtils.dp2px(context, 5), 0, 0, ContextCompat.getColor(context, R.color.color_FF9800));
        canvas.drawCircle(centerX, centerY, ScreenUtils.dp2px(context, 35), paint);

        // Clearing the shadow keeps the white disc flat. Drawn last at the ring's radius, it hides
        // the inner half of the stroke and the inner glow, so the glow shows only outside.
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.white));
        canvas.drawCircle(centerX, centerY, ScreenUtils.dp2px(context, 35), paint);
    }
}
