/*
 * Runs a group chat screen. start and startWithAtInfo log in to IM first and pass the group id,
 * unread count and @-mention list as extras. onHandleIntent turns those into a GroupChatInfo
 * shared with a GroupChatPresenter, which reports back through the GroupChatView methods.
 * initViews loads the group's name, member count and notice into the title and notice bar.
 * initData wires the ChatView for taps, forwarding and @-mentions. Group details and member
 * selection first fetch the server-side group through loadSocialGroup, and picked members or
 * forward targets return through onActivityResult.
 */
package com.telroren.guitarworld.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.google.android.material.snackbar.Snackbar;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.RxLifecycleUtils;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.ActivityGroupChatBinding;
import com.telroren.guitarworld.im.input.ChatView;
import com.telroren.guitarworld.im.utils.GroupChatPresenter;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.message.GroupDetailActivity;
import com.telroren.models.BaseListResponse;
import com.telroren.models.BaseResponse;
import com.telroren.models.ConversationGroupInfo;
import com.telroren.models.GroupChatInfo;
import com.telroren.models.MessageInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.net.ApiClient;
import com.telroren.net.RequestParams;
import com.telroren.net.ResponseObserver;
import com.telroren.utils.UserSession;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;
import listener.MessageActionListener;

/**
 * 群聊界面：群名和人数作标题，群公告在上，点右上角进入群详情
 */
public class GroupChatActivity extends BaseActivity<ActivityGroupChatBinding> implements GroupChatPresenter.GroupChatView {

    /**
     * Built in onHandleIntent from the extras and shared with chatProvider, so getEventTargetId
     * and the forward handling read the same group id.
     */
    private GroupChatInfo groupInfo;
    private GroupChatPresenter chatProvider;
    private ChatView chatView;
    /**
     * Request code for the @-mention member picker. Forwarding reuses
     * C2CChatActivity.REQUEST_FORWARD_SELECT.
     */
    private static final int REQUEST_MEMBER_SELECT = 101;
    /**
     * forwardPosition and forwardMessages are stored when the forward picker opens and read when
     * its result arrives in onActivityResult.
     */
    private int forwardPosition;
    private List<MessageInfo> forwardMessages;

    /**
     * 打开群聊界面
     */
    public static void start(Context context, String groupId) {
        // A plain open carries no @-mentions and an unread count of 0.
        startWithAtInfo(context, groupId, null, 0);
    }

    /**
     * 打开群聊界面，带上@我的消息和未读数
     */
    public static void startWithAtInfo(Context context, String groupId, List<V2TIMGroupAtInfo> atInfoList, int unReadCount) {
        // 登录IM再打开聊天页面
        ImManager.ensureLoggedIn(new ResultCallback<Void>() {
            // If the IM login fails, nothing is opened.
            @Override
            public void onError(int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(Void data) {
                Intent intent = new Intent(context, GroupChatActivity.class);
                intent.putExtra("GroupID", groupId);
                intent.putExtra("unReadMsgNum", unReadCount);
                if (atInfoList != null) {
                    // The list is copied into an ArrayList so it can go through the Serializable
                    // putExtra overload, because the List interface is not Serializable.
                    intent.putExtra("AtInfoList", new ArrayList<>(atInfoList));
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected String getEventTargetId() {
        // groupInfo is created in onHandleIntent, so this must not be called before the intent has
        // been handled.
        return groupInfo.getId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onHandleIntent(Intent intent) {
        groupInfo = new GroupChatInfo();
        groupInfo.setId(IntentExtrasUtil.getStringExtra(intent, "GroupID"));
        groupInfo.setUnReadMessageNum(IntentExtrasUtil.getIntExtra(intent, "unReadMsgNum"));
        // A missing intent or extra gives null, which fails the instanceof check, and the at-info
        // list stays unset.
        Serializable atInfoList = intent == null ? null : intent.getSerializableExtra("AtInfoList");
        if (atInfoList instanceof List) {
            // Only the container type is checked; the elements are assumed to be V2TIMGroupAtInfo.
            groupInfo.setAtInfoList((List<V2TIMGroupAtInfo>) atInfoList);
        }

        // The presenter is created here, before initViews and initData use it. Registering this
        // activity as its view routes name, notice, quit and refresh events to the methods below.
        chatProvider = new GroupChatPresenter();
        chatProvider.setChatInfo(groupInfo);
        chatProvider.setGroupChatView(this);
    }

    @Override
    protected void initViews() {
        chatProvider.loadGroupInfo(new ResultCallback<GroupChatInfo>() {
            @Override
            public void onSuccess(GroupChatInfo data) {
                // Title is name plus count in parentheses. For a group named Guitar with 12
                // members it reads Guitar(12). It is written through chatView, which initData
                // assigns.
                onGroupNameChanged(data.getGroupName() + "(" + data.getMemberCount() + ")");
                onGroupNoticeChanged(data.getNotification());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void initData() {
        chatView = binding.chatView;
        chatView.setChatManagerKit(chatProvider);
        // Opens group details with the server group id from loadSocialGroup, not the IM group id.
        ViewBindingAdapters.setClickListener(chatView.getChatDetailsAction(),
                () -> loadSocialGroup(group -> openActivityWithExtras(GroupDetailActivity.class, GroupDetailActivity.buildArguments(group.groupId))));
        chatView.getMessageLayout().setOnItemClickListener(new MessageActionListener() {
            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {
                // Tapping a text message appends its text to the input box. Other message types
                // are ignored.
                if (messageInfo != null && messageInfo.getMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    chatView.getInputLayout().appendText(messageInfo.getV2TIMMessage().getTextElem().getText());
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                chatView.getMessageLayout().showItemPopMenu(messageInfo, view);
            }

            @Override
            public void onTextLongClick(View view, int position, MessageInfo messageInfo) {
                // Records the long-pressed position before the menu opens, so menu actions apply
                // to that message.
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Sender ids that do not parse as an int are caught, so the tap does nothing
                // beyond printing the stack trace.
                try {
                    HomePageActivity.start(context, Integer.parseInt(messageInfo.getSenderId()));
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onUrlClick(View view, String url) {
                BaseWebViewActivity.start(context, url);
            }
        });
        // The chosen messages are kept in fields because the target conversation comes back later
        // through onActivityResult.
        chatView.setForwardSelectActivityListener((position, messages) -> {
            forwardPosition = position;
            forwardMessages = messages;
            openActivityForResult(ForwardSelectActivity.class, C2CChatActivity.REQUEST_FORWARD_SELECT);
            // Replaces the default transition so that the picker slides in from the bottom.
            overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
        });
        // 输入@时选择要提及的群成员
        chatView.getInputLayout().setStartActivityListener(() -> loadSocialGroup(group -> openActivityForResultWithExtras(GroupMemberSelectActivity.class,
                GroupMemberSelectActivity.createArguments(group.groupId, group.memberNum, group.owner != null && group.owner.uid == UserSession.getUid()),
                REQUEST_MEMBER_SELECT)));
        // Registers chatView as a lifecycle observer of this activity.
        addLifecycleObserver(chatView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes need RESULT_OK and a data intent. Cancelled pickers fall out here.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MEMBER_SELECT) {
            // Names and ids come back as two parallel lists, so the same index refers to one
            // member.
            chatView.getInputLayout().insertMentions(data.getStringArrayListExtra("user_namecard_select"), data.getStringArrayListExtra("user_id_select"));
        } else if (requestCode == C2CChatActivity.REQUEST_FORWARD_SELECT && forwardMessages != null && !forwardMessages.isEmpty()) {
            String conversationId = data.getStringExtra("ConversationId");
            // The title for the forwarded messages is the group name followed by the
            // forward_chats_c2c string.
            String title = groupInfo.getGroupName() + getString(R.string.forward_chats_c2c);
            // The "Group" extra says whether the target is a group. The flag after forwardPosition
            // is true when the target conversation is this group itself.
            chatView.deliverMessages(forwardMessages, data.getBooleanExtra("Group", false), conversationId, title, forwardPosition,
                    TextUtils.equals(conversationId, groupInfo.getId()), new ResultCallback<Void>() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                        }

                        @Override
                        public void onSuccess(Void result) {
                            // The snackbar stays up for 2000 ms.
                            Snackbar.make(findViewById(android.R.id.content), "发送成功", 2000).show();
                        }
                    });
        }
    }

    /**
     * 群的服务端资料（群id、人数、群主）：先按IM群id查出
     */
    private void loadSocialGroup(Consumer<SocialGroupModel> action) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends only this group's IM id, so at most one group is expected back.
        params.put("imGroupIdList", Collections.singletonList(groupInfo.getId()));
        ApiClient.getService().listImGroups(RequestParams.create(params))
                .compose(RxLifecycleUtils.ioSchedulerTransformer())
                .subscribe(new ResponseObserver<BaseResponse<BaseListResponse<ConversationGroupInfo>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<BaseListResponse<ConversationGroupInfo>> response) {
                        List<ConversationGroupInfo> list = response.data.getList();
                        // If the list is empty or any link down to socialGroup is missing, the
                        // method returns without calling action.
                        if (list == null || list.isEmpty() || list.get(0).options == null || list.get(0).options.socialGroup == null) {
                            return;
                        }
                        action.accept(list.get(0).options.socialGroup);
                    }
                });
    }

    @Override
    public void onGroupNameChanged(String groupName) {
        chatView.getTitleText().setText(groupName);
    }

    @Override
    public void onGroupNoticeChanged(String groupNotice) {
        // A null or empty notice hides the notice bar, and any other text is shown.
        if (groupNotice == null || groupNotice.isEmpty()) {
            chatView.getGroupNoticeLayout().hideNotice();
        } else {
            chatView.getGroupNoticeLayout().showNotice(groupNotice);
        }
    }

    @Override
    public void onGroupQuit() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Refreshing reruns initViews, which reloads the group info and rewrites the title and
        // notice.
        initViews();
    }

    @Override
    public void onViewTimeUpdated(long lastViewTime) {
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when chatView.handleBackPressed returns true; otherwise
        // chatView has handled the press.
        if (chatView.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released and destroyed after the base class has finished its own
        // teardown.
        chatProvider.release();
        chatProvider.onDestroy();
    }
}
