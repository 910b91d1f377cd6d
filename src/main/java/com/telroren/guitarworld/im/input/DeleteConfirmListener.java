package com.telroren.guitarworld.im.input;

import com.telroren.guitarworld.im.widgets.DeleteConfirmDialog;

import java.util.List;

/**
 * Confirm deletes the captured selection, then leaves select mode. Cancel leaves select mode as
 * well.
 */
class DeleteConfirmListener implements DeleteConfirmDialog.OnConfirmListener {
    final ChatView chatView;
    final List messages;

    DeleteConfirmListener(ChatView chatView, List messages) {
        this.chatView = chatView;
        this.messages = messages;
    }

    @Override
    public void onDeleteConfirm() {
        chatView.chatManagerKit.deleteMessages(messages);
        chatView.exitSelectMode();
    }

    @Override
    public void onCancel() {
        chatView.exitSelectMode();
    }
}
