/*
 * Edits the guitar model as free text and saves it as the profile field instrument. The extra
 * seeds both the bound field and the input's text. Save reads the input view directly, trims the
 * text and sends it through changeProfile. Success closes the screen with RESULT_OK; a failure
 * shows the server message and leaves the screen open.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;

import androidx.databinding.ObservableField;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityChangeGuitarModelBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 吉他型号 ("GuitarModel" extra), saved as the member's instrument from the title bar.
 */
public class ChangeGuitarModelActivity extends BaseActivity<ActivityChangeGuitarModelBinding> {
    /**
     * Starts as "" so the binding never sees null before the intent is handled.
     */
    private final ObservableField<String> guitarModel = new ObservableField<>("");

    @Override
    protected void onHandleIntent(Intent intent) {
        String value = intent.getStringExtra("GuitarModel");
        // A missing extra becomes "" so that setText and the binding get an empty text rather than
        // null.
        guitarModel.set(value == null ? "" : value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_guitar_model;
    }

    @Override
    protected void initViews() {
        binding.setGuitarModel(guitarModel);
        // The input is filled once here. Save reads this view, not guitarModel, so whatever is
        // typed is what gets sent.
        binding.modelInput.setText(guitarModel.get());
        binding.changeGuitarModel.setRight_text("保存");
        binding.changeGuitarModel.showRightText();
        binding.changeGuitarModel.setRightClickListener(this::save);
    }

    @Override
    protected void initData() {
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        // A null text becomes "" and surrounding spaces are trimmed; an empty result is still
        // sent, since nothing here refuses it.
        params.put("instrument", binding.modelInput.getText() == null ? "" : binding.modelInput.getText().toString().trim());
        saveProfile(params);
    }

    /**
     * Sends the changed profile fields and closes with RESULT_OK, so MineMsgActivity reloads the
     * member.
     */
    private void saveProfile(HashMap<String, Object> params) {
        // The key list passed first is empty, so the instrument goes out unencrypted.
        ApiClient.getService().changeProfile(CollectionJoiner.join(new ArrayList<String>()), RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        // On failure the server message is shown and the typed text stays for
                        // another attempt.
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
