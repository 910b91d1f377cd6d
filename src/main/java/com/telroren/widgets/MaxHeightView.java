/*
 * Caps the measured height at maxHeight. At construction, maxHeight is clamped to heightRatio
 * times the screen height, or set to that product when no positive value was given. Both values
 * come from the MaxHeightView styleable. onMeasure rewrites the height spec before the FrameLayout
 * measures its children.
 */
package com.telroren.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.telroren.guitarworld.R;

// 一个可以设置最大高度的FrameLayout
public class MaxHeightView extends FrameLayout {

    // 默认使用总高乘以1
    private static final float DEFAULT_HEIGHT_RATIO = 1.0f;
    /**
     * A value of 0 means unset; clampMaxHeight then replaces it with the screen-based cap.
     */
    private static final float DEFAULT_MAX_HEIGHT = 0.0f;
    private float heightRatio = DEFAULT_HEIGHT_RATIO;
    private float maxHeight = DEFAULT_MAX_HEIGHT;

    public MaxHeightView(Context context) {
        super(context);
        //注意调用顺序
        clampMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML values have to be read first so that clampMaxHeight clamps them and not the
        // defaults.
        readAttributes(context, attrs);
        //注意调用顺序
        clampMaxHeight();
    }

    public MaxHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        //注意调用顺序
        clampMaxHeight();
    }

    @SuppressWarnings("deprecation")
    private int getScreenHeight(Context context) {
        // Reads the default display's height in pixels once, at construction, so a later rotation
        // does not change maxHeight.
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getHeight();
    }

    /**
     * 将最大高度限制在屏幕高度乘以比例之内
     */
    private void clampMaxHeight() {
        // Example: with a 2000 px screen and ratio 0.5, an unset max becomes 1000, 1200 becomes
        // 1000, and 800 stays 800.
        if (maxHeight <= 0) {
            maxHeight = heightRatio * getScreenHeight(getContext());
        } else {
            maxHeight = Math.min(maxHeight, heightRatio * getScreenHeight(getContext()));
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        int count = typedArray.getIndexCount();

        for (int i = 0; i < count; i++) {
            // getIndex returns the styleable index, which is compared here as a raw number: 1 is
            // read as the ratio and 0 as the max height dimension in pixels. Any other index is
            // ignored.
            int attr = typedArray.getIndex(i);

            if (attr == 1) {
                heightRatio = typedArray.getFloat(attr, DEFAULT_HEIGHT_RATIO);
            } else if (attr == 0){
                maxHeight = typedArray.getDimension(attr, DEFAULT_MAX_HEIGHT);
            }
        }

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY and AT_MOST are capped and keep their mode; UNSPECIFIED becomes AT_MOST maxHeight.
        // A capped EXACTLY spec therefore measures to exactly maxHeight, truncated to an int.
        if (heightMode == MeasureSpec.EXACTLY && heightSize > maxHeight) {
            heightSize = (int)maxHeight;
        }

        // Without this step, an UNSPECIFIED spec, such as one from a scrolling parent, would let
        // the content grow with no cap at all.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = (int)maxHeight;
            heightMode = MeasureSpec.AT_MOST;
        }

        // Example: with maxHeight 1000.7, AT_MOST 1500 becomes AT_MOST 1000, and AT_MOST 800 is
        // left as is.
        if (heightMode == MeasureSpec.AT_MOST && heightSize > maxHeight) {
            heightSize = (int)maxHeight;
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }
}
