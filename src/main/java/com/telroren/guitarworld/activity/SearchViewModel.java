/*
 * Backs a search screen. Each search or action method builds a request map, calls the shared API
 * service with `bindLifecycle()` so the call is tied to this model's lifecycle, and on success
 * publishes a result into a private MutableLiveData, which views usually reach through a matching
 * observe method. Paged list searches send `page` and `pageSize` and forward failures to the
 * inherited `errorEvents`. The three `searchPu` variants also report failures there, but they page
 * with a `searchAfter` cursor and differ by the single `typeList` value they send. Follow, cart,
 * club and group actions each write into their own LiveData, so a caller hears only its own
 * outcome; because MutableLiveData keeps its last value, an observer registered later receives the
 * most recent result at once.
 */
package com.telroren.guitarworld.activity;

import android.text.TextUtils;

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
import com.telroren.models.CreatorItemModel;
import com.telroren.models.GuitarSearchResponse;
import com.telroren.models.PostModel;
import com.telroren.models.SearchSuggestModel;
import com.telroren.models.SecondProductResponse;
import com.telroren.models.SingerItemModel;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.ResponseObserver;
import com.telroren.net.RequestParams;
import com.telroren.utils.UserSession;

import constants.CourseTypeConstants;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchViewModel extends BaseViewModel
{
    /**
     * Public and mutable, so views can read and write it directly, unlike the private result
     * holders below, which are exposed only through observe methods.
     */
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();

    public MutableLiveData<Boolean> searchLoading = new MutableLiveData<>();

    /**
     * Filled by `fetchSearchSuggest`; it keeps its previous value when a suggestion request fails,
     * since that request has no error handler of its own.
     */
    private final MutableLiveData<SearchSuggestModel> searchSuggest = new MutableLiveData<>();

    /**
     * The numbered cart flags (One, Two, Three) are only ever set to true and never reset, so an
     * observer attached after a success receives true again immediately.
     */
    private final MutableLiveData<Boolean> addToCartOneSuccess = new MutableLiveData<>();

    private final MutableLiveData<Boolean> removeFromCartOneSuccess = new MutableLiveData<>();

    /**
     * Receives `searchAll` results with `firstIndex` already set, so an observer can tell a first
     * page from an appended one.
     */
    private final MutableLiveData<GuitarSearchResponse> allSearchResult = new MutableLiveData<>();

    private final MutableLiveData<Boolean> addToCartTwoSuccess = new MutableLiveData<>();

    private final MutableLiveData<Boolean> removeFromCartTwoSuccess = new MutableLiveData<>();

    private final MutableLiveData<GuitarSearchResponse> typeOneSearchResult = new MutableLiveData<>();

    private final MutableLiveData<Boolean> addToCartThreeSuccess = new MutableLiveData<>();

    private final MutableLiveData<Boolean> removeFromCartThreeSuccess = new MutableLiveData<>();

    private final MutableLiveData<GuitarSearchResponse> typeTwoSearchResult = new MutableLiveData<>();

    /**
     * Holds the whole `SecondProductResponse` rather than a `BaseListResponse`, matching what
     * `listSecondProducts` returns.
     */
    private final MutableLiveData<SecondProductResponse> productSearchResult = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<SocialUserInfo>> userSearchResult = new MutableLiveData<>();
    /**
     * Set to the same object passed to `followUser`; the object's relationship flag is not changed
     * here.
     */
    private final MutableLiveData<SocialUserInfo> followedUser = new MutableLiveData<>();

    private final MutableLiveData<CreatorItemModel> followedCreator = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<CourseModel>> courseSearchResult = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<SingerItemModel>> singerSearchResult = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<CreatorItemModel>> creatorSearchResult = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<SocialClubModel>> clubSearchResult = new MutableLiveData<>();
    /**
     * `updatedClub` gets the caller's club after `updateClubInfo` merges server fields into it;
     * `appliedClub` gets it after `updateClubApplyState` sets its apply state.
     */
    private final MutableLiveData<SocialClubModel> updatedClub = new MutableLiveData<>();
    private final MutableLiveData<SocialClubModel> appliedClub = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<PostModel>> postSearchResult = new MutableLiveData<>();

    /**
     * Page size for every list search here except groups; `minPageSize` is derived as 20 / 2 = 10
     * and is public for callers to compare against.
     */
    private final int pageSize = 20;
    public final int minPageSize = pageSize / 2;

    /**
     * Created in the constructor and observable, unlike `selectedPosition`, which is a plain int
     * and notifies nobody when changed.
     */
    private final MutableLiveData<Integer> selectedCategory;

    /**
     * Stays -1 until `setSelectedPosition` is called, so readers should treat -1 as "nothing
     * selected yet".
     */
    private int selectedPosition = -1;

    public SearchViewModel() {
        selectedCategory = new MutableLiveData<>();
    }

    /**
     * Filled by `searchGroups` via `postValue`, so it may be written from any thread.
     */
    private final MutableLiveData<BaseListResponse<SocialGroupModel>> groupSearchResult = new MutableLiveData<>();

    /**
     * Kept separate from `pageSize`; both are 20 now, giving `minGroupPageSize` 20 / 2 = 10, but
     * changing one does not affect the other.
     */
    private final int groupPageSize = 20;
    public final int minGroupPageSize = groupPageSize / 2;

    /**
     * Toggles following for a creator by sending the opposite of the current `followed` flag
     * together with the creator's uid as a one-element list.
     */
    public void followCreator(CreatorItemModel item) {
        // `item.getRelationship()` must be non-null before calling. For example, `followed` true
        // sends `follow` false, an unfollow, and `followed` false sends `follow` true.
        boolean isFollow = item.getRelationship().getFollowed();
        HashMap<String, Object> map = new HashMap<>();
        map.put("follow", !isFollow);
        map.put("uidList", Collections.singletonList(item.uid));

        // There is no `onError` override, so a failure is left to `ResponseObserver`'s default
        // handling and `followedCreator` is not touched.
        ApiClient.getService()
                .manageSocialRelationship(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // Posts the item unchanged; its relationship flag still holds the
                        // pre-request value, so whoever observes must flip it if the view should
                        // reflect the new state.
                        followedCreator.setValue(item);
                    }
                });
    }

    /**
     * 获取搜索文章列表
     * @param page
     * @param keyword
     */
    public void searchPosts(int page, String keyword) {
        // Unlike clubs and users, the keyword is put in the map even when null or empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiClient.getService()
                .listPosts(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<PostModel>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<PostModel>> response) {
                        // `postValue` hands the value to the main thread asynchronously; if it is
                        // called twice before that runs, only the last value is delivered.
                        postSearchResult.postValue(response.data);
                    }
                });
    }

    /**
     * 获取搜索小组列表
     * @param page
     * @param keyword
     */
    public void searchGroups(int page, String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        // Uses `groupPageSize` rather than the shared `pageSize`.
        map.put("pageSize", groupPageSize);
        ApiClient.getService()
                .listGroups(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupModel>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupModel>> response) {
                        // Like `searchPosts`, this uses `postValue` rather than `setValue`, so
                        // delivery is deferred to the main thread.
                        groupSearchResult.postValue(response.data);
                    }
                });
    }

    /**
     * 获取搜索乐队列表
     * @param page
     * @param keyword
     */
    public void searchClubs(int page, String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // An empty or null keyword is left out entirely, so the request then carries only `page`
        // and `pageSize`.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        ApiClient.getService()
                .listTeams(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialClubModel>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialClubModel>> response) {
                        // Replaces the previous page in `clubSearchResult`; merging pages is left
                        // to the observer.
                        clubSearchResult.setValue(response.data);
                    }
                });
    }

    /**
     * 获取搜索课程列表
     * @param page
     * @param keyword
     */
    public void searchCourses(int page, String keyword) {
        // Sends the fixed `CourseTypeConstants.COURSE_TYPE_LIST` as `typeList`, so callers cannot
        // narrow the course types through this method.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("keyword", keyword);
        map.put("typeList", CourseTypeConstants.COURSE_TYPE_LIST);
        ApiClient.getService()
                .listCourses(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CourseModel>>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CourseModel>> response) {
                        // Stores `response.getData()` as returned, including a null payload if the
                        // server sends none.
                        courseSearchResult.setValue(response.getData());
                    }
                });
    }

    /**
     * 获取搜索达人列表
     * @param page
     * @param keyword
     */
    public void searchCreators(int page, String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // Creators are matched by a `name` field rather than `keyword`; `searchSingers` uses the
        // same key.
        map.put("name", keyword);
        ApiClient.getService()
                .listMakers(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<CreatorItemModel>>>(){

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<CreatorItemModel>> response) {
                        creatorSearchResult.setValue(response.getData());
                    }
                });
    }

    /**
     * 搜索歌手
     * @param page
     * @param keyword
     * @param type
     */
    public void searchSingers(int page, String keyword, int type) {
        // Starts from `RequestParams.createEmpty()` and passes the map to `listSingers` directly,
        // instead of building a HashMap and wrapping it with `RequestParams.create` as the other
        // searches do.
        Map<String, Object> map = RequestParams.createEmpty();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("name", keyword);
        // The single type is wrapped in a one-element list, e.g. type 1 is sent as `typeList` [1].
        map.put("typeList", Collections.singletonList(type));
        ApiClient.getService()
                .listSingers(map)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SingerItemModel>>>(){

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SingerItemModel>> response) {
                        singerSearchResult.setValue(response.getData());
                    }
                });
    }

    /**
     * 搜索词条
     * @param keyword
     */
    public void fetchSearchSuggest(String keyword) {
        // Sends only the keyword; there is no paging and no `onError` override, so a failed
        // request leaves the last suggestions in place.
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        ApiClient.getService()
                .getSearchSuggestions(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SearchSuggestModel>>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SearchSuggestModel> response) {
                        searchSuggest.setValue(response.getData());
                    }
                });
    }

    /**
     * 搜索用户
     * @param page
     * @param keyword
     */
    public void searchUsers(int page, String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // As in `searchClubs`, an empty keyword is dropped from the request rather than sent as an
        // empty string.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        ApiClient.getService()
                .listSocialRelationships(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialUserInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialUserInfo>> response) {
                        userSearchResult.setValue(response.getData());
                    }
                });
    }

    /**
     * Same toggle pattern as `followCreator`: `user.getRelationship()` must be non-null, `follow`
     * is the negation of the current flag, and the uid goes in a one-element `uidList`.
     */
    public void followUser(SocialUserInfo user) {
        boolean isFollow = user.getRelationship().getFollowed();
        HashMap<String, Object> map = new HashMap<>();
        map.put("follow", !isFollow);
        map.put("uidList", Collections.singletonList(user.uid));

        ApiClient.getService()
                .manageSocialRelationship(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // The user object is posted back as-is, so its `followed` flag still reads
                        // the old value.
                        followedUser.setValue(user);
                    }
                });
    }

    /**
     * 搜索商品
     * @param page
     * @param keyword
     */
    public void searchProducts(int page, String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // Product searches always ask for types 2 and 3 together as a two-element list.
        map.put("typeList", Arrays.asList(2, 3));
        map.put("keyword", keyword);
        // Sorting is fixed to one `SortModel("default", "desc")`, wrapped in a single-element Set.
        map.put("orderByDtoList", Collections.singleton(new SortModel("default", "desc")));
        ApiClient.getService()
                .listSecondProducts(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SecondProductResponse>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<SecondProductResponse> response) {
                        // Errors go to `errorEvents` above; only a successful response reaches
                        // `productSearchResult`.
                        productSearchResult.setValue(response.getData());
                    }
                });
    }

    public void setSelectedCategory(int category) {
        // `setValue` must run on the main thread and notifies observers registered through
        // `observeSelectedCategory`.
        selectedCategory.setValue(category);
    }

    public Integer getSelectedCategory() {
        // Returns null until `setSelectedCategory` has been called once, hence the boxed `Integer`
        // return type.
        return selectedCategory.getValue();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Each observe method registers with the owner's lifecycle. LiveData delivers only while the
     * owner is at least started, removes the observer when the owner is destroyed, and immediately
     * replays the current value if one exists.
     */
    public void observePostSearch(LifecycleOwner owner, Observer<BaseListResponse<PostModel>> observer) {
        postSearchResult.observe(owner, observer);
    }

    public void observeGroupSearch(LifecycleOwner owner, Observer<BaseListResponse<SocialGroupModel>> observer) {
        groupSearchResult.observe(owner, observer);
    }

    public void observeSelectedCategory(LifecycleOwner owner, Observer<Integer> observer) {
        selectedCategory.observe(owner, observer);
    }

    public void observeUserSearch(LifecycleOwner owner, Observer<BaseListResponse<SocialUserInfo>> observer) {
        userSearchResult.observe(owner, observer);
    }

    public void observeFollowedUser(LifecycleOwner owner, Observer<SocialUserInfo> observer) {
        followedUser.observe(owner, observer);
    }

    public void observeSingerSearch(LifecycleOwner owner, Observer<BaseListResponse<SingerItemModel>> observer) {
        singerSearchResult.observe(owner, observer);
    }

    public void observeProductSearch(LifecycleOwner owner, Observer<SecondProductResponse> observer) {
        productSearchResult.observe(owner, observer);
    }

    public void observeSearchSuggest(LifecycleOwner owner, Observer<SearchSuggestModel> observer) {
        searchSuggest.observe(owner, observer);
    }

    public void observeAllSearch(LifecycleOwner owner, Observer<GuitarSearchResponse> observer) {
        allSearchResult.observe(owner, observer);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 添加到购物车
     * @param idList
     */
    public void addToCartOne(int[] idList) {
        // Sends the id array under `list`; on a successful response it raises the One flag, stores
        // a true entry in `OtherPrefs` and broadcasts the change on `RxBus`.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list", idList);
        ApiClient.getService()
                .addToCart(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // `onSuccess` alone is not enough: nothing is published unless the
                        // response body also reports `isSuccess()`.
                        if (response.isSuccess()) {
                            addToCartOneSuccess.setValue(true);
                            // Writes the `ShoppingCarGuitarTop` key as true; only the add variants
                            // write it, the remove variants do not.
                            OtherPrefs.getInstance().putEntries(new KeyValue("ShoppingCarGuitarTop", true));
                            // Broadcasts the same `idList` array, with true for added, so other
                            // subscribers on `RxBus` can update the matching items.
                            RxBus.getInstance().post(new BuyCarStatusEvent(true, idList));
                        }
                    }
                });
    }

    /**
     * 从购物车中移除
     * @param idList
     */
    public void removeFromCartOne(int[] idList) {
        // Mirrors `addToCartOne` through `deleteCartItems`, but it leaves `OtherPrefs` untouched
        // and broadcasts false.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list", idList);
        ApiClient.getService()
                .deleteCartItems(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            removeFromCartOneSuccess.setValue(true);
                            RxBus.getInstance().post(new BuyCarStatusEvent(false, idList));
                        }
                    }
                });
    }

    public void observeAddToCartOneSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        addToCartOneSuccess.observe(owner, observer);
    }

    public void observeRemoveFromCartOneSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        removeFromCartOneSuccess.observe(owner, observer);
    }

    /**
     * 搜索（类型0）
     * @param categoryId 大于0时按分类筛选
     * @param keyword
     * @param searchAfter
     * @param encodeCountMap
     */
    public void searchAll(int categoryId, String keyword, List<Object> searchAfter, HashMap<String, Object> encodeCountMap) {
        // With a null or empty keyword nothing is sent and no LiveData or error event changes, so
        // callers get no callback at all.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        // Type 0 distinguishes this search from `searchTypeOne` (1) and `searchTypeTwo` (2), which
        // share the same `searchPu` endpoint.
        map.put("typeList", Collections.singletonList(0));
        // Only positive ids filter. For example, `categoryId` 5 adds `categoryId`=5, while 0 or -1
        // omits the key and searches all categories.
        if (categoryId > 0) {
            map.put("categoryId", categoryId);
        }
        // `searchAfter` is the paging cursor; it is sent only when it holds at least one element.
        if (searchAfter != null && !searchAfter.isEmpty()) {
            map.put("searchAfter", searchAfter);
        }
        // `encodeCountMap` is forwarded as given when non-null; this method does not read or
        // change it.
        if (encodeCountMap != null) {
            map.put("encodeCountMap", encodeCountMap);
        }
        ApiClient.getService()
                .searchPu(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarSearchResponse>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarSearchResponse> response) {
                        // `response.data` must be non-null here, since its `firstIndex` is
                        // assigned directly.
                        GuitarSearchResponse data = response.data;
                        // 没有 searchAfter 时为第一页
                        data.firstIndex = searchAfter == null;
                        // Observers must use `firstIndex` to decide between replacing and
                        // appending, since this LiveData holds only the latest page.
                        allSearchResult.setValue(data);
                    }
                });
    }

    /**
     * 添加到购物车
     * @param idList
     */
    public void addToCartTwo(int[] idList) {
        // Identical request and side effects to `addToCartOne`; only the LiveData it sets differs,
        // so observers of variant One do not fire.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list", idList);
        ApiClient.getService()
                .addToCart(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            addToCartTwoSuccess.setValue(true);
                            OtherPrefs.getInstance().putEntries(new KeyValue("ShoppingCarGuitarTop", true));
                            RxBus.getInstance().post(new BuyCarStatusEvent(true, idList));
                        }
                    }
                });
    }

    /**
     * 从购物车中移除
     * @param idList
     */
    public void removeFromCartTwo(int[] idList) {
        // Identical to `removeFromCartOne` except that it raises the Two flag.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list", idList);
        ApiClient.getService()
                .deleteCartItems(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            removeFromCartTwoSuccess.setValue(true);
                            RxBus.getInstance().post(new BuyCarStatusEvent(false, idList));
                        }
                    }
                });
    }

    public void observeAddToCartTwoSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        addToCartTwoSuccess.observe(owner, observer);
    }

    public void observeRemoveFromCartTwoSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        removeFromCartTwoSuccess.observe(owner, observer);
    }

    /**
     * 搜索（类型1）
     * @param keyword
     * @param searchAfter
     * @param encodeCountMap
     */
    public void searchTypeOne(String keyword, List<Object> searchAfter, HashMap<String, Object> encodeCountMap) {
        // An empty keyword returns before any request, as in `searchAll`; no category filter
        // exists for this type.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        // Type 1 is sent as a one-element `typeList`, e.g. [1].
        map.put("typeList", Collections.singletonList(1));
        if (searchAfter != null && !searchAfter.isEmpty()) {
            map.put("searchAfter", searchAfter);
        }
        if (encodeCountMap != null) {
            map.put("encodeCountMap", encodeCountMap);
        }
        ApiClient.getService()
                .searchPu(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarSearchResponse>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarSearchResponse> response) {
                        GuitarSearchResponse data = response.data;
                        // `firstIndex` is true only when the caller passed null for `searchAfter`,
                        // so first-page requests should pass null.
                        data.firstIndex = searchAfter == null;
                        typeOneSearchResult.setValue(data);
                    }
                });
    }

    /**
     * 添加到购物车
     * @param idList
     */
    public void addToCartThree(int[] idList) {
        // Same as the other add variants but reports through the Three flag, keeping the three
        // result lists' cart states apart.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list", idList);
        ApiClient.getService()
                .addToCart(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            addToCartThreeSuccess.setValue(true);
                            OtherPrefs.getInstance().putEntries(new KeyValue("ShoppingCarGuitarTop", true));
                            RxBus.getInstance().post(new BuyCarStatusEvent(true, idList));
                        }
                    }
                });
    }

    /**
     * 从购物车中移除
     * @param idList
     */
    public void removeFromCartThree(int[] idList) {
        // Same as the other remove variants, reporting through the Three flag.
        HashMap<String, Object> map = new HashMap<>();
        map.put("list", idList);
        ApiClient.getService()
                .deleteCartItems(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>(){
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            removeFromCartThreeSuccess.setValue(true);
                            RxBus.getInstance().post(new BuyCarStatusEvent(false, idList));
                        }
                    }
                });
    }

    public void observeAddToCartThreeSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        addToCartThreeSuccess.observe(owner, observer);
    }

    public void observeRemoveFromCartThreeSuccess(LifecycleOwner owner, Observer<Boolean> observer) {
        removeFromCartThreeSuccess.observe(owner, observer);
    }

    /**
     * 搜索（类型2）
     * @param keyword
     * @param searchAfter
     * @param encodeCountMap
     */
    public void searchTypeTwo(String keyword, List<Object> searchAfter, HashMap<String, Object> encodeCountMap) {
        // Same flow as `searchTypeOne` with type 2; results land in `typeTwoSearchResult`.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("typeList", Collections.singletonList(2));
        if (searchAfter != null && !searchAfter.isEmpty()) {
            map.put("searchAfter", searchAfter);
        }
        if (encodeCountMap != null) {
            map.put("encodeCountMap", encodeCountMap);
        }
        ApiClient.getService()
                .searchPu(RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<GuitarSearchResponse>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<GuitarSearchResponse> response) {
                        GuitarSearchResponse data = response.data;
                        // Marks the page as first only when `searchAfter` was null, matching the
                        // rule used by the other two `searchPu` variants.
                        data.firstIndex = searchAfter == null;
                        typeTwoSearchResult.setValue(data);
                    }
                });
    }

    /**
     * Pairs with `searchTypeOne`; the type-two observer below pairs with `searchTypeTwo`.
     */
    public void observeTypeOneSearch(LifecycleOwner owner, Observer<GuitarSearchResponse> observer) {
        typeOneSearchResult.observe(owner, observer);
    }

    public void observeTypeTwoSearch(LifecycleOwner owner, Observer<GuitarSearchResponse> observer) {
        typeTwoSearchResult.observe(owner, observer);
    }

    public void observeFollowedCreator(LifecycleOwner owner, Observer<CreatorItemModel> observer) {
        followedCreator.observe(owner, observer);
    }

    public void observeCreatorSearch(LifecycleOwner owner, Observer<BaseListResponse<CreatorItemModel>> observer) {
        creatorSearchResult.observe(owner, observer);
    }

    public void observeCourseSearch(LifecycleOwner owner, Observer<BaseListResponse<CourseModel>> observer) {
        courseSearchResult.observe(owner, observer);
    }

    public void observeClubSearch(LifecycleOwner owner, Observer<BaseListResponse<SocialClubModel>> observer) {
        clubSearchResult.observe(owner, observer);
    }

    public void observeUpdatedClub(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        updatedClub.observe(owner, observer);
    }

    public void observeAppliedClub(LifecycleOwner owner, Observer<SocialClubModel> observer) {
        appliedClub.observe(owner, observer);
    }

    /**
     * Sends an optional `content` and `picList` to `applyJoinTeam` for the club's `teamId` and, on
     * success, merges the returned membership fields into the caller's club object.
     */
    public void updateClubInfo(SocialClubModel club, String signature, List<String> picList) {
        // The dialog is requested before the call; nothing in this method dismisses it.
        dialogEvents.showDialog(true);
        HashMap<String, Object> map = new HashMap<>();
        // An empty signature and a null or empty picture list are both omitted, so a call with
        // neither sends an empty map.
        if (!TextUtils.isEmpty(signature)) {
            map.put("content", signature);
        }
        if (picList != null && !picList.isEmpty()) {
            map.put("picList", picList);
        }
        ApiClient.getService()
                .applyJoinTeam(club.teamId, RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialClubModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialClubModel> response) {
                        // Copies only `memberTotal`, `applyInfo` and `teamMemberInfo` from
                        // `response.data`, which must be non-null; the caller's object is mutated
                        // and then posted, so every holder of that instance sees the change.
                        club.memberTotal = response.data.memberTotal;
                        club.applyInfo = response.data.applyInfo;
                        club.teamMemberInfo = response.data.teamMemberInfo;
                        updatedClub.setValue(club);
                    }
                });
    }

    /**
     * Sends apply state 3 for the current user's uid to `manageTeamApply`, then records the same
     * state locally.
     */
    public void updateClubApplyState(SocialClubModel clubModel) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("applyState", 3);
        // The uid comes from `UserSession.getUid()`, wrapped in a one-element Set.
        map.put("uidList", Collections.singleton(UserSession.getUid()));
        ApiClient.getService()
                .manageTeamApply(clubModel.teamId, RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // `clubModel.applyInfo` must be non-null, since it is written without a
                        // check; the local state mirrors the 3 that was sent.
                        clubModel.applyInfo.applyState = 3;
                        appliedClub.setValue(clubModel);
                    }
                });
    }

    /**
     * Holds the id passed to the last successful `cancelTeamApply`, letting an observer find and
     * update that club in its list.
     */
    private final MutableLiveData<Integer> cancelledClubId = new MutableLiveData<>();
    /**
     * Sends `cancel` true with the current user's uid to `manageTeamApply` for the given id;
     * unlike `updateClubApplyState`, it changes no club object.
     */
    public void cancelTeamApply(int clubId) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("cancel", true);
        map.put("uidList", Collections.singleton(UserSession.getUid()));
        ApiClient.getService()
                .manageTeamApply(clubId, RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        cancelledClubId.setValue(clubId);
                    }
                });
    }

    public void observeCancelledClubId(LifecycleOwner owner, Observer<Integer> observer) {
        cancelledClubId.observe(owner, observer);
    }

    /**
     * Shared by `purchaseGroup` and `sendContent`, so an observer cannot tell which call produced
     * a given value.
     */
    private final MutableLiveData<SocialGroupModel> groupDetail = new MutableLiveData<>();

    /**
     * Sends the number of months to `payGroupVip` for the group and publishes the group returned
     * by the server.
     */
    public void purchaseGroup(int groupId, int month) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> map = new HashMap<>();
        // `month` is passed unchanged, so range checks, such as rejecting 0 or a negative count,
        // are left to the caller.
        map.put("months", month);
        ApiClient.getService()
                .payGroupVip(groupId, RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        groupDetail.setValue(response.getData());
                    }
                });
    }

    public void observeGroupDetail(LifecycleOwner owner, Observer<SocialGroupModel> observer) {
        groupDetail.observe(owner, observer);
    }

    /**
     * Sends new content through `modifyGroupBaseInfo` and publishes the updated group into the
     * same `groupDetail` used by `purchaseGroup`.
     */
    public void sendContent(int groupId, String content) {
        dialogEvents.showDialog(true);

        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        ApiClient.getService()
                .modifyGroupBaseInfo(groupId, RequestParams.create(map))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> response) {
                        // Stores the server's version of the group, which may be null if the
                        // response carries no data.
                        groupDetail.setValue(response.getData());
                    }
                });
    }
}
