/*
 * Describes one score with its category, difficulty, artists, edition data and the list of review
 * comments on it.
 */
package com.telroren.models;

import java.util.List;

public class CreatorCustomCommentItem {

    public int categoryId;
    //总谱ID
    public int qupuId;
    //总谱名称
    public String name;
    //副标题
    public String subTitle;
    //点评列表
    public List<QuCommentItem> commentList;
    //难度等级
    public int difficulty;
    //主要艺人
    public List<String> mainArtists;
    //版本
    public Integer edition;
    //总谱扩展信息
    public GuitarChordEditionExt editionExt;
}
