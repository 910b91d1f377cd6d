/*
 * Backs the screens for custom guitar orders: each public method builds a small parameter map,
 * calls one ApiClient service endpoint through the base class's bindLifecycle() transformer, and
 * pushes the reply into one of four LiveData holders that views subscribe to through the observe
 * methods. submitModify, requestDetail and updateStatus all post into the same resultData, so an
 * observer of that holder cannot tell from the value alone which call produced it. confirmOrder
 * posts the caller's own item rather than server data, and loadItem reports failures through the
 * inherited errorEvents. No method needs another to have run first.
 */
package com.telroren.guitarworld.music.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarCustomItem;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;

import java.util.HashMap;
import java.util.List;

public class GuitarCustomViewModel extends BaseViewModel {
    /**
     * Holds the latest page from loadPage; LiveData keeps the last value, so an observer that
     * subscribes later receives the previous page at once.
     */
    private final MutableLiveData<BaseListResponse<GuitarCustomItem>> listData = new MutableLiveData<>();
    private final MutableLiveData<GuitarCustomItem> itemData = new MutableLiveData<>();
    /**
     * Shared by submitModify, requestDetail and updateStatus; observers see whichever reply
     * arrived last.
     */
    private final MutableLiveData<GuitarCustomItem> resultData = new MutableLiveData<>();
    /**
     * Set only by confirmOrder, with the item object the caller passed in.
     */
    private final MutableLiveData<GuitarCustomItem> confirmData = new MutableLiveData<>();

    public void observeConfirm(LifecycleOwner owner, Observer<GuitarCustomItem> observer) {
        confirmData.observe(owner, observer);
    }

    public void observeItem(LifecycleOwner owner, Observer<GuitarCustomItem> observer) {
        itemData.observe(owner, observer);
    }

    public void observeList(LifecycleOwner owner, Observer<BaseListResponse<GuitarCustomItem>> observer) {
        listData.observe(owner, observer);
    }

    public void observeResult(LifecycleOwner owner, Observer<GuitarCustomItem> observer) {
        resultData.observe(owner, observer);
    }

    /**
     * 申请修改
     */
    public void submitModify(int orderId, String content, List<String> images, String video) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("applyModifyReason", content);
        params.put("applyModifyReasonPicList", images);
        // The video key is added only when video is non-empty; TextUtils.isEmpty treats both null
        // and "" as empty, so neither adds it. The reason text and picture list are put as given.
        if (!TextUtils.isEmpty(video)){
            params.put("applyModifyReasonVideo", video);
        }

        ApiClient.getService().applyCustomizeModify(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarCustomItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarCustomItem> o) {
                        // The reply's data is posted unchanged, so resultData observers get the
                        // item the server returns.
                        resultData.setValue(o.data);
                    }
                });
    }

    /**
     * @param customItem customItem
     */
    public void requestDetail(GuitarCustomItem customItem) {
        // Only customItem.orderId is read and sent, to the cancelCustomize endpoint, so customItem
        // must not be null; the returned item goes to resultData like the other order actions.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", customItem.orderId);

        ApiClient.getService().cancelCustomize(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarCustomItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarCustomItem> o) {
                        resultData.setValue(o.data);
                    }
                });
    }

    /**
     * @param customItem customItem
     */
    public void confirmOrder(GuitarCustomItem customItem) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends orderId to the deleteCustomize endpoint.
        params.put("orderId", customItem.orderId);

        ApiClient.getService().deleteCustomize(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse o) {
                        // The reply body is ignored: on success the customItem passed in is
                        // posted, so observers get the caller's own object, not a server copy.
                        confirmData.setValue(customItem);
                    }
                });
    }

    public void loadPage(int pageIndex) {
        HashMap<String, Object> params = new HashMap<>();
        // Pages are fixed at 20 items, and pageIndex is passed through unchanged.
        params.put("page", pageIndex);
        params.put("pageSize", 20);

        ApiClient.getService().listMemberCustomizes(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarCustomItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarCustomItem>> o) {
                        listData.setValue(o.data);
                    }

                    @Override
                    protected void onNeedLogin() {
                        // A login-required reply is reported through the inherited loginRequired
                        // flag instead of listData, so listData keeps its previous page.
                        loginRequired.setValue(true);
                    }
                });
    }

    /**
     * 加载单个自定义详情
     *
     * @param id customItemId
     */
    public void loadItem(int id) {
        // The id travels as a separate argument beside an empty parameter set, not inside a map.
        ApiClient.getService().getCustomizeDetail(RequestParams.create(), id)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarCustomItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarCustomItem> o) {
                        itemData.setValue(o.data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failures go to the inherited errorEvents, and itemData keeps its
                        // previous value.
                        errorEvents.setValue(throwable);
                    }
                });
    }

    public void updateStatus(GuitarCustomItem customItem) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", customItem.orderId);

        // Sends orderId to the confirmCustomizeReceived endpoint and, like submitModify, posts the
        // returned item to resultData.
        ApiClient.getService().confirmCustomizeReceived(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarCustomItem>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarCustomItem> o) {
                        resultData.setValue(o.data);
                    }
                });
    }
}
