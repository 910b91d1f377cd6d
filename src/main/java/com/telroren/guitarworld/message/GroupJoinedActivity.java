/*
 * Shows a paged list of the groups the user has joined and reacts to a tap in one of two ways.
 * With the ForwardSelect extra set, the tapped group's IM id is returned as the result and the
 * screen closes. Otherwise the group chat opens. Pages are requested through GroupJoinedVM: page 1
 * on start and on refresh, page + 1 on load-more. showGroups both replaces or appends the data and
 * records the page number later load-more calls use.
 */
package com.telroren.guitarworld.message;

import android.content.Intent;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.GroupJoinedBinding;
import com.telroren.guitarworld.im.GroupChatActivity;
import com.telroren.guitarworld.message.adapter.SocialGroupAdapter;
import com.telroren.guitarworld.message.vm.GroupJoinedVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupModel;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 我加入的群：点开进入群聊；转发选择时（ForwardSelect）点选的群作为结果返回
 */
public class GroupJoinedActivity extends BaseViewModelActivity<GroupJoinedVM, GroupJoinedBinding> {

    private SocialGroupAdapter adapter;
    private boolean forwardSelect;
    /**
     * Last page index taken from a response; load-more asks for the one after it.
     */
    private int page = 1;

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing intent or missing extra leaves the screen in plain browsing mode.
        forwardSelect = intent != null && intent.getBooleanExtra("ForwardSelect", false);
    }

    @Override
    protected GroupJoinedVM createViewModel() {
        return createViewModel(GroupJoinedVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        binding.refreshView.setRefreshing(false);
        // Both indicators are stopped so a failed refresh or load-more can be tried again.
        adapter.loadMoreComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_joined;
    }

    @Override
    protected void initViews() {
        adapter = new SocialGroupAdapter(R.layout.item_group_joined, null);
        adapter.setOnItemClickListener(this::onGroupClick);
        adapter.setOnLoadMoreListener(() -> viewModel.loadJoinedGroups(page + 1), binding.groupList);
        binding.groupList.setLayoutManager(new LinearLayoutManager(context));
        binding.groupList.setAdapter(adapter);
        binding.refreshView.setOnRefreshListener(() -> viewModel.loadJoinedGroups(1));
    }

    @Override
    protected void initData() {
        viewModel.observeJoinedGroups(this, this::showGroups);
        viewModel.loadJoinedGroups(1);
    }

    private void showGroups(BaseListResponse<SocialGroupModel> response) {
        binding.refreshView.setRefreshing(false);
        // The page comes from the response's pagebar: a response for page 2 appends its list, one
        // for page 1 replaces the data. Without a pagebar the last known page is kept and decides
        // the branch.
        page = response.pagebar == null ? page : response.pagebar.currentPageIndex;
        if (page <= 1) {
            adapter.setNewData(response.getList());
        } else if (response.getList() != null) {
            adapter.addData(response.getList());
        }
        // Load-more stays armed only while the server reports another page; otherwise the adapter
        // is told the list has ended.
        if (response.pagebar != null && response.pagebar.hasNextPage) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void onGroupClick(BaseQuickAdapter quickAdapter, View view, int position) {
        SocialGroupModel group = adapter.getItem(position);
        if (group == null) {
            return;
        }
        if (forwardSelect) {
            Intent result = new Intent();
            // The caller reads the chosen group from the ImGroupId extra.
            result.putExtra("ImGroupId", group.imGroupId);
            setResult(RESULT_OK, result);
            finish();
        } else {
            GroupChatActivity.start(context, group.imGroupId);
        }
    }
}
