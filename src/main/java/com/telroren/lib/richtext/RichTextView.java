/*
 * Shows content read-only as a vertical list of text views and images, which callers add through
 * the addXxxAtIndex methods in display order. An index past the end is clamped, so getLastIndex()
 * appends. A tap on an image reaches the listener with that image's rank among the image children
 * only, worked out at the moment of the tap.
 */
package com.telroren.lib.richtext;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * 图文混排的显示：纵向排列的文字段（话题、@ 可点击）与图片。点击图片时回调其地址和它在图片中的序号。
 */
public class RichTextView extends LinearLayout {

    /**
     * 点击图片：position 为该图在全部图片中的序号
     */
    public interface OnRtImageClickListener {
        void onRtImageClick(View view, String imagePath, int position);
    }

    private OnRtImageClickListener imageClickListener;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /**
     * 最后一段之后的位置
     */
    public int getLastIndex() {
        return getChildCount();
    }

    public void clearAllLayout() {
        removeAllViews();
    }

    public void addTextViewAtIndex(int index, CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // LinkMovementMethod lets the clickable spans in the text receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        addView(textView, Math.min(index, getChildCount()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> {
            if (imageClickListener != null) {
                // The position is computed at tap time, so images added or removed later still
                // give the current rank.
                imageClickListener.onRtImageClick(v, imagePath, imagePosition(v));
            }
        });
        addView(image, Math.min(index, getChildCount()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(this).load(imagePath).into(image);
    }

    /**
     * Counts the ImageView children before the given view. Example: for text, image, text, image,
     * tapping the second image gives 1. The result is -1 if the view is not a child.
     */
    private int imagePosition(View view) {
        int position = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == view) {
                return position;
            }
            if (child instanceof ImageView) {
                position++;
            }
        }
        return -1;
    }
}
