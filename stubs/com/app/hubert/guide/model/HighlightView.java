// Stand-in for the guide overlay library (com.app.hubert.guide, NewbieGuide), not served:
// HighlightView, a HighLight around a view, grown by a padding.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighlightView implements HighLight {
    private final View mHole;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    public HighlightView(View mHole, Shape shape, int round, int padding, HighlightOptions options) {
        this.mHole = mHole;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public RectF getRectF(View target) {
        int[] hole = new int[2];
        int[] overlay = new int[2];
        mHole.getLocationInWindow(hole);
        target.getLocationInWindow(overlay);
        float left = hole[0] - overlay[0];
        float top = hole[1] - overlay[1];
        return new RectF(left - padding, top - padding, left + mHole.getWidth() + padding, top + mHole.getHeight() + padding);
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public HighlightOptions getOptions() {
        return options;
    }
}
