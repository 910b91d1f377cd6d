/*
 * Basic data for one exercise lesson: type, subject id and type, video code, and the image and
 * extra resource lists.
 */
package com.telroren.models;

import java.util.List;

/**
 *
 * 吉他新手训练营-课程-和弦音色练习-基本信息
 */
public class NoobCourseTrainBaseInfo {
    public int type;
    // 资源Id
    public String subjectId;
    public int subjectType;
    public String videoCode;
    // 正课右侧紫色主体内所需的gif动图宣传图（需要数字进行拼接命名，0,1,2,3....n进行拼接）
    public List<String> images;
    // 福利课需要用到的额外资源
    public List<String> extra;
}
