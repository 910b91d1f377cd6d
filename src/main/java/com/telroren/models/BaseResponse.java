/*
 * A generic envelope for a server reply: a status code, a message, the typed payload and optional
 * extra data. isSuccess compares the code with SUCCESS_CODE.
 */
package com.telroren.models;

/**
 * 接口返回的统一结构
 *
 * @param <T> data 类型
 */
public class BaseResponse<T> {
    /**
     * 成功时的 code
     */
    public static final int SUCCESS_CODE = 0;

    public int code;
    public String msg;
    public T data;
    /**
     * 附加信息（任务奖励、加密字段）
     */
    public ResponseExtra extra;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
