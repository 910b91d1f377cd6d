/*
 * Each load method builds a parameter map, sends it through ApiClient's service with bindLifecycle
 * applied, and posts the response's data into one of three LiveData fields that screens subscribe
 * to through the observe methods. Interaction and system lists are paged the same way: the caller
 * supplies the page number and the size is fixed at PAGE_SIZE. Read marks send a request and
 * ignore the answer, and following posts back the same user object only when the server reports
 * success. The paired methods observeMessages/observeInteracts, loadMessages/loadInteracts and
 * markRead/clearUnread reach the same field or request, so screens using either name share state.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.MessageInteract;
import com.telroren.models.MessageModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Collections;
import java.util.HashMap;

/**
 * Backs the message centre lists: interaction messages of one type (1 likes and favourites,
 * 2 new followers, 4 comments), system messages, their read marks, and following back a user.
 * A failed list load posts null, which the screens show as a load failure.
 */
public class MessageViewModel extends BaseViewModel {
    /**
     * Sent as pageSize on both list requests of this class, so changing it changes how many rows
     * every page call asks for.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Shared by observeMessages and observeInteracts; as LiveData it keeps the last page posted,
     * so a screen that starts observing later still receives it, and it holds null after a failed
     * load.
     */
    private final MutableLiveData<BaseListResponse<MessageInteract>> interacts = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<MessageModel>> systemMessages = new MutableLiveData<>();
    private final MutableLiveData<SocialUserInfo> followResult = new MutableLiveData<>();

    public void observeMessages(LifecycleOwner owner, Observer<BaseListResponse<MessageInteract>> observer) {
        interacts.observe(owner, observer);
    }

    public void observeInteracts(LifecycleOwner owner, Observer<BaseListResponse<MessageInteract>> observer) {
        interacts.observe(owner, observer);
    }

    public void observeSystemMessages(LifecycleOwner owner, Observer<BaseListResponse<MessageModel>> observer) {
        systemMessages.observe(owner, observer);
    }

    /**
     * Posts the user whose follow state changed; the observer flips the local state.
     */
    public void observeFollow(LifecycleOwner owner, Observer<SocialUserInfo> observer) {
        followResult.observe(owner, observer);
    }

    /**
     * The type goes to the server unchanged and picks which interaction list comes back; the page
     * is passed as given, so the caller keeps its own page counter. Each call replaces the value
     * in interacts with the new page rather than adding to it.
     */
    public void loadMessages(int type, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listMessageInteracts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<MessageInteract>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<MessageInteract>> response) {
                        interacts.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        interacts.setValue(null);
                    }
                });
    }

    public void loadInteracts(int type, int page) {
        loadMessages(type, page);
    }

    /**
     * Same flow as loadMessages but with no type, posting into systemMessages.
     */
    public void loadSystemMessages(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listMessages(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<MessageModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<MessageModel>> response) {
                        systemMessages.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        systemMessages.setValue(null);
                    }
                });
    }

    /**
     * Marks every message of type read (0 is the system messages).
     */
    public void markRead(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The response is never read, so a failed mark leaves no trace here and nothing is posted
        // to observers.
        ApiClient.getService().markMessagesRead(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>());
    }

    /**
     * Alias of markRead.
     */
    public void clearUnread(int type) {
        markRead(type);
    }

    /**
     * Follows the user, or unfollows when already followed.
     */
    public void followUser(SocialUserInfo user) {
        HashMap<String, Object> params = new HashMap<>();
        // The flag is the opposite of the current relationship, so a user with followed true sends
        // follow false and is unfollowed; getRelationship must not return null here.
        params.put("follow", !user.getRelationship().getFollowed());
        params.put("uidList", Collections.singletonList(user.uid));
        ApiClient.getService().manageSocialRelationship(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The user object is posted unchanged, with its relationship not updated;
                        // a response that is not successful posts nothing, so the observer flips
                        // its local state only after the server accepted the change.
                        if (response.isSuccess()) {
                            followResult.setValue(user);
                        }
                    }
                });
    }
}
