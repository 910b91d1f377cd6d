/*
 * Shows a group's owner and managers in a pull-to-refresh list and lets the user add or revoke
 * managers. The group id comes from the current group in AccountManager. A keyword change, a
 * pull-to-refresh or an OK result from the add-manager screen calls loadManagers, which asks
 * GroupManageVM to search. The search result returns to bindManagerList, which rebuilds every row:
 * an owner label, a manager-count label and a trailing add-manager row around the members. A
 * revocation goes through a confirm dialog to the view model, and the view model's removal event
 * then drops that row from the adapter.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.GroupManagerListBinding;
import com.telroren.guitarworld.message.adapter.GroupManagerListAdapter;
import com.telroren.guitarworld.message.dialog.GroupManageConfirmDialog;
import com.telroren.guitarworld.message.vm.GroupManageVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupMemberAddManager;
import com.telroren.models.SocialGroupMemberText;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;

import account.AccountManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupManagerListActivity extends BaseViewModelActivity<GroupManageVM, GroupManagerListBinding> {

    /**
     * Request code for the add-manager screen; onActivityResult reloads the list only for this
     * code with RESULT_OK.
     */
    private static final int REQUEST_ADD_MANAGER = 10086;

    private int groupId;
    /**
     * Starts as "" rather than null, so loadManagers always passes a non-null keyword; because the
     * LiveData already holds a value, observing it in initData delivers that value and starts the
     * first load.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    private GroupManagerListAdapter adapter;
    /**
     * These three row objects are created once and reused on every rebuild; the count label's text
     * is overwritten in place rather than replaced.
     */
    private final SocialGroupMemberText ownerLabel = new SocialGroupMemberText(ResourceUtils.getString(R.string.groupOwner));
    private final SocialGroupMemberText managerCountLabel = new SocialGroupMemberText();
    private final SocialGroupMemberAddManager addManagerItem = new SocialGroupMemberAddManager();

    @Override
    protected void showViewModelError(Throwable e) {
        // On a view-model error the shared load-state helper gets no page bar, while a successful
        // load passes response.pagebar to the same helper.
        AppUtils.updateLoadMoreState(null, binding.refreshView, adapter);
    }

    @Override
    protected GroupManageVM createViewModel() {
        return createViewModel(GroupManageVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manager_list;
    }

    @Override
    protected void initViews() {
        // Search results rebuild the whole list, while removals only drop a single row from the
        // adapter.
        viewModel.observeSearchResult(this, this::bindManagerList);
        viewModel.observeManagerRemoved(this, this::onManagerRemoved);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The group id is read from the current group info, not from the intent, so extras sent
        // with the intent are ignored.
        groupId = AccountManager.getInstance().getGroupInfo().groupId;
    }

    @Override
    protected void initData() {
        binding.setSearchKeyword(keyword);
        // The first delivery of the initial "" value triggers the first load; each later edit to
        // the bound search field reloads.
        keyword.observe(this, this::onKeywordChanged);

        binding.title.showRightIcon();
        // The right title icon opens the permission settings screen.
        binding.title.setRightClickListener(this::openPermissionSettings);

        initRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed return leaves the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_ADD_MANAGER:
                loadManagers();
                break;
        }
    }

    private void initRecyclerView() {
        binding.refreshView.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.refreshView.setColorSchemeResources(R.color.color_52CC72);
        // Pull-to-refresh re-runs the search with the current keyword.
        binding.refreshView.setOnRefreshListener(this::loadManagers);

        binding.memberList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // With no item animator, replacing every row in bindManagerList runs no change animations.
        binding.memberList.setItemAnimator(null);

        adapter = new GroupManagerListAdapter(null, false);
        adapter.setActionText(ResourceUtils.getString(R.string.cancelManager));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        binding.memberList.setAdapter(adapter);
    }

    /**
     * Example: a response of [owner, A, B] gives rows [ownerLabel, owner, managerCountLabel, A, B,
     * addManagerItem] with the label text "管理员(2/5)"; an empty response gives [managerCountLabel,
     * addManagerItem].
     */
    private void bindManagerList(BaseListResponse response) {
        List<SocialGroupMemberUserInfo> list = new ArrayList<>();

        if (!CollectionUtil.isListEmpty(response.list)) {
            // The owner label is added only when the first entry is the owner; an owner later in
            // the list is still shown, but without a label.
            if (((SocialGroupMemberUserInfo) response.list.get(0)).isOwner()) {
                list.add(ownerLabel);
            }

            int count = 0;
            for (Object s : response.list) {
                SocialGroupMemberUserInfo member = (SocialGroupMemberUserInfo) s;

                if (member.isOwner()) {
                    list.add(member);
                } else {
                    count++;

                    // The count label goes directly before the first non-owner, and the contains
                    // check keeps it from being added twice.
                    if (!list.contains(managerCountLabel)) {
                        list.add(managerCountLabel);
                    }

                    list.add(member);
                }
            }

            // The count label text is recomputed only when the response has entries; 5 is the same
            // cap that onItemClick enforces.
            managerCountLabel.showText = String.format(Locale.getDefault(), "管理员(%d/%d)", count, 5);

        }

        // The count label and add row are always present, even with no results, so a manager can
        // still be added.
        if (!list.contains(managerCountLabel)) {
            list.add(managerCountLabel);
        }
        list.add(addManagerItem);

        adapter.setNewData(list);
        // The response's page bar drives the refresh and load-more state.
        AppUtils.updateLoadMoreState(response.pagebar, binding.refreshView, adapter);
    }

    private void onManagerRemoved(SocialGroupMemberUserInfo member) {
        // The adapter removes the member's row; no reload is requested.
        adapter.removeManager(member);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions past the current row count, which can occur if the list changed after
        // the click.
        if (this.adapter == null || this.adapter.getItemCount() <= position) {
            return;
        }

        SocialGroupMemberUserInfo item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }

        // 5: 添加管理员条目
        if (item.getItemType() == SocialGroupMemberUserInfo.Type_AddManager) {
            // The cap is checked against the adapter's current rows, not against a fresh server
            // count.
            if (this.adapter.getManagerCount() >= 5) {
                ToastUtils.showShort(String.format(Locale.CHINA, "管理员数量最多为%d个", 5));
            } else {
                // When that screen returns RESULT_OK, onActivityResult reloads the list.
                openActivityForResult(GroupAddManagerActivity.class, REQUEST_ADD_MANAGER);
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == null || this.adapter.getItemCount() <= position) {
            return;
        }

        SocialGroupMemberUserInfo item = this.adapter.getItem(position);
        // Label rows and the add row ignore child clicks; only real member rows respond.
        if (item == null || item.getItemType() != SocialGroupMemberUserInfo.Type_User) {
            return;
        }

        int id = view.getId();
        // The rightView button opens the revoke-confirm dialog; the content area opens the
        // member's home page.
        if (id == R.id.rightView) {
            GroupManageConfirmDialog dialog = new GroupManageConfirmDialog(context);
            // The lambda captures the clicked member, so the confirmed action applies to that row
            // even if the dialog is shown again later.
            dialog.setConfirmListener(actionType -> onMoreActionSelected(item, actionType));
            dialog.showByType(GroupManageConfirmDialog.TYPE_UNSET_ADMIN);
        } else if (id == R.id.linContent) {
            HomePageActivity.start(context, item.uid);
        }
    }

    private void onMoreActionSelected(SocialGroupMemberUserInfo member, int actionType) {
        // 4: 取消管理员
        if (actionType == GroupManageConfirmDialog.TYPE_UNSET_ADMIN) {
            // The outcome comes back through observeManagerRemoved, which then removes the row.
            viewModel.revokeManager(groupId, member);
        }
    }

    private void onKeywordChanged(String s) {
        // Every keyword change, including the initial empty value, reruns the search.
        loadManagers();
    }

    /**
     * 打开组权限设置
     */
    private void openPermissionSettings() {
        openActivity(GroupManagerPermissionActivity.class);
    }

    private void loadManagers() {
        // Each search sends the group id and the full current keyword; results are not paged here.
        viewModel.searchMembers(groupId, keyword.getValue());
    }
}
