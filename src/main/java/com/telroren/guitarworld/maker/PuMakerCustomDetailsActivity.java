package com.telroren.guitarworld.maker;

import androidx.annotation.NonNull;

import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import android.content.Intent;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.models.PuMakerCustomOrder;

import java.util.HashMap;

import io.reactivex.Observable;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MakerCustomOrderBindingBase;

/**
 * A customised sheet order as the maker sees it, with accepting or refusing it.
 */
public class PuMakerCustomDetailsActivity extends BaseActivity<MakerCustomOrderBindingBase> {
    private int orderId;

    @Override
    protected void onHandleIntent(Intent intent) {
        orderId = intent.getIntExtra("OrderId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maker_custom_details;
    }

    @Override
    protected void initViews() {
        ViewBindingAdapters.setClickListener(binding.acceptView, () -> act(ApiClient.getService().acceptMakerCustomize(params())));
        ViewBindingAdapters.setClickListener(binding.refuseView, () -> act(ApiClient.getService().refuseMakerCustomize(params())));
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        return RequestParams.create(params);
    }

    private void loadDetail() {
        act(ApiClient.getService().getMakerCustomizeDetail(RequestParams.create(), orderId));
    }

    private void act(Observable<BaseResponse<PuMakerCustomOrder>> request) {
        request.compose(getLifecycleTransformer())
                .subscribe(new ResponseObserver<BaseResponse<PuMakerCustomOrder>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<PuMakerCustomOrder> response) {
                        binding.setCustomOrder(response.data);
                        // The list that opened this screen replaces its row with the changed order.
                        setResult(RESULT_OK, new Intent().putExtra("PuMakerCustomOrder", response.data));
                    }
                });
    }
}
