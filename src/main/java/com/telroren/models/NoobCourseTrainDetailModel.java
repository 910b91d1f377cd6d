package com.telroren.models;

import java.util.List;

/**
 * 吉他新手训练营-单个课时详情-和弦音色练习或者吉他入门-窗花旋律练习-数据
 */
public class NoobCourseTrainDetailModel {

    // 基本信息
    public NoobCourseTrainBaseInfo courseInfo;
    // 阿里云视频地址
    public AliyunVodModel aliyunVodInfo;
    // 课时内容-和弦音色练习解析内容
    public List<NoobCourseChordTrainContent> subjectContent;
    // 课时内容-窗花旋律练习解析内容
    public NoobCourseMIDITrainContent subjectContentMidi;
}
