/*
 * Groups configuration values under one root object, with a nested static class for each area:
 * news, course, pu, social and other settings. It also holds a common block, an Android version,
 * second-hand settings and a generic list of key, value and note entries. Every member is a public
 * field with no logic, and any list, array or object that is never assigned stays null.
 */
package com.telroren.models;

import java.util.List;

public class ConfigModel {

    public NewsModel news;
    public AppVersionModel androidVersion;
    public CommonModel common;
    public PuModel pu;
    public CourseConfigModel course;
    public SocialConfig social;
    public OtherModel other;
    public SecondConfigModel second;
    public List<GtConfigModel> gtConfig;

    /**
     * Course settings; each discountConfig entry pairs a buyNum with a discountRate held as a
     * double.
     */
    public static class CourseConfigModel {
        public String viewPageUrl;
        public List<ProblemTypeListBean> problemTypeList;
        public List<DiscountConfig> discountConfig;
    }

    public static class ProblemTypeListBean {
        public int id;
        public String name;
    }

    public static class DiscountConfig {
        public double discountRate;
        public int buyNum;
    }

    public static class NewsModel {
        public String viewPageUrl;
        public List<NewsCategoryListModel> newsCategoryList;
        public List<NewsCidListModel> newsCidList;
    }

    public static class NewsCategoryListModel {
        public int id;
        public String name;
    }

    public static class NewsCidListModel {
        public int id;
        public String name;
    }

    public static class CommonModel {
        public String wechatPayAppId;
        public String inviteLink;
        public String captchaH5;
    }

    /**
     * Several category and option lists here share PuConfigModel as their element type; the other
     * fields hold pricing, printing, binding and comment-label values.
     */
    public static class PuModel {
        public String viewPageUrl;
        public String viewAlbumPageUrl;

        public List<PuConfigModel> categoryList;
        public List<PuConfigModel> singerCategoryList;
        public List<PuConfigModel> editionList;
        public List<PuConfigModel> styleCategoryList;
        public List<PuConfigModel> tuneCategoryList;
        public List<PuConfigModel> rewardOptionList;
        public List<PuConfigModel> transTypeList;
        public PuExpressAmtConfig expressAmtConfig;
        public PuCustomizeConfig customizeConfig;
        public List<PuDiscountConfig> discountConfig;
        public int printMaxPages;
        public int printAmt;

        public List<BindingTemplateModel> bindingTemplateList;
        /**
         * Label arrays are plain String arrays that stay null when unset, so readers need a null
         * check before iterating.
         */
        public String[] commentLabels;
        public int bindingAmt;

        // 设置购买赠送类型
        public PuBoughtGiveConfig boughtGiveConfig;

        /**
         * Provinces appear in two forms, this primitive array and the boxed list below, so each
         * needs its own null and membership check.
         */
        public int[] remoteProvinceList;
        public List<Integer> printDisableProvinces;

        // 评价标签
        public String[] commentPaperLabels;

        public String[] commentAlbumLabels;

        public String[] commentAlbumPaperLabels;

        public String[] commentNumberedLabels;

        // 评价标签 自编曲
        public String[] commentCustomizeLabels;
    }

    /**
     * 其他配置
     */
    public static class OtherModel {
        /**
         * 常见问题页面地址
         */
        public String faqH5;
    }

    /**
     * The int limits here default to 0 when unset, which cannot be told apart from a real zero.
     */
    public static class SocialConfig {
        /**
         * 圈子分享页面地址
         */
        public String postViewPageUrl;

        /**
         * 会员分享页面地址
         */
        public String memberViewPageUrl;

        /**
         * 社团分享页面地址
         */
        public String groupViewPageUrl;

        /**
         * 话题分享页面地址
         */
        public String topicViewPageUrl;

        /**
         * 社团主页分享页面地址
         */
        public String teamViewPageUrl;

        /**
         * 最大关注会员数
         */
        public int maxFollowMember;

        /**
         * 最大加入社团数
         */
        public int groupMemberMaxJoin;

        /**
         * 最大拉黑数
         */
        public int maxBlacklistMember;

        /**
         * 创建社团所需粉丝数
         */
        public int teamCreateFansTotal;

        /**
         * 创建社团所需最近发公开圈子数
         */
        public int teamCreateLastPostTotal;
    }

    /**
     * A generic key, value and note entry; gtConfig is a plain list, so finding a given key means
     * scanning it.
     */
    public static class GtConfigModel {
        /**
         * 类型
         */
        public String key;

        /**
         * 值
         */
        public String value;

        /**
         * 备注
         */
        public String note;
    }
}
