/*
 * Loads three things on start: the account info into the binding, page 1 of the account logs
 * through the ProductAccountVM, and the WeChat receiving-account state, which sets the apply row's
 * text. Log pages come back through observeAccountDetails into onDetailsLoaded, which records the
 * page number that load-more builds on. The authentication screen and the withdraw screen are both
 * opened for a result, and onActivityResult tells them apart by request code: authentication goes
 * on to the bind dialog, and withdrawal reloads the account and its first log page.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseViewModelActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.second.model.ProductAccountVM;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.ProductAccountDetails;
import com.telroren.models.WeChatBindCollectionApplyResult;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.models.ProductAccountInfo;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityProductAccountBinding;
import com.telroren.utils.AppUtils;
import com.telroren.utils.UserSession;

import app.wechatpay.bind.WeChatBindDialogs;

/**
 * The seller's second-hand account: balance and receiving account, the WeChat receiving account's
 * binding as the seller's orders offer it, and the account's logs page by page. 提现 opens the
 * withdraw page, whose success reloads the account.
 */
public class ProductAccountActivity extends BaseViewModelActivity<ProductAccountVM, ActivityProductAccountBinding> {
    private static final int REQUEST_CODE_AUTH = 1010;
    private static final int REQUEST_CODE_WITHDRAW = 1011;
    /**
     * Created with no list; onDetailsLoaded supplies each page.
     */
    private BaseRecyclerAdapter<ProductAccountDetails> adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Null until getWeChatApplyResult returns; until then the bind button does nothing.
     */
    private WeChatBindCollectionApplyResult wechatBindResult;
    /**
     * The page the server last delivered, not the page last asked for; load-more requests the one
     * after it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_account;
    }

    @Override
    protected ProductAccountVM createViewModel() {
        return createViewModel(ProductAccountVM.class);
    }

    @Override
    protected void showViewModelError(Throwable throwable) {
        // Ends both the pull-to-refresh and the load-more indicators as failed, whichever was
        // running, so neither keeps spinning.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    protected void initViews() {
        refreshLayout = findViewById(R.id.product_account_refresh);
        RecyclerView list = findViewById(R.id.product_account_list);
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_product_account_details, BR.accountDetails);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Refresh always asks for page 1.
        refreshLayout.setOnRefreshListener(layout -> viewModel.loadAccountDetails(1));
        refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadAccountDetails(pageIndex + 1));
        ViewBindingAdapters.setClickListener(binding.merchantApplyButton, this::handleBindAction);
        ViewBindingAdapters.setClickListener(binding.systemBalanceWithdraw,
                () -> openActivityForResult(ProductAccountWithdrawActivity.class, REQUEST_CODE_WITHDRAW));
    }

    @Override
    protected void initData() {
        // Registers onDetailsLoaded as the receiver of every page, the first one included.
        viewModel.observeAccountDetails(this, this::onDetailsLoaded);
        loadAccountInfo();
        viewModel.loadAccountDetails(1);
        ApiClient.getService()
                .getWeChatApplyResult(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<WeChatBindCollectionApplyResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<WeChatBindCollectionApplyResult> baseResponse) {
                        wechatBindResult = baseResponse.getData();
                        // Indexed by wechatSubMerchantState: state 2, for example, shows
                        // 微信收款账户审核失败 with the button 去修改.
                        String[] states = {"微信收款账户未绑定", "微信收款账户审核中", "微信收款账户审核失败", "微信收款账户待扫码开户"};
                        String[] actions = {"去绑定", "查看", "去修改", "去开户"};
                        int state = wechatBindResult.wechatSubMerchantState;
                        // A state outside 0 to 3 leaves the apply row as the layout sets it.
                        if (state >= 0 && state < states.length) {
                            binding.merchantApplyLayout.setVisibility(View.VISIBLE);
                            binding.merchantApplyStatus.setText(states[state]);
                            binding.merchantApplyButton.setText(actions[state]);
                        }
                    }
                });
    }

    private void loadAccountInfo() {
        ApiClient.getService().getCashAccountInfo(RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<ProductAccountInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<ProductAccountInfo> response) {
                        binding.setAccountInfo(response.data);
                    }
                });
    }

    private void onDetailsLoaded(BaseListResponse<ProductAccountDetails> response) {
        if (response != null) {
            // pagebar drives both the refresh layout's state and the page number kept for the next
            // load-more.
            AppUtils.updateRefreshState(refreshLayout, response.pagebar);
            pageIndex = response.pagebar.currentPageIndex;
            adapter.setPageData(response.getList(), pageIndex);
        }
    }

    /**
     * As the seller's orders do it: unauthenticated users go through authentication first.
     */
    private void handleBindAction() {
        // Pressed before the WeChat state has arrived, the button does nothing.
        if (wechatBindResult == null) {
            return;
        }
        if (UserSession.isAuthenticated()) {
            // The dialog gets the state that was loaded at start.
            WeChatBindDialogs.getInstance().showBindDialog(wechatBindResult, context);
        } else {
            openActivityForResult(AuthenticationInfoActivity.class, REQUEST_CODE_AUTH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AUTH && resultCode == RESULT_OK) {
            // Authentication success opens the dialog straight away with the result already
            // loaded, without checking UserSession again.
            WeChatBindDialogs.getInstance().showBindDialog(wechatBindResult, context);
        } else if (requestCode == REQUEST_CODE_WITHDRAW && resultCode == RESULT_OK) {
            // A withdrawal changes both the balance and the logs, so both are reloaded, the logs
            // from page 1.
            loadAccountInfo();
            viewModel.loadAccountDetails(1);
        }
    }
}
