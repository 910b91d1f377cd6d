/*
 * Converts a group's announcement between the group model and a standalone notification object,
 * carrying the text together with the last editor and edit time. Unlike the introduction helpers,
 * the edit record is read from and written to the model directly under the "notification" key,
 * with no static state in between. toModifyInfo rebuilds that record from the notification's flat
 * fields for applyNotificationInfo.
 */
package com.telroren.guitarworld.message.util;

import com.telroren.models.SocialGroupModel;
import com.telroren.models.SocialGroupModifyInfo;
import com.telroren.models.SocialGroupNotificationInfo;
import com.telroren.models.SocialUserInfo;

public class GroupNotificationUtil {
    private GroupNotificationUtil() {
    }

    public static SocialGroupNotificationInfo toNotificationInfo(SocialGroupModel model) {
        SocialGroupNotificationInfo notificationInfo = new SocialGroupNotificationInfo();
        notificationInfo.groupId = model.groupId;
        notificationInfo.content = model.notification;
        // A null record leaves lastTime and all editor fields at their defaults; a record without
        // lastMember sets only lastTime.
        SocialGroupModifyInfo modifyInfo = model.getModifyInfo("notification");
        if (modifyInfo != null) {
            notificationInfo.lastTime = modifyInfo.lastTime;
            if (modifyInfo.lastMember != null) {
                notificationInfo.uid = modifyInfo.lastMember.uid;
                notificationInfo.avatar = modifyInfo.lastMember.avatar;
                notificationInfo.username = modifyInfo.lastMember.username;
                notificationInfo.tags = modifyInfo.lastMember.tags;
            }
        }
        return notificationInfo;
    }

    /**
     * Builds a new record and editor object from the notification's flat fields, keyed with the
     * same "notification" field name the model lookup uses.
     */
    private static SocialGroupModifyInfo toModifyInfo(SocialGroupNotificationInfo notificationInfo) {
        SocialGroupModifyInfo modifyInfo = new SocialGroupModifyInfo();
        modifyInfo.field = "notification";
        SocialUserInfo userInfo = new SocialUserInfo();
        userInfo.uid = notificationInfo.uid;
        userInfo.username = notificationInfo.username;
        userInfo.avatar = notificationInfo.avatar;
        userInfo.tags = notificationInfo.tags;
        modifyInfo.lastMember = userInfo;
        modifyInfo.lastTime = notificationInfo.lastTime;
        return modifyInfo;
    }

    public static void applyNotificationInfo(SocialGroupModel model, SocialGroupNotificationInfo notificationInfo) {
        // Text and edit record are written in the same call, so the model's content and its
        // last-editor record stay in step.
        model.notification = notificationInfo.content;
        model.updateModifyInfo("notification", toModifyInfo(notificationInfo));
    }

}
