/*
 * Lets the user pick a gender code and send it as a profile change. The current code from the
 * intent fills one observable field that the layout reads. The two option rows write 1 or 2 into
 * that field, and the save row reads it back, refuses 0 and posts it through changeProfile. The
 * screen closes with RESULT_OK only when the server reports success; otherwise the server message
 * is shown and the user can try again.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;

import androidx.databinding.ObservableField;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ChangeGenderBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 性别: 1 male, 2 female; the current one comes in the "Gender" extra.
 */
public class ChangeGenderActivity extends BaseActivity<ChangeGenderBinding> {
    /**
     * Shared by the binding, the click handlers and save; 0 means nothing is chosen.
     */
    private final ObservableField<Integer> gender = new ObservableField<>(0);

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing extra gives 0, which save treats as no choice yet.
        gender.set(intent.getIntExtra("Gender", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_gender;
    }

    @Override
    protected void initViews() {
        // Because the field itself is bound, each set call below redraws the ticks with no further
        // view code.
        binding.setGender(gender);
        ViewBindingAdapters.setClickListener(binding.maleOption, () -> gender.set(1));
        // The binding ticks its confirmButton row for 2 and its femaleOption row for 0: the 女 row is
        // confirmButton and the 保存 button femaleOption.
        ViewBindingAdapters.setClickListener(binding.confirmButton, () -> gender.set(2));
        // Saving is wired to femaleOption, as the note above explains.
        ViewBindingAdapters.setClickListener(binding.femaleOption, this::save);
    }

    @Override
    protected void initData() {
    }

    private void save() {
        // The null check comes first because comparing with 0 unboxes the Integer.
        if (gender.get() == null || gender.get() == 0) {
            ToastUtils.showShort("请选择性别");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Only the gender key is sent, so other profile fields are not part of this request.
        params.put("gender", gender.get());
        saveProfile(params);
    }

    /**
     * Sends the changed profile fields and closes with RESULT_OK, so MineMsgActivity reloads the
     * member.
     */
    private void saveProfile(HashMap<String, Object> params) {
        // The joined key list is empty, so no parameter is named as encrypted, unlike the phone
        // requests, which list their encrypted keys.
        ApiClient.getService().changeProfile(CollectionJoiner.join(new ArrayList<String>()), RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        // A delivered response can still report failure; then its message is shown
                        // and the screen stays open for another try.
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
