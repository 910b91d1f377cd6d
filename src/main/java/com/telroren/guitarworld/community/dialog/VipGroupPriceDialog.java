package com.telroren.guitarworld.community.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogChangeVipGroupPriceBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class VipGroupPriceDialog extends BaseBindingDialog<DialogChangeVipGroupPriceBinding> {
    /**
     * Both bounds are inclusive, so 0 and 1000 are accepted.
     */
    private static final int MIN_PRICE = 0;
    private static final int MAX_PRICE = 1000;

    public interface OnPriceConfirmListener {
        void onPriceConfirmed(Integer value);
    }

    /**
     * The layout reaches this field through setVipGroupPriceModel(this), and submitPrice reads the
     * entered text from it.
     */
    public ObservableField<String> price = new ObservableField<>("");

    private OnPriceConfirmListener listener;

    public VipGroupPriceDialog(@NonNull Context context) {
        super(context);
        // Each time the dialog appears, onShown moves the cursor to the end of the input and opens
        // the keyboard.
        setOnShowListener(this::onShown);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_vip_group_price;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        // Adds the slide animation when a window exists; the bottom placement comes from
        // getGravity.
        Window window = getWindow();
        if (window != null)
            window.setWindowAnimations(R.style.dialogBottomAnim);

        binding.setVipGroupPriceModel(this);
        ViewBindingAdapters.setClickListener(binding.closeButton, () -> clearPrice());
        ViewBindingAdapters.setClickListener(binding.imgCloseDialog, () -> closeDialog());
        ViewBindingAdapters.setClickListener(binding.txtSure, () -> submitPrice());
    }

    private void clearPrice() {
        price.set("");
    }

    private void closeDialog() {
        KeyboardUtils2.hideKeyboard(binding.priceInput);
        dismiss();
    }

    /**
     * Anything that does not parse as an int gives null and the range toast: empty text, "12.5",
     * or digits beyond int range such as "99999999999". "1000" passes, while "1001" and "-1" fail
     * the range check.
     */
    private void submitPrice() {
        String value = price.get();
        Integer valueInt = null;
        try {
            if (value != null)
                valueInt = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (valueInt != null && valueInt >= MIN_PRICE && valueInt <= MAX_PRICE) { // 输入正确
            KeyboardUtils2.hideKeyboard(binding.priceInput);
            dismiss();

            // The keyboard is hidden and the dialog closed even when there is no listener, so the
            // value is then discarded.
            if (listener == null)
                return;

            listener.onPriceConfirmed(valueInt);
        } else {
            ToastUtils.showShort("支持填写0-1000吉他币");
        }
    }

    private void onShown(DialogInterface di) {
        binding.priceInput.setSelection(binding.priceInput.getText().length());
        KeyboardUtils2.showKeyboard(binding.priceInput);
    }

    /**
     * Null clears the input; otherwise the decimal form is shown, such as 25 becoming "25".
     */
    public void setPrice(Integer value) {
        if (value == null) {
            price.set("");
        } else {
            price.set(String.valueOf(value));
        }
    }

    public void setListener(OnPriceConfirmListener listener) {
        this.listener = listener;
    }
}
