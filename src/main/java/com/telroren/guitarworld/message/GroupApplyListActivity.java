/*
 * Shows a paged list of group join applications and lets the user accept or reject each one. The
 * ViewModel loads pages and responds to applications, and its results come back through the
 * observers registered in initViews. Tapping a row opens a single reused popup that accepts
 * directly or rejects after a confirm dialog, and it marks unviewed applications as viewed. Each
 * accept, reject or viewed result sets a flag that makes the back press return RESULT_OK to the
 * caller.
 */
package com.telroren.guitarworld.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.RecyclerViewActivityBinding;
import com.telroren.guitarworld.message.dialog.GroupApplyPopup;
import com.telroren.guitarworld.message.vm.GroupApplyVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.dialogs.CustomDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 入群申请列表
 */
public class GroupApplyListActivity extends BaseViewModelActivity<GroupApplyVM, RecyclerViewActivityBinding> {

    /**
     * Rows are updated in place with refreshItem when a result returns, so the list is not
     * reloaded after each action.
     */
    private BaseRecyclerAdapter<SocialGroupApplyInfo> adapter;
    /**
     * Created lazily on the first tap and then reused, so its listener is bound once and works
     * only on the application passed to each callback.
     */
    private GroupApplyPopup groupApplyDialog;

    /**
     * Holds the page index reported by the server, not the one requested; for example, after page
     * 2 arrives, a pull-up requests page 3.
     */
    private int pageIndex = 1;
    /**
     * Set by any successful accept, reject or viewed result, and read only in onBackPressed.
     */
    private boolean dataChanged = false;

    /**
     * A null result skips the toast, the flag and the row update.
     */
    private void onApplyHandled(SocialGroupApplyInfo applyInfo) {
        if(applyInfo != null) {
            dataChanged = true;
            ToastUtils.showShort("\u64cd\u4f5c\u6210\u529f");
            adapter.refreshItem(applyInfo);
        }
    }

    /**
     * The same as onApplyHandled but without a toast, since marking an application as viewed is a
     * side effect of opening it.
     */
    private void onApplyUpdated(SocialGroupApplyInfo applyInfo) {
        if(applyInfo != null) {
            dataChanged = true;
            adapter.refreshItem(applyInfo);
        }
    }

    /**
     * A null response means the load failed, so both indicators are stopped with a failure flag so
     * that neither one keeps spinning.
     */
    private void onListLoaded(BaseListResponse data) {
        if(data != null) {
            AppUtils.updateRefreshState(binding.refreshLayout, data.pagebar);
            pageIndex = data.pagebar.currentPageIndex;
            adapter.setEnableLoadMore(pageIndex == 1);
            adapter.setPageData(data.getList(), pageIndex);
        } else {
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * A refresh always asks for page 1, and pageIndex changes only when the response arrives.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.loadApplies(1);
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        viewModel.loadApplies(pageIndex + 1);
    }

    private void onItemClick(BaseViewHolder holder, int position, SocialGroupApplyInfo applyInfo) {
        showApplyDialog(applyInfo);
    }

    /**
     * 弹出处理入群申请对话框
     * @param applyInfo 入群申请信息
     */
    private void showApplyDialog(SocialGroupApplyInfo applyInfo) {
        // The popup and its listener are built only once.
        if(groupApplyDialog == null) {
            groupApplyDialog = new GroupApplyPopup(context);
            groupApplyDialog.setListener(new GroupApplyPopup.ApplyActionListener() {
                @Override
                public void onReject(SocialGroupApplyInfo applyInfo) {
                    new CustomDialog.CustomDialogBuilder(context)
                            .setTitle("\u62d2\u7edd\u7533\u8bf7")
                            .setMessage("\u786e\u5b9a\u62d2\u7edd\u6b64\u7528\u6237\u7684\u5165\u7fa4\u7533\u8bf7\uff1f")
                            .setCancelText("\u53d6\u6d88")
                            .setConfirmText("\u62d2\u7edd", view -> confirmReject(applyInfo, view))
                            .create()
                            .show();
                }

                @Override
                public void onAccept(SocialGroupApplyInfo applyInfo) {
                    // Only pending applications (state 0) are accepted; the reject path has no
                    // such check.
                    if(applyInfo.state == 0) {
                        viewModel.respondToApply(true, applyInfo);
                    }
                }

                // The reject request is sent only after the user confirms in the dialog.
                private void confirmReject(SocialGroupApplyInfo applyInfo, View view){
                    viewModel.respondToApply(false, applyInfo);
                }
            });
        }

        // The popup is rebound to the tapped application every time, even when it is already
        // showing.
        groupApplyDialog.setApplyInfo(applyInfo);
        if(!groupApplyDialog.isShowing()) {
            groupApplyDialog.show();
        }

        // The viewed request is sent only for unviewed items, and its result returns through
        // onApplyUpdated.
        if(!applyInfo.viewed) {
            viewModel.markViewed(applyInfo);
        }
    }

    /**
     * A ViewModel error stops both refresh and load-more as failed, just like a null list
     * response.
     */
    @Override
    protected void showViewModelError(Throwable e) {
        // 加载失败
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    protected GroupApplyVM createViewModel() {
        return createViewModel(GroupApplyVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    protected void initViews() {
        // 处理结果
        viewModel.observeAgreeResult(this, this::onApplyHandled);

        // 标记已读
        viewModel.observeViewedResult(this, this::onApplyUpdated);

        // 列表加载
        viewModel.observeApplyList(this, this::onListLoaded);

        // The page index is reset before the first load so that the list starts from page 1.
        pageIndex = 1;
        viewModel.loadApplies(pageIndex);
    }

    @Override
    protected void initData() {
        // 标题
        binding.titleLayout.setTitle_text("\u7fa4\u7533\u8bf7");

        // 刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);

        // The adapter starts with no data, and rows are filled by setPageData in onListLoaded.
        adapter = new BaseRecyclerAdapter<SocialGroupApplyInfo>(context, null, R.layout.item_group_apply_info, 140) {
            @Override
            public void convert(BaseViewHolder holder, int position, SocialGroupApplyInfo item, Object payload) {
                super.convert(holder, position, item, payload);
                // The handle button accepts at once, with no popup or confirmation.
                ViewBindingAdapters.setClickListener(holder.getView(R.id.apply_info_handle), () -> handleApply(item));    // 处理入群申请
                // Both the photo and the name open the applicant's home page.
                ViewBindingAdapters.setClickListener(() -> openUserHome(item), holder.getView(R.id.apply_info_user_photo), holder.getView(R.id.apply_info_user_name)); // 打开用户主页
            }

            /**
             * 处理入群申请
             * @param applyInfo 申请信息
             */
            private void handleApply(SocialGroupApplyInfo applyInfo) {
                // 未处理才进入处理流程
                if(applyInfo.state != 0) {
                    // Applications that are already handled are ignored.
                    return;
                }

                // 直接通过
                viewModel.respondToApply(true, applyInfo);
            }

            /**
             * 打开用户主页
             */
            private void openUserHome(SocialGroupApplyInfo item) {
                if(item != null) {
                    // 打开用户资料
                    HomePageActivity.start(GroupApplyListActivity.this.context, item.uid);
                }
            }
        };
        // A tap anywhere else on the row opens the popup.
        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only when something changed, so the caller can skip reloading
        // otherwise.
        if (dataChanged) {
            setResult(RESULT_OK);
        }

        super.onBackPressed();
    }
}
