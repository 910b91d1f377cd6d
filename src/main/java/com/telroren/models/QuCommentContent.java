/*
 * Holds one comment or sub-comment and turns it into display text. getContentDetails picks a
 * prefix by commentCategory and tints only that prefix. For follow-ups and replies it shows the
 * name from getDesensitizationUsername. commentSubDtoList nests more items of this same type,
 * which QuCommentItem merges into its reply list.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class QuCommentContent {
    public int id;

    public int uid;
    public long deleteTime;
    public String createTime;
    public String username;
    public String avatar;
    public String content;
    public int commentCategory;//评论类型 2 制谱师回复 3 追评 4 平台解释 5 回复
    public int customizeUserType;
    public List<QuCommentContent> commentSubDtoList;

    /**
     * In SpanUtils, a color set right after an append applies only to that piece, so the name or
     * label is tinted and the body stays plain. Any category outside 2 to 5 appends nothing and
     * returns empty text.
     */
    public CharSequence getContentDetails() {
        SpanUtils spanUtils = new SpanUtils();
        switch (commentCategory) {
            case 2:
                spanUtils.append("制谱师").setForegroundColor(ResourceUtils.getColor(R.color.color_99)).append("回复：").append(content);
                break;
            case 3:
                spanUtils.append(getDesensitizationUsername()).setForegroundColor(ResourceUtils.getColor(R.color.color_99)).append("追评：").append(content);
                break;
            case 4:
                spanUtils.append("平台解释：").setForegroundColor(ResourceUtils.getColor(R.color.color_52CC72)).append(content);
                break;
            case 5:
                spanUtils.append(getDesensitizationUsername()).setForegroundColor(ResourceUtils.getColor(R.color.color_99)).append("回复：").append(content);
                break;
        }

        return spanUtils.create();
    }

    /**
     * Masks the username: "a" becomes "a**", "ab" becomes "a**b", "alice" becomes "a**e". A name
     * that StringUtils.isEmpty treats as empty is returned unchanged.
     */
    public String getDesensitizationUsername() {
        if (StringUtils.isEmpty(username)) {
            return username;
        }

        StringBuilder sb = new StringBuilder(username);
        if (username.length() == 1) {
            sb.append("**");
        } else if (username.length() == 2) {
            // A two-character name has no middle span for replace to act on, so the builder is
            // emptied and rebuilt with the stars between the two characters.
            char first = sb.charAt(0);
            char last = sb.charAt(1);
            sb.delete(0, sb.length());
            sb.append(first).append("**").append(last);
        } else {
            // Swaps every character between the first and the last for two stars, so any name
            // longer than two comes out four characters long.
            sb.replace(1, sb.length() - 1, "**");
        }

        return sb.toString();
    }
}
