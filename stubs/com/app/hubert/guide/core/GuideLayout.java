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
            RectF rect = highLight.getRectF(this);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            switch (relativeGuide.gravity) {
                case Gravity.TOP:
                    lp.gravity = Gravity.BOTTOM;
                    lp.bottomMargin = (int) (getResources().getDisplayMetrics().heightPixels - rect.top);
                    lp.leftMargin = (int) rect.left;
                    break;
                case Gravity.LEFT:
                    lp.gravity = Gravity.END;
                    lp.rightMargin = (int) (getResources().getDisplayMetrics().widthPixels - rect.left);
                    lp.topMargin = (int) rect.top;
                    break;
                case Gravity.RIGHT:
                    lp.leftMargin = (int) rect.right;
                    lp.topMargin = (int) rect.top;
                    break;
                default:
                    lp.topMargin = (int) rect.bottom;
                    lp.leftMargin = (int) rect.left;
            }
            addView(guide, lp);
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
