/*
 * Shows a configuration's items in a list that the user can fold. init gives the layout the
 * parametersVisible flag and flips it on every tap of the unfold layout. setDataInfo fills the
 * list with one item_second_parameters row per SecondConfigurationItem. The flag belongs to this
 * view alone, and no method here resets it.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.guitarworld.BR;
import com.telroren.models.SecondConfiguration;
import com.telroren.models.SecondConfigurationItem;
import androidx.databinding.ObservableBoolean;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewSecondParametersBinding;
import com.telroren.widgets.BaseLinearLayout;

/**
 * The configuration of a second-hand product; a tap on the title folds or unfolds it.
 */
public class ViewSecondParameters extends BaseLinearLayout {
    private ViewSecondParametersBinding binding;
    /**
     * Starts true, so the list is unfolded until the first tap; the next tap folds it again.
     */
    private final ObservableBoolean parametersVisible = new ObservableBoolean(true);

    public ViewSecondParameters(Context context) {
        super(context);
    }

    public ViewSecondParameters(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_parameters, this, true);
        binding.setParametersVisible(parametersVisible);
        // The layout observes the flag, so flipping it is enough to show or hide the list.
        ViewBindingAdapters.setClickListener(binding.secondParametersUnfoldLayout, () -> parametersVisible.set(!parametersVisible.get()));
    }

    public void setDataInfo(SecondConfiguration configuration) {
        // A null configuration hands the adapter a null list in place of the items.
        BaseRecyclerAdapter<SecondConfigurationItem> adapter = new BaseRecyclerAdapter<>(context,
                configuration != null ? configuration.getItems() : null, R.layout.item_second_parameters, BR.configurationItem);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Each call installs a new adapter, replacing the rows of the previous configuration.
        binding.recyclerView.setAdapter(adapter);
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
