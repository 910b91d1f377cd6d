/*
 * Edits guitar-playing age as a code from 0 to 5 and saves it as the profile field time2. The
 * extra seeds one observable field, and six rows each write their own index into it. The title-bar
 * button sends the field as it is, with no check. On success the screen closes with RESULT_OK; on
 * failure the server message is shown.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityChangeGuitarAgeBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.MemberModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.CollectionJoiner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 琴龄 as a code ("GuitarAge" extra, time2 0-5): a tap on a row picks its code; the title bar's
 * 保存 saves it.
 */
public class ChangeGuitarAgeActivity extends BaseActivity<ActivityChangeGuitarAgeBinding> {
    /**
     * Here 0 is both the default and a real code, so there is no unchosen state and save never
     * refuses.
     */
    private final ObservableField<Integer> guitarAge = new ObservableField<>(0);

    @Override
    protected void onHandleIntent(Intent intent) {
        guitarAge.set(intent.getIntExtra("GuitarAge", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_guitar_age;
    }

    @Override
    protected void initViews() {
        // Binding the field lets each row tap move the tick at once.
        binding.setGuitarAge(guitarAge);
        // Rows in the binding's tick order: codes 0 保密 to 5 5年以上, as MemberModel.getGuitarAge reads time2.
        TextView[] rows = {binding.currentAgeText, binding.submitText, binding.selectedAgeText, binding.tipText, binding.unitText, binding.hintText};
        // The array index is the code, so reordering the array changes what each row saves; for
        // example, the third entry, selectedAgeText, saves 2.
        for (int i = 0; i < rows.length; i++) {
            // The loop counter is not effectively final, so each lambda needs its own final copy
            // to capture.
            final int code = i;
            ViewBindingAdapters.setClickListener(rows[i], () -> guitarAge.set(code));
        }
        binding.changePetTitleBar.setRight_text("保存");
        binding.changePetTitleBar.showRightText();
        binding.changePetTitleBar.setRightClickListener(this::save);
    }

    @Override
    protected void initData() {
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        // The value is sent as held, so if no row is tapped, the code that came in the extra goes
        // back unchanged.
        params.put("time2", guitarAge.get());
        saveProfile(params);
    }

    /**
     * Sends the changed profile fields and closes with RESULT_OK, so MineMsgActivity reloads the
     * member.
     */
    private void saveProfile(HashMap<String, Object> params) {
        // The encrypted-key list is empty, so no field is marked as encrypted.
        ApiClient.getService().changeProfile(CollectionJoiner.join(new ArrayList<String>()), RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<MemberModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<MemberModel> response) {
                        // A failure message keeps the screen open so the user can save again.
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
