/*
 * Handles unsupported message types: ignores the payload and shows a fixed notice as both the text
 * and the preview extra.
 */
package com.telroren.models;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageNoType extends MessageTextBean {

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String message = "暂不支持的消息类型";
        setText(message);
        setExtra(message);
    }
}
