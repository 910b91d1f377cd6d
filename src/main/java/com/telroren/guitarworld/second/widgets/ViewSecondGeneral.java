package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondProductInfoBinding;
import com.telroren.widgets.BaseLinearLayout;

public class ViewSecondGeneral extends BaseLinearLayout {
    private SecondProductInfoBinding binding;

    public ViewSecondGeneral(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_general, this, true);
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
