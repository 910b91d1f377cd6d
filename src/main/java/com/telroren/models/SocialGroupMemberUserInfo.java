/*
 * Describes one group member and is also the base type for every row in the member list, since
 * MultiItemEntity lets an adapter choose a layout from getItemType. Real members report Type_User,
 * and subclasses override getItemType with the other constants. Role checks compare the role
 * string with Owner, Admin or Member and drive the admin action label and the badge icon. Mute
 * state compares mutedRelieveTime with a server time, and the sort letter is derived from the
 * display name and cached.
 */
package com.telroren.models;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.message.util.PinyinIndexUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 微聚会成员
 */
public class SocialGroupMemberUserInfo implements MultiItemEntity {

    public int uid;
    public String username;
    public String avatar;
    public String role; //成员身份 Owner/Admin/Member
    public String nameCard; //群名片
    public long joinTime;
    public long vipExpireTime;
    public List<String> tags;

    /**
     * 微聚会ID
     */
    public long groupId;
    /**
     * 禁言
     */
    public long mutedRelieveTime;

    public boolean isAtAll;

    public String msgFlag;

    @Override
    public int getItemType() {
        // Subclasses override this; the type constants must stay distinct so that each row kind
        // maps to one layout.
        return Type_User;
    }

    /**
     * 成员
     */
    public static final int Type_User = 1;
    /**
     * 类型：添加 (微聚会成员详情页用于占位显示 “添加” )
     */
    public static final int Type_Add = 2;
    /**
     * 类型：减少(微聚会成员详情页用于占位显示 “减少” )
     */
    public static final int Type_Sub = 3;
    /**
     * 类型：文字(已加入/未加入)
     */
    public static final int Type_Text = 4;
    /**
     * 类型：添加管理
     */
    public static final int Type_AddManager = 5;
    /**
     * 字母标题
     */
    public static final int Type_Letter = 6;

    /**
     * 是否群主
     */
    public boolean isOwner() {
        return StringUtils.equalsContent(role, "Owner");
    }

    /**
     * 是否管理员
     */
    public boolean isManager() {
        return StringUtils.equalsContent(role, "Admin");
    }


    /**
     * 是否普通成员
     */
    public boolean isMember() {
        return StringUtils.equalsContent(role, "Member");
    }

    /**
     * 获取成员昵称
     */
    public String getMemberName() {
        // Falls back to username when StringUtils.isEmpty judges nameCard empty.
        if (StringUtils.isEmpty(nameCard))
            return username;

        return nameCard;
    }

    /**
     * 设置/解除管理员
     */
    @StringRes
    public int getAdminStringRes() {
        // Owners get 0, meaning no admin action string; any role other than Owner or Admin,
        // including null, gets the make-admin string.
        if (isOwner())
            return 0;

        if (isManager())
            return R.string.relieve_admin;

        return R.string.make_admin;
    }

    /**
     * 禁言/解除禁言
     */
    @StringRes
    public int getMuteStringRes(long serverTime) {
        // The label shows the action available now: unmute while muted, mute otherwise.
        return isMuting(serverTime) ? R.string.relieve_muted : R.string.muted;

    }

    /**
     * 是否禁言中
     */
    public boolean isMuting(long serverTime) {
        return mutedRelieveTime > serverTime;
    }

    /**
     * 名片用户标签
     */
    @DrawableRes
    public int getLabelRes() {
        if (isOwner()) {
            return R.drawable.icon_group_label_owner;
        } else if (isManager()) {
            return R.drawable.icon_group_label_manager;
        } else {
            // Plain members and unknown roles get 0, meaning no badge.
            return 0;
        }
    }

    /**
     * 首字母分类
     */
    private String firstLetter;

    public String getSortLetter() {
        // The letter is computed from getMemberName on the first call and cached. A later change
        // to nameCard or username does not update it, and an empty result is recomputed on each
        // call.
        if (TextUtils.isEmpty(firstLetter)) {
            firstLetter = PinyinIndexUtil.getIndexLetter(getMemberName());
        }

        return firstLetter;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
