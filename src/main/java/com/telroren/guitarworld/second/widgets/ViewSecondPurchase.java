/*
 * Binds a SecondPurchaseInfo to the layout that shows the seller's purchase details, and keeps no
 * other state. init inflates the layout and creates the binding, so it must run before
 * setPurchaseInfo.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import com.telroren.models.SecondPurchaseInfo;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewSecondPurchaseInfoBinding;
import com.telroren.widgets.BaseLinearLayout;

/**
 * The seller's purchase info of a product.
 */
public class ViewSecondPurchase extends BaseLinearLayout {
    private ViewSecondPurchaseInfoBinding binding;

    public ViewSecondPurchase(Context context) {
        super(context);
    }

    public ViewSecondPurchase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        // The binding is created once here and reused by every later setPurchaseInfo call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_purchase_info, this, true);
    }

    public void setPurchaseInfo(SecondPurchaseInfo data) {
        // Each call replaces the bound info, and the layout reads its fields from it.
        binding.setPurchaseInfo(data);
    }

    /**
     * The lifecycle callbacks do nothing in this view.
     */
    @Override
    protected void onCreated() {
    }

    @Override
    protected void onStarted() {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onStopped() {
    }

    @Override
    protected void onDestroyed() {
    }
}
