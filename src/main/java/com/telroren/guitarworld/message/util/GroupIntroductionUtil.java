/*
 * Converts a group's introduction between the full group model, the group-management form and a
 * standalone introduction object, copying the text along with who last edited it and when. The
 * management path does not keep the edit record on the form itself but in GroupManageInfoUtil's
 * static introduction slot. So manageToIntroduction only reflects a group after
 * GroupManageInfoUtil.toManageInfo has filled that slot. An edit made through applyIntroduction
 * reaches a model only when GroupManageInfoUtil.applyManageInfo runs afterwards.
 */
package com.telroren.guitarworld.message.util;

import com.telroren.models.SocialGroupIntroductionInfo;
import com.telroren.models.SocialGroupManageInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialGroupModifyInfo;
import com.telroren.models.SocialUserInfo;

public class GroupIntroductionUtil {
    private GroupIntroductionUtil() {
    }

    public static SocialGroupIntroductionInfo manageToIntroduction(SocialGroupManageInfo manageInfo) {
        SocialGroupIntroductionInfo info = new SocialGroupIntroductionInfo();
        info.groupId = manageInfo.groupId;
        info.content = manageInfo.introduction;
        // The edit record comes from the shared static slot, not from manageInfo, so it belongs to
        // whichever group was last passed to GroupManageInfoUtil.toManageInfo or last set through
        // the setter.
        SocialGroupModifyInfo modifyInfo = GroupManageInfoUtil.getIntroductionModifyInfo();
        if (modifyInfo != null) {
            info.lastTime = modifyInfo.lastTime;
            // With a record but no last editor, only lastTime is copied and uid, avatar, username
            // and tags keep their defaults.
            if (modifyInfo.lastMember != null) {
                info.uid = modifyInfo.lastMember.uid;
                info.avatar = modifyInfo.lastMember.avatar;
                info.username = modifyInfo.lastMember.username;
                info.tags = modifyInfo.lastMember.tags;
            }
        }
        return info;
    }

    public static SocialGroupIntroductionInfo modelToIntroduction(SocialGroupModel model) {
        SocialGroupIntroductionInfo info = new SocialGroupIntroductionInfo();
        info.groupId = model.groupId;
        info.content = model.introduction;
        // Reads the record stored on the model under the "introduction" key; a null result leaves
        // lastTime and all editor fields unset.
        SocialGroupModifyInfo modifyInfo = model.getModifyInfo("introduction");
        if (modifyInfo != null) {
            info.lastTime = modifyInfo.lastTime;
            if (modifyInfo.lastMember != null) {
                info.uid = modifyInfo.lastMember.uid;
                info.avatar = modifyInfo.lastMember.avatar;
                info.username = modifyInfo.lastMember.username;
                info.tags = modifyInfo.lastMember.tags;
            }
        }
        return info;
    }

    /**
     * The text goes into manageInfo at once, but the editor record replaces the static slot
     * instead of touching manageInfo or any model, so GroupManageInfoUtil.applyManageInfo must be
     * called later to store it on a model.
     */
    public static void applyIntroduction(SocialGroupManageInfo manageInfo, SocialGroupIntroductionInfo introductionInfo) {
        manageInfo.introduction = introductionInfo.content;
        SocialGroupModifyInfo modifyInfo = new SocialGroupModifyInfo();
        modifyInfo.field = "introduction";
        SocialUserInfo userInfo = new SocialUserInfo();
        userInfo.uid = introductionInfo.uid;
        userInfo.avatar = introductionInfo.avatar;
        userInfo.username = introductionInfo.username;
        userInfo.tags = introductionInfo.tags;
        modifyInfo.lastMember = userInfo;
        modifyInfo.lastTime = introductionInfo.lastTime;
        GroupManageInfoUtil.setIntroductionModifyInfo(modifyInfo);
    }
}
