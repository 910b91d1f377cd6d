/*
 * Carries one singer's list entry and formats its popular score titles into a single short
 * bracketed line.
 */
package com.telroren.models;

import java.util.List;

public class SingerItemModel {
    public String name;
    public String avatar;
    public String letter;
    public int num;
    /**
     * 热门曲谱
     */
    public List<String> hotPuList;

    public int salesMonth;

    public String getHotPuListName() {
        if (hotPuList == null || hotPuList.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (String s : hotPuList) {
            int length = sb.length();
            length += s.length();
            // The check counts the text built so far plus this title, brackets excluded. A title
            // that is too long is skipped rather than ending the loop, so a later shorter title
            // can still fit.
            if (length < 20) {
                sb.append("《").append(s).append("》");
            }
        }

        return sb.toString();
    }
}
