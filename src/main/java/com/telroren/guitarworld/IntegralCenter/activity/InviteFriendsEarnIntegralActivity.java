/*
 * Runs the invite-friends screen. It requests the invite statistics and the task list once when
 * views are set up, binds both, and keeps the tasks with source 1 and source 2 as the invite task
 * and the share task. The rule dialog opens only after both of those tasks have arrived. The share
 * dialog is created once and reused, and it is given the current invite link from AppConfig before
 * each showing. Scrolling the collapsing app bar toggles a hint text.
 */
package com.telroren.guitarworld.IntegralCenter.activity;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.IntegralCenter.dialog.InviteLinkShareDialog;
import com.telroren.guitarworld.IntegralCenter.dialog.InviteRuleDialog;
import com.telroren.guitarworld.IntegralCenter.vm.InviteFriendsEarnIntegralViewModel;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityInviteFriendsEarnIntegralBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.IntegralInviteInfoModel;
import com.telroren.models.IntegralTaskModel;
import com.telroren.utils.AppConfig;

public class InviteFriendsEarnIntegralActivity extends BaseViewModelActivity<InviteFriendsEarnIntegralViewModel, ActivityInviteFriendsEarnIntegralBinding> {
    /**
     * 邀请任务信息
     */
    private IntegralTaskModel inviteTask, shareTask;

    /**
     * 邀请规则弹窗
     */
    private InviteRuleDialog inviteRuleDialog;

    /**
     * 邀请链接分享弹窗
     */
    private InviteLinkShareDialog inviteLinkDialog;

    /**
     * 显示邀请统计信息
     */
    private void showInviteInfo(IntegralInviteInfoModel model) {
        binding.setInviteInfo(model);
    }

    /**
     * 处理任务列表
     */
    private void handleTaskList(BaseListResponse<IntegralTaskModel> response) {
        // Only sources 1 and 2 are used, and any other value is skipped. If the list holds two
        // items with the same source, the later one replaces the earlier in both the binding and
        // the field.
        for (IntegralTaskModel model : response.list) {
            if (model.source == 1) {
                binding.setFirstTask(model);
                inviteTask = model;
            } else if (model.source == 2) {
                binding.setSecondTask(model);
                shareTask = model;
            }
        }
    }

    /**
     * 标题栏偏移变更
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {

        // The offset is zero or negative as the bar collapses, so abs gives the collapsed
        // distance. For a range of 200, an offset of -190 gives 0.95 and keeps the hint hidden,
        // while -196 gives 0.98 and shows it. With a zero range, 0/0 in float is NaN, and the
        // comparison is false, so the hint stays hidden.
        float ratio = (float)Math.abs(offset) / appBarLayout.getTotalScrollRange();

        boolean collapsed = ratio > 0.95f;
        binding.txtHint.setVisibility(collapsed ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示邀请规则弹窗
     */
    private void showInviteRuleDialog() {
        // 任务规则未加载，则不显示任务规则弹窗
        if (inviteTask == null || shareTask == null) {
            // A tap before the task list has loaded, or a list that lacks source 1 or source 2, is
            // silently ignored.
            return;
        }

        // The dialog is built on the first tap and reused afterwards. setTasks runs on every
        // showing, so it always shows the most recently loaded tasks.
        if (inviteRuleDialog == null) {
            inviteRuleDialog = new InviteRuleDialog(context);
        }

        inviteRuleDialog.setTasks(inviteTask, shareTask);
        inviteRuleDialog.show();
    }

    /**
     * 显示邀请链接分享弹窗
     */
    private void showInviteLinkDialog() {
        // The dialog is created lazily and reused. The link is set again before each show, so a
        // changed AppConfig value is picked up.
        if (inviteLinkDialog == null) {
            inviteLinkDialog = new InviteLinkShareDialog(context);
        }

        // 设置邀请链接
        inviteLinkDialog.setInviteLink(AppConfig.getInviteLink());
        inviteLinkDialog.show();
    }

    @Override
    protected void showViewModelError(Throwable throwable) {

    }

    @Override
    protected InviteFriendsEarnIntegralViewModel createViewModel() {
        return createViewModel(InviteFriendsEarnIntegralViewModel.class);
    }

    @Override
    protected boolean shouldSkipInsets() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends_earn_integral;
    }

    @Override
    protected void initViews() {
        viewModel.observeInviteInfo(this, this::showInviteInfo);

        viewModel.observeTasks(this, this::handleTaskList);

        // Both requests start only here, once per creation of the activity. Unlike the points
        // center, nothing reloads on resume.
        viewModel.loadInviteInfo();
        viewModel.loadTasks();
    }

    @Override
    protected void initData() {
        // Turns off light status-bar mode, makes the bar transparent, then hides it, so the
        // collapsing header can draw to the top of the screen.
        ScreenUtils.setStatusBarLightMode(this, false);
        ScreenUtils.setTransparentStatusBar(this);
        ScreenUtils.setStatusBarVisible(context, false);

        // 设置关闭按钮点击事件
        ViewBindingAdapters.setClickListener(this::onBackPressed, binding.imgBack);

        // 设置标题栏偏移变更事件
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        // 设置邀请规则点击事件
        ViewBindingAdapters.setClickListener(this::showInviteRuleDialog, binding.txtRule);

        // 设置邀请链接分享点击事件
        ViewBindingAdapters.setClickListener(this::showInviteLinkDialog, binding.linInvite, binding.txtInviteFriends);
    }
}
