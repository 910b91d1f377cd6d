/*
 * Pages through the member's favorite sheet music and removes a chosen set of it, while the cart
 * streams come from BaseGuitarViewModel under the names this screen uses. loadCollectList
 * publishes each page on collectList. deleteCollects sends all the ids in one request and, on
 * success, publishes that same set on deleted. observeCartAdded and observeCartRemoved only
 * forward to the base class's observers and hold no state of their own.
 */
package com.telroren.guitarworld.mines.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.guitarworld.music.model.BaseGuitarViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.GuitarChordItem;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;
import java.util.Set;

/**
 * The member's collected sheet music, with cart actions inherited from BaseGuitarViewModel.
 */
public class GuitarSheetMusicViewModel extends BaseGuitarViewModel {

    private final MutableLiveData<BaseListResponse<GuitarChordItem>> collectList = new MutableLiveData<>();
    private final MutableLiveData<Set<Integer>> deleted = new MutableLiveData<>();

    public void observeCollectList(LifecycleOwner owner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        collectList.observe(owner, observer);
    }

    public void observeDeleted(LifecycleOwner owner, Observer<Set<Integer>> observer) {
        deleted.observe(owner, observer);
    }

    /**
     * Forwards to observeAddToCartSuccess of the base class without adding state.
     */
    public void observeCartAdded(LifecycleOwner owner, Observer<Boolean> observer) {
        observeAddToCartSuccess(owner, observer);
    }

    /**
     * Forwards to observeRemoveFromCartSuccess of the base class in the same way.
     */
    public void observeCartRemoved(LifecycleOwner owner, Observer<Boolean> observer) {
        observeRemoveFromCartSuccess(owner, observer);
    }

    public void loadCollectList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20 for every page of this list.
        params.put("pageSize", 20);
        ApiClient.getService().listFavoritePu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        collectList.setValue(response.data);
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * The ids are published once the server removed them, so the list drops the same rows.
     */
    public void deleteCollects(Set<Integer> ids) {
        HashMap<String, Object> params = new HashMap<>();
        // All ids go in one request under list; for example, {5, 9} removes both sheets at once.
        params.put("list", ids);
        ApiClient.getService().removeFavoritePu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // An unsuccessful answer publishes nothing, so deleted keeps its old value
                        // and the rows stay.
                        if (response.isSuccess()) {
                            // Publishes the caller's own Set instance; LiveData keeps that
                            // reference, so changing the set afterwards changes what later
                            // observers see.
                            deleted.setValue(ids);
                        }
                    }
                });
    }
}
