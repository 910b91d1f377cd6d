package com.telroren.guitarworld.im.input;

import com.telroren.guitarworld.im.widgets.ForwardModeDialog;

import java.util.List;

/**
 * Receives the mode dialog's choice. The raw lists hold the MessageInfo selection captured when
 * forward was clicked.
 */
class ForwardConfirmListener implements ForwardModeDialog.OnForwardModeListener {
    final ChatView chatView;
    final List messages;
    final ForwardModeDialog dialog;

    ForwardConfirmListener(ChatView chatView, List messages, ForwardModeDialog dialog) {
        this.chatView = chatView;
        this.messages = messages;
        this.dialog = dialog;
    }
    @Override
    public void onNormalForwardConfirm() {
        // 如果选择的消息条数大于 MAX_FORWARD_COUNT，则提示改为合并转发
        if (messages.size() > 30) {
            chatView.showTooManyForwardDialog(dialog, messages);
            return;
        }

        dialog.dismiss();
        chatView.notifyForwardSelected(0, messages);
        chatView.exitSelectMode();
    }

    @Override
    public void onMergeConfirm() {
        dialog.dismiss();
        chatView.notifyForwardSelected(1, messages);
        chatView.exitSelectMode();
    }
}
