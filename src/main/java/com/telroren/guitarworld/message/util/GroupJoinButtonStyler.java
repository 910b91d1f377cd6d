/*
 * Maps a group's membership, capacity, join option and pending application to one of six join
 * states, then styles a join control to match. applyJoinButtonStyle styles a bordered button
 * through its fill colour, and applyJoinTextStyle styles a plain text view through text colour and
 * a stroke background. Both call getJoinState and split the states into an unavailable set (1, 2,
 * 6) and an actionable set (3, 4, 5). They differ in their labels and in how the joined state is
 * shown.
 */
package com.telroren.guitarworld.message.util;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.models.SocialGroupModel;
import com.telroren.utils.ResourceUtils;
import com.telroren.widgets.border.BorderTextView;

/**
 * 群聊加入按钮样式
 */
public class GroupJoinButtonStyler {

    /**
     * Resolved once when the class is first loaded, so resources must be reachable by then; only
     * applyJoinTextStyle reads these two, while the button method looks its colours up on every
     * call.
     */
    private static final int activeColor = ResourceUtils.getColor(R.color.color_52CC72);
    private static final int disabledColor = ResourceUtils.getColor(R.color.color_D8D8D8);

    private GroupJoinButtonStyler() {
    }

    /**
     * 加入按钮
     */
    public static void applyJoinButtonStyle(BorderTextView tvJoin, @NonNull SocialGroupModel model) {
        // getJoinState returns only values 1 to 6, so one of the two branches always runs and
        // every state sets text, colour and the enabled flag.
        int joinState = getJoinState(model);
        if (joinState == 1 || joinState == 2 || joinState == 6) {
            // 已加入/人数已满/不允许加入
            if (joinState == 1) {
                tvJoin.setText(ResourceUtils.getString(R.string.applyJoinGroup_joined));
                tvJoin.setLayout_fill_color(ResourceUtils.getColor(R.color.color_52CC72));
                // Unlike the text style, a joined group keeps the button green and enabled here,
                // so taps still reach any click listener on it.
                tvJoin.setEnabled(true);
            } else if (joinState == 2) {
                tvJoin.setText(ResourceUtils.getString(R.string.groupFull));
                tvJoin.setLayout_fill_color(ResourceUtils.getColor(R.color.color_D8D8D8));
                tvJoin.setEnabled(false);
            } else {
                tvJoin.setText(ResourceUtils.getString(R.string.applyJoinGroup_no));
                tvJoin.setLayout_fill_color(ResourceUtils.getColor(R.color.color_D8D8D8));
                tvJoin.setEnabled(false);
            }
        } else if (joinState == 3 || joinState == 4 || joinState == 5) {
            // 立即加入/申请加入/已申请加入
            tvJoin.setLayout_fill_color(ResourceUtils.getColor(R.color.color_52CC72));
            // All three actionable states share the green fill and enabled flag; only the label
            // below differs.
            tvJoin.setEnabled(true);
            if (joinState == 3) {
                tvJoin.setText(ResourceUtils.getString(R.string.joinGroupNow));
            } else if (joinState == 4) {
                tvJoin.setText(ResourceUtils.getString(R.string.applyJoinGroup));
            } else if (joinState == 5) {
                tvJoin.setText(ResourceUtils.getString(R.string.applyJoinGroup_ed));
            }
        }
    }

    /**
     * 加入文本
     */
    public static void applyJoinTextStyle(TextView tvJoin, @NonNull SocialGroupModel model) {
        int joinState = getJoinState(model);
        if (joinState == 1 || joinState == 2 || joinState == 6) {
            // All three unavailable states, joined included, get grey text, a grey stroke and a
            // disabled view; only the label differs.
            tvJoin.setTextColor(disabledColor);
            tvJoin.setBackgroundResource(R.drawable.bg_stroke_d8d8d8_radius_13);
            tvJoin.setEnabled(false);
            // 已加入/人数已满/不允许加入
            if (joinState == 1) {
                tvJoin.setText(ResourceUtils.getString(R.string.applyJoinGroup_joined));
            } else if (joinState == 2) {
                tvJoin.setText(ResourceUtils.getString(R.string.groupFull));
            } else {
                tvJoin.setText(ResourceUtils.getString(R.string.applyJoinGroup_no));
            }
        } else if (joinState == 3 || joinState == 4 || joinState == 5) {
            tvJoin.setTextColor(activeColor);
            tvJoin.setBackgroundResource(R.drawable.bg_stroke_52cc72_radius_13);
            tvJoin.setEnabled(true);
            // 立即加入/申请加入/已申请加入
            if (joinState == 3) {
                // The text style uses the shorter join and applyJoin labels, whereas the button
                // uses joinGroupNow and applyJoinGroup; the applied label is shared.
                tvJoin.setText(ResourceUtils.getString(R.string.join));
            } else if (joinState == 4) {
                tvJoin.setText(ResourceUtils.getString(R.string.applyJoin));
            } else if (joinState == 5) {
                tvJoin.setText(ResourceUtils.getString(R.string.applyJoinGroup_ed));
            }
        }
    }

    /**
     * 获取群加入状态，1-已加入，2-人数已满，3-立即加入，4-申请加入，5-已申请加入，6-不允许加入
     */
    public static int getJoinState(@NonNull SocialGroupModel model) {
        // The checks run in priority order and the first match wins: membership beats everything,
        // so a member of a full group gets 1, not 2.
        if (model.memberInfo != null) {
            return 1;
        }

        // A group counts as full once memberNum reaches maxMemberNum, e.g. 50 of 50 gives 2 even
        // when applications are open; with a maxMemberNum of 0, any member count counts as full.
        if (model.memberNum >= model.maxMemberNum) {
            return 2;
        }

        if (StringUtils.equalsContent(model.applyJoinOption, "DisableApply")) {
            return 6;
        }

        if (StringUtils.equalsContent(model.applyJoinOption, "NeedPermission")) {
            SocialGroupApplyInfo applyInfo = model.applyInfo;
            // An application in state 0 counts as already applied and gives 5; no application, or
            // any other state such as 2, falls through to 4.
            if (applyInfo != null && applyInfo.state == 0) {
                return 5;
            }

            return 4;
        }

        // Any applyJoinOption other than the two checked values means the user can join at once.
        return 3;
    }

}
