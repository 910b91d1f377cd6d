/*
 * Placeholder list item that reports Type_AddManager, so the member list can show a manager-adding
 * cell.
 */
package com.telroren.models;

/**
 * 类型：添加管理
 */
public class SocialGroupMemberAddManager extends SocialGroupMemberUserInfo {
    @Override
    public int getItemType() {
        return SocialGroupMemberUserInfo.Type_AddManager;
    }
}
