// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private static V2TIMManager im() {
        return V2TIMManager.getInstance();
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            // Every requested ID gets result code 0 and a group, since group() creates an unknown
            // group on first mention. The SDK instead gives a non-zero result code for a group
            // that does not exist or that the user cannot see.
            results.add(new V2TIMGroupInfoResult(0, "", im().group(groupID)));
        }
        V2TIMManager.post(() -> callback.onSuccess(results));
    }

    /** Changes the name, notification, introduction and face of a group and tells the group listeners. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        // There is no role check, so any caller can change any group's profile. The SDK rejects
        // the change when the signed-in user lacks the right to make it.
        V2TIMGroupInfo group = im().group(info.getGroupID());
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        if (info.getGroupName() != null) {
            group.setGroupName(info.getGroupName());
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, info.getGroupName()));
            V2TIMConversation conversation = im().conversations.get("group_" + info.getGroupID());
            if (conversation != null) conversation.showName = info.getGroupName();
        }
        if (info.getIntroduction() != null) {
            group.setIntroduction(info.getIntroduction());
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION, info.getIntroduction()));
        }
        if (info.getNotification() != null) {
            group.setNotification(info.getNotification());
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION, info.getNotification()));
        }
        if (info.getFaceUrl() != null) {
            group.setFaceUrl(info.getFaceUrl());
            changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL, info.getFaceUrl()));
        }
        group.setLastInfoTime(im().getServerTime());
        V2TIMManager.post(() -> {
            for (V2TIMGroupListener listener : new ArrayList<>(im().groupListeners)) {
                listener.onGroupInfoChanged(info.getGroupID(), changes);
            }
            callback.onSuccess();
        });
    }
}
