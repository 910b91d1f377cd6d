/*
 * Response holding only the integer uid of a checked account.
 */
package com.telroren.models;

/**
 * 查询账号是否存在 响应参数
 */
public class AccountCheckResponse {
    public int uid;
}
