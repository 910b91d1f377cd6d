/*
 * Bottom pay sheet for a second-hand order. The layout binds to this object and routes every tap
 * to onClick, which updates two observables: payType, the chosen method, and state, the chosen
 * instalment row. setPayDetails supplies the instalment rows and whether WeChat may be chosen. The
 * confirm button dismisses the sheet and passes the pay type to the listener, together with the
 * instalment count that instalments derives from payDetails and the chosen row.
 */
package com.telroren.guitarworld.second.widgets;

import android.content.Context;
import android.view.Gravity;

import androidx.databinding.ObservableInt;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.DialogSecondProductPayBinding;
import com.telroren.models.ProductPayDetails;
import com.telroren.widgets.dialogs.BaseBindingDialog;

/**
 * The pay sheet of a second-hand order: Alipay, Huabei in instalments, or WeChat Pay when the
 * seller has a WeChat sub-merchant account. The listener gets the pay type and, for Huabei, the
 * number of instalments of the chosen row.
 */
public class InstalmentViewModel extends BaseBindingDialog<DialogSecondProductPayBinding> {
    public static final int PAY_ALIPAY = 0;
    public static final int PAY_HUABEI = 1;
    public static final int PAY_WECHAT = 2;

    /**
     * The chosen pay type.
     */
    public final ObservableInt payType = new ObservableInt(PAY_ALIPAY);
    /**
     * The chosen instalment row.
     */
    public final ObservableInt state = new ObservableInt();
    /**
     * A single handler for every button in the layout; onClick branches on the view id.
     */
    public final IdClickAction clickAction = this::onClick;
    private ProductPayDetails payDetails;
    private boolean weChatEnabled;
    private OnPayListener onPayListener;

    public interface OnPayListener {
        /**
         * @param type  PAY_ALIPAY, PAY_HUABEI or PAY_WECHAT
         * @param value the number of instalments for PAY_HUABEI, otherwise 0
         */
        void onPay(int type, int value);
    }

    public InstalmentViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_second_product_pay;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initViews() {
        binding.setProductWidget(this);
    }

    /**
     * @param weChatEnabled whether the seller can be paid by WeChat
     */
    public void setPayDetails(ProductPayDetails payDetails, boolean weChatEnabled) {
        this.payDetails = payDetails;
        this.weChatEnabled = weChatEnabled;
        binding.setProductPayDetails(payDetails);
    }

    /**
     * Writes the same field as setOnPayListener, so whichever of the two is called last receives
     * the payment.
     */
    public void setOnPaySelectListener(OnPayListener listener) {
        this.onPayListener = listener;
    }

    public void setOnPayListener(OnPayListener listener) {
        this.onPayListener = listener;
    }

    private void onClick(int id) {
        if (id == binding.productPayClose.getId()) {
            dismiss();
        } else if (id == binding.productPayAlipay.getId()) {
            payType.set(PAY_ALIPAY);
        } else if (id == binding.productPayHuabei.getId()) {
            payType.set(PAY_HUABEI);
        } else if (id == binding.productPayWechat.getId()) {
            // Until setPayDetails passes true, weChatEnabled keeps its default of false and a
            // WeChat tap changes nothing.
            if (weChatEnabled) {
                payType.set(PAY_WECHAT);
            }
        } else if (id == binding.productPayInstalmentFirst.getId()) {
            selectInstalment(0);
        } else if (id == binding.productPayInstalmentSecond.getId()) {
            selectInstalment(1);
        } else if (id == binding.productPayInstalmentThird.getId()) {
            selectInstalment(2);
        } else if (id == binding.productPayConfirm.getId()) {
            pay();
        }
    }

    /**
     * Taps on rows past the end of the list are ignored. For example, with two instalment rows the
     * third button does nothing. Picking a valid row also switches the pay type to Huabei.
     */
    private void selectInstalment(int row) {
        if (payDetails != null && row < payDetails.getInstalmentSize()) {
            payType.set(PAY_HUABEI);
            state.set(row);
        }
    }

    private void pay() {
        dismiss();
        if (onPayListener != null) {
            // The chosen row stays in state even after the user switches to Alipay; instalments
            // reports 0 for any type other than Huabei.
            onPayListener.onPay(payType.get(), instalments(payDetails, payType.get(), state.get()));
        }
    }

    /**
     * The number of instalments of the chosen row for Huabei, 0 for any other pay type or a row
     * that does not exist.
     */
    static int instalments(ProductPayDetails details, int type, int row) {
        // Example: type PAY_HUABEI, row 1, with rows whose numbers are 3, 6 and 12, returns 6. A
        // null details object or an out-of-range row returns 0.
        if (type != PAY_HUABEI || details == null || row >= details.getInstalmentSize()) {
            return 0;
        }
        return details.instalmentFeeList.get(row).number;
    }
}
