/*
 * Binds one cart row through ShoppingCarItemBinding and forwards two taps to the shared listener.
 * The check circle becomes an item check with carItemPu, and the row body becomes a click on
 * carItemPu.
 */
package com.telroren.guitarworld.shopping.weight;

import androidx.annotation.NonNull;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ShoppingCarItemBinding;
import com.telroren.models.ShoppingCarMultiItem;

/**
 * 曲谱商品
 */
public class GuitarCartViewHolder extends CartViewHolder {

    public GuitarCartViewHolder(@NonNull ShoppingCarItemBinding binding) {
        super(binding.getRoot());
        setBinding(binding);
    }

    @Override
    public void bind(ShoppingCarMultiItem item, int position) {
        getBinding().setVariable(BR.shoppingCarPu, item);
        getBinding().executePendingBindings();

        // Handlers are set on every bind so the lambdas capture the item bound right now; a null
        // listener turns both taps into no-ops.
        ViewBindingAdapters.setClickListener(getView(R.id.item_guitar_circle_click), () -> onGuitarCheckClick(item));
        ViewBindingAdapters.setClickListener(getView(R.id.item_guitar_layout), () -> onGuitarClick(item));
    }

    private void onGuitarCheckClick(ShoppingCarMultiItem item) {
        if (listener != null) {
            listener.onItemCheck(item, item.carItemPu);
        }
    }

    private void onGuitarClick(ShoppingCarMultiItem item) {
        if (listener != null) {
            listener.onCarItemClick(item.carItemPu);
        }
    }
}
