/*
 * Handles the first step of loading a page. The SDK's page result comes back here, and the
 * conversation list goes to presenter.loadConversationInfos wrapped in a ConversationLoadCallback.
 * That callback carries this object, so nextSeq and the caller's callback reach the final step.
 * SDK errors are forwarded to the caller with their code and message unchanged.
 */
package com.telroren.guitarworld.im.utils;

import callback.ResultCallback;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

class ConversationQueryCallback implements V2TIMValueCallback<V2TIMConversationResult> {
    final ConversationListPresenter presenter;
    final long nextSeq;
    final ResultCallback callback;

    ConversationQueryCallback(ConversationListPresenter presenter, long nextSeq, ResultCallback callback) {
        this.presenter = presenter;
        this.nextSeq = nextSeq;
        this.callback = callback;
    }

    @Override
    public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
        List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();

        presenter.loadConversationInfos(conversationList, new ConversationLoadCallback(this, v2TIMConversationResult));
    }

    @Override
    public void onError(int i, String s) {
        CallbackUtils.callbackOnError(callback, i, s);
    }
}
