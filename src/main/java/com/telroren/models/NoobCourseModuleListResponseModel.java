/*
 * Wraps the module list returned for a single chapter.
 */
package com.telroren.models;

import java.util.List;

/**
 * 吉他新手训练营进度中，单章节下详情数据
 */
public class NoobCourseModuleListResponseModel {
    public List<NoobCourseModuleModel> list;
}
