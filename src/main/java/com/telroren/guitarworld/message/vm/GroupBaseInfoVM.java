/*
 * Edits one text field of an existing group at a time: its introduction, its name or its
 * notification. Each method shows the dialog, sends only that one key to the same modify endpoint
 * and posts the group the server returns to groupInfo. All three share that LiveData, so an
 * observer receives the updated group but cannot tell which edit produced it.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;

import java.util.HashMap;

public class GroupBaseInfoVM extends BaseViewModel {

    /**
     * Written only after a successful edit; a failed edit leaves the last value in place.
     */
    private final MutableLiveData<SocialGroupModel> groupInfo = new MutableLiveData<>();

    public void observeGroupInfo(LifecycleOwner lifecycleOwner, Observer<SocialGroupModel> observer) {
        groupInfo.observe(lifecycleOwner, observer);
    }

    /**
     * The introduction is sent as given, including an empty or null string.
     */
    public void updateIntroduction(int groupId, String introduction) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("introduction", introduction);
        RequestParams.create(params);
        ApiClient.getService()
                .modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> bean) {
                        groupInfo.setValue(bean.getData());
                    }
                });
    }

    /**
     * Only the name key is sent, so the server's copy of the other fields stays as it was.
     */
    public void updateName(int groupId, String name) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        RequestParams.create(params);
        ApiClient.getService()
                .modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> bean) {
                        groupInfo.setValue(bean.getData());
                    }
                });
    }

    /**
     * Uses the same endpoint and LiveData as the other edits; only the key differs.
     */
    public void updateNotification(int groupId, String notification) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("notification", notification);
        RequestParams.create(params);
        ApiClient.getService()
                .modifyGroupBaseInfo(groupId, params)
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> bean) {
                        groupInfo.setValue(bean.getData());
                    }
                });
    }
}
