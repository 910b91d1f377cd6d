/*
 * Two requests feed two LiveData fields: loadInteractions posts each page of interactions, or null
 * on failure, into interactions, and sendReply posts the server response into replyResult.
 * observeReply and observeReplyResult both attach to replyResult, so either name sees every posted
 * reply. Paging is left to the caller, which passes the page number while the size stays at
 * PAGE_SIZE.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.MsgInteractionModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

/**
 * Backs the interaction message screens: pages of interactions and replies to one of them.
 */
public class MsgInteractionViewModel extends BaseViewModel {
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<BaseListResponse<MsgInteractionModel>> interactions = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> replyResult = new MutableLiveData<>();

    public void observeInteractions(LifecycleOwner owner, Observer<BaseListResponse<MsgInteractionModel>> observer) {
        interactions.observe(owner, observer);
    }

    public void observeReply(LifecycleOwner owner, Observer<BaseResponse> observer) {
        replyResult.observe(owner, observer);
    }

    public void observeReplyResult(LifecycleOwner owner, Observer<BaseResponse> observer) {
        replyResult.observe(owner, observer);
    }

    /**
     * A failed load posts null.
     */
    public void loadInteractions(int page) {
        // Only page and pageSize are sent, with no type, unlike MessageViewModel.loadMessages.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listInteractions(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<MsgInteractionModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<MsgInteractionModel>> response) {
                        interactions.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        interactions.setValue(null);
                    }
                });
    }

    /**
     * Only a successful reply is posted.
     */
    public void sendReply(int messageId, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // messageId travels as a separate argument of replyInteraction while content goes in the
        // parameter map; content is sent as given, so an empty or null reply is not stopped here.
        ApiClient.getService().replyInteraction(messageId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            // The whole response is posted, not its data, so observers get the
                            // server message along with the success flag.
                            replyResult.setValue(response);
                        }
                    }
                });
    }
}
