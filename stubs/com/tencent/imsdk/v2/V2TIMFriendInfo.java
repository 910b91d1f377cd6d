// Stand-in for the Tencent IM SDK V2 API (com.tencent.imsdk.v2): the served imsdk is native-only
// and lacks members the code calls. This one keeps the IM service in memory on this machine.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendInfo implements Serializable {
    private String userID;
    private String friendRemark;
    private V2TIMUserFullInfo userProfile = new V2TIMUserFullInfo();

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
        userProfile.userID = userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
