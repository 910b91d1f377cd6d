/*
 * Runs paged searches for courses, three kinds of GuitarChordItem lists and posts, and adds or
 * removes cart items for three kinds of content. Each result goes to its own LiveData, which views
 * subscribe to through the observe methods. Every request builds a parameter map, wraps it with
 * RequestParams.create, calls the ApiClient service and binds the stream to the lifecycle through
 * bindLifecycle before the matching LiveData is set. Search failures are forwarded to errorEvents.
 * Cart calls react only to a successful response, by posting a BuyCarStatusEvent on RxBus and, for
 * additions, writing a flag to OtherPrefs. typeFilter, statusFilter and selectedIndex only hold
 * view state and feed none of the requests here.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.rxjava.RxBus;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.event.BuyCarStatusEvent;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.PostModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import constants.CourseTypeConstants;

public class HomePageSearchViewModel extends BaseViewModel {

    /**
     * Public and never written by this class, so views set and read keyword and loading directly.
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final MutableLiveData<Boolean> addGuitarToCart = new MutableLiveData<>();
    private final MutableLiveData<Boolean> removeGuitarFromCart = new MutableLiveData<>();
    /**
     * Holds only the latest page from loadUserChordsType0; the suffix matches the single typeList
     * value that method sends, and the same holds for the Type1 and Type2 lists.
     */
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> userChordListType0 = new MutableLiveData<>();

    private final MutableLiveData<Boolean> addPostToCart = new MutableLiveData<>();
    private final MutableLiveData<Boolean> removePostFromCart = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> userChordListType2 = new MutableLiveData<>();

    private final MutableLiveData<Boolean> addCourseToCart = new MutableLiveData<>();
    private final MutableLiveData<Boolean> removeCourseFromCart = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<GuitarChordItem>> userChordListType1 = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<CourseModel>> mCourseList = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<PostModel>> mPostList = new MutableLiveData<>();
    /**
     * Sent as pageSize by every paged query here, so a page with fewer than 20 items is the last
     * one.
     */
    private final int PAGE_SIZE = 20;

    /**
     * Public and not read anywhere in this class.
     */
    public final int MAX_ITEMS = 10;

    /**
     * LiveData removes the observer when the owner is destroyed, and it hands the latest value to
     * the observer as soon as the owner is active, so a view that subscribes late still gets the
     * last course page.
     */
    public void observeCourseList(LifecycleOwner owner, Observer<BaseListResponse<CourseModel>> observer) {
        mCourseList.observe(owner, observer);
    }

    public void observeAddGuitarToCart(LifecycleOwner owner, Observer<Boolean> observer) {
        addGuitarToCart.observe(owner, observer);
    }

    public void observeRemoveGuitarFromCart(LifecycleOwner owner, Observer<Boolean> observer) {
        removeGuitarFromCart.observe(owner, observer);
    }

    public void observeUserChordListType0(LifecycleOwner owner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        userChordListType0.observe(owner, observer);
    }

    public void observeAddCourseToCart(LifecycleOwner owner, Observer<Boolean> observer) {
        addCourseToCart.observe(owner, observer);
    }

    public void observeRemoveCourseFromCart(LifecycleOwner owner, Observer<Boolean> observer) {
        removeCourseFromCart.observe(owner, observer);
    }

    public void observeUserChordListType1(LifecycleOwner owner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        userChordListType1.observe(owner, observer);
    }

    public void observeAddPostToCart(LifecycleOwner owner, Observer<Boolean> observer) {
        addPostToCart.observe(owner, observer);
    }

    public void observeRemovePostFromCart(LifecycleOwner owner, Observer<Boolean> observer) {
        removePostFromCart.observe(owner, observer);
    }

    public void observeUserChordListType2(LifecycleOwner owner, Observer<BaseListResponse<GuitarChordItem>> observer) {
        userChordListType2.observe(owner, observer);
    }

    /**
     * -1 is the starting value for both filters; they are only stored and returned here and never
     * reach a request.
     */
    private int typeFilter = -1;

    private int statusFilter = -1;

    public int getTypeFilter() {
        return typeFilter;
    }

    public int getStatusFilter() {
        return statusFilter;
    }

    public void observePostList(LifecycleOwner owner, Observer<BaseListResponse<PostModel>> observer){
        mPostList.observe(owner, observer);
    }

    /**
     * Replaces mCourseList with one page rather than appending, so the caller must merge pages
     * itself. keyword is sent as given, and typeList is always the fixed COURSE_TYPE_LIST.
     */
    public void searchCourses(int page, int teacherUid, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", PAGE_SIZE);
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("teacherUid", teacherUid);
        params.put("typeList", CourseTypeConstants.COURSE_TYPE_LIST);

        ApiClient.getService().listCourses(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        // setValue must run on the main thread, so this relies on the response
                        // being delivered there.
                        mCourseList.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // The base handling runs first, and the error is then pushed to
                        // errorEvents so the view can show it.
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * The ids go under "list". Only a response whose isSuccess is true changes anything, so a
     * rejected request leaves addGuitarToCart untouched and posts no event. Network errors get
     * only the default ResponseObserver handling and are not forwarded to errorEvents.
     */
    public void addGuitarsToCart(int[] ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("list", ids);

        ApiClient.getService().addToCart(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            addGuitarToCart.setValue(true);
                            // The same "ShoppingCarGuitarTop" flag is set by all three add
                            // methods, whatever kind of item was added.
                            OtherPrefs.getInstance().putEntries(new KeyValue("ShoppingCarGuitarTop",true));
                            // Tells other subscribers that these ids were added (true), so they
                            // can update without reloading.
                            RxBus.getInstance().post(new BuyCarStatusEvent(true,ids));
                        }
                    }
                });
    }

    /**
     * Mirrors addGuitarsToCart on the deleteCartItems endpoint, but leaves the OtherPrefs flag as
     * it is and posts the event with false.
     */
    public void removeGuitarsFromCart(int[] ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("list", ids);

        ApiClient.getService().deleteCartItems(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            removeGuitarFromCart.setValue(true);
                            RxBus.getInstance().post(new BuyCarStatusEvent(false,ids));
                        }
                    }
                });
    }

    /**
     * typeList is always [0]. categoryId is sent only when it is positive, so 0 or a negative
     * value means no category filter: 0 leaves the key out, while 5 sends categoryId 5.
     */
    public void loadUserChordsType0(int page, int creatorId, int categoryId, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("creatorId", creatorId);
        params.put("keyword", keyword);
        params.put("typeList", Collections.singletonList(0));
        if (categoryId > 0) {
            params.put("categoryId", categoryId);
        }

        ApiClient.getService().listPu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        userChordListType0.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Calls the same addToCart endpoint with the same parameters as addGuitarsToCart. The only
     * difference is that success is reported through addCourseToCart.
     */
    public void addCoursesToCart(int[] ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("list", ids);

        ApiClient.getService().addToCart(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            addCourseToCart.setValue(true);
                            OtherPrefs.getInstance().putEntries(new KeyValue("ShoppingCarGuitarTop",true));
                            RxBus.getInstance().post(new BuyCarStatusEvent(true,ids));
                        }
                    }
                });
    }

    /**
     * Same request as removeGuitarsFromCart; only the LiveData that reports success differs.
     */
    public void removeCoursesFromCart(int[] ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("list", ids);

        ApiClient.getService().deleteCartItems(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            removeCourseFromCart.setValue(true);
                            RxBus.getInstance().post(new BuyCarStatusEvent(false,ids));
                        }
                    }
                });
    }

    /**
     * Same as loadUserChordsType0 with typeList [1], but this method takes no category parameter.
     */
    public void loadUserChordsType1(int page, int creatorId, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("creatorId", creatorId);
        params.put("keyword", keyword);
        params.put("typeList", Collections.singletonList(1));

        ApiClient.getService().listPu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        userChordListType1.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Same request and side effects as the other add methods, reported through addPostToCart.
     */
    public void addPostsToCart(int[] ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("list", ids);

        ApiClient.getService().addToCart(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            addPostToCart.setValue(true);
                            OtherPrefs.getInstance().putEntries(new KeyValue("ShoppingCarGuitarTop",true));
                            RxBus.getInstance().post(new BuyCarStatusEvent(true,ids));
                        }
                    }
                });
    }

    /**
     * Same removal request, reported through removePostFromCart.
     */
    public void removePostsFromCart(int[] ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("list", ids);

        ApiClient.getService().deleteCartItems(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            removePostFromCart.setValue(true);
                            RxBus.getInstance().post(new BuyCarStatusEvent(false,ids));
                        }
                    }
                });
    }

    /**
     * Same as loadUserChordsType1 with typeList [2].
     */
    public void loadUserChordsType2(int page, int creatorId, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("creatorId", creatorId);
        params.put("keyword", keyword);
        params.put("typeList", Collections.singletonList(2));

        ApiClient.getService().listPu(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<GuitarChordItem>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<GuitarChordItem>> response) {
                        userChordListType2.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Receives searchPosts results when isZan is true; mPostList receives them otherwise, so the
     * two lists never mix.
     */
    private final MutableLiveData<BaseListResponse<PostModel>> zanPostList = new MutableLiveData<>();

    public void observeZanPostList(LifecycleOwner owner, Observer<BaseListResponse<PostModel>> observer){
        zanPostList.observe(owner, observer);
    }

    /**
     * 查询帖子
     * @param page
     * @param uid
     * @param keyword
     * @param isZan
     */
    public void searchPosts(int page, int uid, String keyword, boolean isZan){
        // Exactly one of zanOnUid and uid is sent, chosen by isZan, so the same uid filters either
        // by that user's zan or by that user's own posts.
        Map<String, Object> params = new HashMap<>();
        if(isZan){
            params.put("zanOnUid", uid);
        }else {
            params.put("uid", uid);
        }

        params.put("keyword", keyword);

        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);


        ApiClient.getService().listPosts(RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        if(isZan){
                            // isZan is captured from the call, so each response goes to the list
                            // its request asked for. postValue hands the value to the main thread
                            // later, and if two pages arrive before that runs, only the later one
                            // is delivered.
                            zanPostList.postValue(response.data);
                        }else {
                            mPostList.postValue(response.data);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }
                });
    }

    /**
     * Only stores the value; no request here reads it.
     */
    public void setTypeFilter(int mTypeFilter) {
        typeFilter = mTypeFilter;
    }

    public void setStatusFilter(int mStatusFilter) {
        statusFilter = mStatusFilter;
    }

    /**
     * Has no observe method, so it serves only as a holder read through getSelectedIndex.
     */
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    /**
     * Returns null until setSelectedIndex has been called once.
     */
    public Integer getSelectedIndex() {
        return selectedIndex.getValue();
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setSelectedIndex(int i) {
        selectedIndex.setValue(i);
    }

}
