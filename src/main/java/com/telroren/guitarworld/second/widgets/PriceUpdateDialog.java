/*
 * Bottom dialog that edits a price: setPriceFromFen shows an amount in fen as yuan text, and
 * confirming parses the entered text back to fen for the listener.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.widgets.BaseBottomDialog;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SoldOrderPriceBinding;
import com.telroren.utils.DecimalInputFilter;

import java.text.DecimalFormat;

public class PriceUpdateDialog extends BaseBottomDialog<PriceUpdateDialog> {
    private PriceListener listener;

    public ObservableField<String> priceText = new ObservableField<>();

    public PriceUpdateDialog(Context context) {
        super(context);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The dialog closes first, so empty or unparsable input closes it with no callback; a parse
     * error is only printed.
     */
    private void onConfirmClick(View view) {
        dismiss();
        if (null != listener) {
            String priceTemp = priceText.get();
            if (null != priceTemp && !TextUtils.isEmpty(priceTemp)) {
                try {
                    float price = Float.parseFloat(priceTemp);
                    // Converts yuan to fen with rounding, so "12.5" gives 1250 and "12.99" gives
                    // 1299 despite float error.
                    listener.onPriceConfirmed(Math.round(price * 100));
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    public void setListener(PriceListener listener) {
        this.listener = listener;
    }

    public void setPriceFromFen(int priceFen) {
        // Formats fen as yuan with up to two decimals and no trailing zeros, so 1250 gives "12.5"
        // and 1200 gives "12".
        priceText.set(new DecimalFormat("##.##").format(priceFen / 100.0f));
    }

    @Override
    public View onCreateView() {
        SoldOrderPriceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sold_order_update_price, null, false);
        binding.updateStockCancel.setOnClickListener(this::onCancelClick);
        binding.priceInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // The hint takes priceText as it is when the view is built, so setPriceFromFen must be
        // called first for the current price to show.
        binding.priceInput.setHint(priceText.get());
        binding.updatePriceSure.setOnClickListener(this::onConfirmClick);
        binding.setPriceItem(this);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforeShow() {

    }

    public interface PriceListener {
        void onPriceConfirmed(Integer price);
    }
}
