/*
 * Shows one social group's profile page: on start it loads the group detail and its member strip
 * for the groupId taken from the intent, and each ViewModel result comes back through an observer
 * that rebinds the header, tag view and join button. The join button is routed by login state,
 * GroupJoinButtonStyler.getJoinState and the group type to the group chat, the course purchase
 * tips dialog, the VIP pay dialog, or the apply and cancel dialogs, whose confirmations call back
 * into the ViewModel. The latest group is kept in the group field and mirrored into AccountManager
 * until onAfterDestroy clears it. A RESULT_OK return from the member list screen triggers a fresh
 * detail load.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.bumptech.glide.Glide;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.ActivityGroupInfoBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.message.adapter.GroupMemberAdapter;
import com.telroren.guitarworld.message.dialog.ApplyJoinGroupDialog;
import com.telroren.guitarworld.message.dialog.CancelApplyDialog;
import com.telroren.guitarworld.message.dialog.GroupPayDialogFragment;
import com.telroren.guitarworld.message.util.GroupJoinButtonStyler;
import com.telroren.guitarworld.message.vm.GroupInfoVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.reoprt.ReportDialog;

import java.util.Iterator;
import java.util.Locale;

import account.AccountManager;

public class GroupInfoActivity extends BaseViewModelActivity<GroupInfoVM, ActivityGroupInfoBinding> {
    private GroupMemberAdapter memberAdapter;
    /**
     * Created on the first course-group join click and then reused; every call to showActionDialog
     * re-sets its group and reloads course detail.
     */
    private com.telroren.guitarworld.message.dialog.CourseGroupBuyTipsFragment actionDialog;
    private GroupPayDialogFragment payDialog;
    private ApplyJoinGroupDialog joinApplyDialog;
    private CancelApplyDialog optionDialog;
    /**
     * Latest group from the observers, null until the first detail arrives, which is why the click
     * handlers return early on null.
     */
    private SocialGroupModel group;
    private ReportDialog reportDialog;
    /**
     * Read once in onHandleIntent and used for every load, renew and member-list request.
     */
    private int groupId;

    private static final String OWNER_FORMAT = "群主：%s";
    /**
     * Filled with Locale.CHINA; for example memberNum 12 and maxMemberNum 500 give "群成员12/500".
     */
    private static final String MEMBER_COUNT_FORMAT = "群成员%d/%d";
    /**
     * Request code that onActivityResult matches to reload the detail after the member list
     * closes.
     */
    private static final int REQUEST_MEMBER_LIST = 10090;
    private static final String EXTRA_GROUP_ID = "KEY_Group_Id";
    /**
     * Static, so the colour is resolved once, when the class is initialised, rather than per
     * activity.
     */
    private static final int THEME_COLOR = ResourceUtils.getColor(R.color.color_5F55AC);

    /**
     * Builds the dialog and its listener only once. It is never shown here; the dialog gets the
     * host FragmentManager through getHostFragmentManager and is handed the current group before
     * loadCourseDetail runs.
     */
    private void showActionDialog() {
        if (actionDialog == null) {
            actionDialog = new com.telroren.guitarworld.message.dialog.CourseGroupBuyTipsFragment();
            actionDialog.setListener(new com.telroren.guitarworld.message.dialog.CourseGroupBuyTipsFragment.CourseBuyHost() {
                @Override
                public void onGroupBuy(int courseId) {
                    // The courseId argument is ignored; openCourse uses the activity's current
                    // group.courseId.
                    openCourse();
                }

                @Override
                public void onAlreadyBought(SocialGroupModel group) {
                    // Uses the activity's own group field, not the group passed to the callback.
                    handleJoinAction(GroupInfoActivity.this.group);
                }

                @Override
                public FragmentManager getHostFragmentManager() {
                    return getSupportFragmentManager();
                }
            });
        }
        actionDialog.setGroup(group);
        actionDialog.loadCourseDetail();
    }

    /**
     * The key written here is the one onHandleIntent reads back into groupId.
     */
    public static Bundle buildArguments(int groupId){
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_GROUP_ID, groupId);
        return arguments;
    }

    /**
     * Also bound to the whole groupRoot view, so it does nothing until the first group has loaded.
     */
    private void openCourse(){
        if(group == null) return;

        // 跳转系列课
        CourseDetailActivity.launch(context, group.courseId);
    }

    /**
     * Reads only the group field, so updateGroup must assign it first. An empty faceUrl makes
     * Glide load the default drawable by its resource id, and a null owner leaves the owner text
     * as it was.
     */
    private void bindGroupInfo(){
        if(group == null) return;

        // 加载并展示头像
        Glide.with(context)
                .load(StringUtils.isEmpty(group.faceUrl) ? Integer.valueOf(R.drawable.icon_group_face_default) : group.faceUrl)
                .into(binding.imgGroupHead);

        binding.txtGroupName.setText(group.name);
        if(group.owner != null)
            binding.txtGroupOwner.setText(String.format(Locale.CHINA, OWNER_FORMAT, group.owner.username));
        binding.txtGroupMemberNum.setText(String.format(Locale.CHINA, MEMBER_COUNT_FORMAT, group.memberNum, group.maxMemberNum));

        binding.txtGroupIntroduction.setText(group.introduction);

        // 设置按钮显示样式
        GroupJoinButtonStyler.applyJoinButtonStyle(binding.txtAction, group);

        // Runs after the styler, so for course groups the theme colour replaces whatever border,
        // fill and pressed colours the styler set; other groups keep the styler's colours.
        if(group.isCourseGroup()){
            binding.txtAction.setBorderColor(THEME_COLOR);
            binding.txtAction.setLayout_fill_color(THEME_COLOR);
            binding.txtAction.setLayout_pressed_color(THEME_COLOR);
        }
    }

    private void initMemberList(){
        // Horizontal strip of member avatars.
        binding.manageMemberList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, replacing the list in onMembersLoaded redraws without change
        // animations.
        binding.manageMemberList.setItemAnimator(null);

        // Starts with null data until onMembersLoaded supplies a list; a click on any item opens
        // the full member list, whatever its position.
        memberAdapter = new GroupMemberAdapter(null);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> onMemberItemClick(adapter, view, position));
        binding.manageMemberList.setAdapter(memberAdapter);
    }

    private void showCourse(CourseModel courseModel) {
        binding.setCourseModel(courseModel);
    }

    /**
     * Called for each detail result. The group is stored and bound first; only course groups then
     * request series detail, which comes back through showCourse.
     */
    private void onGroupLoaded(SocialGroupModel group) {
        // 更新并绑定、展示群组信息
        updateGroup(group);

        // 群专属系列课加载
        if(group.isCourseGroup()){
            viewModel.loadSeriesDetail(group.courseId);
        }

        binding.setVipPrice(group.vipPrice);
    }

    /**
     * Picks the toast by checking VIP first, then need-permission, so a VIP group that also needs
     * permission shows "支付成功". If the refreshed group is already joined, the chat opens straight
     * away.
     */
    private void onJoinResult(SocialGroupModel group) {
        // 这里也是申请加入会导致的群组信息刷新
        if(group.isVIPGroup())
            ToastUtils.showShort("支付成功");
        else if(group.joinNeedPermission())
            ToastUtils.showShort("申请成功，等待管理员审核");
        else
            ToastUtils.showShort("操作成功");

        // 更新状态
        updateGroup(group);

        if(group.isJoined()){
            GroupChatActivity.start(context, group.imGroupId);
        }
    }

    /**
     * Observer of the cancel result. It does not reload the group; it sets applyInfo.state to 3 on
     * the current group and rebinds, so the styler recomputes the button from that local state.
     */
    private void onApplyAccepted(Object response) {
        ToastUtils.showShort("操作成功");

        SocialGroupApplyInfo applyInfo = group.applyInfo;
        if (applyInfo != null) {
            applyInfo.state = 3;

            updateGroup(group);
        }
    }

    /**
     * Drops every entry whose isMember() is true, in place through the iterator, which avoids a
     * ConcurrentModificationException from removing during a for-each. A null or empty list skips
     * the filter and is passed to setNewData as it is.
     */
    private void onMembersLoaded(BaseListResponse<SocialGroupMemberUserInfo> response) {
        if(!CollectionUtil.isListEmpty(response.list)){
            Iterator<SocialGroupMemberUserInfo> iterator = response.list.iterator();
            while (iterator.hasNext()){
                SocialGroupMemberUserInfo next = iterator.next();
                if(next.isMember()){
                    iterator.remove();
                }
            }
        }

        memberAdapter.setNewData(response.list);
        // 是否需要加载更多
        AppUtils.updateLoadMoreState(response.pagebar, null, memberAdapter);
    }

    /**
     * All three parameters are unused; any item opens the member list.
     */
    private void onMemberItemClick(BaseQuickAdapter adapter, View view, int position){
        openMemberList();
    }

    /**
     * Logged-out users go to the login flow; logged-in users get nothing until the group has
     * loaded.
     */
    private void onReportMenuClick() {
        if(LoginUtils.isLogin()){
            if(group != null) {
                showReportDialog();
            }
        }else{
            onLoginRequired();
        }
    }

    /**
     * Order of checks matters: login, then a loaded group, then state 1 opens the chat before any
     * type check. A course or VIP group the user has already joined therefore goes to the chat
     * rather than to a purchase dialog. Only plain groups reach handleJoinAction here.
     */
    private void onJoinClick() {
        // 登录判断
        if(!LoginUtils.isLogin()){
            onLoginRequired();
            return;
        }

        if(group == null) return;

        // 获取群状态
        int state = GroupJoinButtonStyler.getJoinState(group);

        if(state == 1) {
            // 跳转群聊页
            GroupChatActivity.start(context, group.imGroupId);
            return;
        }

        if (group.isCourseGroup()) {
            // 展示系列课弹窗
            showActionDialog();
            return;
        }

        if (group.isVIPGroup()) {
            // 展示支付弹窗
            showPayDialog();
            return;
        }

        handleJoinAction(group);
    }

    /**
     * Sends the month count chosen in the pay dialog, together with the activity's groupId.
     */
    private void onVipPaid(int month) {
        viewModel.renewGroupMonths(groupId, month);
    }

    private void onApplyConfirmed(int answer, String content) {
        viewModel.updateGroupContent(answer, content);
    }

    private void onOptionSelected(int answer) {
        viewModel.cancelJoin(answer);
    }

    /**
     * The amount is refreshed from the current group on every call. The isAdded check keeps a
     * second tap from adding the same fragment again while it is still attached.
     */
    private void showPayDialog() {
        if(payDialog == null) {
            payDialog = new GroupPayDialogFragment();
            payDialog.setConfirmationListener(month -> onVipPaid(month));
        }

        payDialog.setAmount(group.vipPrice);
        // 群组VIP类型，展示支付弹窗
        if(!payDialog.isAdded())
            payDialog.show(getSupportFragmentManager(), "GroupPayDialogFragment");
    }

    /**
     * The group and user name are bound only when the dialog is first created; later calls just
     * show the same instance.
     */
    private void showJoinApplyDialog(SocialGroupModel group) {
        if(joinApplyDialog == null) {
            joinApplyDialog = new ApplyJoinGroupDialog(context);
            joinApplyDialog.setListener((answer, content) -> onApplyConfirmed(answer, content));
            joinApplyDialog.bindGroup(group, UserSession.getUserName());
        }

        joinApplyDialog.show();
    }

    /**
     * setGroup also runs only once, at creation.
     */
    private void showOptionDialog() {
        if(optionDialog == null) {
            optionDialog = new CancelApplyDialog(context);
            optionDialog.setListener(answer-> onOptionSelected(answer));
            optionDialog.setGroup(group);
        }

        optionDialog.show();
    }

    /**
     * Bound once to the group id with report type 9; isShowing stops a second show while it is
     * open.
     */
    private void showReportDialog() {
        if(reportDialog == null){
            reportDialog = new ReportDialog(context);
            reportDialog.bind(group.groupId, 9);
        }


        if(!reportDialog.isShowing()) {
            reportDialog.show();
        }
    }

    /**
     * Opens the list in STATUS_VIEW for a result, and a RESULT_OK return leads onActivityResult to
     * reload the detail.
     */
    private void openMemberList() {
        if(group == null) return;

        Bundle arguments = GroupMemberListActivity.newArguments(groupId, GroupMemberListActivity.STATUS_VIEW);
        openActivityForResultWithExtras(GroupMemberListActivity.class, arguments, REQUEST_MEMBER_LIST);
    }

    /**
     * Shared by onJoinClick for plain groups and by the course dialog's onAlreadyBought. State 5
     * offers to cancel, state 4 opens the apply form, and state 3 calls updateGroupContent at once
     * with groupId and null content; any other state does nothing.
     */
    private void handleJoinAction(SocialGroupModel group){
        if(group == null) return;

        // 获取群状态
        int state = GroupJoinButtonStyler.getJoinState(group);

        if(state == 5){
            // 取消申请
            showOptionDialog();
            return;
        }

        if(state == 4){
            showJoinApplyDialog(group);
            return;
        }

        if(state == 3) {
            viewModel.updateGroupContent(groupId, null);
        }
    }

    /**
     * Assigning the field first is required because bindGroupInfo reads this.group rather than its
     * argument. The group stays shared through AccountManager until onAfterDestroy sets it to
     * null.
     */
    private void updateGroup(SocialGroupModel group) {
        this.group = group;
        // 更新群角标
        binding.groupTagView.bind(group);

        // 设置当前的群组
        AccountManager.getInstance().setGroup(group);

        // 绑定基础信息
        bindGroupInfo();
    }

    /**
     * Every ViewModel error, not only member-list ones, ends up here; it only updates the
     * load-more state with a null pagebar and shows no message.
     */
    @Override
    protected void showViewModelError(Throwable e) {
        // 不管请求成功与否，都要处理“加载更多”
        AppUtils.updateLoadMoreState(null, null, memberAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    protected GroupInfoVM createViewModel() {
        return createViewModel(GroupInfoVM.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Every later request uses this id.
        groupId = IntentExtrasUtil.getIntExtra(intent, EXTRA_GROUP_ID);
    }

    /**
     * Each observer is registered before its matching load call, so the first result already has a
     * receiver.
     */
    @Override
    protected void initViews() {
        // 观察课程系列的数据
        viewModel.observeSeriesDetail(this, this::showCourse);

        // 观察群详情
        viewModel.observeGroupDetail(this, this::onGroupLoaded);
        // 加载群详情
        viewModel.loadGroupDetail(groupId);

        // 加群操作响应
        viewModel.observeGroupUpdate(this, this::onJoinResult);

        viewModel.observeCancelResult(this, this::onApplyAccepted);

        // 观察群成员数据
        viewModel.observeMembers(this, this::onMembersLoaded);
        // Results arrive in onMembersLoaded, which needs memberAdapter from initMemberList.
        viewModel.loadMembers(groupId);
    }

    @Override
    protected void initData() {
        // The whole manage row opens the member list, the same as tapping an avatar.
        ViewBindingAdapters.setClickListener(binding.linGroupManage, this::openMemberList);
        binding.title.setRightClickListener(this::onReportMenuClick);
        // 点击整体
        ViewBindingAdapters.setClickListener(binding.groupRoot, this::openCourse);
        // 点击按钮
        ViewBindingAdapters.setClickListener(binding.txtAction, this::onJoinClick);

        // 初始化列表组件
        initMemberList();
    }

    @Override
    protected void onAfterDestroy() {
        // 清空当前的群组
        AccountManager.getInstance().setGroup(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns change nothing.
        if(resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_MEMBER_LIST:
                // 重新拉取群详情
                viewModel.loadGroupDetail(groupId);
                break;
        }
    }
}
