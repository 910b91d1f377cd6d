// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMFriendshipManager {
    private final List<V2TIMFriendshipListener> listeners = new ArrayList<>();
    private final Map<String, V2TIMFriendInfo> friends = new LinkedHashMap<>();

    public void addFriendListener(V2TIMFriendshipListener listener) {
        listeners.add(listener);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>(friends.values());
        V2TIMManager.post(() -> callback.onSuccess(list));
    }

    /** No one is blocked on this machine. */
    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.post(() -> callback.onSuccess(new ArrayList<>()));
    }

    /** Keeps the remark for the user and tells the friendship listeners. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMFriendInfo friend = friends.get(info.getUserID());
        if (friend == null) {
            friend = new V2TIMFriendInfo();
            friend.setUserID(info.getUserID());
            friends.put(info.getUserID(), friend);
        }
        friend.setFriendRemark(info.getFriendRemark());
        List<V2TIMFriendInfo> changed = Collections.singletonList(friend);
        V2TIMManager.post(() -> {
            for (V2TIMFriendshipListener listener : new ArrayList<>(listeners)) {
                listener.onFriendInfoChanged(changed);
            }
            callback.onSuccess();
        });
    }
}
