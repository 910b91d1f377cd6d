/*
 * Shows one configuration entry and lets the user change its value. setData stores the item and
 * binds it. The layout is also given this view, so it can reach the public clickAction, which runs
 * chooseValue. chooseValue looks up the options for the item's key through AppConfig and lists
 * them in a dialog. Picking one writes the value into the item and binds it again. Until setData
 * has run, a tap does nothing.
 */
package com.telroren.guitarworld.second.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SecondConfigurationOptionBinding;
import com.telroren.models.SecondConfigOptionItem;
import com.telroren.models.SecondConfigurationItem;
import com.telroren.utils.AppConfig;
import com.telroren.widgets.BaseLinearLayout;

/**
 * One configuration entry of a consignment. A tap offers the options the configuration has for
 * its key; the chosen option becomes the entry's value.
 */
public class ViewSecondConfigurationOption extends BaseLinearLayout {
    private SecondConfigurationOptionBinding binding;
    private SecondConfigurationItem item;
    /**
     * Kept as a public field so the layout, which gets this view in init, can attach it to a
     * click.
     */
    public final ClickAction clickAction = this::chooseValue;

    public ViewSecondConfigurationOption(Context context) {
        super(context);
    }

    public ViewSecondConfigurationOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        setOrientation(VERTICAL);
        // The binding exists only after init, so setData must not run before it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_second_configuration_option, this, true);
        binding.setConfigurationOption(this);
    }

    public void setData(SecondConfigurationItem item) {
        this.item = item;
        binding.setConfigurationItem(item);
    }

    /**
     * Entries without options in the configuration are left as they are.
     */
    private void chooseValue() {
        // A null item is treated like a key with no options.
        SecondConfigOptionItem option = item == null ? null : AppConfig.getProductConfiguration(item.getKey());
        if (option == null || option.options == null || option.options.isEmpty()) {
            return;
        }
        // Example: with options "A" and "B", a tap on the second row gives which = 1 and sets the
        // value to "B".
        String[] values = option.options.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle(item.getName())
                .setItems(values, (dialog, which) -> {
                    item.setValue(values[which]);
                    // Binding the same item again makes the layout read the changed value. The
                    // item object is the one passed to setData, so its holder sees the new value
                    // as well.
                    binding.setConfigurationItem(item);
                })
                .show();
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
