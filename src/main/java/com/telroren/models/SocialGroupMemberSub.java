/*
 * Placeholder list item that reports Type_Sub, so the member list shows a remove cell.
 */
package com.telroren.models;

/**
 * 类型：减少(微聚会成员详情页用于占位显示 “减少” )
 */
public class SocialGroupMemberSub extends SocialGroupMemberUserInfo {
    @Override
    public int getItemType() {
        return SocialGroupMemberUserInfo.Type_Sub;
    }
}
