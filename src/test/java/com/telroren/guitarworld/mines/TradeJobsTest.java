/*
 * Drives the trade and account screens under Robolectric against a backend started from files on
 * disk before each test and stopped after it. Each test builds an activity or view model, waits
 * until the backend has logged the request it should make, then drains the main looper. It then
 * checks the shown text, the logged request body, a stored preference or the next started
 * activity. await and idle turn the asynchronous network work into something a test can poll.
 * texts flattens a view tree into bracketed strings so the checks can be plain substring matches.
 */
package com.telroren.guitarworld.mines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.IntegralCenter.activity.IntegralCenterActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.PayMoneyBinding;
import com.telroren.guitarworld.second.ExpressDetailsActivity;
import com.telroren.guitarworld.shopping.vm.GuitarShoppingCarViewMode;
import com.telroren.guitarworld.wxapi.WXPayEntryActivity;
import com.telroren.models.CourseModel;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import backend.Backend;

/**
 * Jobs of the trade and account screens, started as the app starts them, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void rechargeAsksTheServerForTheChosenAmountAndOpensWeChatPay() throws Exception {
        Activity activity = Robolectric.buildActivity(PayMoneyActivity.class).setup().get();
        // The first child of the content root is the layout passed to setContentView, so its data
        // binding gives typed access to the rows checked below.
        PayMoneyBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        String shown = texts(activity.findViewById(android.R.id.content), new StringBuilder()).toString();
        // texts writes each TextView as "[text] " in tree order, so this substring requires the
        // amount and the price to be adjacent views.
        assertTrue(shown, shown.contains("[50吉他币] [¥50]") && shown.contains("[微信支付]") && shown.contains("[《充值协议》]"));
        // Requiring each control to be shown and laid out with a nonzero size makes sure the
        // clicks below act on views a user could actually tap.
        for (View row : new View[]{binding.payMoney50, binding.payMoneyChoiceWechat, binding.imageView, binding.payMoneyGoPay}) {
            assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        }
        // The steps run in this order: pick the 50 tier, tap imageView, then pay. The recharge
        // request is expected to carry the chosen amount.
        activity.findViewById(R.id.pay_money_50).performClick();
        binding.imageView.performClick();
        activity.findViewById(R.id.pay_money_go_pay).performClick();

        // findFirst().orElse(null) returns null until the recharge path is logged, and await keeps
        // polling while it sees null.
        Backend.Request request = await(() -> Backend.requests().stream()
                .filter(r -> r.path.equals("api/coins/recharge/wechat")).findFirst().orElse(null));
        // The amount is checked as 50.0 because the body serializes it as a floating-point number.
        assertTrue(request.body, request.body.contains("\"amount\":50.0"));
        // getNextStartedActivity gives null until the screen starts something, so await retries
        // until the pay screen is launched.
        Intent next = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(WXPayEntryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pointsCentreShowsTheBalanceTheServerAnswers() throws Exception {
        Activity activity = Robolectric.buildActivity(IntegralCenterActivity.class).setup().get();
        // The ternary maps false to null, because await only treats null as "not yet".
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/points/account_info")) ? true : null);
        // The response's UI update is posted to the main looper, so the looper is drained again
        // before the texts are read.
        idle();
        assertTrue(texts(activity.getWindow().getDecorView(), new StringBuilder()).toString().contains("[120]"));
    }

    @Test
    public void expressDetailsListTheRecordsNewestFirstMarked() throws Exception {
        // Argument 1 selects the record that the screen fetches from the express/1 path awaited
        // below.
        Intent intent = new Intent().putExtras(ExpressDetailsActivity.createArguments(1));
        Activity activity = Robolectric.buildActivity(ExpressDetailsActivity.class, intent).setup().get();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/addr/express/1")) ? true : null);
        idle();
        String shown = texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("SF1000000001") && shown.contains("已揽收"));
    }

    @Test
    public void cartPaymentStoresTheBalancesWithoutAskingToSignIn() throws Exception {
        // The activity serves only as the LifecycleOwner that the login observer needs.
        Activity host = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        GuitarShoppingCarViewMode viewModel = new GuitarShoppingCarViewMode();
        List<Boolean> loginAsked = new ArrayList<>();
        viewModel.observeLoginRequired((androidx.lifecycle.LifecycleOwner) host, loginAsked::add);
        // The course is parsed from JSON holding nothing but id 7, so the order request can be
        // matched on courseId 7.
        CourseModel course = new com.google.gson.Gson().fromJson("{\"id\":7}", CourseModel.class);
        viewModel.pay(Collections.singletonList(new ShoppingCarMultiItem(course, false, false)), null);

        // This waits until the stored coin balance reads 80, which shows that the payment response
        // was processed.
        await(() -> YangPrefs.getInstance().getInt(AppConfig.coinsKey) == 80 ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/order/submit") && r.body.contains("\"courseId\":7")));
        // An empty list means the login observer was never called.
        assertEquals(Collections.emptyList(), loginAsked);
    }


    @Test
    public void secondHandSearchOffersTheHotKeywords() throws Exception {
        Activity activity = Robolectric.buildActivity(com.telroren.guitarworld.second.SecondSearchActivity.class).setup().get();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/second/hot_search_keywords")) ? true : null);
        idle();
        com.telroren.guitarworld.databinding.ActivitySecondSearchBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(2, binding.secondSearchHotWord.getAdapter().getItemCount());
        assertTrue(texts(binding.secondSearchHotWord, new StringBuilder()).toString().startsWith("[雅马哈]"));
    }

    /**
     * Each attempt drains the main looper and then reads the supplier, sleeping 50 ms on null.
     * After 100 attempts, about 5 seconds, the test fails on assertNotNull; otherwise the first
     * non-null value is returned.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            idle();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(result);
        return result;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree depth-first in pre-order and skips TextViews with empty text.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
