// Stand-in for the guide overlay library (com.app.hubert.guide, NewbieGuide), not served:
// HighLight, a region of the screen left clear of the backdrop.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    Shape getShape();

    /** The region, in the coordinates of the given overlay. */
    RectF getRectF(View target);

    int getRound();

    HighlightOptions getOptions();
}
