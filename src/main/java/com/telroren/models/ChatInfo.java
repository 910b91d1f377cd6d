/*
 * Describes one chat and is passed between Android components as a Parcelable: callers fill it
 * through setters, and writeToParcel with the Parcel constructor carries part of its state across.
 * Only id, chatName, isTopChat and type cross the parcel, so permissionCheck, showDisturb,
 * atInfoList and unReadMessageNum come back at their Java defaults after a round trip.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.telroren.utils.ChatConstants;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.util.List;

public class ChatInfo implements Parcelable {
    private String id;

    private String chatName;

    private boolean isTopChat;

    private int unReadMessageNum;

    //是否展示私信等级限制
    private PrivateMessagePermission permissionCheck;

    // 是否会话被免打扰
    private boolean showDisturb;

    // 群@信息
    private List<V2TIMGroupAtInfo> atInfoList;

    /**
     * Starts at 1 for instances made with the no-argument constructor; the Parcel constructor
     * overwrites it with the written value.
     */
    private int type = 1;

    public ChatInfo() {
    }

    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return atInfoList;
    }

    public String getChatName() {
        return chatName;
    }

    public String getId() {
        return id;
    }

    public PrivateMessagePermission getPermissionCheck() {
        return permissionCheck;
    }

    public int getType() {
        return type;
    }

    public int getUnReadMessageNum() {
        return unReadMessageNum;
    }

    /**
     * Compares the id by content with the server account constant, using TextUtils.equals, which
     * tolerates null.
     */
    public boolean isServerAccount() {
        return TextUtils.equals(ChatConstants.SERVER_ACCOUNT_ID, id);
    }

    /**
     * Fixed at false for this type; no field is consulted, and the same holds for isSecondConsul
     * below.
     */
    public boolean isGroup() {
        return false;
    }

    public boolean isSecondConsul() {
        return false;
    }

    public boolean isShowDisturb() {
        return showDisturb;
    }

    public boolean isTopChat() {
        return isTopChat;
    }

    public void setAtInfoList(List<V2TIMGroupAtInfo> atInfoList) {
        this.atInfoList = atInfoList;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPermissionCheck(PrivateMessagePermission permissionCheck) {
        this.permissionCheck = permissionCheck;
    }

    public void setShowDisturb(boolean showDisturb) {
        this.showDisturb = showDisturb;
    }

    public void setTopChat(boolean topChat) {
        isTopChat = topChat;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnReadMessageNum(int unReadMessageNum) {
        this.unReadMessageNum = unReadMessageNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.chatName);
        // The boolean is written as a single byte, 1 or 0, and read back with any non-zero byte
        // meaning true.
        dest.writeByte(this.isTopChat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
    }

    /**
     * Must read in exactly the order writeToParcel wrote: string, string, byte, int; a mismatch
     * shifts every later read.
     */
    protected ChatInfo(Parcel in) {
        this.id = in.readString();
        this.chatName = in.readString();
        this.isTopChat = in.readByte() != 0;
        this.type = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel and to
     * size arrays of them.
     */
    public static final Parcelable.Creator<ChatInfo> CREATOR = new Parcelable.Creator<ChatInfo>() {
        @Override
        public ChatInfo createFromParcel(Parcel source) {
            return new ChatInfo(source);
        }

        @Override
        public ChatInfo[] newArray(int size) {
            return new ChatInfo[size];
        }
    };
}
