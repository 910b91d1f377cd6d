/*
 * Shows the tracking history of one shipment. onHandleIntent reads the express id, initData sets
 * up a vertical list with an empty adapter, and initViews requests the shipment, binds its summary
 * to the layout and hands its records to that adapter. The response callback uses expressAdapter,
 * so initData must have created it before a response arrives.
 */
package com.telroren.guitarworld.second;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseRecyclerAdapter;
import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ExpressDetailsBinding;
import com.telroren.models.BaseResponse;
import com.telroren.models.SecondExpress;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.List;

public class ExpressDetailsActivity extends BaseActivity<ExpressDetailsBinding> {

    /**
     * 快递记录Id
     */
    private long expressId;

    private BaseRecyclerAdapter<SecondExpress.ExpressRecorded> expressAdapter;

    /**
     * The key must match the one read in onHandleIntent.
     */
    public static Bundle createArguments(long expressId) {
        Bundle args = new Bundle();
        args.putLong("SecondExpressId", expressId);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_details;
    }

    @Override
    protected void initViews() {
        //请求物流信息
        showLoading();
        ApiClient.getService()
                .getExpress(expressId, RequestParams.create())
                .compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<SecondExpress>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondExpress> entry) {
                        SecondExpress section = entry.data;
                        binding.setExpress(section);

                        List<SecondExpress.ExpressRecorded> sections = section.list;
                        // With no records only the summary is bound, and the list stays empty.
                        if (sections == null || sections.isEmpty()) {
                            return;
                        }
                        //标记第一条记录
                        section.list.get(0).firstItem = true;

                        // The flag is set on the list's own objects before they are handed over,
                        // so the item bound at position 0 sees firstItem as true.
                        expressAdapter.setNewData(section.list);
                    }
                });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        //读取快递记录Id
        expressId = intent.getExtras().getLong("SecondExpressId");
    }

    @Override
    protected void initData() {
        RecyclerView recyclerView = binding.recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data and inflates item_express_details_record for each
        // record, binding it to the recorded variable.
        recyclerView.setAdapter(expressAdapter = new BaseRecyclerAdapter<>(context, null, R.layout.item_express_details_record, BR.recorded));
    }
}
