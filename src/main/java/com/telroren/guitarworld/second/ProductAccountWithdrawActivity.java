/*
 * Shows the cash account and sends a withdrawal in fen. The account loads once on start and again
 * after a successful Alipay binding. The typed amount lives in one LiveData that both the
 * over-balance flag and the withdrawal read, so the flag is recomputed on every edit. 全部提现 writes
 * the balance text into that same LiveData, which reruns the check.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductAccountWithdrawBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.ProductAccountInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * Withdraws from the platform balance to the bound Alipay account. 提现 is enabled once an amount
 * is typed; an amount over the balance shows its note and 全部提现 instead. 去绑定支付宝/换绑 opens the
 * Alipay binding, whose success reloads the account.
 */
public class ProductAccountWithdrawActivity extends BaseActivity<ActivityProductAccountWithdrawBinding> {
    /**
     * Tells the binding result apart from other results in onActivityResult.
     */
    private static final int REQUEST_CODE_BIND = 1012;
    /**
     * Yuan text as typed, bound to the layout as statusMessage; it is converted with toFen
     * wherever it is compared or sent.
     */
    private final MutableLiveData<String> amount = new MutableLiveData<>();
    /**
     * True while the typed amount is over the balance.
     */
    private final ObservableBoolean overBalance = new ObservableBoolean();
    /**
     * Null until getCashAccountInfo answers; its balance is compared in fen against toFen of the
     * amount.
     */
    private ProductAccountInfo accountInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_account_withdraw;
    }

    @Override
    protected void initViews() {
        // Fields by tag: balanceText is 去绑定支付宝/换绑, titleText the over-balance note, feeText 提现.
        binding.setLifecycleOwner(this);
        binding.setStatusMessage(amount);
        binding.setChecked(overBalance);
        // Until the account has loaded the flag stays false. With a balance of 5000 and the text
        // "60", the amount is 6000 fen, so the flag turns true.
        amount.observe(this, text -> overBalance.set(accountInfo != null && toFen(text) > accountInfo.balance));
        ViewBindingAdapters.setClickListener(binding.balanceText,
                () -> openActivityForResult(AliAccountBindActivity.class, REQUEST_CODE_BIND));
        ViewBindingAdapters.setClickListener(binding.feeText, this::takeCash);
        ViewBindingAdapters.setClickListener(findViewById(R.id.withdraw_all),
                () -> amount.setValue(accountInfo == null ? null : accountInfo.getBalanceString()));
    }

    @Override
    protected void initData() {
        ApiClient.getService().getCashAccountInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ProductAccountInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ProductAccountInfo> response) {
                        // The over-balance flag is recomputed from this only when the amount next
                        // changes.
                        accountInfo = response.data;
                        binding.setAccountInfo(accountInfo);
                    }
                });
    }

    private void takeCash() {
        HashMap<String, Object> params = new HashMap<>();
        // Empty or unparsable text is sent as 0.
        params.put("amount", toFen(amount.getValue()));
        ApiClient.getService().takeCash(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        ToastUtils.showShort("提现申请已提交");
                        // Returns RESULT_OK to the opener before closing.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * @return the amount in fen, or 0 for empty or unparsable text
     */
    static int toFen(String yuan) {
        try {
            // The float product is rounded rather than truncated, so "12.34" gives 1234.
            return TextUtils.isEmpty(yuan) ? 0 : Math.round(Float.parseFloat(yuan) * 100);
        } catch (NumberFormatException e) {
            // Text such as "." or "abc" lands here and counts as 0 fen.
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed binding reloads, so the new Alipay account replaces the old one on
        // screen.
        if (requestCode == REQUEST_CODE_BIND && resultCode == RESULT_OK) {
            initData();
        }
    }
}
