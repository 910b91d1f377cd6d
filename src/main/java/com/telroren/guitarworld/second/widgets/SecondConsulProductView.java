/*
 * Shows one free-trade product in a data-bound layout. init inflates the layout into this view,
 * keeps the binding, and takes the binding's titleText view as the button it hands out to callers.
 * setData passes a SecondProduct to the binding, and the layout shows it through its binding
 * expressions. The lifecycle hooks of the base class are left empty.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewSecondConsulProductBinding;
import com.telroren.models.SecondProduct;
import com.telroren.widgets.BaseLinearLayout;

/**
 * 自由交易——询价商品
 */
public class SecondConsulProductView extends BaseLinearLayout {

    /**
     * Assigned only in init, so setData and getConsulBuyButton depend on init having run.
     */
    private ViewSecondConsulProductBinding binding;

    public SecondConsulProductView(Context context) {
        super(context);
    }

    public SecondConsulProductView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecondConsulProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These hooks do nothing; the view keeps no state that needs starting, pausing or freeing.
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

    private TextView consulBuyButton;

    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_second_consul_product,
                this, true);

        // The view handed out as the buy button is the binding's titleText, so click handlers
        // attached by callers go on that view.
        consulBuyButton = binding.titleText;
    }

    public TextView getConsulBuyButton() {
        return consulBuyButton;
    }

    public void setData(SecondProduct product) {
        binding.setSecondProduct(product);
    }
}
