/*
 * Base dialog that, in its constructor, inflates the data binding layout given by getLayoutId,
 * sets its root as content, sizes the window and then calls initViews. Because getLayoutId and
 * initViews run inside the constructor, subclass fields that have initialisers are not yet set
 * when they run. The window is made full-width with wrap-content height, and subclasses may
 * override getGravity to position it.
 */
package com.telroren.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public abstract class BaseBindingDialog<DB extends ViewDataBinding> extends Dialog {
    public Context context;
    public DB binding;

    public BaseBindingDialog(@NonNull Context context) {
        this(context, R.style.Dialog_Style);
    }

    public BaseBindingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The layout is inflated without a parent, and the root is attached by setContentView on
        // the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        applyWindowLayout();
        initViews();
    }

    /**
     * 获取布局Id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 获取对话框定位
     */
    protected int getGravity() {
        // 0 means keep the theme's gravity; applyWindowLayout skips setGravity for it.
        return 0;
    }

    /**
     * 应用Window布局
     */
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

            // Passes the edited width and height back so the window applies them.
            onWindowAttributesChanged(layoutParams);
        }
    }
}
