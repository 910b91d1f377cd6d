/*
 * Builds an android.app.Dialog from a layout and window settings that a subclass supplies. The
 * subclass gives the layout, gravity and outside-touch rule, and the protected defaults cover
 * width, height, dim amount, animation and back-key handling. createDialog inflates the layout and
 * styles the window from those hooks. It then calls initContent with the inflated view and
 * onDialogCreated with the dialog, in that order, and returns the dialog without showing it. Each
 * call builds a new Dialog and a new view.
 */
package com.telroren.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import com.telroren.guitarworld.R;

/**
 * 自定义弹窗
 */
public abstract class BaseCustomDialog {
    protected abstract int getLayoutResId();

    protected abstract boolean isCanceledOnTouchOutside();

    protected abstract int getGravity();

    /**
     * Receives the root view inflated from getLayoutResId, and always runs before onDialogCreated.
     */
    protected abstract void initContent(View mView);

    protected abstract void onDialogCreated(Dialog dialog);

    protected Context context;

    public BaseCustomDialog(Context mContext) {
        context = mContext;
    }


    /**
     * 返回键是否被拦截，返回true时返回键不会关闭dialog，可以由子类复写
     */
    protected boolean isBackDismissible() {
        return false;
    }

    protected boolean isFullWidth() {
        return true;
    }

    protected boolean isFullHeight() {
        return false;
    }

    /**
     * Written to the window's dimAmount, and FLAG_DIM_BEHIND is always added, so a value of 0
     * leaves no visible dimming.
     */
    protected float getDimAmount() {
        return 0.5f;
    }

    @StyleRes
    protected int getAnimationStyle() {
        return R.style.module_base_dialogShowStyle;
    }

    /**
     * 创建dialog
     */
    public Dialog createDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Dialog mDialog = new Dialog(context, R.style.module_base_custom_dialog);

        // Inflated with a null parent, so the root's own layout attributes are not applied; the
        // window attributes below set the size instead.
        View view = inflater.inflate(getLayoutResId(), null);

        mDialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());

        //设置dialog的位置、动画、背景暗度和宽高
        Window window = mDialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(getGravity());
        window.setWindowAnimations(getAnimationStyle());
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = getDimAmount();
        if (isFullWidth()) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.height = isFullHeight() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        /*
        Return true if you have consumed the event, false if you haven't.
         */
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the key, so the back key is swallowed and the dialog
                // stays open only when isBackDismissible returns true; otherwise the back key and
                // every other key fall through to the normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK && isBackDismissible();
            }
        });

        initContent(view);
        onDialogCreated(mDialog);

        return mDialog;
    }
}
