// Stand-in for the guide overlay library (com.app.hubert.guide, NewbieGuide), not served:
// GuideLayout, one page: a tinted backdrop with a hole over each highlighted view, the page's
// layout and the layouts placed beside the highlights.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

public class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Controller controller;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Each highlight's own layout, with its highlight. */
    private final java.util.Map<View, HighLight> guides = new java.util.LinkedHashMap<>();

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) controller.next();
        });
    }

    void inflate() {
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(getContext()).inflate(page.getLayoutResId(), this, false);
            addView(view);
            for (int id : page.getClickToDismissIds()) {
                View target = view.findViewById(id);
                if (target != null) target.setOnClickListener(v -> controller.next());
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
            }
        }
        for (HighLight highLight : page.getHighLights()) {
            RelativeGuide relativeGuide = highLight.getOptions() == null ? null : highLight.getOptions().relativeGuide;
            if (relativeGuide == null) continue;
            View guide = LayoutInflater.from(getContext()).inflate(relativeGuide.layout, this, false);
            guides.put(guide, highLight);
            addView(guide, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Places each highlight's own layout beside it, once the highlighted view has its place. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (java.util.Map.Entry<View, HighLight> entry : guides.entrySet()) {
            View guide = entry.getKey();
            HighLight highLight = entry.getValue();
            RectF rect = highLight.getRectF(this);
            int w = guide.getMeasuredWidth();
            int h = guide.getMeasuredHeight();
            int x;
            int y;
            switch (highLight.getOptions().relativeGuide.gravity) {
                case Gravity.TOP:
                    x = (int) rect.left;
                    y = (int) rect.top - h;
                    break;
                case Gravity.LEFT:
                    x = (int) rect.left - w;
                    y = (int) rect.top;
                    break;
                case Gravity.RIGHT:
                    x = (int) rect.right;
                    y = (int) rect.top;
                    break;
                default:
                    x = (int) rect.left;
                    y = (int) rect.bottom;
            }
            x = Math.max(0, Math.min(x, getWidth() - w));
            guide.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clear);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clear);
                    break;
                default:
                    canvas.drawRect(rect, clear);
            }
        }
    }
}
