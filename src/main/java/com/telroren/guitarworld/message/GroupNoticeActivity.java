package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGroupNoticeBinding;
import com.telroren.guitarworld.message.util.GroupNotificationUtil;
import com.telroren.guitarworld.message.vm.GroupBaseInfoVM;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialGroupNotificationInfo;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.utils.SimpleTextWatcher;
import com.telroren.utils.TimeUtils;

/**
 * 群公告：查看公告及最后编辑人；群主和管理员可以编辑，保存后把新公告以 KEY_Notice_Result 返回
 */
public class GroupNoticeActivity extends BaseViewModelActivity<GroupBaseInfoVM, ActivityGroupNoticeBinding> {
    private static final String EXTRA_NOTICE_ORIGIN = "KEY_Notice_Origin";
    private static final String EXTRA_MODIFY = "KEY_Modify";
    private static final String EXTRA_NOTICE_RESULT = "KEY_Notice_Result";

    private SocialGroupNotificationInfo notice;
    private boolean modifiable;

    public static Bundle newArguments(SocialGroupModel group) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_NOTICE_ORIGIN, GroupNotificationUtil.toNotificationInfo(group));
        bundle.putBoolean(EXTRA_MODIFY, group.memberInfo != null && (group.memberInfo.isOwner() || group.memberInfo.isManager()));
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        notice = intent.getParcelableExtra(EXTRA_NOTICE_ORIGIN);
        modifiable = IntentExtrasUtil.getBooleanExtra(intent, EXTRA_MODIFY);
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
        return R.layout.activity_group_notice;
    }

    @Override
    protected void initData() {
        viewModel.observeGroupInfo(this, this::onNoticeSaved);
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.imgBack, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.txtEdit, this::startEdit);
        ViewBindingAdapters.setClickListener(binding.txtSave, this::onSaveClick);
        ViewBindingAdapters.setClickListener(binding.txtCancel, this::showNotice);
        binding.edtGroupNotice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.txtBytes.setText(String.valueOf(s.length()));
                binding.txtSave.setEnabled(!StringUtils.equalsContent(notice.content, s.toString()));
            }
        });
        binding.txtEdit.setVisibility(modifiable ? View.VISIBLE : View.GONE);

        // An owner or manager facing an empty notice goes straight to the editor.
        if (modifiable && StringUtils.isEmpty(notice.content)) {
            startEdit();
        } else {
            showNotice();
        }
    }

    private void showNotice() {
        KeyboardUtils2.hideKeyboard(getWindow().getDecorView());
        binding.linEditMode.setVisibility(View.GONE);
        binding.linViewMode.setVisibility(View.VISIBLE);
        binding.txtGroupNotice.setText(notice.content);
        binding.txtModifyUserName.setText(notice.username);
        // lastTime is in seconds.
        binding.txtModifyTime.setText(notice.lastTime > 0 ? TimeUtils.formatTime(notice.lastTime * 1000L) : "");
        Glide.with(context).load(notice.avatar).into(binding.imgUserAvatar);
    }

    private void startEdit() {
        binding.linViewMode.setVisibility(View.GONE);
        binding.linEditMode.setVisibility(View.VISIBLE);
        binding.edtGroupNotice.setText(notice.content);
        binding.txtSave.setEnabled(false);
        binding.edtGroupNotice.requestFocus();
        KeyboardUtils2.showKeyboard(binding.edtGroupNotice);
    }

    private void onSaveClick() {
        String content = binding.edtGroupNotice.getText() == null ? "" : binding.edtGroupNotice.getText().toString();
        viewModel.updateNotification(notice.groupId, content);
    }

    private void onNoticeSaved(SocialGroupModel group) {
        ToastUtils.showShort("操作成功");
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NOTICE_RESULT, GroupNotificationUtil.toNotificationInfo(group));
        setResult(RESULT_OK, intent);
        finish();
    }
}
