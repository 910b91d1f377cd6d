/*
 * Lists clubs that match the search keyword, which lives in a view model shared with the host
 * activity, and supports pull-to-refresh and paged load-more. A true search-loading flag, a
 * pull-down or nearing the list's end each call searchClubs with a page number. onListLoaded then
 * writes the returned page into the adapter and records the current page from the pagebar. Each
 * row's button checks login, membership and application state, then joins directly, offers to
 * cancel a pending application or opens the apply dialog. Club updates observed from the view
 * model toast and refresh just that row.
 */
package com.telroren.guitarworld.community.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.VmFragment;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchViewModel;
import com.telroren.guitarworld.community.activity.ClubDetailActivity;
import com.telroren.guitarworld.community.dialog.ClubImagePickDialog;
import com.telroren.guitarworld.databinding.FragmentRecyclerViewSwiperBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.PagebarModel;
import com.telroren.models.SocialClubApplyInfo;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.AppUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.CustomLinearLayoutManager;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.List;

/**
 * 综合搜索俱乐部
 */
public class SearchClubFragment extends VmFragment<SearchViewModel, FragmentRecyclerViewSwiperBinding> {
    /**
     * The page last reported by a response's pagebar, which loadNextPage adds one to; it stays as
     * it was when a response has no pagebar.
     */
    private int pageIndex = 1;
    private BaseRecyclerAdapter<SocialClubModel> clubAdapter;
    /**
     * Built on first use and then reused for every later application, with only its club swapped.
     */
    private ClubImagePickDialog joinDialog;

    @Override
    protected void onError(Throwable throwable) {
        // Stops the spinner and marks the pending load-more as failed.
        binding.swipeRefreshLayout.setRefreshing(false);
        clubAdapter.loadMoreFail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view_swiper;
    }

    @Override
    protected SearchViewModel createViewModel() {
        // Scoped to the activity, so the keyword and results are shared with it.
        return getActivityViewModel(getActivity(), SearchViewModel.class);
    }

    @Override
    protected void initData() {
        // 观察搜索触发、加入结果和搜索结果
        viewModel.searchLoading.observe(this, this::onSearchTriggered);
        viewModel.observeUpdatedClub(this, this::onJoinResult);
        viewModel.observeAppliedClub(this, this::onActionSuccess);
        viewModel.observeClubSearch(this, this::onListLoaded);
    }

    private void onSearchTriggered(Boolean load) {
        // A null or false emission is ignored; only true starts a new search from page 1.
        if (load == null || !load) {
            return;
        }

        // 重新搜索第一页
        viewModel.searchClubs(1, viewModel.searchKeyword.getValue());
    }

    private void onJoinResult(SocialClubModel club) {
        if (club != null) {
            // A joinType of 0 means the join took effect at once, so the toast shows the member
            // ranking; for other types a toast appears only when the club carries application
            // info. The row is refreshed in both cases.
            if (club.joinType == 0) {
                ToastUtils.showCustom("恭喜你成为本社团第" + club.teamMemberInfo.ranking + "位成员！", Toast.LENGTH_LONG, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
            } else if (club.applyInfo != null) {
                ToastUtils.showShort("申请成功，等待管理员审核");
            }

            clubAdapter.refreshItem(club);
        }
    }

    private void onActionSuccess(SocialClubModel club) {
        if (club != null) {
            ToastUtils.showShort("操作成功");
            clubAdapter.refreshItem(club);
        }
    }

    private void onListLoaded(BaseListResponse<SocialClubModel> response) {
        if (response != null) {
            // Both branches stop the spinner; a null response is handled like a failed load-more.
            binding.swipeRefreshLayout.setRefreshing(false);
            PagebarModel pagebar = response.pagebar;
            if (pagebar != null) {
                // Example: currentPageIndex 3 with hasNextPage false records page 3 and turns
                // load-more off, so page 4 is never requested.
                pageIndex = pagebar.currentPageIndex;
                clubAdapter.setEnableLoadMore(pagebar.hasNextPage);
            }

            // Only the first page decides the empty view and footer: an empty list shows the empty
            // view and hides the footer, and any item does the reverse.
            if (pageIndex == 1) {
                clubAdapter.setUseEmpty(response.list.isEmpty());
                clubAdapter.setFooterVisible(!CollectionUtil.isListEmpty(response.list));
            }

            clubAdapter.setPageData(response.getList(), pageIndex);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            clubAdapter.loadMoreFail();
        }
    }

    @Override
    protected void initView() {
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_52CC72);
        binding.swipeRefreshLayout.setOnRefreshListener(this::reloadData);

        (clubAdapter = new BaseRecyclerAdapter<SocialClubModel>(context, null, R.layout.item_club_list, 384) {
            @Override
            public void convert(BaseViewHolder helper, int position, SocialClubModel clubModel, Object payload) {
                super.convert(helper, position, clubModel, payload);
                // 设置标题
                helper.setText(R.id.item_club_name, AppUtils.highlightKeyword(clubModel.name, viewModel.searchKeyword.getValue()).create());

                // 设置Button事件
                ViewBindingAdapters.setClickListener(helper.getView(R.id.item_club_button), () -> onJoinButtonClick(clubModel));
            }

            private void onJoinButtonClick(SocialClubModel clubModel) {
                // The checks run in a fixed order: login, already joined, pending or refused
                // application, then the join itself.
                if (!LoginUtils.isLogin()) {
                    startLogin();
                    return;
                }

                // 已加入
                if (clubModel.joined()) {
                    return;
                }

                // 已申请
                SocialClubApplyInfo applyInfo = clubModel.applyInfo;
                if (applyInfo != null) {
                    int applyState = applyInfo.applyState;
                    // State 0 is pending, so the dialog offers to cancel it; only the cancel
                    // button is given a listener here.
                    if (applyState == 0) {
                        // 0 审核中，
                        new CustomDialog.CustomDialogBuilder(context).setTitle("确定取消入社申请吗？").setCancelText("取消申请", v -> cancelApply(clubModel, v)).setConfirmText("暂不").create().show();
                        return;
                    } else if (applyState == 2) {
                        // 2 已驳回
                        long refuseTime = applyInfo.refuseTime;
                        // 被拒3天内
                        if (refuseTime > 0 && TimeUtils.toDays((TimeUtils.now() - refuseTime)) <= 3) {
                            ToastUtils.showShort("申请被拒后需等待3天才能再次申请");
                            return;
                        }
                    }
                }

                // joinType 0 joins at once with no name or images; other types collect them in the
                // apply dialog first.
                if (clubModel.joinType == 0) {
                    viewModel.updateClubInfo(clubModel, null, null);
                } else {
                    showJoinApplyDialog(clubModel);
                }
            }

            private void cancelApply(SocialClubModel clubModel, View view) {
                viewModel.updateClubApplyState(clubModel);
            }
        }).setOnItemClickListener((holder, position, item) -> onClubItemClick(holder, position, item));

        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recyclerView.setAdapter(clubAdapter);

        // The empty view and footer start hidden, so only the list shows until page 1 arrives.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_search_usual_total, binding.recyclerView, false);
        clubAdapter.setEmptyView(emptyView);
        clubAdapter.setUseEmpty(false);
        clubAdapter.addFooterLayout(R.layout.footer_search_total_usual, binding.recyclerView);
        clubAdapter.setFooterVisible(false);
        clubAdapter.setEnableLoadMore(true);
        // Load-more fires five items before the end and calls loadNextPage.
        clubAdapter.setPreLoadNumber(5);
        clubAdapter.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * 下拉刷新，重新加载第一页
     */
    private void reloadData() {
        viewModel.searchClubs(1, viewModel.searchKeyword.getValue());
    }

    private void onClubItemClick(BaseViewHolder holder, int position, SocialClubModel item) {
        openActivityWithBundle(ClubDetailActivity.class, ClubDetailActivity.createArguments(item.teamId));
    }

    /**
     * 列表滑动到底部，即加载下一页
     */
    private void loadNextPage() {
        // pageIndex changes only when a response arrives, so this always asks for the page after
        // the last one received.
        viewModel.searchClubs(pageIndex + 1, viewModel.searchKeyword.getValue());
    }

    /**
     * 提交入社申请
     */
    private void submitJoinApply(SocialClubModel clubModel, String name, List<String> list) {
        viewModel.updateClubInfo(clubModel, name, list);
    }

    /**
     * 显示申请加入弹窗
     */
    private void showJoinApplyDialog(SocialClubModel clubModel) {
        // The callback is set once, at creation, and routes the dialog's name and image list to
        // submitJoinApply.
        if (joinDialog == null) {
            joinDialog = new ClubImagePickDialog();
            joinDialog.setPickCallback(this::submitJoinApply);
        }
        joinDialog.setClubModel(clubModel);
        // Skips show when the dialog is already added, so the same fragment is not added twice.
        if (!joinDialog.isAdded()) {
            joinDialog.show(getParentFragmentManager(), "ClubJoinApplyDialogFragment");
        }
    }
}
