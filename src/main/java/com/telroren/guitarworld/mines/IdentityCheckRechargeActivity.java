/*
 * Sends the typed order number and the selected payType to checkIdentityByRecharge, and closes
 * with RESULT_OK only when the reply proves the check. amount and payType are bound to the layout,
 * but only payType is sent. Any other reply leaves the page open with a hint.
 */
package com.telroren.guitarworld.mines;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.IdentityCheckRechargeBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.IdentityCheckResult;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * Identity check by a past recharge: the user gives the recharge order number. As on
 * IdentityCheckActivity, only a positive expire counts as passed and returns RESULT_OK.
 */
public class IdentityCheckRechargeActivity extends BaseActivity<IdentityCheckRechargeBinding> {
    private final ObservableField<String> amount = new ObservableField<>("");
    /**
     * Starts at 0; the layout changes it, and its current value is sent as orderType.
     */
    private final ObservableInt payType = new ObservableInt();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_check_recharge;
    }

    @Override
    protected void initViews() {
        binding.setAmount(amount);
        binding.setPayType(payType);
        // Cancelling finishes without a result, which the caller sees as RESULT_CANCELED.
        ViewBindingAdapters.setClickListener(binding.cancelText, this::finish);
        ViewBindingAdapters.setClickListener(binding.checkVerifyHelp, this::submit);
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        // getText() can be null, and an input of only spaces trims to empty, so both stop with a
        // toast before any request.
        String orderCode = binding.codeInput.getText() == null ? "" : binding.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(orderCode)) {
            ToastUtils.showShort("请输入订单号");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderType", payType.get());
        params.put("orderCode", orderCode);
        ApiClient.getService().checkIdentityByRecharge(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<IdentityCheckResult>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<IdentityCheckResult> response) {
                        // Null data, or an expire of zero or less, counts as a failed check and
                        // leaves the page open for another try.
                        if (response.data != null && response.data.expire > 0) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showLong("请核对输入是否正确");
                        }
                    }
                });
    }
}
