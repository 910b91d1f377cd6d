/*
 * One row of a multi-type cart list. Each constructor fixes the row kind: a section title or an
 * item row, for ShoppingCarItem rows or for courses, or an empty placeholder. getItemType reports
 * that kind so a list adapter can choose a layout. Item rows get their price from getPayPrice,
 * which prefers an override set through setPayPrice and otherwise reads the price from the course
 * or the ShoppingCarItem.
 */
package com.telroren.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShoppingCarMultiItem implements MultiItemEntity
{
    public static final int QUPU_TITLE_TYPE = 1;
    public static final int QUPU_ITEM_TYPE = 2;
    public static final int COURSE_TITLE_TYPE = 3;
    public static final int COURSE_ITEM_TYPE = 4;
    public static final int EMPTY_TYPE = 5;
    // 选中状态
    public boolean isChoice;

    // 曲谱商品数
    public int guitarItemCount = 0;

    // 课程包商品数
    public int courseItemCount = 0;

    // 课程包特惠 true:包含在优惠范围内
    public boolean coursePromotion;

    // 待购买曲谱购物车项
    public ShoppingCarItem carItemPu;

    // 是否是一组数据的最后一项
    public boolean isBottom = false;

    /**
     * Boxed so that null means no override has been set. Once setPayPrice is called, no method
     * clears it back to null.
     */
    private Integer payPrice; // 支付金额变更

    // 课程信息
    public CourseModel course;

    // 是否显示课程优惠券
    public boolean courseCouponShow;

    // 课程优惠券金额
    public int courseCouponAmt;

    /**
     * Final and set once by each constructor. The no-argument constructor yields the empty
     * placeholder.
     */
    private final int itemType;

    public ShoppingCarMultiItem()
    {
        this.itemType = EMPTY_TYPE;
    }

    public ShoppingCarMultiItem(int guitarItemCount, boolean isChoice)
    {
        this.guitarItemCount = guitarItemCount;
        this.isChoice = isChoice;
        this.itemType = QUPU_TITLE_TYPE;
    }

    public ShoppingCarMultiItem(ShoppingCarItem carItemPu, boolean isBottom, boolean isChoice)
    {
        this.carItemPu = carItemPu;
        this.isBottom = isBottom;
        this.isChoice = isChoice;
        this.itemType = QUPU_ITEM_TYPE;
    }

    public ShoppingCarMultiItem(boolean coursePromotion, int courseItemCount, boolean isChoice)
    {
        this.coursePromotion = coursePromotion;
        this.courseItemCount = courseItemCount;
        this.isChoice = isChoice;
        this.itemType = COURSE_TITLE_TYPE;
    }

    public ShoppingCarMultiItem(CourseModel course, boolean isBottom, boolean isChoice)
    {
        this.course = course;
        this.isBottom = isBottom;
        this.isChoice = isChoice;
        this.courseCouponShow = false;
        this.courseCouponAmt = 0;
        this.itemType = COURSE_ITEM_TYPE;
    }

    @Override
    public int getItemType()
    {
        return itemType;
    }

    /**
     * Multiplying by a long widens the result, so the product is computed as a long: a price of 30
     * gives 3000.
     */
    public long getPayPoints(){
        return getPayPrice() * 100L;
    }

    /**
     * Precedence runs from the override, to the course selling price, to the item's relationCourse
     * pricePackage, to the item's own price. Title and empty rows with no override return 0.
     */
    public int getPayPrice(){
        if (payPrice == null) {
            if (course != null) {
                return course.getSellingPrice();
            } else {
                if (carItemPu != null) {
                    GuitarChordItem puDetailDto = carItemPu.puDetailDto;
                    if (puDetailDto != null) {
                        if (puDetailDto.relationCourse != null) {
                            return puDetailDto.relationCourse.pricePackage;
                        } else {
                            return puDetailDto.price;
                        }
                    }
                }
            }

            return 0;
        }else {
            return payPrice;
        }
    }

    public CharSequence getTitle(){
        if (carItemPu != null) {
            // Requires puDetailDto to be non-null whenever carItemPu is set, because it is
            // dereferenced without a check here.
            return carItemPu.puDetailDto.getNameSubTitle();
        }else if (course != null){
            return course.title;
        }

        // Title rows and empty rows give an empty title.
        return "";
    }

    public void setPayPrice(int payPrice)
    {
        this.payPrice = payPrice;
    }
}
