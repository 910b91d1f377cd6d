/*
 * Binds one course row of the cart and marks promoted courses with an icon after the title. It
 * forwards three taps to the shared listener: the check circle, the row body and the coupon area.
 */
package com.telroren.guitarworld.shopping.weight;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ItemShoppingCarCourseBinding;
import com.telroren.models.ShoppingCarMultiItem;

/**
 * 课程商品
 */
public class CourseCartViewHolder extends CartViewHolder {

    public CourseCartViewHolder(@NonNull ItemShoppingCarCourseBinding binding) {
        super(binding.getRoot());
        setBinding(binding);
    }

    @Override
    public void bind(ShoppingCarMultiItem item, int position) {
        getBinding().setVariable(BR.shoppingCarCourse, item);
        getBinding().executePendingBindings();

        // Only when promotion is set is the title rebuilt as the title, a space and the promotion
        // icon; other rows keep the text set by data binding.
        if (item.course.promotion != null) {
            setText(R.id.item_course_title, new SpanUtils()
                    .append(item.course.title)
                    .append(" ")
                    .appendImage(R.drawable.icon_promotion_shopping_car, 2)
                    .create()
            );
        }

        ViewBindingAdapters.setClickListener(getView(R.id.item_course_circle_click), () -> onCourseCheckClick(item));
        // A tap on the row body calls onCourseDelete with the course, while a tap on the check
        // circle calls onCourseClick with both the item and the course.
        ViewBindingAdapters.setClickListener(getView(R.id.item_course_layout), () -> onCourseClick(item));
        // The coupon area passes no item, so the listener only learns through onShopClick that it
        // was tapped.
        ViewBindingAdapters.setClickListener(getView(R.id.shopping_car_coupon_layout), this::onCouponClick);
    }

    private void onCourseCheckClick(ShoppingCarMultiItem item) {
        if (listener != null) {
            listener.onCourseClick(item, item.course);
        }
    }

    private void onCourseClick(ShoppingCarMultiItem item) {
        if (listener != null) {
            listener.onCourseDelete(item.course);
        }
    }

    private void onCouponClick() {
        if (listener != null) {
            listener.onShopClick();
        }
    }
}
