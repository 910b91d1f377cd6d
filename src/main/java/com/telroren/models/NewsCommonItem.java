/*
 * Represents one comment, with its author, quoted text, like count and nested sub-comments of the
 * same type. It extends BaseObservable, so like changes made through the setZan overloads reach
 * data-bound views. getReplayContent flattens commentSubDto into one styled block.
 */
package com.telroren.models;

import android.graphics.Color;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;

import java.util.List;

public class NewsCommonItem extends BaseObservable {

    public int id;
//    1：新闻、2：琴谱、3：尤克里里、4：乐谱、5：帖子、6：活动、9：视频、10：编舞大赛、11：课程
    public int commentId;
    public int uid;
    public String avatar;
    public String username;
    public String content;
    public String quote;
    public String quoteUsername;
    public int parentId;
    public int zan;
    public int replyNum;
    public String createTime;
    public int newsId;
    public List<NewsCommonItem> commentSubDto;
    public int repeatId;
    public int prizeCoins;
    public boolean isGood;

    public boolean isZan;

    @Bindable
    public int getZan() {
        return zan;
    }

    @Bindable
    public boolean isZan() {
        return isZan;
    }

    /**
     * Both setters notify BR.zan. Data binding names the property zan for getZan and for isZan
     * alike, so one notification refreshes views bound to either the count or the liked flag.
     */
    public void setZan(int zan) {
        this.zan = zan;
        notifyPropertyChanged(BR.zan);
    }

    public void setZan(boolean zan) {
        isZan = zan;
        notifyPropertyChanged(BR.zan);
    }

    public CharSequence getReplayContent(){
        if (commentSubDto == null || commentSubDto.isEmpty()){
            return "";
        }
        SpanUtils spanUtils = new SpanUtils();
        for (int i = 0; i < commentSubDto.size(); i++) {
            NewsCommonItem item = commentSubDto.get(i);
            // Each entry starts with the author name in grey. Entries with isGood get an extra
            // orange tag before the plain content.
            spanUtils.append(item.username + " : ").setForegroundColor(Color.parseColor("#666666"));
            if (item.isGood){
                spanUtils.append("[优质评论]").setForegroundColor(Color.parseColor("#EB6E46"));
            }
            spanUtils.append(item.content);
            // Two newlines go between entries and none after the last, so three entries get two
            // blank-line gaps.
            if (i < commentSubDto.size() - 1) {
                spanUtils.append("\n\n");
            }
        }
        return spanUtils.create();
    }
}
