/*
 * Describes one module of a beginner-course chapter, or a section row when type is positive, and
 * supplies the drawables, colors and progress strings a row binds to. Backgrounds use a rounded or
 * an oval shape depending on the row kind. They turn green when completed, and the container is
 * dark or grey depending on unlock. clone returns a shallow field copy.
 */
package com.telroren.models;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.List;

/**
 * 吉他新手训练营进度中，单章节下单课时详情
 */
public class NoobCourseModuleModel implements MultiItemEntity, Cloneable {
    public static final int Type_Module = 1;
    public static final int Type_Section = 2;

    // 单节课id
    public int id;
    // 课时id
    public String subjectId;
    // 课时类型（1-讲解 2-案例 3-练习 4-总结 5-考级视频）
    public int subjectType;
    // 课时标题
    public String title;
    // 教学视频秀场id
    public String videoCode;
    // 是否收费资源
    public boolean free;
    // 是否已解锁
    public boolean unlock;
    // 是否已完成
    public boolean completed;
    // 正课右侧紫色主体内所需的gif动图宣传图（需要数字进行拼接命名，0,1,2,3....n进行拼接）
    public List<String> images;
    // 福利课需要用到的额外资源
    public List<String> extra;
    // 课时列表
    public List<NoobCourseSectionModel> sectionList;
    // 已解锁的皮克数量
    public int gotPicks;
    // 总皮克数量
    public int allPicks;
    public int type;
    public long useTime;

    /**
     * Also true when both counts are 0, so a module with no picks counts as full.
     */
    public boolean fullPicks(){
        return gotPicks == allPicks;
    }

    @Override
    public int getItemType() {
        // Any positive type is a section row, and 0 or below is a module row. For example, type 3
        // gives Type_Section.
        return type > 0 ? Type_Section : Type_Module;
    }

    @DrawableRes
    public int getItemViewBg(){
        // Module rows keep the white rounded shape until completed. Section rows always get an
        // oval, green when completed and white otherwise.
        int res = R.drawable.bg_white_radius_11;
        if (getItemType() == Type_Module){
            if (completed){
                res = R.drawable.bg_6fc13e_radius_11;
            }
        }else {
            if (completed){
                res = R.drawable.bg_6fc13e_oval;
            }else {
                res = R.drawable.bg_white_oval;
            }
        }
        return res;
    }

    @DrawableRes
    public int getContainerViewBg(){
        int res;
        if (getItemType() == Type_Module){
            res = unlock ? R.drawable.bg_0c2648_radius_5 : R.drawable.bg_dcdcdc_radius_5;
        }else {
            res = unlock ? R.drawable.bg_0c2648_oval : R.drawable.bg_dcdcdc_oval;
        }
        return res;
    }

    @ColorInt
    public int getTitleColor(){
        int res;
        if (completed){
            res = ResourceUtils.getColor(R.color.color_6FC13E);
        }else {
            res = ResourceUtils.getColor(R.color.white);
        }
        return res;
    }

    /**
     * Only type 3 shows picks. Type 2 shows the example, and types 1 and 2 show video.
     */
    public boolean needShowPicks(){
        return type == 3;
    }

    @DrawableRes
    public int getPicksBg(){
        return completed ? R.drawable.bg_6fc13e_radius_23 : R.drawable.bg_white_radius_23;
    }
    @DrawableRes
    public int getVideoRes(){
        return completed ? R.drawable.icon_noob_video_finish : R.drawable.icon_noob_video;
    }

    public String getPickProgressText(){
        // Collected over total picks, e.g. 3 of 5 gives "3/5".
        return gotPicks + "/" + allPicks;
    }

    public String getModuleProgressText(){
        int moduleCount;
        // If CollectionUtil.isListEmpty reports the list empty, the text is "0/0". Otherwise the
        // completed sections are counted, e.g. 2 done of 5 gives "2/5".
        if (CollectionUtil.isListEmpty(sectionList)){
            moduleCount = 0;
        }else {
            moduleCount = sectionList.size();
        }
        int finishCount = 0;
        if (moduleCount > 0){
            for (NoobCourseSectionModel model : sectionList){
                if (model.completed){
                    finishCount++;
                }
            }
        }
        return finishCount + "/" + moduleCount;
    }

    @ColorInt
    public int getPickProgressColor(){
        // Gold marks a full pick count, as decided by fullPicks.
        return fullPicks() ? ResourceUtils.getColor(R.color.color_F2CB51) : ResourceUtils.getColor(R.color.white);
    }

    public boolean needShowExample(){
        return type == 2;
    }
    public boolean needShowVideo(){
        return type == 1 || type == 2;
    }

    @NonNull
    @Override
    public NoobCourseModuleModel clone() {
        try {
            // The copy shares images, extra and sectionList with the original, so editing those
            // lists affects both.
            return (NoobCourseModuleModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new NoobCourseModuleModel();
        }
    }
}
