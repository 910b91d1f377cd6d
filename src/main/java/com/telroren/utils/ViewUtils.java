/*
 * Static setters called from layout bindings, each applying one value to a view. Most keep no
 * state. setChecked keeps the last bound value per view in boundChecked, so repeated rebinds do
 * not override changes the user made.
 */
package com.telroren.utils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * 布局绑定用的 View 状态设置
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * true 显示，false 为 GONE。
     */
    public static void setVisible(View view, boolean visible) {
        // setVisible and setGone are inverses and both use GONE, which frees the view's space;
        // setInvisible and setVisibleOrInvisible keep it.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * true 为 GONE，false 显示。
     */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * true 为 INVISIBLE，false 显示。
     */
    public static void setInvisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * true 显示，false 为 INVISIBLE（仍占位）。
     */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Weak keys let unused views be collected. Each value is the last value bound, not the view's
     * current checked state.
     */
    private static final java.util.Map<View, Boolean> boundChecked = new java.util.WeakHashMap<>();

    /**
     * A binding sets its value again on every rebind: only a changed value is applied, so a box
     * that the user has ticked since is not set back (which would fire its listener).
     */
    public static void setChecked(View view, boolean checked) {
        // put returns the previous bound value, which is null on the first bind, so the first call
        // always applies. Suppose true is bound and the user unticks the box: a rebind with true
        // finds true, sets nothing, and the box stays unticked. Views that are not Checkable are
        // never recorded.
        if (view instanceof Checkable && !Boolean.valueOf(checked).equals(boundChecked.put(view, checked))) {
            ((Checkable) view).setChecked(checked);
        }
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    public static void setTextBold(TextView view, boolean bold) {
        // defaultFromStyle uses the default font family, so any custom typeface is replaced.
        view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params, such as one not yet added to a parent, is left unchanged.
        if (params != null) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * 标签（android:tag）与 value 相同的视图为选中状态
     */
    public static void bindIntegerValue(View view, Integer value) {
        // Compares string forms, so a tag "3" matches the value 3, and a null value deselects the
        // view.
        view.setSelected(value != null && String.valueOf(value).equals(String.valueOf(view.getTag())));
    }

    /**
     * 只显示第 index 个子视图
     */
    public static void bindTabIndex(ViewGroup group, int index) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // An index outside the range of children hides every child.
            group.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 纵向偏移（px），null 时不偏移
     */
    public static void setOffset(View view, Integer offset) {
        // Translation moves only the drawing, not the space the view takes in layout.
        view.setTranslationY(offset == null ? 0 : offset);
    }

    public static void setPaddingTop(View view, int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 加载网络图片；地址为空时显示 placeholder。
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        // Glide.with(view) ties the request to the view's host lifecycle. An empty url skips Glide
        // and sets the placeholder directly.
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    /**
     * 加载圆形头像。
     */
    public static void loadAvatar(ImageView view, String url, Drawable placeholder) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).circleCrop().into(view);
    }

    public static void loadUrl(WebView view, String url) {
        if (url != null) {
            view.loadUrl(url);
        }
    }

    public static void loadContent(WebView view, String html) {
        if (html != null) {
            // The string is loaded as UTF-8 text/html, with no base URL.
            view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
