/*
 * Shows a paged list of social clubs under a search header and lets the user join a club, apply to
 * join, or withdraw a pending application from each row. From a row or the title bar the user can
 * also open the club's detail page or their own clubs. initViews subscribes to the view model's
 * join, cancel-application and list results and requests page 1, and initData builds the title
 * bar, refresh callbacks, adapter and header. Refresh and a return from the detail screen reload
 * page 1, and load-more asks for pageIndex + 1. pageIndex is then overwritten by the page number
 * the server reports, and join or cancel results replace the matching row through refreshItem.
 */
package com.telroren.guitarworld.community.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchActivity;
import com.telroren.guitarworld.community.dialog.ClubImagePickDialog;
import com.telroren.guitarworld.community.vm.ClubListVM;
import com.telroren.guitarworld.databinding.RecyclerViewActivityBinding;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialClubApplyInfo;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.AppConfig;
import com.telroren.utils.AppUtils;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;
import com.telroren.widgets.dialogs.CustomDialog;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ClubListActivity extends BaseViewModelActivity<ClubListVM, RecyclerViewActivityBinding> {
    /**
     * Request code for the detail screen; onActivityResult reloads page 1 for this code whatever
     * the resultCode is.
     */
    private static final int REQUEST_CLUB_DETAIL = 100;
    /**
     * Created on the first manual-join request and reused afterwards, so its pick callback is
     * bound only once.
     */
    private ClubImagePickDialog joinApplyDialog;

    private BaseRecyclerAdapter<SocialClubModel> clubAdapter;
    /**
     * Page last confirmed by the server; load-more requests the page after it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    protected ClubListVM createViewModel() {
        return createViewModel(ClubListVM.class);
    }

    @Override
    protected void initViews() {
        viewModel.observeJoinResult(this, this::showJoinResult);
        viewModel.observeCancelApply(this, this::showOperationResult);
        viewModel.observeClubList(this, this::onClubListLoaded);

        pageIndex = 1;
        viewModel.loadClubs(pageIndex);
    }

    @Override
    protected void initData() {
        binding.titleLayout.setTitle_text("全部社团");
        binding.titleLayout.setRight_text("我的社团");
        binding.titleLayout.showRightText();
        binding.titleLayout.setRightClickListener(this::openMyClubs);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        clubAdapter = new BaseRecyclerAdapter<SocialClubModel>(context, null,
                R.layout.item_club_list, 384) {

            @Override
            public void convert(BaseViewHolder holder, int position, SocialClubModel item, Object eventHandler) {
                super.convert(holder, position, item, eventHandler);
                // Bound on every convert so the lambda captures the item currently shown in this
                // recycled holder.
                ViewBindingAdapters.setClickListener(holder.getView(R.id.item_club_button),
                        () -> handleItemButtonClick(item));
            }

            private void handleItemButtonClick(SocialClubModel item) {
                // Login is checked first; a logged-out user gets only the login prompt. A click on
                // an already joined club does nothing.
                if (!LoginUtils.isLogin()) {
                    onLoginRequired();
                    return;
                }
                // 未加入
                if (!item.joined()) {
                    // 申请中，取消申请
                    SocialClubApplyInfo applyInfo = item.applyInfo;
                    if (applyInfo != null) {
                        // A pending application (state 0) opens a confirmation whose cancel button
                        // withdraws the application; joining is not attempted.
                        if (applyInfo.applyState == 0) {
                            new CustomDialog.CustomDialogBuilder(ClubListActivity.this.context)
                                    .setTitle("确定取消入社申请吗？")
                                    .setCancelText("取消申请", (v -> cancelApply(item, v)))
                                    .setConfirmText("暂不")
                                    .create()
                                    .show();
                            return;
                        } else if (applyInfo.applyState == 2
                                && applyInfo.refuseTime > 0 && TimeUtils.toDays(TimeUtils.now() - applyInfo.refuseTime) <= 3) {
                            ToastUtils.showLong(ResourceUtils.getString(R.string.club_apply_rejected_note, AppConfig.fallbackCount));
                            return;
                        }
                    }

                    // 加入该社团
                    // 立即加入/申请加入
                    if (item.joinType == 0) {
                        // 自动
                        viewModel.joinClub(item, null, null);
                    } else {
                        // 手动认证
                        showJoinApplyDialog(item);
                    }
                }
            }

            private void cancelApply(SocialClubModel item, View v) {
                // 取消该社团的申请
                viewModel.cancelApply(item);
            }
        };
        // A row tap opens the club detail for its teamId, expecting a result so the list can be
        // reloaded.
        clubAdapter.setOnItemClickListener(this::onClubItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(clubAdapter);

        // Inflated against the RecyclerView without attaching, so its layout params come from that
        // parent before the adapter adds it as a header.
        View view = LayoutInflater.from(context).inflate(R.layout.view_search_header, binding.recyclerView, false);
        ViewBindingAdapters.setClickListener(view, this::openSearch);
        clubAdapter.addHeaderView(view);
    }

    @Override
    protected void showViewModelError(Throwable e) {
        // Any view model error ends both the refresh and load-more indicators as failed.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    private void showJoinResult(SocialClubModel socialClubModel) {
        if (socialClubModel != null) {
            // A direct join shows the member's ranking from teamMemberInfo; an application only
            // toasts when applyInfo came back. The row is refreshed in both cases.
            if (socialClubModel.joinType == 0) {
                ToastUtils.showCustom("恭喜你成为本社团第" + socialClubModel.teamMemberInfo.ranking + "位成员！",
                        Toast.LENGTH_LONG, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
            } else {
                if (socialClubModel.applyInfo != null) {
                    ToastUtils.showShort("申请成功，等待管理员审核");
                }
            }

            clubAdapter.refreshItem(socialClubModel);
        }
    }

    private void showOperationResult(SocialClubModel socialClubModel) {
        if (socialClubModel != null) {
            ToastUtils.showShort("操作成功");

            clubAdapter.refreshItem(socialClubModel);
        }
    }

    private void onClubListLoaded(BaseListResponse<SocialClubModel> response) {
        if (response != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, response.pagebar);

            // Taking the page number from the response keeps the next load-more in step with what
            // the server actually returned.
            pageIndex = response.pagebar.currentPageIndex;
            clubAdapter.setPageData(response.getList(), pageIndex);
        } else {
            // A null list response ends both indicators as failed and leaves the rows unchanged.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    private void openMyClubs() {
        // 我的社团
        if (LoginUtils.isLogin()) {
            // My clubs is shown as the PAGE_THIRD page of AttentionFansActivity for the logged-in
            // user's uid.
            AttentionFansActivity.launch(context, AttentionFansActivity.PAGE_THIRD, UserSession.getUid());
        } else {
            onLoginRequired();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadClubs(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadClubs(pageIndex + 1);
    }

    private void onClubItemClick(BaseViewHolder viewHolder, int position, SocialClubModel item) {
        openActivityForResultWithExtras(ClubDetailActivity.class, ClubDetailActivity.createArguments(item.teamId), REQUEST_CLUB_DETAIL);
    }

    private void openSearch() {
        // 搜索
        SearchActivity.start(context, "社团");
    }

    private void submitJoinApply(SocialClubModel item, String content, List images) {
        // 手动加入该社团
        viewModel.joinClub(item, content, images);
    }

    private void showJoinApplyDialog(SocialClubModel item) {
        if (joinApplyDialog == null) {
            joinApplyDialog = new ClubImagePickDialog();
            joinApplyDialog.setPickCallback((clubModel, content, images) ->
                    submitJoinApply(clubModel, content, images));
        }

        // Set on every call so the callback submits for the club just tapped; isAdded keeps a
        // second tap from showing the fragment twice.
        joinApplyDialog.setClubModel(item);
        if (!joinApplyDialog.isAdded()) {
            joinApplyDialog.show(getSupportFragmentManager(), "ClubJoinApplyDialogFragment");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CLUB_DETAIL) {
            viewModel.loadClubs(1);
        }
    }
}
