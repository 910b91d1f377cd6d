/*
 * Holds a user's social profile as received from the server, plus getters that turn raw codes,
 * tags and timestamps into display text. Online text depends on imState and imStateUpdateTime, and
 * isOfflineMore7Day decides when nothing is shown. The occupation text and the first-occupation
 * getter both read occupationList, which getOccupation() sorts in place. The sort letter and the
 * relationship object are created lazily on first access and kept in their fields.
 */
package com.telroren.models;

import android.text.TextUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.message.util.PinyinIndexUtil;
import com.telroren.utils.TimeUtils;
import com.telroren.utils.UserSession;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 用户社交信息
 */
public class SocialUserInfo {
    public static class UserMyData {
        public int points;
        public int pointsNew;
        public int coins;
    }
    public int uid;
    public int gender;
    public UserMyData myData;
    public int age;
    public long followTotal;
    public long fansTotal;
    public long courseSeriesTotal;
    public long regdate;
    public String username;
    public String avatar;
    public String bio;
    public String area;
    public String reside;
    public String graduateSchool;
    public List<Integer> occupationList;
    public String instrument;
    public int time2;
    public boolean imState;
    public long imStateUpdateTime;
    public List<String> tags;
    public boolean enableAt;
    public long postZan;
    public long socialGroupTotal;

    /**
     * 距离
     */
    public double distance;

    public long socialLastPostTotal;

    /**
     * 发帖总数
     */
    public long socialPostTotal;

    /**
     * 参与小组个数
     */
    public long socialTeamJoinTotal;

    /**
     * 发帖获赞总数
     */
    public long socialZanPostTotal;

    public boolean puListNormal;

    /**
     * 社交隐私设置
     */
    public SocialPrivateConfig privateConfig;

    /**
     * 社交消息通知设置
     */
    public SocialNotificationConfig notificationConfig;

    public long secondProductTotal;

    /**
     * 音谱总数
     */
    public long qupuTotal;

    /**
     * 音谱按乐谱类型进行的分组统计
     * key - qupuType
     * value - 对应数量
     */
    private HashMap<String, Integer> qupuTotalByType;

    /**
     * 吉他谱数量
     */
    public long qupuGuitarTotal;
    /**
     * 钢琴谱数量
     */
    public long qupuPianoTotal;
    /**
     * 数字谱数量
     */
    public long qupuNumberedTotal;

    /**
     * 与该用户的关系
     */
    public SocialRelationship relationship;

    public Integer makeState;

    public SocialTeamCreate socialTeamCreateCount;

    private String firstLetter;

    public String getSortLetter() {
        // Computes the index letter from username once and caches it; a later change to username
        // is not reflected unless the cached value is empty.
        if (TextUtils.isEmpty(firstLetter)) {
            firstLetter = PinyinIndexUtil.getIndexLetter(username);
        }
        return firstLetter;
    }

    /**
     * 当前个人数据对应的Uid是否为当前登录用户的Uid
     */
    public boolean isSelf() {
        return this.uid == UserSession.getUid();
    }

    /**
     * 用户提供的个人签名内容
     */
    public String getActive() {
        // Prefers active, falls back to bio, and uses a fixed placeholder sentence when both are
        // empty.
        return StringUtils.isEmpty(active) ? StringUtils.isEmpty(bio) ? "神秘的他什么都没有留下" : bio : active;
    }

    /**
     * 用户提供的个人签名
     */
    public String active;

    /**
     * 是否制谱者
     */
    public boolean isPuMaker() {
        // A null or empty tag list means no role; otherwise the exact tag string must be present.
        if (null == tags || tags.isEmpty()) return false;

        return tags.contains("maker");
    }

    /**
     * 是教师
     */
    public boolean isTeacher() {
        if (null == tags || tags.isEmpty()) return false;

        return tags.contains("teacher");
    }

    /**
     * 是否二手卖家
     */
    public boolean isSecondSeller() {
        if (null == tags || tags.isEmpty()) return false;

        return tags.contains("second_seller");
    }

    /**
     * 获取第一个职业
     */
    public int getFirstOccupationInt() {
        // Returns -1 when there is no occupation. Because getOccupation() sorts the list in
        // descending order in place, after that call this returns the largest code.
        return occupationList == null || occupationList.isEmpty() ? -1 : occupationList.get(0);
    }

    public SocialRelationship getRelationship() {
        // Creates and stores an empty relationship on first access, so callers never receive null
        // from this getter.
        if (relationship == null) {
            relationship = new SocialRelationship();
        }
        return relationship;
    }

    /**
     * 获取距离文本信息
     */
    public CharSequence getFormatDistance() {
        // 格式化距离
        return NumberFormatUtils.formatKilometers(1, distance);
    }

    /**
     * 获取格式化后的职业信息
     */
    public String getOccupation() {
        if (occupationList == null || occupationList.isEmpty()) return "";

        // 按职业编号降序排列
        Collections.sort(occupationList, (o1, o2) -> o2 - o1);

        // The sort above reorders the field itself. For codes [1, 4, 2] the list becomes [4, 2, 1]
        // and the text holds the labels for 4, 2 and 1, each followed by a space, so the result
        // ends with a trailing space.
        StringBuilder sb =  new StringBuilder();
        for (Integer occupation : occupationList) {
            sb.append(getOccupation(occupation)).append(" ");
        }
        return sb.toString();
    }

    /**
     * 获取格式化后的琴龄信息
     */
    public String getGuitarAge() {
        // time2 codes 1 to 5 map to experience levels from beginner to over five years; any other
        // value, including 0, yields an empty string.
        switch (time2) {
            case 1:
                return "零基础";
            case 2:
                return "半年左右琴龄";
            case 3:
                return "1-2年琴龄";
            case 4:
                return "3-5年琴龄";
            case 5:
                return "5年以上琴龄";
            default:
                return "";
        }
    }

    /**
     * 获取格式化后的琴龄信息
     */
    public String getGuitarAgeWithUnit() {
        switch (time2) {
            case 1:
                return "零基础";
            case 2:
                return "半年左右琴龄";
            case 3:
                return "1-2年琴龄";
            case 4:
                return "3-5年琴龄";
            case 5:
                return "5年以上琴龄";
            default:
                return "";
        }
    }

    /**
     * 获取该用户对应的用户在线状态信息
     */
    public String getOnlineInfo() {
        // Order matters: being online wins, then being offline more than seven days shows nothing,
        // and only after that is the elapsed time formatted.
        if (imState) {
            return "在线";
        }

        if (isOfflineMore7Day()) {
            return "";
        }

        long offlineSeconds = TimeUtils.now() - imStateUpdateTime;
        // An update time ahead of now is clamped to zero elapsed time, so it reads as just online.
        if (offlineSeconds < 0) {
            offlineSeconds = 0;
        }

        // The difference is treated as seconds: under 120 reads as just online, under 3600 shows
        // minutes, under 86400 shows hours, and anything else shows days. For example, 1800 falls
        // in the minutes branch and 7200 in the hours branch.
        if (offlineSeconds < 60 * 2) {
            return "刚刚在线";
        } else if (offlineSeconds < 60 * 60) {
            return TimeUtils.toMinutes(offlineSeconds) + "分钟前在线";
        } else if (offlineSeconds < 60 * 60 * 24) {
            return TimeUtils.toHours(offlineSeconds) + "小时前在线";
        } else {
            return TimeUtils.toDays(offlineSeconds) + "天前在线";
        }
    }

    /**
     * 获取吉他谱的数量
     */
    public int getGuitarCountByType() {
        int count = 0;
        if (qupuTotalByType != null) {
            // Guitar scores are stored under key "0"; a null map or a missing key gives 0. The
            // piano and numbered getters below use keys "2" and "1" the same way.
            Integer integer = qupuTotalByType.get(String.valueOf(0));
            count = integer == null ? 0 : integer;
        }
        return count;
    }

    /**
     * 获取钢琴谱的数量
     */
    public int getPianoCountByType() {
        int count = 0;
        if (qupuTotalByType != null) {
            Integer integer = qupuTotalByType.get(String.valueOf(2));
            count = integer == null ? 0 : integer;
        }
        return count;
    }

    /**
     * 获取数字谱的数量
     */
    public int getNumberedCountByType() {
        int count = 0;
        if (qupuTotalByType != null) {
            Integer integer = qupuTotalByType.get(String.valueOf(1));
            count = integer == null ? 0 : integer;
        }
        return count;
    }

    /**
     * 通过Api返回的Int值格式化职业信息
     */
    public String getOccupation(int occupation) {
        String str = "";
        // Codes 0 to 7 map to labels; any other code returns an empty string.
        switch (occupation) {
            case 0:
                str = "其他";
                break;
            case 1:
                str = "业余玩家";
                break;
            case 2:
                str = "职业乐手";
                break;
            case 3:
                str = "制谱师";
                break;
            case 4:
                str = "吉他老师";
                break;
            case 5:
                str = "乐器商家";
                break;
            case 6:
                str = "音乐博主";
                break;
            case 7:
                str = "乐器从业者";
                break;
        }
        return str;
    }

    /**
     * 处于线下已超过7天
     */
    public boolean isOfflineMore7Day() {
        // Online users and update times in the future are never reported as long offline;
        // otherwise the elapsed time must exceed 7 whole days as counted by TimeUtils.toDays.
        if (this.imState) return false;

        long now = TimeUtils.now();

        if (now < imStateUpdateTime) return false;

        return TimeUtils.toDays(now - imStateUpdateTime) > 7;
    }
}
