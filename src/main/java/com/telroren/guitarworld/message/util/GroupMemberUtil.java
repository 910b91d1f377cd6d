/*
 * Small helpers over group member lists: count the managers at the head of a list, test whether a
 * state code is pending, and collect user ids from member or user lists.
 */
package com.telroren.guitarworld.message.util;

import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.models.SocialGroupMemberUserInfo;
import com.telroren.models.SocialUserInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberUtil {
    private GroupMemberUtil() {
    }

    /**
     * 获取群成员中管理员的人数，管理员都在最前面，获得后可以直接跳出
     */
    public static int countManagers(List<SocialGroupMemberUserInfo> memberList) {
        if (CollectionUtil.isListEmpty(memberList)) {
            return 0;
        }
        int count = 0;
        for (SocialGroupMemberUserInfo memberUserInfo : memberList) {
            if (memberUserInfo.isManager()) {
                count++;
                continue;
            }
            if (memberUserInfo.isMember()) {
                break;
            }
        }
        return count;
    }

    /**
     * 是否为待处理状态（state 为 1 或 2）
     */
    public static boolean isPendingState(int state) {
        // Only 1 and 2 are pending; every other value, including 0, is not.
        return state == 1 || state == 2;
    }

    public static List<Integer> getMemberUids(List<SocialGroupMemberUserInfo> memberList) {
        // Always returns a new list, empty for empty input; null entries are skipped, order is
        // kept and duplicate uids stay.
        List<Integer> uidList = new ArrayList<>();
        if (CollectionUtil.isListEmpty(memberList)) {
            return uidList;
        }
        for (SocialGroupMemberUserInfo memberUserInfo : memberList) {
            if (memberUserInfo == null) {
                continue;
            }
            uidList.add(memberUserInfo.uid);
        }
        return uidList;
    }

    public static List<Integer> getUserUids(List<SocialUserInfo> userList) {
        // Same rules as getMemberUids, applied to plain user records.
        List<Integer> uidList = new ArrayList<>();
        if (CollectionUtil.isListEmpty(userList)) {
            return uidList;
        }
        for (SocialUserInfo userInfo : userList) {
            if (userInfo == null) {
                continue;
            }
            uidList.add(userInfo.uid);
        }
        return uidList;
    }

}
