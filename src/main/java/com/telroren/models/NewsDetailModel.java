/*
 * Holds one news or feed entry: counters, flags, text, image URLs and optional video fields. As a
 * BaseObservable it pushes comment-count, favorite and like changes to data-bound views. As a
 * MultiItemEntity its item type, derived only from cid, picks the list layout.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroren.guitarworld.BR;

/**
 * Description 新闻详情model
 */
public class NewsDetailModel extends BaseObservable implements MultiItemEntity {

    /**
     * newsId : 动态
     * Id : 分类（1-吉他 2-尤克里里 3-乐谱 4-琴谱 5-活动 6-视频）
     */

    public static final int news_no_img = 0;
    public static final int news_one_img = 1;
    public static final int news_three_imgs = 2;
    public static final int news_big_img = 3;

    public int newsId;
//    分类（1-吉他 2-尤克里里 3-乐谱 4-琴谱 5-活动 6-视频 7-填词大赛 8-逛逛 9-视频 10-编舞大赛）
    public int cid;
    public int categoryId;
    public int pv;
    public int commentNum;
    public int zan;
    public String title;
    public String content;
    public boolean isFavorite;
    public boolean isZan;
    public boolean isHot;
    public String newsTime;
    public String description;
    public String[] picUrl;
    public String videoUrl;
    public String videoTime;
    public String videoContent;

    /**是否参加活动*/
    public int userJoinNum;
    public boolean isCusCheck = false;

    @Bindable
    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
        notifyPropertyChanged(BR.commentNum);
    }

    @Override
    public int getItemType() {
        // cid 5 and 3 map to news_big_img, 2 to news_three_imgs, 4 and 6 to news_one_img, and
        // every other value, such as 0, to news_no_img. For example, cid 6 returns 1.
        if (cid == 5) {
            return news_big_img;
        } else if (cid == 2) {
            return news_three_imgs;
        }
        else if (cid == 3) {
            return news_big_img;
        } else if (cid == 4 || cid == 6) {
            return news_one_img;
        } else {
            return news_no_img;
        }
    }

    /**
     * 置顶/取消置顶 1-置顶 0-取消置顶
     */
    public int top;

    /**
     * 活动是否在实时直播中
     */
    public boolean isPrize;

    @Bindable
    public boolean isFavorite() {
        return isFavorite;
    }

    @Bindable
    public boolean isZan() {
        return isZan;
    }

    /**
     * The bindable property of isFavorite is named favorite, which is why BR.favorite is notified
     * here.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        notifyPropertyChanged(BR.favorite);
    }

    @Bindable
    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
        notifyPropertyChanged(BR.zan);
    }

    public int sortBy;

    /**
     * Like setZan(int), this notifies BR.zan. getZan and isZan both bind as zan, so one
     * notification covers the count and the flag.
     */
    public void setZan(boolean zan) {
        isZan = zan;
        notifyPropertyChanged(BR.zan);
    }
}
