/*
 * Lets the user pick ordinary members of the group held by AccountManager and make each one a
 * manager. The keyword LiveData drives loading: it is observed once the view model's member-list
 * and manager-added observers are registered, and every change, plus every pull-to-refresh, calls
 * loadMembers with the current keyword. Loaded members replace the adapter data. A click on an
 * item's action button asks the view model to assign that member, and each success marks the
 * result RESULT_OK and passes the member to the adapter's removeManager.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GroupManagerListBinding;
import com.telroren.guitarworld.message.adapter.GroupManagerListAdapter;
import com.telroren.guitarworld.message.vm.GroupManageVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupMemberUserInfo;

import account.AccountManager;

/**
 * 添加管理员：列出当前群里的普通成员，点“设为管理员”后返回 RESULT_OK
 */
public class GroupAddManagerActivity extends BaseViewModelActivity<GroupManageVM, GroupManagerListBinding> {
    /**
     * One request fetches up to 500 members and no load-more listener is set, so a group with more
     * matches shows only the first 500.
     */
    private static final int PAGE_SIZE = 500;

    /**
     * Starting with "" matters: a LiveData that already holds a value calls a new observer at
     * once, so observing it in initData runs the first load.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    private GroupManagerListAdapter adapter;
    private int groupId;

    @Override
    protected void onHandleIntent(Intent intent) {
        // Like the manager list, the group is the current one held by AccountManager.
        groupId = AccountManager.getInstance().getGroupInfo().groupId;
    }

    @Override
    protected GroupManageVM createViewModel() {
        return createViewModel(GroupManageVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Only the refresh spinner is stopped on error, so the previous list stays on screen.
        binding.refreshView.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manager_list;
    }

    @Override
    protected void initData() {
        binding.setSearchKeyword(keyword);
        viewModel.observeMemberList(this, this::onMembersLoaded);
        viewModel.observeManagerAdded(this, this::onManagerAdded);
        keyword.observe(this, s -> loadMembers());
    }

    @Override
    protected void initViews() {
        binding.title.setTitle_text("添加管理员");
        binding.refreshView.setOnRefreshListener(this::loadMembers);
        binding.memberList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GroupManagerListAdapter(null, true);
        adapter.setActionText("设为管理员");
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.memberList.setAdapter(adapter);
    }

    private void loadMembers() {
        // The search box and pull-to-refresh both land here, so a refresh repeats the search for
        // whatever keyword is typed.
        viewModel.loadMemberList(groupId, keyword.getValue(), PAGE_SIZE);
    }

    private void onMembersLoaded(BaseListResponse<SocialGroupMemberUserInfo> response) {
        binding.refreshView.setRefreshing(false);
        adapter.setNewData(response.list);
    }

    private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // getItem can return null for a position outside the current data, so nothing is sent in
        // that case.
        SocialGroupMemberUserInfo member = adapter.getItem(position);
        if (member != null) {
            viewModel.assignManager(groupId, member);
        }
    }

    private void onManagerAdded(SocialGroupMemberUserInfo member) {
        // Setting RESULT_OK on every success keeps the result OK even if the user leaves
        // afterwards without further action.
        setResult(RESULT_OK);
        adapter.removeManager(member);
    }
}
