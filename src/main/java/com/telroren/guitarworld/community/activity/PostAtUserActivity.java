/*
 * Lets the user pick one followed user to mention and returns that username. Two lists share the
 * screen: the followed users, indexed by a letter side bar and reloaded by pull-to-refresh, and a
 * paged search list. The keyword LiveData, bound into the layout, switches between them. An empty
 * keyword shows the followed list, and any other text shows the search list and fetches its first
 * page. Names passed in through buildExtras go to the view model as a blacklist, and tapping a
 * user whose enableAt is false is refused with a toast.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.adapters.SocialUserIndexAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.vm.PostAtUserVM;
import com.telroren.guitarworld.databinding.ActivityPostAtUserBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.utils.SectionHeaderDecoration;

import java.util.ArrayList;

/**
 * @ 提醒：关注的人按字母排列，也可按名字搜索；选中的用户名以 KEY_At_User 返回。
 * 已经 @ 过的人不能再选
 */
public class PostAtUserActivity extends BaseViewModelActivity<PostAtUserVM, ActivityPostAtUserBinding> {
    /**
     * Holds the usernames already mentioned; onHandleIntent reads them back.
     */
    private static final String EXTRA_AT_USERS = "KEY_At_Users";

    /**
     * Starts as "", so the first observed value leaves the followed list visible and sends no
     * search.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    private SocialUserIndexAdapter followAdapter;
    private BaseRecyclerAdapter<SocialUserInfo> searchAdapter;
    private LinearLayoutManager followLayoutManager;
    /**
     * Page of the last search result; load-more asks for the one after it.
     */
    private int searchPage = 1;

    /**
     * Callers pass the names already mentioned in the post so those users cannot be picked again.
     */
    public static Bundle buildExtras(ArrayList<String> atUserNames) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTRA_AT_USERS, atUserNames);
        return bundle;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The names already mentioned; set before any load so each user is marked on arrival.
        viewModel.setBlacklist(intent.getStringArrayListExtra(EXTRA_AT_USERS));
    }

    @Override
    protected PostAtUserVM createViewModel() {
        return createViewModel(PostAtUserVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_at_user;
    }

    @Override
    protected void initData() {
        binding.setKeywordLiveData(keyword);
        viewModel.observeAtUserList(this, this::onFollowingLoaded);
        viewModel.observeSearchUserList(this, this::onSearchLoaded);
        keyword.observe(this, this::onKeywordChanged);
        viewModel.loadFollowingUsers();
    }

    @Override
    protected void initViews() {
        followAdapter = new SocialUserIndexAdapter(context, R.layout.item_post_at_user_list, 425);
        followAdapter.setOnItemClickListener(this::onUserClick);
        followLayoutManager = new LinearLayoutManager(context);
        binding.listView.setLayoutManager(followLayoutManager);
        binding.listView.addItemDecoration(new SectionHeaderDecoration(new SectionHeaderDecoration.SectionHeaderConfig(context)));
        binding.listView.setAdapter(followAdapter);

        searchAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_post_at_user_list, 425);
        searchAdapter.setOnItemClickListener(this::onUserClick);
        binding.searchListView.setLayoutManager(new LinearLayoutManager(context));
        binding.searchListView.setAdapter(searchAdapter);

        binding.sideBar.setOnLetterChangeListener(this::scrollToLetter);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadFollowingUsers());
        // The keyword is read at the moment of the swipe, so load-more continues the search
        // currently on screen.
        binding.loadLayout.setOnLoadMoreListener(layout -> viewModel.searchUsers(searchPage + 1, keyword.getValue()));
        ViewBindingAdapters.setClickListener(binding.clearButton, () -> keyword.setValue(""));
    }

    private void onKeywordChanged(String s) {
        // Each non-empty value starts a fresh search from page 1. An empty one only swaps back to
        // the followed list, whose loaded rows are kept.
        boolean searching = !TextUtils.isEmpty(s);
        binding.refreshLayout.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.sideBar.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.loadLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.clearButton.setVisibility(searching ? View.VISIBLE : View.GONE);
        // The empty hint is hidden on every change and shown again only by onSearchLoaded.
        binding.emptyText.setVisibility(View.GONE);
        if (searching) {
            viewModel.searchUsers(1, s);
        }
    }

    private void onFollowingLoaded(BaseListResponse<SocialUserInfo> response) {
        // A null response ends the refresh as failed and clears the list; the hint shows only
        // while rows remain.
        binding.refreshLayout.finishRefresh(response != null);
        followAdapter.setNewData(response == null ? null : response.list);
        binding.hintText.setVisibility(followAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onSearchLoaded(BaseListResponse<SocialUserInfo> response) {
        binding.loadLayout.finishLoadMore(response != null);
        // A failed page leaves searchPage and the rows as they were, so the next swipe asks for
        // the same page again.
        if (response == null) {
            return;
        }
        // Without a page bar the page is taken as 1 and load-more is turned off, so a later swipe
        // cannot ask past it.
        searchPage = response.pagebar == null ? 1 : response.pagebar.currentPageIndex;
        searchAdapter.setPageData(response.list, searchPage);
        binding.loadLayout.setEnableLoadMore(response.pagebar != null && response.pagebar.hasNextPage);
        binding.emptyText.setVisibility(searchAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void scrollToLetter(String letter) {
        // indexOfTitle gives -1 for a letter with no section. Otherwise that letter's header is
        // scrolled to the top with no offset.
        int position = followAdapter.indexOfTitle(letter);
        if (position != -1) {
            followLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void onUserClick(BaseViewHolder holder, int position, SocialUserInfo user) {
        // A user already mentioned stays in the list but cannot be chosen; the screen stays open.
        if (!user.enableAt) {
            ToastUtils.showShort("已经@过该用户了");
            return;
        }
        Intent intent = new Intent();
        // The caller reads the chosen name under "KEY_At_User".
        intent.putExtra("KEY_At_User", user.username);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every way of closing the screen, including a pick, uses the
        // bottom exit animation.
        overridePendingTransition(R.anim.anim_no, R.anim.activity_out_bottom);
    }
}
