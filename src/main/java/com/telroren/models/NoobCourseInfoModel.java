package com.telroren.models;

import java.util.List;

/**
 * 吉他新手训练营-课程数据
 */
public class NoobCourseInfoModel {
    // 已购买
    public boolean bought;
    // 原价，单位：分
    public int originPrice;
    // 现价，单位：分
    public int price;
    // 已解锁的皮克数量
    public int gotPicks;
    // 总皮克数量
    public int allPicks;
    // 新手训练营作品
    public NoobCourseWorkModel work;
    // 章节列表
    public List<NoobCourseChapterModel> chapterList;
    // 毕业生信息
    public NoobDiplomaInfo completedInfo;
}
