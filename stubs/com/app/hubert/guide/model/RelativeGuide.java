// Stand-in for the guide overlay library (com.app.hubert.guide, NewbieGuide), not served:
// RelativeGuide, a layout shown on one side (Gravity TOP, BOTTOM, LEFT or RIGHT) of a highlight.
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
