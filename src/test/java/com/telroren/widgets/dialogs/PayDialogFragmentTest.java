/*
 * Stores a token and a coin balance in YangPrefs, shows PayDialogFragment in a Robolectric
 * activity and clicks the confirm button of its PayConfirmationDialog. A balance that covers the
 * price must call the confirmation listener and add no recharge fragment. A short balance must
 * leave the listener alone and add a RechargePayDialog under the tag PayRechargeDialogFragment.
 * The last test picks Alipay on that sheet and reads the amount the app posted to the local
 * Backend.
 */
package com.telroren.widgets.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;

import backend.Backend;

/** Paying in coins: a balance that covers the price confirms, a short one opens the recharge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PayDialogFragmentTest {

    /**
     * This counter is shared by both payWith calls within one test. JUnit 4 creates a new instance
     * per test method, so it starts at zero in each test.
     */
    private final int[] confirmed = {0};

    @Before
    public void startBackend() throws Exception {
        // The path is relative, so the tests must run with the project root as the working
        // directory.
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private AppCompatActivity payWith(int coins, int price) {
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, "t"), new KeyValue(AppConfig.coinsKey, coins));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayDialogFragment pay = new PayDialogFragment();
        pay.setPayType(price);
        pay.setConfirmationListener(() -> confirmed[0]++);
        pay.show(activity.getSupportFragmentManager(), "pay");
        shadowOf(Looper.getMainLooper()).idle();
        ((PayConfirmationDialog) pay.getDialog()).binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void enoughCoinsConfirmAndTooFewOpenTheRecharge() {
        AppCompatActivity enough = payWith(100, 50);
        assertEquals(1, confirmed[0]);
        assertFalse(enough.getSupportFragmentManager().findFragmentByTag("PayRechargeDialogFragment") != null);

        AppCompatActivity shortOf = payWith(20, 50);
        // Still 1, the count left by the first call: the short balance must not call the listener.
        assertEquals(1, confirmed[0]);
        assertTrue(shortOf.getSupportFragmentManager().findFragmentByTag("PayRechargeDialogFragment") instanceof RechargePayDialog);
    }

    @Test
    public void theRechargeSheetPaysTheAmountThatCoversTheShortfallByTheChosenMethod() throws Exception {
        AppCompatActivity shortOf = payWith(20, 50);
        RechargeDialog sheet = (RechargeDialog) ((RechargePayDialog) shortOf.getSupportFragmentManager()
                .findFragmentByTag("PayRechargeDialogFragment")).getDialog();
        android.view.View alipay = sheet.findViewById(com.telroren.guitarworld.R.id.pay_recharge_alipay);
        // A non-zero width and height show that the option has been laid out with a size, not
        // merely placed in the view tree.
        assertTrue(alipay.getWidth() > 0 && alipay.getHeight() > 0);
        alipay.performClick();
        sheet.findViewById(com.telroren.guitarworld.R.id.pay_recharge_button).performClick();
        // The request reaches Backend on the server's own thread. The loop therefore polls up to
        // 100 times, 20 ms apart. If no alipay request arrives, findFirst().get() below throws.
        for (int i = 0; i < 100 && Backend.requests().stream().noneMatch(r -> r.path.equals("api/coins/recharge/alipay")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String body = Backend.requests().stream().filter(r -> r.path.equals("api/coins/recharge/alipay")).findFirst().get().body;
        // The amount is read from the JSON body of the first alipay request. It must equal 38.0
        // exactly, since the delta is 0.
        assertEquals(38.0, com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("amount").getAsDouble(), 0);
    }
}
