/*
 * Small static helpers for IM code: they deliver success and error results to a ResultCallback
 * that may be null, build conversation ids, and sort group ids into empty, second-hand
 * consultation and ordinary chat groups.
 */
package com.telroren.guitarworld.im.utils;

import android.text.TextUtils;

import callback.ResultCallback;

/**
 * Hands IM results to a caller's callback, which may be null: a null callback gets nothing.
 */
public class CallbackUtils {

    private CallbackUtils() {
    }

    public static <T> void callbackOnSuccess(ResultCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static <T> void callbackOnError(ResultCallback<T> callback, int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }

    /**
     * The IM conversation id of a chat: "group_" or "c2c_" before the group or user id.
     */
    public static String buildConversationId(String id, boolean isGroup) {
        // For id "123" this gives "group_123" or "c2c_123"; a null id gives "group_null".
        return (isGroup ? "group_" : "c2c_") + id;
    }

    /**
     * Second-hand consultation groups are made by the server with their type before the id.
     */
    public static boolean isSecondConsultGroup(String groupId) {
        // Only the type is lowercased, and startsWith is case-sensitive, so the group id must
        // begin with the lowercase form of the type to match.
        return groupId != null && groupId.startsWith(ConsultMessageUtils.SECOND_CONSULT_TYPE.toLowerCase());
    }

    /**
     * A group with no id can't be opened as a chat.
     */
    public static boolean isGroupDisabled(String groupId) {
        return TextUtils.isEmpty(groupId);
    }

    /**
     * Every other group opens in the group chat.
     */
    public static boolean isGroupSupported(String groupId) {
        // Null or empty ids and consultation groups are refused; any other id, such as "456",
        // counts as supported.
        return !isGroupDisabled(groupId) && !isSecondConsultGroup(groupId);
    }

    public static boolean isChatGroup(String groupId) {
        // Gives the same answer as isGroupSupported.
        return isGroupSupported(groupId);
    }

    /**
     * Groups carry no face of their own in the conversation list, so every group (a non-empty
     * group id) shows the default group face.
     */
    public static boolean isDefaultFaceGroup(String groupId) {
        // Consultation groups count here too, since only emptiness is checked.
        return !TextUtils.isEmpty(groupId);
    }
}
