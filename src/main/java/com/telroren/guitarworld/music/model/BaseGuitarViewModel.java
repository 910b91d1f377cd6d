/*
 * Adds guitar items to the server-side shopping cart or removes them, then announces the outcome
 * to the rest of the app. Each call sends the given id array under the key "list". Only a response
 * whose isSuccess() is true produces any output: a true value on the matching success LiveData and
 * a BuyCarStatusEvent posted on the shared RxBus. The event's boolean is true for an add and false
 * for a removal. A login-required response sets the inherited loginRequired flag instead.
 */
package com.telroren.guitarworld.music.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.models.BaseResponse;
import com.telroren.net.ApiClient;
import com.telroren.net.CallbackLiveData;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.Map;

public class BaseGuitarViewModel extends BaseViewModel {
    /**
     * Only ever set to true, and only after a successful add; a failed or rejected request leaves
     * it untouched, so observers never see a false value from it.
     */
    private final MutableLiveData<Boolean> addToCartSuccess = new CallbackLiveData<>();

    private final MutableLiveData<Boolean> removeFromCartSuccess = new CallbackLiveData<>();

    public void observeAddToCartSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        addToCartSuccess.observe(owner, observer);
    }

    public void observeRemoveFromCartSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        removeFromCartSuccess.observe(owner, observer);
    }

    /**
     * 从购物车中删除
     */
    public void removeFromCart(int[] ids) {
        Map<String, Object> params = new HashMap<>();
        // The whole id array goes in one request, so several items are removed together; the
        // array's length is not checked here.
        params.put("list", ids);
        RequestParams.create(params);

        ApiClient.getService().deleteCartItems(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // A response that arrives but is not marked successful produces no
                        // LiveData value and no bus event.
                        if (response.isSuccess()) {
                            removeFromCartSuccess.setValue(true);

                            //通数据到Rxbus 通知购物车
                            BuyCarStatusEvent event = new BuyCarStatusEvent(false, ids);
                            // Carries the same ids with false, the flag that marks a removal as
                            // opposed to an add.
                            RxBus.getInstance().post(event);

                        }
                    }
                });
    }

    /**
     * 加入购物车
     */
    public void addToCart(int[] ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("list", ids);
        RequestParams.create(params);

        ApiClient.getService().addToCart(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    protected void onNeedLogin() {
                        loginRequired.setValue(true);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            addToCartSuccess.setValue(true);

                            // Unlike removal, a successful add also stores true under
                            // "ShoppingCarGuitarTop" in OtherPrefs before the event is posted;
                            // removal never clears that entry.
                            OtherPrefs.getInstance().putEntries(new KeyValue("ShoppingCarGuitarTop", true));

                            //通数据到Rxbus 通知购物车
                            BuyCarStatusEvent event = new BuyCarStatusEvent(true, ids);
                            RxBus.getInstance().post(event);
                        }
                    }
                });
    }
}
