/*
 * Binds a SecondProduct to the layout that shows its purchase info and usage note, and keeps no
 * other state. init inflates the layout and creates the binding, so it must run before setData.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import com.telroren.models.SecondProduct;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewSecondGeneralBinding;
import com.telroren.widgets.BaseLinearLayout;

/**
 * The purchase info and usage note of a second-hand product.
 */
public class ViewSecondGeneral extends BaseLinearLayout {
    private ViewSecondGeneralBinding binding;

    public ViewSecondGeneral(Context context) {
        super(context);
    }

    public ViewSecondGeneral(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        // The binding is created once here and reused by every later setData call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_general, this, true);
    }

    public void setData(SecondProduct data) {
        // Each call replaces the bound product, and the layout reads its fields from it.
        binding.setProduct(data);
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
