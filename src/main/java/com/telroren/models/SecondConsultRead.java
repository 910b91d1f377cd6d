package com.telroren.models;

public class SecondConsultRead {
    public String groupId;    // 咨询群聊
    public int buyerUid;    // 买家UID
    public int sellerUid;    // 卖家UID
    public long sellerLastViewTime;    // 卖家最后查看的时间(毫秒)
    public long buyerLastViewTime;    // 买家最后查看的时间(毫秒)
    /**
     * This is int here, while SecondConsult uses long for the same id.
     */
    public int productId;    // 商品Id

}
