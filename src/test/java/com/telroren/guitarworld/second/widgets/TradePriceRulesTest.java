/*
 * Checks static helpers of the second-hand trade widgets without building a screen. Prices typed
 * in yuan become integer fen and back, and stock text falls back to zero. Instalments count only
 * for Huabei. The share text is built from fen amounts and a seller name.
 */
package com.telroren.guitarworld.second.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telroren.models.AntInstalmentFee;
import com.telroren.models.ProductPayDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Price entry, stock entry and the Huabei instalment choice of the second-hand trade. */
@RunWith(RobolectricTestRunner.class)
public class TradePriceRulesTest {

    @Test
    public void pricesAreEnteredInYuanAndHandedOnInFen() {
        // "12.34" becomes 1234 fen, so yuan times 100. Empty or non-numeric text yields null, not
        // zero.
        assertEquals(Integer.valueOf(1234), PriceEditViewModel.toFen("12.34"));
        assertNull(PriceEditViewModel.toFen(""));
        assertNull(PriceEditViewModel.toFen("abc"));
        // 1250 fen prints as "12.5": the trailing zero is dropped.
        assertEquals("12.5", PriceEditViewModel.toYuan(1250));
    }

    @Test
    public void stockMustBeANumber() {
        // Surrounding spaces are trimmed, and unparseable or null text gives 0 instead of
        // throwing.
        assertEquals(3, QuantityDialog.parseStock(" 3 "));
        assertEquals(0, QuantityDialog.parseStock("x"));
        assertEquals(0, QuantityDialog.parseStock(null));
    }

    @Test
    public void onlyHuabeiPaysInTheChosenRowsInstalments() {
        AntInstalmentFee three = new AntInstalmentFee();
        three.number = 3;
        AntInstalmentFee six = new AntInstalmentFee();
        six.number = 6;
        ProductPayDetails details = new ProductPayDetails();
        details.instalmentFeeList = Arrays.asList(three, six);

        // Row index 1 picks the second fee entry, whose number is 6. Alipay, or an index past the
        // two-entry list, gives 0.
        assertEquals(6, InstalmentViewModel.instalments(details, InstalmentViewModel.PAY_HUABEI, 1));
        assertEquals(0, InstalmentViewModel.instalments(details, InstalmentViewModel.PAY_ALIPAY, 1));
        assertEquals(0, InstalmentViewModel.instalments(details, InstalmentViewModel.PAY_HUABEI, 2));
    }

    @Test
    public void shareTextNamesPriceNewPriceAndSeller() {
        assertEquals("¥2599 (新品¥3999) Tom的闲置", ProductShareDialog.buildDescription(259900, 399900, "Tom"));
        // A new price of 0 and a null seller drop both the bracketed new price and the seller
        // suffix.
        assertEquals("¥25.5", ProductShareDialog.buildDescription(2550, 0, null));
    }
}
