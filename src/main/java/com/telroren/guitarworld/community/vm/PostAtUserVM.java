/*
 * Loads the users that can be @-mentioned, either the current user's follow list or a keyword
 * search, and publishes each result to its own LiveData. Before delivery, doOnNext sets enableAt
 * on every user to false when the username is in blacklist, and the follow list is also sorted by
 * sort letter. setBlacklist must be called before any response arrives, because markEnableAt reads
 * blacklist without a null check. Failures set the LiveData to null instead of using errorEvents,
 * so observers read null as a failed load.
 */
package com.telroren.guitarworld.community.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialUserInfo;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PostAtUserVM extends BaseViewModel {

    /**
     * Usernames that must not be mentioned; stays null until setBlacklist runs.
     */
    private ArrayList<String> blacklist;

    private final MutableLiveData<BaseListResponse<SocialUserInfo>> atUserList = new MutableLiveData<>();

    private final MutableLiveData<BaseListResponse<SocialUserInfo>> searchUserList = new MutableLiveData<>();

    /**
     * Equal letters compare as 0, "@" sorts before everything, "#" after everything, and any other
     * pair uses String.compareTo. For example, "@" against "A" gives -1, "#" against "B" gives 1,
     * and "A" against "#" gives -1 from the second branch.
     */
    private static int compareBySortLetter(SocialUserInfo u1, SocialUserInfo u2){
        if(u1.getSortLetter().equals(u2.getSortLetter())){
            return 0;
        }else if(u1.getSortLetter().equals("@") || u2.getSortLetter().equals("#")){
            return -1;
        }else if(u1.getSortLetter().equals("#")|| u2.getSortLetter().equals("@")){
            return 1;
        }else {
            return u1.getSortLetter().compareTo(u2.getSortLetter());
        }
    }

    public void observeAtUserList(LifecycleOwner owner, Observer<BaseListResponse<SocialUserInfo>> observer){
        atUserList.observe(owner, observer);
    }

    public void observeSearchUserList(LifecycleOwner owner, Observer<BaseListResponse<SocialUserInfo>> observer){
        searchUserList.observe(owner, observer);
    }

    /**
     * Asks for page 1 with pageSize set to AppConfig.getMaxFollowMember, so the whole follow list
     * up to that limit comes back in one response. The server orders it by pinyin ascending, and
     * the list is then re-sorted locally by sort letter.
     */
    public void loadFollowingUsers(){
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", AppConfig.getMaxFollowMember());
        params.put("orderByDtoList", Collections.singleton(new SortModel("pinyin", "asc")));
        params.put("getFollowedOnUid", UserSession.getUid());

        // doOnNext runs before the subscriber, so onSuccess already receives the marked and sorted
        // list.
        ApiClient.getService().listSocialRelationships(RequestParams.create(params))
                .doOnNext(response -> markAndSortUsers(response))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialUserInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialUserInfo>> response) {
                        atUserList.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        // null tells observers the load failed.
                        atUserList.setValue(null);
                    }
                });
    }

    /**
     * The server is asked to filter blacklisted users, and the results are still marked locally
     * against blacklist. They are not sorted, so the server order is kept, and the page size is a
     * literal 20 rather than a shared constant.
     */
    public void searchUsers(int page, String keyword){
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("keyword", keyword);
        params.put("filterBlacklist", true);

        ApiClient.getService().listSocialRelationships(RequestParams.create(params))
                .doOnNext(response -> markEnableAt(response))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialUserInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialUserInfo>> response) {
                        searchUserList.setValue(response.getData());
                    }

                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        searchUserList.setValue(null);
                    }
                });
    }

    /**
     * Does nothing when data or its list is null. Otherwise it marks the users first and then
     * sorts the list in place, so the list set on atUserList is the sorted one.
     */
    private void markAndSortUsers(BaseResponse task) throws Exception {
        if (task.data != null && ((BaseListResponse<SocialUserInfo>)(task.data)).list != null) {
            markEnableAt(task);

            Collections.sort(((BaseListResponse<SocialUserInfo>)task.data).list, PostAtUserVM::compareBySortLetter);
        }
    }

    /**
     * Null responses, lists and entries are skipped, so a partial list is still marked.
     */
    private void markEnableAt(BaseResponse<BaseListResponse<SocialUserInfo>> task) {
        if(task == null || task.data == null || task.data.list == null){
            return;
        }

        for (SocialUserInfo user : task.data.list) {
            if(user != null){
                user.enableAt = !blacklist.contains(user.username);
            }
        }
    }

    /**
     * A null argument becomes an empty list, so markEnableAt never meets a null blacklist after
     * this call. A non-null list is stored as the same reference, so later changes the caller
     * makes to it also affect marking.
     */
    public void setBlacklist(ArrayList<String> blackList) {
        if(blackList == null){
            this.blacklist = new ArrayList<>();
        }else {
            this.blacklist = blackList;
        }
    }
}
