/*
 * Holds the beginner course tree of chapters, modules and sections in one lazily created shared
 * instance, answers lookups on that tree, and provides a press-to-shrink touch effect that the
 * dialogs use. initCourseInfo must run first: it appends extra chapters, numbers each chapter's
 * position, sets unlock flags and then stores the tree. Until it runs, the null-checked lookups
 * return null, an empty list or zeros. Id lookups chain downwards: getSectionById goes through
 * getModuleById, which goes through getChapterById, and each returns null when its level is
 * absent. The given model object is stored as is, so changes such as setCourseWork are seen by
 * every holder of it.
 */
package com.telroren.guitarworld.noob.config;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.blankj.TouchUtils;
import com.telroren.models.NoobCourseChapterModel;
import com.telroren.models.NoobCourseInfoModel;
import com.telroren.models.NoobCourseModuleModel;
import com.telroren.models.NoobCourseSectionModel;
import com.telroren.models.NoobCourseWorkModel;
import com.telroren.models.NoobDiplomaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 小白入门课程配置管理类
 */
public class NoobCourseManager {

    /**
     * Scale used by applyPressScale; 0.9 shrinks the view to 90% of its size while it is pressed.
     */
    private static final float DEFAULT_PRESS_SCALE = 0.9f;

    /**
     * Stronger press scale used by the result dialogs; 0.8 shrinks a button to 80%.
     */
    public static final float PRESS_SCALE = 0.8f;

    /**
     * Created on the first getInstance call and reused after that, so courseInfo is shared by
     * every caller.
     */
    private static NoobCourseManager instance;
    private NoobCourseInfoModel courseInfo;
    /**
     * Length in milliseconds of both the shrink animation and the restore animation.
     */
    private final long animDuration = 75L;

    private NoobCourseManager() {
    }

    public static NoobCourseManager getInstance() {
        if (instance == null) {
            instance = new NoobCourseManager();
        }
        return instance;
    }

    /**
     * 检测目标之前是否有未完成的课程
     *
     * @param position 目标游标
     */
    public boolean hasIncompleteBefore(int position) {
        // Scans list indexes 0 to position-1, which equal the chapter.position values set in
        // initCourseInfo, so position 0 returns false. Example: if the chapter at index 1 is not
        // completed, any position of 2 or more returns true.
        for (int i = 0; i < position; i++) {
            if (!courseInfo.chapterList.get(i).completed) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取测试列表名称
     */
    @NonNull
    public List<String> getQuizTitles() {
        List<String> quizTitleList = new ArrayList<>();
        if (courseInfo == null || CollectionUtil.isListEmpty(courseInfo.chapterList)) {
            return quizTitleList;
        }

        // Titles are collected in tree order. A module of type 2 adds its own title, a type 0
        // module adds the titles of its type 2 sections, and other module types add nothing.
        for (NoobCourseChapterModel chapter : courseInfo.chapterList) {
            if (chapter.moduleList == null) {
                continue;
            }

            for (NoobCourseModuleModel module : chapter.moduleList) {
                if (module.type == 2) {
                    quizTitleList.add(module.title);
                } else if (module.type == 0) { // 含小节的课程模块
                    for (NoobCourseSectionModel section : module.sectionList) {
                        if (section.type == 2) {
                            quizTitleList.add(section.title);
                        }
                    }
                }
            }
        }

        return quizTitleList;
    }

    /**
     * 根据id获取对应的章节
     */
    public NoobCourseChapterModel getChapterById(int chapterId) {
        if (courseInfo == null || CollectionUtil.isListEmpty(courseInfo.chapterList)) {
            return null;
        }

        // Returns the first chapter whose id matches; the appended opening chapter is found with
        // Integer.MAX_VALUE.
        for (NoobCourseChapterModel chapter : courseInfo.chapterList) {
            if (chapterId == chapter.id) {
                return chapter;
            }
        }

        return null;
    }

    /**
     * 获取结业证信息
     */
    public NoobDiplomaInfo getCompletedDiploma() {
        if (courseInfo == null) {
            return null;
        }

        return courseInfo.completedInfo;
    }

    /**
     * 查找第一个类型为1的课程模块或小节，
     * 返回 {章节id, 课程id, 小节id}，未找到的位置为0
     */
    @NonNull
    public int[] getFirstPendingIds() {
        // Slots are {chapter id, module id, section id}. A slot left at 0 means not found, and a
        // hit on a whole module leaves the section slot at 0.
        int[] ids = new int[]{0, 0, 0};

        if (courseInfo == null || CollectionUtil.isListEmpty(courseInfo.chapterList)) {
            return ids;
        }

        NoobCourseModuleModel targetModule = null;
        NoobCourseSectionModel targetSection = null;
        // Search order is chapter, then module, then section, so the earliest type 1 entry wins.
        // Example: if chapter 5's module 7 is of type 0 and its section 9 is the first type 1
        // entry, the result is {5, 7, 9}.
        for (NoobCourseChapterModel chapter : courseInfo.chapterList) {
            if (chapter.moduleList == null) {
                continue;
            }

            targetModule = null;
            targetSection = null;
            for (NoobCourseModuleModel module : chapter.moduleList) {
                if (module.type == 1) {
                    ids[0] = chapter.id;
                    ids[1] = module.id;

                    return ids;
                } else if (module.type == 0) { // 含小节的课程模块
                    for (NoobCourseSectionModel section : module.sectionList) {
                        if (section.type == 1) {
                            targetModule = module;
                            targetSection = section;
                            break;
                        }
                    }
                }

                // 找到则退出
                if (targetModule != null) {
                    // Stops scanning this chapter's modules once a section has matched, so a later
                    // module cannot replace it.
                    break;
                }
            }

            // 找到则退出
            if (targetModule != null) {
                ids[0] = chapter.id;
                ids[1] = targetModule.id;
                ids[2] = targetSection.id;

                break;
            }
        }

        return ids;
    }

    public NoobCourseInfoModel getCourseInfo() {
        return courseInfo;
    }

    /**
     * 根据id获取对应的课程
     */
    public NoobCourseModuleModel getModuleById(int chapterId, int moduleId) {
        // The chapter lookup comes first, so an unknown chapterId yields null even when the module
        // id exists in another chapter.
        NoobCourseChapterModel courseChapter = getChapterById(chapterId);
        if (courseChapter == null || CollectionUtil.isListEmpty(courseChapter.moduleList)) {
            return null;
        }

        for (NoobCourseModuleModel module : courseChapter.moduleList) {
            if (moduleId == module.id) {
                return module;
            }
        }

        return null;
    }

    /**
     * 获取下一节课程信息
     *
     * @param chapterId 章节id
     * @param moduleId  当前课程id
     */
    public NoobCourseModuleModel getNextModule(int chapterId, int moduleId) {
        NoobCourseChapterModel courseChapter = getChapterById(chapterId);
        if (courseChapter == null || CollectionUtil.isListEmpty(courseChapter.moduleList)) {
            return null;
        }

        int size = courseChapter.moduleList.size();
        NoobCourseModuleModel module;
        // Looks only inside the given chapter, so the last module gives null rather than the next
        // chapter's first module. Example: with module ids [3, 4, 8], moduleId 4 gives module 8
        // and moduleId 8 gives null.
        for (int i = 0; i < size; i++) {
            module = courseChapter.moduleList.get(i);
            if (moduleId == module.id) {
                int nextPosition = i + 1;
                if (nextPosition < size) {
                    return courseChapter.moduleList.get(nextPosition);
                }
            }
        }

        return null;
    }

    /**
     * 根据id获取对应的课程小节
     */
    public NoobCourseSectionModel getSectionById(int chapterId, int moduleId, int sectionId) {
        NoobCourseModuleModel courseModule = getModuleById(chapterId, moduleId);
        if (courseModule == null || CollectionUtil.isListEmpty(courseModule.sectionList)) {
            return null;
        }

        for (NoobCourseSectionModel section : courseModule.sectionList) {
            if (sectionId == section.id) {
                return section;
            }
        }

        return null;
    }

    /**
     * 获取课程作业配置信息
     */
    public NoobCourseWorkModel getCourseWork() {
        if (courseInfo == null) {
            return null;
        }

        return courseInfo.work;
    }

    /**
     * 初始化课程信息
     */
    public void initCourseInfo(final NoobCourseInfoModel courseInfo) {
        // Appends a synthetic opening chapter marked isUpload straight into the given model's
        // list, plus a blank chapter when completedInfo exists. Each call on the same model
        // appends them again.
        final NoobCourseChapterModel openingChapter = new NoobCourseChapterModel();
        openingChapter.title = "开始弹唱";
        openingChapter.isUpload = true;
        openingChapter.id = Integer.MAX_VALUE;
        courseInfo.chapterList.add(openingChapter);

        if (courseInfo.completedInfo != null) {
            final NoobCourseChapterModel completedChapter = new NoobCourseChapterModel();
            courseInfo.chapterList.add(completedChapter);
        }

        // Single pass in list order. A non-upload chapter with id 1 or more folds its completed
        // flag into preCompleted, and an upload chapter is unlocked only if every such earlier
        // chapter is completed. Example: chapters 1 (completed) and 2 (not completed) leave the
        // opening chapter locked. The unlock flag of non-upload chapters is not set here.
        boolean preCompleted = true;
        NoobCourseChapterModel chapter;
        for (int i = 0; i < courseInfo.chapterList.size(); i++) {
            chapter = courseInfo.chapterList.get(i);
            // Position equals the list index, which hasIncompleteBefore relies on.
            chapter.position = i;
            if (chapter.isUpload) {
                chapter.unlock = preCompleted;
            } else {
                if (chapter.id >= 1) {
                    preCompleted = preCompleted && chapter.completed;
                }
            }
        }

        // The model kept here includes the appended chapters, so getCourseInfo returns the changed
        // list.
        this.courseInfo = courseInfo;
    }

    public void applyPressScale(final View view) {
        bindPressScale(view, DEFAULT_PRESS_SCALE);
    }

    /**
     * Replaces any touch listener already set on the view. A press animates the scale down to the
     * given scale, and the end of the gesture animates it back to 1; each animation takes
     * animDuration.
     */
    public void bindPressScale(final View view, final float scale) {
        if (view == null) return;

        view.setOnTouchListener(new TouchUtils.OnTouchUtilsListener() {

            @Override
            public boolean onDown(View v, int x, int y, MotionEvent event) {

                v.animate().
                        scaleX(scale).
                        scaleY(scale).
                        setDuration(animDuration).
                        start();

                return false;
            }

            @Override
            public boolean onMove(View v, int x, int y, int moveX, int moveY, int deltaX, int deltaY, int offset, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onStop(View v, int x, int y, int moveX, int moveY, int deltaX, int deltaY, int offset, MotionEvent event) {

                v.animate().
                        scaleX(1f).
                        scaleY(1f).
                        setDuration(animDuration).
                        start();

                return false;
            }
        });
    }

    /**
     * Ignored before initCourseInfo, because there is no model yet to hold the work.
     */
    public void setCourseWork(NoobCourseWorkModel model) {
        if (courseInfo == null) {
            return;
        }

        courseInfo.work = model;
    }
}
