/*
 * One score comment or reply, with its rating, author and labels, plus helpers that render it for
 * display. getContentDetails picks a prefix from commentCategory. For author-based prefixes it
 * masks the author's name with getDesensitizationUsername. createTime is formatted as a
 * minute-precision timestamp.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.TimeUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class PuCommentContent {

    public long createTime;

    public long deleteTime;

    public int id;

    public int targetId;

    public String content;

    public int score;

    public int commentCategory;//2:制谱师回复，3:追评，4:平台解释，5:回复 计算内容详情使用

    public int scoreLevel;

    public boolean sysDefault;

    //用户信息
    public SocialUserInfo member;

    //评分标签
    public List<String> labelList;

    /**
     * Maps scores 1 to 4 to their labels; every other value, including 0 and 5, falls through to
     * the top label.
     */
    public String getScoreString() {
        if (score == 1) {
            return "非常差";
        } else if (score == 2) {
            return "很差";
        } else if (score == 3) {
            return "一般";
        } else if (score == 4) {
            return "很满意";
        } else {
            return "非常满意";
        }
    }

    /**
     * 计算显示内容
     */
    public CharSequence getContentDetails() {
        SpanUtils spanUtils = new SpanUtils();
        // Categories other than 2 to 5 match no case, so the result is empty and the content is
        // not shown. In each case the color applies only to the segment just appended, such as the
        // masked name, not to the label or content that follows.
        switch (commentCategory) {
            case 2:
                spanUtils.append("制谱师")
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_99)).append("回复：")
                        .append(content);
                break;
            case 3:
                spanUtils.append(getDesensitizationUsername()).setForegroundColor(ResourceUtils.getColor(R.color.color_99)).append("追评：")
                        .append(content);
                break;
            case 4:
                spanUtils.append("平台解释：").setForegroundColor(ResourceUtils.getColor(R.color.color_52CC72)).append(content);
                break;
            case 5:
                spanUtils.append(getDesensitizationUsername()).setForegroundColor(ResourceUtils.getColor(R.color.color_99)).append("回复：")
                        .append(content);
                break;
        }

        return spanUtils.create();
    }

    /**
     * 创建时间
     */
    public String getCreateTime() {
        return TimeUtils.formatTime(createTime * 1000, "yyyy-MM-dd HH:mm");
    }

    public String getDesensitizationUsername() {
        // With no member the placeholder ** is returned; an empty username is returned unchanged.
        if (member == null) {
            return "**";
        }
        String username = member.username;
        if (StringUtils.isEmpty(username)) {
            return member.username;
        }
        StringBuilder stringBuilder = new StringBuilder(member.username);
        // Masking keeps the first character and, from two characters on, the last one, whatever
        // the hidden length: a becomes a**, ab becomes a**b, and abcdef becomes a**f.
        if (member.username.length() == 1) {
            stringBuilder.append("**");
        } else if (member.username.length() == 2) {
            char headChar = stringBuilder.charAt(0);
            char targetChar = stringBuilder.charAt(1);
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append(headChar);
            stringBuilder.append("**");
            stringBuilder.append(targetChar);
        } else {
            stringBuilder.replace(1, stringBuilder.length() - 1, "**");
        }
        return stringBuilder.toString();
    }
}
