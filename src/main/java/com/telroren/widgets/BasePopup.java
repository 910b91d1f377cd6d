/*
 * Wraps one focusable PopupWindow, built in the constructor from the subclass's view and size.
 * Callers show it, dismiss it or listen for dismissal only through this class.
 */
package com.telroren.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹出菜单基类：子类提供内容View、宽高和点外部是否关闭
 */
public abstract class BasePopup {

    protected final Context context;
    private final PopupWindow popupWindow;

    public BasePopup(Context context) {
        this.context = context;
        // createView, getWidth and getHeight run inside this super constructor, before any
        // subclass field initialisers, so they must not rely on subclass fields; only context is
        // set by then.
        popupWindow = new PopupWindow(createView(), getWidth(), getHeight(), true);
        popupWindow.setOutsideTouchable(isOutsideTouchable());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract View createView();

    protected abstract int getWidth();

    protected abstract int getHeight();

    protected boolean isOutsideTouchable() {
        return false;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
