/*
 * Shows one form for real-name data and decides from getRealInfo whether it is for input or for
 * display. The two ObservableFields are handed to the binding, written by initData and read by
 * submit. For an unverified member they hold what was typed; for a verified one they hold the
 * masked values. submit encrypts each field, lists the encrypted names for the request, and closes
 * with RESULT_OK only when the response reports success.
 */
package com.telroren.guitarworld.second;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.LogUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.models.AuthenticationResponse;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import androidx.databinding.ObservableField;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.models.AuthenticationInfo;
import com.telroren.utils.AesCipher;
import com.telroren.utils.CollectionJoiner;
import com.telroren.utils.MaskUtils;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.AuthenticationInfoBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The member's real-name authentication: name and ID card number. An unverified member types both
 * and submits them (提交 is enabled by the binding once both are filled); the screen then returns
 * RESULT_OK so its caller goes on. A verified member sees the masked name and number.
 */
public class AuthenticationInfoActivity extends BaseActivity<AuthenticationInfoBinding> {
    /**
     * Name field; it holds the masked real name once the member is known to be verified.
     */
    private final ObservableField<String> primaryText = new ObservableField<>();
    /**
     * ID card field; it holds the masked number once the member is known to be verified.
     */
    private final ObservableField<String> secondaryText = new ObservableField<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_info;
    }

    @Override
    protected void initViews() {
        binding.setPrimaryText(primaryText);
        binding.setSecondaryText(secondaryText);
        // The binding hands its views over in id order: authenticationNote is authentication_note (the
        // caller's reason, "AuthenticationInfo"), hintText the submit, inputEdit the ID number.
        String note = getIntent().getStringExtra("AuthenticationInfo");
        binding.authenticationNote.setText(note);
        binding.authenticationNote.setVisibility(TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
        ViewBindingAdapters.setClickListener(binding.hintText, this::submit);
    }

    @Override
    protected void initData() {
        ApiClient.getService().getRealInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<AuthenticationInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AuthenticationInfo> response) {
                        AuthenticationInfo info = response.data;
                        // For a null or unverified result nothing changes, and the fields stay
                        // open for input.
                        if (info != null && info.isAuthentication()) {
                            primaryText.set(MaskUtils.maskTail(info.getRealname()));
                            secondaryText.set(MaskUtils.maskMiddle(info.getIdcard()));
                            showVerified();
                        }
                    }
                });
    }

    /**
     * A verified member's data is shown, not edited: both fields are fixed and the submit hidden.
     */
    private void showVerified() {
        ViewGroup root = (ViewGroup) binding.getRoot();
        // Only direct children of the root are checked, so an EditText inside a nested layout
        // stays enabled.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof EditText) {
                root.getChildAt(i).setEnabled(false);
            }
        }
        binding.hintText.setVisibility(View.GONE);
    }

    /**
     * 提交实名认证: the name and number go encrypted, named in Encrypt-Fields.
     */
    private void submit() {
        Map<String, Object> map = RequestParams.create();
        // Filled by encrypt with the name of each field that was actually encrypted; if both
        // succeed it holds realname then idcard, in that order.
        List<String> encryptKeys = new ArrayList<>();
        map.put("realname", encrypt(primaryText.get(), "realname", encryptKeys));
        map.put("idcard", encrypt(secondaryText.get(), "idcard", encryptKeys));
        ApiClient.getService().setRealInfo(CollectionJoiner.join(encryptKeys), map)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<AuthenticationResponse>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<AuthenticationResponse> response) {
                        // A reply counted as failed leaves the screen open and shows the server's
                        // message, so the member can correct the data and submit again.
                        if (response.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }

    private static String encrypt(String value, String name, List<String> encryptKeys) {
        try {
            // The name is added only after encryption returns; if encryption throws, the value
            // goes back as given and its name stays off the list.
            String encrypted = AesCipher.encrypt(value);
            encryptKeys.add(name);
            return encrypted;
        } catch (Exception e) {
            LogUtil.logError("AuthenticationInfo", "e: " + e);
            return value;
        }
    }
}
