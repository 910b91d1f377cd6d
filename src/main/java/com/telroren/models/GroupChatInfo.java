/*
 * Group-chat variant of ChatInfo, filled from a Tencent IM V2TIMGroupInfoResult by
 * covertTIMGroupDetailInfo. That call copies the SDK group fields into plain properties and keeps
 * the SDK object for role checks. It also decodes the group's custom info: a "type" entry sets
 * groupCustomType, and for the SECOND_CONSULT type a "data" entry is parsed from JSON into a
 * GroupSecondMember. isManager and isOwner read the stored role, and setManager can override
 * isManager. The remaining members mostly get and set single fields.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.blankj.JsonUtils;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊
 */
public class GroupChatInfo extends ChatInfo {
    private String groupType;
    private int memberCount;
    private long memberOnlineCount;
    private int addOption;
    private String notification;
    private long createTime;
    private String faceUrl;
    private long lastMessageTimestamp;
    private long groupInfoTimestamp;
    private String groupName;
    private String ownerUserID;
    private boolean isAllShutUp; //是否全体禁言
    private boolean isShutUp;//是否本人就禁言
    /**
     * Boxed so that null means not set; isManager then falls back to the role in v2TIMGroupInfo.
     */
    private Boolean isManager;
    private List<IMMemberInfo> memberDetails;
    private long joinTime;
    private boolean isGroupQuit;//是否退出
    private String introduction;
    /**
     * Starts empty so getCustomInfo returns a map before any conversion; setCustomInfo replaces
     * the whole map.
     */
    private Map<String, byte[]> customInfo = new HashMap<>();
    private String groupCustomType;
    private GroupSecondMember secondMember;
    /**
     * SDK object kept from the last successful conversion. isManager and isOwner read its role and
     * return false while it is null.
     */
    private V2TIMGroupInfo v2TIMGroupInfo;

    public GroupChatInfo() {
        super();
        // Type 2 is passed to ChatInfo's setType for every group instance.
        setType(2);
    }

    public GroupChatInfo covertTIMGroupDetailInfo(V2TIMGroupInfoResult result) {
        // A nonzero result code leaves every field untouched and returns the same instance, so
        // callers can chain the call either way.
        if (result.getResultCode() != 0) {
            return this;
        }
        setId(result.getGroupInfo().getGroupID());
        setGroupType(result.getGroupInfo().getGroupType());
        // Receive option 2 from the SDK is stored as showDisturb true, and any other value as
        // false.
        setShowDisturb(result.getGroupInfo().getRecvOpt() == 2);
        setGroupName(result.getGroupInfo().getGroupName());
        // The group name is stored twice: as groupName and as the chat name inherited from
        // ChatInfo.
        setChatName(result.getGroupInfo().getGroupName());
        setNotification(result.getGroupInfo().getNotification());
        setIntroduction(result.getGroupInfo().getIntroduction());
        setFaceUrl(result.getGroupInfo().getFaceUrl());
        setOwnerUserID(result.getGroupInfo().getOwner());
        setCreateTime(result.getGroupInfo().getCreateTime());
        setAddOption(result.getGroupInfo().getGroupAddOpt());
        setGroupInfoTimestamp(result.getGroupInfo().getLastInfoTime());
        setLastMessageTimestamp(result.getGroupInfo().getLastMessageTime());
        setMemberCount(result.getGroupInfo().getMemberCount());
        setMemberOnlineCount(result.getGroupInfo().getOnlineCount());
        setJoinTime(result.getGroupInfo().getJoinTime());
        // Must run before the custom info is read below, which then reads the SDK's map instead of
        // the initial empty one.
        setCustomInfo(result.getGroupInfo().getCustomInfo());
        setV2TIMGroupInfo(result.getGroupInfo());
        if (getCustomInfo().get("type") != null) {
            // The bytes are decoded with the platform default charset. groupCustomType has to be
            // set before isSecondConsul runs, because that method compares it.
            setGroupCustomType(new String(getCustomInfo().get("type")));
            if (isSecondConsul() && getCustomInfo().get("data") != null) {
                // The data entry is parsed into buyer and seller only for second-consult groups;
                // for other types secondMember keeps its previous value.
                setSecondMember(JsonUtils.fromJson(new String(getCustomInfo().get("data")), GroupSecondMember.class));
            }
        }
        return this;
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    @Override
    public boolean isSecondConsul() {
        // Constant-first equals returns false when groupCustomType is null.
        return "SECOND_CONSULT".equals(getGroupCustomType());
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public long getMemberOnlineCount() {
        return memberOnlineCount;
    }

    public void setMemberOnlineCount(long memberOnlineCount) {
        this.memberOnlineCount = memberOnlineCount;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public long getLastMessageTimestamp() {
        return lastMessageTimestamp;
    }

    public void setLastMessageTimestamp(long lastMessageTimestamp) {
        this.lastMessageTimestamp = lastMessageTimestamp;
    }

    public long getGroupInfoTimestamp() {
        return groupInfoTimestamp;
    }

    public void setGroupInfoTimestamp(long groupInfoTimestamp) {
        this.groupInfoTimestamp = groupInfoTimestamp;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOwnerUserID() {
        return ownerUserID;
    }

    public void setOwnerUserID(String ownerUserID) {
        this.ownerUserID = ownerUserID;
    }

    public List<IMMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<IMMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }

    public boolean isShutUp() {
        return isShutUp;
    }

    public void setShutUp(boolean shutUp) {
        isShutUp = shutUp;
    }

    public boolean isAllShutUp() {
        return isAllShutUp;
    }

    public void setAllShutUp(boolean allShutUp) {
        isAllShutUp = allShutUp;
    }

    public boolean isManager() {
        // An explicitly set value takes precedence over the role from the group info
        if (isManager != null) {
            return isManager;
        }
        if (v2TIMGroupInfo == null) {
            return false;
        }
        // Only role 300 counts here. isOwner below checks 400 instead, so this fallback does not
        // report a role-400 member as manager.
        return v2TIMGroupInfo.getRole() == 300;
    }

    public boolean isOwner() {
        if (v2TIMGroupInfo == null) {
            return false;
        }
        return v2TIMGroupInfo.getRole() == 400;
    }


    /**
     * Once set, the override stays in force: the SDK role no longer affects isManager, because
     * this primitive parameter cannot reset the field to null.
     */
    public void setManager(boolean manager) {
        isManager = manager;
    }

    public int getAddOption() {
        return addOption;
    }

    public void setAddOption(int addOption) {
        this.addOption = addOption;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public boolean isGroupQuit() {
        return isGroupQuit;
    }

    public void setGroupQuit(boolean groupQuit) {
        isGroupQuit = groupQuit;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    public String getGroupCustomType() {
        return groupCustomType;
    }

    public void setGroupCustomType(String groupCustomType) {
        this.groupCustomType = groupCustomType;
    }

    public GroupSecondMember getSecondMember() {
        return secondMember;
    }

    public void setSecondMember(GroupSecondMember secondMember) {
        this.secondMember = secondMember;
    }

    public void setV2TIMGroupInfo(V2TIMGroupInfo v2TIMGroupInfo) {
        this.v2TIMGroupInfo = v2TIMGroupInfo;
    }
}
