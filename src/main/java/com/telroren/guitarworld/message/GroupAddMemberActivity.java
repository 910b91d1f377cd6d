/*
 * Lets the user pick contacts and add them to a group in one request. The contact list comes from
 * ContactListVM and is searched again whenever the keyword changes or the user pulls to refresh.
 * selectedUsers is the one selection state: the horizontal avatar strip is built over it, the
 * binding shows it, the check icons and the count read it, and the confirm button turns it into
 * the uid list. The group id must arrive in the extras built by newArguments. The screen closes
 * with RESULT_OK only after the server accepts the request.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.SocialUserIndexAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityGroupAddMemberBinding;
import com.telroren.guitarworld.message.vm.ContactListVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.SectionHeaderDecoration;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加群成员：从通讯录中选人，确认后加入群，成功时返回 RESULT_OK
 */
public class GroupAddMemberActivity extends BaseViewModelActivity<ContactListVM, ActivityGroupAddMemberBinding> {
    /**
     * The same key is written by newArguments and read in onHandleIntent, so callers should build
     * the extras through newArguments.
     */
    private static final String EXTRA_GROUP_ID = "KEY_GroupId";

    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    /**
     * ObservableArrayList lets the data binding that receives it through setMembers track
     * additions and removals made through the avatar adapter.
     */
    private final ObservableArrayList<SocialUserInfo> selectedUsers = new ObservableArrayList<>();
    private BaseRecyclerAdapter<SocialUserInfo> avatarAdapter;
    private SocialUserIndexAdapter contactAdapter;
    private LinearLayoutManager contactLayoutManager;
    private int groupId;

    public static Bundle newArguments(int groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_GROUP_ID, groupId);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        groupId = IntentExtrasUtil.getIntExtra(intent, EXTRA_GROUP_ID);
    }

    @Override
    protected ContactListVM createViewModel() {
        return createViewModel(ContactListVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_add_member;
    }

    @Override
    protected void initData() {
        binding.setKeyword(keyword);
        binding.setMembers(selectedUsers);
        viewModel.observeContacts(this, this::onContactsLoaded);
        // The keyword already holds a value, so observing it runs the first search.
        keyword.observe(this, viewModel::searchContacts);
    }

    @Override
    protected void initViews() {
        // The avatar adapter is given selectedUsers itself, and the code after each toggle reads
        // selectedUsers to decide the icon and the count.
        avatarAdapter = new BaseRecyclerAdapter<>(context, selectedUsers, R.layout.item_user_avatar_list, 425);
        binding.selectedList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.selectedList.setAdapter(avatarAdapter);

        contactAdapter = new SocialUserIndexAdapter(context, R.layout.item_contact_list, 425) {
            @Override
            public void convert(BaseViewHolder holder, int i, SocialUserInfo item, Object args) {
                super.convert(holder, i, item, args);
                // The icon is worked out again on every bind from selectedUsers, so recycled rows
                // and reloaded contacts keep their checked state.
                holder.setImageResource(R.id.imgCheck, selectedUsers.contains(item) ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
            }
        };
        contactAdapter.setOnItemClickListener(this::onContactClick);
        contactLayoutManager = new CustomLinearLayoutManager(context);
        binding.contactList.setLayoutManager(contactLayoutManager);
        binding.contactList.addItemDecoration(new SectionHeaderDecoration(new SectionHeaderDecoration.SectionHeaderConfig(context)));
        binding.contactList.setAdapter(contactAdapter);

        binding.sideBar.setOnLetterChangeListener(this::scrollToLetter);
        // A refresh reruns the current keyword's search; the selection is untouched because it
        // lives in selectedUsers, not in the contact adapter's data.
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.searchContacts(keyword.getValue()));
        ViewBindingAdapters.setClickListener(binding.confirmButton, this::addSelectedMembers);
        // Called once at start so the count reads 0 and confirm is disabled until someone is
        // picked.
        updateCount();
    }

    private void onContactsLoaded(BaseListResponse<SocialUserInfo> response) {
        binding.refreshLayout.finishRefresh();
        contactAdapter.setNewData(response.getList());
    }

    private void onContactClick(BaseViewHolder holder, int position, SocialUserInfo item) {
        // contains relies on SocialUserInfo.equals, so a second click on the same contact removes
        // it instead of adding a duplicate.
        if (selectedUsers.contains(item)) {
            avatarAdapter.removeItem(item);
        } else {
            avatarAdapter.addData(item);
        }
        // Only the clicked row's icon is changed; other rows stay as they are until they are bound
        // again.
        holder.setImageResource(R.id.imgCheck, selectedUsers.contains(item) ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        updateCount();
    }

    private void updateCount() {
        binding.countView.setText(String.valueOf(selectedUsers.size()));
        binding.confirmButton.setEnabled(!selectedUsers.isEmpty());
    }

    private void scrollToLetter(String letter) {
        // indexOfTitle returns -1 when no contact falls under that letter, and then the list does
        // not move.
        int position = contactAdapter.indexOfTitle(letter);
        if (position != -1) {
            // An offset of 0 puts the section's first row at the top of the list.
            contactLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void addSelectedMembers() {
        // Confirm is disabled when nothing is selected; this check also stops an empty request if
        // the method is reached another way.
        if (selectedUsers.isEmpty()) {
            return;
        }
        // For example, picking users with uid 7, 9 and 12 sends {"uidList": [7, 9, 12]} to the
        // group's add-member call.
        List<Integer> uidList = new ArrayList<>();
        for (SocialUserInfo user : selectedUsers) {
            uidList.add(user.uid);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uidList", uidList);
        showLoading();
        ApiClient.getService().addGroupMember(groupId, RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // On failure the loading indicator is cleared and the screen stays open
                        // with the selection intact, so the user can confirm again.
                        super.onFailure(e);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> response) {
                        hideLoading();
                        ToastUtils.showShort("添加成功");
                        // RESULT_OK tells the caller that members were added and it can reload.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
