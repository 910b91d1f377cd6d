/*
 * Bus message pairing an EventCode value with an optional payload; the code-only constructor
 * leaves data null, and getData then returns null.
 */
package com.telroren.event;

/**
 * 总线事件：以 code（见 {@link EventCode}）区分，可附带数据
 */
public class EventMsg<T> {
    public int code;
    public T data;

    public EventMsg(int code) {
        this.code = code;
    }

    public EventMsg(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
