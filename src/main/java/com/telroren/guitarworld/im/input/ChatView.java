package com.telroren.guitarworld.im.input;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import chatkit.ChatLayout;
import callback.ResultCallback;

import com.telroren.adapters.MessageListAdapter;
import com.telroren.commonmodule.base.ActivityStack;
import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.im.utils.AudioPlayer;
import com.telroren.guitarworld.im.utils.ImManager;
import com.telroren.guitarworld.im.utils.BaseChatPresenter;
import com.telroren.guitarworld.im.widgets.DeleteConfirmDialog;
import com.telroren.guitarworld.im.widgets.ForwardModeDialog;
import com.telroren.guitarworld.im.widgets.MessageRecyclerView;
import com.telroren.guitarworld.second.widgets.SecondConsulProductView;
import com.telroren.models.ChatInfo;
import com.telroren.models.MessageInfo;
import com.telroren.utils.DelayHandler;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;
import com.telroren.widgets.BaseLinearLayout;
import com.telroren.widgets.dialogs.CustomDialog;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.util.List;

/**
 * Chat screen view that wires the message list, input bar, jump banner, voice recording overlay
 * and the multi-select forward/delete bar. init must run before setChatManagerKit, because the kit
 * is handed the adapter and list that init creates.
 */
public class ChatView extends BaseLinearLayout implements ChatLayout {

    BaseChatPresenter chatManagerKit;          //聊天面板基本信息及数据源管理类
    private ChatInfo chatInfo;
    private MessageListAdapter messageAdapter;

    private TextView titleText;                //标题
    private TextView guitarCustomText;         //吉他课定制
    private TextView courseLearnText;          //课程学习
    private ImageView chatDetailsImage;        //聊天设置
    private TextView unableSendMessagesText;   //无法发送消息提示
    private TextView unreadMessageText;        //未读消息数提示
    private TextView vipMessageText;           //vip提示文本
    private LinearLayout vipInfoLayout;        //vip提示栏

    //未读消息跳转提示
    private LinearLayout jumpMessageLayout;    //未读消息跳转提示栏
    private TextView jumpMessageContent;       //消息跳转提示文本
    private ImageView arrowIcon;               //消息跳转箭头
    /**
     * Set only by showAtJump. clearJumpState hides the banner only while this is true, so it never
     * hides a new-message or unread banner.
     */
    private boolean jumpVisible;
    /**
     * Set by showUnreadJump. Cleared when the user taps the unread banner or when loaded messages
     * pass the unread count.
     */
    private boolean unreadJumpPending;

    private NoticeLayout noticeLayout;        //群公告
    private SecondConsulProductView secondProductView;   //二手咨询商品展示
    private MessageRecyclerView messageLayout;             //聊天消息列表
    InputLayout inputLayout;

    // 录音提示
    protected View voiceRecordingView;
    protected ImageView recordingIcon;
    protected TextView recordingTime;
    protected TextView recordingTips;
    private AnimationDrawable volumeAnimation;

    // 多选转发相关
    private static final int MAX_FORWARD_COUNT = 30;
    private boolean forwardMode = false;
    private LinearLayout forwardLayout;
    private Button forwardButton;
    private Button deleteButton;

    // 转发选择回调：type = 0 逐条，type = 1 合并转发
    public interface ForwardSelectListener {
        /**
         * 用户选择了要转发的消息
         * @param type 0: 顺序逐条转发；1: 合并转发
         * @param messages 选中的消息列表
         */
        void onForwardSelected(int type, List<MessageInfo> messages);
    }

    private ForwardSelectListener forwardSelectListener;

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {

    }

    /**
     * Finishes the current activity held by ActivityStack.
     */
    private static void onBackClick(View v) {
        ActivityStack.getInstance().finishTopActivity();
    }

    // 进入多选模式
    @SuppressLint("NotifyDataSetChanged")
    final void enterSelectMode(MessageInfo message) {
        if (messageAdapter == null) {
            return;
        }

        inputLayout.hideKeyboard();
        inputLayout.hidePanel();

        messageAdapter.setMultiSelectMode(true);
        messageAdapter.selectSingle(message.getId());
        messageAdapter.notifyDataSetChanged();
        showForwardBar();
    }

    @SuppressLint("NotifyDataSetChanged")
    final void exitSelectMode() {
        if (messageAdapter != null) {
            messageAdapter.setMultiSelectMode(false);
            messageAdapter.notifyDataSetChanged();
        }
        getForwardLayout().setVisibility(View.GONE);
        forwardMode = false;
    }

    /**
     * Returns false when the press was used to leave select mode. Returns true when the caller
     * should go on with normal back handling.
     */
    public boolean handleBackPressed() {
        if (forwardMode) {
            exitSelectMode();
            return false;
        }
        return true;
    }

    /**
     * setOnClickListener replaces any earlier listener, so entering select mode again does not
     * stack handlers.
     */
    private void showForwardBar() {
        forwardMode = true;
        getForwardLayout().setVisibility(View.VISIBLE);

        getForwardButton().setOnClickListener(this::onForwardClick);
        getDeleteButton().setOnClickListener(this::onDeleteClick);
    }

    public void setForwardSelectActivityListener(ForwardSelectListener listener) {
        this.forwardSelectListener = listener;
    }

    /**
     * An empty selection, or one that contains a failed-send message, stops with a toast.
     * Otherwise the mode dialog chooses one-by-one or merged forwarding.
     */
    private void onForwardClick(View v) {
        List<MessageInfo> messages = messageAdapter.getSelectedMessages();
        if (messages == null || messages.isEmpty()) {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u8981\u8f6c\u53d1\u7684\u6d88\u606f\uff01");
            return;
        }

        if (chatManagerKit.containsFailedMessage(messages)) {
            ToastUtils.showShort("\u53d1\u9001\u5931\u8d25\u6d88\u606f\u4e0d\u652f\u6301\u8f6c\u53d1\uff01");
            return;
        }

        // 弹出选择转发模式的对话框（逐条 / 合并）
        ForwardModeDialog forwardDialog = new ForwardModeDialog(context);
        forwardDialog.setOnForwardModeListener(new ForwardConfirmListener(this, messages, forwardDialog));
        forwardDialog.show();
    }

    /**
     * The selection is captured when the button is clicked, and the dialog's listener deletes
     * exactly that list.
     */
    private void onDeleteClick(View v) {
        List<MessageInfo> messages = messageAdapter.getSelectedMessages();
        if (messages == null || messages.isEmpty()) {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u8981\u64cd\u5220\u9664\u7684\u6d88\u606f\uff01");
            return;
        }

        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog(context);
        deleteDialog.setOnConfirmListener(new DeleteConfirmListener(this, messages));
        deleteDialog.show();
    }

    /**
     * 当所选转发消息超过最大支持数量时，提示“是否改为合并转发”
     */
    final void showTooManyForwardDialog(Dialog forwardDialog, List<MessageInfo> messages) {
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(context)
                .setMessage("\u8f6c\u53d1\u6d88\u606f\u8fc7\u591a\uff0c\u6682\u4e0d\u652f\u6301\u9010\u6761\u8f6c\u53d1")
                .setCancelText(context.getString(R.string.forward_mode_merge), v -> {
                    forwardDialog.dismiss();
                    notifyForwardSelected(1, messages);
                    exitSelectMode();
                })
                .setConfirmText(context.getString(R.string.cancel))
                .create();

        dialog.show();
    }

    /**
     * 统一分发转发选择结果
     */
    final void notifyForwardSelected(int type, List<MessageInfo> messages) {
        if (forwardSelectListener != null) {
            forwardSelectListener.onForwardSelected(type, messages);
        }
    }

    @Override
    protected void onStarted() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onStopped() {

    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops recording and playback and marks the conversation read.
        release();
    }

    @Override
    public void init(Context context) {
        // Inflates into this view using the context field, not the parameter.
        LayoutInflater.from(this.context).inflate(R.layout.chat_layout, this);

        findViewById(R.id.chat_back).setOnClickListener(ChatView::onBackClick);
        unreadMessageText = findViewById(R.id.chat_unread_message_txt);
        titleText = findViewById(R.id.chat_title);
        guitarCustomText = findViewById(R.id.chat_guitar_custom);
        courseLearnText = findViewById(R.id.chat_course_learn);
        chatDetailsImage = findViewById(R.id.chat_details_image);
        noticeLayout = findViewById(R.id.chat_notice_layout);
        secondProductView = findViewById(R.id.chat_second_product_view);
        messageLayout = findViewById(R.id.chat_message_layout);
        inputLayout = findViewById(R.id.chat_input_layout);
        voiceRecordingView = findViewById(R.id.voice_recording_view);
        recordingIcon = findViewById(R.id.recording_icon);
        recordingTips = findViewById(R.id.recording_tips);
        recordingTime = findViewById(R.id.recording_time);
        forwardLayout = findViewById(R.id.forward_layout);
        forwardButton = findViewById(R.id.forward_button);
        deleteButton = findViewById(R.id.delete_button);

        // 初始化未读消息跳转提示布局
        jumpMessageLayout = findViewById(R.id.jump_message_layout);
        jumpMessageContent = findViewById(R.id.jump_message_content);
        arrowIcon = findViewById(R.id.arrow_icon);

        vipInfoLayout = findViewById(R.id.vip_info_layout);
        vipMessageText = findViewById(R.id.vip_info_message);
        unableSendMessagesText = findViewById(R.id.unable_send_messages);

        // 初始化消息适配器
        messageAdapter = new MessageListAdapter(this.context);
        messageLayout.setAdapter(messageAdapter);

        // Both setups use the views found above, so they must come after the findViewById calls.
        setupMessageListeners();
        setupInputListeners();

        // 隐藏未读消息跳转提示
        hideJumpLayout();
    }

    private void setupMessageListeners() {
        // 消息弹出菜单的操作回调
        messageLayout.setPopActionClickListener(new MessageActionListener(this));

        // 加载更多消息及消息跳转提示回调
        messageLayout.setLoadMoreMessageHandler(new MessageRecyclerView.OnLoadMoreHandler() {
            @Override
            public void onNewMessageJump(boolean hasJumpMessage, String targetMsgId, int unReadCount) {
                if (hasJumpMessage) {
                    showNewMessageJump(targetMsgId, unReadCount);
                } else {
                    // 隐藏未读消息跳转提示
                    hideJumpLayout();
                }
            }

            @Override
            public void loadMore(int type) {
                loadMessages(type);
            }

            @Override
            public void hideAtMessageJump() {
                clearJumpState();
            }

            @Override
            public void checkJumpMessage(int firstVisiblePosition) {
                boolean shouldContinue = false;

                // 群聊优先匹配@提示
                if (chatInfo.isGroup()) {
                    shouldContinue = tryShowAtMessage();
                } else if (!chatInfo.isServerAccount()) {
                    try {
                        int id = Integer.parseInt(getChatInfo().getId());
                        chatManagerKit.loadPrivateMessagePermission(id);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (!shouldContinue) {
                    showUnreadJumpIfNeeded(firstVisiblePosition);
                }
                ImManager.refreshTotalUnreadCount();
            }
        });

        // 空白处点击事件，点击消息列表空白处需要收起所有面板
        messageLayout.setEmptySpaceClickListener(this::closeInputPanels);
    }

    /**
     * Only the first @ entry is used. Returns true only when that banner is shown; every other
     * path clears the @ banner state.
     */
    private boolean tryShowAtMessage() {
        if (chatInfo != null) {
            List<V2TIMGroupAtInfo> groupAtInfoList = chatInfo.getAtInfoList();
            if (groupAtInfoList != null && groupAtInfoList.size() > 0) {
                V2TIMGroupAtInfo atInfo = groupAtInfoList.get(0);
                if (atInfo != null) {
                    showAtJump(atInfo);
                    return true;
                }
                clearJumpState();
            } else {
                clearJumpState();
            }
        } else {
            clearJumpState();
        }

        return false;
    }

    /**
     * With 5 unread messages and a first visible position of 3, the banner shows. With a position
     * of 5 or more it does not. It also needs a non-empty first-unread id.
     */
    private void showUnreadJumpIfNeeded(int firstVisiblePosition) {
        if (chatInfo != null) {
            int unReadMessageNum = chatInfo.getUnReadMessageNum();
            String targetMessageId = chatManagerKit.getFirstUnreadMessageId();
            if (unReadMessageNum > firstVisiblePosition && !TextUtils.isEmpty(targetMessageId)) {
                showUnreadJump(targetMessageId, unReadMessageNum);
            } else {
                clearJumpState();
            }
        } else {
            clearJumpState();
        }
    }

    private void setupInputListeners() {
        getInputLayout().setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo info) {
                resendMessage(info, false);
            }

            @Override
            public void onScrollRequested() {
                scrollToBottom();
            }
        });

        getInputLayout().setChatInputHandler(new InputLayout.ChatInputHandler() {

            @Override
            public void onRecordProgress(long currentTime) {
                postRecordTime(currentTime);
            }

            @Override
            public void onRecordStateChanged(int state) {
                // 1 starts the overlay, 3 shows the cancel hint, 2 stops it, and 4 or 5 report a
                // failure. Any other state is ignored.
                switch (state) {
                    case STATE_START:
                        postStartRecording();
                        break;
                    case STATE_CANCEL:
                        postShowCancelHint();
                        break;
                    case STATE_SEND:
                        postStopRecording();
                        break;
                    case STATE_TOO_SHORT:
                    case STATE_ERROR:
                        postRecordFailure(state);
                        break;
                }
            }

            // Each update is posted so it runs on the view's UI thread, whichever thread reports
            // it.
            private void postRecordTime(long currentTime) {
                post(() -> showRecordTime(currentTime));
            }

            private void showRecordTime(long currentTime) {
                recordingTime.setText(TimeUtils.formatDuration(currentTime));
            }

            private void postStartRecording() {
                post(this::startRecordingAnimation);
            }

            private void startRecordingAnimation() {
                // Any audio playing is stopped before the recording overlay is shown.
                AudioPlayer.getInstance().stopPlay();
                voiceRecordingView.setVisibility(View.VISIBLE);
                recordingIcon.setImageResource(R.drawable.recording_volume);
                volumeAnimation = (AnimationDrawable) recordingIcon.getDrawable();
                volumeAnimation.start();
                recordingTips.setBackground(null);
                recordingTips.setText(ResourceUtils.getString(R.string.down_cancel_send));
            }

            private void postStopRecording() {
                // The overlay stays visible for 500 ms after recording stops.
                postDelayed(this::stopAnimationAndHide, 500);
            }

            private void stopAnimationAndHide() {
                if (volumeAnimation != null) volumeAnimation.stop();

                voiceRecordingView.setVisibility(GONE);
            }

            private void postShowCancelHint() {
                post(this::showCancelHint);
            }

            private void showCancelHint() {
                recordingIcon.setImageResource(R.drawable.ic_volume_3);
                recordingTips.setBackground(ResourceUtils.getDrawable(R.drawable.bg_volume_dialog_cancel));
                recordingTips.setText(ResourceUtils.getString(R.string.up_cancel_send));
            }

            private void postRecordFailure(int state) {
                post(() -> showRecordFailure(state));
                // The failure text shows at once and the overlay hides 1000 ms later. State 4 uses
                // say_time_short; any other failure state uses record_fail.
                postDelayed(this::hideRecordingView, 1000);
            }

            private void showRecordFailure(int state) {
                volumeAnimation.stop();
                recordingIcon.setImageResource(R.drawable.ic_volume_3);
                recordingTips.setBackground(null);
                if (state == 4) {
                    recordingTips.setText(ResourceUtils.getString(R.string.say_time_short));
                } else {
                    recordingTips.setText(ResourceUtils.getString(R.string.record_fail));
                }
            }

            private void hideRecordingView() {
                voiceRecordingView.setVisibility(GONE);
            }
        });
    }

    private void onAtJumpClick(V2TIMGroupAtInfo atInfo, View v) {
        locateMessageSeq(atInfo.getSeq());
    }

    /**
     * Jumping to new messages also marks the conversation read when a kit and chat info exist.
     */
    private void onNewMessageJumpClick(String msgId, View v) {
        locateMessage(msgId);
        if (chatManagerKit != null && chatInfo != null) {
            chatManagerKit.markMessageAsRead(chatInfo.getId());
        }
    }

    private void onUnreadJumpClick(String msgId, View v) {
        // The local unread count is zeroed and the pending flag cleared first, so the load
        // callback does not clear them a second time.
        unreadJumpPending = false;
        chatInfo.setUnReadMessageNum(0);
        locateMessage(msgId);
    }

    private void closeInputPanels() {
        inputLayout.hideKeyboard();
        inputLayout.hidePanel();
    }

    public void scrollToBottom() {
        // 先发送取消事件结束列表当前的触摸状态，再滚动到底部
        getMessageLayout().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));

        getMessageLayout().scrollToEnd();
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * The adapter and list are linked even when the chat info is null, but then nothing is loaded
     * and the input layout gets no chat info.
     */
    public void setChatManagerKit(BaseChatPresenter chatManagerKit) {
        this.chatManagerKit = chatManagerKit;
        setChatInfo(this.chatManagerKit.getChatInfo());

        // 关联消息列表适配器
        this.chatManagerKit.setMessageListAdapter(messageAdapter);
        // 关联消息列表控件
        this.chatManagerKit.setMessageRecyclerView(messageLayout);
        // 消息列表关联聊天管理类
        messageLayout.setChatManagerKit(this.chatManagerKit);

        if (chatInfo == null) {
            return;
        }

        inputLayout.setChatInfo(chatInfo);
        // 加载消息
        loadMessageAt(null, 0);
    }

    private void loadMessageAt(MessageInfo msg, int type) {
        if (chatManagerKit == null) {
            return;
        }

        chatManagerKit.loadHistoryMessages(type, msg, new ResultCallback<List<MessageInfo>>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(List<MessageInfo> data) {
                // 已加载到未读位置，未读跳转完成，清空本地未读
                if (unreadJumpPending && chatInfo != null && messageAdapter.getItemCount() > chatInfo.getUnReadMessageNum()) {
                    chatInfo.setUnReadMessageNum(0);
                    unreadJumpPending = false;
                    hideJumpLayout();
                }
            }
        });
    }

    @Override
    public void loadMessages(int type) {
        MessageInfo msg = null;
        if (type == 0) {
            msg = messageAdapter.getItemCount() > 0 ? messageAdapter.getMessage(1) : null;
            loadMessageAt(msg, type);
            return;
        }

        if (type == 1) {
            msg = messageAdapter.getItemCount() > 0 ? messageAdapter.getMessage(messageAdapter.getItemCount() - 1) : null;
            loadMessageAt(msg, type);
        }
    }

    private void locateMessage(String msgId) {
        // An empty id only hides the banner. Otherwise the banner hides after the locate call
        // whether it succeeds or fails.
        if (TextUtils.isEmpty(msgId)) {
            hideJumpLayout();
            return;
        }

        chatManagerKit.locateMessage(msgId, new ResultCallback<Void>() {
            @Override
            public void onError(int code, String desc) {
                hideJumpLayout();
            }

            @Override
            public void onSuccess(Void data) {
                hideJumpLayout();
            }
        });
    }

    /**
     * Looks up the sequence number in the current conversation and clears the @ banner state on
     * either outcome.
     */
    private void locateMessageSeq(long seq) {
        chatManagerKit.locateMessageBySeq(chatInfo.getId(), seq, new ResultCallback<Void>() {
            @Override
            public void onError(int code, String desc) {
                clearJumpState();
            }

            @Override
            public void onSuccess(Void data) {
                clearJumpState();
            }
        });
    }

    public void showAtJump(V2TIMGroupAtInfo atInfo) {
        jumpVisible = true;
        jumpMessageLayout.setVisibility(View.VISIBLE);
        arrowIcon.setImageResource(R.drawable.ic_arrow_up);
        // TIM_AT_ALL picks the "all" text; every other type picks the "me" text.
        if (atInfo.getAtType() == V2TIMGroupAtInfo.TIM_AT_ALL) {
            jumpMessageContent.setText(context.getString(R.string.back_to_atmessage_all));
        } else {
            jumpMessageContent.setText(context.getString(R.string.back_to_atmessage_me));
        }
        jumpMessageLayout.setOnClickListener(v -> onAtJumpClick(atInfo, v));
    }

    public void showNewMessageJump(String msgId, int unReadCount) {
        jumpMessageLayout.setVisibility(View.VISIBLE);
        arrowIcon.setImageResource(R.drawable.ic_arrow_down);
        jumpMessageContent.setText(ResourceUtils.getString(R.string.back_to_newmessage, unReadCount));
        jumpMessageLayout.setOnClickListener(v -> onNewMessageJumpClick(msgId, v));
    }

    public void showUnreadJump(String msgId, int unReadCount) {
        unreadJumpPending = true;
        jumpMessageLayout.setVisibility(View.VISIBLE);
        arrowIcon.setImageResource(R.drawable.ic_arrow_up);
        jumpMessageContent.setText(context.getString(R.string.back_to_unread_message, unReadCount));
        jumpMessageLayout.setOnClickListener(v -> onUnreadJumpClick(msgId, v));
    }

    /**
     * Hides unconditionally and leaves jumpVisible unchanged. clearJumpState is the one that
     * resets the @ banner flag.
     */
    public void hideJumpLayout() {
        jumpMessageLayout.setVisibility(View.GONE);
    }

    public void clearJumpState() {
        if (jumpVisible) {
            jumpVisible = false;
            hideJumpLayout();
        }
    }

    @Override
    public void release() {
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();

        if (chatManagerKit != null && chatInfo != null) {
            chatManagerKit.markMessageAsRead(chatInfo.getId());
        }
    }

    @Override
    public void resendMessage(MessageInfo msg, boolean isContinue) {
        // isContinue is passed through to the kit. Send errors are ignored.
        chatManagerKit.sendMessage(msg, isContinue, new ResultCallback<Void>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(Void data) {
                // 发送成功的，需要滑到底部
                DelayHandler.getInstance().runOnUiThread(() -> scrollToBottom());
            }
        });
    }

    public void deliverMessages(List<MessageInfo> msgList, boolean syncReadStatus, String delivererFaceUrl, String delivererName, int deliverTYpe, boolean syncToServer, ResultCallback<Void> callback) {
        // 0 forwards one by one without the deliverer name, and 1 forwards merged. Any other value
        // forwards nothing and never calls the callback.
        if (deliverTYpe == 0) {
            chatManagerKit.forwardMessagesOneByOne(msgList, syncReadStatus, delivererFaceUrl, syncToServer, callback);
        } else if (deliverTYpe == 1) {
            chatManagerKit.forwardMessagesMerged(msgList, syncReadStatus, delivererFaceUrl, delivererName, syncToServer, callback);
        }
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public SecondConsulProductView getSecondProductView() {
        return secondProductView;
    }

    public TextView getTitleGuitarCustom() {
        return guitarCustomText;
    }

    public TextView getCourseLearnButton() {
        return courseLearnText;
    }

    @Override
    public TextView getTitleText() {
        return titleText;
    }

    @Override
    public ImageView getChatDetailsAction() {
        return chatDetailsImage;
    }

    @Override
    public NoticeLayout getGroupNoticeLayout() {
        return noticeLayout;
    }

    @Override
    public InputLayout getInputLayout() {
        return inputLayout;
    }

    @Override
    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    @Override
    public TextView getUnreadMessageText() {
        return unreadMessageText;
    }

    public TextView getVipMessageTxt() {
        return vipMessageText;
    }

    public LinearLayout getVipInfoLayout() {
        return vipInfoLayout;
    }

    public TextView getUnableSendMessagesTxt() {
        return unableSendMessagesText;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down clears text selection in the message rows, then dispatch goes on as
        // normal.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (messageAdapter != null) {
                messageAdapter.cancelSelectedText();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public Button getForwardButton() {
        return forwardButton;
    }

    public Button getDeleteButton() {
        return deleteButton;
    }

    public LinearLayout getForwardLayout() {
        return forwardLayout;
    }
}
