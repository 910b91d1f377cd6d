/*
 * Lets the user choose how members join a group, using two check boxes: payJoin means "FreeAccess"
 * and banJoin means "DisableApply". The check listeners keep exactly one box checked and keep
 * selectedJoinOption in step with it. Save sends that option through GroupManageVM. When the view
 * model publishes the saved group settings, the option from that reply goes back to the caller as
 * the result and the screen closes.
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
import com.telroren.guitarworld.databinding.ActivityVipGroupJoinModeBinding;
import com.telroren.guitarworld.message.vm.GroupManageVM;
import com.telroren.models.SocialGroupModel;

/**
 * 社群加入方式
 */
public class VIPGroupJoinModeActivity extends BaseViewModelActivity<GroupManageVM, ActivityVipGroupJoinModeBinding> {
    /**
     * These keys are shared by buildArguments, onHandleIntent and the result intent, so the caller
     * reads the saved option back under EXTRA_JOIN_OPTION.
     */
    public static final String EXTRA_GROUP_ID = "KEY_GroupId";
    public static final String EXTRA_JOIN_OPTION = "KEY_JoinOption";

    /**
     * Packs the extras read back in onHandleIntent, so the keys here must stay EXTRA_GROUP_ID and
     * EXTRA_JOIN_OPTION.
     */
    public static Bundle buildArguments(int groupId, String joinOption) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_GROUP_ID, groupId);
        bundle.putString(EXTRA_JOIN_OPTION, joinOption);

        return bundle;
    }

    private int groupId;
    /**
     * Holds the option passed in by the caller, and is used only to choose which box starts
     * checked.
     */
    private String initialJoinOption;
    /**
     * Only the check listeners write this field, so it holds a value once initViews has checked
     * the starting box.
     */
    private String selectedJoinOption;

    protected boolean isSwipeBackEnabled() {
        // 禁止侧滑返回
        return false;
    }

    /**
     * Does nothing with view-model errors, so a failed save shows no message from this screen.
     */
    @Override
    protected void showViewModelError(Throwable e) {

    }

    @Override
    protected GroupManageVM createViewModel() {
        return createViewModel(GroupManageVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_group_join_mode;
    }

    @Override
    protected void initData() {
        // This is the success path of Save: onJoinOptionSaved runs for each group-settings value
        // published to this observer.
        viewModel.observeGroupSettings(this, this::onJoinOptionSaved);
    }

    private void onJoinOptionSaved(SocialGroupModel result) {
        ToastUtils.showShort("操作成功");
        // Uses the option from the server's reply rather than selectedJoinOption, and sets the
        // result before finish so that the caller receives it.
        returnJoinOption(result.applyJoinOption);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the exit plays activity_out_bottom and the screen
        // underneath gets no enter animation (0).
        overridePendingTransition(0, R.anim.activity_out_bottom);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        groupId = IntentExtrasUtil.getIntExtra(intent, EXTRA_GROUP_ID);
        initialJoinOption = IntentExtrasUtil.getStringExtra(intent, EXTRA_JOIN_OPTION);
    }

    @Override
    protected void initViews() {
        // 退出事件
        ViewBindingAdapters.setClickListener(binding.txtCancel, this::onBackPressed);
        // 保存事件
        ViewBindingAdapters.setClickListener(binding.txtSave, this::saveJoinOption);

        binding.payJoin.setOnCheckedChangeListener(this::onFreeAccessToggled);
        binding.banJoin.setOnCheckedChangeListener(this::onDisableApplyToggled);

        // The listeners are attached above this, so the initial setChecked runs them and fills
        // selectedJoinOption. Any option other than "DisableApply" starts on payJoin.
        if (StringUtils.equalsContent(initialJoinOption, "DisableApply"))
            binding.banJoin.setChecked(true);
        else
            binding.payJoin.setChecked(true);
    }

    /**
     * Checking payJoin unchecks banJoin, and banJoin's listener then finds payJoin checked and
     * hides imgBanJoin. Unchecking payJoin while banJoin is unchecked re-checks payJoin and
     * returns early, so neither tick image changes.
     */
    private void onFreeAccessToggled(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            selectedJoinOption = "FreeAccess";
            binding.banJoin.setChecked(false);
        } else if (!binding.banJoin.isChecked()) {
            binding.payJoin.setChecked(true);
            return;
        }

        binding.imgPayJoin.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Mirrors onFreeAccessToggled: tapping banJoin sets "DisableApply", unchecks payJoin and shows
     * imgBanJoin.
     */
    private void onDisableApplyToggled(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            selectedJoinOption = "DisableApply";
            binding.payJoin.setChecked(false);
        } else if (!binding.payJoin.isChecked()) {
            binding.banJoin.setChecked(true);
            return;
        }

        binding.imgBanJoin.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void saveJoinOption() {
        viewModel.updateApplyJoinOption(groupId, selectedJoinOption);
    }

    private void returnJoinOption(String joinOption) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_JOIN_OPTION, joinOption);
        setResult(RESULT_OK, intent);
    }
}
