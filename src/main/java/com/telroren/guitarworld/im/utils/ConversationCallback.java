/*
 * Adapts a ResultCallback to an RxJava emitter for the conversation-loading step. On success it
 * emits the list once and completes the stream. On error it fails the stream with a Throwable that
 * holds only the message, dropping the numeric code.
 */
package com.telroren.guitarworld.im.utils;

import callback.ResultCallback;

import com.telroren.models.ForwardConversation;

import java.util.List;

import io.reactivex.ObservableEmitter;

class ConversationCallback extends ResultCallback<List<ForwardConversation>> {

    final ForwardConversationLoader loader;
    final ObservableEmitter emitter;

    ConversationCallback(final ForwardConversationLoader loader, final ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public void onError(int i, String s) {
        emitter.onError(new Throwable(s));
    }

    @Override
    public void onSuccess(List<ForwardConversation> forwardConversations) {
        emitter.onNext(forwardConversations);
        emitter.onComplete();
    }
}
