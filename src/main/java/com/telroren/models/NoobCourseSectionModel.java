/*
 * Describes one section under a beginner-course module and the view resources its row binds to. It
 * always uses oval backgrounds: green or white by completed, and dark or grey by unlock. Type
 * decides the extras: 3 shows picks, 2 shows the example, and 1 or 2 show video.
 */
package com.telroren.models;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.util.List;

/**
 * 吉他新手训练营进度中，单节课下节的详情
 */
public class NoobCourseSectionModel implements Cloneable {
    // 课时ID，如Tutorial1-1
    public String subjectId;
    // 课时类型（1-讲解 2-案例 3-练习 4-总结 5-考级视频）
    public int subjectType;
    // 课时标题
    public String title;
    // 教学视频秀场id
    public String videoCode;
    // 是否已完成
    public boolean completed;
    /**
     * Chooses between the dark and the grey container in getContainerViewBg.
     */
    public boolean unlock;
    // 正课右侧紫色主体内所需的gif动图宣传图（需要数字进行拼接命名，0,1,2,3....n进行拼接）
    public List<String> images;
    // 福利课需要用到的额外资源
    public List<String> extra;
    public int id;
    // 已解锁的皮克数量
    public int gotPicks;
    // 总皮克数量
    public int allPicks;
    public int type;
    public long useTime;

    @DrawableRes
    public int getItemViewBg(){
        return completed ? R.drawable.bg_6fc13e_oval : R.drawable.bg_white_oval;
    }

    @DrawableRes
    public int getContainerViewBg(){
        return unlock ? R.drawable.bg_0c2648_oval : R.drawable.bg_dcdcdc_oval;
    }

    @ColorInt
    public int getTitleColor(){
        // Completed sections get the green title and all others a white one, matching the module
        // rows.
        return completed ? ResourceUtils.getColor(R.color.color_6FC13E) : ResourceUtils.getColor(R.color.white);
    }

    /**
     * 是否显示皮克
     */
    public boolean needShowPicks(){
        return type == 3;
    }

    @DrawableRes
    public int getPicksBg(){
        return completed ? R.drawable.bg_6fc13e_radius_23 : R.drawable.bg_white_radius_23;
    }

    public boolean needShowVideo(){
        return type == 1 || type == 2;
    }

    public boolean needShowExample(){
        return type == 2;
    }

    @DrawableRes
    public int getVideoRes(){
        return completed ? R.drawable.icon_noob_video_finish : R.drawable.icon_noob_video;
    }

    @NonNull
    @Override
    public NoobCourseSectionModel clone() {
        try {
            // The copy shares the images and extra lists with the original, so changing their
            // contents affects both.
            return (NoobCourseSectionModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new NoobCourseSectionModel();
        }
    }
}
