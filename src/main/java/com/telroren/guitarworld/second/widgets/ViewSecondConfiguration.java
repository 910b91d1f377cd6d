/*
 * Shows a product's configuration entries as a vertical list on the details page. init inflates
 * the layout into this view. setDataInfo then builds an adapter over the configuration's items and
 * attaches it, with a linear layout manager, to the recycler view.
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

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ViewSecondConfigurationInfoBinding;
import com.telroren.widgets.BaseLinearLayout;

/**
 * The configuration list of a product in the details page.
 */
public class ViewSecondConfiguration extends BaseLinearLayout {
    private ViewSecondConfigurationInfoBinding binding;

    public ViewSecondConfiguration(Context context) {
        super(context);
    }

    public ViewSecondConfiguration(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_configuration_info, this, true);
    }

    public void setDataInfo(SecondConfiguration configuration) {
        // A null configuration hands the adapter a null list rather than calling getItems. Each
        // row receives its item through BR.configurationItem.
        BaseRecyclerAdapter<SecondConfigurationItem> adapter = new BaseRecyclerAdapter<>(context,
                configuration != null ? configuration.getItems() : null, R.layout.item_second_product_configuration, BR.configurationItem);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off, so the list does not take part in nested scrolling and
        // the surrounding container handles the scroll.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * These lifecycle hooks are left empty: the view keeps no state tied to them.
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
