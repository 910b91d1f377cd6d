/*
 * The list is paged with a SmartRefreshLayout: the first load and pull to refresh request page 1,
 * load-more requests one past pageIndex, and every response updates the layout's refresh state
 * through AppUtils.updateRefreshState. pageIndex is the only paging state and is set from the
 * server's pagebar after each successful page. A row launches AccountDevicesDetailsActivity
 * through detailsLauncher with the row's model as a parcelable extra, and a RESULT_OK coming back
 * reloads page 1.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.SmartRefreshBinding;
import com.telroren.models.AccountDevicesModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppUtils;
import com.telroren.widgets.CustomLinearLayoutManager;

import java.util.Map;

/**
 * 设备管理 (账户安全): the devices signed in to the account, a page at a time. A row opens its
 * details, where it can be signed out; the list reloads when that page returns RESULT_OK.
 */
public class AccountDevicesManagerActivity extends BaseActivity<SmartRefreshBinding> {
    private BaseRecyclerAdapter<AccountDevicesModel> adapter;
    private ActivityResultLauncher<Intent> detailsLauncher;
    /**
     * The last page loaded; it starts at 1 and is left unchanged by failures and by responses
     * without data, so a failed load-more is retried with the same page number.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_devices_manager;
    }

    @Override
    protected void initViews() {
        // registerForActivityResult has to be called before the activity is started, so this
        // registration must stay in setup rather than move into a click handler.
        detailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                loadDevices(1);
            }
        });
        // Starts with no data; rows arrive through setPageData.
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_account_devices, BR.accountDevices);
        adapter.setOnItemClickListener((holder, position, item) -> detailsLauncher.launch(
                new Intent(context, AccountDevicesDetailsActivity.class).putExtra("AccountDevicesModel", item)));
        binding.recycleView.setLayoutManager(new CustomLinearLayoutManager(context));
        binding.recycleView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadDevices(1));
        // Example: after page 2 has loaded, pageIndex is 2 and the next load-more asks for page 3.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadDevices(pageIndex + 1));
    }

    @Override
    protected void initData() {
        loadDevices(1);
    }

    private void loadDevices(int page) {
        Map<String, Object> params = RequestParams.create();
        params.put("page", page);
        ApiClient.getService().listDevices(params)
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AccountDevicesModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<AccountDevicesModel>> response) {
                        BaseListResponse<AccountDevicesModel> list = response.data;
                        // Called even when data is null, with null in place of the pagebar.
                        AppUtils.updateRefreshState(binding.smartRefreshLayout, list == null ? null : list.pagebar);
                        if (list != null) {
                            // The server's page number takes precedence over the requested one;
                            // without a pagebar the requested page is used.
                            pageIndex = list.pagebar == null ? page : list.pagebar.currentPageIndex;
                            // Runs only when data came back, so a response without data leaves the
                            // rows already shown.
                            adapter.setPageData(list.getList(), pageIndex);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        // A failed request only updates the refresh state, with null, and leaves
                        // the rows and pageIndex as they were.
                        AppUtils.updateRefreshState(binding.smartRefreshLayout, null);
                    }
                });
    }
}
