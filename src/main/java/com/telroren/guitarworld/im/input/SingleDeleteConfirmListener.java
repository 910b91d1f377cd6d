/*
 * Holds one message and its action listener for the delete dialog. A confirm passes both to
 * MessageActionListener.performRevoke; a cancel does nothing, so the message stays.
 */
package com.telroren.guitarworld.im.input;

import com.telroren.guitarworld.im.widgets.DeleteConfirmDialog;
import com.telroren.models.MessageInfo;

/**
 * Confirming the delete of one message from its pop menu takes it back from the chat.
 */
class SingleDeleteConfirmListener implements DeleteConfirmDialog.OnConfirmListener {
    final MessageActionListener listener;
    final MessageInfo message;

    SingleDeleteConfirmListener(MessageActionListener listener, MessageInfo message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onDeleteConfirm() {
        MessageActionListener.performRevoke(listener, message);
    }

    @Override
    public void onCancel() {
    }
}
