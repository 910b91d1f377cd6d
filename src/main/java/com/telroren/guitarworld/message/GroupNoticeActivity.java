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
        ViewBindingAdapters.setClickListener(binding.imageView, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.noticeLabel, this::startEdit);
        ViewBindingAdapters.setClickListener(binding.noticeAction, this::onSaveClick);
        ViewBindingAdapters.setClickListener(binding.noticeExtra, this::showNotice);
        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.noticeCount.setText(String.valueOf(s.length()));
                binding.noticeAction.setEnabled(!StringUtils.equalsContent(notice.content, s.toString()));
            }
        });
        binding.noticeLabel.setVisibility(modifiable ? View.VISIBLE : View.GONE);

        // An owner or manager facing an empty notice goes straight to the editor.
        if (modifiable && StringUtils.isEmpty(notice.content)) {
            startEdit();
        } else {
            showNotice();
        }
    }

    private void showNotice() {
        KeyboardUtils2.hideKeyboard(getWindow().getDecorView());
        binding.linearLayout.setVisibility(View.GONE);
        binding.secondLinearLayout.setVisibility(View.VISIBLE);
        binding.noticeContent.setText(notice.content);
        binding.noticeTitle.setText(notice.username);
        // lastTime is in seconds.
        binding.noticeTime.setText(notice.lastTime > 0 ? TimeUtils.formatTime(notice.lastTime * 1000L) : "");
        Glide.with(context).load(notice.avatar).into(binding.avatarImage);
    }

    private void startEdit() {
        binding.secondLinearLayout.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.editText.setText(notice.content);
        binding.noticeAction.setEnabled(false);
        binding.editText.requestFocus();
        KeyboardUtils2.showKeyboard(binding.editText);
    }

    private void onSaveClick() {
        String content = binding.editText.getText() == null ? "" : binding.editText.getText().toString();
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
