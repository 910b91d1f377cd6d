/*
 * List item that reports Type_Letter, so the member list draws a letter heading.
 */
package com.telroren.models;

/**
 * 标题
 */
public class SocialGroupMemberLetter extends SocialGroupMemberUserInfo {
    @Override
    public int getItemType() {
        return SocialGroupMemberUserInfo.Type_Letter;
    }
}
