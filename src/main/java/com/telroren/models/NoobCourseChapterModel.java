/*
 * Holds one chapter of the beginner course catalog, with unlock and completion flags, pick counts
 * and its module list. As a MultiItemEntity it appears as a chapter row, or as the diploma entry
 * when id is not positive. The position field chooses the chapter icon.
 */
package com.telroren.models;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroren.guitarworld.R;

import java.util.List;

/**
 * 吉他新手训练营目录-各章节数据
 */
public class NoobCourseChapterModel implements MultiItemEntity {
    public static final int Type_Chapter = 1;
    public static final int Type_Diploma = 2;

    // 接口未返回，说明：第几个章节
    public int position;
    // 章节id
    public int id;
    // 章节标题
    public String title;
    // 是否已上传练习音频
    public boolean isUpload;
    // 是否已解锁
    public boolean unlock;
    // 正在解锁中
    public boolean unlocking;
    // 是否已完成
    public boolean completed;
    public int gotPicks;
    public int unlockPicks;
    public int allPicks;
    // 课时列表
    public List<NoobCourseModuleModel> moduleList;
    // 本章节已学习的时长，单位：毫秒
    public long useTime;

    @Override
    public int getItemType() {
        // id > 0:章节
        // id = 0:毕业证
        return id > 0 ? Type_Chapter : Type_Diploma;
    }

    public boolean needShowGuitar(){
        return isUpload;
    }

    @DrawableRes
    public int getPositionPic(){
        int pic = 0;
        // Only positions 0 to 4 have icons. Position 5 or above, or a negative one, leaves pic at
        // 0, so the caller gets 0 instead of a drawable id.
        switch (position){
            case 0:
                pic = R.drawable.icon_noob_chapter_1;
                break;
            case 1:
                pic = R.drawable.icon_noob_chapter_2;
                break;
            case 2:
                pic = R.drawable.icon_noob_chapter_3;
                break;
            case 3:
                pic = R.drawable.icon_noob_chapter_4;
                break;
            case 4:
                pic = R.drawable.icon_noob_chapter_5;
                break;
        }
        return pic;
    }
}
