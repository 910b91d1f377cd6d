/*
 * Shows a course-group title row through data binding and turns taps on its select-all control
 * into a group check on the shared cart listener.
 */
package com.telroren.guitarworld.shopping.weight;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ItemShoppingCarCourseTitleBinding;
import com.telroren.models.ShoppingCarMultiItem;

/**
 * 标题
 */
public class AllCourseChoiceViewHolder extends CartViewHolder {

    public AllCourseChoiceViewHolder(@NonNull ItemShoppingCarCourseTitleBinding binding) {
        super(binding.getRoot());
        setBinding(binding);
    }

    @Override
    public void bind(ShoppingCarMultiItem item, int position) {
        getBinding().setVariable(BR.shoppingCarCourseTitle, item);
        getBinding().executePendingBindings();
        // Registered again on every bind so the lambda captures the item now at this position, not
        // the item of an earlier row that used this holder.
        ViewBindingAdapters.setClickListener(getView(R.id.shopping_car_all_choice_course), () -> onAllChoiceClick(item));
    }

    private void onAllChoiceClick(ShoppingCarMultiItem item) {
        if (listener != null) {
            listener.onGroupCheck(item);
        }
    }
}
