/*
 * Handles the second step of loading a page. It receives the converted rows for one SDK page and
 * replaces the provider's rows when the page started at nextSeq 0, or appends them otherwise. It
 * then passes the raw SDK page result to the original caller. If the view has been released, it
 * stops silently and the caller is not notified.
 */
package com.telroren.guitarworld.im.utils;

import callback.ResultCallback;

import com.telroren.models.ConversationInfo;
import com.tencent.imsdk.v2.V2TIMConversationResult;

import java.util.List;

class ConversationLoadCallback extends ResultCallback<List<ConversationInfo>> {
    final ConversationQueryCallback queryCallback;
    final V2TIMConversationResult result;

    ConversationLoadCallback(ConversationQueryCallback init, V2TIMConversationResult result) {
        this.queryCallback = init;
        this.result = result;
    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess(List<ConversationInfo> result) {
        if (queryCallback.presenter.isViewReleased()) {
            return;
        }

        // notify list view
        if (queryCallback.nextSeq == 0) {
            queryCallback.presenter.listView.setConversations(result);
        } else {
            queryCallback.presenter.listView.addConversations(result);
        }

        CallbackUtils.callbackOnSuccess(queryCallback.callback, this.result);
    }
}
