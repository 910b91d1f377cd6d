/*
 * Shows a paged list of one course's social groups and lets the user join, apply to, or withdraw
 * an application from each. The course id and bought flag come from intent extras, then initViews
 * subscribes to three view-model streams and requests page 1, and initData wires pull-to-refresh,
 * load-more and the adapter. A button tap passes a login check and reaches onGroupAction, which
 * calls the view model directly or through a dialog. Results come back through the observers,
 * which patch single adapter rows in place instead of reloading the list.
 */
package com.telroren.guitarworld.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.course.model.CourseGroupVM;
import com.telroren.guitarworld.databinding.ActivityRecyclerViewBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.message.GroupInfoActivity;
import com.telroren.guitarworld.message.dialog.ApplyJoinGroupDialog;
import com.telroren.guitarworld.message.dialog.CancelApplyDialog;
import com.telroren.guitarworld.message.util.GroupJoinButtonStyler;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;

import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CourseGroupActivity extends BaseViewModelActivity<CourseGroupVM, ActivityRecyclerViewBinding> {
    private int courseId;
    private BaseRecyclerAdapter<SocialGroupModel> adapter;
    /**
     * When true, non-member rows show "加入" and any button tap joins directly with no reason and no
     * dialog.
     */
    private boolean bought;
    /**
     * Page index last reported by the server; load-more asks for the page after it.
     */
    private int currentPage;

    private ApplyJoinGroupDialog applyDialog;
    private CancelApplyDialog operateDialog;

    /**
     * The keys here must match the ones read back in onHandleIntent.
     */
    public static Bundle createArguments(int courseId, boolean bought) {
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId", courseId);
        bundle.putBoolean("Bought", bought);
        return bundle;
    }

    @Override
    protected CourseGroupVM createViewModel() {
        return createViewModel(CourseGroupVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    protected void initViews() {
        // The joined-group stream goes to onJoinResult and the left-group id stream to
        // onOperationResult.
        viewModel.observeGroupList(this, this::onGroupListLoaded);
        viewModel.observeCreatedGroup(this, this::onJoinResult);
        viewModel.observeLeftGroupId(this, this::onOperationResult);

        // Uses courseId, so it depends on onHandleIntent having already stored it.
        currentPage = 1;
        viewModel.loadGroups(1, courseId);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Stops both spinners because the failed call may have been a refresh or a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        ToastUtils.showShort("操作失败");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        courseId = IntentExtrasUtil.getIntExtra(intent, "CourseId");
        bought = IntentExtrasUtil.getBooleanExtra(intent, "Bought", false);
    }

    @Override
    protected void initData() {
        binding.titleLayout.setTitle_text("课程群");

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Initialize Adapter
        adapter = new BaseRecyclerAdapter<SocialGroupModel>(context, null, R.layout.item_course_group, BR.group) {
            private void handleItemAction(SocialGroupModel item) {
                // Every join, apply or cancel action needs a logged-in user, so the chain stops
                // here otherwise.
                if (!LoginUtils.isLogin()) {
                    CourseGroupActivity.this.onLoginRequired();
                    return;
                }
                CourseGroupActivity.this.onGroupAction(item);
            }

            @Override
            public void convert(BaseViewHolder holder, int position, SocialGroupModel item, Object payload) {
                super.convert(holder, position, item, payload);
                TextView joinButton = holder.getView(R.id.group_apply);

                // Determine button state using utility class
                if (item.memberInfo == null && bought) {
                    joinButton.setText("加入");
                } else {
                    GroupJoinButtonStyler.applyJoinTextStyle(joinButton, item);
                }

                // Set click listener using ViewBindingAdapters
                ViewBindingAdapters.setClickListener(joinButton, () -> handleItemAction(item));
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);

        // Setup RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    // --- Logic Methods ---

    private void onGroupListLoaded(BaseListResponse<SocialGroupModel> response) {
        AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);
        // Taken from the response, not the request, so if the server returns page 2 the next
        // load-more asks for page 3.
        currentPage = response.pagebar.currentPageIndex;
        adapter.setPageData(response.list, currentPage);
    }

    private void onJoinResult(SocialGroupModel model) {
        // Swaps the row for the returned model first, so the list is current before any
        // navigation.
        updateGroupInList(model);
        // Bought courses and groups without approval are joined directly
        if (bought || !model.joinNeedPermission()) {
            ToastUtils.showShort("操作成功");
            GroupChatActivity.start(context, model.imGroupId);
        } else {
            ToastUtils.showShort("申请成功，等待管理员审核");
        }
    }

    private void onOperationResult(Integer groupId) {
        ToastUtils.showShort("操作成功");
        // The id comes from the leave stream and marks that row's application as handled.
        markApplyHandled(groupId);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadGroups(1, courseId);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadGroups(currentPage + 1, courseId);
    }

    private void onItemClick(BaseViewHolder holder, int position, SocialGroupModel item) {
        int joinState = GroupJoinButtonStyler.getJoinState(item);
        // Join state 1 opens the chat; every other state opens the group info page instead.
        if (joinState == 1) { // Joined
            GroupChatActivity.start(context, item.imGroupId);
        } else {// not join
            openActivityWithExtras(GroupInfoActivity.class, GroupInfoActivity.buildArguments(item.groupId));
        }
    }

    /**
     * Listener for the apply dialog; it is the same createGroup call as a direct join, only with a
     * reason instead of null.
     */
    private void requestJoinWithReason(int groupId, String reason) {
        viewModel.createGroup(groupId, reason);
    }

    /**
     * Listener for the cancel dialog; the resulting group id comes back through onOperationResult.
     */
    private void requestExit(int groupId) {
        viewModel.leaveGroup(groupId);
    }

    /**
     * Sets state 3 on the first row with this groupId and redraws only that row. It stops at the
     * first match even if that row has no applyInfo, and it does nothing on an empty list or when
     * no row matches.
     */
    private void markApplyHandled(int groupId) {
        List<SocialGroupModel> items = adapter.getData();
        if (CollectionUtil.isListEmpty(items)) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            SocialGroupModel model = items.get(i);
            if (model.groupId != groupId) {
                continue;
            }

            SocialGroupApplyInfo info = model.applyInfo;
            if (info != null) {
                info.state = 3;
                adapter.notifyItemChanged(i);
            }
            break;
        }
    }

    private void showApplyDialog(SocialGroupModel group) {
        // Built once and reused; the listener is attached only at creation.
        if (applyDialog == null) {
            applyDialog = new ApplyJoinGroupDialog(context);
            applyDialog.setListener(this::requestJoinWithReason);
        }
        // Rebinds to the tapped group and the current user name on every call, and calls show only
        // if the dialog is not already visible.
        applyDialog.bindGroup(group, UserSession.getUserName());
        if (!applyDialog.isShowing()) {
            applyDialog.show();
        }
    }

    private void showOperateDialog(SocialGroupModel group) {
        if (operateDialog == null) {
            // Built lazily like the apply dialog and then retargeted to the tapped group on each
            // call.
            operateDialog = new CancelApplyDialog(context);
            operateDialog.setListener(this::requestExit);
        }
        operateDialog.setGroup(group);
        operateDialog.show();
    }

    private void onGroupAction(SocialGroupModel item) {
        // 购课状态的直接加入
        if (bought) {
            viewModel.createGroup(item.groupId, null);
            return;
        }

        // State 3 joins directly, 5 opens the cancel dialog, 4 opens the apply dialog, and any
        // other state, such as 1, does nothing.
        int state = GroupJoinButtonStyler.getJoinState(item);
        if (state == 3) {
            viewModel.createGroup(item.groupId, null);
        } else if (state == 5) {
            showOperateDialog(item);
        } else if (state == 4) {
            showApplyDialog(item);
        }
    }

    /**
     * Replaces the group with the same id in the current adapter list.
     */
    private void updateGroupInList(SocialGroupModel updatedGroup) {
        // A null model is ignored; otherwise the first row with the same groupId is replaced, and
        // with no match the list stays unchanged.
        if (updatedGroup == null) {
            return;
        }

        List<SocialGroupModel> items = adapter.getData();
        if (CollectionUtil.isListEmpty(items)) return;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).groupId == updatedGroup.groupId) {
                adapter.setData(i, updatedGroup);
                break;
            }
        }
    }
}
