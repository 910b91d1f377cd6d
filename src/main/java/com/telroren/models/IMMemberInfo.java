/*
 * Holds one group member's display profile: account, icon, nickname, group name card, friend
 * remark, role, join time and friend flag. covertTIMGroupMemberInfo fills part of it from a
 * Tencent IM group member object, and the setters fill the rest. It is Serializable.
 */
package com.telroren.models;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.io.Serializable;

public class IMMemberInfo implements Serializable {
    private String nickName;//群昵称
    private String iconUrl;
    private String account;
    private String nameCard;//群名片
    private String remark;//好友备注
    private int memberType;//成员类型
    private long joinTime;//成员加入群的时间
    private boolean isFriend;//是否为好友

    /**
     * Copies the user ID and name card from any member info. Join time and role are copied only
     * when the object is the full-info subtype, and every other field keeps its current value. The
     * argument must not be null, because getUserID is called on it without a check. It returns
     * this, so the call can be chained after construction.
     */
    public IMMemberInfo covertTIMGroupMemberInfo(V2TIMGroupMemberInfo v2TIMGroupMemberInfo) {
        if (v2TIMGroupMemberInfo instanceof V2TIMGroupMemberFullInfo) {
            V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo = (V2TIMGroupMemberFullInfo) v2TIMGroupMemberInfo;
            setJoinTime(v2TIMGroupMemberFullInfo.getJoinTime());
            // The SDK role value is stored unchanged as memberType.
            setMemberType(v2TIMGroupMemberFullInfo.getRole());
        }
        setAccount(v2TIMGroupMemberInfo.getUserID());
        setNameCard(v2TIMGroupMemberInfo.getNameCard());

        return this;
    }

    public String getAccount() {
        return account;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Only this setter changes the friend flag; covertTIMGroupMemberInfo never sets it.
     */
    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
