/*
 * Feeds the home screen and its tabs through private LiveData fields that views reach only through
 * the observe methods. Each load method builds a HashMap of parameters, sends it through
 * ApiClient, and binds the request to the ViewModel's lifecycle. Results are posted to the
 * matching LiveData, and failures usually go to errorEvents. Nearby users depend on an earlier
 * successful updateLocation, because loadNearbyUsers reads the coordinates that the location
 * answer stored. Both loadPosts overloads and both user-info loads share private helpers, so they
 * handle success and failure the same way.
 */
package com.telroren.guitarworld.news.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.guitarworld.message.vm.MessageIndexViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.LocationModel;
import com.telroren.models.MessageConversationTop;
import com.telroren.models.PostModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Shared by the home screen and its tabs: the followed and recommended post feeds, the "new posts"
 * flag of the followed tab, the user's location and nearby users, and on the mine tab the user's
 * social info and message badges. Failed loads go to errorEvents.
 */
public class IndexViewModel extends BaseViewModel {
    /**
     * Sent as pageSize with every paged request: followed posts, recommended posts and nearby
     * users.
     */
    private static final int PAGE_SIZE = 20;

    public final ObservableInt imUnreadCount = new ObservableInt();
    public final ObservableInt applyCount = new ObservableInt();
    public final ObservableInt newPromptCount = new ObservableInt();

    /**
     * Both the followed and the recommended feed write here, so only the latest page of either is
     * kept, and an observer cannot tell which request produced it.
     */
    private final MutableLiveData<BaseListResponse<PostModel>> posts = new MutableLiveData<>();
    /**
     * True while the followed tab has posts the user has not seen.
     */
    private final MutableLiveData<Boolean> unreadVisible = new MutableLiveData<>();
    private final MutableLiveData<LocationModel> location = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SocialUserInfo>> nearbyUsers = new MutableLiveData<>();
    private final MutableLiveData<SocialUserInfo> userInfo = new MutableLiveData<>();
    private final MutableLiveData<SocialUserInfo> userInfoUpdate = new MutableLiveData<>();
    private final MutableLiveData<MessageConversationTop> conversationTop = new MutableLiveData<>();

    /**
     * Null until an updateLocation answer carries data, and set nowhere else. Until then
     * loadNearbyUsers does nothing.
     */
    private LocationModel lastLocation;

    public void observePosts(LifecycleOwner owner, Observer<BaseListResponse<PostModel>> observer) {
        posts.observe(owner, observer);
    }

    /**
     * This method and observeUnreadChanged attach to the same LiveData. An observer of either sees
     * every value from refresh and setUnreadVisible.
     */
    public void observeRefreshState(LifecycleOwner owner, Observer<Boolean> observer) {
        unreadVisible.observe(owner, observer);
    }

    public void observeUnreadChanged(LifecycleOwner owner, Observer<Boolean> observer) {
        unreadVisible.observe(owner, observer);
    }

    public void observeLocation(LifecycleOwner owner, Observer<LocationModel> observer) {
        location.observe(owner, observer);
    }

    public void observeNearbyUsers(LifecycleOwner owner, Observer<BaseListResponse<SocialUserInfo>> observer) {
        nearbyUsers.observe(owner, observer);
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<SocialUserInfo> observer) {
        userInfo.observe(owner, observer);
    }

    public void observeUserInfoUpdate(LifecycleOwner owner, Observer<SocialUserInfo> observer) {
        userInfoUpdate.observe(owner, observer);
    }

    public void observeConversationTop(LifecycleOwner owner, Observer<MessageConversationTop> observer) {
        conversationTop.observe(owner, observer);
    }

    /**
     * Shows the followed tab's badge when newer posts came in, or clears it.
     */
    public void refresh(boolean hasNew) {
        // LiveData.setValue must run on the main thread, so callers of refresh and
        // setUnreadVisible must be on it.
        unreadVisible.setValue(hasNew);
    }

    public void setUnreadVisible(boolean visible) {
        unreadVisible.setValue(visible);
    }

    /**
     * A page of posts by the users the current user follows.
     */
    public void loadPosts(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // This flag is what separates the followed feed from the recommended feed, which is sent
        // to another endpoint with a type instead.
        params.put("followed", true);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        subscribePosts(ApiClient.getService().listPosts(RequestParams.create(params)));
    }

    /**
     * A page of the recommended feed of type.
     */
    public void loadPosts(int page, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        subscribePosts(ApiClient.getService().listRecommendedPosts(RequestParams.create(params)));
    }

    /**
     * A success whose data is null is turned into an IllegalStateException that carries the
     * server's message. The posts value is then left unchanged, and observers hear only through
     * errorEvents.
     */
    private void subscribePosts(Observable<BaseResponse<BaseListResponse<PostModel>>> request) {
        request.compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        if (response.getData() != null) {
                            posts.setValue(response.getData());
                        } else {
                            errorEvents.setValue(new IllegalStateException(response.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Sends the device's position; the answer (with the city) is posted as the location.
     */
    public void updateLocation(double latitude, double longitude) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // No onFailure override is given here, so a failed location update is not posted to
        // errorEvents.
        ApiClient.getService().changeLocation(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<LocationModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<LocationModel> response) {
                        LocationModel model = response.getData();
                        if (model != null) {
                            // The coordinates that were sent overwrite those in the answer, so
                            // later nearby-user queries use exactly the position this device
                            // reported.
                            model.latitude = latitude;
                            model.longitude = longitude;
                            lastLocation = model;
                        }
                        // Set even when data is null, so location observers must accept null. In
                        // that case lastLocation keeps its earlier value.
                        location.setValue(model);
                    }
                });
    }

    /**
     * Users near the last known location; nothing is loaded before a location is known.
     */
    public void loadNearbyUsers(int page) {
        // Example: a call made before any location answer returns here, and no request or error is
        // produced.
        if (lastLocation == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("latitude", lastLocation.latitude);
        params.put("longitude", lastLocation.longitude);
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService().listNearbyMembers(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialUserInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialUserInfo>> response) {
                        if (response.getData() != null) {
                            nearbyUsers.setValue(response.getData());
                        } else {
                            errorEvents.setValue(new IllegalStateException(response.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        errorEvents.setValue(e);
                    }
                });
    }

    public void loadUserInfo(int uid) {
        requestUserInfo(uid, userInfo);
    }

    /**
     * Same request as loadUserInfo, for a light rebind after a purchase.
     */
    public void refreshUserInfo(int uid) {
        // Writes to a separate LiveData, so observers of the light rebind and of the full load
        // never trigger each other.
        requestUserInfo(uid, userInfoUpdate);
    }

    /**
     * Null data is dropped silently, and failures are not posted to errorEvents. The target keeps
     * its previous value in both cases.
     */
    private void requestUserInfo(int uid, MutableLiveData<SocialUserInfo> target) {
        ApiClient.getService().getSocialUserDetail(uid, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialUserInfo>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialUserInfo> response) {
                        if (response.getData() != null) {
                            target.setValue(response.getData());
                        }
                    }
                });
    }

    public void loadConversationTop() {
        // zip waits for both the message-info request and the group-applies request, then merges
        // them with MessageIndexViewModel::toConversationTop. If either request fails, zip fails,
        // so conversationTop is not updated.
        Observable.zip(ApiClient.getService().getMessageInfo(RequestParams.create()),
                        ApiClient.getService().listGroupApplies(RequestParams.create(MessageIndexViewModel.applyParams())),
                        MessageIndexViewModel::toConversationTop)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<MessageConversationTop>() {
                    @Override
                    public void onSuccess(@NonNull MessageConversationTop top) {
                        conversationTop.setValue(top);
                    }
                });
    }
}
