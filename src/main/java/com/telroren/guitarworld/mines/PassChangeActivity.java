/*
 * Lets the user set a new password by typing it twice and tapping submit. The two bound fields
 * must match and be 6 to 20 characters long before the password is sent to the password-change
 * service. On success the screen closes; on failure it stays open and the note text turns red.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PassChangeBinding;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.Map;

public class PassChangeActivity extends BaseActivity<PassChangeBinding> {

    /**
     * Both fields start as an empty string, not null, so the null branch in checkAndSubmit is
     * reached only if something writes null into them.
     */
    private final ObservableField<String> newPassword = new ObservableField<>("");
    private final ObservableField<String> confirmPassword = new ObservableField<>("");

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_change;
    }

    @Override
    protected void initViews() {
        // The binding's oldPassword slot feeds newPassword, and its newPassword slot feeds
        // confirmPassword; checkAndSubmit reads only these two fields.
        binding.setOldPassword(newPassword);
        binding.setNewPassword(confirmPassword);
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.submitButton, this::checkAndSubmit);
    }

    private void checkAndSubmit() {
        String password = newPassword.get();
        String confirmation = confirmPassword.get();

        if (password == null || confirmation == null) {
            ToastUtils.showShort("请输入密码");
        } else if (!TextUtils.equals(password, confirmation)) {
            ToastUtils.showShort("两次密码输入不一致");
        } else if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showShort("密码为6–20位");
        } else {
            // Only the first field is sent; by this point the equality check has shown it matches
            // the second.
            resetPassword(newPassword.get());
        }
    }

    public void resetPassword(String password) {
        showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        ApiClient.getService().changePassword(RequestParams.create(map))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        ToastUtils.showShort("密码重置成功");
                        PassChangeActivity.this.finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // A failed request shows no toast; the screen stays open and the note text
                        // is recoloured red.
                        binding.changePassNote.setTextColor(ContextCompat.getColor(context, R.color.color_FF3130));
                    }
                });
    }
}
