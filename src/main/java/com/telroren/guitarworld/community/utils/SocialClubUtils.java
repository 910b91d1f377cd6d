/*
 * Holds two helpers for the club screens. One shows a toast at the top of the screen with the
 * user's member number. The other updates an existing club model in place from newly loaded data.
 */
package com.telroren.guitarworld.community.utils;

import com.telroren.commonmodule.utils.blankj.ToastUtils;

import android.view.Gravity;
import android.widget.Toast;

import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;

public class SocialClubUtils {

    /**
     * 显示吉友社变化的toast
     * @param fansCount 吉友社的第几位成员
     */
    public static void showClubMemberToast(long fansCount) {
        com.telroren.commonmodule.utils.blankj.ToastUtils.showShortWithIcon("恭喜你成为本社团第" + fansCount + "位成员！", Toast.LENGTH_LONG, Gravity.TOP, R.drawable.bg_toast_green, R.color.white);
    }


    /**
     * 复制吉友社数据
     *
     * @param oldClub 原吉友社数据
     * @param newClub 新吉友社数据
     */
    public static void copyClubInfo(SocialClubModel oldClub, SocialClubModel newClub) {
        // Overwrites twelve fields of oldClub with newClub's values, so every holder of oldClub
        // sees the new data. Object fields end up shared by reference, and any other fields of
        // oldClub keep their values. Neither argument may be null.
        oldClub.applyDesc = newClub.applyDesc;
        oldClub.applyInfo = newClub.applyInfo;
        oldClub.joinType = newClub.joinType;
        oldClub.memberOnlineTotal = newClub.memberOnlineTotal;
        oldClub.memberTotal = newClub.memberTotal;
        oldClub.name = newClub.name;
        oldClub.note = newClub.note;
        oldClub.pic = newClub.pic;
        oldClub.president = newClub.president;
        oldClub.state = newClub.state;
        oldClub.teamMemberInfo = newClub.teamMemberInfo;
        oldClub.action = newClub.action;
    }
}
