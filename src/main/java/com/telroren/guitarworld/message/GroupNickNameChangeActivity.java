/*
 * Sets the user's nickname for one group by calling the API directly, without a view model. The
 * original nickname from the extras fills the edit box, and save is enabled only while the trimmed
 * text differs from it. The saved text, which may be empty, is sent as nameCard. It is returned
 * under the same key it arrived with, and the screen then closes.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GroupNickNameChangeBinding;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.SimpleTextWatcher;

import java.util.HashMap;

/**
 * 我在本群的昵称：保存成功后把新昵称以 KEY_Group_Nick_Name 返回，空昵称表示不再使用群昵称
 */
public class GroupNickNameChangeActivity extends BaseActivity<GroupNickNameChangeBinding> {
    private static final String EXTRA_GROUP_ID = "KEY_GroupId";
    /**
     * This key carries the original nickname in and the saved one back out.
     */
    private static final String EXTRA_NICK_NAME = "KEY_Group_Nick_Name";

    private int groupId;
    private String originalNickName;

    public static Bundle newArguments(int groupId, String nameCard) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_GROUP_ID, groupId);
        bundle.putString(EXTRA_NICK_NAME, nameCard);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        groupId = IntentExtrasUtil.getIntExtra(intent, EXTRA_GROUP_ID);
        originalNickName = IntentExtrasUtil.getStringExtra(intent, EXTRA_NICK_NAME);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_nick_name_change;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        binding.txtNickNameTip.setText("设置后，只会在此群内显示");
        ViewBindingAdapters.setClickListener(binding.txtSave, this::saveNickName);
        // The cancel view is looked up by id from the root rather than through a binding field.
        ViewBindingAdapters.setClickListener(binding.getRoot().findViewById(R.id.txtCancel), this::finish);
        binding.edtGroupNickName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.txtBytes.setText(String.valueOf(s.length()));
                // A null original counts as "", so with no nickname set an empty box or one
                // holding only spaces keeps save disabled.
                binding.txtSave.setEnabled(!TextUtils.equals(s.toString().trim(), originalNickName == null ? "" : originalNickName));
            }
        });
        binding.edtGroupNickName.setText(originalNickName);
    }

    private void saveNickName() {
        // Unlike the group name screen, an empty result is not rejected; it is sent as "" to clear
        // the nickname.
        String nickName = binding.edtGroupNickName.getText() == null ? "" : binding.edtGroupNickName.getText().toString().trim();
        HashMap<String, Object> params = new HashMap<>();
        params.put("nameCard", nickName);
        showLoading();
        ApiClient.getService().modifyGroupInfo(groupId, RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // After a failure only the loading indicator is cleared; the screen stays
                        // open so the user can save again.
                        super.onFailure(e);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        hideLoading();
                        ToastUtils.showShort("操作成功");
                        Intent intent = new Intent();
                        // The trimmed text captured before the request is returned, not the text
                        // in the box after the reply.
                        intent.putExtra(EXTRA_NICK_NAME, nickName);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }
}
