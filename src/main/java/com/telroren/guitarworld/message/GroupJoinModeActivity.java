/*
 * Lets the user pick one of three join modes for a group, with the mode passed in the intent
 * preselected. Three checkable views behave like a radio group through their listeners: checking
 * one unchecks the other two and records its option string in selectedOption, and unchecking the
 * only checked view is undone. Save sends selectedOption through the ViewModel; the observed group
 * result returns its applyJoinOption as the RESULT_OK extra, and the screen closes with a
 * slide-out animation.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GroupJoinModeBinding;
import com.telroren.guitarworld.message.vm.GroupManageVM;
import com.telroren.models.SocialGroupModel;

public class GroupJoinModeActivity extends BaseViewModelActivity<GroupManageVM, GroupJoinModeBinding> {

    private int groupId;
    /**
     * Mode received from the intent, used only for preselection.
     */
    private String joinOption;
    /**
     * Set by whichever listener last saw its view checked; this is the value sent on save.
     */
    private String selectedOption;
    public static final String EXTRA_GROUP_ID = "KEY_GroupId";
    /**
     * Also used as the result key in returnJoinOption.
     */
    public static final String EXTRA_JOIN_OPTION = "KEY_JoinOption";

    public static Bundle buildArguments(int groupId, String joinOption){
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_GROUP_ID, groupId);
        arguments.putString(EXTRA_JOIN_OPTION, joinOption);
        return arguments;
    }

    @Override
    protected GroupManageVM createViewModel() {
        return createViewModel(GroupManageVM.class);
    }

    private void onJoinModeSaved(SocialGroupModel group){
        ToastUtils.showShort("操作成功");
        // Returns the group's applyJoinOption from the ViewModel result, not selectedOption.
        returnJoinOption(group.applyJoinOption);
        finish();
    }

    @Override
    protected void initViews() {
        // 加入模式更新回调
        viewModel.observeGroupSettings(this, this::onJoinModeSaved);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_join_mode;
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * Every close, back included, uses no enter animation and activity_out_bottom for exit.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        groupId = IntentExtrasUtil.getIntExtra(intent, EXTRA_GROUP_ID);
        joinOption = IntentExtrasUtil.getStringExtra(intent, EXTRA_JOIN_OPTION);
    }

    private void saveJoinMode(){
        // 设置加入模式
        viewModel.updateApplyJoinOption(groupId, selectedOption);
    }

    @Override
    protected void initData() {
        ViewBindingAdapters.setClickListener(binding.txtCancel, this::onBackPressed);
        ViewBindingAdapters.setClickListener(binding.txtSave, this::saveJoinMode);

        // The listeners are attached before the preselection below, so its setChecked call fills
        // selectedOption and shows the matching tick.
        binding.banJoin.setOnCheckedChangeListener((buttonView, isChecked) -> onDisableApplyChecked(buttonView, isChecked));
        binding.examine.setOnCheckedChangeListener((buttonView, isChecked) -> onNeedPermissionChecked(buttonView, isChecked));
        binding.allow.setOnCheckedChangeListener((buttonView, isChecked) -> onFreeAccessChecked(buttonView, isChecked));

        // 选择项
        if(StringUtils.equalsContent(joinOption, "DisableApply")){
            binding.banJoin.setChecked(true);
        }else if(StringUtils.equalsContent(joinOption, "NeedPermission")){
            binding.examine.setChecked(true);
        }else{
            binding.allow.setChecked(true);
        }
    }

    /**
     * Example: tapping examine while banJoin is checked makes examine's listener uncheck banJoin;
     * this listener then gets false, finds examine checked and hides its tick. Tapping banJoin
     * while it is the only checked view unchecks it, the else branch checks it again, and the
     * nested call with true restores the option and tick before return.
     */
    private void onDisableApplyChecked(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            selectedOption = "DisableApply";

            binding.examine.setChecked(false);
            binding.allow.setChecked(false);
        }else if(!(binding.examine.isChecked() || binding.allow.isChecked())){
            buttonView.setChecked(true);
            return;
        }

        binding.imgBanJoin.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rules as onDisableApplyChecked, for the need-permission option.
     */
    private void onNeedPermissionChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedOption = "NeedPermission";

            binding.banJoin.setChecked(false);
            binding.allow.setChecked(false);
        } else if (!(binding.banJoin.isChecked() || binding.allow.isChecked())) {
            buttonView.setChecked(true);
            return;
        }

        binding.imgExamine.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rules again, for the free-access option.
     */
    private void onFreeAccessChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            selectedOption = "FreeAccess";
            binding.banJoin.setChecked(false);
            binding.examine.setChecked(false);
        } else if (!(binding.banJoin.isChecked() || binding.examine.isChecked())) {
            buttonView.setChecked(true);
            return;
        }

        binding.imgAllow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Only sets the result; onJoinModeSaved calls finish afterwards.
     */
    private void returnJoinOption(String joinOption){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_JOIN_OPTION, joinOption);
        setResult(RESULT_OK, intent);
    }

    /**
     * Errors are ignored, so a failed save leaves the screen open with no message.
     */
    @Override
    protected void showViewModelError(Throwable e) {

    }
}
