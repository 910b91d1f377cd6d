/*
 * Finishes the group-filter step of ForwardConversationLoader. On success it removes the reported
 * conversations from the source list in place, judged by ForwardConversation.equals, then emits
 * the remaining list and completes. On error it fails the stream with a Throwable that holds only
 * the message.
 */
package com.telroren.guitarworld.im.utils;

import callback.ResultCallback;

import com.telroren.models.ForwardConversation;

import java.util.List;

import io.reactivex.ObservableEmitter;

class GroupFilterCallback extends ResultCallback<List<ForwardConversation>> {

    final ForwardConversationLoader loader;
    final List source;
    final ObservableEmitter emitter;

    GroupFilterCallback(ForwardConversationLoader loader,  List source,  ObservableEmitter emitter) {
        this.loader = loader;
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onError(int i, String s) {
        emitter.onError(new Throwable(s));
    }

    @Override
    public void onSuccess(List<ForwardConversation> forwardConversations) {
        // 移除群信息回调返回的会话，剩下的继续下发
        source.removeAll(forwardConversations);

        emitter.onNext(source);
        emitter.onComplete();
    }
}
