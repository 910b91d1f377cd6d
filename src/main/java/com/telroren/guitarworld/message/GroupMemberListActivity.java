/*
 * Lists a group's members in one of three modes chosen by the status extra: normal viewing,
 * multi-select deletion or single-pick owner transfer. requestPage drives all loading, and on page
 * 1 it clears the selection, the member count and the cached response before asking
 * GroupMemberListVM for data. The view model reports the total count and the page on separate
 * streams, and bindMembers renders only once both have arrived. Page 1 is rebuilt with an
 * administrators header and a members header, while later pages are appended as they come. Adding,
 * removing and transferring all set RESULT_OK, and this same activity is launched in delete mode
 * for bulk removal.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.GroupMemberListBinding;
import com.telroren.guitarworld.message.adapter.GroupMemberListAdapter;
import com.telroren.guitarworld.message.dialog.GroupManageConfirmDialog;
import com.telroren.guitarworld.message.dialog.GroupMemberManageDialog;
import com.telroren.guitarworld.message.dialog.GroupMemberMoreDialog;
import com.telroren.guitarworld.message.util.GroupMemberUtil;
import com.telroren.guitarworld.message.vm.GroupMemberListVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupMemberText;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.TopTitleLayout;

import account.AccountManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupMemberListActivity extends BaseViewModelActivity<GroupMemberListVM, GroupMemberListBinding> {

    /**
     * 正常查看成员列表
     */
    public static final int STATUS_VIEW = 1;
    /**
     * 多选成员删除列表
     */
    public static final int STATUS_DELETE = 2;
    /**
     * 单选成员转移
     */
    public static final int STATUS_TRANSFER = 3;

    /**
     * Source-only marker for the status ints; it lists no allowed values, so it does not restrict
     * which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusType {

    }

    /**
     * Shared by newArguments and onHandleIntent, so both sides use the same keys.
     */
    private static final String EXTRA_GROUP_ID = "KEY_GroupId";
    private static final String EXTRA_STATUS = "KEY_Status";

    /**
     * Used both for the add-member screen and for opening this screen in delete mode; an OK result
     * from either reloads page 1.
     */
    private static final int REQUEST_ADD_MEMBER = 10090;    // 添加成员请求码
    private static final String MEMBER_COUNT_FORMAT = "群成员(%d)";
    /**
     * Resolved once, when the class is initialized.
     */
    private static final String OWNER_CHANGE_TITLE = ResourceUtils.getString(R.string.groupOwnerChange);

    /**
     * Set from the last bound response's page bar; loadNextPage requests one past it.
     */
    private int pageIndex;
    private int groupId;
    // 成员数量
    private int memberCount;
    @StatusType
    private int status;
    // 成员列表
    private BaseListResponse<SocialGroupMemberUserInfo> response;
    // 是否可管理
    private boolean canManage;
    // 查询关键字
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    private GroupMemberListAdapter adapter;
    // 成员管理选项
    private GroupMemberManageDialog optionsDialog;
    // 成员管理权限菜单
    private GroupMemberMoreDialog permissionDialog;
    // 成员转让
    private GroupManageConfirmDialog ownerDialog;
    // 被转让的用户id
    private int targetUid;

    /**
     * Example: newArguments(7, STATUS_DELETE) stores KEY_GroupId=7 and KEY_Status=2.
     */
    public static Bundle newArguments(int groupId, @StatusType int status) {
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_GROUP_ID, groupId);
        arguments.putInt(EXTRA_STATUS, status);
        return arguments;
    }

    @Override
    protected void showViewModelError(Throwable e) {
        AppUtils.updateLoadMoreState(null, binding.refreshView, adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member_list;
    }

    @Override
    protected void initViews() {
        viewModel.observeMemberCount(this, this::onMemberCountChanged);
        viewModel.observeMembers(this, this::onMembersLoaded);
        viewModel.observeMembersAdded(this, this::onMembersAdded);
        viewModel.observeMembersRemoved(this, this::onMembersRemoved);
        viewModel.observeOwnerTransfer(this, this::onOwnerTransferred);
    }

    @Override
    public void finish() {
        // In delete mode the screen slides out toward the bottom, matching the bottom-in animation
        // it was opened with.
        super.finish();
        if (status == STATUS_DELETE) {
            overridePendingTransition(0, R.anim.activity_out_bottom);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        groupId = IntentExtrasUtil.getIntExtra(intent, EXTRA_GROUP_ID);
        // A status other than 1, 2 or 3 matches no case in initData's switch, so both title bars
        // stay as the layout defines them.
        status = IntentExtrasUtil.getIntExtra(intent, EXTRA_STATUS);
    }

    @Override
    protected GroupMemberListVM createViewModel() {
        return createViewModel(GroupMemberListVM.class);
    }

    @Override
    protected void initData() {
        binding.setSearchKeyword(keyword);
        keyword.observe(this, this::onKeywordChanged);

        // 转让群主
        if (status == STATUS_TRANSFER) {
            updateTitle(OWNER_CHANGE_TITLE);
        }

        // In both branches only STATUS_VIEW allows managing; when guest or logged in only the
        // owner manages, and otherwise the owner or an admin.
        if (AccountManager.getInstance().isGuest() || AccountManager.getInstance().isLoggedIn()) {
            canManage = AccountManager.getInstance().isOwner() && status == STATUS_VIEW;
        } else {
            canManage = (AccountManager.getInstance().isOwner() || AccountManager.getInstance().isAdmin()) && status == STATUS_VIEW;
        }

        // 无管理权限时隐藏管理
        binding.title.setRight_text(canManage ? ResourceUtils.getString(R.string.manager) : "");
        // The listener is always set; onManageClick ignores clicks when canManage is false.
        binding.title.setRightClickListener(this::onManageClick);

        // 批量删除成员界面的取消
        ViewBindingAdapters.setClickListener(binding.txtCancel, this::onBackPressed);
        // 批量删除成员界面的确定
        ViewBindingAdapters.setClickListener(binding.txtDelete, this::deleteSelectedMembers);

        // 根据要显示的状态控制不同界面的显示
        switch (status) {
            // View and transfer modes show the normal title; delete mode shows the cancel/delete
            // bar instead.
            case STATUS_VIEW:
                binding.title.setVisibility(View.VISIBLE);
                binding.relTitleDelete.setVisibility(View.GONE);
                break;
            case STATUS_DELETE:
                binding.title.setVisibility(View.GONE);
                binding.relTitleDelete.setVisibility(View.VISIBLE);
                break;
            case STATUS_TRANSFER:
                binding.title.setVisibility(View.VISIBLE);
                binding.relTitleDelete.setVisibility(View.GONE);
                break;
        }

        setupRecyclerView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_ADD_MEMBER:
                // The OK result is passed up to this screen's own caller before page 1 reloads.
                setResult(RESULT_OK);
                requestPage(1);
                break;
        }
    }

    private void setupRecyclerView() {
        binding.refreshView.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.refreshView.setColorSchemeResources(R.color.color_52CC72);
        binding.refreshView.setOnRefreshListener(this::onRefresh);

        binding.memberList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.memberList.setItemAnimator(null);

        adapter = new GroupMemberListAdapter(null);
        adapter.setStatus(status);
        // Only delete mode installs the selection listener, so other modes track no selection and
        // the delete button stays untouched.
        if (status == STATUS_DELETE) {
            // 多选状态监听
            adapter.setSelectionListener(new GroupMemberListAdapter.SelectionListener() {
                @Override
                public void onSelectionChanged(List<SocialGroupMemberUserInfo> selectedMembers) {
                    // 根据选中的成员数量判断确定按钮的状态
                    binding.txtDelete.setEnabled(!CollectionUtil.isListEmpty(selectedMembers));
                }

                @Override
                public boolean isSelectable(SocialGroupMemberUserInfo member) {
                    // Example: the owner may select anyone but the owner; an admin may select only
                    // plain members; any other user can select no one.
                    if (member == null){
                        return false;
                    }

                    // 如果是群主，不能选中群主自己
                    if (AccountManager.getInstance().isOwner()) {
                        return !member.isOwner();
                    }

                    return AccountManager.getInstance().isAdmin() && !member.isOwner() && !member.isManager();
                }
            });

            // 初始禁用确定按钮
            binding.txtDelete.setEnabled(false);
        }
        // 列表项点击事件监听
        adapter.setOnItemClickListener(this::onItemClick);
        // 列表子项点击事件监听
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // 添加加载更多监听
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.memberList);
        // Load-more fires once the list scrolls to within 10 items of the end.
        adapter.setPreLoadNumber(10);

        binding.memberList.setAdapter(adapter);
    }

    private void onMemberCountChanged(Integer count) {
        // The count is stored before binding, because bindMembers waits until both the count and
        // the page are present.
        memberCount = count;
        // 更新标题
        updateTitle(String.format(Locale.CHINA, MEMBER_COUNT_FORMAT, count));
        bindMembers();
    }

    private void onMembersLoaded(BaseListResponse<SocialGroupMemberUserInfo> response) {
        // Whichever of the count or the page arrives second triggers the actual render.
        this.response = response;
        bindMembers();
    }

    private void onMembersAdded(@SuppressWarnings("unused") List<SocialGroupMemberUserInfo> members) {
        // After a successful add, the caller is told to refresh and this list reloads from page 1.
        ToastUtils.showShort("操作成功");
        setResult(RESULT_OK);
        requestPage(1);
    }

    /**
     * Like adds and transfer, a removal sets RESULT_OK.
     */
    private void onMembersRemoved(@SuppressWarnings("unused") List<SocialGroupMemberUserInfo> ignored) {
        ToastUtils.showShort("操作成功");
        setResult(RESULT_OK);
        requestPage(1);
    }

    /**
     * A completed transfer closes the screen instead of reloading, since the current user is no
     * longer the owner.
     */
    private void onOwnerTransferred(@SuppressWarnings("unused") BaseResponse ignored) {
        ToastUtils.showShort("操作成功");
        setResult(RESULT_OK);
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows are skipped by the type check, so a tap acts only on real members and its
        // effect depends on the mode.
        if (this.adapter != null && this.adapter.getItemCount() > position) {
            SocialGroupMemberUserInfo groupMember = this.adapter.getItem(position);
            if (groupMember != null && groupMember.getItemType() == SocialGroupMemberUserInfo.Type_User) {
                if (status == STATUS_DELETE) {
                    // 多选状态切换选中/反选状态
                    this.adapter.toggleSelection(position, groupMember);
                } else if (status == STATUS_TRANSFER) {
                    showOwnerChangeDialog(groupMember.getMemberName(), groupMember.uid);
                } else {
                    HomePageActivity.start(context, groupMember.uid);
                }
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter != null && this.adapter.getItemCount() > position) {
            SocialGroupMemberUserInfo groupMember = this.adapter.getItem(position);

            if (groupMember != null && groupMember.getItemType() == SocialGroupMemberUserInfo.Type_User) {
                // Only the more icon opens the permission menu; other child views do nothing.
                if (view.getId() == R.id.imgMemberMore) {
                    showPermissionDialog(groupMember);
                }
            }
        }
    }

    private void onRefresh() {
        requestPage(1);
    }

    /**
     * 加载下一页列表
     */
    private void loadNextPage() {
        // Asks for the page after the last one bound, using the page bar's index.
        requestPage(pageIndex + 1);
    }

    /**
     * 关键字查询事件响应
     */
    private void onKeywordChanged(String s) {
        requestPage(1);
    }

    private void onManageClick() {
        if (!canManage) {
            return;
        }

        showMemberOptionsDialog();
    }

    private void deleteSelectedMembers() {
        // The button is disabled while nothing is selected, but an empty selection is still
        // ignored here.
        List<SocialGroupMemberUserInfo> members = adapter.getSelectedMembers();
        if (CollectionUtil.isListEmpty(members)) {
            return;
        }

        // Only the uids are sent; the result comes back through observeMembersRemoved.
        viewModel.deleteMembers(groupId, GroupMemberUtil.getMemberUids(members));
    }

    /**
     * 群成员转让确认
     *
     * @see #showOwnerChangeDialog(String, int)
     */
    private void confirmOwnerChange(int actionType) {
        // Transfers to the uid stored by the last showOwnerChangeDialog call.
        viewModel.transferOwner(groupId, targetUid);
    }

    /**
     * 请求成员列表
     */
    private void requestPage(int page) {
        // Resetting the count and the response makes bindMembers wait for fresh values, so stale
        // data is not merged into a new first page.
        if (page == 1) {
            adapter.clearSelection();
            memberCount = 0;
            response = null;
            viewModel.clearMembers(groupId);
        }

        viewModel.loadMembers(groupId, page, keyword.getValue());
    }

    /**
     * 更新标题
     */
    private void updateTitle(String title) {
        // Transfer mode always shows the fixed transfer title, so member-count updates do not
        // overwrite it.
        if (status == STATUS_TRANSFER) {
            TopTitleLayout titleLayout = binding.title;
            titleLayout.setTitle_text(OWNER_CHANGE_TITLE);
            binding.txtTitle.setText(OWNER_CHANGE_TITLE);
        } else {
            binding.title.setTitle_text(title);
            binding.txtTitle.setText(title);
        }
    }

    /**
     * 展示群成员转让确认对话框
     *
     * @param uid 被转让用户的uid
     * @see #status
     */
    private void showOwnerChangeDialog(String name, int uid) {
        // Stored before the dialog is shown so that confirmChange reads the uid of this tap.
        targetUid = uid;
        // The dialog is created once and its listener bound once; per-tap data travels through
        // targetUid.
        if (ownerDialog == null) {
            ownerDialog = new GroupManageConfirmDialog(context);
            ownerDialog.setConfirmListener(this::confirmOwnerChange);
        }

        ownerDialog.showWithMessage(ResourceUtils.getString(R.string.groupOwnerChangeString, name));
    }

    /**
     * 展示添加群成员选项对话框
     */
    private void showMemberOptionsDialog() {
        if (optionsDialog == null) {
            optionsDialog = new GroupMemberManageDialog(context);
            // Button visibility is fixed when the dialog is first created and is not rechecked on
            // later shows.
            optionsDialog.setButtonsVisible(AccountManager.getInstance().isLoggedIn());
            optionsDialog.setMemberListener(new GroupMemberManageDialog.MemberManageListener() {
                @Override
                public void onPrimaryAction() {
                    Bundle bundle = GroupAddMemberActivity.newArguments(groupId);
                    openActivityForResultWithExtras(GroupAddMemberActivity.class, bundle, REQUEST_ADD_MEMBER);
                    overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
                }

                @Override
                public void onSecondaryAction() {
                    // Opens this activity in delete mode under the same request code, so a
                    // successful deletion there reloads page 1 here.
                    Bundle bundle = GroupMemberListActivity.newArguments(groupId, GroupMemberListActivity.STATUS_DELETE);
                    openActivityForResultWithExtras(GroupMemberListActivity.class, bundle, REQUEST_ADD_MEMBER);
                    overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
                }
            });
        }

        optionsDialog.show();
    }

    /**
     * 群成员权限管理菜单
     */
    private void showPermissionDialog(SocialGroupMemberUserInfo member) {
        // Created once; the listener reads the current groupId field each time it fires.
        if (permissionDialog == null) {
            permissionDialog = new GroupMemberMoreDialog(context);
            permissionDialog.setListener(new GroupMemberMoreDialog.MoreActionListener() {
                @Override
                public void onAdminChanged(int memberId, boolean isAdmin) {
                    viewModel.setAdminRole(groupId, memberId, isAdmin);
                }

                @Override
                public void onMuteChanged(int memberId, boolean isMute) {
                    viewModel.setMuteState(groupId, memberId, isMute);
                }
            });
        }
        // Each tap rebinds the dialog with the current user's uid and the tapped member.
        permissionDialog.bindMemberInfo(AccountManager.getInstance().getUid(), member);
    }

    /**
     * 绑定群成员数据列表
     */
    private void bindMembers() {
        // Returns until both the count and the response are present, which also covers the window
        // right after a page-1 reset.
        if (memberCount <= 0 || response == null) {
            return;
        }
        pageIndex = response.pagebar.currentPageIndex;
        // Example: with a count of 12 and a page [owner, admin, m1, m2], the rows become
        // [adminsHeader, owner, admin, membersHeader, m1, m2], administratorCount is 2 and the
        // members header shows 12-2=10.
        if (response.pagebar.currentPageIndex == 1) {
            if (!CollectionUtil.isListEmpty(this.response.list)) {
                List<SocialGroupMemberUserInfo> list = new ArrayList<>();

                SocialGroupMemberText administratorText = new SocialGroupMemberText();
                list.add(administratorText);

                int administratorCount = 0;
                SocialGroupMemberText memberText = new SocialGroupMemberText();
                for (Object str : this.response.list) {
                    SocialGroupMemberUserInfo member = (SocialGroupMemberUserInfo) str;

                    // Everyone who is not a plain member, the owner included, counts toward the
                    // administrators header; the members header goes directly before the first
                    // plain member.
                    if (member.isMember()) {
                        if (!list.contains(memberText)) {
                            list.add(memberText);
                        }
                    } else {
                        ++administratorCount;
                    }

                    list.add(member);
                }

                administratorText.showText = ResourceUtils.getString(R.string.manageMemberNum, administratorCount);
                memberText.showText = ResourceUtils.getString(R.string.groupMemberNum, memberCount - administratorCount);

                // The response list is replaced with the header rows included, so the adapter
                // receives the rebuilt rows.
                this.response.list = list;
            }

            adapter.setNewData(this.response.list);
        } else {
            // Later pages are appended as delivered, with no headers.
            adapter.addData(response.list);
        }

        // The page bar drives the refresh indicator and the load-more state.
        AppUtils.updateLoadMoreState(this.response.pagebar, binding.refreshView, adapter);
    }
}
