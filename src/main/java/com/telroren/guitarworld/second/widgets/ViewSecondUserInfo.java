/*
 * Binds a SecondProduct to the layout that shows its seller, and keeps no other state. init
 * inflates the layout and creates the binding, so it must run before setData.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import com.telroren.models.SecondProduct;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondUserInfoBinding;
import com.telroren.widgets.BaseLinearLayout;

/**
 * The seller block of a second-hand product.
 */
public class ViewSecondUserInfo extends BaseLinearLayout {
    private SecondUserInfoBinding binding;

    public ViewSecondUserInfo(Context context) {
        super(context);
    }

    public ViewSecondUserInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        // The binding is created once here and reused by every later setData call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_user_info, this, true);
    }

    public void setData(SecondProduct data) {
        // Each call replaces the bound product, and the layout reads the seller fields from it.
        binding.setSecondProduct(data);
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
