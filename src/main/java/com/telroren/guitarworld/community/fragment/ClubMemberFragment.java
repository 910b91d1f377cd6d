/*
 * Lists a club's members page by page with a name search. The keyword LiveData is handed to the
 * layout binding, and each change, including the clear button, reloads page 1 with that keyword;
 * pull to refresh and load more go through the same loadMembers. Results arrive through the view
 * model's member list observer in onMembersLoaded, which updates the refresh layout, page index,
 * adapter and empty text. The loading LiveData is also bound to the layout and is true from each
 * request until its result or error.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.community.vm.ClubMemberVM;
import com.telroren.guitarworld.databinding.FragmentClubMemberBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialClubUserInfo;
import com.telroren.utils.AppUtils;

/**
 * 社团成员：成员数、按名字搜索、分页列表，点成员进入其主页
 */
public class ClubMemberFragment extends VmFragment<ClubMemberVM, FragmentClubMemberBinding> {
    /**
     * Starts empty so its first observation triggers the first load.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>("");
    /**
     * True between a request and its result or error.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private BaseRecyclerAdapter<SocialClubUserInfo> memberAdapter;
    private long clubId;
    private int memberTotal;
    /**
     * Page last shown; load more asks for the next one.
     */
    private int pageIndex = 1;

    /**
     * Arguments are read back in initArguments under the same keys.
     */
    public static Fragment newInstance(long clubId, int memberTotal) {
        Fragment fragment = new ClubMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ClubId", clubId);
        bundle.putInt("MemberTotal", memberTotal);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        if (bundle != null) {
            clubId = bundle.getLong("ClubId");
            memberTotal = bundle.getInt("MemberTotal");
        }
    }

    @Override
    protected ClubMemberVM createViewModel() {
        return getViewModel(ClubMemberVM.class);
    }

    @Override
    protected void onError(Throwable throwable) {
        // A failure ends loading and both refresh and load more with a failure flag; pageIndex is
        // not changed, so the next load more retries the same page.
        loading.setValue(false);
        binding.clubMemberRefreshLayout.finishRefresh(false);
        binding.clubMemberRefreshLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_member;
    }

    @Override
    protected void initView() {
        // The count shown is the total passed in, not the number loaded or found by search.
        binding.countText.setText("成员(" + memberTotal + ")");
        memberAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_club_member, 53);
        // Tapping a member opens their home page by uid.
        memberAdapter.setOnItemClickListener((holder, position, user) -> HomePageActivity.start(context, user.uid));
        binding.clubMemberRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.clubMemberRecyclerView.setAdapter(memberAdapter);
        binding.clubMemberRefreshLayout.setOnRefreshListener(layout -> loadMembers(1));
        binding.clubMemberRefreshLayout.setOnLoadMoreListener(layout -> loadMembers(pageIndex + 1));
        // Clearing sets the keyword to empty, which fires the observer and reloads page 1 without
        // a filter.
        ViewBindingAdapters.setClickListener(binding.clearButton, () -> keyword.setValue(""));
    }

    @Override
    protected void initData() {
        binding.setSearchKeyword(keyword);
        binding.setLoadingState(loading);
        viewModel.observeMemberList(this, this::onMembersLoaded);
        // The keyword starts empty, so observing it loads the first page.
        keyword.observe(this, s -> {
            // The clear button is only visible while there is text to clear.
            binding.clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            loadMembers(1);
        });
    }

    private void loadMembers(int page) {
        loading.setValue(true);
        // The current keyword goes with every page, so load more stays within the same search.
        viewModel.loadMembers(clubId, page, keyword.getValue());
    }

    private void onMembersLoaded(BaseListResponse<SocialClubUserInfo> response) {
        loading.setValue(false);
        // Assumes a non-null response.
        AppUtils.updateRefreshState(binding.clubMemberRefreshLayout, response.pagebar);
        // The server's page index is kept for the next load more, e.g. 3 makes it ask for 4;
        // without a pagebar it falls back to 1.
        pageIndex = response.pagebar == null ? 1 : response.pagebar.currentPageIndex;
        memberAdapter.setPageData(response.list, pageIndex);
        // The empty text depends on all data in the adapter, not just this response.
        binding.emptyText.setVisibility(memberAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
