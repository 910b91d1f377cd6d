/*
 * Turns IM SDK conversations into ConversationInfo rows and keeps a shared list provider in step
 * with SDK conversation events. The constructor registers the presenter with ImManager, and
 * detachView unregisters it and drops the provider. loadConversations asks the SDK for a page of
 * 20. The reply then passes through ConversationQueryCallback and ConversationLoadCallback, which
 * run loadConversationInfos and then replace or extend the provider's rows. For group
 * conversations, loadConversationInfos sends one batched listImGroups request and merges in the
 * server's group info before calling back. For second-consult groups it also merges the other
 * party's name and avatar. New-conversation and changed-conversation events reuse the same
 * conversion to add or update rows.
 */
package com.telroren.guitarworld.im.utils;

import listener.MessageCountListener;
import callback.ResultCallback;
import improvider.ConversationProvider;

import com.telroren.adapters.ConversationListAdapter;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.ConversationGroupInfo;
import com.telroren.models.ConversationInfo;
import com.telroren.models.GroupSecondMember;
import com.telroren.models.MessageInfo;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.ResourceUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationListPresenter extends MessageCountListener {

    /**
     * The provider is shared with ConversationLoadCallback and handed to adapters by bindAdapter.
     * detachView sets it to null, which is how isViewReleased tells that the view is gone.
     */
    ConversationProvider listView = new ConversationProvider();

    public ConversationListPresenter() {
        // The presenter receives conversation events from this point until detachView removes it.
        ImManager.addListener(this);
    }

    /**
     * 获取指定群的信息
     */
    private void loadGroupInfo(V2TIMConversation conversation, ConversationInfo conversationInfo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("imGroupIdList", Collections.singletonList(conversation.getGroupID()));
        ApiClient.getService().listImGroups(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<ConversationGroupInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<ConversationGroupInfo>> response) {
                        List<ConversationGroupInfo> list = response.data.getList();
                        if (conversationInfo == null || list == null || list.size() <= 0) {
                            return;
                        }

                        ConversationGroupInfo conversationGroupInfo = list.get(0);
                        if (conversationGroupInfo.isSecondConsul()) {
                            conversationInfo.setProductImageUrl(conversation.getFaceUrl());
                            if (conversationGroupInfo.options != null) {
                                GroupSecondMember secondConsult = conversationGroupInfo.options.secondConsult;
                                if (secondConsult != null) {
                                    if (V2TIMManager.getInstance().getLoginUser().equals(String.valueOf(secondConsult.buyer.uid))) {
                                        conversationInfo.setTitle(secondConsult.seller.username);
                                        conversationInfo.setIconUrl(secondConsult.seller.avatar);
                                    } else {
                                        conversationInfo.setTitle(secondConsult.buyer.username);
                                        conversationInfo.setIconUrl(secondConsult.buyer.avatar);
                                    }
                                }
                            }
                        }
                        conversationInfo.setGroupInfo(conversationGroupInfo);
                        listView.notifyConversationUpdated(conversationInfo.getConversationId());
                    }
                });
    }

    private int getAtInfoLevel(V2TIMConversation v2TIMConversation) {
        List<V2TIMGroupAtInfo> atInfoList = v2TIMConversation.getGroupAtInfoList();
        if (atInfoList != null && !atInfoList.isEmpty()) {
            boolean atMe = false;
            boolean atAll = false;
            for (V2TIMGroupAtInfo atInfo : atInfoList) {
                if (atInfo.getAtType() == V2TIMGroupAtInfo.TIM_AT_ME) {
                    atMe = true;
                } else if (atInfo.getAtType() == V2TIMGroupAtInfo.TIM_AT_ALL) {
                    atAll = true;
                } else if (atInfo.getAtType() == V2TIMGroupAtInfo.TIM_AT_ALL_AT_ME) {
                    atAll = true;
                    atMe = true;
                }
            }

            if (atAll && atMe) {
                return 3;
            } else if (atAll) {
                return 2;
            } else {
                return atMe ? 1 : 0;
            }
        } else {
            return 0;
        }
    }

    private ConversationInfo toConversationInfo(V2TIMConversation v2TIMConversation) {
        // Returns null for a null conversation or for any type other than C2C or group, and
        // loadConversationInfos skips those entries.
        if (v2TIMConversation == null) {
            return null;
        }

        V2TIMMessage lastMessage = v2TIMConversation.getLastMessage();
        int type = v2TIMConversation.getType();
        if (type != V2TIMConversation.V2TIM_C2C && type != V2TIMConversation.V2TIM_GROUP) {
            return null;
        }

        ConversationInfo conversationInfo = new ConversationInfo();
        // If the last message cannot be converted, the row keeps no last message and no
        // last-message time.
        MessageInfo messageInfo = MessageTypeUtils.toMessageInfo(lastMessage);
        if (messageInfo != null) {
            conversationInfo.setLastMessage(messageInfo);
            conversationInfo.setLastMessageTime(messageInfo.getMsgTime());
        }

        // Anything that is not a group here is C2C, because other types were already rejected
        // above.
        boolean group = type == V2TIMConversation.V2TIM_GROUP;
        conversationInfo.setGroup(group);
        conversationInfo.setConversationId(v2TIMConversation.getConversationID());
        conversationInfo.setTop(v2TIMConversation.isPinned());

        // 设置id、会话类型
        if (group) {
            // The row id is the group ID for groups and the user ID for C2C. loadConversationInfos
            // uses this id as the key when it matches server entries by imGroupId.
            conversationInfo.setId(v2TIMConversation.getGroupID());
            conversationInfo.setType(ConversationInfo.TYPE_GROUP);
            conversationInfo.setGroupType(v2TIMConversation.getGroupType());
        } else {
            conversationInfo.setId(v2TIMConversation.getUserID());
            conversationInfo.setType(ConversationInfo.TYPE_C2C);
        }

        // Title and icon start as the SDK's show name and face URL. Group enrichment may later
        // replace them for second-consult groups.
        conversationInfo.setTitle(v2TIMConversation.getShowName());
        conversationInfo.setIconUrl(v2TIMConversation.getFaceUrl());
        int atInfoLevel = getAtInfoLevel(v2TIMConversation);
        switch (atInfoLevel) {
            case 1:
                conversationInfo.setAtInfoText(ResourceUtils.getString(R.string.ui_at_me));
                break;
            case 2:
                conversationInfo.setAtInfoText(ResourceUtils.getString(R.string.ui_at_all));
                break;
            case 3:
                conversationInfo.setAtInfoText(ResourceUtils.getString(R.string.ui_at_all_me));
                break;
            default:
                conversationInfo.setAtInfoText("");
                break;
        }

        conversationInfo.setConversation(v2TIMConversation);
        // Meeting groups never show the do-not-disturb marker, whatever their receive option is.
        if ("Meeting".equals(v2TIMConversation.getGroupType())) {
            conversationInfo.setShowDisturb(false);
        } else {
            // 2: 接收消息但不提醒
            conversationInfo.setShowDisturb(v2TIMConversation.getRecvOpt() == 2);
        }

        // The unread count is left unset for Meeting and AVChatRoom groups, so those rows carry no
        // SDK unread number.
        if (!"Meeting".equals(v2TIMConversation.getGroupType()) && !V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(v2TIMConversation.getGroupType())) {
            conversationInfo.setUnRead(v2TIMConversation.getUnreadCount());
        }
        conversationInfo.setOrderKey(v2TIMConversation.getOrderKey());

        return conversationInfo;
    }

    /**
     * 加载会话列表的会话信息
     */
    final void loadConversationInfos(List<V2TIMConversation> conversationList, ResultCallback<List<ConversationInfo>> callback) {
        // Keeps the rows in input order, dropping entries that fail conversion and all AVChatRoom
        // groups. Group rows are also collected for enrichment. A null or empty input delivers an
        // empty list.
        List<ConversationInfo> showList = new ArrayList<>();
        List<ConversationInfo> groupConversationList = new ArrayList<>();
        if (conversationList != null && !conversationList.isEmpty()) {
            for (V2TIMConversation v2TIMConversation : conversationList) {
                ConversationInfo conversationInfo = toConversationInfo(v2TIMConversation);
                if (conversationInfo == null) {
                    continue;
                }

                if (V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(v2TIMConversation.getGroupType())) {
                    continue;
                } else {
                    showList.add(conversationInfo);
                    if (conversationInfo.isGroup()) {
                        groupConversationList.add(conversationInfo);
                    }
                }
            }
        }
        // With no group rows, the callback runs at once and no network request is made.
        if (groupConversationList.isEmpty()) {
            CallbackUtils.callbackOnSuccess(callback, showList);
        } else {
            // Maps rows by group ID so each server entry can find its row. If two rows share an
            // id, only the last one is kept in the map and enriched.
            Map<String, ConversationInfo> map = new HashMap<>();
            HashMap<String, Object> params = new HashMap<>();
            List<String> groupIdList = new ArrayList<>();
            for (ConversationInfo c : groupConversationList) {
                groupIdList.add(c.getId());
                map.put(c.getId(), c);
            }
            params.put("imGroupIdList", groupIdList);

            // Sends a single request for all group IDs in this batch, not one request per group.
            ApiClient.getService().listImGroups(RequestParams.create(params))
                    .compose(RxLifecycleUtils.ioSchedulerTransformer())
                    .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<ConversationGroupInfo>>>() {
                        @Override
                        public void onSuccess(BaseResponse<BaseListResponse<ConversationGroupInfo>> response) {
                            List<ConversationGroupInfo> list = response.data.getList();
                            if (list != null && list.size() > 0) {
                                for (ConversationGroupInfo conversationGroupInfo : list) {
                                    // Server entries with no matching id are ignored. Rows with no
                                    // server entry keep their SDK title and icon.
                                    ConversationInfo conversationInfo = map.get(conversationGroupInfo.imGroupId);
                                    if (conversationInfo != null) {
                                        conversationInfo.setGroupInfo(conversationGroupInfo);
                                        if (conversationGroupInfo.isSecondConsul()) {
                                            // The product image takes the SDK face URL, which is
                                            // still held in iconUrl at this point. The icon is
                                            // replaced by the other party's avatar only
                                            // afterwards.
                                            conversationInfo.setProductImageUrl(conversationInfo.getIconUrl());
                                            if (conversationGroupInfo.options != null) {
                                                GroupSecondMember secondConsult = conversationGroupInfo.options.secondConsult;
                                                if (secondConsult != null) {
                                                    // The logged-in user ID is compared with the buyer's
                                                    // uid as a string. If the user is the buyer, the row
                                                    // shows the seller; otherwise it shows the buyer.
                                                    if (V2TIMManager.getInstance().getLoginUser().equals(String.valueOf(secondConsult.buyer.uid))) {
                                                        conversationInfo.setTitle(secondConsult.seller.username);
                                                        conversationInfo.setIconUrl(secondConsult.seller.avatar);
                                                    } else {
                                                        conversationInfo.setTitle(secondConsult.buyer.username);
                                                        conversationInfo.setIconUrl(secondConsult.buyer.avatar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Rows are enriched in place, so showList already holds the merged
                            // values when it is passed back.
                            CallbackUtils.callbackOnSuccess(callback, showList);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // A failed request still reports success with the unenriched rows, so
                            // the list loads without server group info. This method never calls
                            // the callback's onError.
                            CallbackUtils.callbackOnSuccess(callback, showList);
                        }
                    });

        }
    }

    /**
     * 加载会话列表
     */
    public void loadConversations(long nextSeq, ResultCallback<V2TIMConversationResult> callback) {
        // The page size is fixed at 20. A nextSeq of 0 makes ConversationLoadCallback replace all
        // rows; any other value appends them.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 20, new ConversationQueryCallback(this, nextSeq, callback));
    }

    public void bindAdapter(ConversationListAdapter adapter) {
        adapter.setDataProvider(listView);
    }

    protected boolean isViewReleased() {
        // Async callbacks check this before touching listView, because listView is null once
        // detachView has run.
        return listView == null;
    }

    @Override
    public void onConversationDeleted(String msg) {
        // Removes the row by the conversation ID string that is passed in.
        listView.deleteConversation(msg);
    }

    @Override
    public void onNewConversation(List<V2TIMConversation> c) {
        // Errors are ignored here. The shown loadConversationInfos only ever reports success.
        loadConversationInfos(c, new ResultCallback<List<ConversationInfo>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<ConversationInfo> result) {
                if (isViewReleased()) {
                    return;
                }

                // An empty result leaves the provider untouched. This happens, for example, when
                // every entry was an AVChatRoom group.
                if (result.size() > 0) {
                    listView.addConversations(result);
                }
            }
        });
    }

    @Override
    public void onConversationChanged(List<V2TIMConversation> c) {
        loadConversationInfos(c, new ResultCallback<List<ConversationInfo>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<ConversationInfo> result) {
                if (isViewReleased()) {
                    return;
                }

                if (result.size() > 0) {
                    // Existing rows are updated through the provider with the freshly converted
                    // rows, including any group enrichment.
                    listView.updateConversations(result);
                }
            }
        });
    }


    /**
     * 删除会话
     */
    public void deleteConversation(int position, ConversationInfo info) {
        // The SDK's outcome is not acted on in either branch.
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        // The row at position is removed right away, without waiting for the SDK delete to finish.
        listView.removeConversation(position);
    }

    public void detachView() {
        ImManager.removeListener(this);
        // The null check lets detachView run more than once without throwing. The adapter is
        // cleared before the provider reference is dropped.
        if (listView != null) {
            listView.setAdapter(null);
            listView = null;
        }
    }
}
