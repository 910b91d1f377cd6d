/*
 * Manages the members of one club, whose teamId comes from the launching intent: a paged member
 * list, keyword search and per-member admin and mute actions. Two LiveData fields, the keyword and
 * the search-mode flag, are bound to the layout and drive loading. Each keyword change reloads
 * page 1, except in search mode with an empty keyword, where the list is just cleared. Outside
 * search mode the first page is regrouped into admins then ordinary members with a heading on the
 * first row of each group. Admin and mute changes pass through a confirmation dialog to the view
 * model, and the returned member replaces its row.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.dialog.ClubMemberManageDialog;
import com.telroren.guitarworld.community.vm.ClubMemberVM;
import com.telroren.guitarworld.databinding.ClubMemberManageBinding2;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialClubUserInfo;
import com.telroren.utils.AppUtils;
import com.telroren.utils.KeyboardUtils2;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 社团成员管理
 */
public class ClubMemberManageActivity extends BaseViewModelActivity<ClubMemberVM, ClubMemberManageBinding2> {
    /**
     * Defaults to 0 when the extra is missing; passed to every load and every admin or mute call.
     */
    private long teamId;

    private BaseRecyclerAdapter<SocialClubUserInfo> memberAdapter;
    private ClubMemberManageDialog memberActionDialog;

    /**
     * Starts as an empty string; observing it in initViews delivers that value once the activity
     * starts, which triggers the first page load.
     */
    private final MutableLiveData<String> keywordLiveData = new MutableLiveData<>("");
    /**
     * Search-mode flag, also handed to the layout as its loading variable.
     */
    private final MutableLiveData<Boolean> searchModeLiveData = new MutableLiveData<>(false);

    /**
     * Page last reported by the server; load-more asks for the next one.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_member_manage;
    }

    @Override
    protected ClubMemberVM createViewModel() {
        return createViewModel(ClubMemberVM.class);
    }

    @Override
    protected void initViews() {
        viewModel.observeManage(this, this::onMemberChanged);
        viewModel.observeMute(this, this::onUserInfoUpdated);

        keywordLiveData.observe(this, this::onKeywordChanged);
        viewModel.observeMemberList(this, this::onMembersLoaded);

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        teamId = IntentExtrasUtil.getLongExtra(intent, "SocialClubTeamId", 0L);
    }

    @Override
    protected void initData() {
        binding.setSearchText(keywordLiveData);
        binding.setLoading(searchModeLiveData);

        binding.memberManageRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.memberManageRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        memberAdapter = new BaseRecyclerAdapter<SocialClubUserInfo>(context, null,
                R.layout.item_club_member_manage, 53) {
            @Override
            public void convert(BaseViewHolder holder, int position, SocialClubUserInfo item, Object eventHandler) {
                super.convert(holder, position, item, eventHandler);
                ViewBindingAdapters.setClickListener(holder.getView(R.id.member_manage_more),
                        () -> onMoreClick(item));
            }

            private void onMoreClick(SocialClubUserInfo item) {
                showMemberActions(item);
            }
        };

        binding.memberManageRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.memberManageRecyclerView.setAdapter(memberAdapter);

        View emptyView = LayoutInflater.from(context)
                .inflate(R.layout.home_page_search_empty_view, binding.memberManageRecyclerView, false);
        ((TextView) emptyView.findViewById(R.id.empty_text)).setText("未找到相关用户");
        // The empty view stays disabled until a page-1 search with a non-empty keyword returns, so
        // the not-found text is not shown for the plain member list.
        memberAdapter.setEmptyView(emptyView);
        memberAdapter.setUseEmpty(false);

        binding.searchInput.setOnEditorActionListener(this::onSearchAction);

        // The input starts unfocusable, so the first tap arrives as a click that enters search
        // mode instead of starting to edit.
        ViewBindingAdapters.setClickListener(binding.searchInput, this::enterSearchMode);
        searchModeLiveData.setValue(false);
        binding.searchInput.setFocusable(false);
        binding.searchInput.clearFocus();

        // The count text leaves search mode, and the search icon only clears the keyword.
        ViewBindingAdapters.setClickListener(binding.countText, this::exitSearchMode);
        ViewBindingAdapters.setClickListener(binding.searchIcon, this::clearKeyword);
    }

    @Override
    protected void showViewModelError(Throwable t) {
        binding.memberManageRefreshLayout.finishRefresh(false);
        binding.memberManageRefreshLayout.finishLoadMore(false);
    }

    private void onMemberChanged(SocialClubUserInfo item) {
        if (item != null) {
            ToastUtils.showShort("操作成功");

            // 更新
            memberAdapter.refreshItem(item);
        }
    }

    private void onUserInfoUpdated(SocialClubUserInfo item) {
        if (item != null) {
            ToastUtils.showShort("操作成功");

            memberAdapter.refreshItem(item);
        }
    }

    private void onKeywordChanged(String keyword) {
        // In search mode an empty keyword clears the list without a request. Otherwise page 1 is
        // reloaded, so an empty keyword outside search mode brings back the full list.
        if (searchModeLiveData.getValue() != null
                && searchModeLiveData.getValue() && TextUtils.isEmpty(keyword)) {
            memberAdapter.setUseEmpty(false);
            memberAdapter.setNewData(new ArrayList<>());
        } else {
            viewModel.loadMembers(teamId, 1, keyword);
        }
    }

    private void onMembersLoaded(BaseListResponse<SocialClubUserInfo> response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.memberManageRefreshLayout, response.pagebar);

            pageIndex = response.pagebar.currentPageIndex;
            // Grouping, titles and the empty-view switch apply only to page 1; later pages are
            // appended as returned.
            if (pageIndex == 1) {
                memberAdapter.setUseEmpty(searchModeLiveData.getValue() != null
                        && searchModeLiveData.getValue()
                        && !TextUtils.isEmpty(keywordLiveData.getValue()));

                if (searchModeLiveData.getValue() != null && searchModeLiveData.getValue()) {
                    // A page arriving in search mode while the keyword is empty is emptied before
                    // display.
                    if (TextUtils.isEmpty(keywordLiveData.getValue())) {
                        // 关键字为空，返回列表为空
                        response.getList().clear();
                    }

                    memberAdapter.setPageData(response.getList(), pageIndex);
                } else {
                    // identity 1 or 2 counts as admin. With 3 admins and 17 others on the page,
                    // the first admin gets "管理员(3)" and the first member "成员(17)"; the counts
                    // cover only this page.
                    List<SocialClubUserInfo> memberList = new ArrayList<>();
                    if (response.getList() != null && !response.getList().isEmpty()) {
                        // 管理员列表
                        List<SocialClubUserInfo> adminList = new ArrayList<>();
                        // 普通成员列表
                        List<SocialClubUserInfo> userList = new ArrayList<>();

                        for (SocialClubUserInfo info : response.getList()) {
                            if (info.identity == 1
                                    || info.identity == 2) {
                                adminList.add(info);
                            } else {
                                userList.add(info);
                            }
                        }

                        if (!adminList.isEmpty()) {
                            adminList.get(0).title = "管理员(" + adminList.size() + ")";
                        }
                        if (!userList.isEmpty()) {
                            userList.get(0).title = "成员(" + userList.size() + ")";
                        }
                        memberList.addAll(adminList);
                        memberList.addAll(userList);

                        memberAdapter.setPageData(memberList, pageIndex);
                    }
                }
            } else {
                memberAdapter.setPageData(response.getList(), pageIndex);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMembers(teamId, 1, keywordLiveData.getValue());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more reuses the current keyword so search results page the same way as the full
        // list.
        viewModel.loadMembers(teamId, pageIndex + 1, keywordLiveData.getValue());
    }

    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // A search action with a non-empty keyword hides the keyboard and reloads page 1. The
        // action is reported as handled even when the keyword is empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(keywordLiveData.getValue())) {
                KeyboardUtils2.hideKeyboard(binding.searchInput);

                viewModel.loadMembers(teamId, 1, keywordLiveData.getValue());
            }

            return true;
        }

        return false;
    }

    private void enterSearchMode() {
        searchModeLiveData.setValue(true);
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        KeyboardUtils2.showKeyboard(binding.searchInput);

        // With no keyword yet, the full list is replaced by an empty one so search starts blank.
        if (TextUtils.isEmpty(keywordLiveData.getValue())) {
            memberAdapter.setUseEmpty(false);
            memberAdapter.setNewData(new ArrayList<>());
        }
    }

    private void exitSearchMode() {
        // Search mode is turned off before the keyword is reset. The keyword observer then sees
        // mode false and reloads the full list instead of clearing it; setValue notifies even when
        // the keyword was already empty.
        searchModeLiveData.setValue(false);
        binding.searchInput.setFocusable(false);
        binding.searchInput.clearFocus();

        keywordLiveData.setValue("");

        KeyboardUtils2.hideKeyboard(binding.searchInput);
    }

    private void clearKeyword() {
        keywordLiveData.setValue("");
    }

    private void showMemberActions(SocialClubUserInfo item) {
        // The dialog and its listener are built once; the listener reads the teamId field when a
        // choice is confirmed.
        if (memberActionDialog == null) {
            memberActionDialog = new ClubMemberManageDialog(context);
            memberActionDialog.setListener(new ClubMemberManageDialog.MemberManageListener() {
                @Override
                public void onAdminChanged(boolean isAdmin, SocialClubUserInfo item) {
                    // Only the confirm button calls the view model; setManager receives the
                    // requested admin state.
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle(isAdmin ? "确定设为管理员吗？" : "确定解除管理员吗？")
                            .setCancelText("取消")
                            .setConfirmText("确定", (v -> confirmAdmin(isAdmin, item, v)))
                            .create()
                            .show();
                }

                @Override
                public void onMuteChanged(boolean isMute, SocialClubUserInfo item) {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle(isMute ? "确定禁言该用户吗？" : "确定解除禁言该用户吗？")
                            .setCancelText("取消")
                            .setConfirmText("确定", (v -> confirmMute(isMute, item, v)))
                            .create()
                            .show();
                }

                private void confirmAdmin(boolean isAdmin, SocialClubUserInfo item, View v) {
                    // 设为管理员 或 解除管理员
                    viewModel.setManager(teamId, isAdmin, item);
                }

                private void confirmMute(boolean isMute, SocialClubUserInfo item, View v) {
                    // 禁言该用户 或 解除禁言该用户
                    viewModel.setMuted(teamId, isMute, item);
                }
            });
        }

        // Updated on every call so the reused dialog acts on the member just tapped, and isShowing
        // avoids a second show.
        memberActionDialog.setMemberInfo(item);

        if (!memberActionDialog.isShowing()) {
            memberActionDialog.show();
        }
    }

    /**
     * Puts teamId under the same extra key onHandleIntent reads.
     */
    public static void start(Context context, long teamId) {
        Intent intent = new Intent(context, ClubMemberManageActivity.class);
        intent.putExtra("SocialClubTeamId", teamId);
        context.startActivity(intent);
    }
}
