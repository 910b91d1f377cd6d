/*
 * Edits a price and an express fee, shown in yuan and passed on in fen. setPrices converts the fen
 * amounts into text and chooses the mode. Two tappable views switch between free shipping and a
 * charged fee. On confirm, both texts are parsed back to fen, and the dialog closes and calls the
 * listener only when every needed value parsed.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogFreeTradeUpdatePriceBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

import java.text.DecimalFormat;

/**
 * Edits a free-trade product's price and its express fee, both entered in yuan and handed on in
 * fen. Mode 1 ships free (fee 0), mode 2 charges the entered fee.
 */
public class PriceEditViewModel extends BaseBindingDialog<DialogFreeTradeUpdatePriceBinding> {
    public static final int MODE_FREE_SHIPPING = 1;
    public static final int MODE_EXPRESS_FEE = 2;

    public final ObservableField<String> priceText = new ObservableField<>();
    /**
     * The express fee in yuan.
     */
    public final ObservableField<String> quantityText = new ObservableField<>();
    public final ObservableInt mode = new ObservableInt();
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm(Integer price, Integer expressPrice);
    }

    public PriceEditViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_trade_update_price;
    }

    @Override
    protected void initViews() {
        binding.setItem(this);
        // The views named currencyText and titleText act as the two mode switches.
        ViewBindingAdapters.setClickListener(binding.currencyText, () -> mode.set(MODE_FREE_SHIPPING));
        ViewBindingAdapters.setClickListener(binding.titleText, () -> mode.set(MODE_EXPRESS_FEE));
        ViewBindingAdapters.setClickListener(binding.updateStockCancel, this::dismiss);
        ViewBindingAdapters.setClickListener(binding.updateProductPriceSure, this::onConfirmClick);
    }

    /**
     * @param price        售价（分）
     * @param expressPrice 运费（分），0为包邮
     */
    public void setPrices(int price, int expressPrice) {
        priceText.set(toYuan(price));
        // A fee of 0 chooses free shipping and leaves the fee text empty. For example, 99900 and
        // 800 give "999", mode 2 and "8".
        mode.set(expressPrice == 0 ? MODE_FREE_SHIPPING : MODE_EXPRESS_FEE);
        quantityText.set(expressPrice == 0 ? "" : toYuan(expressPrice));
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * A missing price, or a missing fee while the fee is charged, keeps the dialog open.
     */
    private void onConfirmClick() {
        Integer price = toFen(priceText.get());
        // In free-shipping mode the fee text is ignored and 0 is sent, even if it holds a number.
        Integer expressPrice = mode.get() == MODE_FREE_SHIPPING ? Integer.valueOf(0) : toFen(quantityText.get());
        if (price == null || expressPrice == null) {
            return;
        }
        dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(price, expressPrice);
        }
    }

    /**
     * Besides dropping trailing zeros, the pattern rounds to at most two decimals.
     */
    static String toYuan(int fen) {
        // "##.##" drops trailing zeros, e.g. 1250 fen shows as "12.5".
        return new DecimalFormat("##.##").format(fen / 100.0f);
    }

    /**
     * @return the amount in fen, or null for empty or unparsable text
     */
    static Integer toFen(String yuan) {
        // Empty text is rejected. Text "0" is accepted and gives 0.
        if (TextUtils.isEmpty(yuan)) {
            return null;
        }
        // Float.parseFloat rejects text such as "12元", which makes this method return null. "12.3"
        // gives 1230.
        try {
            // Rounded so float error such as 1233.9999 still gives 1234 for "12.34".
            return Math.round(Float.parseFloat(yuan) * 100);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
