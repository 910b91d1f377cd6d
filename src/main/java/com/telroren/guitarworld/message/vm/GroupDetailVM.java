/*
 * Supports a group settings screen using two sources: the app's REST API (members, detail, quit,
 * dismiss, validity) and the IM SDK through V2TIMManager (receive option, pin state, conversation
 * deletion, history clearing). Each operation writes its own LiveData, which the screen reads
 * through the matching observe method. REST calls take the numeric server id, IM conversation
 * calls wrap the string IM id with conversationId, and group-level IM calls take the bare IM id.
 * quitGroup chains the two sources: the server quit comes first, then the local conversation is
 * deleted, and quitResult fires only once both succeed.
 */
package com.telroren.guitarworld.message.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telroren.base.BaseViewModel;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class GroupDetailVM extends BaseViewModel {

    /**
     * loadMembers requests page 1 with this many members, so one call gives a preview rather than
     * the full roster.
     */
    public static final int PAGE_SIZE = 15;


    /**
     * Conversation ids for groups are this prefix followed by the IM group id.
     */
    private static final String GROUP_ID_FORMAT = "group_%s";

    /**
     * Only setGroupValidity writes this; loadGroupDetail writes groupDetail instead, so the two
     * carry different events.
     */
    private final MutableLiveData<SocialGroupModel> groupInfo = new MutableLiveData<>();
    private final MutableLiveData<BaseListResponse<SocialGroupMemberUserInfo>> members = new MutableLiveData<>();
    /**
     * Holds the SDK's raw receive-option constant, while receiveOptResult only echoes the boolean
     * passed to setReceiveMessageOpt.
     */
    private final MutableLiveData<Integer> recvOpt = new MutableLiveData<>();
    private final MutableLiveData<Boolean> receiveOptResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pinned = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pinResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clearHistoryResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<SocialGroupModel> groupDetail = new MutableLiveData<>();
    /**
     * Typed as Object: quitGroup posts the Boolean from the deletion stream and dismissGroup posts
     * Boolean.TRUE.
     */
    private final MutableLiveData<Object> quitResult = new MutableLiveData<>();
    private final MutableLiveData<Object> dismissResult = new MutableLiveData<>();

    /**
     * For example, group id "1001" becomes "group_1001"; pass the bare IM id, or the prefix ends
     * up doubled.
     */
    public static String conversationId(String groupId) {
        return String.format(Locale.CHINA, GROUP_ID_FORMAT, groupId);
    }

    public void observeGroupInfo(LifecycleOwner lifecycleOwner, Observer<SocialGroupModel> observer) {
        groupInfo.observe(lifecycleOwner, observer);
    }

    public void observeDismissResult(LifecycleOwner lifecycleOwner, Observer<Object> observer) {
        dismissResult.observe(lifecycleOwner, observer);
    }

    public void observeQuitResult(LifecycleOwner lifecycleOwner, Observer<Object> observer) {
        quitResult.observe(lifecycleOwner, observer);
    }

    public void observePinned(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        pinned.observe(lifecycleOwner, observer);
    }

    public void observePinResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        pinResult.observe(lifecycleOwner, observer);
    }

    public void observeReceiveOptResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        receiveOptResult.observe(lifecycleOwner, observer);
    }

    public void observeRecvOpt(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        recvOpt.observe(lifecycleOwner, observer);
    }

    public void observeMembers(LifecycleOwner lifecycleOwner, Observer<BaseListResponse<SocialGroupMemberUserInfo>> observer) {
        members.observe(lifecycleOwner, observer);
    }

    public void observeGroupDetail(LifecycleOwner lifecycleOwner, Observer<SocialGroupModel> observer) {
        groupDetail.observe(lifecycleOwner, observer);
    }

    public void observeClearHistoryResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        clearHistoryResult.observe(lifecycleOwner, observer);
    }

    public void observeDeleteResult(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        deleteResult.observe(lifecycleOwner, observer);
    }


    /**
     * Errors go to errorEvents after the base handling, and success replaces the member page held
     * in members.
     */
    public void loadMembers(int groupId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", PAGE_SIZE);
        ApiClient.getService()
                .listGroupMembers(groupId, RequestParams.create(params))
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>>>() {
                    @Override
                    public void onFailure(@NonNull Throwable e) {
                        super.onFailure(e);
                        errorEvents.setValue(e);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<SocialGroupMemberUserInfo>> bean) {
                        members.setValue(bean.getData());
                    }
                });
    }

    public void loadRecvOpt(String groupId) {
        // The query asks for a list of one group, so the first result is the group asked for.
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // Only the first result's receive option is read; a failed query leaves recvOpt
                // unchanged and posts nothing.
                recvOpt.setValue(v2TIMGroupInfoResults.get(0).getGroupInfo().getRecvOpt());
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void loadPinned(String groupId) {
        // Pin state belongs to the conversation, so the id goes through conversationId rather than
        // being used bare.
        V2TIMManager.getConversationManager().getConversation(conversationId(groupId), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                pinned.setValue(v2TIMConversation.isPinned());
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void pinConversation(String groupId, boolean pin) {
        V2TIMManager.getConversationManager().pinConversation(conversationId(groupId), pin, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // pinResult echoes the requested value after the SDK reports success instead of
                // reading the conversation again.
                pinResult.setValue(pin);
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    public void setReceiveMessageOpt(String groupId, boolean allow) {
        // allow true sets V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, false sets V2TIM_RECEIVE_MESSAGE; this
        // call takes the bare group id, not a conversation id.
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, allow ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE,
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        receiveOptResult.setValue(allow);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    /**
     * The argument is the bare IM group id, because conversationId adds the prefix here.
     */
    public void removeConversation(String groupId) {
        V2TIMManager.getConversationManager().deleteConversation(conversationId(groupId), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Only success is reported; deleteResult is never set to false.
                deleteResult.setValue(true);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void clearGroupHistory(String groupId) {
        // History is cleared by bare group id, unlike the conversation calls that wrap it with
        // conversationId.
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                clearHistoryResult.setValue(true);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void loadGroupDetail(int groupId) {
        // groupDetail is written only on success; the dialog is shown before the request starts.
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .getGroupDetail(groupId, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<SocialGroupModel>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<SocialGroupModel> bean) {
                        groupDetail.setValue(bean.getData());
                    }
                });
    }

    /**
     * groupId is the server's numeric id for the quit request, and imGroupId is the bare IM id
     * used to delete the local conversation afterwards.
     */
    public void quitGroup(int groupId, String imGroupId) {
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .quitGroup(groupId, RequestParams.create())
                .flatMap(response -> deleteConversationObservable(imGroupId, response))
                .compose(bindLifecycle())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        quitResult.setValue(aBoolean);
                    }
                });
    }

    /**
     * Only the server is called here; unlike quitGroup, the local IM conversation is left as it
     * is.
     */
    public void dismissGroup(int id) {
        dialogEvents.showDialog(true);
        ApiClient.getService()
                .destroyGroup(id, RequestParams.create())
                .compose(bindLifecycle())
                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<Object> bean) {
                        dismissResult.setValue(Boolean.TRUE);
                    }
                });
    }

    /**
     * Observable.create delays the SDK call until flatMap subscribes, so deletion cannot start
     * before the quit response arrives.
     */
    private ObservableSource deleteConversationObservable(String imGroupId, BaseResponse response) throws Exception {
        return Observable.create(emitter -> GroupDetailVM.this.deleteConversationAsync(imGroupId, emitter));
    }

    private void deleteConversationAsync(String imGroupId, ObservableEmitter emitter) throws Exception {
        // The callback turns the SDK result into exactly one outcome on the emitter: TRUE then
        // completion, or an error.
        V2TIMManager.getConversationManager().deleteConversation(conversationId(imGroupId), new DeleteConversationCallback(this, emitter));
    }

    /**
     * months is sent through the same modify endpoint as the other base-info edits, and the
     * returned group lands in groupInfo.
     */
    public void setGroupValidity(int groupId, int months) {
        dialogEvents.showDialog(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("months", months);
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
