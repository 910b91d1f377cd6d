/*
 * Holds display data for a showcased post or work: author, text, time and video.
 * getCategoryDrawable turns qupuType and qupuCategoryId into a category icon. qupuType picks which
 * category table applies, and the category id then picks the icon within that table.
 */
package com.telroren.models;

import android.graphics.drawable.Drawable;

import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

public class PostShow {
    /**是否展示*/
    public boolean show;
    /*作者*/
    public PostAuthor author;
    /**动态id*/
    public int postId;
    /**内容*/
    public String content;
    /**发布时间*/
    public String createTime;
    /*是否置顶*/
    public int top;
    /**动态时间戳*/
    public long createTimeRaw;
    /**曲谱名*/
    public String qupuName;
    /**曲谱分类id*/
    public int qupuCategoryId;
    /**作品类型：1为曲谱作品，2为钢琴作品*/
    public int qupuType;

    /**标题*/
    public String title;

    /*视频*/
    public String video;
    /*视频信息*/
    public PostVideoExt videoExt;

    public Drawable getCategoryDrawable() {
        // Type 1 ignores the category id and always uses the notation icon. Type 2 uses the piano
        // table, where 21, 22 and anything else map to three icons. Any other type, 0 included,
        // uses the numbered table 1 to 9 below.
        if(qupuType == 1) {
            // 曲谱
            return ResourceUtils.getDrawable(R.drawable.ic_pu_notation);
        }else if (qupuType == 2) {
            // 钢琴
            switch (qupuCategoryId){
                case 21:
                    // 指弹
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_finger);
                case 22:
                    // 弹唱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_sing);
                default:
                    // 其他
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano);
            }
        } else {
            // Worked example: qupuType 0 with category 3 returns ic_pu_category_classical.
            switch (qupuCategoryId) {
                case 1:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_finger);
                case 2:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing);
                case 3:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_classical);
                case 4:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_electric);
                case 5:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_score);
                case 6:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_finger);
                case 7:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_melody);
                case 8:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_solo);
                case 9:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_sing);
                default:
                    // An unknown id, 0 included, falls back to the same icon as category 2.
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing);
            }
        }
    }
}
