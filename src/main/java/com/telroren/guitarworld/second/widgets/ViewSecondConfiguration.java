package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.RecycleViewLayoutBinding;
import com.telroren.widgets.BaseLinearLayout;

public class ViewSecondConfiguration extends BaseLinearLayout {
    private RecycleViewLayoutBinding binding;

    public ViewSecondConfiguration(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_configuration_info, this, true);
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
