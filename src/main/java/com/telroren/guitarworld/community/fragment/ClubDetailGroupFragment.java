/*
 * Drives a club's group tab: each loaded group goes to the joined list when it has memberInfo,
 * otherwise to the unjoined list, and each list feeds its own RecyclerView adapter. onGroupsLoaded
 * then picks which sections show, by comparing tabType with the current user's uid and by whether
 * any joined group exists. A tap on an unjoined item's txtAction button is routed by group kind to
 * a course dialog, a VIP pay dialog, or a join-state branch that opens an apply or cancel dialog
 * or calls the view model directly. View-model results come back through the observers set up in
 * initData, which show a toast and refresh the unjoined adapter. resetViews clears everything and
 * hides every section; initView and onError both call it.
 */
package com.telroren.guitarworld.community.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.adapter.JoinedGroupAdapter;
import com.telroren.guitarworld.community.vm.ClubDetailGroupVM;
import com.telroren.guitarworld.course.activity.CourseDetailActivity;
import com.telroren.guitarworld.databinding.FragmentClubDetailGroupBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.message.CreateNewGroupActivity;
import com.telroren.guitarworld.message.GroupInfoActivity;
import com.telroren.guitarworld.message.adapter.GroupListAdapter;
import com.telroren.guitarworld.message.dialog.ApplyJoinGroupDialog;
import com.telroren.guitarworld.message.dialog.CancelApplyDialog;
import com.telroren.guitarworld.message.dialog.CourseGroupBuyTipsFragment;
import com.telroren.guitarworld.message.dialog.GroupPayDialogFragment;
import com.telroren.guitarworld.message.util.GroupJoinButtonStyler;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：俱乐部详情：班级Tab
 */
public class ClubDetailGroupFragment extends VmFragment<ClubDetailGroupVM, FragmentClubDetailGroupBinding> {

    // 收起状态箭头旋转角度
    private static final float FLAT_ANGLE = 0;
    // 展开状态箭头旋转角度
    private static final float FLIPPED_ANGLE = -180;
    // 箭头旋转动画时长
    private static final int ANIMATION_DURATION_MS = 200;

    // 加入的班级列表
    private final List<SocialGroupModel> joinedGroups = new ArrayList<>();
    // 未加入的班级列表
    private final List<SocialGroupModel> unjoinedGroups = new ArrayList<>();

    /**
     * Compared with UserSession.getUid() to decide whether the page is the current user's own.
     * Reset to 0 by resetViews.
     */
    private int tabType;
    /**
     * Built over joinedGroups in initJoinedList; onGroupsLoaded and resetViews refill or clear
     * that list and then call notifyDataSetChanged on this adapter.
     */
    private JoinedGroupAdapter joinedGroupAdapter;
    private GroupListAdapter unjoinedGroupAdapter;

    /**
     * The dialogs are created on first use and kept for later taps; their listeners are attached
     * only when they are created.
     */
    private ApplyJoinGroupDialog actionDialog;
    private CancelApplyDialog memberDialog;
    /**
     * Despite its name, this one turns the arrow from -180 to 0, and toggleUnjoinedList starts it
     * while hiding the unjoined list.
     */
    private ValueAnimator expandAnimator;
    /**
     * Turns the arrow from 0 to -180 and is started while the unjoined list is being shown.
     */
    private ValueAnimator collapseAnimator;
    private CourseGroupBuyTipsFragment courseDialog;
    private GroupPayDialogFragment vipPayDialog;

    /**
     * May be null; it is told about load results in onGroupsLoaded and about tabType changes in
     * setTabType.
     */
    private GroupListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_detail_group;
    }

    @Override
    protected ClubDetailGroupVM createViewModel() {
        return getViewModel(ClubDetailGroupVM.class);
    }

    @Override
    protected void initData() {
        // Join results arrive as a full group, while pay results arrive only as an id; both
        // handlers update unjoinedGroupAdapter.
        viewModel.observeGroupJoined(this, this::onGroupJoined);
        viewModel.observePayResult(this, this::onPayResult);
    }

    @Override
    protected void initView() {
        // Runs before the adapters exist, which is why resetViews checks them for null; every
        // section stays hidden until data arrives.
        resetViews();

        initJoinedList();
        // The linGroupNoJoin header row opens and closes the unjoined list and turns the arrow
        // with it.
        ViewBindingAdapters.setClickListener(binding.linGroupNoJoin, () -> toggleUnjoinedList());
        initUnjoinedList();

        // 新建班级
        ViewBindingAdapters.setClickListener(binding.linGroupCreate, () -> openCreateGroup());
    }

    private void initJoinedList() {
        binding.joinedGroupList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        joinedGroupAdapter = new JoinedGroupAdapter(joinedGroups);
        joinedGroupAdapter.setOnItemClickListener(this::onJoinedItemClick);
        binding.joinedGroupList.setAdapter(joinedGroupAdapter);
    }

    private void initUnjoinedList() {
        binding.noJoinGroupList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        unjoinedGroupAdapter = new GroupListAdapter(unjoinedGroups);
        unjoinedGroupAdapter.setOnItemClickListener(this::onUnjoinedItemClick);
        unjoinedGroupAdapter.setOnItemChildClickListener(this::onUnjoinedItemChildClick); // 申请加入
        binding.noJoinGroupList.setAdapter(unjoinedGroupAdapter);
    }

    /**
     * 展开或收起时旋转箭头
     *
     * @param animation 当前旋转角度动画值
     */
    private void updateArrowRotation(ValueAnimator animation) {
        // The cast holds because createExpandAnimator builds both animators with ofFloat.
        binding.imgGroupArrow.setRotation((Float) animation.getAnimatedValue());
    }

    // 加入班级成功的情况
    private void onGroupJoined(SocialGroupModel group) {
        // 判断是否是PAY的行为
        if (group.isVIPGroup()) {
            // VIP is checked first, so a VIP group that also needs permission gets the payment
            // toast.
            ToastUtils.showShort("支付成功");
        } else if (group.joinNeedPermission()) {
            ToastUtils.showShort("申请成功，等待管理员审核");
        } else {
            ToastUtils.showShort("操作成功");
        }

        // Chat opens only when the refreshed group reports it is joined, so a request that still
        // needs approval leaves the user on this tab.
        unjoinedGroupAdapter.refreshGroup(group);
        if (group.isJoined()) {
            GroupChatActivity.start(context, group.imGroupId);
        }
    }

    private void onPayResult(Integer groupId) {
        ToastUtils.showShort("操作成功");
        // 改变UI
        unjoinedGroupAdapter.refreshGroupById(groupId);
    }

    private void onJoinedItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Returns early when the adapter is unset or has no item at this position.
        if (joinedGroupAdapter == null || joinedGroupAdapter.getItem(position) == null) {
            return;
        }

        SocialGroupModel group = joinedGroupAdapter.getItem(position);
        if (group == null) {
            return;
        }

        // 打开会话
        GroupChatActivity.start(context, group.imGroupId);
    }

    private void onUnjoinedItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (unjoinedGroupAdapter == null || unjoinedGroupAdapter.getItem(position) == null) {
            return;
        }

        SocialGroupModel group = unjoinedGroupAdapter.getItem(position);
        if (group == null) {
            return;
        }

        int state = GroupJoinButtonStyler.getJoinState(group);
        // State 1 opens the group chat; every other state opens the group info page with groupId.
        if (state == 1) {
            // 已加入，进入聊天
            GroupChatActivity.start(context, group.imGroupId);
        } else {
            // 未加入，进入班级详情
            openActivityWithBundle(GroupInfoActivity.class, GroupInfoActivity.buildArguments(group.groupId));
        }
    }

    private void onUnjoinedItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions at or beyond the item count are dropped before getItem is called.
        if (unjoinedGroupAdapter == null || unjoinedGroupAdapter.getItemCount() <= position) {
            return;
        }

        SocialGroupModel group = unjoinedGroupAdapter.getItem(position);
        if (group == null) {
            return;
        }

        // 加入
        if (view.getId() == R.id.txtAction) {
            //是否登录
            if (!LoginUtils.isLogin()) {
                startLogin();
                return;
            }
            if (group.isCourseGroup()) {
                //课程班级
                showCourseDialog(group);
            } else if (group.isVIPGroup()) {
                // VIP班级
                showVipPayDialog(group);
            } else {
                // 普通班级
                handleGroupClick(group);
            }
        }
    }

    private void handleGroupClick(SocialGroupModel group) {
        if (group == null) {
            return;
        }

        // State 5 opens the cancel dialog, state 4 opens the apply dialog, and state 3 joins
        // straight away with a null message; any other state does nothing. The course dialog's
        // onAlreadyBought callback also reaches this method.
        int state = GroupJoinButtonStyler.getJoinState(group);
        if (state == 5) {
            showMemberDialog(group);
        } else if (state == 4) {
            showActionDialog(group);
        } else if (state == 3) {
            viewModel.performGroupAction(group.groupId, null);
        }
    }

    private void showActionDialog(SocialGroupModel group) {
        if (actionDialog == null) {
            actionDialog = new ApplyJoinGroupDialog(context);
            // A confirmation calls the same view-model action as state 3, but passes the message
            // typed into the dialog.
            actionDialog.setListener(this::onActionConfirmed);
        }

        // Rebound on every show, so the reused dialog always reflects the group that was tapped
        // and is prefilled with the user name.
        actionDialog.bindGroup(group, UserSession.getUserName());
        actionDialog.show();
    }

    private void showMemberDialog(SocialGroupModel group) {
        if (memberDialog == null) {
            memberDialog = new CancelApplyDialog(context);
            // Cancel confirmations go to performMemberAction with the group id.
            memberDialog.setListener(this::onMemberAction);
        }

        memberDialog.setGroup(group);
        memberDialog.show();
    }

    private void showCourseDialog(SocialGroupModel group) {
        if (courseDialog == null) {
            courseDialog = new CourseGroupBuyTipsFragment();
            courseDialog.setListener(new CourseGroupBuyTipsFragment.CourseBuyHost() {
                @Override
                public void onGroupBuy(int id) {
                    // A buy request opens the course detail page for the id given by the dialog.
                    openCourseDetail(id);
                }

                @Override
                public void onAlreadyBought(SocialGroupModel group) {
                    handleGroupClick(group);
                }

                @Override
                public FragmentManager getHostFragmentManager() {
                    return getParentFragmentManager();
                }
            });
        }

        // This method does not call show itself: it hands over the group and starts
        // loadCourseDetail.
        courseDialog.setGroup(group);
        courseDialog.loadCourseDetail();
    }

    private void showVipPayDialog(SocialGroupModel group) {
        if (vipPayDialog == null) {
            vipPayDialog = new GroupPayDialogFragment();
        }
        // Replaced on every call because the lambda captures the tapped group; a listener set only
        // once would keep paying for the first group.
        vipPayDialog.setConfirmationListener(payType -> {
            confirmVipPay(group, payType);
        });

        vipPayDialog.setAmount(group.vipPrice);
        // Showing an already added fragment instance throws IllegalStateException, so a second tap
        // only updates the amount.
        if (!vipPayDialog.isAdded()) {
            vipPayDialog.show(getParentFragmentManager(), "GroupPayDialogFragment");
        }
    }

    private void openCourseDetail(int id) {
        CourseDetailActivity.launch(context, id);
    }

    /**
     * true makes an animator that turns 0 to -180, and false makes one that turns -180 to 0.
     * Either runs for 200 ms and writes each frame to imgGroupArrow.
     */
    private ValueAnimator createExpandAnimator(boolean isCollapsed) {
        final ValueAnimator valueAnimator;
        if (isCollapsed) {
            valueAnimator = ValueAnimator.ofFloat(FLAT_ANGLE, FLIPPED_ANGLE);
        } else {
            valueAnimator = ValueAnimator.ofFloat(FLIPPED_ANGLE, FLAT_ANGLE);
        }

        valueAnimator.addUpdateListener(this::updateArrowRotation);
        valueAnimator.setDuration(ANIMATION_DURATION_MS);
        return valueAnimator;
    }

    private void openCreateGroup() {
        openActivity(CreateNewGroupActivity.class);
    }

    private void confirmVipPay(SocialGroupModel group, int payType) {
        viewModel.payForGroup(group.groupId, payType);
    }

    private void onActionConfirmed(int groupId, String message) {
        viewModel.performGroupAction(groupId, message);
    }

    private void onMemberAction(int groupId) {
        viewModel.performMemberAction(groupId);
    }

    private void toggleUnjoinedList() {
        // Uses an exact float comparison: 0 counts as hidden, and any other angle counts as shown.
        // Example: a second tap at -90, while the first animation is still running, takes the else
        // branch, which jumps the arrow to -180, animates it to 0 and hides the list.
        boolean isExpanded = binding.imgGroupArrow.getRotation() == FLAT_ANGLE;

        // Both animators are cancelled so only one drives imgGroupArrow at a time.
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        if (collapseAnimator != null) {
            collapseAnimator.cancel();
        }

        // Arrow at 0 turns to -180 and the unjoined list is shown. -180 always pairs with a
        // visible noJoinGroupList, as in onGroupsLoaded.
        if (isExpanded) {
            if (collapseAnimator == null) {
                collapseAnimator = createExpandAnimator(true);
            }

            collapseAnimator.start();
            // Visibility changes at once and does not wait for the 200 ms rotation to finish.
            binding.noJoinGroupList.setVisibility(View.VISIBLE);
        } else {
            if (expandAnimator == null) {
                expandAnimator = createExpandAnimator(false);
            }

            expandAnimator.start();
            binding.noJoinGroupList.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onGroupsLoaded(BaseListResponse<SocialGroupModel> result) {
        // Called from outside the fragment, so a result can arrive after the view is destroyed.
        if (binding == null) {
            return;
        }

        //重置数据
        joinedGroups.clear();
        unjoinedGroups.clear();

        if (listener != null) {
            // Reports true when this is the user's own page or the result has any group. Example:
            // another user's page with an empty list reports false.
            listener.onLoadResult(tabType == UserSession.getUid() || !CollectionUtil.isListEmpty(result.list));
        }

        if (!CollectionUtil.isListEmpty(result.list)) {
            for (SocialGroupModel group : result.list) {
                // memberInfo alone decides the split: a non-null value means joined.
                if (group.memberInfo != null) {
                    joinedGroups.add(group);
                } else {
                    unjoinedGroups.add(group);
                }
            }
        }

        joinedGroupAdapter.notifyDataSetChanged();
        unjoinedGroupAdapter.notifyDataSetChanged();

        // 是自己时展示新建班级入口
        if (tabType == UserSession.getUid()) {
            // On the user's own page, any unjoined groups are still loaded into their adapter but
            // stay hidden, and the create entry is shown.
            binding.joinedGroupList.setVisibility(View.VISIBLE);
            binding.linGroupNoJoin.setVisibility(View.GONE);
            binding.noJoinGroupList.setVisibility(View.GONE);
            binding.linGroupCreate.setVisibility(View.VISIBLE);
        } else {
            // 可能有已加入的班级 和 未加入的班级
            if (!joinedGroups.isEmpty()) {
                // With joined groups present, the unjoined list starts collapsed with the arrow at
                // 0. With none, it starts open with the arrow at -180, even when it is empty too.
                // This keeps toggleUnjoinedList's angle test in line with visibility.
                binding.joinedGroupList.setVisibility(View.VISIBLE);
                binding.linGroupNoJoin.setVisibility(View.VISIBLE);
                binding.imgGroupArrow.setRotation(FLAT_ANGLE);
                binding.noJoinGroupList.setVisibility(View.GONE);
                binding.linGroupCreate.setVisibility(View.GONE);
            } else {
                binding.joinedGroupList.setVisibility(View.GONE);
                binding.linGroupNoJoin.setVisibility(View.VISIBLE);
                binding.imgGroupArrow.setRotation(FLIPPED_ANGLE);
                binding.noJoinGroupList.setVisibility(View.VISIBLE);
                binding.linGroupCreate.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void resetViews() {
        // Also reached from onError, possibly after the view is destroyed.
        if (binding == null) {
            return;
        }

        // onGroupsLoaded's own-page check compares 0 with the uid until setTabType runs again.
        tabType = 0;

        //我加入的
        joinedGroups.clear();
        if (joinedGroupAdapter != null) {
            joinedGroupAdapter.notifyDataSetChanged();
        }

        //我未加入的
        unjoinedGroups.clear();
        if (unjoinedGroupAdapter != null) {
            unjoinedGroupAdapter.notifyDataSetChanged();
        }

        //界面所有控件和布局
        binding.joinedGroupList.setVisibility(View.GONE);
        binding.linGroupNoJoin.setVisibility(View.GONE);
        // The arrow goes back to 0 to match the hidden unjoined list.
        binding.imgGroupArrow.setRotation(FLAT_ANGLE);
        binding.noJoinGroupList.setVisibility(View.GONE);
        binding.linGroupCreate.setVisibility(View.GONE);
    }

    public void setGroupListener(GroupListener listener) {
        this.listener = listener;
    }

    public void setTabType(int tabType) {
        // Stored before the listener is called, so the listener sees the new value.
        this.tabType = tabType;
        if (listener != null) {
            listener.onTypeChanged(tabType);
        }
    }


    @Override
    protected void onError(Throwable th) {
        // 出错时重置界面
        resetViews();
    }

    /**
     * onLoadResult gets the own-page-or-non-empty flag from onGroupsLoaded, and onTypeChanged gets
     * the value passed to setTabType.
     */
    public interface GroupListener {
        void onLoadResult(boolean result);

        void onTypeChanged(int type);
    }
}
