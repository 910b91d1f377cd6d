/*
 * Bottom menu of six product actions. Each option view closes the dialog and then calls the
 * matching ManagerListener method, while the price button only closes it. The product set
 * beforehand is bound into the layout for display.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogSecondManagerBinding;
import com.telroren.models.ProductActionFree;

public class SecondManagerDialog extends BaseBottomDialog<SecondManagerDialog> {
    private ManagerListener listener;

    private ProductActionFree product;

    public SecondManagerDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Each option handler dismisses before notifying, so the listener runs after dismiss has been
     * called.
     */
    private void onFirstOptionClick() {
        dismiss();
        if (null != listener) {
            listener.onFirstOption();
        }
    }

    private void onSecondOptionClick() {
        dismiss();
        if (null != listener) {
            listener.onSecondOption();
        }
    }

    private void onThirdOptionClick() {
        dismiss();
        if (null != listener) {
            listener.onThirdOption();
        }
    }

    private void onFourthOptionClick() {
        dismiss();
        if (null != listener) {
            listener.onFourthOption();
        }
    }

    private void onFifthOptionClick() {
        dismiss();
        if (null != listener) {
            listener.onFifthOption();
        }
    }

    private void onSixthOptionClick() {
        dismiss();
        if (null != listener) {
            listener.onSixthOption();
        }
    }

    public void setListener(ManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the view is created, because onCreateView binds product only once.
     */
    public void setProduct(ProductActionFree product) {
        this.product = product;
    }

    @Override
    public View onCreateView() {
        DialogSecondManagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_second_manager, null, false);

        binding.setProduct(product);

        // Options map to views out of order: name is first, tag second, discount third, stock
        // fourth, description fifth and original price sixth.
        ViewBindingAdapters.setClickListener(binding.nameText, this::onFirstOptionClick);
        ViewBindingAdapters.setClickListener(binding.discountText, this::onThirdOptionClick);
        ViewBindingAdapters.setClickListener(binding.descriptionText, this::onFifthOptionClick);
        ViewBindingAdapters.setClickListener(binding.originalPriceText, this::onSixthOptionClick);
        ViewBindingAdapters.setClickListener(binding.tagText, this::onSecondOptionClick);
        ViewBindingAdapters.setClickListener(binding.stockText, this::onFourthOptionClick);
        // The price button closes the dialog without any callback.
        ViewBindingAdapters.setClickListener(binding.priceButton, this::dismiss);

        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {

    }

    public interface ManagerListener {
        void onFirstOption();

        void onSecondOption();

        void onThirdOption();

        void onFourthOption();

        void onFifthOption();

        void onSixthOption();
    }
}
