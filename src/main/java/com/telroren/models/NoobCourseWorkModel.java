/*
 * Holds a learner's beginner-course work with its rating and review, and maps the rating to a
 * badge drawable.
 */
package com.telroren.models;

import androidx.annotation.DrawableRes;

import com.telroren.guitarworld.R;

import java.util.Locale;

/**
 * 吉他新手训练营-作品-数据
 */
public class NoobCourseWorkModel {
    // 作品地址
    public String url;
    // 封面图
    public String cover;
    // 作品名
    public String name;
    // 评级：SSS(完美)、SS(紫签)、S、A、B
    public String score;
    // 状态：0-冷淡、1-沸腾、2-毕业呈
    public int state;
    // 评语
    public String comment;
    // 作品上传时间
    public int uploadTime;
    // 作品精选标记时间
    public long goodWorkFlagTime;

    /**
     * Wraps the name in Chinese book-title marks for display.
     */
    public String getShowName(){
        return "《" + name + "》";
    }

    @DrawableRes
    public int getScoreDrawable(){
        // A null score, or any value other than SSS, SS, S or A, falls back to the B badge.
        if (score == null){
            return R.drawable.icon_selected_work_b;
        }

        // Upper-casing with Locale.ROOT makes the match case-insensitive regardless of device
        // language, so "ss" gives the SS icon.
        String upperStr = score.toUpperCase(Locale.ROOT);
        if ("SSS".equals(upperStr)){
            return R.drawable.icon_selected_work_sss;
        }
        if ("SS".equals(upperStr)){
            return R.drawable.icon_selected_work_ss;
        }
        if ("S".equals(upperStr)){
            return R.drawable.icon_selected_work_s;
        }
        if ("A".equals(upperStr)){
            return R.drawable.icon_selected_work_a;
        }
        return R.drawable.icon_selected_work_b;
    }
}
