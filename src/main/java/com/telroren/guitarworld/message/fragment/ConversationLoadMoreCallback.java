/*
 * Finishes a pull-to-refresh reload of the first conversation page. On error it ends the refresh
 * as failed. On success it saves the SDK's next sequence into the fragment, where
 * onLoadMoreConversations reads it.
 */
package com.telroren.guitarworld.message.fragment;

import callback.ResultCallback;

import com.tencent.imsdk.v2.V2TIMConversationResult;

class ConversationLoadMoreCallback extends ResultCallback<V2TIMConversationResult> {
    final MessageIndexFragment fragment;

    ConversationLoadMoreCallback(MessageIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String desc) {
        fragment.binding.messageCenterRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(V2TIMConversationResult data) {
        fragment.nextSeq = data.getNextSeq();

        // When the SDK reports the list finished, the footer is switched to no-more-data so
        // load-more stops triggering.
        if (data.isFinished()) {
            fragment.binding.messageCenterRefreshLayout.setNoMoreData(true);
            fragment.binding.messageCenterRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            fragment.binding.messageCenterRefreshLayout.setNoMoreData(false);
            fragment.binding.messageCenterRefreshLayout.finishRefresh(true);
        }
    }
}
