package com.telroren.guitarworld.im.input;

import com.telroren.commonmodule.utils.blankj.ToastUtils;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.guitarworld.im.utils.MessageBuilder;
import com.telroren.guitarworld.im.widgets.DeleteConfirmDialog;
import com.telroren.guitarworld.im.widgets.MessageRecyclerView;
import com.telroren.models.MessageInfo;
import com.telroren.models.MessageReplyBean;
import com.telroren.models.MessageTextBean;
import com.telroren.models.ReplyPreviewBean;

import java.util.Collections;
import java.util.List;

/**
 * Handles popup menu actions for a single message by delegating to the owning ChatView, its kit
 * and its input layout.
 */
class MessageActionListener implements MessageRecyclerView.OnPopActionClickListener {
    final ChatView chatView;

    MessageActionListener(ChatView v) {
        this.chatView = v;
    }

    // 供确认对话框回调调用
    public static void performRevoke(MessageActionListener listener, MessageInfo msg) {
        listener.revokeMessage(msg);
    }

    private void revokeMessage(MessageInfo msg) {
        if (chatView.chatManagerKit != null) {
            chatView.chatManagerKit.revokeMessage(msg);
        }
    }

    @Override
    public void onResend(MessageInfo messageInfo, boolean isOnlyResendC2C) {
        // isOnlyResendC2C is passed on as resendMessage's isContinue flag.
        chatView.resendMessage(messageInfo, isOnlyResendC2C);
    }

    @Override
    public void onEnterSelectMode(MessageInfo info) {
        chatView.enterSelectMode(info);
    }

    @Override
    public void onForward(MessageInfo messageInfo) {
        // Forwarding one message always uses one-by-one mode (type 0) and skips the mode dialog
        // and select mode. A failed-send message is refused with a toast.
        chatView.inputLayout.hideKeyboard();
        chatView.inputLayout.hidePanel();

        List<MessageInfo> messages = Collections.singletonList(messageInfo);
        if (chatView.chatManagerKit.containsFailedMessage(messages)) {
            ToastUtils.showShort("\u53d1\u9001\u5931\u8d25\u6d88\u606f\u4e0d\u652f\u6301\u8f6c\u53d1\uff01");
            return;
        }

        chatView.notifyForwardSelected(0, messages);
    }

    @Override
    public void onQuote(MessageInfo messageInfo) {
        ReplyPreviewBean messageReply = MessageBuilder.buildReplyPreview(messageInfo);
        chatView.inputLayout.showReplyPreview(messageReply);
    }

    @Override
    public void onDelete(MessageInfo messageInfo) {
        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog(chatView.context);
        deleteDialog.setOnConfirmListener(new SingleDeleteConfirmListener(this, messageInfo));
        deleteDialog.show();
    }

    @Override
    public void onCopy(MessageInfo messageInfo) {
        // A text message copies its selected text, and a reply copies the extra of its quoted
        // content. Other types, or a reply without content, copy nothing and show no toast.
        if (messageInfo instanceof MessageTextBean) {
            ClipboardUtils.copyText(((MessageTextBean) messageInfo).getSelectText());
            ToastUtils.showShort("\u590d\u5236\u6210\u529f");
        } else if (messageInfo instanceof MessageReplyBean) {
            MessageInfo contentMessageBean = ((MessageReplyBean) messageInfo).getContentMessageBean();
            if (contentMessageBean != null) {
                ClipboardUtils.copyText(contentMessageBean.getExtra());
                ToastUtils.showShort("\u590d\u5236\u6210\u529f");
            }
        }
    }

    @Override
    public void onOperate(MessageInfo messageInfo) {
        chatView.chatManagerKit.operateMessage(messageInfo);
    }
}
