/*
 * Lists the clubs of the user whose id comes from the "UserUid" argument, loading page 1 on the
 * first onLazyLoad. Pull-to-refresh asks for page 1 and load-more for the page after the last one
 * received. Both requests go through SocialUserVM, and the results return to onClubsLoaded. That
 * method updates the refresh layout, records the page index, and passes the list and page to the
 * adapter. Each item shows the club name with a role badge, and the empty view offers buttons to
 * find or create a club.
 */
package com.telroren.guitarworld.community.fragment;

import android.os.Bundle;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.LazyFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.ClubCreateApplyActivity;
import com.telroren.guitarworld.community.activity.ClubDetailActivity;
import com.telroren.guitarworld.community.activity.ClubListActivity;
import com.telroren.guitarworld.community.vm.SocialUserVM;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialClubUserInfo;
import com.telroren.utils.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 用户空间：俱乐部
 */
public class UserClubFragment extends LazyFragment<SocialUserVM, FragmentRecyclerViewBinding> {

    private BaseRecyclerAdapter<SocialClubModel> clubAdapter;

    /**
     * Filled from the "UserUid" argument; it stays 0 when there are no arguments.
     */
    private int userId;

    /**
     * Set only from responses, so a failed load-more asks for the same next page again.
     */
    private int pageIndex = 1;

    @Override
    protected SocialUserVM createViewModel() {
        return getViewModel(SocialUserVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected void initData() {
        viewModel.observeClubs(this, this::onClubsLoaded);
    }

    @Override
    protected void initArguments(Bundle arguments) {
        if (arguments != null) {
            userId = arguments.getInt("UserUid");
        }
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefreshClubs);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreClubs);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));

        // Starts with no data; pages are added through setPageData in onClubsLoaded.
        clubAdapter = new BaseRecyclerAdapter<SocialClubModel>(context, null, R.layout.item_user_club, 384) {
            @Override
            public void convert(BaseViewHolder viewHolder, int position, SocialClubModel model, Object extra) {
                // The default binding runs first. The name is then overwritten with a badge only
                // for identity 1 or 2, so other values or a null teamMemberInfo keep the default
                // text.
                super.convert(viewHolder, position, model, extra);
                SocialClubUserInfo userInfo = model.teamMemberInfo;
                if (userInfo != null) {
                    // 身份：1 管理员，2 创建者
                    if (userInfo.identity == 1) {
                        viewHolder.setText(R.id.item_user_club_name, new SpanUtils()
                                .append(model.name)
                                .append(" ")
                                .appendImage(R.drawable.ic_label_manage, ImageSpan.ALIGN_CENTER)
                                .create());
                    } else if (userInfo.identity == 2) {
                        viewHolder.setText(R.id.item_user_club_name, new SpanUtils()
                                .append(model.name)
                                .append(" ")
                                .appendImage(R.drawable.ic_label_create, ImageSpan.ALIGN_CENTER)
                                .create());
                    }
                }
            }
        };
        clubAdapter.setOnItemClickListener(this::onClubClick);

        // The empty view is inflated with the RecyclerView as parent but not attached, so the
        // adapter can own it; its two buttons open the club list and the club-create page.
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_user_club_empty, binding.recycleView, false);
        ViewBindingAdapters.setClickListener(headerView.findViewById(R.id.empty_club_find), () -> openClubList());
        ViewBindingAdapters.setClickListener(headerView.findViewById(R.id.empty_club_create), () -> openCreateClub());

        clubAdapter.setEmptyView(headerView);
        // Kept off until a page-1 response arrives.
        clubAdapter.setUseEmpty(false);

        binding.recycleView.setAdapter(clubAdapter);
    }

    @Override
    protected void onError(Throwable th) {
        // Both loading states are closed as failed, because either a refresh or a load-more may
        // have been running.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    /**
     * 刷新数据
     */
    private void onRefreshClubs(RefreshLayout refreshLayout) {
        viewModel.loadUserClubs(1, userId);
    }

    /**
     * 加载更多数据
     */
    private void onLoadMoreClubs(RefreshLayout refreshLayout) {
        // Asks for the page after the last one received.
        viewModel.loadUserClubs(pageIndex + 1, userId);
    }

    /**
     * 加载俱乐部列表
     */
    @SuppressWarnings("rawtypes")
    private void onClubsLoaded(BaseListResponse clubs) {
        // A null result is ignored, leaving the refresh state unchanged.
        if (clubs == null) {
            return;
        }

        AppUtils.updateRefreshState(binding.refreshLayout, clubs.pagebar);

        // 刷新数据
        pageIndex = clubs.pagebar.currentPageIndex;
        // The empty view is enabled only for page-1 responses. Example: page 1 with no clubs can
        // show it, while an empty page 3 leaves it off.
        clubAdapter.setUseEmpty(pageIndex == 1);
        clubAdapter.setPageData(clubs.getList(), pageIndex);
    }

    /**
     * 俱乐部项被点击
     */
    private void onClubClick(BaseViewHolder viewHolder, int position, SocialClubModel club) {
        // Opens club detail using the club's teamId.
        openActivityWithBundle(ClubDetailActivity.class, ClubDetailActivity.createArguments(club.teamId));
    }

    // 打开俱乐部列表
    private void openClubList() {
        openActivity(ClubListActivity.class);
    }

    // 打开俱乐部创建申请
    private void openCreateClub() {
        openActivity(ClubCreateApplyActivity.class);
    }

    /**
     * 创建俱乐部Fragment
     */
    public static Fragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initArguments.
        bundle.putInt("UserUid", userId);
        Fragment fragment = new UserClubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The visibility callbacks do nothing here; loading happens only in onLazyLoad.
     */
    @Override
    public void onVisible(boolean isFirst) {

    }

    @Override
    public void onInvisible(boolean isFirst) {

    }

    @Override
    public void onLazyLoad() {
        // Resets paging before asking for the first page for userId.
        pageIndex = 1;
        viewModel.loadUserClubs(pageIndex, userId);
    }
}
