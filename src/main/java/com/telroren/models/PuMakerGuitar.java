/*
 * Describes one sheet made by a maker and turns its type, categoryId, subtitle, credits and
 * edition into display icons, labels and text. The type picks the family: 1 and 2 get their own
 * icons and labels, and every other type value uses the guitar category table.
 * getCategoryDrawable1 and getCategoryText follow the same branching and the same fallback, so a
 * new category needs adding to both. Nothing here is Parcelable.
 */
package com.telroren.models;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.AppConfig;

import java.util.List;

public class PuMakerGuitar {

    public int id;
    public int type;
    public String subTitle;
    public String name;
    public List<String> singers;
    public List<String> authors;
    public List<String> lyricists;
    public int price;
    public int pageCount;
    /**
     * 谱状态
     */
    public int state;
    public int categoryId;
    /**
     * 编辑/制作中 是否是定制罐
     */
    public boolean isCustomized;
    /**
     * 谱子创建时间
     */
    public String createTime;

    /**
     * 版本字段
     * */
    public Integer edition;

    public String refuseReason;
    public int sales;
    public int allIncome;

    /**
     * For type 2, categoryId 21 and 22 get their own piano icons and any other id the generic
     * piano icon; for types other than 1 and 2, ids 1 through 9 each have an icon and anything
     * else falls through to the sing icon. Example: type 0 with categoryId 6 gives the
     * double-finger icon.
     */
    public Drawable getCategoryDrawable1() {
        if (type==1) {
            return ResourceUtils.getDrawable(R.drawable.ic_pu_notation_1);
        } else if (type==2) {
            switch (categoryId) {
                case 21://独奏钢琴谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_finger_1);
                case 22://弹唱钢琴谱
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_sing_1);
                default:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_1);
            }
        }
        switch (categoryId) {
            case 3://古典吉他谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_classical_1);
            case 2://弹唱吉他谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
            case 4://电吉他吉他谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_electric_1);
            case 1://指弹吉他谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_finger_1);
            case 7://单旋律吉他谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_melody_1);
            case 5://乐队总谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_score_1);
            case 9://弹唱双吉他谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_sing_1);
            case 6://独奏双吉他谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_finger_1);
            case 8://solo片段吉他谱
                return ResourceUtils.getDrawable(R.drawable.ic_pu_category_solo_1);
        }
        return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
    }
    /**
     * These three checks cover types 0, 1 and 2 only; a type of 3 makes all three false.
     */
    public boolean isGuitarPu(){
        return type == 0;
    }
    public boolean isPianoPu(){
        return type == 2;
    }
    public boolean isNationPu(){
        return type == 1;
    }
    /**
     * Mirrors the branching of getCategoryDrawable1; an unknown categoryId outside types 1 and 2
     * returns "弹唱吉他谱", the same label as id 2.
     */
    public  String getCategoryText(){
        if (type==1) {
            return "简谱";
        } else if (type==2) {
            switch (categoryId) {
                case 21:
                    return "独奏钢琴谱";
                case 22:
                    return "弹唱钢琴谱";
                default:
                    return "钢琴谱";
            }
        }
        switch (categoryId) {
            case 1:
                return "指弹吉他谱";
            case 2:
                return "弹唱吉他谱";
            case 3:
                return "古典吉他谱";
            case 4:
                return "电吉他吉他谱";
            case 5:
                return "乐队总谱";
            case 6:
                return "独奏双吉他谱";
            case 7:
                return "单旋律吉他谱";
            case 8:
                return "solo片段吉他谱";
            case 9:
                return "弹唱双吉他谱";
        }
        return "弹唱吉他谱";
    }
    /**
     * Returns the plain name when subTitle is null or blank; otherwise appends a space and the
     * subtitle, and SpanUtils styles that last appended segment grey at 14 dp while the name keeps
     * its default style.
     */
    public CharSequence getName(){
        if (!StringUtils.isNullOrBlank(subTitle)) {
            return new SpanUtils()
                    .append(name)
                    .append(" "+subTitle)
                    .setForegroundColor(Color.parseColor("#666666"))
                    .setFontSize(14,true)
                    .create();
        }else{
            return name;
        }
    }
    /**
     * Starts with singers, or with authors only when singers is null or empty; every entry is
     * followed by a space, so singers ["A","B"] with albumName "X" and no edition give "A B  · X".
     */
    public String getEditionInfoSting(){
        StringBuilder builder = new StringBuilder();
        if (singers != null && !singers.isEmpty()) {
            for (String singer : singers) {
                builder.append(singer).append(" ");
            }
        } else if (authors != null) {
            for (String author : authors) {
                builder.append(author).append(" ");
            }
        }
        // Only the first non-empty of coverPlayerSource, coverSingerSource, liveName and albumName
        // is added.
        if (editionExt != null) {
            if (!TextUtils.isEmpty(editionExt.coverPlayerSource)){
                builder.append(" · ").append(editionExt.coverPlayerSource);
            }else if (!TextUtils.isEmpty(editionExt.coverSingerSource)){
                builder.append(" · ").append(editionExt.coverSingerSource);
            }else if (!TextUtils.isEmpty(editionExt.liveName)){
                builder.append(" · ").append(editionExt.liveName);
            }else if (!TextUtils.isEmpty(editionExt.albumName)){
                builder.append(" · ").append(editionExt.albumName);
            }
        }
        // Any non-null edition, including 0, is appended with its AppConfig name.
        if (edition != null) {
            builder.append(" · ").append(AppConfig.getEditionName(edition));
        }
        return builder.toString();
    }

    /**
     * Read by getEditionInfoSting; when null, no cover or source segment is added.
     */
    public GuitarChordEditionExt editionExt;




}
