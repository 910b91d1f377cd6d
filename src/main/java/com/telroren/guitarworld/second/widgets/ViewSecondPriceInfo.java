package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondProductItemBinding6;
import com.telroren.widgets.BaseLinearLayout;

public class ViewSecondPriceInfo extends BaseLinearLayout {
    private SecondProductItemBinding6 binding;

    public ViewSecondPriceInfo(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_price_info, this, true);
    }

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
