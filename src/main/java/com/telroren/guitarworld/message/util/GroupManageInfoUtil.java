/*
 * Copies group settings from the full group model into a management form and back, keeping the
 * edit records for the introduction and VIP price in two static slots rather than on the form.
 * toManageInfo fills the slots. Other code, such as GroupIntroductionUtil, may read or replace
 * them while the form is edited, and applyManageInfo writes both back onto a model. Each slot
 * holds one record for the whole process, so building a second group's form before applying the
 * first overwrites the first group's records.
 */
package com.telroren.guitarworld.message.util;

import com.telroren.models.SocialGroupManageInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialGroupModifyInfo;

public class GroupManageInfoUtil {
    /**
     * Shared by all callers; null until toManageInfo or a setter runs.
     */
    private static SocialGroupModifyInfo introductionModifyInfo;
    private static SocialGroupModifyInfo vipPriceModifyInfo;

    private GroupManageInfoUtil() {
    }

    public static SocialGroupManageInfo toManageInfo(SocialGroupModel model) {
        SocialGroupManageInfo manageInfo = new SocialGroupManageInfo();
        manageInfo.groupId = model.groupId;
        manageInfo.faceUrl = model.faceUrl;
        manageInfo.introduction = model.introduction;
        // Overwrites both slots with this model's records, discarding whatever an earlier group or
        // edit left there.
        setIntroductionModifyInfo(model.getModifyInfo("introduction"));
        setVipPriceModifyInfo(model.getModifyInfo("vipPrice"));
        manageInfo.mutedRelieveTime = model.mutedRelieveTime;
        manageInfo.applyJoinOption = model.applyJoinOption;
        manageInfo.groupPublic = model.groupPublic;
        manageInfo.postShare = model.postShare;
        manageInfo.maxMemberNum = model.maxMemberNum;
        manageInfo.memberNum = model.memberNum;
        manageInfo.courseId = model.courseId;
        manageInfo.vipPrice = model.vipPrice;
        manageInfo.createTime = model.createTime;
        return manageInfo;
    }

    public static SocialGroupModifyInfo getIntroductionModifyInfo() {
        return introductionModifyInfo;
    }

    public static SocialGroupModifyInfo getVipPriceModifyInfo() {
        return vipPriceModifyInfo;
    }

    public static void setIntroductionModifyInfo(SocialGroupModifyInfo introductionModifyInfo) {
        GroupManageInfoUtil.introductionModifyInfo = introductionModifyInfo;
    }

    public static void setVipPriceModifyInfo(SocialGroupModifyInfo vipPriceModifyInfo) {
        GroupManageInfoUtil.vipPriceModifyInfo = vipPriceModifyInfo;
    }

    /**
     * Copies the form back except groupId, maxMemberNum and createTime, which toManageInfo copies
     * out but this method leaves as they are on the model.
     */
    public static void applyManageInfo(SocialGroupModel model, SocialGroupManageInfo manageInfo) {
        model.faceUrl = manageInfo.faceUrl;
        model.introduction = manageInfo.introduction;
        // Both records come from the static slots rather than from manageInfo, so the model
        // receives whatever was last set there.
        model.updateModifyInfo("introduction", introductionModifyInfo);
        model.updateModifyInfo("vipPrice", vipPriceModifyInfo);
        model.mutedRelieveTime = manageInfo.mutedRelieveTime;
        model.applyJoinOption = manageInfo.applyJoinOption;
        model.groupPublic = manageInfo.groupPublic;
        model.postShare = manageInfo.postShare;
        model.memberNum = manageInfo.memberNum;
        model.courseId = manageInfo.courseId;
        model.vipPrice = manageInfo.vipPrice;
    }


}
