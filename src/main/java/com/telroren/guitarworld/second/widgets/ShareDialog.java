package com.telroren.guitarworld.second.widgets;

import android.content.Context;

import com.telroren.models.SecondProduct;

/**
 * The product share sheet of the product details screen, filled from the product itself.
 */
public class ShareDialog extends ProductShareDialog {

    public ShareDialog(Context context) {
        super(context);
    }

    public void setProduct(SecondProduct product) {
        setShareInfo(product.productId, product.quality, product.name, product.cover, product.price, product.getNewPrice(),
                product.seller == null ? null : product.seller.getAvatar(), product.seller == null ? null : product.seller.getUsername());
    }
}
