/*
 * Popup menu for managing a fan, with remove and block actions. Each tap calls the matching
 * PopupActionListener method and then dismisses the popup, and tapping outside also closes it.
 */
package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.BasePopup;

public class PopupFansMenu extends BasePopup {
    /**
     * Must not be null, because the click handlers call it without a check.
     */
    private final PopupActionListener actionListener;

    public interface PopupActionListener {
        void onPullBlack();
        void onRemove();
    }

    public PopupFansMenu(Context context, @NonNull PopupActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    private void onRemoveClick(View view) {
        actionListener.onRemove();
        dismiss();
    }

    private void onPullBlackClick(View view) {
        actionListener.onPullBlack();
        dismiss();
    }

    @Override
    protected View createView() {
        // Inflated with no parent, so the popup's own width and height below decide its size.
        View view = LayoutInflater.from(context).inflate(R.layout.menu_fans_manager_more, null, false);
        view.findViewById(R.id.txtRemove).setOnClickListener(this::onRemoveClick);
        view.findViewById(R.id.txtPullBlack).setOnClickListener(this::onPullBlackClick);
        return view;
    }

    @Override
    protected int getWidth() {
        // Fixed width from the dp_59 dimension, while the height wraps the two items.
        return ResourceUtils.getDimensionPixelSize(R.dimen.dp_59);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean isOutsideTouchable() {
        return true;
    }
}
