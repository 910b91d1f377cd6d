/*
 * Describes one fingerboard practice level: its number, best star, per-question time limit in ms,
 * question count, lock and gift flags. Its derived methods branch only on the level number, giving
 * the question type, start prompt, grade range, grade percent and key type. The Parcel read and
 * write orders match each other and differ from the field order.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.R;
import com.telroren.utils.ResourceUtils;

import java.text.DecimalFormat;

public class FingerboardLevel implements Parcelable {
    private int level; //关卡等级
    private int starBest; //当前关卡最好记录对应的星级
    private long subjectLimitTime; //限制时间 毫秒
    private int subjectTotal; //习题总数
    private long lastPayTime;
    private boolean lock; //关卡是否锁住
    private boolean haveGift;

    /**
     * The sequence is level, total, limit time, starBest, lastPayTime, lock, then haveGift.
     * `writeToParcel` must keep this exact order.
     */
    protected FingerboardLevel(Parcel in) {
        level = in.readInt();
        subjectTotal = in.readInt();
        subjectLimitTime = in.readLong();
        starBest = in.readInt();
        lastPayTime = in.readLong();
        lock = in.readByte() != 0;
        haveGift = in.readByte() != 0;
    }

    public long getLastPayTime() {
        return lastPayTime;
    }

    public int getLevel() {
        return level;
    }

    /**
     * @解释 判断关卡的类型
     */
    public int getLevelType() {
        // Levels 10, 11, 13, 16 and 18 give 2, and 15, 17 and 19 give 3. Every other value gives
        // 1, including 0, negatives and numbers above 20.
        switch (level) {
            case 10:
            case 11:
            case 13:
            case 16:
            case 18:
                return 2;
            case 15:
            case 17:
            case 19:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * @解释 获取关卡开始时的提示信息
     */
    public CharSequence getLevelStartNote() {
        // Gets its prompt from `getLevelType`. Type 1 asks for the note name from a fret, type 2
        // asks for the correct fret from a note, and any other type asks for the wrong fret. Only
        // the second appended piece is red.
        int type = getLevelType();
        if (type == 1) {
            return new SpanUtils()
                    .append("根据品位").append("答音名").setForegroundColor(ResourceUtils.getColor(R.color.color_EF4042)).create();
        }
        if (type == 2) {
            return new SpanUtils()
                    .append("根据音名").append("选出正确品位").setForegroundColor(ResourceUtils.getColor(R.color.color_EF4042)).create();
        }
        return new SpanUtils()
                .append("根据音名").append("选出错误品位").setForegroundColor(ResourceUtils.getColor(R.color.color_EF4042)).create();
    }


    /**
     * @解释 获取关卡对应的最大等级要求
     */
    public int getMaxGrade() {
        // Levels 1 to 4 map to themselves, then mostly in pairs: level 9 gives 7, and 17 gives 11
        // alone. Levels 18 to 20 give 12, and any level outside 1 to 20 gives 0.
        switch (level) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
            case 6:
                return 5;
            case 7:
            case 8:
                return 6;
            case 9:
            case 10:
                return 7;
            case 11:
            case 12:
                return 8;
            case 13:
            case 14:
                return 9;
            case 15:
            case 16:
                return 10;
            case 17:
                return 11;
            case 18:
            case 19:
            case 20:
                return 12;
            default:
                return 0;
        }
    }

    /**
     * @解释 获取最小的等级要求
     */
    public int getMinGrade() {
        // Levels 4 to 20 need at least 1. Levels 1 to 3, and any value outside 1 to 20, give 0.
        switch (level) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * @解释 获取关卡对应的新等级百分比
     */
    public float getNewGradePercent() {
        // The fraction falls with the level, from 0.5 at levels 1 and 2 to 0.1 at levels 17 to 19.
        // Level 20 and any unlisted value give 1, which is 1.0f.
        switch (level) {
            case 1:
            case 2:
                return 0.5f;
            case 3:
                return 0.4f;
            case 4:
                return 0.3f;
            case 5:
            case 6:
                return 0.25f;
            case 7:
            case 8:
                return 0.2f;
            case 9:
            case 10:
                return 0.16f;
            case 11:
            case 12:
                return 0.14f;
            case 13:
            case 14:
                return 0.12f;
            case 15:
            case 16:
                return 0.11f;
            case 17:
            case 18:
            case 19:
                return 0.1f;
            default:
                return 1;
        }
    }

    public int getStarBest() {
        return starBest;
    }

    public long getSubjectLimitTime() {
        return subjectLimitTime;
    }

    public String getSubjectLimitTimeTotal() {
        // The pattern keeps at most two decimals and no trailing zeros. For example, 2500 ms × 3
        // questions is 7500, which gives "7.5", and 3000 × 10 gives "30".
        DecimalFormat df = new DecimalFormat("##.##");
        //需要除以 1000，因为题目中的limitTime是毫秒
        return df.format(subjectLimitTime * subjectTotal / 1000.0f);
    }

    public int getSubjectTotal() {
        return subjectTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(subjectTotal);
        dest.writeLong(subjectLimitTime);
        dest.writeInt(starBest);
        dest.writeLong(lastPayTime);
        dest.writeByte((byte) (lock ? 1 : 0));
        dest.writeByte((byte) (haveGift ? 1 : 0));
    }

    public static final Creator<FingerboardLevel> CREATOR = new Creator<FingerboardLevel>() {
        @Override
        public FingerboardLevel createFromParcel(Parcel in) {
            return new FingerboardLevel(in);
        }

        @Override
        public FingerboardLevel[] newArray(int size) {
            return new FingerboardLevel[size];
        }
    };

    public void setHaveGift(boolean haveGift) {
        this.haveGift = haveGift;
    }

    public void setLastPayTime(long lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setStarBest(int starBest) {
        this.starBest = starBest;
    }

    public void setSubjectLimitTime(long subjectLimitTime) {
        this.subjectLimitTime = subjectLimitTime;
    }

    public void setSubjectTotal(int subject) {
        this.subjectTotal = subject;
    }

    /**
     * @解释 获取总的限制时间
     */
    public long getTotalLimitTime() {
        // The product stays in milliseconds, unlike the seconds string above. For example, 10
        // questions × 3000 ms is 30000.
        return subjectTotal * subjectLimitTime;
    }

    public boolean isHaveGift() {
        return haveGift;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * @解释 获取关卡对应的按键类型
     */
    public int getLevelAKeyType() {
        // Levels 3 to 6 pick 2 or 3 at random, and levels 7, 8, 9, 12, 14 and 20 pick 4 or 5. Each
        // pick has an even chance, so repeat calls for the same level can differ. Every other
        // level gives 1.
        switch (level) {
            case 3:
            case 4:
            case 5:
            case 6:
                return Math.random() >= 0.5 ? 2 : 3;
            case 7:
            case 8:
            case 9:
            case 12:
            case 14:
            case 20:
                return Math.random() >= 0.5 ? 4 : 5;
            default:
                return 1;
        }
    }
}
