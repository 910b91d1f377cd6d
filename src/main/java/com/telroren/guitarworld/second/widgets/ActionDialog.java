/*
 * Builds a bottom sheet in code: a vertical white strip with one action row and a cancel row below
 * it, the width of the screen. The action's text and callback are set after construction. Tapping
 * the action closes the sheet and then runs the callback, and tapping cancel only closes it.
 */
package com.telroren.guitarworld.second.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;

/**
 * A bottom sheet with one action and a cancel button.
 */
public class ActionDialog extends Dialog {
    private final TextView actionText;
    private ClickAction onActionClick;

    public ActionDialog(Context context) {
        super(context, R.style.Dialog_Style);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // The action row starts empty; its text comes from setActionText or setTitle.
        actionText = addItem(layout, "");
        TextView cancelText = addItem(layout, "取消");
        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // Taps go through ViewBindingAdapters, and cancel is wired straight to dismiss, so no
        // callback runs for it.
        ViewBindingAdapters.setClickListener(actionText, this::onActionClicked);
        ViewBindingAdapters.setClickListener(cancelText, this::dismiss);
    }

    private static TextView addItem(LinearLayout layout, String text) {
        TextView item = new TextView(layout.getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        // Converts 15dp to pixels for the row padding. Example: at density 2.0 it becomes 30px on
        // every side.
        int padding = (int) (15 * layout.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    public void setActionText(CharSequence text) {
        actionText.setText(text);
    }

    /**
     * The sheet has no title: the title names its action.
     */
    @Override
    public void setTitle(CharSequence title) {
        setActionText(title);
    }

    public void setOnActionClick(ClickAction onActionClick) {
        this.onActionClick = onActionClick;
    }

    public void setOnConfirmListener(ClickAction onConfirmListener) {
        // This is the same as setOnActionClick, so either setter replaces the callback set by the
        // other.
        setOnActionClick(onConfirmListener);
    }

    private void onActionClicked() {
        // The sheet is dismissed before the callback, so a callback that opens another dialog is
        // not left behind this one.
        dismiss();
        if (onActionClick != null) {
            onActionClick.onClick();
        }
    }
}
