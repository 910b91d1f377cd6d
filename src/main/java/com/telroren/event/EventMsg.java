package com.telroren.event;

/**
 * 总线事件：以 code（见 {@link EventCode}）区分
 */
public class EventMsg {
    public int code;

    public EventMsg(int code) {
        this.code = code;
    }
}
