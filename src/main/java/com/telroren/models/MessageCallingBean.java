/*
 * Adds a call-type number to the common message fields; it is 0 until set.
 */
package com.telroren.models;

/**
 * 通话消息：callType 1 为语音、2 为视频
 */
public class MessageCallingBean extends MessageInfo {
    private int callType;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
