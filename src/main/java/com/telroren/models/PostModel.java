/*
 * Models a feed post in three roles. It is a data-binding observable whose counter setters notify
 * bound views. It is a MultiItemEntity whose getItemType picks a list layout from club, image and
 * video data. It is a Parcelable that flattens its nested author, club, video and permission
 * objects. Most display getters first branch on whether video is empty, which separates video
 * posts from image or text posts.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroren.commonmodule.utils.CollectionUtil;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.TimeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PostModel extends BaseObservable implements MultiItemEntity, Parcelable {

    /*图片类型*/
    public static final int Type_Pic_0 = 0;
    /**
     * The Type_Pic values are item types chosen by image count. Type_Pic_4 is used for four or
     * more images.
     */
    public static final int Type_Pic_1 = 1;
    public static final int Type_Pic_2 = 2;
    public static final int Type_Pic_3 = 3;
    public static final int Type_Pic_4 = 4;

    /**视频 - 竖屏*/
    public static final int Type_Video_Portrait = 99;
    /**视频 - 横屏*/
    public static final int Type_Video_LandSpace = 100;

    /**指定社团 - 推荐社团*/
    public static final int Type_Index_Recommend_Club = 101;

    /*朋友圈类型定义*/
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /*作者*/
    public PostAuthor author;

    /*介绍*/
    public String summary;
    /*评论数*/
    public int comment;
    /*内容*/
    public String content;
    /*发布时间*/
    public String createTime;
    /*转发数*/
    public int forward;
    /**是否收藏**/
    public boolean favorSet;
    /*图片*/
    public List<String> images;
    /**社团列表*/
    public List<SocialClubModel> clubModelList;
    /**是否无任务奖励*/
    public boolean noTaskPrize;
    /*视频播放次数*/
    public int play;
    /*朋友圈id*/
    public int postId;
    /*朋友圈浏览量*/
    public int pv;
    /*关联课程ID*/
    public int relationCourseId;
    /*关联曲谱ID*/
    public int relationQupuId;
    /*关联商品ID*/
    public int relationSecondProductId;
    /*朋友圈状态*/
    public int state;
    /*标题*/
    public String title;
    /*所属社团信息*/
    public PostTeamInfo teamInfo;
    /*朋友圈类型*/
    @Type
    public int type;
    /*更新时间*/
    public long updateTime;
    /*视频*/
    public String video;
    /*视频信息*/
    public PostVideoExt videoExt;
    /**距离*/
    public double distance;
    /*删除时间*/
    public long deleteTime;
    /*点赞数*/
    public int zan;
    /*是否点赞*/
    public boolean zanSet;
    /**朋友圈操作权限*/
    public PostAction action;

    /**获取视频播放或图片浏览次数*/
    public String getPostViewTimes(){
        // A post with no video reports its page views (pv). A video post reports its play count.
        if(StringUtils.isEmpty(video)){
            return String.valueOf(pv);
        }

        return String.valueOf(play);
    }

    /**获取视频播放或图片浏览次数 - drawable*/
    @DrawableRes
    public int getPostViewDrawable(){
        // Picks its icon with the same video check as getPostViewTimes, so the icon and the number
        // always match.
        if(StringUtils.isEmpty(video)){
            return R.drawable.icon_post_view_times;
        }

        return R.drawable.icon_post_video_play_times;
    }

    /**获取动态的分享标题*/
    public String getShareTitle(){
        // Non-video posts share their title, even when it is null. Video posts use summary, or a
        // fixed slogan when summary is empty.
        if(StringUtils.isEmpty(video)){
            return title;
        }

        if(StringUtils.isEmpty(summary)){
            return "乐音之家，有关吉他的一切！";
        }
        return summary;
    }

    /**获取动态的分享主图*/
    public String getSharePicUrl(){
        // A video post uses its cover, or the default logo when videoExt is missing. Any other
        // post uses its first image, or the same logo when there are no images.
        if(!StringUtils.isEmpty(video)){
            if(videoExt == null){
                return "https://static.example/images/logo.png";
            }
            return videoExt.coverUrl;
        }

        if(images != null && !images.isEmpty()){
            return images.get(0);
        }

        return "https://static.example/images/logo.png";
    }

    /**获取分享的对象 - 动态内容*/
    public String getShareContent(){
        if(!StringUtils.isEmpty(video)){
            // This branch and the empty-summary branch below both read author.username, so author
            // must be set on these paths.
            return "来自用户：" + author.username;
        }

        if(StringUtils.isEmpty(summary)){
            return "来自用户：" + author.username;
        }

        // A summary longer than 100 chars is cut to its first 100. For example, a 150-char summary
        // keeps chars 0 to 99.
        if(summary.length() > 100){
            return summary.substring(0, 100);
        }

        return summary;
    }

    /**获取动态的卡片顶栏标题*/
    public String getClubTopText() {
        if(StringUtils.isEmpty(video)){
            // 非视频动态时使用动态标题
            return title;
        }

        if(StringUtils.isEmpty(summary)){
            return "【视频】";
        }

        return summary;
    }

    /**动态更新时间文本*/
    public String getUpdateTimeText() {
        // Buckets by deltaSeconds. Under 60 gives "just now", which also covers a negative delta.
        // Under 3600 gives minutes and under 86400 gives hours. For example, 7200 reaches
        // getHours(7200). Under 172800 gives yesterday and under 259200 gives the day before.
        // Under 604800 gives a weekday. Anything older shows month and day in the same year, or a
        // full date otherwise.
        long currentMillis = TimeUtils.now();
        long deltaSeconds = currentMillis - updateTime;    // 时间间隔 - 秒

        if (deltaSeconds < 60) {
            return ResourceUtils.getString(R.string.justNow);
        } else if (deltaSeconds < 60 * 60) {
            return ResourceUtils.getString(R.string.minutesAgo, TimeUtils.getMinutes(deltaSeconds));
        } else if (deltaSeconds < 60 * 60 * 24) {
            return ResourceUtils.getString(R.string.hoursAgo, TimeUtils.getHours(deltaSeconds));
        } else if (deltaSeconds < 60 * 60 * 24 * 2) {
            return ResourceUtils.getString(R.string.yesterday);
        } else if (deltaSeconds < 60 * 60 * 24 * 3) {
            return ResourceUtils.getString(R.string.beforeYesterday);
        } else if (deltaSeconds < 60 * 60 * 24 * 7) {
            return TimeUtils.formatWeekday(updateTime);
        } else {
            if(TimeUtils.isSameYear(currentMillis, updateTime)){
                return TimeUtils.formatMonthDay(updateTime * 1000);
            }
            return TimeUtils.formatDate(updateTime * 1000);
        }
    }

    @Override
    public int getItemType() {
        // A non-empty club list takes priority over every media check, so a club post with video
        // still uses the recommend-club layout.
        if(clubModelList != null && !clubModelList.isEmpty()){
            // 指定社团推荐动态
            return Type_Index_Recommend_Club;
        }
        // A null or blank video leads to the image-count branch. Otherwise the video branch below
        // runs: height <= width, which includes square videos, gives the landscape layout, and a
        // missing videoExt gives the portrait layout.
        if(StringUtils.isNullOrBlank(video)){
            // 普通动态（图片或纯文字）
            if(CollectionUtil.isListEmpty(images)){
                return Type_Pic_0;
            }

            if(images.size() == 1){
                return Type_Pic_1;
            }

            if(images.size() == 2){
                return Type_Pic_2;
            }

            if(images.size() == 3){
                return Type_Pic_3;
            }

            return Type_Pic_4;
        }

        // 视频动态
        if(videoExt != null && videoExt.height <= videoExt.width){
            // 横屏视频
            return Type_Video_LandSpace;
        }

        // 竖屏视频
        return Type_Video_Portrait;
    }

    /**获取去掉换行的简介*/
    public String getFilterSummary(){
        if(!TextUtils.isEmpty(summary)){
            // Only "\n" is removed; any "\r" stays in place. A null or empty summary is returned
            // unchanged.
            return summary.replaceAll("\n","");
        }
        return summary;
    }

    @Bindable
    public int getComment() {
        return comment;
    }

    @Bindable
    public int getZan() {
        return zan;
    }

    @Bindable
    public boolean isFavorSet() {
        return favorSet;
    }

    @Bindable
    public boolean isZanSet() {
        return zanSet;
    }

    /**
     * These setters update bound views. Writing the public field directly changes the value
     * without notifying those views.
     */
    public void setComment(int comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    public void setFavorSet(boolean favorSet) {
        this.favorSet = favorSet;
        notifyPropertyChanged(BR.favorSet);
    }

    public void setZan(int zan) {
        this.zan = zan;
        notifyPropertyChanged(BR.zan);
    }

    public void setZanSet(boolean zanSet) {
        this.zanSet = zanSet;
        notifyPropertyChanged(BR.zanSet);
    }

    public CharSequence getFormatCommentNum(){
        return NumberFormatUtils.formatWanCompact(comment);
    }
    public CharSequence getFormatForwardNum(){
        return NumberFormatUtils.formatWanCompact(forward);
    }
    public CharSequence getFormatZanNum(){
        return NumberFormatUtils.formatWanCompact(zan);
    }

    public CharSequence getFormatDistance(){
        return "距离" + NumberFormatUtils.formatKilometers(1, distance);
    }

    public PostModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field written here must be read back in the same position by the constructor below.
        // Inserting, removing or reordering a field on only one side shifts every later read.
        // Booleans are written as single bytes.
        dest.writeParcelable(this.author, flags);
        dest.writeInt(this.comment);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeInt(this.forward);
        dest.writeStringList(this.images);
        dest.writeInt(this.play);
        dest.writeInt(this.postId);
        dest.writeInt(this.pv);
        dest.writeInt(this.relationCourseId);
        dest.writeInt(this.relationQupuId);
        dest.writeInt(this.relationSecondProductId);
        dest.writeInt(this.state);
        dest.writeString(this.summary);
        dest.writeParcelable(this.teamInfo, flags);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeLong(this.updateTime);
        dest.writeString(this.video);
        dest.writeParcelable(this.videoExt, flags);
        dest.writeInt(this.zan);
        dest.writeParcelable(this.action, flags);
        dest.writeByte((byte) (favorSet ? 1 : 0));
        dest.writeByte((byte) (zanSet ? 1 : 0));
        dest.writeLong(deleteTime);
        dest.writeDouble(distance);
        dest.writeByte((byte) (this.noTaskPrize ? 1 : 0));
    }

    protected PostModel(Parcel in) {
        // Each nested object is read with its own class's loader and may come back null when null
        // was written.
        this.author = in.readParcelable(PostAuthor.class.getClassLoader());
        this.comment = in.readInt();
        this.content = in.readString();
        this.createTime = in.readString();
        this.forward = in.readInt();
        this.images = in.createStringArrayList();
        this.play = in.readInt();
        this.postId = in.readInt();
        this.pv = in.readInt();
        this.relationCourseId = in.readInt();
        this.relationQupuId = in.readInt();
        this.relationSecondProductId = in.readInt();
        this.state = in.readInt();
        this.summary = in.readString();
        this.teamInfo = in.readParcelable(PostTeamInfo.class.getClassLoader());
        this.title = in.readString();
        this.type = in.readInt();
        this.updateTime = in.readLong();
        this.video = in.readString();
        this.videoExt = in.readParcelable(PostVideoExt.class.getClassLoader());
        this.zan = in.readInt();
        this.action = in.readParcelable(PostAction.class.getClassLoader());
        this.favorSet = in.readByte() != 0;
        this.zanSet = in.readByte() != 0;
        deleteTime = in.readLong();
        distance = in.readDouble();
        this.noTaskPrize = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PostModel> CREATOR = new Parcelable.Creator<PostModel>() {
        @Override
        public PostModel createFromParcel(Parcel source) {
            return new PostModel(source);
        }

        @Override
        public PostModel[] newArray(int size) {
            return new PostModel[size];
        }
    };
}
