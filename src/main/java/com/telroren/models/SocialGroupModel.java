/*
 * Holds one social group as received from the server and answers questions about it from its raw
 * fields: course link, VIP pricing, membership, dissolution and join policy. It also keeps a
 * per-field list of last-modification records. getModifyInfo looks these records up and
 * updateModifyInfo patches them in place, and both match entries by their field key.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.StringUtils;

import java.util.List;

/**
 * 社群
 */
public class SocialGroupModel {
    public int groupId;
    public String faceUrl;
    public String name;
    public String notification;
    public String introduction;
    public boolean groupPublic;
    public int memberNum;
    public int maxMemberNum;
    public long destroyTime;
    public long mutedRelieveTime;
    public String applyJoinOption;
    public int courseId;
    public SocialGroupAction action;
    public long createTime;
    public SocialUserInfo owner;
    public SocialGroupMemberUserInfo memberInfo;

    /**
     * im服务器中的群Id
     */
    public String imGroupId;

    public boolean postShare;

    /**
     * 课程社群对应的课程
     */
    public CourseModel courseModel;

    /**
     * VIP群价格
     */
    public Integer vipPrice;

    /**
     * 入社申请消息
     */
    public SocialGroupApplyInfo applyInfo;

    /**
     * 群修改全部的字段信息
     */
    public List<SocialGroupModifyInfo> lastModifyInfo;

    /**
     * 课程社群
     */
    public boolean isCourseGroup() {
        // Any positive courseId marks a course group; zero or a negative value means there is no
        // linked course.
        return courseId > 0;
    }

    /**
     * VIP群
     */
    public boolean isVIPGroup() {
        // A price of zero still counts as VIP; only a null price means a normal group.
        return vipPrice != null && vipPrice >= 0;
    }

    /**
     * 是否已经加入
     */
    public boolean isJoined() {
        // Membership is inferred solely from the presence of memberInfo.
        return memberInfo != null;
    }

    /**
     * 社群是否已解散
     */
    public boolean isDestroy() {
        return destroyTime > 0;
    }

    /**
     * 免费加入社群
     */
    public boolean joinFree() {
        return StringUtils.equalsContent(applyJoinOption, "FreeAccess");
    }

    /**
     * 禁止申请入群
     */
    public boolean joinNo() {
        return StringUtils.equalsContent(applyJoinOption, "DisableApply");
    }

    /**
     * 入群需要申请通过
     */
    public boolean joinNeedPermission() {
        return StringUtils.equalsContent(applyJoinOption, "NeedPermission");
    }

    /**
     * 根据传入的field字段从已保存的群最后修改信息中获取对应字段的值
     */
    public SocialGroupModifyInfo getModifyInfo(String field) {
        // Returns the first entry whose field equals the given key, or null when the list is null,
        // empty or has no match.
        if (CollectionUtil.isListEmpty(lastModifyInfo)) return null;

        for (SocialGroupModifyInfo modifyInfo : lastModifyInfo) {
            if (StringUtils.equalsContent(modifyInfo.field, field)) {
                return modifyInfo;
            }
        }
        return null;
    }

    /**
     * 替换掉群中保存的最后一次的修改信息
     */
    public void updateModifyInfo(String field, SocialGroupModifyInfo newInfo) {
        // Only updates an existing entry: when the list is empty or no entry matches, nothing is
        // added. The matched entry keeps its own field and takes lastTime and lastMember from
        // newInfo, which must be non-null once a match is found.
        if (CollectionUtil.isListEmpty(lastModifyInfo)) return;

        for (SocialGroupModifyInfo modifyInfo : lastModifyInfo) {
            if (StringUtils.equalsContent(modifyInfo.field, field)) {
                modifyInfo.lastTime = newInfo.lastTime;
                modifyInfo.lastMember = newInfo.lastMember;
                break;
            }
        }
    }
}
