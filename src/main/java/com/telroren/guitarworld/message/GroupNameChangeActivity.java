/*
 * Edits a group's name. The current name arrives in the extras and is put in the edit box, and a
 * text watcher enables saving only for a non-empty name that differs from it. Saving goes through
 * GroupBaseInfoVM.updateName. When the saved group comes back, the new name is returned under the
 * same key it arrived with, and the screen closes.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGroupNameChangeBinding;
import com.telroren.guitarworld.message.vm.GroupBaseInfoVM;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.SimpleTextWatcher;

/**
 * 修改群名称：保存成功后把新名称以 KEY_Group_Name 返回
 */
public class GroupNameChangeActivity extends BaseViewModelActivity<GroupBaseInfoVM, ActivityGroupNameChangeBinding> {
    private static final String EXTRA_GROUP_ID = "KEY_GroupId";
    /**
     * This key carries the original name in and the saved name back out.
     */
    private static final String EXTRA_GROUP_NAME = "KEY_Group_Name";

    private int groupId;
    private String originalName;

    public static Bundle newArguments(int groupId, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_GROUP_ID, groupId);
        bundle.putString(EXTRA_GROUP_NAME, name);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        groupId = IntentExtrasUtil.getIntExtra(intent, EXTRA_GROUP_ID);
        originalName = IntentExtrasUtil.getStringExtra(intent, EXTRA_GROUP_NAME);
    }

    @Override
    protected GroupBaseInfoVM createViewModel() {
        return createViewModel(GroupBaseInfoVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_name_change;
    }

    @Override
    protected void initData() {
        viewModel.observeGroupInfo(this, this::onNameSaved);
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.txtCancel, this::finish);
        ViewBindingAdapters.setClickListener(binding.txtSave, this::onSaveClick);
        // The watcher is added before setText below, so filling in the original name already runs
        // it: the length is shown and save starts disabled.
        binding.edtGroupName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Saving is possible only for a non-empty name that differs from the current one.
                String name = s.toString().trim();
                binding.txtSave.setEnabled(!TextUtils.isEmpty(name) && !name.equals(originalName));
                // The count uses the raw text, spaces included, while the save check uses the
                // trimmed text.
                binding.txtBytes.setText(String.valueOf(s.length()));
            }
        });
        binding.edtGroupName.setText(originalName);
        if (originalName != null) {
            // Puts the cursor after the original name; a null name leaves the cursor where it is.
            binding.edtGroupName.setSelection(originalName.length());
        }
    }

    private void onSaveClick() {
        // Surrounding spaces are dropped, so "  Band " is saved as "Band" and a name of only
        // spaces is rejected.
        String name = binding.edtGroupName.getText() == null ? "" : binding.edtGroupName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("群名称不能为空");
            return;
        }
        viewModel.updateName(groupId, name);
    }

    private void onNameSaved(SocialGroupModel group) {
        ToastUtils.showShort("操作成功");
        Intent intent = new Intent();
        // The name from the server is preferred; the trimmed text is used only when no group comes
        // back.
        intent.putExtra(EXTRA_GROUP_NAME, group != null ? group.name : binding.edtGroupName.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
