/*
 * Shows a group introduction either read-only or in an editor. Callers build the arguments from
 * manage info or from a group model; both carry a SocialGroupIntroductionInfo and an edit flag.
 * initData starts with both panels hidden, and initViews then picks the first real mode from the
 * edit flag and from whether the content is empty. Saving non-empty text calls updateIntroduction
 * directly, while empty text first needs confirmation and then sends an empty string. The observed
 * updated group is turned back into introduction info and returned as the RESULT_OK extra before
 * the screen finishes.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGroupIntroductionBinding;
import com.telroren.guitarworld.message.dialog.GroupManageConfirmDialog;
import com.telroren.guitarworld.message.util.GroupIntroductionUtil;
import com.telroren.guitarworld.message.vm.GroupBaseInfoVM;
import com.telroren.models.SocialGroupIntroductionInfo;
import com.telroren.models.SocialGroupManageInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialGroupModifyInfo;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.DelayHandler;
import com.telroren.utils.SimpleTextWatcher;
import com.telroren.utils.TextLengthUtils;
import com.telroren.utils.TimeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Views or edits a group introduction. linViewMode is the read panel and linEditMode is
 * the editor; setEditMode decides which one is visible.
 */
public class GroupIntroductionActivity extends BaseViewModelActivity<GroupBaseInfoVM, ActivityGroupIntroductionBinding> {
    /**
     * Comes from the intent and is replaced by the saved result in onIntroductionSaved.
     */
    private SocialGroupIntroductionInfo baseInfo;
    private GroupManageConfirmDialog clearDialog;

    /**
     * When false, initViews hides the edit entry and only the read panel is shown.
     */
    private boolean modifiable;
    /**
     * Snapshot taken when the editor opens; save stays disabled while the text equals it, and its
     * length places the cursor.
     */
    private String originalText;

    @Retention(RetentionPolicy.SOURCE)
    @interface IntroductionMode{}
    /**
     * MODE_HIDE hides both panels, MODE_NUMBER shows the read panel and MODE_ID shows the editor;
     * setEditMode ignores any other value.
     */
    private static final int MODE_HIDE = 0;
    private static final int MODE_NUMBER = 1;
    private static final int MODE_ID = 2;
    /**
     * Public so that callers can read the result under EXTRA_INTRODUCTION_RESULT.
     */
    public static final String EXTRA_INTRODUCTION_ORIGIN = "KEY_Introduction_Origin";
    private static final String EXTRA_MODIFY = "KEY_Modify";
    public static final String EXTRA_INTRODUCTION_RESULT = "KEY_Introduction_Result";

    private void setEditMode(int mode, String content){
        switch (mode){
            case MODE_HIDE:{
                binding.linEditMode.setVisibility(View.GONE);
                binding.linViewMode.setVisibility(View.GONE);
            }break;
            case MODE_NUMBER:{
                // 隐藏键盘
                KeyboardUtils2.hideKeyboard(getWindow().getDecorView());

                // 这里要写入原始文本
                binding.txtGroupNotice.setText(content);

                binding.linEditMode.setVisibility(View.GONE);
                binding.linViewMode.setVisibility(View.VISIBLE);
                bindIntroduction();
            }break;
            case MODE_ID:{
                originalText = content;
                // originalText is assigned before setText because setText fires the watcher, which
                // compares against it; unchanged text therefore keeps save disabled.
                binding.txtSave.setEnabled(false);
                binding.edtGroupNotice.setText(content);
                binding.linEditMode.setVisibility(View.VISIBLE);
                binding.linViewMode.setVisibility(View.GONE);

                // 展示键盘
                // 输入框获得焦点
                DelayHandler.getInstance().postDelayed(()-> focusEditor(), 200L);
            }break;
        }
    }

    /**
     * A null item gives null arguments; this path always allows editing.
     */
    public static Bundle buildArgumentsFromManage(SocialGroupManageInfo item) {
        if(item == null) return null;

        SocialGroupIntroductionInfo introductionInfo = GroupIntroductionUtil.manageToIntroduction(item);

        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_INTRODUCTION_ORIGIN, introductionInfo);
        arguments.putBoolean(EXTRA_MODIFY, true);
        return arguments;
    }

    /**
     * Editing is allowed only for an owner or a manager, and a null memberInfo means read-only.
     * The "introduction" modify record and its lastMember are used directly, so the group must
     * carry both.
     */
    public static Bundle buildArgumentsFromGroup(SocialGroupModel group) {
        if(group == null) return null;

        SocialGroupIntroductionInfo introductionInfo = new SocialGroupIntroductionInfo();
        introductionInfo.groupId = group.groupId;
        introductionInfo.content = group.introduction;
        SocialGroupModifyInfo modifyInfo = group.getModifyInfo("introduction");
        SocialUserInfo lastMember = modifyInfo.lastMember; // 取最新一次调整信息
        introductionInfo.uid = lastMember.uid;
        introductionInfo.avatar = lastMember.avatar;
        introductionInfo.username = lastMember.username;
        introductionInfo.tags = lastMember.tags;
        introductionInfo.lastTime = modifyInfo.lastTime;

        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_INTRODUCTION_ORIGIN, introductionInfo);
        arguments.putBoolean(EXTRA_MODIFY, group.memberInfo != null && (group.memberInfo.isOwner() || group.memberInfo.isManager()));
        return arguments;
    }

    private void bindIntroduction(){
        Glide.with(context)
                .load(baseInfo.avatar)
                .into(binding.imgUserAvatar);

        binding.txtModifyUserName.setText(baseInfo.username);
        // lastTime is in seconds; the 1000L multiplier converts it to milliseconds in long
        // arithmetic, so 1700000 becomes 1700000000.
        binding.txtModifyTime.setText(TimeUtils.formatTime(baseInfo.lastTime * 1000L));
    }

    private void focusEditor() {
        binding.edtGroupNotice.requestFocus();

        // 光标移动到尾部
        if(!TextUtils.isEmpty(originalText))
            binding.edtGroupNotice.setSelection(originalText.length());

        // 展示键盘
        KeyboardUtils2.showKeyboard(binding.edtGroupNotice);
    }

    @Override
    protected GroupBaseInfoVM createViewModel() {
        return createViewModel(GroupBaseInfoVM.class);
    }

    /**
     * Observer of the save result for both editing and clearing: it rebuilds baseInfo from the
     * returned group and finishes with it as the result.
     */
    private void onIntroductionSaved(SocialGroupModel group){
        // 解析
        baseInfo = GroupIntroductionUtil.modelToIntroduction(group);

        ToastUtils.showShort("操作成功");
        returnResult(baseInfo);
    }

    @Override
    protected void initViews() {
        viewModel.observeGroupInfo(this, this::onIntroductionSaved);

        // Read-only callers never see the edit button.
        if(!modifiable){
            binding.txtEdit.setVisibility(View.GONE);
            // 更改状态
            setEditMode(MODE_NUMBER, baseInfo.content);
            return;
        }

        // An editable but empty introduction opens straight into the editor.
        if(StringUtils.isEmpty(baseInfo.content)){
            setEditMode(MODE_ID, "");
        }else{
            // 更改状态
            setEditMode(MODE_NUMBER, baseInfo.content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_introduction;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Nothing here checks for null; the other methods dereference baseInfo.
        baseInfo = intent.getParcelableExtra(EXTRA_INTRODUCTION_ORIGIN);
        modifiable = IntentExtrasUtil.getBooleanExtra(intent, EXTRA_MODIFY);
    }

    /**
     * Empty text is not sent directly; it goes through the clear dialog, whose confirmation sends
     * "". The result arrives through onIntroductionSaved.
     */
    private void onSaveClick() {
        if (binding.edtGroupNotice.getText() != null) {
            String content = binding.edtGroupNotice.getText().toString();

            // 内容为空，清空群简介
            if (StringUtils.isEmpty(content)) {
                // 清空群简介
                // 弹出提示弹窗,TYPE == 7
                showClearDialog();
                return;
            }

            // 修改群简介
            viewModel.updateIntroduction(baseInfo.groupId, content);
        }
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.txtSave, this::onSaveClick);
        ViewBindingAdapters.setClickListener(binding.txtCancel, this::onCancelClick);
        // 设置时时监听
        binding.edtGroupNotice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The limit is 240 units as TextLengthUtils counts them. Excess text is removed
                // one character at a time from the end, not at the cursor; each delete fires this
                // watcher again until the text fits.
                if (TextLengthUtils.getLength(s.toString()) > 240) {
                    int selection = s.length();
                    s.delete(selection - 1, selection);
                } else {
                    binding.txtSave.setEnabled(!StringUtils.equalsContent(originalText, s.toString()));
                    // Shows the remaining allowance, for example 40 units typed gives "200".
                    binding.txtBytes.setText(String.valueOf(240 - TextLengthUtils.getLength(s.toString())));
                }
            }
        });
        ViewBindingAdapters.setClickListener(binding.imgBack, this::onBackPressed);
        // 点击群简介
        ViewBindingAdapters.setClickListener(binding.txtEdit, this::onEditClick);
        // Both panels stay hidden until initViews chooses a mode.
        setEditMode(MODE_HIDE, null);
    }

    /**
     * Leaves the editor without saving by showing the stored content again; with no stored content
     * there is nothing to show, so it goes back instead.
     */
    private void onCancelClick(){
        // 如果当前为空，那么按字面语意“取消修改”，实际上效果是返回
        if(StringUtils.isEmpty(baseInfo.content)){
            onBackPressed();
            return;
        }

        // 更改状态
        setEditMode(MODE_NUMBER, baseInfo.content);
    }

    private void onEditClick(){
        // 更改状态
        setEditMode(MODE_ID, baseInfo.content);
    }

    /**
     * The title argument is unused; confirming always sends an empty introduction.
     */
    private void onClearConfirmed(int title){
        viewModel.updateIntroduction(baseInfo.groupId, "");
    }

    private void returnResult(SocialGroupIntroductionInfo result){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_INTRODUCTION_RESULT, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showClearDialog(){
        // 展示交互
        if(clearDialog == null){
            clearDialog = new GroupManageConfirmDialog(context);
            clearDialog.setConfirmListener(title->onClearConfirmed(title));
        }
        // Shown by type on every call, so the same instance is reused.
        clearDialog.showByType(GroupManageConfirmDialog.TYPE_CLEAR_INTRO);
    }

    /**
     * Errors are ignored, so a failed save leaves the editor open with no message.
     */
    @Override
    protected void showViewModelError(Throwable e) {

    }
}
