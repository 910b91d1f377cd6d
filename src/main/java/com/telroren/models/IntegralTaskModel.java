/*
 * Describes one points-earning task for a list screen. The source code picks the list item type,
 * icon, reward text and remark line, and type 2 switches the remark to a today's-progress counter.
 * The display helpers only read the public fields and build strings or resource ids from them;
 * none of them changes state. Instances move between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.R;

public class IntegralTaskModel implements MultiItemEntity, Parcelable {

    /**
     * getItemType returns these for a multi-type list adapter: sources 1 and 2 map to
     * ItemType_NoNote, and every other source maps to ItemType_Note.
     */
    public static final int ItemType_Note = 1;
    public static final int ItemType_NoNote = 0;

    private static final String DoTask = "做任务";
    private static final String TaskFinish = "已完成";

    //任务是否完成
    public boolean completed;
    //文字描述
    public String note;
    //文字描述2
    public String subNote;
    //积分
    public int points;
    //类型标识
    public int source;
    //完成次数
    public int timesCompleted;
    //最大完成次数
    public int timesMax;
    //任务类型：2,每日任务
    public int type;

    /**
     * The framework looks up this factory by the exact field name CREATOR to rebuild single
     * instances and arrays.
     */
    public static final Creator<IntegralTaskModel> CREATOR = new Creator<IntegralTaskModel>() {
        @Override
        public IntegralTaskModel createFromParcel(Parcel in) {
            return new IntegralTaskModel(in);
        }

        @Override
        public IntegralTaskModel[] newArray(int size) {
            return new IntegralTaskModel[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them; completed comes back true for any
     * nonzero byte.
     */
    protected IntegralTaskModel(Parcel in) {
        completed = in.readByte() != 0;
        note = in.readString();
        subNote = in.readString();
        points = in.readInt();
        source = in.readInt();
        timesCompleted = in.readInt();
        timesMax = in.readInt();
        type = in.readInt();
    }

    @Override
    public int getItemType() {
        return source == 1 || source == 2? ItemType_NoNote : ItemType_Note;
    }

    public String getPointsString() {
        return String.valueOf(points);
    }

    public String getPointNote() {
        // Source 8 gets a fixed percentage label instead of a number; for any other source, points
        // 20 yields "+20".
        return source == 8? "+曲谱价值10%" : ("+" + points);
    }

    /**
     * Sources 1–7, 11, 12 and 14–17 get a sentence ending in the points count; any other source,
     * such as 8 or 13, falls back to getTaskPrizeDescFromNote.
     */
    public String getTaskPrizeDesc() {
        switch (source) {
            case 1:
                return "邀请好友注册成功，获得" + points + "积分";
            case 2:
                return "邀请好友充值成功，获得" + points + "积分";
            case 3:
                return "社团内发帖，获得" + points + "积分";
            case 4:
                return "评论帖子，获得" + points + "积分";
            case 5:
                return "分享帖子到朋友圈，获得" + points + "积分";
            case 6:
                return "分享帖子到QQ空间，获得" + points + "积分";
            case 7:
                return "完善个人资料，获得" + points + "积分";
            case 11:
                return "成功闯过一关，获得" + points + "积分";
            case 12:
                return "成功通关，获得" + points + "积分";
            case 14:
                return "点赞帖子，获得" + points + "积分";
            case 15:
                return "听音频30分钟，获得" + points + "积分";
            case 16:
                return "浏览视频帖30分钟，获得" + points + "积分";
            case 17:
                return "练习曲谱30分钟，获得" + points + "积分";
            default:
                return getTaskPrizeDescFromNote();
        }
    }

    /**
     * Returns note when StringUtils.isEmpty says it has text; with an empty note, source 8 still
     * gets a generic points sentence and every other source gets an empty string.
     */
    private String getTaskPrizeDescFromNote() {
        if (StringUtils.isEmpty(note)) {
            return source == 8? ("获得" + points + "积分") : "";
        }
        return note;
    }

    public String getDoTaskText() {
        return completed? TaskFinish : DoTask;
    }

    public int getTaskIconRes() {
        // Source 1 shares the default branch, so any source without its own case, for example 9,
        // 10 or 13, shows the source 1 icon.
        switch (source) {
            case 2:
                return R.drawable.icon_integral_task_2;
            case 3:
                return R.drawable.icon_integral_task_3;
            case 4:
                return R.drawable.icon_integral_task_4;
            case 5:
                return R.drawable.icon_integral_task_5;
            case 6:
                return R.drawable.icon_integral_task_6;
            case 7:
                return R.drawable.icon_integral_task_7;
            case 8:
                return R.drawable.icon_integral_task_8;
            case 11:
                return R.drawable.icon_integral_task_11;
            case 12:
                return R.drawable.icon_integral_task_12;
            case 14:
                return R.drawable.icon_integral_task_14;
            case 15:
                return R.drawable.icon_integral_task_15;
            case 16:
                return R.drawable.icon_integral_task_16;
            case 17:
                return R.drawable.icon_integral_task_17;
            case 1:
            default:
                return R.drawable.icon_integral_task_1;
        }
    }

    /**
     * Type 2 marks a task counted per day, which makes getTaskRemark show progress instead of the
     * source text.
     */
    public boolean isLimitTodayTimes() {
        return type == 2;
    }

    public String getTaskRemark() {
        // The daily counter takes precedence over every source rule; timesCompleted 1 and timesMax
        // 3 give "今日完成1/3".
        if (isLimitTodayTimes()) {
            return "今日完成" + timesCompleted + "/" + timesMax;
        }
        // Sources 1 and 2 get no remark, source 7 gets a fixed profile hint, and every other
        // source shows subNote as stored.
        switch (source) {
            case 1:
            case 2:
                return "";
            case 7:
                return "完善个人资料页面中80%以上的内容";
            default:
                return subNote;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeString(note);
        dest.writeString(subNote);
        dest.writeInt(points);
        dest.writeInt(source);
        dest.writeInt(timesCompleted);
        dest.writeInt(timesMax);
        dest.writeInt(type);
    }
}
