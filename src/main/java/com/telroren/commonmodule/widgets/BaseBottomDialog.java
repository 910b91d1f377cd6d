/*
 * Dialog base that docks its window at the bottom, full width with wrap-content height, on a
 * transparent background so the subclass view's own shape shows. onCreate asks the subclass for
 * its view once. show first makes sure the dialog is created, then calls setUiBeforeShow so the
 * subclass can refresh its views before every display.
 */
package com.telroren.commonmodule.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从底部弹出、宽度占满屏幕的对话框。子类提供内容视图，并在每次显示前刷新界面。
 *
 * @param <T> 子类自身
 */
public abstract class BaseBottomDialog<T extends BaseBottomDialog<T>> extends Dialog {
    public Context context;

    public BaseBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 创建内容视图（onCreate 时调用一次）
     */
    public abstract View onCreateView();

    /**
     * 显示前设置界面（每次 show 时调用）
     */
    public abstract void setUiBeforeShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the framework rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(onCreateView());
        Window window = getWindow();
        if (window != null) {
            // The transparent window background replaces the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show() {
        // A decor view with no parent means the dialog was never created. create runs onCreate, so
        // setUiBeforeShow can touch views that already exist.
        if (getWindow() != null && getWindow().getDecorView().getParent() == null) {
            create();
        }
        setUiBeforeShow();
        super.show();
    }
}
