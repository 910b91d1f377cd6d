/*
 * Lists the member's invoice applications in one request. The RecyclerView is built in code inside
 * the container of the shared invoice layout. There is no refresh or paging, so the list shows
 * what the first page of 100 returns.
 */
package com.telroren.guitarworld.mines;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.guitarworld.BR;
import com.telroren.models.BaseListResponse;
import com.telroren.models.InvoiceApplyModel;

import java.util.HashMap;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityInvoiceApplyBinding;

/**
 * The invoices the member applied for.
 */
public class InvoiceApplyListActivity extends BaseActivity<ActivityInvoiceApplyBinding> {
    private BaseRecyclerAdapter<InvoiceApplyModel> adapter;

    @Override
    protected int getLayoutId() {
        // Reuses the invoice apply layout, of which only fragmentContainer is used here.
        return R.layout.activity_invoice_apply;
    }

    @Override
    protected void initViews() {
        // Built in code and added to the container, since that layout has no list of its own.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_invoice_apply_list, BR.invoiceApply);
        recyclerView.setAdapter(adapter);
        binding.fragmentContainer.addView(recyclerView);
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // One request for page 1 at size 100, so at most 100 applications ever show.
        params.put("page", 1);
        params.put("pageSize", 100);
        ApiClient.getService().listInvoiceApplies(RequestParams.create(params))
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<InvoiceApplyModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<InvoiceApplyModel>> response) {
                        // Null data passes null to the adapter.
                        adapter.setNewData(response.data != null ? response.data.getList() : null);
                    }
                });
    }
}
