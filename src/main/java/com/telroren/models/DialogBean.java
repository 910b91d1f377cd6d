/*
 * Holds a dialog's message text and a flag saying whether it should be shown.
 */
package com.telroren.models;

public final class DialogBean {

    private String msg;
    private boolean isShow;

    public String getMsg() {
        return msg;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
