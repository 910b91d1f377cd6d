/*
 * A plain data holder for one IM contact: id, nickname, avatar address, signature, remark and a
 * friend flag. Each has a getter and setter with no checks, so any field may be null until it is
 * set.
 */
package com.telroren.models;

/**
 * IM 好友资料
 */
public class IMFriendBean {
    private String id;
    private String nickName;
    private String avatarUrl;
    private String signature;
    private String remark;
    /**
     * Defaults to false, so a profile read before setFriend is called reads as not a friend.
     */
    private boolean friend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}
