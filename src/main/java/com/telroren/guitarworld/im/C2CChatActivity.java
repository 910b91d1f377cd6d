/*
 * One-to-one chat screen for another user's id. startWithUnread first makes sure the IM login is
 * done, then launches with "UserID" and "unReadMsgNum" extras. onHandleIntent builds the ChatInfo
 * and a PrivateChatPresenter whose listener updates the unread badge and stores the messaging
 * permission. initData hands the presenter to ChatView and takes the title, badge and
 * custom-button views from it, and initViews fetches the partner's member info to set the title.
 * Forwarding is split across an activity result: the selected messages are stored, a picker is
 * opened, and onActivityResult delivers them to the chosen conversation.
 */
package com.telroren.guitarworld.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import listener.MessageActionListener;
import callback.ResultCallback;

import com.google.android.material.snackbar.Snackbar;
import com.telroren.base.BaseActivity;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.IntentExtrasUtil;
import com.telroren.commonmodule.utils.LoginUtils;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.BaseWebViewActivity;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.ActivityC2cChatBinding;
import com.telroren.guitarworld.im.input.ChatView;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.PrivateChatPresenter;
import com.telroren.guitarworld.music.GuitarCustomMessageActivity;
import com.telroren.models.ChatInfo;
import com.telroren.models.IMMemberInfo;
import com.telroren.models.MessageInfo;
import com.telroren.models.PrivateMessagePermission;
import com.telroren.utils.UserSession;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class C2CChatActivity extends BaseActivity<ActivityC2cChatBinding> {

    /**
     * Request code that onActivityResult matches to recognise the forward-picker result.
     */
    public static final int REQUEST_FORWARD_SELECT = 100;

    /**
     * Identifies the conversation by the partner's userId; created in onHandleIntent and read
     * again when building the forward title.
     */
    private ChatInfo chatInfo;
    private PrivateChatPresenter chatProvider;
    private ChatView chatView;
    private TextView titleText;
    private TextView unreadText;
    private TextView customButton;

    /**
     * Partner id as a string; it is parsed to int for the custom page and the home page, and a
     * non-numeric id is caught there.
     */
    private String userId;

    /**
     * Filled by startForwardSelect and read in onActivityResult once a target is picked; a null or
     * empty list makes the result do nothing.
     */
    private int forwardPosition;
    // 转发消息列表
    private List<MessageInfo> forwardMessages = null;

    /**
     * Null until the presenter calls onPermissionLoaded; until then a logged-in click on the
     * custom button does nothing.
     */
    private PrivateMessagePermission permission;

    private void openChatDetails() {
        // 打开聊天信息
        openActivityWithExtras(C2CChatDetailsActivity.class, C2CChatDetailsActivity.createExtras(userId));
    }

    private void onGuitarCustomClick() {
        // 定制
        if (LoginUtils.isLogin()) {
            // A null permission or null makeState is ignored silently; makeState 0 opens the
            // custom page, and any other value only shows the busy toast.
            if (permission != null && permission.makeState != null) {
                if (permission.makeState == 0) {
                    try {
                        // For example, "123" opens the page for 123, while a non-numeric id prints
                        // the stack trace and opens nothing.
                        int friendId = Integer.parseInt(userId);
                        GuitarCustomMessageActivity.start(context, friendId);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    ToastUtils.showLong("该制谱师暂未空闲");
                }
            }
        } else {
            onLoginRequired();
        }
    }

    private void startForwardSelect(int position, List<MessageInfo> messages) {
        this.forwardPosition = position;
        this.forwardMessages = messages;
        openActivityForResult(ForwardSelectActivity.class, REQUEST_FORWARD_SELECT);
        // The picker slides in from the bottom while this screen keeps its place.
        overridePendingTransition(R.anim.activity_in_bottom, R.anim.anim_no);
    }

    /**
     * 打开C2C聊天界面
     */
    public static void start(Context context, String userId) {
        // Opens with an unread count of 0.
        startWithUnread(context, userId, 0);
    }

    /**
     * 打开C2C聊天界面
     */
    public static void startWithUnread(Context context, String userId, int unReadCount) {
        // 登录IM再打开聊天页面
        ImManager.ensureLoggedIn(new ResultCallback<Void>() {
            // If the IM login fails, the chat screen is not opened and nothing is shown.
            @Override
            public void onError(int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(Void data) {
                // Runs only after the IM login succeeds; the extra keys must match the ones
                // onHandleIntent reads.
                Intent intent = new Intent(context, C2CChatActivity.class);
                intent.putExtra("UserID", userId);
                intent.putExtra("unReadMsgNum", unReadCount);
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected String getEventTargetId() {
        return userId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c2c_chat;
    }

    @Override
    protected void initViews() {
        // On success the member info goes to updateTitle; on error the title stays as it is.
        chatProvider.fetchMemberInfo(new ResultCallback<IMMemberInfo>() {
            @Override
            public void onError(int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(IMMemberInfo memberInfo) {
                updateTitle(memberInfo);
            }
        });
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Builds chatInfo and the presenter here; initData passes this presenter to ChatView, so
        // this must run first.
        userId = IntentExtrasUtil.getStringExtra(intent, "UserID");
        chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setUnReadMessageNum(IntentExtrasUtil.getIntExtra(intent, "unReadMsgNum"));

        chatProvider = new PrivateChatPresenter();
        chatProvider.setChatInfo(chatInfo);
        chatProvider.setListener(new PrivateChatPresenter.ChatListener() {
            // unreadText and customButton are assigned in initData. These callbacks assume that
            // has already happened.
            @Override
            public void onLastReadTime(long time) {
                // The value is shown as a count: 0 or less hides the badge, 1 to 99 shows the
                // number, and anything above, for example 150, shows "99+".
                if (time > 0L) {
                    unreadText.setVisibility(View.VISIBLE);
                    if (time > 99L) {
                        unreadText.setText("99+");
                    } else {
                        unreadText.setText(String.valueOf(time));
                    }
                } else {
                    unreadText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPermissionLoaded(PrivateMessagePermission permission) {
                C2CChatActivity.this.permission = permission;
                // The button shows whenever makeState is present; whether a click opens the page
                // or shows a toast depends on its value at click time.
                customButton.setVisibility(permission.makeState != null ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onMessageRevoked(String messageId) {
                // The presenter has already marked the message as revoked in the list; the title
                // keeps the partner's name.
            }
        });
    }

    @Override
    protected void initData() {
        // Caches the ChatView sub-views that the presenter callbacks and updateTitle write to.
        chatView = binding.chatView;

        chatView.setChatManagerKit(chatProvider);

        titleText = chatView.getTitleText();
        unreadText = chatView.getUnreadMessageText();
        customButton = chatView.getTitleGuitarCustom();

        ViewBindingAdapters.setClickListener(chatView.getChatDetailsAction(), this::openChatDetails);

        ViewBindingAdapters.setClickListener(customButton, this::onGuitarCustomClick);

        chatView.getMessageLayout().setOnItemClickListener(new MessageActionListener() {
            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {
                // A null message is ignored.
                if (messageInfo == null) {
                    return;
                }
                // Tapping a text message appends its text to the input box; other message types do
                // nothing here.
                if (messageInfo.getMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    chatView.getInputLayout().appendText(messageInfo.getV2TIMMessage().getTextElem().getText());
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                chatView.getMessageLayout().showItemPopMenu(messageInfo, view);
            }

            @Override
            public void onQuoteClick(View view, int position, String originMsgId) {

            }

            @Override
            public void onReplyClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onTextLongClick(View view, int position, MessageInfo messageInfo) {
                // Unlike a plain long click, a text long click first marks the row as selected,
                // then shows the same popup.
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // The sender id must parse as an int to open a home page; otherwise the stack
                // trace is printed and nothing opens.
                String senderId = messageInfo.getSenderId();
                try {
                    int id = Integer.parseInt(senderId);
                    HomePageActivity.start(context, id);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onMessageActionClick(View view, int position, MessageInfo messageInfo) {
                // These overrides only delegate to the interface's default methods.
                MessageActionListener.super.onMessageActionClick(view, position, messageInfo);
            }

            @Override
            public void onViewClick(View view) {
                MessageActionListener.super.onViewClick(view);
            }

            @Override
            public void onViewLongClick(View view) {
                MessageActionListener.super.onViewLongClick(view);
            }

            @Override
            public void onUrlClick(View view, String url) {
                // 打开H5
                BaseWebViewActivity.start(context, url);
            }

            @Override
            public void onMessageContentClick(View view, int position, MessageInfo messageInfo) {
                MessageActionListener.super.onMessageContentClick(view, position, messageInfo);
            }

            @Override
            public void onTagClick(View view, int position, String tag) {
                MessageActionListener.super.onTagClick(view, position, tag);
            }
        });

        // ChatView hands over the anchor position and the message list chosen for forwarding.
        chatView.setForwardSelectActivityListener(this::startForwardSelect);

        // Lets the chat view follow this activity's lifecycle.
        addLifecycleObserver(chatView);
    }

    /**
     * 转发对话处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 转发
        if (requestCode == REQUEST_FORWARD_SELECT && resultCode == RESULT_OK && data != null) {
            final String conversationId = data.getStringExtra("ConversationId");
            boolean isGroup = data.getBooleanExtra("Group", false);

            if (forwardMessages == null || forwardMessages.isEmpty()) {
                return;
            }

            // The partner's chat name is used, or the raw id if that is empty; the title is the
            // own user name + and_text + that name + forward_chats_c2c.
            String chatName = !TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getChatName() : chatInfo.getId();
            String title = UserSession.getUserName() + getString(R.string.and_text) + chatName + getString(R.string.forward_chats_c2c);
            // True when the chosen target conversation is this same partner.
            boolean isSelf = TextUtils.equals(conversationId, chatInfo.getId());

            // 转发消息
            chatView.deliverMessages(forwardMessages, isGroup, conversationId, title, forwardPosition, isSelf, new ResultCallback<Void>() {
                @Override
                public void onError(int errCode, String errMsg) {

                }

                @Override
                public void onSuccess(Void data) {
                    // Snackbar.make accepts a custom duration in milliseconds, here 2 seconds;
                    // errors show nothing.
                    Snackbar.make(findViewById(android.R.id.content), "发送成功", 2000).show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs only when ChatView returns true; on false the activity stays
        // open.
        if (chatView.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    public void updateTitle(IMMemberInfo memberInfo) {
        chatProvider.updateMemberInfo(memberInfo, new ResultCallback<IMMemberInfo>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(IMMemberInfo data) {
                // The title prefers remark, then nickname, then account; for example, an empty
                // remark and nickname "X" gives "X", and if all three are empty the title is left
                // unchanged.
                if (!TextUtils.isEmpty(data.getRemark())) {
                    titleText.setText(data.getRemark());
                } else if (!TextUtils.isEmpty(data.getNickName())) {
                    titleText.setText(data.getNickName());
                } else if (!TextUtils.isEmpty(data.getAccount())) {
                    titleText.setText(data.getAccount());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // After the activity's own teardown, the presenter is released and then told to destroy,
        // in that order.
        super.onDestroy();
        chatProvider.release();
        chatProvider.onDestroy();
    }
}
