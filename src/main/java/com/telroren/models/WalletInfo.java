/*
 * Wallet snapshot: coins, old and new points, coupon counts and a cash account that may be absent.
 */
package com.telroren.models;

/**
 * 钱包信息
 */

public class WalletInfo {

    /**
     * 账户余额 虚拟货币
     */
    public int coins;
    /**
     * 可用余额-现金
     */
    public ProductAccountInfo cashAccountInfo;
    /**
     * 积分-老
     */
    public int points;
    /**
     * 积分-新
     */
    public int pointsNew;
    /**
     * 可用代金券数量
     */
    public int couponTotal;
    /**
     * 即将过期代金券数量
     */
    public int couponExpireTotal;

    public String getCashInfo() {
        // Falls back to the text 0.00 when no cash account is set, so a missing account shows a
        // zero balance instead of throwing.
        return cashAccountInfo != null ? cashAccountInfo.getAvailableBalanceString() : "0.00";
    }
}
