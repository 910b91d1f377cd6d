package com.telroren.guitarworld.tuner.weight;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A single run rotates from start to mid, then to end, then back to start. For example, (0, 10,
 * -10) gives 10 at 0.25, 0 at 0.5, -10 at 0.75 and 0 at 1.
 */
public class TunerRotateAnimation extends Animation {
    private final float startDegrees;
    private final float midDegrees;
    private final float endDegrees;
    private float pivotX;
    private float pivotY;

    private int pivotXType = ABSOLUTE;
    private int pivotYType = ABSOLUTE;
    private float pivotXValue = 0.0f;
    private float pivotYValue = 0.0f;

    /**
     * Rotates from fromDegrees to toDegrees, then on to reverso, then back to fromDegrees.
     *
     * @param fromDegrees The degrees you start at.
     * @param toDegrees   Degrees you go to first.
     * @param reverso     Degrees you go to second.
     */
    public TunerRotateAnimation(float fromDegrees, float toDegrees, float reverso) {
        startDegrees = fromDegrees;
        midDegrees = toDegrees;
        endDegrees = reverso;

        // With pivot (0, 0), applyTransformation rotates about the view's origin.
        pivotX = 0.0f;
        pivotY = 0.0f;
    }

    /**
     * Resolve pivot. Call this when pivot values are set.
     */
    private void resolvePivot() {
        // Only ABSOLUTE values resolve here; relative types need sizes and are resolved in
        // initialize.
        if (pivotXType == ABSOLUTE) {
            pivotX = pivotXValue;
        }
        if (pivotYType == ABSOLUTE) {
            pivotY = pivotYValue;
        }
    }

    /**
     * Sets the pivot point for this animation. The pivot point is the point around which
     * the animation will take place.
     *
     * @param pivotX The X coordinate of the pivot point
     * @param pivotY The Y coordinate of the pivot point
     */
    public TunerRotateAnimation(float fromDegrees, float midDegrees, float toDegrees, float pivotX,
                                float pivotY) {
        startDegrees = fromDegrees;
        this.midDegrees = midDegrees;
        endDegrees = toDegrees;

        pivotXType = ABSOLUTE;
        pivotYType = ABSOLUTE;
        pivotXValue = pivotX;
        pivotYValue = pivotY;
        resolvePivot();
    }

    /**
     * Sets the pivot point for this animation. The pivot point is the point around which
     * the animation will take place.
     *
     * @param pivotXType  Specifies how pivotXValue should be interpreted. One of
     *                    Animation.ABSOLUTE, Animation.RELATIVE_TO_SELF, or
     *                    Animation.RELATIVE_TO_PARENT.
     * @param pivotXValue The X coordinate of the pivot point
     * @param pivotYType  Specifies how pivotYValue should be interpreted. One of
     *                    Animation.ABSOLUTE, Animation.RELATIVE_TO_SELF, or
     *                    Animation.RELATIVE_TO_PARENT.
     * @param pivotYValue The Y coordinate of the pivot point
     */
    public TunerRotateAnimation(float fromDegrees, float midDegrees, float toDegrees,
                                int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {

        startDegrees = fromDegrees;
        this.midDegrees = midDegrees;
        endDegrees = toDegrees;

        this.pivotXValue = pivotXValue;
        this.pivotXType = pivotXType;
        this.pivotYValue = pivotYValue;
        this.pivotYType = pivotYType;
        resolvePivot();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float degrees;

        // The three segments take a quarter, a half and a quarter of the time. Values agree at
        // 0.25 and 0.75, so the motion has no jump at either boundary.
        if (interpolatedTime <= 0.25F) {
            degrees = startDegrees + (midDegrees - startDegrees) * (interpolatedTime * 4f);
        } else if (interpolatedTime > 0.25F && interpolatedTime < 0.75F) {
            degrees = midDegrees + (endDegrees - midDegrees) * ((interpolatedTime - 0.25F) * 2f);
        } else {
            degrees = endDegrees + (startDegrees - endDegrees) * ((interpolatedTime - 0.75F) * 4f);
        }

        // The pivot is scaled by the animation's scale factor; the angle is not.
        float scale = getScaleFactor();
        // Rotating about (0, 0) is the same as the one-argument setRotate.
        if ((pivotX == 0.0f) && (pivotY == 0.0f)) {
            transformation.getMatrix().setRotate(degrees);
        } else {
            transformation.getMatrix().setRotate(degrees, pivotX * scale, pivotY * scale);
        }
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Overrides the constructor's pivot with values resolved against the real sizes, so
        // relative pivot types take effect here.
        pivotX = resolveSize(pivotXType, pivotXValue, width, parentWidth);
        pivotY = resolveSize(pivotYType, pivotYValue, height, parentHeight);
    }
}
