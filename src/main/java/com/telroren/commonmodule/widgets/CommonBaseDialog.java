/*
 * Dialog base centred on screen, with its width at 85 percent of the display width and
 * wrap-content height, on a transparent background. onCreate asks the subclass for its view once.
 * show creates the dialog if needed and then calls setUiBeforeShow before every display.
 */
package com.telroren.commonmodule.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * 居中显示、宽度为屏幕 85% 的对话框。子类提供内容视图，并在每次显示前刷新界面。
 *
 * @param <T> 子类自身
 */
public abstract class CommonBaseDialog<T extends CommonBaseDialog<T>> extends Dialog {
    private static final float WIDTH_SCALE = 0.85f;
    protected Context context;

    public CommonBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public abstract View onCreateView();

    public abstract void setUiBeforeShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(onCreateView());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width comes from the display pixels; for example, a 1080 px screen gives 918 px.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * WIDTH_SCALE);
            window.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show() {
        // A decor view with no parent means onCreate has not run yet. Creating first lets
        // setUiBeforeShow use the views.
        if (getWindow() != null && getWindow().getDecorView().getParent() == null) {
            create();
        }
        setUiBeforeShow();
        super.show();
    }
}
