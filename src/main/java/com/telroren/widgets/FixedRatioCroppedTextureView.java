/*
 * Keeps the ratio set by setRatio. In landscape it keeps the height and derives the width; in
 * portrait it keeps the width and derives the height. This is done in onMeasure and again in
 * layout, which also centers the landscape width within the offered bounds. applyCropTransform
 * separately scales and offsets the content inside the view for a given ratio.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

public class FixedRatioCroppedTextureView extends TextureView {

    /**
     * Both ratio parts start at 0 and are used as divisors, so setRatio is expected before the
     * view is measured or laid out.
     */
    private int ratioWidth;
    private int ratioHeight;

    public FixedRatioCroppedTextureView(Context context) {
        super(context);
    }

    public FixedRatioCroppedTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRatioCroppedTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: a 16:9 ratio with h 900 gives 1600.
     */
    private int widthFromHeight(int h) {
        return (int) ((float) h * ratioWidth / ratioHeight);
    }

    /**
     * Example: a 16:9 ratio with w 1080 gives 607.5, which is truncated to 607.
     */
    private int heightFromWidth(int w) {
        return (int) ((float) w * ratioHeight / ratioWidth);
    }

    private boolean isLandscape(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Applies transform to the view to show central cropped part of the content.
     *
     * @param cropRatioWidth  - Width part of the desired aspect ratio
     * @param cropRatioHeight - Height part of the desired aspect ratio
     */
    public void applyCropTransform(int cropRatioWidth, int cropRatioHeight) {
        // Example: a 1000x1000 view with 16:9 gives ratio 0.5625 and scaledHeight 562, so the
        // content becomes 1000x562 and is moved down by 219. A 1000x400 view instead keeps height
        // 400 with width 711 and dx 144.
        int width = getWidth(), height = getHeight();
        // Center-crop by scaling
        double ratio = (double) cropRatioHeight / cropRatioWidth;
        int scaledHeight = (int) (width * ratio);
        int scaledWidth;
        if (height > scaledHeight) scaledWidth = width;
        else {
            scaledWidth = (int) (height / ratio);
            scaledHeight = height;
        }
        int dx = (width - scaledWidth) / 2, dy = (height - scaledHeight) / 2;
        Matrix transformMatrix = new Matrix();
        // getTransform fills the matrix, but setScale then replaces its contents, so any earlier
        // transform is discarded rather than combined.
        getTransform(transformMatrix);
        transformMatrix.setScale(scaledWidth / (float) width, scaledHeight / (float) height);
        transformMatrix.postTranslate(dx, dy);
        setTransform(transformMatrix);
    }

    /**
     * 根据比例缩放
     */
    public void setRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        int width;
        int height;

        // Example in landscape: l 0, r 2000 and height 900 at 16:9 give width 1600, and l moves to
        // 200 so the view is centered.
        if (isLandscape(getContext())) {
            height = b - t;
            width = (int) ((float) height * ratioWidth / ratioHeight);
            l += ((r - l) - width) / 2;
        } else {
            // In portrait the top-left corner stays fixed, and the offered bottom b is ignored in
            // favor of the derived height.
            width = r - l;
            height = (int) ((float) width * ratioHeight / ratioWidth);
        }

        super.layout(l, t, l + width, t + height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // A zero measured size skips the ratio step and keeps the superclass result.
        if (width == 0 || height == 0) {
            return;
        }

        if (isLandscape(getContext())) {
            width = widthFromHeight(height);
        } else {
            height = heightFromWidth(width);
        }

        setMeasuredDimension(width, height);
    }
}
