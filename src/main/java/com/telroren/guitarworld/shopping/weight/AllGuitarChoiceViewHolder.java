/*
 * Shows the title row bound through ItemShoppingCarQuTitleBinding and reports taps on its
 * select-all control to the shared cart listener through onTitleClick.
 */
package com.telroren.guitarworld.shopping.weight;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ItemShoppingCarQuTitleBinding;
import com.telroren.models.ShoppingCarMultiItem;

/**
 * 标题
 */
public class AllGuitarChoiceViewHolder extends CartViewHolder {

    public AllGuitarChoiceViewHolder(@NonNull ItemShoppingCarQuTitleBinding binding) {
        super(binding.getRoot());
        setBinding(binding);
    }

    @Override
    public void bind(ShoppingCarMultiItem item, int position) {
        getBinding().setVariable(BR.shoppingCarQuTitle, item);
        // Pushes the new variable into the views at once, so the row is already correct when the
        // click handler below is attached.
        getBinding().executePendingBindings();
        ViewBindingAdapters.setClickListener(getView(R.id.shopping_car_all_choice_guitar), () -> onAllChoiceClick(item));
    }

    private void onAllChoiceClick(ShoppingCarMultiItem item) {
        if (listener != null) {
            listener.onTitleClick(item);
        }
    }
}
