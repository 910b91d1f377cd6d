/*
 * Loads the current user's social contacts and creates a group chat from members picked among
 * them. searchContacts asks the API for a single page, sorts the returned list by each contact's
 * sort letter before any observer sees it, then posts the page to contactList or the error to
 * errorEvents. createGroup shows the dialog, sends the chosen member uids and posts the created
 * group to group.
 */
package com.telroren.guitarworld.message.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialUserInfo;
import com.telroren.models.SortModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.AppConfig;
import com.telroren.utils.UserSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ContactListVM extends BaseViewModel {

    /**
     * Holds the most recent search result; each searchContacts call replaces it rather than
     * appending, because only page 1 is ever requested.
     */
    private final MutableLiveData<BaseListResponse<SocialUserInfo>> contactList = new MutableLiveData<>();
    private final MutableLiveData<SocialGroupModel> group = new MutableLiveData<>();

    public void observeContacts(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<SocialUserInfo>> observer) {
        contactList.observe(lifecycleOwner, observer);
    }

    public void observeGroup(LifecycleOwner lifecycleOwner, Observer<SocialGroupModel> observer) {
        group.observe(lifecycleOwner, observer);
    }

    /**
     * A null or empty keyword lists every contact, since the keyword key is then left out of the
     * request.
     */
    public void searchContacts(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        // The page size comes from AppConfig.getMaxFollowMember(), so the one page is meant to
        // hold the whole contact list.
        params.put("pageSize", AppConfig.getMaxFollowMember());
        // The server is asked to order by pinyin ascending; sortContacts then regroups the result
        // by sort letter on the client.
        params.put("orderByDtoList", Collections.singleton(new SortModel("pinyin", "asc")));
        // Both relationship keys carry the current user's uid, so the result covers people the
        // user follows and the user's fans.
        params.put("getFollowedOnUid", UserSession.getUid());
        params.put("getFansOnUid", UserSession.getUid());
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        ApiClient.getService()
                .listSocialRelationships(RequestParams.create(params))
                .doOnNext(ContactListVM::sortContacts)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialUserInfo>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialUserInfo>> bean) {
                        contactList.setValue(bean.getData());
                    }
                });
    }

    /**
     * If data or its list is null the response passes through unsorted, and contactList then
     * receives whatever getData() returns.
     */
    private static void sortContacts(BaseResponse<BaseListResponse<SocialUserInfo>> response) throws Exception {
        if (response.data != null && response.data.list != null) {
            // "@" entries sort first, "#" entries sort last
            Collections.sort(response.data.list, (o1, o2) -> {
                // Equal letters compare as 0, and Collections.sort is stable, so contacts sharing
                // a letter keep the server's pinyin order.
                if (o1.getSortLetter().equals(o2.getSortLetter())) {
                    return 0;
                }
                if (o1.getSortLetter().equals("@") || o2.getSortLetter().equals("#")) {
                    return -1;
                } else if (o1.getSortLetter().equals("#") || o2.getSortLetter().equals("@")) {
                    return 1;
                } else {
                    // Other letters compare as strings, so letters ["B", "#", "@", "A"] end up as
                    // ["@", "A", "B", "#"].
                    return o1.getSortLetter().compareTo(o2.getSortLetter());
                }
            });
        }
    }

    /**
     * Each group made here has the same fixed name, no avatar or introduction, and is not public.
     */
    public void createGroup(List<Integer> memberList) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("faceUrl", null);
        params.put("name", "群聊");
        params.put("introduction", null);
        params.put("groupPublic", false);
        // The uids are sent as given; this method does not add the current user or remove
        // duplicates.
        params.put("memberUidList", memberList);
        RequestParams.create(params);
        ApiClient.getService()
                .createGroup(params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> bean) {
                        group.setValue(bean.data);
                    }
                });
    }
}
