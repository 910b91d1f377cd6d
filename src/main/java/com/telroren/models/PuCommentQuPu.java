/*
 * Summary of the score a comment belongs to, with helpers that pick its icon and build a one-line
 * edition description. The icon depends first on type and then on categoryId. The description
 * joins the first main artist, one edition detail and the edition name with · separators, cutting
 * each text part to eight characters.
 */
package com.telroren.models;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.telroren.guitarworld.R;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ResourceUtils;

import java.util.List;

public class PuCommentQuPu {
    public int id;

    public String name;

    public int categoryId;

    public int type;

    public String subTitle;

    public Integer edition;

    public GuitarChordEditionExt editionExt;

    public SocialUserInfo maker;//谱子原作者

    public List<String> mainArtists;

    public Drawable getCategoryDrawable1() {
        // 1是简谱、2是钢琴，其余按分类取图标
        if (type == 1) {
            return ResourceUtils.getDrawable(R.drawable.ic_pu_notation_1);
        } else if (type == 2) {
            // For type 2, only categoryId 21 and 22 have their own piano icons; any other id gets
            // the plain piano icon.
            switch (categoryId) {
                case 21:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_finger_1);
                case 22:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_sing_1);
                default:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_piano_1);
            }
        } else {
            // Any type other than 1 or 2 lands here; categoryId 2 and every unlisted id share the
            // sing icon.
            switch (categoryId) {
                case 1:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_finger_1);
                case 2:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
                case 5:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_score_1);
                case 4:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_electric_1);
                case 3:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_classical_1);
                case 9:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_sing_1);
                case 6:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_double_finger_1);
                case 7:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_melody_1);
                case 8:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_solo_1);
                default:
                    return ResourceUtils.getDrawable(R.drawable.ic_pu_category_sing_1);
            }
        }
    }

    /**
     * Builds a new string on each call; it is empty when no artist, edition detail or edition is
     * present.
     */
    public String getItemEditionInfo() {
        StringBuilder editionInfo = new StringBuilder();
        // Only the first artist is used. Names longer than eight characters are cut to eight
        // followed by ..., so a name of exactly eight is kept whole.
        if (mainArtists != null && !mainArtists.isEmpty()) {
            String first = mainArtists.get(0);
            if (first != null && first.length() > 8) {
                editionInfo.append(first.substring(0, 8));
                editionInfo.append("...");
            } else {
                editionInfo.append(first);
            }
        }

        if (editionExt != null) {
            // Takes the first non-empty value of cover player, cover singer, live name and album
            // name, in that order, and adds nothing if all are empty.
            String content = "";
            if (!TextUtils.isEmpty(editionExt.coverPlayerSource)) {
                content = editionExt.coverPlayerSource;
            } else if (!TextUtils.isEmpty(editionExt.coverSingerSource)) {
                content = editionExt.coverSingerSource;
            } else if (!TextUtils.isEmpty(editionExt.liveName)) {
                content = editionExt.liveName;
            } else if (!TextUtils.isEmpty(editionExt.albumName)) {
                content = editionExt.albumName;
            }

            // e.g. artists [ABCDEFGHIJ] with album Live give ABCDEFGH... · Live. With no artists,
            // the text starts with the separator.
            if (!TextUtils.isEmpty(content)) {
                if (content.length() > 8) {
                    editionInfo.append(" · ");
                    editionInfo.append(content.substring(0, 8));
                    editionInfo.append("...");
                } else {
                    editionInfo.append(" · ");
                    editionInfo.append(content);
                }
            }
        }

        // The edition name comes from AppConfig for the edition id.
        if (edition != null) {
            editionInfo.append(" · ").append(AppConfig.getEditionName(edition));
        }
        return editionInfo.toString();
    }
}
