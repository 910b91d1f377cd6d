/*
 * Plain data holder that groups a user's detail response into nested sections, each a static class
 * with public fields: Pu counters with a maker profile, course flags and lists, SecondInfoModel
 * order counters and an income total. It has no logic, so callers fill and read the fields
 * directly, and any object or list field stays null when it is not set.
 */
package com.telroren.models;

import java.util.List;

/**
 * 用户详细信息
 */

public class UserDetailInfoModel {

    /**
     * 收款微信支持
     */
    public static final String KEY_CASH_WECHAT_PAY_SUB_MERCHANT = "CASH_WECHAT_PAY_SUB_MERCHANT";

    public MemberModel baseInfo;

    public PuInfoBean puInfo;

    public CourseInfoModel courseInfo;

    public SecondInfoModel secondInfo;

    public OrderInfo orderInfo;

    public List<String> processingItemList;//代办事项列表

    public List<GuitarCoupon> newGiftCouponList;

    public static class PuInfoBean {
        public int allNum;
        public int oftenNum;
        public int notViewNum;
        public int notViewCustomizeOrderNum;

        public PuMakerProfile makerInfo;
    }

    public static class CourseInfoModel {
        public boolean isCourseTeacher;

        /**
         * Boxed Integer, unlike the int counters, so it can be null when no state was set;
         * unboxing it without a check throws.
         */
        public Integer state;

        public int notViewNum;

        /**
         * 已购买列表
         */
        public List<CourseModel> bookOrderList;

        /**
         * 收藏列表
         */
        public List<CourseModel> seriesDetailDtoList;
    }

    public static class SecondInfoModel {
        public int buyOrderNum;
        public int buyOrderNumUnRead;
        public int productOrderNum;
        public int productOrderNumUnRead;
        public int saleOrderNumUnRead;
        public int productFreeOrderNum;
        public int productFreeOrderOnSaleNumUnRead;
        public int productFreeOrderOffSaleNumUnRead;

        /**
         * A long, unlike the int counters beside it.
         */
        public long safeTradeExpireTime;
    }

    public static class OrderInfo {
        /**
         * 收入总计
         */
        public int receivingTotal;
    }
}
