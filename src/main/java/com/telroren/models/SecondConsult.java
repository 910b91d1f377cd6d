/*
 * Links a consultation group to its buyer, seller and product ids.
 */
package com.telroren.models;

public class SecondConsult {
    public String groupId;        // 咨询群聊
    public int buyerUid;        // 买家UID
    public int sellerUid;        // 卖家UID
    public long productId;    // 商品Id

}
