/*
 * Final, field-less holder of static hooks for the bought-guitar details view: page changes with a
 * position, buy, add-to-cart, share, and payment results with an order number, each receiving the
 * control's BoughtInterface.
 */
package com.telroren.guitarworld.music.widgets;

public final class GuitarDetailsBoughtHelper {

    public static void onPageChanged(ViewGuitarDetailsBoughtControl.BoughtInterface info, int position) {

    }

    public static void onBuyClick(ViewGuitarDetailsBoughtControl.BoughtInterface info) {

    }

    public static void onAddToCart(ViewGuitarDetailsBoughtControl.BoughtInterface info) {

    }

    public static void onShareClick(ViewGuitarDetailsBoughtControl.BoughtInterface info) {

    }

    public static void onPayResult(ViewGuitarDetailsBoughtControl.BoughtInterface info, String orderNo) {

    }
}
