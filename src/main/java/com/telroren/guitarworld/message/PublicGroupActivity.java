/*
 * Lists the social groups of one user, whose uid and name come from the launching intent, with
 * swipe-to-refresh and adapter-driven load-more, and runs the join flows for each group. Tapping a
 * row opens the group chat when GroupJoinButtonStyler reports state 1, and opens the group info
 * page otherwise. The action button is hidden on the signed-in user's own list and needs login.
 * Course groups then go through a course purchase dialog and VIP groups through a payment dialog;
 * other groups go through handleGroupClick, which picks by join state between an owner dialog, an
 * apply dialog and a direct join request. View-model results update the affected row through
 * onGroupActionDone or onActionResult, and each dialog is created once and bound again to the
 * current group every time it is shown.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.ActivityPublicGroupBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.message.adapter.GroupListAdapter;
import com.telroren.guitarworld.message.dialog.ApplyJoinGroupDialog;
import com.telroren.guitarworld.message.dialog.CancelApplyDialog;
import com.telroren.guitarworld.message.dialog.CourseGroupBuyTipsFragment;
import com.telroren.guitarworld.message.dialog.GroupPayDialogFragment;
import com.telroren.guitarworld.message.util.GroupJoinButtonStyler;
import com.telroren.guitarworld.message.vm.PublicGroupVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;

import java.util.Locale;

/**
 * 公共群页面
 */
public class PublicGroupActivity extends BaseViewModelActivity<PublicGroupVM, ActivityPublicGroupBinding> {

    /**
     * These extra keys are written by createArguments and read in onHandleIntent; both sides must
     * use the same constants.
     */
    private static final String uidKey = "KEY_Uid";
    private static final String userNameKey = "KEY_UserName";
    /**
     * Filled with userName for the title; for example, "abc" gives "abc的粉丝群".
     */
    private static final String titleFormat = "%s的粉丝群";

    /**
     * Whose groups are listed; also compared with UserSession.getUid() to hide the action button
     * on one's own list.
     */
    private int uid;
    private String userName;
    /**
     * The page index from the last response; loadNextPage asks for the page after it.
     */
    private int currentPage;
    private GroupListAdapter groupAdapter;

    private ApplyJoinGroupDialog applyDialog;
    private CancelApplyDialog ownerDialog;
    private GroupPayDialogFragment payDialog;
    private CourseGroupBuyTipsFragment courseGroupDialog;

    /**
     * Builds the extras that onHandleIntent reads back, so a caller launches this screen with
     * exactly these two values.
     */
    public static Bundle createArguments(int uid, String userName) {
        Bundle args = new Bundle();

        args.putInt(uidKey, uid);
        args.putString(userNameKey, userName);

        return args;
    }

    private void showCourseGroupDialog(SocialGroupModel group) {
        // The dialog and its listener are created only once. A "buy" choice opens the course
        // detail, and an "already bought" choice goes back into handleGroupClick so the normal
        // join flow continues.
        if (courseGroupDialog == null) {
            courseGroupDialog = new CourseGroupBuyTipsFragment();
            courseGroupDialog.setListener(new CourseGroupBuyTipsFragment.CourseBuyHost() {
                @Override
                public void onGroupBuy(int courseId) {
                    openCourseDetail(courseId);
                }

                @Override
                public void onAlreadyBought(SocialGroupModel currentGroup) {
                    handleGroupClick(currentGroup);
                }

                @Override
                public FragmentManager getHostFragmentManager() {
                    return getSupportFragmentManager();
                }
            });
        }
        // The group is set before loadCourseDetail so the detail that is loaded belongs to the
        // group just tapped.
        courseGroupDialog.setGroup(group);
        courseGroupDialog.loadCourseDetail();
    }

    private void openCourseDetail(int courseId) {
        CourseDetailActivity.launch(context, courseId);
    }

    private void setupList() {
        binding.refreshView.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.refreshView.setColorSchemeResources(R.color.color_52CC72);
        binding.refreshView.setOnRefreshListener(this::requestRefresh);

        binding.groupList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        groupAdapter = new GroupListAdapter(null) {
            @Override
            protected void convert(BaseViewHolder holder, SocialGroupModel item) {
                super.convert(holder, item);
                // On the signed-in user's own list the action button is hidden on every row; on
                // any other list it is shown again, because rows are recycled.
                if (uid == UserSession.getUid()) {
                    holder.getView(R.id.txtAction).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.txtAction).setVisibility(View.VISIBLE);
                }
            }
        };
        groupAdapter.setOnItemClickListener(this::onItemClick);
        groupAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // The adapter calls loadNextPage as the user scrolls near the end; with the preload number
        // of 10 it starts when about 10 items remain.
        groupAdapter.setOnLoadMoreListener(this::loadNextPage, binding.groupList);
        groupAdapter.setPreLoadNumber(10);
        binding.groupList.setAdapter(groupAdapter);
    }

    private void onGroupsLoaded(BaseListResponse<SocialGroupModel> response) {
        currentPage = response.pagebar.currentPageIndex;
        // Page 1, from the first load or a refresh, replaces the list, and any other page is
        // appended.
        if (currentPage == 1) {
            groupAdapter.setNewData(response.list);
        } else {
            groupAdapter.addData(response.list);
        }
        AppUtils.updateLoadMoreState(response.pagebar, binding.refreshView, groupAdapter);
    }

    private void onGroupActionDone(SocialGroupModel updatedGroup) {
        // The VIP check comes first, so a group that is both VIP and permission-gated reports
        // payment success.
        if (updatedGroup.isVIPGroup()) {
            ToastUtils.showShort("支付成功");
        } else if (updatedGroup.joinNeedPermission()) {
            ToastUtils.showShort("申请成功，等待管理员审核");
        } else {
            ToastUtils.showShort("操作成功");
        }
        groupAdapter.updateGroup(updatedGroup);
        // Once the group is joined, its chat opens straight away.
        if (updatedGroup.isJoined()) {
            GroupChatActivity.start(context, updatedGroup.imGroupId);
        }
    }

    private void onActionResult(Integer id) {
        ToastUtils.showShort("操作成功");
        groupAdapter.refreshGroup(id);
    }

    private void requestRefresh() {
        viewModel.loadGroups(1, uid);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a click position that no longer exists in the adapter.
        if (groupAdapter == null || groupAdapter.getItemCount() <= position) {
            return;
        }
        SocialGroupModel item = groupAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // State 1 opens the chat directly; every other state shows the group info page for the
        // group id.
        if (GroupJoinButtonStyler.getJoinState(item) == 1) {
            GroupChatActivity.start(context, item.imGroupId);
        } else {
            openActivityWithExtras(GroupInfoActivity.class, GroupInfoActivity.buildArguments(item.groupId));
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (groupAdapter == null || groupAdapter.getItemCount() <= position) {
            return;
        }

        SocialGroupModel item = groupAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.txtAction) {
            // Without login no join flow starts; onLoginRequired is called instead.
            if (!LoginUtils.isLogin()) {
                onLoginRequired();
                return;
            }
            // Course groups are checked before VIP groups, so a group that is both goes through
            // the course dialog.
            if (item.isCourseGroup()) {
                showCourseGroupDialog(item);
            } else if (item.isVIPGroup()) {
                showPayDialog(item);
            } else {
                handleGroupClick(item);
            }
        }
    }

    private void loadNextPage() {
        // The page after the last one received; for example, after page 3 arrives this requests
        // page 4.
        viewModel.loadGroups(currentPage + 1, uid);
    }

    private void payForGroup(SocialGroupModel group, int paymentMode) {
        viewModel.payJoin(group.groupId, paymentMode);
    }

    private void submitJoinApply(int groupId, String remark) {
        viewModel.applyJoin(groupId, remark);
    }

    private void handleOwnerAction(int groupId) {
        viewModel.cancelApply(groupId);
    }

    private void showPayDialog(SocialGroupModel group) {
        if (payDialog == null) {
            payDialog = new GroupPayDialogFragment();
        }
        // the dialog is reused, so the listener must pay for the group shown now
        payDialog.setConfirmationListener(paymentMode -> payForGroup(group, paymentMode));
        payDialog.setAmount(group.vipPrice);
        // Showing a DialogFragment that is already added would throw, so a visible dialog only has
        // its amount and listener updated.
        if (!payDialog.isAdded()) {
            payDialog.show(getSupportFragmentManager(), "GroupPayDialogFragment");
        }
    }

    private void showApplyDialog(SocialGroupModel group) {
        if (applyDialog == null) {
            applyDialog = new ApplyJoinGroupDialog(context);
            applyDialog.setListener(this::submitJoinApply);
        }
        // Bound again on every show with the current group and the signed-in user's name.
        applyDialog.bindGroup(group, UserSession.getUserName());
        applyDialog.show();
    }

    private void showOwnerDialog(SocialGroupModel group) {
        if (ownerDialog == null) {
            ownerDialog = new CancelApplyDialog(context);
            ownerDialog.setListener(this::handleOwnerAction);
        }
        ownerDialog.setGroup(group);
        ownerDialog.show();
    }

    private void handleGroupClick(SocialGroupModel group) {
        if (group == null) {
            return;
        }
        int actionType = GroupJoinButtonStyler.getJoinState(group);
        // Only states 5, 4 and 3 act here; any other state, including 1, does nothing.
        if (actionType == 5) {
            showOwnerDialog(group);
        } else if (actionType == 4) {
            showApplyDialog(group);
        } else if (actionType == 3) {
            // State 3 sends a join request at once with a null remark, without showing any dialog.
            viewModel.applyJoin(group.groupId, null);
        }
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Passes no pagebar to the same helper used for loaded pages, because no page arrived.
        AppUtils.updateLoadMoreState(null, binding.refreshView, groupAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_group;
    }

    @Override
    protected PublicGroupVM createViewModel() {
        return createViewModel(PublicGroupVM.class);
    }

    @Override
    protected void initViews() {
        viewModel.observeGroups(this, this::onGroupsLoaded);
        // The spinner is turned on by hand because this first load is started in code, not by a
        // swipe.
        binding.refreshView.setRefreshing(true);
        currentPage = 1;
        viewModel.loadGroups(currentPage, uid);

        // These observers carry the results of the join, payment, apply and cancel requests back
        // to the rows.
        viewModel.observeJoinResult(this, this::onGroupActionDone);
        viewModel.observeActionResult(this, this::onActionResult);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Reads back the values written by createArguments; uid then drives every loadGroups call.
        uid = IntentExtrasUtil.getIntExtra(intent, uidKey);
        userName = IntentExtrasUtil.getStringExtra(intent, userNameKey);
    }

    @Override
    protected void initData() {
        binding.title.setTitle_text(String.format(Locale.CHINA, titleFormat, userName));

        setupList();
    }
}
