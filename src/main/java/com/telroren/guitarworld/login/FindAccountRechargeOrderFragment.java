/*
 * Lets a user recover an account from a recharge order. A wheel picker sets the order type and a
 * bound input supplies the order code. Confirming starts a check activity with both values plus
 * the UID from the arguments. A successful check returns a LoginModel, which is forwarded to a
 * second activity; after that step the host activity always finishes, and on RESULT_OK the Ali
 * login manager instance is also destroyed. A failed first step only shows a toast and keeps the
 * screen open.
 */
package com.telroren.guitarworld.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FindByRechargeOrderBinding;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;
import com.telroren.guitarworld.login.vm.LoginFindAccountVM;
import com.telroren.models.LoginModel;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.utils.ResourceUtils;

import java.util.Arrays;
import java.util.List;

public class FindAccountRechargeOrderFragment extends VmFragment<LoginFindAccountVM, FindByRechargeOrderBinding> {

    /**
     * Stays 0 until a type is picked; the picker sets only 1 or 2, and launchAccountCheck sends
     * whatever value is current.
     */
    private final ObservableInt orderType = new ObservableInt(0);
    /**
     * Two-way bound to the input field; null until the user types, and passed as the "OrderCode"
     * extra as is.
     */
    private final ObservableField<String> orderCode = new ObservableField<>();

    private OptionsPickerView<String> optionPicker;
    private int uid;

    private ActivityResultLauncher<Intent> orderLauncher;
    private ActivityResultLauncher<Intent> accountCheckLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_by_recharge_order;
    }

    @Override
    protected LoginFindAccountVM createViewModel() {
        return getActivityViewModel(getActivity(), LoginFindAccountVM.class);
    }

    /**
     * Bundle.getInt gives 0 when "UID" is absent.
     */
    @Override
    protected void initArguments(Bundle data) {
        uid = data.getInt("UID");
    }

    @Override
    protected void initView() {
        // Both launchers are registered here, before any click can launch them; orderLauncher runs
        // the first check and accountCheckLauncher the follow-up step.
        orderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFindAccountResult);
        accountCheckLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCheckResult);

        binding.setOrderNumber(orderCode);
        binding.setOrderType(orderType);

        ViewBindingAdapters.setClickListener(binding.orderTypeLayout, this::showOrderTypePicker);
        ViewBindingAdapters.setClickListener(binding.confirmButton, this::launchAccountCheck);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onError(Throwable e) {

    }

    /**
     * options1 is the picked row index; orders is index-aligned with the picker labels, so row 0
     * maps to type 1 and row 1 to type 2. The other wheel indices and the view are unused.
     */
    private void onOrderTypeSelected(List orders, int options1, int option2, int options3, View v) {
        orderType.set((int) orders.get(options1));

        // Type 1 gets a multi-part hint with a coloured middle segment; any other type gets a
        // plain hint.
        if (orderType.get() == 1) {
            binding.inputField.setHint(new SpanUtils().append("请输入")
                    .append("商户单号").setForegroundColor(ResourceUtils.getColor( R.color.color_FB5453))
                    .append("后6位，注意不是订单号").create());
        } else {
            binding.inputField.setHint("请输入完整订单号");
        }
    }

    private void onFindAccountResult(ActivityResult result) {
        // Success needs both RESULT_OK and a data Intent, because the LoginModel travels as a
        // Parcelable extra.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            LoginModel loginModel = result.getData().getParcelableExtra("LoginModel");
            Intent intent = new Intent(context, FindAccountCheckPassActivity.class);
            intent.putExtra("LoginModel", loginModel);
            accountCheckLauncher.launch(intent);
        } else {
            // Fallback text, replaced by a "Message" extra when the result carries one; a result
            // with no data keeps this text.
            String msg = "账号找回失败，请使用常用设备操作";
            if (result.getData() != null && result.getData().getStringExtra("Message") != null) {
                msg = result.getData().getStringExtra("Message");
            }
            ToastUtils.showShort(msg);
        }
    }

    /**
     * The host activity finishes whether or not this step succeeded; only success also drops the
     * Ali login manager instance.
     */
    private void onCheckResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            AliLoginManager.destroyInstance();
        }

        ((Activity) context).finish();
    }

    private void launchAccountCheck() {
        Intent intent = new Intent(context, FindAccountCheckActivity.class);
        intent.putExtra("UID", uid);
        intent.putExtra("OrderType", orderType.get());
        intent.putExtra("OrderCode", orderCode.get());
        // AccountCheckType is fixed at 1 for this screen; the result arrives in
        // onFindAccountResult.
        intent.putExtra("AccountCheckType", 1);
        orderLauncher.launch(intent);
    }

    /**
     * returnData passes the current wheel selection to the builder's listener, which calls
     * onOrderTypeSelected, before the dialog closes.
     */
    private void onSureClick(View v) {
        optionPicker.returnData();
        optionPicker.dismiss();
    }

    private void onCancelClick(View v) {
        optionPicker.dismiss();
    }

    private void bindPickerView(View v) {
        v.findViewById(R.id.tv_sure).setOnClickListener(this::onSureClick);
        v.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void showOrderTypePicker() {
        KeyboardUtils2.hideKeyboard(((Activity) context).getCurrentFocus());

        // orders and labels must keep the same length and order, because the index chosen from
        // labels is looked up in orders.
        List<Integer> orders = Arrays.asList(1, 2);
        List<String> labels = Arrays.asList("微信/支付宝", "苹果支付");
        // A new picker is built on every open and stored in optionPicker, which the sure and
        // cancel handlers act on.
        optionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, option2, options3, v) ->
                onOrderTypeSelected(orders, options1, option2, options3, v))
                .setLayoutRes(R.layout.view_option_select, this::bindPickerView)
                .setBgColor(ResourceUtils.getColor( R.color.translate))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                .setDividerType(WheelView.DividerType.FILL)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_52CC72))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_99))
                .setItemVisibleCount(7)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setCyclic(false, false, false)
                .build();

        optionPicker.setPicker(labels);
        optionPicker.show();
    }
}
