/*
 * Drives account recovery by phone number: the user picks a dial code and enters a number, and the
 * ViewModel checks whether the account exists. A found uid opens a verification activity, and its
 * success opens a password activity with the returned LoginModel. The password result ends the
 * host activity either way. Failures at each step surface as short toasts.
 */
package com.telroren.guitarworld.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ObservableField;

import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.FindByPhoneBinding;
import com.telroren.guitarworld.login.alilogin.AliLoginManager;
import com.telroren.guitarworld.login.vm.LoginFindAccountVM;
import com.telroren.guitarworld.mines.CountryCodeActivity;
import com.telroren.models.AccountCheckResponse;
import com.telroren.models.LoginModel;

public class FindByPhoneFragment extends VmFragment<LoginFindAccountVM, FindByPhoneBinding> {
    // 国籍
    private final ObservableField<String> countryCode = new ObservableField<>("86");
    // 手机号码
    private final ObservableField<String> phoneNumber = new ObservableField<>("");

    /**
     * The three launchers are assigned in initView and must be registered before the fragment
     * reaches STARTED, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> countryCodeLauncher;
    private ActivityResultLauncher<Intent> accountCheckLauncher;
    private ActivityResultLauncher<Intent> passLauncher;

    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected LoginFindAccountVM createViewModel() {
        return getActivityViewModel(getActivity(), LoginFindAccountVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_by_phone;
    }

    @Override
    protected void initView() {
        // 选择国家代码
        countryCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onCountryCodeResult);

        // 验证账号结果
        accountCheckLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onAccountCheckResult);

        // 绑定密码修改结果
        passLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPassResult);

        ViewBindingAdapters.setClickListener(binding.secondText, this::openCountryCodePicker);
        ViewBindingAdapters.setClickListener(binding.firstText, this::submitAccount);

        // The layout variables named title and subtitle carry the dial code and the phone number.
        binding.setTitle(countryCode);
        binding.setSubtitle(phoneNumber);
    }

    @Override
    protected void initData() {
        viewModel.observeAccountCheck(this, this::onAccountChecked);
    }

    private void onAccountChecked(AccountCheckResponse response) {
        // A null response, or a uid of zero or below, counts as not found.
        if (response != null && response.uid > 0) {
            Intent intent = new Intent(context, FindAccountCheckActivity.class);
            intent.putExtra("UID", response.uid);
            intent.putExtra("AccountCheckType", 0);
            accountCheckLauncher.launch(intent);
        } else {
            ToastUtils.showShort("该账号不存在");
        }
    }

    private void onCountryCodeResult(ActivityResult result) {
        Intent data = result.getData();

        // A cancelled picker or missing data leaves the previous code in place, which is 86 by
        // default.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra("countryCode");
            countryCode.set(code);
        }
    }

    private void onAccountCheckResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // The LoginModel from the check step is forwarded unchanged to the password step.
            LoginModel loginModel = result.getData().getParcelableExtra("LoginModel");
            Intent intent = new Intent(context, FindAccountCheckPassActivity.class);
            intent.putExtra("LoginModel", loginModel);
            passLauncher.launch(intent);
        } else {
            // The default text says recovery failed and asks the user to use a frequently used
            // device. It is replaced by the result's Message extra when the check activity
            // supplies one; a missing or null extra keeps the default.
            String message = "账号找回失败，请使用常用设备操作";

            if (result.getData() != null) {
                String msg = result.getData().getStringExtra("Message");
                if (msg != null) {
                    message = msg;
                }
            }

            ToastUtils.showShort(message);
        }
    }

    private void onPassResult(ActivityResult result) {
        // Only a successful password change destroys the login manager instance, but the host
        // activity finishes whatever the result.
        if (result.getResultCode() == Activity.RESULT_OK) {
            AliLoginManager.destroyInstance();
        }

        ((Activity) context).finish();
    }

    private void openCountryCodePicker() {
        Intent intent = new Intent(context, CountryCodeActivity.class);
        countryCodeLauncher.launch(intent);
    }

    // 提交账号
    private void submitAccount() {
        String account = phoneNumber.get();

        // Non-86 codes prefix the number, so code 852 with 91234567 is checked as 852-91234567,
        // while an 86 number goes as typed.
        if (!TextUtils.equals("86", countryCode.get())) {
            account = countryCode.get() + "-" + phoneNumber.get();
        }

        viewModel.checkAccount(account);
    }
}
