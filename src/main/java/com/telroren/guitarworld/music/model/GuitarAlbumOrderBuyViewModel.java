/*
 * Places an album purchase and loads the user's saved addresses for the order screen. payOrder
 * raises the inherited loading dialog and sends the album id, with an optional address id, to
 * buyAlbum. It then publishes the returned PayResultModel through payResult. loadAddresses
 * publishes the address list through addressList. Both calls set the inherited loginRequired flag
 * when the server asks for login.
 */
package com.telroren.guitarworld.music.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.AddressModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.PayResultModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.Map;

public class GuitarAlbumOrderBuyViewModel extends BaseViewModel {
    private final MutableLiveData<BaseListResponse<AddressModel>> addressList = new MutableLiveData<>();
    /**
     * Set only on success, so a failed order leaves whatever value it held before.
     */
    private final MutableLiveData<PayResultModel> payResult = new MutableLiveData<>();

    public void observeAddressList(LifecycleOwner owner, Observer<BaseListResponse<AddressModel>> observer) {
        addressList.observe(owner, observer);
    }

    public void observePayResult(LifecycleOwner owner, Observer<PayResultModel> observer) {
        payResult.observe(owner, observer);
    }

    public void payOrder(int addressId, long albumId) {
        dialogEvents.showDialog(true);

        // 生成订单参数
        Map<String, Object> orderParams = new HashMap<>();
        // -1 marks that no address was chosen, and the key is then left out rather than sent; for
        // example, payOrder(-1, 7) sends only albumId 7.
        if (addressId != -1) {
            orderParams.put("addressId", addressId);
        }

        orderParams.put("albumId", albumId);
        Map<String, Object> requestParams = RequestParams.create(orderParams);

        ApiClient.getService().buyAlbum(requestParams)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<PayResultModel>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<PayResultModel> baseResponse) {
                        // The dialog is hidden here before the result is published, and also in
                        // onError.
                        dialogEvents.showDialog(false);
                        payResult.setValue(baseResponse.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        dialogEvents.showDialog(false);
                    }
                });
    }

    public void loadAddresses() {
        ApiClient.getService().listAddresses(RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<AddressModel>>>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<AddressModel>> baseResponse) {
                        // Replaced whole on each successful load; an earlier list is not merged
                        // in.
                        addressList.setValue(baseResponse.getData());
                    }
                });
    }
}
