/*
 * Lays a dimmed overlay over an activity's decor view, cuts a hole for each registered target view
 * and places an inflated hint layout for it. Callers add highlights and listeners, then call show,
 * which measures each target's rect relative to the decor, inflates the hints and attaches a
 * MaskLayout that draws from the same highlight list. remove and showNextGuide both go through
 * detach, which clears the overlay field so show can run again. Only remove reports a dismiss;
 * showNextGuide passes on to the chained guide.
 */
package com.telroren.commonmodule.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.telroren.commonmodule.guide.position.GuidePosition;
import com.telroren.commonmodule.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导：在页面上盖一层蒙版，把目标 View 所在区域按形状挖空，并在旁边放一段提示布局。
 */
public class GuideBuilder {

    /**
     * 被高亮的目标：其在屏幕（蒙版）上的区域
     */
    public static class HighlightTarget {
        /**
         * show reads this view's screen position and size; if it is not laid out yet, its width
         * and height are 0 and its hole is empty.
         */
        public final View view;
        /**
         * Filled by show in decor-relative pixels and read by each HighlightShape when the mask is
         * drawn; it is set only in show, so a target that moves later keeps its hole at the old
         * place.
         */
        public final RectF rectF = new RectF();

        HighlightTarget(View view) {
            this.view = view;
        }
    }

    /**
     * 高亮形状：在蒙版位图上画出要挖空的区域
     */
    public interface HighlightShape {
        /**
         * Pixels the shape makes non-transparent in maskBitmap become holes: MaskLayout erases the
         * dim layer by the mask's alpha, so opaque paint clears fully and half alpha removes half
         * the dimming.
         */
        void draw(Bitmap maskBitmap, HighlightTarget target);
    }

    private static class Highlight {
        HighlightTarget target;
        int layoutRes;
        String text;
        GuidePosition position;
        HighlightShape shape;
    }

    private final Context context;
    private final List<Highlight> highlights = new ArrayList<>();
    /**
     * ARGB colour: black with alpha 0xB3 (179 of 255).
     */
    private int maskColor = 0xB3000000;
    private boolean cancelable = true;
    private Runnable onShowListener;
    private Runnable onGuideClickListener;
    private Runnable onDismissListener;
    private GuideBuilder nextGuide;
    /**
     * Non-null exactly while the guide is attached; show returns early while it is set, so a
     * second show adds no second overlay.
     */
    private FrameLayout overlay;

    public GuideBuilder(Context context) {
        this.context = context;
    }

    public GuideBuilder setMaskColor(int color) {
        this.maskColor = color;
        return this;
    }

    /**
     * false 时点击蒙版不关闭（只回调 OnGuideClickListener）
     */
    public GuideBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Returns the same instance and does nothing else; setters and addHighlight hold all
     * configuration.
     */
    public GuideBuilder build() {
        return this;
    }

    /**
     * Highlights are cut and their hints added in the order they are added; show and onDraw use
     * position and shape without a null check, while a null text keeps the layout's own text.
     */
    public void addHighlight(View target, @LayoutRes int layoutRes, String text, GuidePosition position, HighlightShape shape) {
        Highlight highlight = new Highlight();
        highlight.target = new HighlightTarget(target);
        highlight.layoutRes = layoutRes;
        highlight.text = text;
        highlight.position = position;
        highlight.shape = shape;
        highlights.add(highlight);
    }

    public void setOnShowListener(Runnable listener) {
        this.onShowListener = listener;
    }

    public void setOnGuideClickListener(Runnable listener) {
        this.onGuideClickListener = listener;
    }

    public void setOnDismissListener(Runnable listener) {
        this.onDismissListener = listener;
    }

    public GuideBuilder getNextGuide() {
        return nextGuide;
    }

    /**
     * 本引导点过后由 showNextGuide 接着显示的引导
     */
    public void setNextGuide(GuideBuilder nextGuide) {
        this.nextGuide = nextGuide;
    }

    /**
     * 移除本引导（不回调 OnDismissListener），显示下一个
     */
    public void showNextGuide() {
        // This overlay is taken down first, so only the next guide's overlay covers the page; the
        // dismiss listener is not run.
        detach();
        if (nextGuide != null) {
            nextGuide.show();
        }
    }

    public void show() {
        Activity activity = ScreenUtils.getActivity(context);
        // No activity means no decor to attach to, so nothing is shown.
        if (activity == null || overlay != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new MaskLayout(context);
        // The overlay takes every tap on the page. A set OnGuideClickListener always wins: it runs
        // and the overlay stays whatever cancelable is, so that listener must call remove or
        // showNextGuide itself. Without one, a cancelable guide removes itself and a
        // non-cancelable one ignores the tap.
        overlay.setOnClickListener(v -> {
            if (onGuideClickListener != null) {
                onGuideClickListener.run();
            } else if (cancelable) {
                remove();
            }
        });
        // Screen coordinates minus the decor's screen offset give positions inside the overlay,
        // which fills the decor; a target at (40, 300) on screen with the decor at (0, 75) gets
        // left 40, top 225.
        int[] decorLocation = new int[2];
        decor.getLocationOnScreen(decorLocation);
        for (Highlight highlight : highlights) {
            View view = highlight.target.view;
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float left = location[0] - decorLocation[0];
            float top = location[1] - decorLocation[1];
            highlight.target.rectF.set(left, top, left + view.getWidth(), top + view.getHeight());

            // The overlay is passed only so the hint's layout params are resolved; attach is false
            // because the hint is added below with its own params.
            View hint = LayoutInflater.from(context).inflate(highlight.layoutRes, overlay, false);
            // The first TextView found depth-first gets the text.
            TextView textView = findTextView(hint);
            if (textView != null && highlight.text != null) {
                textView.setText(highlight.text);
            }
            // Measured now, bounded by the decor's size, because GuidePosition needs the hint's
            // height before any layout pass.
            hint.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the vertical offset is placed; the hint spans the overlay's full width, and
            // GuidePosition picks the top from the target rect and hint height.
            params.topMargin = highlight.position.getTop(highlight.target.rectF, hint.getMeasuredHeight());
            overlay.addView(hint, params);
        }
        // Added after all hints are in it, and sized MATCH_PARENT so it covers the decor and lines
        // up with the rects computed above.
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onShowListener != null) {
            onShowListener.run();
        }
    }

    /**
     * 移除蒙版，回调 OnDismissListener
     */
    public void remove() {
        // The dismiss listener fires only when an overlay was really removed, so remove before
        // show, or a second remove, reports nothing.
        if (detach() && onDismissListener != null) {
            onDismissListener.run();
        }
    }

    /**
     * Returns whether there was an overlay to take down; clearing the field lets a later show
     * build a new one.
     */
    private boolean detach() {
        if (overlay == null) {
            return false;
        }
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
        overlay = null;
        return true;
    }

    /**
     * Searches depth-first in child order; subclasses such as Button or EditText also match, and a
     * layout with no TextView gives null.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 蒙版：整层蒙版色，各形状画到的区域挖空
     */
    private class MaskLayout extends FrameLayout {
        /**
         * With DST_OUT, drawing with this paint lowers the destination's alpha by the source's
         * alpha, which is how the mask cuts holes.
         */
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; clearing the flag makes onDraw run.
            setWillNotDraw(false);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Bitmap.createBitmap throws for a zero width or height, so nothing is drawn before
            // the first layout.
            if (getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // Both passes happen in off-screen bitmaps so DST_OUT erases only the dim layer, never
            // the page drawn under the overlay; the finished layer is then drawn in one go. Two
            // full-size bitmaps are created on every draw.
            Bitmap layer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas layerCanvas = new Canvas(layer);
            layerCanvas.drawColor(maskColor);
            Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            // Starts fully transparent, so only what the shapes paint becomes a hole.
            mask.eraseColor(Color.TRANSPARENT);
            for (Highlight highlight : highlights) {
                highlight.shape.draw(mask, highlight.target);
            }
            layerCanvas.drawBitmap(mask, 0, 0, clearPaint);
            canvas.drawBitmap(layer, 0, 0, null);
            mask.recycle();
            layer.recycle();
        }
    }
}
