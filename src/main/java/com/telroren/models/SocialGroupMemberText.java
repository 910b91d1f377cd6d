/*
 * List item that reports Type_Text and carries showText, the label to display; the no-argument
 * constructor leaves showText null.
 */
package com.telroren.models;

/**
 * 类型：文字(已加入/未加入)
 */
public class SocialGroupMemberText extends SocialGroupMemberUserInfo {
    public String showText;

    public SocialGroupMemberText() {
    }

    public SocialGroupMemberText(String showText) {
        this.showText = showText;
    }

    @Override
    public int getItemType() {
        return SocialGroupMemberUserInfo.Type_Text;
    }
}
