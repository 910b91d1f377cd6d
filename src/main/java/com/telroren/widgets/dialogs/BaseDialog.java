/*
 * Base dialog that sets a layout resource as content in its constructor, then sizes the window and
 * calls initViews. Like the binding variant, it calls the subclass's abstract methods before
 * subclass field initialisers have run. The window becomes full-width with wrap-content height,
 * with gravity optionally overridden. It also stores an optional callback.Action that subclasses
 * fire through notifyListener.
 */
package com.telroren.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;

public abstract class BaseDialog extends Dialog {
    protected String tag;
    public Context context;

    private callback.Action listener;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.Dialog_Style);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The runtime class's simple name, so each subclass gets its own tag.
        tag = getClass().getSimpleName();
        this.context = context;
        setContentView(getLayoutId());
        applyWindowLayout();
        initViews();
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    protected int getGravity() {
        // 0 means keep the theme's gravity; applyWindowLayout only calls setGravity for nonzero
        // values.
        return 0;
    }

    protected void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            int gravity = getGravity();
            if (gravity != 0) {
                window.setGravity(gravity);
            }

            // Pushes the edited attributes so the window picks up the new width and height.
            onWindowAttributesChanged(layoutParams);
        }
    }

    protected void notifyListener()
    {
        // Does nothing until setListener has supplied a non-null action.
        if (listener != null) {
            listener.run();
        }
    }

    public void setListener(callback.Action listener) {
        this.listener = listener;
    }
}
