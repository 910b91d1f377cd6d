/*
 * Passes the pay dialog's confirmation back to the album order page: onConfirm calls the static
 * GuitarAlbumOrderBuyActivity.createOrder with the activity given at construction.
 */
package com.telroren.guitarworld.music;

import com.telroren.widgets.dialogs.PayDialogFragment;

/**
 * 专辑下单的支付确认回调：确认后由下单页提交订单
 */
public final class AlbumOrderConfirmListener implements PayDialogFragment.ConfirmationListener {
    private final GuitarAlbumOrderBuyActivity activity;

    public AlbumOrderConfirmListener(GuitarAlbumOrderBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        GuitarAlbumOrderBuyActivity.createOrder(activity);
    }
}
