package com.telroren.guitarworld.message.fragment;

import callback.ResultCallback;

import com.tencent.imsdk.v2.V2TIMConversationResult;

/**
 * Finishes a load-more request, saves the cursor for the next one, and ends the footer with
 * no-more-data once the SDK reports the list finished.
 */
class ConversationRefreshCallback extends ResultCallback<V2TIMConversationResult> {
    final MessageIndexFragment fragment;

    ConversationRefreshCallback(MessageIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String desc) {
        fragment.binding.messageCenterRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onSuccess(V2TIMConversationResult data) {
        fragment.nextSeq = data.getNextSeq();

        if (data.isFinished()) {
            fragment.binding.messageCenterRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            fragment.binding.messageCenterRefreshLayout.finishLoadMore(true);
        }
    }
}
