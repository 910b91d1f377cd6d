/*
 * Names one chord exercise and lists its string presses.
 */
package com.telroren.models;

import java.util.List;

/**
 *
 * 吉他新手训练营-`课程-和弦音色练习`-学习内容
 */
public class NoobCourseChordTrainContent {
    public String name;
    public List<NoobCoursePressStringInfo> pressList;
}
