/*
 * Shows a searchable contact list indexed by letter, where the user ticks contacts to start a
 * chat. One ticked user opens a one-to-one chat, and two to a hundred create a group through the
 * view model. Each change to the keyword LiveData runs a search, and each loaded result replaces
 * the list and empties the selection. The selection list is shared by the horizontal avatar strip
 * and the tick marks the contact adapter draws, so both adapters are notified when it changes.
 * initData binds selectedUsers, which only initView creates, so the code needs initView to run
 * first.
 */
package com.telroren.guitarworld.message.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.SocialUserIndexAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ContactListBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.guitarworld.message.CreateNewGroupActivity;
import com.telroren.guitarworld.message.GroupJoinedActivity;
import com.telroren.guitarworld.message.vm.ContactListVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.MessageCustom;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.SectionHeaderDecoration;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 *通讯录
 */
public class ContactListFragment extends VmFragment<ContactListVM, ContactListBinding> {
    /**
     * Bound to the layout through setKeyword. The observer added in initData re-runs the search on
     * every change, and pull-to-refresh re-runs it with the current value.
     */
    private final MutableLiveData<String> searchKeyword = new MutableLiveData<>("");
    /**
     * onContactClick adds and removes users only through avatarAdapter, so it relies on that
     * adapter holding this same list instance.
     */
    private ObservableArrayList<SocialUserInfo> selectedUsers;//选中的用户

    private BaseRecyclerAdapter<SocialUserInfo> avatarAdapter;
    private LinearLayoutManager avatarLayoutManager;
    private SocialUserIndexAdapter contactAdapter;
    private LinearLayoutManager headerLayoutManager;

    //清除选中用户
    private void clearSelection() {
        // Both adapters are notified: the avatar strip empties, and every contact row redraws its
        // tick through convert, which reads this list.
        selectedUsers.clear();
        avatarAdapter.notifyDataSetChanged();
        contactAdapter.notifyDataSetChanged();
    }

    private void searchContacts(String name) {
        viewModel.searchContacts(name);
    }

    /**
     * Saves a local custom "group_create" message into the new group's IM conversation and opens
     * the group chat only if that save succeeds; on failure nothing opens. The selection is
     * cleared right away, without waiting for the callback.
     */
    private void onGroupCreated(SocialGroupModel group) {
        //群创建成功提示消息
        String text = "群创建成功，快添加成员或分享群聊给大家吧";

        ImManager.saveMessageToLocal(MessageBuilder.buildCustomMessage(new MessageCustom("group_create", text)),
                null, group.imGroupId, true, new ResultCallback<Void>() {
                    @Override
                    public void onError(int code, String desc) {
                        // 失败时不处理
                    }

                    @Override
                    public void onSuccess(Void data) {
                        GroupChatActivity.start(context, group.imGroupId);
                    }
                });

        clearSelection();
    }

    //联系人加载
    private void onContactsLoaded(BaseListResponse<SocialUserInfo> res) {
        // Ends the pull-to-refresh spinner, whether the load came from a refresh or a keyword
        // change.
        binding.smartRefreshLayout.finishRefresh();
        contactAdapter.setHeaderVisible(true);
        contactAdapter.setNewData(res.getList());
        // The letter side bar is hidden when the result has no contacts.
        binding.barList.setVisibility(res.list.size() > 0 ? View.VISIBLE : View.GONE);
        // Every load drops the selection, including users who still appear in the new result.
        clearSelection();
    }

    private void createGroupFromSelection() {
        // Nothing is selected, so the button does nothing.
        if (selectedUsers.isEmpty()) {
            return;
        }

        // Example: 1 selected opens a one-to-one chat with that uid as a string; 2 to 100 request
        // a group; 101 shows the limit toast and stops.
        if (selectedUsers.size() > 1) {
            int maxCount = 100;
            // 初始群成员最多100个
            if (selectedUsers.size() > maxCount) {
                ToastUtils.showShort(String.format(Locale.CHINA, "初始群成员最多为%d个", maxCount));
                return;
            }

            List<Integer> memberIds = new ArrayList<>();
            for (SocialUserInfo user : selectedUsers) {
                memberIds.add(user.uid);
            }
            // The created group comes back through observeGroup into onGroupCreated.
            viewModel.createGroup(memberIds);
        } else {
            SocialUserInfo user = selectedUsers.get(0);
            C2CChatActivity.start(context, String.valueOf(user.uid));
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        searchContacts(searchKeyword.getValue());
    }

    /**
     * Toggles the tapped contact. Only this row's tick is changed directly, and contactAdapter is
     * not notified.
     */
    private void onContactClick(BaseViewHolder holder, int position, SocialUserInfo item) {
        if (selectedUsers.contains(item)) {
            avatarAdapter.removeItem(item);
            holder.setImageResource(R.id.imgCheck, R.drawable.icon_uncheck);
        } else {
            avatarAdapter.addData(item);
            holder.setImageResource(R.id.imgCheck, R.drawable.ic_check_green);

            // Scrolls the avatar strip to the user just appended. For example, the third selection
            // scrolls to position 2.
            avatarLayoutManager.scrollToPosition(selectedUsers.size() - 1);
        }
    }

    //滚动到指定字母
    private void scrollToLetter(String letter) {
        // indexOfTitle gives -1 when no section has that letter, and the list then stays where it
        // is.
        int position = contactAdapter.indexOfTitle(letter);
        if (position != -1) {
            // Offset 0 puts the first row of that section at the top of the list.
            headerLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    //跳转创群界面
    private void onCreateGroupClick(View view) {
        openActivity(CreateNewGroupActivity.class);
        // Stores the flag that initView reads, so the red dot stays hidden the next time the
        // fragment is built.
        OtherPrefs.getInstance().putEntries(new KeyValue("ContactCreateGroupRedDot", true));
        view.setVisibility(View.GONE);
    }

    //打开已加入小组界面
    private void onJoinedGroupsClick() {
        openActivity(GroupJoinedActivity.class);
    }

    @Override
    protected void onError(Throwable e) {
        // Ends the refresh with a failed result, so the spinner does not keep running after an
        // error.
        binding.smartRefreshLayout.finishRefresh(false);
    }

    @Override
    protected ContactListVM createViewModel() {
        return getViewModel(ContactListVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_list;
    }

    @Override
    protected void initData() {
        //设置关键字
        binding.setKeyword(searchKeyword);
        //设置联系人
        binding.setContacts(selectedUsers);

        //关键字监听
        searchKeyword.observe(this, this::searchContacts);

        //创建群监听
        viewModel.observeGroup(this, this::onGroupCreated);

        //联系人监听
        viewModel.observeContacts(this, res -> onContactsLoaded(res));

        //搜索联系人
        viewModel.searchContacts(searchKeyword.getValue());
    }

    @Override
    protected void initView() {
        // Created before both adapters, because avatarAdapter is built on it and contactAdapter's
        // convert reads it.
        selectedUsers = new ObservableArrayList<>();
        //已选用户头像列表
        avatarAdapter = new BaseRecyclerAdapter<>(context, selectedUsers, R.layout.item_user_avatar_list, 425);
        avatarLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.contactHeadList.setLayoutManager(avatarLayoutManager);
        binding.contactHeadList.setAdapter(avatarAdapter);

        //点击群创建点击事件
        ViewBindingAdapters.setClickListener(binding.contactComplete, this::createGroupFromSelection);

        //刷新监听
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        //内容部分
        contactAdapter = new SocialUserIndexAdapter(context, R.layout.item_contact_list, 425) {

            @Override
            public void convert(BaseViewHolder holder, int i, SocialUserInfo item, Object args) {
                // The base binding runs first, and then the tick image is set from the current
                // selection. This keeps recycled rows correct after notifyDataSetChanged.
                super.convert(holder, i, item, args);

                if (selectedUsers.contains(item)) {
                    holder.setImageResource(R.id.imgCheck, R.drawable.ic_check_green);
                } else {
                    holder.setImageResource(R.id.imgCheck, R.drawable.icon_uncheck);
                }
            }
        };

        //点击事件设置
        contactAdapter.setOnItemClickListener(this::onContactClick);
        headerLayoutManager = new CustomLinearLayoutManager(context);
        binding.recycleView.setLayoutManager(headerLayoutManager);
        //设置悬浮头部
        binding.recycleView.addItemDecoration(new SectionHeaderDecoration(new SectionHeaderDecoration.SectionHeaderConfig(context)));
        binding.recycleView.setAdapter(contactAdapter);

        //侧边栏设置
        //设置侧边滚动事件
        binding.barList.setOnLetterChangeListener(this::scrollToLetter);

        // The header holds the create-group and joined-groups entries and sits above the contact
        // rows.
        View headerView = LayoutInflater.from(context).inflate(R.layout.mutual_followed_user_list_header_group, null);
        //点击创建群
        View createGroupRedDot = headerView.findViewById(R.id.createGroupRedDot);
        ViewBindingAdapters.setClickListener(headerView.findViewById(R.id.txtCreateGroup), () -> onCreateGroupClick(createGroupRedDot));
        //点击，已加入小组
        ViewBindingAdapters.setClickListener(headerView.findViewById(R.id.txtJoinedGroup), this::onJoinedGroupsClick);
        contactAdapter.addHeaderView(headerView);

        contactAdapter.setEmptyView(R.layout.mutual_followed_user_list_empty, binding.recycleView);

        //是否显示创建小组的小红点
        if (!OtherPrefs.getInstance().getBoolean("ContactCreateGroupRedDot", false)) {
            createGroupRedDot.setVisibility(View.VISIBLE);
        } else {
            createGroupRedDot.setVisibility(View.GONE);
        }
    }
}
