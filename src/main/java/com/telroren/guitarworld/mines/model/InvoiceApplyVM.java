/*
 * Backs the invoice-application screen with two server calls: a paged list of recharges and the
 * submission of an application. Each call's success posts response.data into its own LiveData,
 * which a screen subscribes to through the matching observe method, while failures go to the
 * errorEvents inherited from BaseViewModel. Both requests are bound to the view model's lifecycle
 * through bindLifecycle. submitApply also shows a dialog while it runs and hides it again in
 * onFinish.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.InvoiceApplyModel;
import com.telroren.models.RechargeModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Invoice application: the recharges an invoice can be asked for, and the application itself.
 */
public class InvoiceApplyVM extends BaseViewModel {

    /**
     * Holds only the latest page, because each loadPage replaces the value; an observer that shows
     * several pages has to keep its own accumulated list.
     */
    private final MutableLiveData<BaseListResponse<RechargeModel>> list = new MutableLiveData<>();
    private final MutableLiveData<InvoiceApplyModel> applyResult = new MutableLiveData<>();

    public void observeList(LifecycleOwner owner, Observer<BaseListResponse<RechargeModel>> observer) {
        list.observe(owner, observer);
    }

    public void observeApplyResult(LifecycleOwner owner, Observer<InvoiceApplyModel> observer) {
        applyResult.observe(owner, observer);
    }

    /**
     * page is sent exactly as given with a fixed pageSize of 20, and no range check is made here.
     */
    public void loadPage(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        ApiClient.getService().listRecharges(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<RechargeModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<RechargeModel>> response) {
                        list.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * @param encryptFields the names of the encrypted fields, sent in the Encrypt-Fields header
     */
    public void submitApply(String encryptFields, Map<String, Object> params) {
        // The dialog shown here is hidden only in onFinish below, so the two calls stay paired
        // through this one observer.
        dialogEvents.showDialog(true);
        ApiClient.getService().applyInvoice(encryptFields, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<InvoiceApplyModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<InvoiceApplyModel> response) {
                        // response.data is posted even when it is null, so observers of
                        // applyResult must accept a null result.
                        applyResult.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onFinish() {
                        dialogEvents.showDialog(false);
                    }
                });
    }
}
