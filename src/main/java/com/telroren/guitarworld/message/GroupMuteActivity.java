/*
 * Group-wide mute screen: a switch for the whole group plus a paged list of muted members, each
 * with an unmute action. The switch reflects manageInfo.isMuting for the current time in seconds,
 * and changes go to GroupManageVM. Saved group settings rebuild manageInfo, and a successful
 * unmute hands the member to the adapter's removeManager. A failed request puts the switch back to
 * the saved state. Observers are registered before the first page is requested, and the info is
 * always handed back on close.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.base.BaseViewModelActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGroupMuteBinding;
import com.telroren.guitarworld.message.adapter.GroupManagerListAdapter;
import com.telroren.guitarworld.message.util.GroupManageInfoUtil;
import com.telroren.guitarworld.message.vm.GroupManageVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupManageInfo;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.utils.AppUtils;

/**
 * 全员禁言：开关全员禁言，列出被禁言的成员并逐个解除禁言。关闭时把管理信息以 KEY_ManageInfo 返回
 */
public class GroupMuteActivity extends BaseViewModelActivity<GroupManageVM, ActivityGroupMuteBinding> {
    private static final String EXTRA_MANAGE_INFO = "KEY_ManageInfo";

    private SocialGroupManageInfo manageInfo;
    private GroupManagerListAdapter adapter;
    /**
     * Last page index taken from a response; load-more requests the next one.
     */
    private int page = 1;

    public static Bundle newArguments(SocialGroupManageInfo manageInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_MANAGE_INFO, manageInfo);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        manageInfo = intent.getParcelableExtra(EXTRA_MANAGE_INFO);
    }

    @Override
    protected GroupManageVM createViewModel() {
        return createViewModel(GroupManageVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Called with no pagebar so the refresh and load-more indicators are ended after the
        // error.
        AppUtils.updateLoadMoreState(null, binding.refreshLayout, adapter);
        // A failed mute change puts the switch back to the saved state without sending again.
        binding.muteSwitch.setOnCheckedChangeListener(null);
        // Seconds come from integer division, for example 12,345,678 ms becomes 12,345 s.
        binding.muteSwitch.setChecked(manageInfo.isMuting(System.currentTimeMillis() / 1000));
        binding.muteSwitch.setOnCheckedChangeListener((v, checked) -> viewModel.updateGroupMuted(manageInfo.groupId, checked));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_mute;
    }

    @Override
    protected void initViews() {
        binding.muteSwitch.setChecked(manageInfo.isMuting(System.currentTimeMillis() / 1000));
        binding.muteSwitch.setOnCheckedChangeListener((v, checked) -> viewModel.updateGroupMuted(manageInfo.groupId, checked));
        adapter = new GroupManagerListAdapter(null, true);
        adapter.setActionText(getString(R.string.relieve_muted));
        // Only unmuting is offered here, so the flag is always false for the tapped member.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> viewModel.setMemberMuted(manageInfo.groupId, false, adapter.getItem(position)));
        adapter.setOnLoadMoreListener(() -> viewModel.loadMutedMembers(manageInfo.groupId, page + 1), binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadMutedMembers(manageInfo.groupId, 1));
        viewModel.observeMutedMembers(this, this::showMembers);
        viewModel.observeMuteChanged(this, adapter::removeManager);
        // Keeping manageInfo current means error resets and the returned info use the latest saved
        // mute state.
        viewModel.observeGroupSettings(this, group -> manageInfo = GroupManageInfoUtil.toManageInfo(group));
        // The first page is requested only after the observers above exist, so its result is not
        // missed.
        viewModel.loadMutedMembers(manageInfo.groupId, 1);
    }

    @Override
    protected void initData() {
    }

    private void showMembers(BaseListResponse<SocialGroupMemberUserInfo> response) {
        // The page comes from the pagebar when present: page 1 replaces the list, later pages
        // append.
        page = response.pagebar == null ? page : response.pagebar.currentPageIndex;
        if (page <= 1) {
            adapter.setNewData(response.getList());
        } else if (response.getList() != null) {
            adapter.addData(response.getList());
        }
        AppUtils.updateLoadMoreState(response.pagebar, binding.refreshLayout, adapter);
    }

    @Override
    public void finish() {
        // The info is returned on every close, and GroupManageActivity replaces its own copy with
        // it.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_MANAGE_INFO, manageInfo));
        super.finish();
    }
}
