/*
 * Holds a maker's profile, contract details and activity counters, with two display helpers: one
 * reports whether anything is pending and one masks the idcard value. It is a plain field holder
 * without Parcel support, though its skill field is Parcelable.
 */
package com.telroren.models;

import android.text.TextUtils;

import java.util.List;

public class PuMakerProfile {
    public int uid;
    /**
     * 姓名
     */
    public String realname;
    /**
     * 身份证编号
     */
    public String idcard;
    /**
     * 手机号码
     */
    public String mobile;
    /**
     * 微信号
     */
    public String wechat;
    /**
     * 性别
     */
    public int sex;

    /**
     * 状态
     */
    public Integer state;
    public Integer makeState;
    /**
     * 拒绝原因
     */
    public String refuse;
    /**
     * 头像
     */
    public String avatar;

    /**
     * 申请理由
     */
    public String applyReason;
    /**
     * 身份证复印件图片可以是多张
     */
    public List<String> imgList;
    /**
     * 作品照片
     */
    public List<String> workPic;
    /**
     * 作品视频
     */
    public List<String> workVideo;
    /**
     * 定制罐审核状态
     */
    public int customizeMakeState;
    public boolean gold;
    /**
     * 是否公示
     */
    public boolean publicMobile;
    /**
     * 是否公示
     */
    public boolean publicWechat;
    /**
     * 公示渠道
     */
    public String publishOnExternal;
    /**
     * 账户信息
     */
    public String alipay;
    /**
     * 谱师契约等级
     */
    public int contractLevel;
    /**
     * 谱师契约是否提示徽章更新，false 不提示，true 提示更新
     */
    public boolean contractLevelAllowUpdate;
    /**
     * 谱师契约是否过期，false 未过期，true 已过期
     */
    public boolean contractOverdue;
    /**
     * 谱师契约是否自动续签
     */
    public int contractRenewal;
    /**
     * 谱师契约合同开始日期
     */
    public String contractFromTime;
    /**
     * 谱师契约合同结束日期
     */
    public String contractToTime;
    /**
     * 暂未处理的订单数
     */
    public int notViewedCustomizedOrder;
    /**
     * 今日接单数
     */
    public int soldToday;
    /**
     * 定制罐所有接单数
     */
    public long soldAll;
    /**
     * 今日收益
     */
    public int incomeToday;
    /**
     * 累计已赚收益
     */
    public int incomeAll;
    /**
     * 奖励说明
     */
    public String rewardNote;
    /**
     * 暂未处理的消息数
     */
    public int notViewedNotice;

    /**
     * 定制罐技能信息
     */
    public PuMakerSkill skill;

    /**
     * 定制罐接受订单列表信息
     */
    public List<Integer> customizeAccept;


    /**
     * 图文点赞未读数
     */
    public int socialPostVideoNotViewNum;

    /**
     * 图文点赞最后查看时间
     */
    public long socialPostVideoLastViewTime;


    /**
     * True when either the unviewed custom order count or the unviewed notice count is above zero;
     * socialPostVideoNotViewNum plays no part.
     */
    public boolean haveNotViewMsg() {
        return notViewedCustomizedOrder > 0 || notViewedNotice > 0;
    }

    /**
     * Keeps the first two and the last two characters with fourteen asterisks between, whatever
     * the original length, so an 18-character value stays 18 characters and a 10-character one
     * also becomes 18; a null or empty idcard is returned unchanged.
     */
    public String getIdcardDesensitizationShow(){
        //显示前两位和后两位，中间显示打码字符
        if (!TextUtils.isEmpty(idcard)) {
            return idcard.substring(0,2) + "**************" + idcard.substring(idcard.length() - 2);
        }else {
            return idcard;
        }
    }
}
