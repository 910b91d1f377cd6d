/*
 * Edits the member's bio. The Bio extra seeds an observable bound into the layout, and the title
 * bar's 保存 trims the text and sends it through changeProfile. A successful reply closes the screen
 * with RESULT_OK.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ChangeBioActivityBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人简介: the bio ("Bio" extra) is edited in the title field and saved from the title bar.
 */
public class ChangeBioActivity extends BaseActivity<ChangeBioActivityBinding> {
    /**
     * Never null: a missing extra is stored as the empty string, so the bound field starts empty.
     */
    private final ObservableField<String> bio = new ObservableField<>("");

    @Override
    protected void onHandleIntent(Intent intent) {
        String value = intent.getStringExtra("Bio");
        bio.set(value == null ? "" : value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bio;
    }

    @Override
    protected void initViews() {
        // The bio is bound as the layout's title variable; save reads whatever that observable
        // holds.
        binding.setTitle(bio);
        binding.changePetTitleBar.setRight_text("保存");
        binding.changePetTitleBar.showRightText();
        binding.changePetTitleBar.setRightClickListener(this::save);
    }

    @Override
    protected void initData() {
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        // An empty bio is sent as "". Otherwise the text is trimmed, so "  hi " goes as "hi" and a
        // spaces-only bio goes as "".
        params.put("bio", TextUtils.isEmpty(bio.get()) ? "" : bio.get().trim());
        saveProfile(params);
    }

    /**
     * Sends the changed profile fields and closes with RESULT_OK, so MineMsgActivity reloads the
     * member.
     */
    private void saveProfile(HashMap<String, Object> params) {
        // No field is encrypted here, so an empty key list is joined for the first argument.
        ApiClient.getService().changeProfile(CollectionJoiner.join(new ArrayList<String>()), RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        if (response.isSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // On failure the screen stays open and shows the server's msg.
                            ToastUtils.showShort(response.msg);
                        }
                    }
                });
    }
}
