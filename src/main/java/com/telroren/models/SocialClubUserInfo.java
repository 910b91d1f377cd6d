/*
 * Holds a club member's profile plus helpers that answer identity questions: whether the member is
 * the signed-in user, matched by uid, and which roles the tags list grants.
 */
package com.telroren.models;

import com.telroren.utils.UserSession;

import java.util.List;

public class SocialClubUserInfo {
    public int uid;
    public String username;
    public String avatar;
    public List<String> tags;
    public String title;
    public String area;
    public int identity;
    public long ranking;
    public int newPostTotal; //最新帖

    public SocialRelationship relationship;
    public SocialClubUserAction action;
    public boolean muted;
    public boolean online;

    /**
     * 好友关系数据
     */
    public SocialRelationship getRelationship() {
        // Lazily creates an empty SocialRelationship so callers never get null; the created object
        // is kept and reused.
        if (relationship == null) {
            relationship = new SocialRelationship();
        }
        return relationship;
    }

    /**
     * 是否本人
     */
    public boolean isSelf() {
        // Compares against the uid held in UserSession.
        return uid == UserSession.getUid();
    }

    /**
     * 是否二手卖家
     */
    public boolean isSecondSeller() {
        // A null or empty tags list means no role; matching is exact and case-sensitive through
        // List.contains.
        return tags != null && !tags.isEmpty() && tags.contains("second_seller");
    }

    /**
     * 是否老师
     */
    public boolean isTeacher() {
        return tags != null && !tags.isEmpty() && tags.contains("teacher");
    }

    /**
     * 是否制谱人
     */
    public boolean isPuMaker() {
        return tags != null && !tags.isEmpty() && tags.contains("maker");
    }
}
