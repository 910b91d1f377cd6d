/*
 * Dialog for editing a product's stock count, which lives as text in binding.updateStockNumber.
 * The plus and minus buttons parse that text, step it and write it back through setStock. Confirm
 * parses it once more and passes it to the listener only when it is at least 1.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.text.TextUtils;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FreeTradeUpdateStockDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * Edits the stock of a product. The stock must be at least 1.
 */
public class QuantityDialog extends BaseBindingDialog<FreeTradeUpdateStockDialogBinding> {
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm(int stock);
    }

    public QuantityDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_trade_update_stock;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.updateStockCancel, this::dismiss);
        // Text that is empty or not a number counts as 0, so plus turns it into 1.
        ViewBindingAdapters.setClickListener(binding.updateStockAdd, () -> setStock(parseStock(binding.updateStockNumber.getText().toString()) + 1));
        // Minus never goes below 1. For example, "1" stays 1, and "abc" also becomes 1.
        ViewBindingAdapters.setClickListener(binding.updateStockReduce, () -> setStock(Math.max(1, parseStock(binding.updateStockNumber.getText().toString()) - 1)));
        ViewBindingAdapters.setClickListener(binding.updateStockSure, this::onConfirmClick);
    }

    public void setStock(int stock) {
        binding.updateStockNumber.setText(String.valueOf(stock));
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Empty, unparsable or zero input keeps the dialog open.
     */
    private void onConfirmClick() {
        // A negative number such as "-3" parses but fails the check below, so it keeps the dialog
        // open like zero does.
        int stock = parseStock(binding.updateStockNumber.getText() == null ? null : binding.updateStockNumber.getText().toString());
        if (stock < 1) {
            return;
        }
        dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(stock);
        }
    }

    /**
     * @return the typed stock, or 0 when the text is no number
     */
    static int parseStock(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 12 " gives 12. A number too large for an int
            // throws and gives 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
