/*
 * Shows the detail screen of one social chat group and changes the controls and actions on offer
 * by the viewer's role and the group's state. The group id arrives in the launch intent, and the
 * loaded group is stored in `group` and cached in AccountManager. Loading that group then starts
 * three more loads: the member grid, the mute option and the pinned state. Taps open dialogs or
 * child screens, which hand work to the view model; its results come back through the observers
 * set up in initViews. Child screens report back through onActivityResult, which patches `group`
 * or reloads it.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ClickAction;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.event.EventMsg;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.GroupDetailBinding;
import com.telroren.guitarworld.im.utils.CallbackUtils;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.message.adapter.GroupMemberAdapter2;
import com.telroren.guitarworld.message.dialog.GroupDeleteAndExitDialog;
import com.telroren.guitarworld.message.dialog.GroupDisbandDialog;
import com.telroren.guitarworld.message.dialog.GroupManageConfirmDialog;
import com.telroren.guitarworld.message.dialog.GroupShareFragment;
import com.telroren.guitarworld.message.dialog.GroupTipsDialog;
import com.telroren.guitarworld.message.dialog.GroupDeleteExitDialog;
import com.telroren.guitarworld.message.dialog.GroupDisbandDialog2;
import com.telroren.guitarworld.message.dialog.GroupPayDialogFragment;
import com.telroren.guitarworld.message.util.GroupManageInfoUtil;
import com.telroren.guitarworld.message.util.GroupMemberUtil;
import com.telroren.guitarworld.message.util.GroupNotificationUtil;
import com.telroren.guitarworld.message.vm.GroupDetailVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupManageInfo;
import com.telroren.models.SocialGroupMemberAdd;
import com.telroren.models.SocialGroupMemberSub;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialGroupNotificationInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.reoprt.ReportDialog;

import account.AccountManager;

import decoration.GridSpacingItemDecoration;

import java.util.Locale;

/**
 * The view model and the view binding come in through the type parameters; `viewModel`, `binding`
 * and `context` are inherited from the base class.
 */
public class GroupDetailActivity extends BaseViewModelActivity<GroupDetailVM, GroupDetailBinding> {

    /**
     * The same key is written by buildArguments and read by onHandleIntent, so a launcher must
     * build its extras with buildArguments.
     */
    private static final String EXTRA_GROUP_ID = "KEY_Group_Id";
    /**
     * Each of the five request codes is handled in onActivityResult, and only when the child
     * screen returns RESULT_OK.
     */
    private static final int REQUEST_NAME_CHANGE = 10086;
    private static final int REQUEST_NICK_NAME = 10087;
    private static final int REQUEST_NOTICE = 10088;
    private static final int REQUEST_MANAGE = 10089;
    private static final int REQUEST_MEMBER_LIST = 10090;
    /**
     * Filled with the member count using Locale.CHINA, so a group of 12 shows 12 inside the
     * parentheses; MEMBER_COUNT_FORMAT is filled the same way for the view-all link.
     */
    private static final String TITLE_FORMAT = "群详情(%d)";
    private static final String MEMBER_COUNT_FORMAT = "查看全部%d名成员";
    /**
     * Used both as the grid's column count and as the column count for the spacing decoration, so
     * the two stay in step.
     */
    private static final int SPAN_COUNT = 5;

    private int groupId;
    /**
     * Stays null until the first detail result arrives, and every click handler returns early
     * while it is null. Purchase results and reloads replace it, while name, nickname, notice and
     * manage results edit it in place.
     */
    private SocialGroupModel group;
    private GroupMemberAdapter2 memberAdapter;

    /**
     * Each dialog is built on first use and kept for reuse, so its listener is set only once.
     */
    private GroupShareFragment shareDialog;
    private ReportDialog reportDialog;
    private GroupManageConfirmDialog clearChatDialog;
    private GroupDisbandDialog2 vipUpgradeDialog;
    private GroupDeleteAndExitDialog quitDialog;
    private GroupDeleteExitDialog leaveDialog;
    private GroupDisbandDialog dissolveDialog;
    private GroupTipsDialog nameTipDialog;
    private GroupPayDialogFragment payDialog;

    @Override
    protected GroupDetailVM createViewModel() {
        return createViewModel(GroupDetailVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // A view-model failure only resets the member list's load-more state; it passes no page
        // bar and no other view is changed.
        AppUtils.updateLoadMoreState(null, null, memberAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void initViews() {
        // The observers are registered before loadGroup, so the first detail result reaches
        // onGroupLoaded.
        viewModel.observeGroupInfo(this, this::onPurchaseSuccess);
        viewModel.observeGroupDetail(this, this::onGroupLoaded);
        viewModel.observeMembers(this, this::onMembersLoaded);
        viewModel.observeRecvOpt(this, this::onMuteStateChanged);
        viewModel.observeReceiveOptResult(this, GroupDetailActivity::onMuteActionDone);
        viewModel.observePinned(this, this::onNotifyStateChanged);
        viewModel.observePinResult(this, GroupDetailActivity::onNoticeActionDone);
        viewModel.observeClearHistoryResult(this, this::onExitResult);
        viewModel.observeDeleteResult(this, this::onDisbandSuccess);
        viewModel.observeQuitResult(this, this::onLeaveSuccess);
        viewModel.observeDismissResult(this, this::onTransferSuccess);

        // groupId must already hold the id read in onHandleIntent, or the wrong group is
        // requested.
        loadGroup();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Reads the id written by buildArguments under EXTRA_GROUP_ID.
        groupId = IntentExtrasUtil.getIntExtra(intent, EXTRA_GROUP_ID);
    }

    @Override
    protected void initData() {
        // The grid and its adapter are set up here, before any member data can arrive through
        // onMembersLoaded.
        setupMemberGrid();

        ViewBindingAdapters.setClickListener(binding.linVIPValidity, this::onVipClick);
        ViewBindingAdapters.setClickListener(binding.txtAllMember, this::onMemberListClick);
        ViewBindingAdapters.setClickListener(binding.txtShareGroup, this::onShareClick);
        ViewBindingAdapters.setClickListener(binding.linGroupName, this::onNameClick);
        ViewBindingAdapters.setClickListener(binding.linGroupIntroduction, this::onIntroClick);
        ViewBindingAdapters.setClickListener(binding.linGroupNotice, this::onNoticeClick);
        ViewBindingAdapters.setClickListener(binding.linGroupManage, this::onManageClick);
        ViewBindingAdapters.setClickListener(binding.linMyGroupNickName, this::onNickNameClick);
        // Both switches stay disabled until their first state is loaded; setMuteSwitch and
        // setNotifySwitch enable them.
        binding.swMsgNoNotify.setEnabled(false);
        binding.swChatTopping.setEnabled(false);
        ViewBindingAdapters.setClickListener(binding.linReport, this::showReportDialog);
        ViewBindingAdapters.setClickListener(binding.linClearChatRecord, this::onClearChatClick);
        ViewBindingAdapters.setClickListener(binding.txtDelAndExit, this::onExitClick);
        ViewBindingAdapters.setClickListener(binding.linDisband, new ClickAction() {
            @Override
            public void onClick() {
                // Nothing can be decided before the group has loaded.
                if (group == null) {
                    return;
                }

                // 付费群群主且群内还有其他成员时，不能直接解散
                if (group.isVIPGroup() && group.memberInfo != null && group.memberInfo.isOwner() && group.memberNum > 1) {
                    showVipUpgradeDialog();
                    return;
                }

                // A paid group whose owner is alone (memberNum 1), a free group, or a viewer who
                // is not the owner all reach the dissolve confirmation.
                showDissolveDialog();
            }
        });
    }

    private void updateViews() {
        // Called from several result paths; with no group yet there is nothing to show.
        if (group == null) {
            return;
        }

        // Title and view-all link both come from memberNum, so a reload is needed before a changed
        // count shows.
        binding.title.setTitle_text(String.format(Locale.CHINA, TITLE_FORMAT, group.memberNum));
        binding.txtAllMember.setText(String.format(Locale.CHINA, MEMBER_COUNT_FORMAT, group.memberNum));

        binding.txtGroupName.setText(group.name);

        // An empty introduction swaps in the placeholder view and clears the text, so stale text
        // cannot remain hidden behind it.
        if (!StringUtils.isEmpty(group.introduction)) {
            binding.txtGroupIntroduction.setText(group.introduction);
            binding.txtGroupIntroduction.setVisibility(View.VISIBLE);
            binding.txtGroupNoIntroduction.setVisibility(View.GONE);
        } else {
            binding.txtGroupIntroduction.setText("");
            binding.txtGroupIntroduction.setVisibility(View.GONE);
            binding.txtGroupNoIntroduction.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(group.notification)) {
            binding.txtGroupNotification.setText(group.notification);
            binding.txtGroupNotification.setVisibility(View.VISIBLE);
            binding.txtGroupNoNotification.setVisibility(View.GONE);
        } else {
            binding.txtGroupNotification.setText("");
            binding.txtGroupNotification.setVisibility(View.GONE);
            binding.txtGroupNoNotification.setVisibility(View.VISIBLE);
        }

        // The nickname row falls back to a "not set" string when nameCard is empty.
        if (group.memberInfo != null) {
            if (StringUtils.isEmpty(group.memberInfo.nameCard)) {
                binding.txtMyGroupNickName.setText(ResourceUtils.getString(R.string.noSetting));
            } else {
                binding.txtMyGroupNickName.setText(group.memberInfo.nameCard);
            }
        }


        // A destroyed group or a viewer with no membership gets the reduced layout, and the return
        // keeps the role layouts from running.
        if (group.isDestroy() || group.memberInfo == null) {
            applyNonMemberLayout();
            return;
        }

        // The roles are tested in the order member, manager, owner; if none matches, no role
        // layout is applied.
        if (group.memberInfo.isMember()) {
            applyMemberLayout();
        } else if (group.memberInfo.isManager()) {
            applyManagerLayout();
        } else if (group.memberInfo.isOwner()) {
            applyOwnerLayout();
        }
    }

    /**
     * 初始化成员列表的GridLayoutManager和Adapter
     */
    private void setupMemberGrid() {
        // Five columns, with dp_15 and dp_20 passed as spacing to the decoration.
        binding.partMemberList.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        binding.partMemberList.addItemDecoration(
                new GridSpacingItemDecoration(
                        SPAN_COUNT,
                        ResourceUtils.getDimension(R.dimen.dp_15),
                        ResourceUtils.getDimension(R.dimen.dp_20)));
        // The adapter starts with no data; onMembersLoaded fills it.
        memberAdapter = new GroupMemberAdapter2(null);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> onMemberItemClick(adapter, view, position));
        binding.partMemberList.setAdapter(memberAdapter);
    }

    private void onGroupLoaded(SocialGroupModel loaded) {
        // `group` is set before anything else runs, because updateViews and the three loads below
        // all read it.
        this.group = loaded;
        AccountManager.getInstance().setGroup(loaded);
        updateViews();
        // The members are requested only after `group` is set, because onMembersLoaded reads
        // group.memberInfo without a null check on `group`.
        viewModel.loadMembers(groupId);
        viewModel.loadRecvOpt(group.imGroupId);
        viewModel.loadPinned(group.imGroupId);
    }

    /**
     * 加载到群成员列表后更新适配器
     */
    private void onMembersLoaded(BaseListResponse<SocialGroupMemberUserInfo> response) {
        // The manager count is cached alongside the group before the grid is built.
        AccountManager.getInstance().setManagerCount(GroupMemberUtil.countManagers(response.list));

        RxBus.getInstance().post(new EventMsg<>(10086));

        // A viewer with no membership sees the plain list, with no add or remove cells.
        if (group.memberInfo == null) {
            memberAdapter.setNewData(response.list);
            AppUtils.updateLoadMoreState(response.pagebar, null, memberAdapter);
            return;
        }

        boolean addMemberVisible = false;
        boolean removeMemberVisible = false;
        // The course check comes first, so a course group that is also paid follows the course
        // rule and shows no remove cell.
        if (group.courseId > 0) {
            // 课程群：只有群主能【添加】成员
            addMemberVisible = group.memberInfo.isOwner();
        } else if (group.isVIPGroup()) {
            // 付费群：只有群主可以【删除】成员
            removeMemberVisible = group.memberInfo.isOwner();
        } else {
            // 普通群：群主、管理员可以【添加、删除】成员
            addMemberVisible = group.memberInfo.isOwner() || group.memberInfo.isManager();
            removeMemberVisible = addMemberVisible;
        }

        // 处理"+"和"-"按钮的显示
        if (addMemberVisible) {
            // The grid shows at most 15 cells, three rows of SPAN_COUNT. With both buttons the
            // members are cut to 13 so the two extra cells still fit. 15 members lose index 14 and
            // then index 13, and 14 members lose index 13, so either way 13 + 2 = 15. A list of 13
            // or fewer is not trimmed. With the add button alone the members are cut to 14.
            if (response.list.size() == 15) {
                response.list.remove(14);
            }
            if (removeMemberVisible && response.list.size() == 14) {
                response.list.remove(13);
            }

            response.list.add(new SocialGroupMemberAdd());
            if (removeMemberVisible) {
                response.list.add(new SocialGroupMemberSub());
            }
        } else if (removeMemberVisible) {
            // With only the remove cell, a list of 15 drops index 14 and becomes 14 members plus
            // the remove cell, which is 15 cells. A list of 14 or fewer is left as it is.
            if (response.list.size() == 15) {
                response.list.remove(14);
            }
            response.list.add(new SocialGroupMemberSub());
        }

        // 变更列表数据和加载更多状态
        memberAdapter.setNewData(response.list);
        AppUtils.updateLoadMoreState(response.pagebar, null, memberAdapter);
    }

    /**
     * 点击成员列表的item
     */
    private void onMemberItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a stale position from a click that arrives after the data changed.
        if (memberAdapter == null || memberAdapter.getItemCount() <= position) {
            return;
        }
        SocialGroupMemberUserInfo item = memberAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // The user cell opens that user's home page, and the two placeholder cells open the
        // add-member or remove-member screens.
        switch (item.getItemType()) {
            case SocialGroupMemberUserInfo.Type_User:// 用户头像
                HomePageActivity.start(context, item.uid);
                break;
            case SocialGroupMemberUserInfo.Type_Add:// 添加成员
                // Adding is blocked at capacity; with 200 of 200 members only the toast appears.
                if (group.memberNum < group.maxMemberNum) {
                    openActivityForResultWithExtras(GroupAddMemberActivity.class, GroupAddMemberActivity.newArguments(groupId), REQUEST_MEMBER_LIST);
                    overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
                } else {
                    ToastUtils.showShort("添加成员已达上限");
                }
                break;
            case SocialGroupMemberUserInfo.Type_Sub:// 移除成员
                // Removal opens the member list in delete mode under REQUEST_MEMBER_LIST, so a
                // successful return reloads the whole group.
                openActivityForResultWithExtras(GroupMemberListActivity.class, GroupMemberListActivity.newArguments(groupId, GroupMemberListActivity.STATUS_DELETE), REQUEST_MEMBER_LIST);
                overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
                break;
        }
    }

    private void setMuteSwitch(int state) {
        binding.swMsgNoNotify.setEnabled(true);
        // The loaded integer state is turned into the on or off position by
        // GroupMemberUtil.isPendingState.
        binding.swMsgNoNotify.setChecked(GroupMemberUtil.isPendingState(state));
        // The listener is attached after setChecked, so the first time the loaded state is applied
        // it does not call back into the view model.
        binding.swMsgNoNotify.setOnCheckedChangeListener(this::onMuteSwitchChanged);
    }

    private void setNotifySwitch(boolean checked) {
        binding.swChatTopping.setEnabled(true);
        binding.swChatTopping.setChecked(checked);
        binding.swChatTopping.setOnCheckedChangeListener(this::onNotifySwitchChanged);
    }

    private void onMuteSwitchChanged(CompoundButton button, boolean isChecked) {
        // Switching mute on or off sends the new option for the IM group id.
        viewModel.setReceiveMessageOpt(group.imGroupId, isChecked);
    }

    private void onNotifySwitchChanged(CompoundButton button, boolean isChecked) {
        // Toggling this switch asks the view model to pin or unpin the IM conversation.
        viewModel.pinConversation(group.imGroupId, isChecked);
    }

    private void showPayDialog() {
        if (payDialog == null) {
            payDialog = new GroupPayDialogFragment();
            payDialog.setConfirmationListener(new GroupPayDialogFragment.ConfirmedListener() {
                @Override
                public void onConfirmed(int type) {
                    // The chosen type is passed to setGroupValidity for this group.
                    viewModel.setGroupValidity(groupId, type);
                }
            });
        }

        // The price is set on every show, not only at creation, so it follows the latest loaded
        // group.
        payDialog.setAmount(group.vipPrice);
        // isAdded stops a second show of the same fragment during a quick double tap.
        if (!payDialog.isAdded()) {
            payDialog.show(getSupportFragmentManager(), "GroupPayDialogFragment");
        }
    }

    private void showClearChatDialog() {
        if (clearChatDialog == null) {
            clearChatDialog = new GroupManageConfirmDialog(context);
            clearChatDialog.setConfirmListener((type) -> onClearChatConfirmed(type));
        }
        // The shared confirm dialog is shown in its clear-chat mode; its confirmation arrives in
        // onClearChatConfirmed.
        clearChatDialog.showByType(GroupManageConfirmDialog.TYPE_CLEAR_CHAT);
    }

    private void showQuitDialog() {
        if (quitDialog == null) {
            quitDialog = new GroupDeleteAndExitDialog(context);
            quitDialog.setListener(() -> onQuitConfirmed());
        }
        // Confirming this dialog calls onQuitConfirmed.
        quitDialog.show();
    }

    private void showDissolveDialog() {
        if (dissolveDialog == null) {
            dissolveDialog = new GroupDisbandDialog(context);
            dissolveDialog.setListener(() -> onDissolveConfirmed());
        }
        dissolveDialog.show();
    }

    private void showNameTipDialog() {
        if (nameTipDialog == null) {
            nameTipDialog = new GroupTipsDialog(context);
        }
        // The tip explains that ordinary members cannot rename the group.
        nameTipDialog.setTipText(ResourceUtils.getString(R.string.memberChangeGroupNameTip));
        nameTipDialog.show();
    }

    private void showReportDialog() {
        if (group == null) {
            return;
        }
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context);
            // Bound once with the group id at first creation; later shows reuse that binding.
            reportDialog.bind(group.groupId, 9);
        }
        // The isShowing check avoids calling show again on a dialog that is already open.
        if (!reportDialog.isShowing()) {
            reportDialog.show();
        }
    }

    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new GroupShareFragment();
            // The group model is handed to the fragment only when it is first built.
            shareDialog.setGroupModel(group);
        }
        if (!shareDialog.isAdded()) {
            shareDialog.show(getSupportFragmentManager(), "GroupShareFragmentDialog");
        }
    }

    private void showLeaveDialog() {
        if (leaveDialog == null) {
            leaveDialog = new GroupDeleteExitDialog(context);
            leaveDialog.setListener(() -> onLeaveConfirmed());
        }
        leaveDialog.show();
    }

    /**
     * Shown where a paid group's owner tries to dissolve or leave while other members remain.
     */
    private void showVipUpgradeDialog() {
        if (vipUpgradeDialog == null) {
            vipUpgradeDialog = new GroupDisbandDialog2(context);
        }
        vipUpgradeDialog.show();
    }

    private void onPurchaseSuccess(SocialGroupModel updated) {
        // The success toast appears only when the returned group is now a VIP group.
        if (updated.isVIPGroup()) {
            ToastUtils.showShort("支付成功");
        }

        // Replaces the whole model and re-caches it, the same as a fresh detail load, but without
        // reloading members or switch states.
        this.group = updated;
        AccountManager.getInstance().setGroup(updated);
        updateViews();
    }

    private void onMuteStateChanged(Integer state) {
        // A null state is ignored, so the switch stays disabled.
        if (state == null) {
            return;
        }
        setMuteSwitch(state);
    }

    /**
     * Static because it touches no activity state; any non-null result shows the same toast.
     */
    private static void onMuteActionDone(Boolean value) {
        if (value == null) {
            return;
        }
        ToastUtils.showShort("操作成功");
    }

    private void onNotifyStateChanged(Boolean value) {
        if (value == null) {
            return;
        }
        setNotifySwitch(value);
    }

    /**
     * Any non-null pin result shows the same success toast.
     */
    private static void onNoticeActionDone(Boolean value) {
        if (value == null) {
            return;
        }
        ToastUtils.showShort("操作成功");
    }

    private void onExitResult(Boolean value) {
        // A null result is skipped.
        if (value == null) {
            return;
        }
        ToastUtils.showShort("操作成功");
        // The result is set without finishing, so the caller sees RESULT_CANCELED only when the
        // user later leaves.
        setResult(RESULT_CANCELED);
    }

    private void onDisbandSuccess(Boolean value) {
        // The conversation id is built from imGroupId, so `group` must still be set when this
        // result arrives.
        ImManager.notifyConversationDeleted(CallbackUtils.buildConversationId(group.imGroupId, true));

        // The three result codes are RESULT_FIRST_USER (1), 2 and 3, so the caller can tell apart
        // the three outcomes that close this screen.
        setResult(RESULT_FIRST_USER);
        finish();
    }

    private void onLeaveSuccess(Object result) {
        // Builds the conversation id from the group's IM id in the same way as onDisbandSuccess.
        ImManager.notifyConversationDeleted(CallbackUtils.buildConversationId(group.imGroupId, true));

        setResult(RESULT_FIRST_USER + 1);
        finish();
    }

    private void onTransferSuccess(Object result) {
        // Uses RESULT_FIRST_USER + 2 (3), the third of the closing result codes.
        setResult(RESULT_FIRST_USER + 2);
        finish();
    }

    @Override
    protected void onAfterDestroy() {
        // The base class's teardown runs before the shared cache is cleared.
        super.onAfterDestroy();

        // 清除缓存的群信息
        AccountManager.getInstance().setGroup(null);
        AccountManager.getInstance().clear();
    }

    private void onClearChatClick() {
        // As in the other click handlers, nothing is done until the group has loaded.
        if (group == null) {
            return;
        }
        showClearChatDialog();
    }

    /**
     * 点击后弹出付费弹窗
     */
    private void onVipClick() {
        // The pay dialog reads group.vipPrice, so the group must be loaded first.
        if (group == null) {
            return;
        }
        showPayDialog();
    }

    /**
     * 点击查看成员列表
     */
    private void onMemberListClick() {
        if (group == null) {
            return;
        }
        // Opened in view mode under REQUEST_MEMBER_LIST, so a successful return reloads the group.
        openActivityForResultWithExtras(GroupMemberListActivity.class, GroupMemberListActivity.newArguments(groupId, GroupMemberListActivity.STATUS_VIEW), REQUEST_MEMBER_LIST);
    }

    /**
     * 点击分享群
     */
    private void onShareClick() {
        if (group == null) {
            return;
        }
        // Only opens once the group is loaded, because the share fragment is built from it.
        showShareDialog();
    }

    /**
     * 点击群名称
     */
    private void onNameClick() {
        if (group == null) {
            return;
        }

        // Non-members and ordinary members get only the tip; everyone else opens the rename
        // screen.
        if (group.memberInfo == null || group.memberInfo.isMember()) {
            showNameTipDialog();
            return;
        }

        // 群主和管理员可以修改群名称
        openActivityForResultWithExtras(
                GroupNameChangeActivity.class,
                GroupNameChangeActivity.newArguments(group.groupId, group.name),
                REQUEST_NAME_CHANGE);
    }

    /**
     * 点击群简介
     */
    private void onIntroClick() {
        if (group == null) {
            return;
        }

        // No request code is used, so edits made there do not come back to this screen.
        openActivityWithExtras(GroupIntroductionActivity.class,
                GroupIntroductionActivity.buildArgumentsFromGroup(group));
    }

    /**
     * 点击群公告
     */
    private void onNoticeClick() {
        if (group == null) {
            return;
        }

        // The result returns under REQUEST_NOTICE and is merged into `group` by
        // GroupNotificationUtil.
        openActivityForResultWithExtras(GroupNoticeActivity.class,
                GroupNoticeActivity.newArguments(group),
                REQUEST_NOTICE);
    }

    /**
     * 点击管理群
     */
    private void onManageClick() {
        if (group == null) {
            return;
        }

        // The result returns under REQUEST_MANAGE and may force this screen to close.
        openActivityForResultWithExtras(GroupManageActivity.class,
                GroupManageActivity.newArguments(group),
                REQUEST_MANAGE);
    }

    /**
     * 点击群昵称
     */
    private void onNickNameClick() {
        // Also needs memberInfo, because the current nameCard is passed to the edit screen.
        if (group == null || group.memberInfo == null) {
            return;
        }

        // 我的群昵称
        openActivityForResultWithExtras(
                GroupNickNameChangeActivity.class,
                GroupNickNameChangeActivity.newArguments(group.groupId, group.memberInfo.nameCard),
                REQUEST_NICK_NAME);
    }

    /**
     * 点击删除/退群
     */
    private void onExitClick() {
        if (group == null) {
            return;
        }

        // A destroyed group or a viewer with no membership only has the local conversation
        // removed.
        if (group.isDestroy() || group.memberInfo == null) {
            viewModel.removeConversation(group.imGroupId);
        } else {
            // A paid-group owner with other members is stopped, as with the disband row.
            if (group.isVIPGroup() && group.memberInfo.isOwner() && group.memberNum > 1) {
                showVipUpgradeDialog();
                return;
            }

            // A paid-group member who is not the owner gets the separate leave dialog; both it and
            // the quit dialog call quitGroup.
            if (group.isVIPGroup() && !group.memberInfo.isOwner()) {
                showLeaveDialog();
                return;
            }

            // A free-group member or a paid-group owner who is alone reaches the ordinary quit
            // confirmation.
            showQuitDialog();
        }
    }

    /**
     * Confirming clearChatDialog clears the chat history of the IM group.
     */
    private void onClearChatConfirmed(int type) {
        // The dialog's type argument is not used; the history is always cleared by IM group id.
        viewModel.clearGroupHistory(group.imGroupId);
    }

    /**
     * 弹窗的“确定退群”按钮
     */
    private void onQuitConfirmed() {
        // Sends both ids: groupId for the group record and imGroupId for the IM side.
        viewModel.quitGroup(groupId, group.imGroupId);
    }


    /**
     * 弹窗的“解散群”按钮
     */
    private void onDissolveConfirmed() {
        // Only the group id is sent.
        viewModel.dismissGroup(groupId);
    }

    /**
     * 弹窗的“确定退群”按钮
     */
    private void onLeaveConfirmed() {
        // Sends the same two ids as onQuitConfirmed.
        viewModel.quitGroup(groupId, group.imGroupId);
    }

    private void loadGroup() {
        // Results come back through onGroupLoaded, which also reloads members and both switch
        // states.
        viewModel.loadGroupDetail(groupId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this screen's own codes are handled; other request codes pass through after the
        // super call.
        if (requestCode == REQUEST_NAME_CHANGE
                || requestCode == REQUEST_NICK_NAME
                || requestCode == REQUEST_NOTICE
                || requestCode == REQUEST_MANAGE
                || requestCode == REQUEST_MEMBER_LIST) {
            // A cancelled or failed child screen leaves `group` unchanged.
            if (resultCode != RESULT_OK) {
                return;
            }

            // The new name and nickname extras are written straight into the cached model and
            // shown again.
            if (requestCode == REQUEST_NAME_CHANGE) {
                group.name = IntentExtrasUtil.getStringExtra(data, "KEY_Group_Name");
                updateViews();
            } else if (requestCode == REQUEST_NICK_NAME) {
                group.memberInfo.nameCard = IntentExtrasUtil.getStringExtra(data, "KEY_Group_Nick_Name");
                updateViews();
            } else if (requestCode == REQUEST_NOTICE) {
                if (data == null) {
                    return;
                }

                // A null notice result still leads to updateViews, but the model is left
                // unchanged.
                SocialGroupNotificationInfo notificationInfo = data.getParcelableExtra("KEY_Notice_Result");
                if (notificationInfo != null) {
                    GroupNotificationUtil.applyNotificationInfo(group, notificationInfo);
                }
                updateViews();
            } else if (requestCode == REQUEST_MANAGE) {
                if (data == null) {
                    return;
                }

                // A forced finish from the manage screen closes this screen at once.
                boolean isFinish = data.getBooleanExtra("KEY_Force_Finish", false);
                if (isFinish) {
                    finish();
                    return;
                }

                // The manage changes are merged into `group`; no updateViews call follows in this
                // branch.
                SocialGroupManageInfo manageInfo = data.getParcelableExtra("KEY_ManageInfo");
                if (manageInfo != null) {
                    GroupManageInfoUtil.applyManageInfo(group, manageInfo);
                }
            } else {
                // 重新加载群数据
                loadGroup();
            }
        }
    }

    /**
     * 群主状态
     */
    private void applyOwnerLayout() {
        // Owners lose the VIP validity frame and the introduction row but keep management and
        // disband.
        binding.frameVIPValidity.setVisibility(View.GONE);
        binding.linGroupIntroduction.setVisibility(View.GONE);
    }

    /**
     * 管理员状态
     */
    private void applyManagerLayout() {
        // Managers see the VIP expiry if the group is paid, and lose the introduction and disband
        // rows.
        showVipExpiry();

        binding.linGroupIntroduction.setVisibility(View.GONE);

        binding.linDisband.setVisibility(View.GONE);
        binding.lineDisband.setVisibility(View.GONE);
    }

    /**
     * 普通成员状态
     */
    private void applyMemberLayout() {
        // Members lose the manage and disband rows; VIP expiry is shown as for managers.
        showVipExpiry();

        binding.linGroupManage.setVisibility(View.GONE);
        binding.lineGroupManage.setVisibility(View.GONE);

        binding.linDisband.setVisibility(View.GONE);
        binding.lineDisband.setVisibility(View.GONE);
    }

    /**
     * 群已解散或已不在群内
     */
    private void applyNonMemberLayout() {
        // Hides almost every row, leaving only report and delete, and the exit button is relabeled
        // as delete.
        binding.frameVIPValidity.setVisibility(View.GONE);

        binding.partMemberList.setVisibility(View.GONE);
        binding.linAllMemberAndShareView.setVisibility(View.GONE);
        binding.spaceAllMemberAndShareView.setVisibility(View.GONE);
        binding.linGroupName.setVisibility(View.GONE);
        binding.lineGroupName.setVisibility(View.GONE);
        binding.linGroupIntroduction.setVisibility(View.GONE);
        binding.linGroupNotice.setVisibility(View.GONE);
        binding.linGroupManage.setVisibility(View.GONE);
        binding.lineGroupManage.setVisibility(View.GONE);
        binding.linMyGroupNickName.setVisibility(View.GONE);

        binding.lineGroupNotice.setVisibility(View.GONE);
        binding.lineMyGroupNickName.setVisibility(View.GONE);

        binding.linClearChatRecord.setVisibility(View.GONE);
        binding.lineDelAndExit.setVisibility(View.GONE);
        binding.lineClearChatRecord.setVisibility(View.GONE);

        binding.spaceClearChatRecord.setVisibility(View.GONE);
        binding.groupMsgNoNotifyLayout.setVisibility(View.GONE);
        binding.lineMsgNoNotify.setVisibility(View.GONE);

        binding.groupMsgTopLayout.setVisibility(View.GONE);
        binding.txtDelAndExit.setText(R.string.delete);

        binding.linDisband.setVisibility(View.GONE);
        binding.lineDisband.setVisibility(View.GONE);
    }

    /**
     * 显示VIP群的有效期
     */
    private void showVipExpiry() {
        // Hidden first, so a non-VIP group or a missing member record leaves the frame hidden.
        binding.frameVIPValidity.setVisibility(View.GONE);
        if (group == null || group.memberInfo == null) {
            return;
        }

        if (group.isVIPGroup()) {
            binding.frameVIPValidity.setVisibility(View.VISIBLE);
            // vipExpireTime is multiplied by 1000L before formatting, which makes the product a
            // long, so a seconds value near 1,700,000,000 becomes 1,700,000,000,000 without
            // overflowing int.
            binding.txtVIPValidity.setText("VIP群服务有效期至" + TimeUtils.formatDate(group.memberInfo.vipExpireTime * 1000L));
        }
    }

    /**
     * Builds the launch extras under EXTRA_GROUP_ID, the key that onHandleIntent reads.
     */
    public static Bundle buildArguments(int groupId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_GROUP_ID, groupId);
        return args;
    }
}
