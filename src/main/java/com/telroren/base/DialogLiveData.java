/*
 * LiveData that publishes one reused DialogBean holding a show flag and message; each call changes
 * that bean and sets it again, so observers receive the same object every time.
 */
package com.telroren.base;

import androidx.lifecycle.MutableLiveData;

import com.telroren.models.DialogBean;

public final class DialogLiveData<T> extends MutableLiveData<T> {
    private final DialogBean dialogBean = new DialogBean();

    /**
     * 显示隐藏Dialog
     *
     * @param isShow 是否展示弹框
     */
    public void showDialog(boolean isShow) {
        this.dialogBean.setShow(isShow);
        this.dialogBean.setMsg("");
        setValue((T) this.dialogBean);
    }

    /**
     * 显示隐藏Dialog
     *
     * @param isShow  是否展示弹框
     * @param message 信息
     */
    public void showDialogWithMessage(boolean isShow, String message) {
        this.dialogBean.setShow(isShow);
        this.dialogBean.setMsg(message);
        setValue((T) this.dialogBean);
    }
}
