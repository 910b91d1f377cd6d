/*
 * Edits the user name and saves it through changeUsername. The extra seeds a bound field. Save
 * trims that field, refuses an empty name and posts it. Success closes the screen with RESULT_OK;
 * a failure shows the server message.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.databinding.ChangePetActivityBinding;
import com.telroren.guitarworld.R;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * 昵称: the user name ("Username" extra) is edited in the title field and saved from the title
 * bar. An empty name is refused.
 */
public class ChangePetActivity extends BaseActivity<ChangePetActivityBinding> {
    /**
     * Save reads this field, not the view, so only text the binding writes back into it is sent.
     */
    private final ObservableField<String> name = new ObservableField<>("");

    @Override
    protected void onHandleIntent(Intent intent) {
        String value = intent.getStringExtra("Username");
        // A missing extra becomes "" so the binding starts with empty text.
        name.set(value == null ? "" : value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pet;
    }

    @Override
    protected void initViews() {
        binding.setTitleField(name);
        binding.changePetTitleBar.setRight_text("保存");
        binding.changePetTitleBar.showRightText();
        binding.changePetTitleBar.setRightClickListener(this::save);
    }

    @Override
    protected void initData() {
    }

    private void save() {
        // Because trimming happens before the check, a name of only spaces counts as empty, and
        // the trimmed form is what gets sent.
        String value = name.get() == null ? "" : name.get().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort("昵称不能为空");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", value);
        // Unlike the other profile screens, this call takes no encrypted-key argument, and its
        // response carries no member model.
        ApiClient.getService().changeUsername(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Only a reported success closes the screen; otherwise the name stays for
                        // editing.
                        if (response.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
