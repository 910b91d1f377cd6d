/*
 * Turns the IM SDK's delete-conversation callback into an RxJava emitter: success emits
 * Boolean.TRUE and then completes, while an error fails the stream with a Throwable that carries
 * only the SDK's description.
 */
package com.telroren.guitarworld.message.vm;

import com.tencent.imsdk.v2.V2TIMCallback;

import io.reactivex.ObservableEmitter;

class DeleteConversationCallback implements V2TIMCallback {
    final GroupDetailVM outer;
    final ObservableEmitter emitter;

    DeleteConversationCallback(GroupDetailVM outer, ObservableEmitter emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess() {
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    @Override
    public void onError(int code, String desc) {
        emitter.onError(new Throwable(desc));
    }
}
