/*
 * Builds the targets for forwarding a message by combining recent IM conversations with followed
 * and fan users from the server. loadForwardList zips two streams. loadAllConversations reads one
 * SDK page, keeps one-to-one and group chats, then drops groups whose group info has
 * isSecondConsul() set and a second member. loadFollowUsers maps one page of social relationships
 * to one-to-one entries. ConversationCallback and GroupFilterCallback bridge the callback-based
 * SDK calls into RxJava. mergeLists puts conversations first, and the caller's ResultCallback
 * receives the result or a generic error.
 */
package com.telroren.guitarworld.im.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import callback.ResultCallback;

import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.SimpleObserver;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.ForwardConversation;
import com.telroren.models.GroupChatInfo;
import com.telroren.models.GroupSecondMember;
import com.telroren.models.SocialUserInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.utils.UserSession;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取转发消息的会话列表
 */
public class ForwardConversationLoader {

    /**
     * 加载会话列表
     */
    private void loadConversations(ResultCallback<List<ForwardConversation>> callback) {
        // Only the first page of up to 20 conversations is read from the IM SDK, and later pages
        // are never requested. Output order follows the SDK's list.
        V2TIMManager.getConversationManager().getConversationList(0, 20, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<ForwardConversation> conversations = new ArrayList<>();
                for (V2TIMConversation conversation : v2TIMConversationResult.getConversationList()) {
                    int conversationType = conversation.getType();
                    // 只取群聊、单聊
                    if (conversationType != V2TIMConversation.V2TIM_C2C && conversationType != V2TIMConversation.V2TIM_GROUP) {
                        continue;
                    }

                    ForwardConversation forwardConversation = new ForwardConversation();
                    boolean isGroup = conversationType == V2TIMConversation.V2TIM_GROUP;
                    forwardConversation.setGroup(isGroup);
                    // The id is the group ID for groups and the user ID for one-to-one chats; the
                    // group filter later matches on it.
                    forwardConversation.setId(isGroup ? conversation.getGroupID() : conversation.getUserID());
                    forwardConversation.setTitle(conversation.getShowName());
                    forwardConversation.setPhotoUrl(conversation.getFaceUrl());
                    conversations.add(forwardConversation);
                }
                CallbackUtils.callbackOnSuccess(callback, conversations);
            }

            @Override
            public void onError(int code, String desc) {
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    /**
     * 加载会话列表
     */
    private Observable<List<ForwardConversation>> loadAllConversations() {
        // fetchConversations produces the raw list through ConversationCallback, then that single
        // list goes through filterGroupConversations.
        return Observable.<List<ForwardConversation>>create(this::fetchConversations)
                .flatMap(this::filterGroupConversations);
    }

    /**
     * 加载群信息
     */
    private void loadGroupInfos(List<String> groupIds, List<ForwardConversation> forwardConversations, ResultCallback<List<ForwardConversation>> callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                List<ForwardConversation> forwardList = new ArrayList<>();
                // Collects, matched by id, the conversations of groups whose isSecondConsul() is
                // true and whose getSecondMember() is non-null. An empty result list yields an
                // empty forwardList, so nothing is removed later.
                if (v2TIMGroupInfoResults.size() > 0) {
                    for (V2TIMGroupInfoResult result : v2TIMGroupInfoResults) {
                        GroupChatInfo chatInfo = new GroupChatInfo().covertTIMGroupDetailInfo(result);
                        GroupSecondMember secondMember = chatInfo.getSecondMember();
                        if (chatInfo.isSecondConsul() && secondMember != null) {
                            for (ForwardConversation conversation : forwardConversations) {
                                if (TextUtils.equals(conversation.getId(), chatInfo.getId())) {
                                    forwardList.add(conversation);
                                }
                            }
                        }
                    }
                }
                CallbackUtils.callbackOnSuccess(callback, forwardList);
            }

            @Override
            public void onError(int code, String desc) {
                // A group-info failure errors the whole stream, so loadForwardList reports an
                // error rather than an unfiltered list.
                CallbackUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    /**
     * 查询关注或粉丝的人
     */
    private Observable<List<ForwardConversation>> loadFollowUsers() {
        HashMap<String, Object> params = new HashMap<>();
        // Requests page 1 of 20 relationships, with both the followed and the fans filters set to
        // the signed-in user's uid.
        params.put("page", 1);
        params.put("pageSize", 20);
        params.put("getFollowedOnUid", UserSession.getUid());
        params.put("getFansOnUid", UserSession.getUid());
        return ApiClient.getService().listSocialRelationships(RequestParams.create(params))
                .map(ForwardConversationLoader::parseSocialUsers);
    }

    /**
     * 获取会话列表
     */
    private void fetchConversations(ObservableEmitter<List<ForwardConversation>> emitter) throws Exception {
        loadConversations(new ConversationCallback(this, emitter));
    }

    /**
     * 过滤群聊
     */
    private ObservableSource<List<ForwardConversation>> filterGroupConversations(List<ForwardConversation> source) throws Exception {
        // 从会话列表中取出群聊，请求群信息，去掉满足 isSecondConsul 条件的群聊
        List<String> groupIds = new ArrayList<>();
        List<ForwardConversation> forwardConversations = new ArrayList<>();
        for (ForwardConversation conversation : source) {
            // Only group entries are collected here; one-to-one entries stay in source untouched.
            if (conversation.isGroup()) {
                groupIds.add(conversation.getId());
                forwardConversations.add(conversation);
            }
        }

        // With no groups there is nothing to filter, so source is emitted unchanged and no
        // group-info call is made.
        if (groupIds.isEmpty()) {
            return Observable.<List<ForwardConversation>>create(emitter -> emitList(source, emitter));
        }

        // source is handed on, and GroupFilterCallback later changes it in place.
        return Observable.<List<ForwardConversation>>create(emitter -> fetchGroupInfos(groupIds, forwardConversations, source, emitter));
    }

    /**
     * 获取群信息
     */
    private void fetchGroupInfos(List<String> groupIds, List<ForwardConversation> forwardConversations, List<ForwardConversation> source, ObservableEmitter<List<ForwardConversation>> emitter) {
        loadGroupInfos(groupIds, forwardConversations, new GroupFilterCallback(this, source, emitter));
    }

    private static void emitList(List<ForwardConversation> source, ObservableEmitter<List<ForwardConversation>> emitter) throws Exception {
        emitter.onNext(source);
        emitter.onComplete();
    }

    private static List<ForwardConversation> parseSocialUsers(BaseResponse<BaseListResponse<SocialUserInfo>> response) throws Exception {
        List<ForwardConversation> conversations = new ArrayList<>();
        // A failed or empty response maps to an empty list rather than an error, so the zip still
        // emits the conversations alone.
        if (response.isSuccess() && response.data != null && response.data.list != null) {
            for (SocialUserInfo info : response.data.list) {
                ForwardConversation conversation = new ForwardConversation();
                conversation.setId(String.valueOf(info.uid));
                conversation.setTitle(info.username);
                conversation.setPhotoUrl(info.avatar);
                conversation.setGroup(false);
                conversations.add(conversation);
            }
        }
        return conversations;
    }

    private static List<ForwardConversation> mergeLists(List<ForwardConversation> innerList, List<ForwardConversation> followList) throws Exception {
        // Conversations come first, then follow users not already among them, as judged by
        // ForwardConversation.equals; removeAll changes followList itself. Example: inner [A, B]
        // and follow [B, C] give [A, B, C] when the two B entries are equal.
        List<ForwardConversation> resultList = new ArrayList<>(innerList);
        followList.removeAll(innerList);
        resultList.addAll(followList);
        return resultList;
    }

    /**
     * 加载转发面板数据列表(会话列表+关注用户列表)
     */
    public void loadForwardList(ResultCallback<List<ForwardConversation>> callback) {
        // zip waits for one list from each source and merges them once. An error from either side
        // goes to onError.
        Observable.zip(loadAllConversations(), loadFollowUsers(), ForwardConversationLoader::mergeLists)
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new SimpleObserver<List<ForwardConversation>>() {
                    @Override
                    public void onNext(@NonNull List<ForwardConversation> forwardConversations) {
                        CallbackUtils.callbackOnSuccess(callback, forwardConversations);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Every failure, whether from the SDK, the group filter or the network,
                        // reaches the caller as code -1 with the text error; the original code and
                        // message are discarded.
                        CallbackUtils.callbackOnError(callback, -1, "error");
                    }
                });
    }
}
