/*
 * Bottom payment dialog for a recall. It shows amountFen as a yuan price and lets the user switch
 * between WeChat Pay and Alipay through an observable flag. It reports the chosen method when the
 * recall button is pressed. The layout reaches formatPrice, the flag and clickListener through the
 * binding.
 */
package com.telroren.guitarworld.second.widgets;

import android.app.Activity;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ProductRecallPayDialogBinding;
import com.telroren.widgets.dialogs.BaseBindingDialog;

public class RecallPayDialog extends BaseBindingDialog<ProductRecallPayDialogBinding> {
    /**
     * True means WeChat Pay, which starts out selected.
     */
    public ObservableBoolean wechatPaySelected = new ObservableBoolean(true);
    public int amountFen;

    public RecallPayDialog(@NonNull Activity context, int amountFen) {
        super(context);
        this.amountFen = amountFen;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_recall_pay;
    }

    @Override
    protected void initViews() {
        binding.setViewModel(this);
    }

    private RecallListener listener;

    public void setRecallListener(RecallListener listener) {
        this.listener = listener;
    }

    public String formatPrice() {
        // Divides fen by 100 and asks for two decimals, so 1999 yields "¥" followed by the
        // formatted 19.99.
        return "¥" + NumberFormatUtils.formatDecimal(amountFen / 100.0f, 2);
    }

    private void onButtonClick(int id) {
        switch (id) {
            case R.id.recall_pay_close:
                dismiss();
                break;

            case R.id.recall_wechat_pay_type:
                // The checks skip set when the value would not change.
                if (!wechatPaySelected.get()) {
                    wechatPaySelected.set(true);
                }

                break;

            case R.id.recall_ali_pay_type:
                if (wechatPaySelected.get()) {
                    wechatPaySelected.set(false);
                }
                break;

            // The recall button does not dismiss the dialog; closing is left to the listener or
            // the close button.
            case R.id.produce_recall_button:
                if (null != listener) {
                    listener.onRecall(wechatPaySelected.get());
                }
                break;
        }
    }

    /**
     * Exposed to the layout, which reaches this dialog through setViewModel; each click is routed
     * by view id to onButtonClick.
     */
    public IdClickAction clickListener = this::onButtonClick;

    public interface RecallListener {
        void onRecall(boolean isWechatPay);
    }
}
