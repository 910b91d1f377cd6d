/*
 * Drives the second-hand market, consignment, sold-order, refund, evaluation, payment and
 * withdrawal screens under Robolectric against Backend, a local server started for each test over
 * a temporary copy of stubs/backend/data. Each test writes the JSON answers it needs with
 * answer(), calls signIn() before opening member screens, builds an activity and taps views it
 * finds by text, type or id. It waits with await(), which idles the main looper and polls until a
 * supplier returns non-null. Results are read from Backend.requests(), started intents, the latest
 * dialog or toast, and texts(). An answer must be on disk before the screen asks for it, and an
 * answer rewritten mid-test only affects requests made after the rewrite.
 */
package com.telroren.guitarworld.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.OtherPrefs;
import com.telroren.guitarworld.R;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import backend.Backend;

/**
 * Second-hand market, order and cart jobs, started as the app starts them, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondTradeJobsTest {
    /**
     * Paging block appended to most list answers: a total of two, pages of up to twenty, one page
     * in all and no next page, so a screen that honours hasNextPage stops after the first answer.
     */
    private static final String PAGEBAR = "\"pagebar\":{\"total\":2,\"pageSize\":20,\"pageCount\":1,\"currentPageIndex\":1,\"hasNextPage\":false}";
    /**
     * Temporary directory that Backend serves from. answer() writes into it, and several tests
     * copy image or video files into it so picker results point at real files. A new one is made
     * before every test.
     */
    private Path data;

    /**
     * Runs before each test. It copies the whole stub data tree into a fresh temporary directory,
     * starts Backend on that copy and resets ApiClient, so answers written by one test never reach
     * the next test or the checked-in stubs.
     */
    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("second");
        Path from = Paths.get("stubs/backend/data");
        // Files.walk visits a directory before its entries and starts with the root itself, so
        // each target directory exists before any file is copied into it. The try block closes the
        // stream, which holds open directory handles.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Relativizing against the stub root and resolving the result under data mirrors
                // the tree. For example, stubs/backend/data/img/post.png lands at
                // data/img/post.png, and the root maps onto data itself.
                Path to = data.resolve(from.relativize(f).toString());
                // The root maps onto the temporary directory, which already exists, and
                // createDirectories accepts that. Files.copy without options fails on an existing
                // target, so plain copies only work because the tree is fresh.
                if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
            }
        }
        // Backend is started first and ApiClient is reset after it. From this point the test's
        // requests go to the server reading from data.
        Backend.start(data);
        ApiClient.reset();
    }

    /**
     * Runs after each test, whether it passed or failed, so the next test's startBackend can start
     * a new server.
     */
    @After
    public void stopBackend() throws Exception {
        Backend.stop();
    }

    /**
     * Typing a keyword in the search field must trigger a product_list request that carries it,
     * and both answered products must appear among the shown texts.
     */
    @Test
    public void searchShowsTheProductsFoundForTheKeyword() throws Exception {
        answer("api/second/product_list", "{\"list\":[{\"productId\":1,\"type\":3,\"name\":\"泰勒 GS Mini\"},"
                + "{\"productId\":2,\"type\":3,\"name\":\"泰勒 114ce\"}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(SecondSearchActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        find(root, EditText.class).setText("泰勒");
        // idleFor moves the main looper clock forward 600 ms and runs whatever falls due in that
        // time, so work posted with a delay after typing gets to run. Plain idle() would leave the
        // clock where it is.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The second product's name is awaited first, since both rows come from the same answer.
        // The later assert on the first name then checks that the whole list was drawn.
        await(() -> texts(root).contains("114ce") ? true : null);
        // Only one request needs to carry the keyword: anyMatch passes as soon as any product_list
        // body contains it.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/second/product_list") && r.body.contains("泰勒")));
        assertTrue(texts(root), texts(root).contains("泰勒 GS Mini"));
    }

    /**
     * Consignment manager with two rows: the first offers delivery, the second a price change.
     * Each button must start its own screen, and the delivery screen must get the first row's
     * productId.
     */
    @Test
    public void consignmentOrdersListBothOrdersAndTheirButtonsAct() throws Exception {
        signIn();
        answer("api/member/second/product_list", "{\"list\":["
                + "{\"productId\":5,\"orderStatus\":1,\"orderNo\":\"C5\",\"name\":\"马丁 D28\",\"isFast\":true,\"action\":{\"delivery\":true}},"
                + "{\"productId\":6,\"orderStatus\":7,\"orderNo\":\"C6\",\"name\":\"吉布森 J45\",\"action\":{\"updatePrice\":true}}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(ConsignmentOrderManagerActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("马丁 D28") ? true : null);
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.recycle_view);
        // A non-zero height shows the list was laid out, not only filled. The adapter count of 2
        // matches the two rows in the answer.
        assertTrue(list.getHeight() > 0);
        assertEquals(2, list.getAdapter().getItemCount());

        // Child 0 is the first bound row: productId 5 with action delivery.
        View delivery = list.getChildAt(0).findViewById(R.id.order_manager_item_delivery);
        // isShown together with a positive width rules out a button that exists but is hidden or
        // collapsed. The page title text is checked in the same assert, and texts(root) serves as
        // the failure message.
        assertTrue(texts(root), delivery.isShown() && delivery.getWidth() > 0 && texts(root).contains("[寄售清单]"));
        delivery.performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so a later call
        // sees only newer starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsignmentDeliveryActivity.class.getName(), next.getComponent().getClassName());
        // 5L is the productId of the first row. A missing extra returns the default 0, which fails
        // the assert.
        assertEquals(5L, next.getLongExtra("ProductId", 0));
        // Row 1 may have no view holder until it is scrolled into reach, so the test scrolls and
        // then awaits the holder instead of reading child 1.
        list.scrollToPosition(1);
        await(() -> list.findViewHolderForAdapterPosition(1));
        assertTrue(texts(list), texts(list).contains("吉布森 J45"));
        // The second row carries only updatePrice, so its button must open
        // ConsignmentUpdatePriceActivity.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.order_manager_item_updatePrice).performClick();
        assertEquals(ConsignmentUpdatePriceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Page 2 of the seller order screen lists sold orders. The row's copy control must put the
     * order number on the clipboard.
     */
    @Test
    public void sellersSoldOrdersShowTheFirstRowAndCopyItsNumber() throws Exception {
        signIn();
        answer("api/member/second/sale_order/list", "{\"list\":[{\"buyOrderId\":8,\"buyOrderNo\":\"B20240001\",\"productName\":\"雅马哈 FG800\","
                + "\"status\":2,\"statusTxt\":\"待发货\",\"action\":{\"delivery\":true,\"cancel\":true,\"updatePrice\":true}}]," + PAGEBAR + "}");
        // FreeTradeOrderPage 2 opens the third pager item, the same one
        // sellersOrderTabsShowAndSwitchThePages reaches by tapping 已卖出.
        Intent intent = new Intent().putExtra("FreeTradeOrderPage", 2);
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("雅马哈 FG800") ? true : null);
        // A positive pager height shows its pages were laid out.
        assertTrue(root.findViewById(R.id.c_view_pager).getHeight() > 0);
        // 去发货 must appear because the row's action includes delivery.
        assertTrue(texts(root), texts(root).contains("去发货"));

        // The copy control is looked up inside the pager, where the sold-order page is drawn.
        View row = ((android.view.ViewGroup) activity.findViewById(R.id.c_view_pager)).findViewById(R.id.free_trade_sold_copy_number);
        row.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard must hold buyOrderNo from the answer, not buyOrderId.
        assertEquals("B20240001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * A cancellable sold order. The cancel button opens a confirm dialog, and only the dialog's 确定
     * sends the cancel request.
     */
    @Test
    public void sellerCancelsASoldOrderWithItsConfirm() throws Exception {
        signIn();
        answer("api/member/second/sale_order/list", "{\"list\":[{\"buyOrderId\":8,\"buyOrderNo\":\"B20240001\",\"productName\":\"雅马哈 FG800\","
                + "\"status\":1,\"statusTxt\":\"待付款\",\"action\":{\"cancel\":true}}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class, new Intent().putExtra("FreeTradeOrderPage", 2)).setup().get();
        // await is needed because the button only exists once the list answer has come back and
        // the row is bound.
        View cancel = await(() -> find(activity.getWindow().getDecorView(), "取消订单"));
        assertTrue(cancel.isShown() && cancel.getWidth() > 0);
        cancel.performClick();
        // idle lets the click's dialog be shown before getLatestDialog is read. Reading it too
        // early could return an older dialog or null.
        shadowOf(Looper.getMainLooper()).idle();
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The path embeds buyOrderId 8 from the answer.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/sale_order/8/cancel")) ? true : null);
    }

    /**
     * Same shape as the cancel test, for a closed order whose only action is delete. The confirm
     * button here is labelled 删除.
     */
    @Test
    public void sellerDeletesAClosedSoldOrderWithItsConfirm() throws Exception {
        signIn();
        answer("api/member/second/sale_order/list", "{\"list\":[{\"buyOrderId\":8,\"buyOrderNo\":\"B20240001\",\"productName\":\"雅马哈 FG800\","
                + "\"status\":6,\"statusTxt\":\"交易关闭\",\"action\":{\"delete\":true}}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class, new Intent().putExtra("FreeTradeOrderPage", 2)).setup().get();
        View delete = await(() -> find(activity.getWindow().getDecorView(), "删除订单"));
        assertTrue(delete.isShown() && delete.getWidth() > 0);
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        // The test passes as soon as some request with this exact path was made; its body is not
        // checked.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/sale_order/8/delete")) ? true : null);
    }

    /**
     * This test and the next share one unlisted row and differ only in the action flag. onSaleCopy
     * must lead to product_on_sale_copy/5 and onSale to product_on_sale/5, both through the same
     * button id and a 确认 dialog.
     */
    @Test
    public void sellerPutsACopyOfAnItemOnSaleWithItsConfirm() throws Exception {
        signIn();
        answer("api/member/second/free/product_list", "{\"list\":[{\"productId\":5,\"orderStatus\":2,\"name\":\"马丁 D28\",\"quality\":2,\"stock\":1,\"price\":100000,\"expressPrice\":0,"
                + "\"action\":{\"onSaleCopy\":true}}]," + PAGEBAR + "}");
        // No page extra is passed, so the screen opens on its default page, which must be the one
        // showing this row's on-sale button.
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class).setup().get();
        // findViewById returns null until the row is bound, so await keeps polling until the
        // button exists.
        View onSale = await(() -> activity.findViewById(R.id.trade_not_listed_onSale));
        assertTrue(onSale.isShown() && onSale.getWidth() > 0);
        onSale.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/free/product_on_sale_copy/5")) ? true : null);
    }

    /**
     * Mirror of the previous test with action onSale. The endpoint awaited at the end is the only
     * expected difference.
     */
    @Test
    public void sellerPutsAnUnlistedItemOnSaleWithItsConfirm() throws Exception {
        signIn();
        answer("api/member/second/free/product_list", "{\"list\":[{\"productId\":5,\"orderStatus\":2,\"name\":\"马丁 D28\",\"quality\":2,\"stock\":1,\"price\":100000,\"expressPrice\":0,"
                + "\"action\":{\"onSale\":true}}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class).setup().get();
        View onSale = await(() -> activity.findViewById(R.id.trade_not_listed_onSale));
        assertTrue(onSale.isShown() && onSale.getWidth() > 0);
        onSale.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/free/product_on_sale/5")) ? true : null);
    }

    /**
     * A sold order whose action is viewRefund. The refund button must open the seller's refund
     * details with buyOrderId 8 and HaveExpress false.
     */
    @Test
    public void sellerOpensTheRefundOfAnOrderNotYetShipped() throws Exception {
        signIn();
        answer("api/member/second/sale_order/list", "{\"list\":[{\"buyOrderId\":8,\"buyOrderNo\":\"B20240001\",\"productName\":\"雅马哈 FG800\","
                + "\"status\":2,\"statusTxt\":\"退款中\",\"action\":{\"viewRefund\":true}}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class, new Intent().putExtra("FreeTradeOrderPage", 2)).setup().get();
        View refund = await(() -> find(activity.getWindow().getDecorView(), "退款详情"));
        assertTrue(refund.isShown() && refund.getWidth() > 0);
        refund.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeTradeRefundDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The lookup defaults HaveExpress to true, so false can only come from an extra the screen
        // put in the intent.
        assertTrue(next.getLongExtra("BuyOrderId", 0) == 8 && !next.getBooleanExtra("HaveExpress", true));
    }

    /**
     * The three seller tabs must be drawn in order, and tapping the third must switch the pager to
     * item 2 and load sold orders.
     */
    @Test
    public void sellersOrderTabsShowAndSwitchThePages() throws Exception {
        signIn();
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.c_view_pager);
        View tabs = activity.findViewById(R.id.e_sliding_tab_layout);
        // texts() wraps each shown TextView as [text] followed by a space, so this string only
        // matches when the three labels are adjacent in tree order.
        assertTrue(tabs.getHeight() > 0 && texts(tabs).contains("[未上架] [出售中] [已卖出]"));
        // The tab label is found by text, and the test taps its parent view next. A positive width
        // and height show the label was laid out.
        View sold = find(tabs, "已卖出");
        assertTrue(sold.getWidth() > 0 && sold.getHeight() > 0);
        ((View) sold.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 2 is the third tab, the same page the FreeTradeOrderPage 2 extra opens in other
        // tests.
        assertEquals(2, pager.getCurrentItem());
        // No sale_order/list answer is written here, so this only checks that switching tabs
        // requests the list.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/sale_order/list")) ? true : null);
    }

    /**
     * On-sale row price change. The dialog's 售价 field takes 2500, and the update request must
     * carry 250000: the typed amount times 100, in the same way that answer prices such as 200000
     * show elsewhere as ¥2000.
     */
    @Test
    public void sellerChangesAnOnSaleProductsPriceWithItsConfirm() throws Exception {
        signIn();
        answer("api/member/second/free/product_list", "{\"list\":[{\"productId\":5,\"orderStatus\":7,\"name\":\"马丁 D28\",\"price\":200000,\"stock\":1,\"expressPrice\":0,"
                + "\"action\":{\"offSale\":true,\"updatePrice\":true,\"edit\":true}}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class, new Intent().putExtra("FreeTradeOrderPage", 1)).setup().get();
        View root = activity.getWindow().getDecorView();
        View change = await(() -> find(root, "改价"));
        // The button's parent must have a height too, so a visible button inside a collapsed row
        // fails.
        assertTrue(change.isShown() && change.getWidth() > 0 && ((View) change.getParent()).getHeight() > 0);
        change.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The input is the first EditText under the parent of the 售价 label, which ties it to that
        // label even if the dialog holds other inputs.
        find((View) find(dialog, "售价").getParent(), EditText.class).setText("2500");
        find(dialog, "确定").performClick();
        // The request is awaited by its exact path, which includes productId 5, and is returned so
        // its body can be checked.
        Backend.Request update = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/free/product_update_sale/5")).findFirst().orElse(null));
        assertTrue(update.body, update.body.contains("250000"));
    }

    /**
     * An unbound seller, with wechatSubMerchantState 0, must see the binding banner on the order
     * screen, and its button must open AuthenticationInfoActivity.
     */
    @Test
    public void sellersOrderScreenOffersWeChatBindingToAnUnboundSeller() throws Exception {
        signIn();
        answer("api/member/wechat/sub_merchant/apply_result", "{\"wechatSubMerchantState\":0}");
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The banner text is awaited first; the status request and the layout's visibility are
        // then checked, so a banner shown without the status request still fails.
        await(() -> texts(root).contains("请尽快绑定收款账户") ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/wechat/sub_merchant/apply_result")));
        assertTrue(root.findViewById(R.id.merchant_apply_layout).isShown());

        root.findViewById(R.id.merchant_apply_button).performClick();
        assertEquals(AuthenticationInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Buyer payment. The first pay tap, made before the notice is ticked, must not submit. After
     * ticking, the order is submitted and payment is requested with the buyOrderId from
     * submit_order and alipay. No success screen may open, since nothing confirms the payment.
     */
    @Test
    public void buyerTicksTheNoticeAndSubmitsTheOrderWhichStaysUnpaid() throws Exception {
        signIn();
        answer("api/member/addr/list", "{\"list\":[{\"id\":3,\"isDefault\":true,\"name\":\"张三\"}]," + PAGEBAR + "}");
        // The service_charge and submit_order answers feed the pay screen. buyOrderId 31 from
        // submit_order must reappear in the payment body.
        answer("api/second/buy_order/service_charge", "{\"productId\":1,\"productPrice\":100000,\"payPrice\":100000,\"buyNum\":1}");
        answer("api/second/buy_order/submit_order", "{\"buyOrderId\":31}");
        Intent intent = new Intent().putExtra("ProductId", 1L).putExtra("Type", 3).putExtra("Name", "泰勒 GS Mini").putExtra("Stock", 1);
        Activity activity = Robolectric.buildActivity(ProductPayActivity.class, intent).setup().get();
        TextView payButton = activity.findViewById(R.id.second_product_pay_button);
        await(() -> payButton.getText().length() > 0 && !payButton.getText().toString().contains("--") ? true : null); // details and address loaded

        payButton.performClick();
        // idle runs any work the click posted before the check that nothing was submitted.
        shadowOf(Looper.getMainLooper()).idle();
        // noneMatch proves the unticked tap never reached submit_order.
        assertTrue(Backend.requests().stream().noneMatch(r -> r.path.equals("api/second/buy_order/submit_order")));

        View tick = activity.findViewById(R.id.product_buyer_notice_check);
        assertTrue(tick.getWidth() > 0 && payButton.isShown() && payButton.getWidth() > 0);
        tick.performClick();
        Thread.sleep(1000); // the pay button takes one tap per 500 ms
        payButton.performClick();
        Backend.Request pay = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/second/buy_order/payment")).findFirst().orElse(null));
        // 31 is the id from the submit_order answer, which ties the payment call to the order just
        // created.
        assertTrue(pay.body, pay.body.contains("\"buyOrderId\":31") && pay.body.contains("alipay"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // next is null when nothing was started. Either that, or any screen other than
        // ProductPaySuccessActivity, passes.
        assertTrue(next == null || !next.getComponent().getClassName().equals(ProductPaySuccessActivity.class.getName()));
    }

    /**
     * Posts a stored draft. The saved SecondTransaction entry prefills the steps, and the price
     * step shows the draft price. The additional step unlocks 发布 once text is typed and the rules
     * control is tapped. After the success dialog's 好的, the unbound seller is offered WeChat
     * binding.
     */
    @Test
    public void postingADraftEndsWithTheBindOfferForAnUnboundSeller() throws Exception {
        signIn();
        // The draft is written before the activity starts, so the edit screen opened with
        // createEditArgs(null, false) can read it when it is created.
        OtherPrefs.getInstance().putEntries(new KeyValue("SecondTransaction", "{\"selectModel\":{\"brandId\":3,\"modelId\":9,\"categoryId\":1,"
                + "\"name\":\"GS Mini\",\"brandName\":\"泰勒\"},\"quality\":1,\"stock\":1,\"secondPartType\":2,"
                + "\"purchaseInfo\":{\"customTitle\":\"泰勒 GS Mini\"},\"photoInfo\":{\"uploadedSize\":1,\"front\":\"http://127.0.0.1/front.jpg\"},"
                + "\"price\":100000,\"newPrice\":120000,\"expressPrice\":0,\"deliveryDistrict\":110000}"));
        answer("api/member/second/free/product_fast_on_sale", "{\"productId\":12,\"orderStatus\":1}");
        Intent intent = new Intent().putExtras(SecondTransactionActivity.createEditArgs(null, false));
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(SecondTransactionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The preview fragment is found by tag, and the parent of the 价格 label is the row that
        // opens the price step.
        View priceRow = (View) find(activity.getSupportFragmentManager().findFragmentByTag("SecondPreviewFragment").getView(), "价格").getParent();
        assertTrue(priceRow.isShown() && priceRow.getHeight() > 0);
        priceRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View price = activity.getSupportFragmentManager().findFragmentByTag("SecondPriceFragment").getView();
        View next = find(price, "下一步");
        // The draft price 100000 must show as [现价] [¥] [1000]: three adjacent shown texts, with
        // the amount divided by 100.
        assertTrue(texts(price), next.isShown() && next.isEnabled() && texts(price).contains("[现价] [¥] [1000]"));
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View additional = activity.getSupportFragmentManager().findFragmentByTag("SecondAdditionalFragment").getView();
        View post = find(additional, "发布");
        // 发布 starts disabled. The asserts below expect it enabled after the text is set and the
        // rules control is tapped.
        assertTrue(post.isShown() && post.getWidth() > 0 && !post.isEnabled());
        find(additional, EditText.class).setText("泰勒 GS Mini 单板");
        ((ViewGroup) additional.findViewById(R.id.second_addition_trading_rules).getParent()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(post.isEnabled());
        post.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The upload confirm is found by id inside the latest dialog. Non-empty text and a
        // positive width show it was drawn before it is tapped.
        TextView confirmPost = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.second_upload_confirm);
        assertTrue(confirmPost.getText().length() > 0 && confirmPost.getWidth() > 0);
        confirmPost.performClick();

        // getLatestDialog is read again on each poll, because the success message arrives in a
        // dialog shown after the post request returns.
        await(() -> texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发布成功") ? true : null);
        android.app.Dialog posted = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(posted.getWindow().getDecorView(), "好的").performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/wechat/sub_merchant/apply_result")) ? true : null);
        // Dialogs are compared by identity, so the wait ends only when a dialog newer than the
        // success dialog has been shown.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != posted ? true : null);
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The offer must be a WeChatBindCollectionDialog. No apply_result answer is written in
        // this test, so the seller's state comes from the copied stub data.
        assertTrue(offer instanceof com.telroren.guitarworld.second.dialog.WeChatBindCollectionDialog);
        View bind = find(offer.getWindow().getDecorView(), "去绑定");
        assertTrue(bind.isShown() && bind.getWidth() > 0 && bind.getHeight() > 0);
        bind.performClick();
        // 去绑定 must start WeChatBindCollectionActivity from the hosting activity.
        assertEquals(WeChatBindCollectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With location permission granted, opening the price step must register a location listener,
     * and closing the activity must remove every listener.
     */
    @Test
    public void priceStepStopsLocatingWhenTheScreenCloses() throws Exception {
        signIn();
        OtherPrefs.getInstance().putEntries(new KeyValue("SecondTransaction", "{\"selectModel\":{\"brandId\":3,\"modelId\":9,\"categoryId\":1,"
                + "\"name\":\"GS Mini\",\"brandName\":\"泰勒\"},\"quality\":1,\"stock\":1,\"price\":100000,\"newPrice\":120000}"));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Intent intent = new Intent().putExtras(SecondTransactionActivity.createEditArgs(null, false));
        // The ActivityController is kept so the test can drive pause, stop and destroy itself
        // later.
        org.robolectric.android.controller.ActivityController<SecondTransactionActivity> screen = Robolectric.buildActivity(SecondTransactionActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) find(screen.get().getSupportFragmentManager().findFragmentByTag("SecondPreviewFragment").getView(), "价格").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow of the system LocationManager exposes the registered update listeners.
        org.robolectric.shadows.ShadowLocationManager locations = shadowOf((android.location.LocationManager) screen.get().getSystemService(android.content.Context.LOCATION_SERVICE));
        // The price fragment must be visible and a listener registered before closing, so that the
        // empty check afterwards means something.
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("SecondPriceFragment").isVisible() && !locations.getLocationUpdateListeners().isEmpty());
        // The lifecycle is run in order down to destroy. The check after it accepts removal at any
        // of those steps.
        screen.pause().stop().destroy();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    /**
     * Depth-first search from view, the view itself included, for the first TextView whose text
     * equals word exactly. contentEquals compares against any CharSequence, styled text included.
     * Visibility is not checked, so a hidden view can be returned, and null comes back when
     * nothing matches. Buttons qualify because they extend TextView.
     */
    static View find(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Refund request. The second receive-status option is hidden until a refund type is picked,
     * and the submitted body must carry type 1 and receiveStatus 2.
     */
    @Test
    public void buyerChoosesRefundTypeAndGoodsStatusAndApplies() throws Exception {
        signIn();
        answer("api/member/second/buy_order/8/refund/view", "{\"buyOrderId\":8}");
        Intent intent = new Intent().putExtras(BuyOrderRefundActivity.newArguments(8, true, false));
        Activity activity = Robolectric.buildActivity(BuyOrderRefundActivity.class, intent).setup().get();
        // Waits for the refund view request, then idles so its answer is applied before the
        // visibility check.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/buy_order/8/refund/view")) ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        // isShown is false when the view or any ancestor is not visible, so this passes whether
        // the option itself or its whole section is hidden.
        assertTrue(!activity.findViewById(R.id.second_refund_receive_status_02).isShown());

        activity.findViewById(R.id.second_refund_type_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.second_refund_receive_status_02).isShown());
        activity.findViewById(R.id.second_refund_receive_status_02).performClick();
        find(activity.getWindow().getDecorView(), "提交申请").performClick();
        Backend.Request apply = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/buy_order/8/refund")).findFirst().orElse(null));
        // The test expects the _01 type option to send type 1 and the _02 status option to send
        // receiveStatus 2.
        assertTrue(apply.body, apply.body.contains("\"type\":1") && apply.body.contains("\"receiveStatus\":2"));
    }

    /**
     * Withdrawal from refund details. The 撤销申请 button, offered through action cancel, opens a
     * confirm, and 确认 must send refund/cancel for order 9.
     */
    @Test
    public void buyerWithdrawsTheRefundFromItsDetails() throws Exception {
        signIn();
        answer("api/member/second/buy_order/9/refund/view", "{\"buyOrderId\":9,\"serviceStatus\":1,\"serviceStatusTxt\":\"退款中\",\"refundAmount\":100000,"
                + "\"action\":{\"cancel\":true},\"serviceList\":[{\"type\":1,\"createTime\":1765700000,\"text\":\"申请退款\"}]}");
        Intent intent = new Intent().putExtras(BuyOrderRefundDetailsActivity.createArguments(9, false));
        Activity activity = Robolectric.buildActivity(BuyOrderRefundDetailsActivity.class, intent).setup().get();
        // find ignores visibility, so the lambda returns the button only once it is shown, not as
        // soon as it exists.
        View withdraw = await(() -> { View v = find(activity.getWindow().getDecorView(), "撤销申请"); return v != null && v.isShown() ? v : null; });
        assertTrue(withdraw.getWidth() > 0 && withdraw.getHeight() > 0);
        withdraw.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/buy_order/9/refund/cancel")) ? true : null);
    }

    /**
     * Seller accepts a refund. refundAmount 100000 shows as ¥ 1000.00, and accepting opens a
     * dialog. After 继续, the page must show the status from the modify answer and hide the accept
     * button.
     */
    @Test
    public void sellerSeesTheRefundRequestAndAgreesToRefund() throws Exception {
        signIn();
        answer("api/member/second/buy_order/10/refund/view", "{\"buyOrderId\":10,\"serviceStatus\":1,\"serviceStatusTxt\":\"退款中\",\"refundAmount\":100000,"
                + "\"action\":{\"accept\":true,\"refuse\":true},\"serviceList\":[{\"type\":1,\"serviceStatus\":1,\"createTime\":1765700000,\"text\":\"琴颈有裂\"}]}");
        Intent intent = new Intent().putExtras(FreeTradeRefundDetailsActivity.createArguments(10, false));
        Activity activity = Robolectric.buildActivity(FreeTradeRefundDetailsActivity.class, intent).setup().get();
        View accept = await(() -> { View v = activity.findViewById(R.id.refund_details_accept); return v.isShown() ? v : null; });
        assertTrue(texts(activity.getWindow().getDecorView()), texts(activity.getWindow().getDecorView()).contains("[¥ 1000.00]")
                && "同意退款".contentEquals(((TextView) accept).getText()) && accept.getWidth() > 0);
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The modify answer is written after the dialog opens and before 继续, so the request that
        // tap triggers finds it. It reports serviceStatus 5 and no actions.
        answer("api/member/second/buy_order/10/refund/modify", "{\"buyOrderId\":10,\"serviceStatus\":5,\"serviceStatusTxt\":\"退款成功\",\"refundAmount\":100000,"
                + "\"action\":{},\"serviceList\":[{\"type\":1,\"serviceStatus\":1,\"createTime\":1765700000,\"text\":\"琴颈有裂\"}]}");
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续").performClick();
        // The view answer still reports the refund as in progress, so [退款成功] with a hidden accept
        // button can only come from the modify answer.
        await(() -> texts(activity.getWindow().getDecorView()).contains("[退款成功]") && !accept.isShown() ? true : null);
    }

    /**
     * A refund whose overall status is 6 and whose only request has serviceStatus 2 must show
     * [退款已关闭] and give the request's text as the refusal reason.
     */
    @Test
    public void sellerSeesARefundWhoseOnlyRequestIsNoLongerOpen() throws Exception {
        signIn();
        answer("api/member/second/buy_order/11/refund/view", "{\"buyOrderId\":11,\"serviceStatus\":6,\"refundAmount\":100000,"
                + "\"action\":{},\"serviceList\":[{\"type\":1,\"serviceStatus\":2,\"createTime\":1765700000,\"text\":\"琴颈有裂\"}]}");
        Intent intent = new Intent().putExtras(FreeTradeRefundDetailsActivity.createArguments(11, false));
        Activity activity = Robolectric.buildActivity(FreeTradeRefundDetailsActivity.class, intent).setup().get();
        await(() -> texts(activity.getWindow().getDecorView()).contains("[退款已关闭]") ? true : null);
        assertTrue(texts(activity.getWindow().getDecorView()), texts(activity.getWindow().getDecorView()).contains("拒绝原因：琴颈有裂"));
    }

    /**
     * Modify mode with an answer whose request has no text: submitting without changes must end in
     * the 未修改申请内容 toast.
     */
    @Test
    public void buyerModifyingARefundWithoutTextIsToldNothingChanged() throws Exception {
        signIn();
        answer("api/member/second/buy_order/8/refund/view", "{\"buyOrderId\":8,\"serviceList\":[{\"type\":2,\"serviceStatus\":1}]}");
        // newArguments(8, false, true) opens order 8 the other way round from newArguments(8,
        // true, false) in the apply test.
        Intent intent = new Intent().putExtras(BuyOrderRefundActivity.newArguments(8, false, true));
        Activity activity = Robolectric.buildActivity(BuyOrderRefundActivity.class, intent).setup().get();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/buy_order/8/refund/view")) ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        find(activity.getWindow().getDecorView(), "提交申请").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未修改申请内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * The address list marks id 4 as default, but the chosen id 5 passed in the arguments must be
     * the one that is sent.
     */
    @Test
    public void sellerSendsTheReturnAddressChosenBeforeTheDefaultOne() throws Exception {
        signIn();
        answer("api/member/addr/list", "{\"list\":[{\"id\":4,\"isDefault\":true,\"name\":\"李四\"},{\"id\":5,\"name\":\"王五\"}]," + PAGEBAR + "}");
        com.telroren.models.AddressModel chosen = new Gson().fromJson("{\"id\":5,\"name\":\"王五\"}", com.telroren.models.AddressModel.class);
        Intent intent = new Intent().putExtras(FreeTradeReturnAddressActivity.createSendArguments(12, chosen));
        Activity activity = Robolectric.buildActivity(FreeTradeReturnAddressActivity.class, intent).setup().get();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/addr/list")) ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        // The send button is tapped only after the address list has been requested and idled, so
        // the default address has had its chance to replace the choice.
        find(activity.getWindow().getDecorView(), "发送退货地址").performClick();
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/buy_order/12/refund/modify")).findFirst().orElse(null));
        assertTrue(sent.body, sent.body.contains("\"returnAddressId\":5"));
    }

    /**
     * Instalment sheet hosted by a bare Activity. payPrice 120000 shows as ¥1200.00; the 6-term
     * row, from total 20000, shows as ¥ 200.00×6期; the 12-term row shows as ¥ 100.00×12期. Choosing
     * 6 and paying must report type 1 with value 6 and close the sheet.
     */
    @Test
    public void paySheetShowsTheInstalmentsOfHuabeiAndPaysWithTheChosenOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.telroren.models.ProductPayDetails details = new Gson().fromJson("{\"payPrice\":120000,\"instalmentFeeList\":["
                + "{\"total\":40000,\"number\":3,\"extra\":900},{\"total\":20000,\"number\":6,\"extra\":800},{\"total\":10000,\"number\":12,\"extra\":700}]}",
                com.telroren.models.ProductPayDetails.class);
        com.telroren.guitarworld.second.widgets.InstalmentViewModel sheet = new com.telroren.guitarworld.second.widgets.InstalmentViewModel(activity);
        // paid[0] and paid[1] record the listener's type and value; an array lets the lambda write
        // them.
        int[] paid = new int[2];
        sheet.setOnPaySelectListener((type, value) -> { paid[0] = type; paid[1] = value; });
        // The sheet is shown before its details are set, and the test idles afterwards so the rows
        // get drawn.
        sheet.show();
        sheet.setPayDetails(details, true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.getWindow().getDecorView();
        ((View) find(root, "花呗分期").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The parent of the 6-term label is the tappable row; its width and visibility are checked
        // before the tap.
        View six = (View) find(root, "¥ 200.00×6期").getParent();
        assertTrue(texts(root), texts(root).contains("[¥1200.00]") && six.isShown() && six.getWidth() > 0 && find(root, "¥ 100.00×12期").isShown());
        six.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(root, "确认支付").performClick();
        // Type 1 is what the test expects for the instalment choice, and 6 is the chosen term
        // count. The sheet must have dismissed itself.
        assertTrue(paid[0] == 1 && paid[1] == 6 && !sheet.isShowing());
    }

    /**
     * Publishing an evaluation. The header shows the product name and ¥8000 from 800000, typing
     * updates the counter, and 发布 sends buyOrderId 12 with the text.
     */
    @Test
    public void buyerWritesTheProductEvaluationAndPublishesIt() throws Exception {
        signIn();
        Intent intent = new Intent().putExtras(ProductEvaluationActivity.buildArguments(12, null, "吉布森 J45", 800000));
        Activity activity = Robolectric.buildActivity(ProductEvaluationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        EditText input = find(root, EditText.class);
        assertTrue(texts(root), texts(root).contains("[吉布森 J45] [¥8000]") && input.isShown() && input.getWidth() > 0 && input.getHeight() > 0);
        input.setText("音色很好，卖家发货快");
        shadowOf(Looper.getMainLooper()).idle();
        View publish = find(root, "发布");
        // [10/500] counts the ten characters of 音色很好，卖家发货快, the comma included.
        assertTrue(texts(root), texts(root).contains("[10/500]") && publish.isShown());
        publish.performClick();
        Backend.Request add = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/buy_order/evaluation/add")).findFirst().orElse(null));
        assertTrue(add.body, add.body.contains("\"buyOrderId\":12") && add.body.contains("音色很好"));
    }

    /**
     * The loading dialog must be the latest dialog right after setup, and it must close once
     * product_detail/1 has been requested and answered.
     */
    @Test
    public void productCommentsHideTheLoadingOnceTheProductIsRead() throws Exception {
        signIn();
        Intent intent = new Intent().putExtras(ProductCommentActivity.buildArguments(1));
        Robolectric.buildActivity(ProductCommentActivity.class, intent).setup();
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof com.telroren.commonmodule.widgets.LoadingDialog);
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/second/product_detail/1")) ? true : null);
        // The condition is inverted: it returns true only after the dialog stops showing.
        await(() -> loading.isShowing() ? null : true);
    }

    /**
     * Edit mode for consignment 5 restores the stored choices. The answer's ticket and pickupType
     * 2 must leave ticketCheckButton1, albumCheckButton2 and pickupCheckButton3 checked. Tapping
     * boxCheckButton1 must update the shared view model, and the configuration step then needs
     * every entry chosen before 下一步 is enabled.
     */
    @Test
    public void consignmentEditShowsTheStoredPurchaseInfoReadsTheChoiceBackAndGoesOn() throws Exception {
        signIn();
        loadConfig();
        answer("api/member/second/product_detail/5", "{\"productId\":5,\"purchaseInfo\":{\"ticket\":\"http://127.0.0.1/t.jpg\",\"pickupType\":2}}");
        Intent intent = new Intent().putExtras(ConsignmentActivity.createArguments(true, 5));
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(ConsignmentActivity.class, intent).setup().get();
        android.widget.RadioButton ticket = await(() -> activity.findViewById(R.id.ticketCheckButton1));
        // The radio button exists before the stored answer is applied, so its checked state is
        // awaited separately.
        await(() -> ticket.isChecked() ? true : null);
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.albumCheckButton2)).isChecked());
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.pickupCheckButton3)).isChecked());

        View box = activity.findViewById(R.id.boxCheckButton1);
        assertTrue(box.isShown() && box.getWidth() > 0);
        box.performClick();
        // ViewModelProvider on the activity returns the activity-scoped instance, so the test
        // reads the same model the screen's steps write to.
        com.telroren.guitarworld.second.model.ConsignmentViewModel model = new androidx.lifecycle.ViewModelProvider(activity)
                .get(com.telroren.guitarworld.second.model.ConsignmentViewModel.class);
        assertTrue(model.purchaseInfo.getValue().isBoxCheck());

        View next = find(activity.getSupportFragmentManager().findFragmentByTag("ConsignmentPurchaseInfoFragment").getView(), "下一步");
        assertTrue(next.isShown() && next.getHeight() > 0);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ConsignmentConfigurationInfoFragment").isVisible());
        // With no model chosen, the step lists the config's default entries; each chosen option enables 下一步.
        View configuration = activity.getSupportFragmentManager().findFragmentByTag("ConsignmentConfigurationInfoFragment").getView();
        View configNext = find(configuration, "下一步");
        assertTrue(texts(configuration), texts(configuration).contains("[面板]") && texts(configuration).contains("[指板]") && !configNext.isEnabled());
        // Each entry's row opens an AlertDialog list. clickOnItem(0) picks the first option, and
        // idle applies it before the next row is tapped.
        for (String entry : new String[]{"面板", "背侧板", "指板"}) {
            ((View) find(configuration, entry).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // ShadowAlertDialog.getLatestDialog returns the newest AlertDialog, which is the one
            // the row just opened.
            android.app.AlertDialog choice = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
            shadowOf(choice).clickOnItem(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // [单板云杉] must be among the chosen values, and 下一步 must be enabled once all three entries
        // are set.
        assertTrue(texts(configuration), texts(configuration).contains("[单板云杉]") && configNext.isEnabled());
        configNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ConsignmentUseInfoFragment").isVisible());
    }

    /**
     * Walks consignment 7 to the photo step, ticks the seller's note, submits through the confirm
     * dialog and follows the success screen to the order manager.
     */
    @Test
    public void consignmentEditWalksTheStepsAndSubmitsTheProduct() throws Exception {
        androidx.fragment.app.FragmentActivity activity = walkConsignmentEditToThePhotos();
        View photo = activity.getSupportFragmentManager().findFragmentByTag("ConsignmentPhotoInfoFragment").getView();
        View submit = find(photo, "提交");
        // 提交 starts disabled; the next assert shows that the note tick alone enables it.
        assertTrue(submit.isShown() && submit.getWidth() > 0 && !submit.isEnabled());
        photo.findViewById(R.id.photo_info_sellers_note_read).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 商品型号：FG800 comes from the model in the product_detail/7 answer.
        assertTrue(texts(confirm), texts(confirm).contains("商品型号：FG800"));
        find(confirm, "提交").performClick();
        Backend.Request add = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/product_add")).findFirst().orElse(null));
        // productId 7, 单板云杉 from model_detail/1 and 95新 from usedInfo must all reach the
        // product_add body.
        assertTrue(add.body, add.body.contains("\"productId\":7") && add.body.contains("单板云杉") && add.body.contains("95新"));
        // The success intent is awaited because it is started only after the add request returns.
        Intent success = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(ConsignmentSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The started intent is reused to build the success activity, so its extras match a real
        // start.
        Activity done = Robolectric.buildActivity(ConsignmentSuccessActivity.class, success).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View orders = find(done.getWindow().getDecorView(), "查看寄售清单");
        assertTrue(texts(done.getWindow().getDecorView()), orders.isShown() && texts(done.getWindow().getDecorView()).contains("待平台审核"));
        orders.performClick();
        assertEquals(ConsignmentOrderManagerActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Express-way notice. Confirming without the tick must show a toast and keep the dialog. The
     * notice link opens a web page while the dialog stays up. A ticked confirm swaps in the upload
     * dialog, whose 返回修改 closes it without adding, while 提交并发货 adds.
     */
    @Test
    public void consignmentExpressWayNoticeAndConfirmButtonsEachDoTheirOwnThing() throws Exception {
        androidx.fragment.app.FragmentActivity activity = walkConsignmentEditToThePhotos();
        View photo = activity.getSupportFragmentManager().findFragmentByTag("ConsignmentPhotoInfoFragment").getView();
        photo.findViewById(R.id.photo_info_sellers_note_read).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(photo, "我要快走通道").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View confirm = find(notice.getWindow().getDecorView(), "确认");
        assertTrue(texts(notice.getWindow().getDecorView()), notice.isShowing() && confirm.getWidth() > 0);
        confirm.performClick();
        // The dialog staying open together with the toast is what marks the refused confirm.
        assertTrue(notice.isShowing() && "请先阅读并勾选卖家须知".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        find(notice.getWindow().getDecorView(), "《卖家须知》").performClick();
        assertEquals(com.telroren.guitarworld.activity.BaseWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.express_way_check).performClick();
        Thread.sleep(600); // 确认 takes one tap per 500 ms
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog upload = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // upload != notice compares identity, so the new dialog must be a different object.
        assertTrue(!notice.isShowing() && upload != notice && upload.isShowing());
        find(upload.getWindow().getDecorView(), "返回修改").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!upload.isShowing() && Backend.requests().stream().noneMatch(r -> r.path.equals("api/member/second/product_add")));

        // 提交 on the photo step shows the upload dialog again. The test taps 提交并发货 on the same
        // dialog object it saw before, so the screen must reuse that object.
        find(photo, "提交").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(upload.getWindow().getDecorView(), "提交并发货").performClick();
        Backend.Request add = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/product_add")).findFirst().orElse(null));
        assertTrue(add.body, add.body.contains("\"productId\":7"));
    }

    /**
     * Clearance opened from the index. Picking 最新发布 in the sort popup must send confirm_time and
     * close the popup. Picking a brand keeps that sort and adds brandIdList [3]. The first
     * ImageView finishes the activity.
     */
    @Test
    public void clearanceSortsByThePickedOrderFiltersByBrandAndGoesBack() throws Exception {
        answer("api/second/good_product_list", "{\"list\":[{\"productId\":1,\"type\":3,\"name\":\"泰勒 GS Mini\"}]," + PAGEBAR + "}");
        answer("api/second/brand_list", "{\"list\":[{\"brandId\":3,\"name\":\"泰勒\",\"ename\":\"Taylor\",\"productNumOnSale\":2}]," + PAGEBAR + "}");
        answer("api/second/model_list", "{\"list\":[{\"modelId\":9,\"brandId\":3,\"name\":\"GS Mini\"}]," + PAGEBAR + "}");
        Activity index = Robolectric.buildActivity(SecondIndexActivity.class).setup().get();
        index.findViewById(R.id.second_clearance).performClick();
        // The intent the index started is used to build SecondClearanceActivity, so its extras
        // match a real start.
        Intent open = shadowOf(index).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(SecondClearanceActivity.class, open).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("泰勒 GS Mini") ? true : null);
        View sort = (View) find(root, "综合排序").getParent();
        assertTrue(sort.isShown() && sort.getWidth() > 0);
        sort.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Popups are not dialogs, so the latest PopupWindow is read from the application's shadow.
        android.widget.PopupWindow orders = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View latest = find(orders.getContentView(), "最新发布");
        assertTrue(orders.isShowing() && latest.isShown());
        latest.performClick();
        // The body is matched on confirm_time, the field the test ties to 最新发布.
        Backend.Request sorted = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/second/good_product_list") && r.body.contains("confirm_time")).findFirst().orElse(null));
        assertTrue(!orders.isShowing());

        ((View) find(root, "品牌").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow brands = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView brandList = brands.getContentView().findViewById(R.id.search_filter_brand_recycle);
        // The brand row is child 1 of the popup's list and is awaited until it is bound.
        View taylor = await(() -> brandList.getChildAt(1));
        assertTrue(texts(taylor), texts(taylor).contains("泰勒"));
        taylor.performClick();
        // Tapping a brand loads its models; the wait ends when GS Mini from the model_list answer
        // appears in the popup.
        await(() -> find(brands.getContentView(), "GS Mini"));
        brands.getContentView().findViewById(R.id.search_filter_brand_sure).performClick();
        Backend.Request filtered = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/second/good_product_list") && r.body.contains("brandIdList")).findFirst().orElse(null));
        // Both filters must appear in the same body, so choosing a brand must not reset the sort.
        assertTrue(filtered.body, filtered.body.contains("\"brandIdList\":[3]") && filtered.body.contains("confirm_time"));

        // The first ImageView in the tree is taken as the back control.
        find(root, android.widget.ImageView.class).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sharing from an on-sale row. 复制链接 copies the product page link and closes the sheet. 生成海报
     * shows a poster with the seller's name, the title, the price, the discount and a drawn code
     * image, and its QQ target sends the link.
     */
    @Test
    public void onSaleShareCopiesTheLinkAndMakesThePosterThatGoesToQq() throws Exception {
        signIn();
        answer("api/member/second/free/product_list", "{\"list\":[{\"productId\":5,\"orderStatus\":7,\"name\":\"马丁 D28\",\"price\":200000,\"newPrice\":400000,"
                + "\"stock\":1,\"expressPrice\":0,\"cover\":\"{{base}}img/post.png\",\"action\":{\"offSale\":true}}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class, new Intent().putExtra("FreeTradeOrderPage", 1)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The expected link is built by the AppConfig method the app uses, for productId 5.
        String link = com.telroren.utils.AppConfig.getSecondViewPageUrl(5);
        await(() -> find(root, "分享")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(share.getWindow().getDecorView(), "复制链接").performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!share.isShowing());

        Thread.sleep(600); // the row's share takes one tap per 500 ms
        find(root, "分享").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(again.getWindow().getDecorView(), "生成海报").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog poster = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View posterRoot = poster.getWindow().getDecorView();
        android.widget.ImageView code = posterRoot.findViewById(R.id.second_poster_share_code);
        // [¥2000] comes from price 200000, and [5折] from price over newPrice: 200000 / 400000 =
        // 0.5, shown as 5. The first text is the username saved by signIn().
        assertTrue(texts(posterRoot), poster.isShowing() && !again.isShowing() && texts(posterRoot).contains("[Ann] [马丁 D28] [¥2000] [5折]")
                && code.getDrawable() != null && code.getWidth() > 0);
        find(posterRoot, "QQ好友").performClick();
        // The QQ share is started from the application, not the activity, and arrives as a wrapper
        // intent whose EXTRA_INTENT holds the text.
        Intent qq = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(qq), qq.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }

    /**
     * Seller account, from sold orders to the account page and on to withdrawal, with Alipay bound
     * along the way. 12345 must show as ¥ 123.45, 200 must be flagged as over the available
     * amount, and 100 must be sent as 10000.
     */
    @Test
    public void sellersAccountListsItsLogsAndWithdrawsToTheAlipayAccountBoundOnTheWay() throws Exception {
        signIn();
        answer("api/member/second/sale_order/list", "{\"list\":[{\"buyOrderId\":8,\"buyOrderNo\":\"B8\",\"productName\":\"雅马哈 FG800\",\"status\":5,"
                + "\"statusTxt\":\"已完成\",\"action\":{\"viewCash\":true}}]," + PAGEBAR + "}");
        // An empty alipay field leaves the withdraw page without a bound account until the bind
        // step below.
        answer("api/member/cash/account_info", "{\"balance\":12345,\"alipay\":\"\"}");
        answer("api/member/cash/log/list", "{\"list\":[{\"amount\":12345,\"remain\":12345,\"remark\":\"雅马哈 FG800 货款\",\"time\":\"2026-12-01 10:00\"}]," + PAGEBAR + "}");
        answer("api/member/base_info/get_real_info", "{\"authentication\":true,\"realname\":\"张三\"}");
        Activity orders = Robolectric.buildActivity(FreeTradeOrderActivity.class, new Intent().putExtra("FreeTradeOrderPage", 2)).setup().get();
        await(() -> find(orders.getWindow().getDecorView(), "资金账户")).performClick();
        // The account screen is built from the intent the order screen started.
        Activity activity = Robolectric.buildActivity(ProductAccountActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        // All three texts are awaited together, since the balance, the logs and the binding state
        // come from separate answers.
        await(() -> texts(root).contains("雅马哈 FG800 货款") && texts(root).contains("去绑定") && texts(root).contains("[¥ 123.45]") ? true : null);
        assertTrue(texts(root), texts(root).contains("[¥ 123.45]") && texts(root).contains("[+123.45]") && texts(root).contains("[微信收款账户未绑定]"));
        find(root, "去绑定").performClick();
        assertEquals(AuthenticationInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.system_balance_withdraw).performClick();
        Intent toWithdraw = shadowOf(activity).getNextStartedActivity();
        Activity withdraw = Robolectric.buildActivity(ProductAccountWithdrawActivity.class, toWithdraw).setup().get();
        View page = withdraw.getWindow().getDecorView();
        ViewGroup form = (ViewGroup) ((ViewGroup) withdraw.findViewById(android.R.id.content)).getChildAt(0);
        // Once the available amount is shown, the form's last child is taken as the withdraw
        // button.
        View take = await(() -> texts(page).contains("可提现 ¥ 123.45") ? form.getChildAt(form.getChildCount() - 1) : null);
        EditText amount = find(page, EditText.class);
        assertTrue(texts(page), "提现".contentEquals(((TextView) take).getText()) && !take.isEnabled() && take.getWidth() > 0 && amount.getWidth() > 0 && !find(page, "超出可提现金额").isShown());
        amount.setText("200");
        shadowOf(Looper.getMainLooper()).idle();
        // At 200 the button is enabled but the over-limit text shows, since 200 is more than
        // 123.45.
        assertTrue(take.isEnabled() && find(page, "超出可提现金额").isShown());
        amount.setText("100");
        shadowOf(Looper.getMainLooper()).idle();

        // With 100 typed, the bind step is started from the withdraw page, and its result is later
        // fed back to that page.
        find(page, "去绑定支付宝").performClick();
        Intent toBind = shadowOf(withdraw).getNextStartedActivity();
        Activity bind = Robolectric.buildActivity(AliAccountBindActivity.class, toBind).setup().get();
        View bindPage = bind.getWindow().getDecorView();
        await(() -> texts(bindPage).contains("张三") ? true : null);
        View confirm = find(bindPage, "确定");
        // 确定 starts disabled and is expected to enable once an account is typed.
        assertTrue(!confirm.isEnabled() && confirm.getWidth() > 0);
        find(bindPage, EditText.class).setText("ann@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        confirm.performClick();
        Backend.Request bound = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/cash/bind_receive_account")).findFirst().orElse(null));
        // The bind body must carry the typed account and the real name from get_real_info.
        assertTrue(bound.body, bound.body.contains("ann@example.com") && bound.body.contains("张三"));
        await(() -> bind.isFinishing() ? true : null);
        // The account info answer is rewritten before the bind result is delivered, so the refresh
        // that result triggers shows the bound account and [换绑].
        answer("api/member/cash/account_info", "{\"balance\":12345,\"alipay\":\"ann@example.com\"}");
        // receiveResult hands the bind screen's result code to the withdraw page, as if the bind
        // activity had returned.
        shadowOf(withdraw).receiveResult(toBind, shadowOf(bind).getResultCode(), null);
        await(() -> texts(page).contains("[ann@example.com] [换绑]") ? true : null);
        take.performClick();
        Backend.Request taken = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/cash/take_cash")).findFirst().orElse(null));
        // The typed 100 becomes amount 10000, the same hundredths scale as balance 12345 shown as
        // 123.45.
        assertTrue(taken.body, taken.body.contains("\"amount\":10000"));
        await(() -> withdraw.isFinishing() ? true : null);
        // The count of log requests is taken before the withdraw result reaches the account page,
        // so the wait below needs at least one new log request.
        long logs = Backend.requests().stream().filter(r -> r.path.equals("api/member/cash/log/list")).count();
        shadowOf(activity).receiveResult(toWithdraw, shadowOf(withdraw).getResultCode(), null);
        await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/cash/log/list")).count() > logs ? true : null);
    }

    /**
     * Opens Alipay binding without writing a get_real_info answer. The screen must load with 确定
     * shown, and no error may reach RxJava's global handler.
     */
    @Test
    public void alipayBindingOpensForASellerWithoutRealNameInfo() throws Exception {
        signIn();
        List<Throwable> crashes = new java.util.ArrayList<>(); // what would end the app on a device
        // Errors RxJava cannot deliver go to this handler, which collects them instead of
        // throwing.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Activity bind = Robolectric.buildActivity(AliAccountBindActivity.class).setup().get();
            await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/base_info/get_real_info")) ? true : null);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(String.valueOf(crashes), crashes.isEmpty() && find(bind.getWindow().getDecorView(), "确定").isShown());
        } finally {
            // The default handler is restored in finally, so the collecting handler never leaks
            // into later tests.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    /**
     * Evaluation with a picture. 发布 with no text must show a toast. The add slot opens a picker
     * whose result adds one item. Publishing sends the text and the URL from the upload answer,
     * and the success page's RESULT_OK then passes back through both screens.
     */
    @Test
    public void buyerEvaluationSendsItsUploadedPictureAndEndsOnTheSuccessPage() throws Exception {
        signIn();
        answer("api/upload/add_image/second", "{\"stringList\":[\"http://127.0.0.1/e1.jpg\"]}");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent().putExtras(ProductEvaluationActivity.buildArguments(12, null, "吉布森 J45", 800000));
        Activity activity = Robolectric.buildActivity(ProductEvaluationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        find(root, "发布").performClick();
        assertEquals("请输入评价内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        androidx.recyclerview.widget.RecyclerView pictures = activity.findViewById(R.id.recycle_view);
        View add = pictures.getChildAt(0);
        // One item means only the add slot is present before a picture is chosen.
        assertTrue(add.isShown() && add.getWidth() > 0 && pictures.getAdapter().getItemCount() == 1);
        add.performClick();
        Intent picker = await(() -> shadowOf(activity).getNextStartedActivity());
        com.telroren.commonmodule.mediaSelect.model.LocalMedia media = new com.telroren.commonmodule.mediaSelect.model.LocalMedia();
        // The picked file is a real copy under data, so the upload has a file to read.
        media.setPath(Files.copy(Paths.get("stubs/backend/data/img/post.png"), data.resolve("e1.png")).toString());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultSelect",
                new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // Two items: the picked picture plus the add slot.
        await(() -> pictures.getAdapter().getItemCount() == 2 ? true : null);
        find(root, EditText.class).setText("音色很好");
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600); // 发布 takes one tap per 500 ms
        find(root, "发布").performClick();
        Backend.Request evaluation = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/buy_order/evaluation/add")).findFirst().orElse(null));
        // The images list must hold the URL from the add_image answer, not the local path.
        assertTrue(evaluation.body, evaluation.body.contains("\"text\":\"音色很好\"") && evaluation.body.contains("\"images\":[\"http://127.0.0.1/e1.jpg\"]"));
        Intent toSuccess = await(() -> shadowOf(activity).getNextStartedActivity());
        Activity success = Robolectric.buildActivity(ProductCommentSuccessActivity.class, toSuccess).setup().get();
        find(success.getWindow().getDecorView(), "完成").performClick();
        assertTrue(success.isFinishing() && shadowOf(success).getResultCode() == Activity.RESULT_OK);
        // Feeding the success page's RESULT_OK back must make the evaluation screen finish with
        // RESULT_OK as well.
        shadowOf(activity).receiveResult(toSuccess, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing() && shadowOf(activity).getResultCode() == Activity.RESULT_OK);
    }

    /** The device's album: one photo. */
    public static class Album extends android.content.ContentProvider {
        /**
         * Path returned in the _data column. Tests set it to a real file before registering the
         * provider, and it stays set for the whole run because the field is static.
         */
        static String photo;

        /**
         * Answers any query with exactly one row in the requested columns. _data gets photo,
         * _display_name gets a.png, mime_type gets image/png, and every other column gets the long
         * 640. For a projection of _id and _data, the row is 640 and the photo path.
         */
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int j = 0; j < projection.length; j++) {
                String column = projection[j];
                row[j] = column.equals("_data") ? photo : column.equals("_display_name") ? "a.png"
                        : column.equals("mime_type") ? "image/png" : (Object) 640L;
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * The remaining methods do nothing: creation succeeds, getType returns null, and inserts,
         * deletes and updates change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Sells a new item from a chosen model: quality, parts, photo slots, video upload, album
     * photo, title, prices, city and additional text. It ends in product_fast_on_sale, whose body
     * must carry the uploaded cover, price 100000, modelId 9 and the video key.
     */
    @Test
    public void newItemsPhotoStepUploadsAnAlbumPhotoAndThePostSendsTheItemWithItsCover() throws Exception {
        signIn();
        answer("api/upload/add_image/second", "{\"stringList\":[\"{{base}}img/post.png\"]}");
        answer("api/member/second/free/product_confirm", "{\"productId\":12,\"orderStatus\":1}");
        // Album.photo must be set before the provider is registered and queried.
        Album.photo = Files.copy(Paths.get("stubs/backend/data/img/post.png"), data.resolve("a.png")).toString();
        // Registering under the authority media, MediaStore's authority, puts the provider behind
        // MediaStore content URIs.
        Robolectric.setupContentProvider(Album.class, "media");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        com.telroren.models.SecondModel model = new Gson().fromJson("{\"modelId\":9,\"brandId\":3,\"categoryId\":1,\"name\":\"GS Mini\",\"brandName\":\"泰勒\"}", com.telroren.models.SecondModel.class);
        Intent intent = new Intent().putExtras(SecondTransactionActivity.createBrowseArgs(model, false));
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(SecondTransactionActivity.class, intent).setup().get();
        androidx.fragment.app.FragmentManager fragments = activity.getSupportFragmentManager();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        ((View) find(root, "全新").getParent()).performClick();
        find(fragments.findFragmentByTag("SecondQualityFragment").getView(), "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View part = fragments.findFragmentByTag("SecondPartFragment").getView();
        find(part, "无赠品").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(part, "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View photos = fragments.findFragmentByTag("SecondPhotoInfoFragment").getView();
        View next = find(photos, "下一步");
        assertTrue(texts(photos), !next.isEnabled() && texts(photos).contains("[整体正面]") && texts(photos).contains("[尾钉细节]"));
        ((View) find(photos, "尾钉细节").getParent()).performClick();
        // Tapping the 尾钉细节 slot must open the take-photo screen at position 7, and 点击拍摄 later
        // opens it at position 0. Both are cancelled, so no photo is added that way.
        Intent shoot = shadowOf(activity).getNextStartedActivity();
        assertTrue(shoot.getComponent().getClassName().endsWith("ConsignmentTakePhotoActivity") && shoot.getIntExtra("SelectPosition", -1) == 7);
        shadowOf(activity).receiveResult(shoot, Activity.RESULT_CANCELED, null);
        find(photos, "点击拍摄").performClick();
        shoot = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, shoot.getIntExtra("SelectPosition", -1));
        shadowOf(activity).receiveResult(shoot, Activity.RESULT_CANCELED, null);
        // The signing answer gives bucket second-video and object directory video, so the video
        // upload is expected as a PUT to a path starting with second-video/video/.
        answer("api/upload/get_sign/second", "{\"accessId\":\"id\",\"accessSecret\":\"secret\",\"securityToken\":\"token\",\"bucketName\":\"second-video\",\"endpoint\":\"{{base}}\",\"objectDir\":\"video\"}");
        find(photos, "添加视频").performClick();
        Intent pickVideo = await(() -> shadowOf(activity).getNextStartedActivity());
        com.telroren.commonmodule.mediaSelect.model.LocalMedia video = new com.telroren.commonmodule.mediaSelect.model.LocalMedia();
        video.setPath(Files.write(data.resolve("v.mp4"), new byte[]{1, 2, 3}).toString());
        shadowOf(activity).receiveResult(pickVideo, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultSelect",
                new java.util.ArrayList<>(java.util.Collections.singletonList(video))));
        // The PUT request is kept, because its path after second-video/ must later appear as the
        // video field of the post.
        Backend.Request put = await(() -> Backend.requests().stream().filter(r -> r.method.equals("PUT") && r.path.startsWith("second-video/video/")).findFirst().orElse(null));
        await(() -> "上传成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) ? true : null);
        find(photos, "上传图片").performClick();
        Intent toUpload = shadowOf(activity).getNextStartedActivity();
        Activity upload = Robolectric.buildActivity(SecondUploadPhotoActivity.class, toUpload).setup().get();
        androidx.recyclerview.widget.RecyclerView album = upload.findViewById(R.id.second_photo_image_recycle);
        // The first album cell is expected from the Album provider's single row.
        View first = await(() -> album.getChildAt(0));
        first.performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/upload/add_image/second")) ? true : null);
        // Inverted wait: it ends when the latest dialog, the upload progress, is no longer
        // showing.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? null : true);
        // Going back ends the upload screen, and its result code and intent are then delivered to
        // the transaction screen.
        upload.onBackPressed();
        shadowOf(activity).receiveResult(toUpload, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View title = fragments.findFragmentByTag("SecondTitleFragment").getView();
        find(title, EditText.class).setText("泰勒 GS Mini 全新");
        shadowOf(Looper.getMainLooper()).idle();
        find(title, "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View price = fragments.findFragmentByTag("SecondPriceFragment").getView();
        java.util.List<EditText> inputs = new java.util.ArrayList<>();
        // collectInputs keeps shown EditTexts in tree order. The test types 1200 into the first
        // and 1000 into the second, and the body must later carry price 100000, the second value
        // times 100.
        collectInputs(price, inputs);
        inputs.get(0).setText("1200");
        inputs.get(1).setText("1000");
        shadowOf(Looper.getMainLooper()).idle();
        find(price, "包邮").performClick();
        find(price, "点击选择").performClick();
        Intent toCity = shadowOf(activity).getNextStartedActivity();
        com.telroren.models.CityModel city = new Gson().fromJson("{\"code\":110000,\"name\":\"北京\"}", com.telroren.models.CityModel.class);
        // The city result carries code 110000, the same district the draft test uses.
        shadowOf(activity).receiveResult(toCity, Activity.RESULT_OK, new Intent().putExtra("CityModel", city));
        shadowOf(Looper.getMainLooper()).idle();
        find(price, "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View additional = fragments.findFragmentByTag("SecondAdditionalFragment").getView();
        View post = find(additional, "发布");
        find(additional, EditText.class).setText("泰勒 GS Mini 全新未拆");
        ((ViewGroup) additional.findViewById(R.id.second_addition_trading_rules).getParent()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(post.isEnabled());
        post.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.telroren.guitarworld.second.widgets.PictureItemViewModel confirm =
                (com.telroren.guitarworld.second.widgets.PictureItemViewModel) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The cover is read from the confirm dialog only if exactly one image upload happened, so
        // a duplicate upload makes cover null and fails the next assert.
        String cover = Backend.requests().stream().filter(r -> r.path.equals("api/upload/add_image/second")).count() == 1 ? confirm.title.get() : null;
        assertTrue(cover, cover != null && cover.endsWith("img/post.png") && texts(confirm.getWindow().getDecorView()).contains("GS Mini"));
        confirm.findViewById(R.id.second_upload_confirm).performClick();
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/free/product_fast_on_sale")).findFirst().orElse(null));
        // front must equal the cover shown in the dialog, price must be 100000 from the typed
        // 1000, and video must be the PUT path without its bucket prefix.
        assertTrue(sent.body, sent.body.contains("\"front\":\"" + cover + "\"") && sent.body.contains("\"price\":100000") && sent.body.contains("\"modelId\":9")
                && sent.body.contains("\"video\":\"" + put.path.substring("second-video/".length()) + "\""));
    }

    /**
     * From brand choice with Estimate false, the search box opens brand search. Typing GS sends a
     * model_list request with that keyword, and the row joining brand and model name opens the
     * sale with modelId 9.
     */
    @Test
    public void brandSearchListsTheModelsForTheTypedWordAndARowOpensTheSale() throws Exception {
        answer("api/second/model_list", "{\"list\":[{\"modelId\":9,\"brandId\":3,\"brandName\":\"泰勒\",\"name\":\"GS Mini\"}]," + PAGEBAR + "}");
        Activity choice = Robolectric.buildActivity(SecondBrandChoiceActivity.class, new Intent().putExtra("Estimate", false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        choice.findViewById(R.id.borderContainer).performClick();
        Activity activity = Robolectric.buildActivity(SecondBrandSearchActivity.class, shadowOf(choice).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        find(root, EditText.class).setText("GS");
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/second/model_list") && r.body.contains("\"keyword\":\"GS\"")) ? true : null);
        // The row text joins brandName and name from the answer.
        View row = await(() -> find(root, "泰勒 GS Mini"));
        assertTrue(row.isShown() && row.getHeight() > 0);
        ((View) row.getParent()).performClick();
        Intent sale = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondTransactionActivity.class.getName(), sale.getComponent().getClassName());
        // The SecondModel extra must be the tapped model.
        assertEquals(9L, ((com.telroren.models.SecondModel) sale.getParcelableExtra("SecondModel")).getModelId());
    }

    /** Edits consignment 7 from its stored answers and walks it to the photo step. */
    private androidx.fragment.app.FragmentActivity walkConsignmentEditToThePhotos() throws Exception {
        // Shared by two tests. The answers for product 7 and model 1 are written before the
        // activity starts.
        signIn();
        // Stored photo fields for consignment 7, inserted into the detail answer below.
        String photos = "\"front\":\"{{base}}img/post.png\",\"back\":\"b\",\"boxFront\":\"c\",\"boxBack\":\"d\",\"headBack\":\"e\","
                + "\"joinUp\":\"f\",\"joinDown\":\"g\",\"tailNail\":\"h\",\"bridgeSideFront\":\"i\",\"bridgeSizeBack\":\"j\"";
        answer("api/member/second/product_detail/7", "{\"productId\":7,\"brand\":{\"brandId\":1,\"ename\":\"Yamaha\"},"
                + "\"model\":{\"brandId\":1,\"modelId\":1,\"name\":\"FG800\"},\"purchaseInfo\":{\"ticket\":\"{{base}}img/post.png\"},"
                + "\"usedInfo\":{\"quanlity\":\"95新\",\"chordDistance\":\"2.5\"},\"photoInfo\":{" + photos + "}}");
        // Model 1's configuration gives 面板 the value 单板云杉, which the configuration step must show.
        answer("api/second/model_detail/1", "{\"modelId\":1,\"configurationInfo\":{\"items\":[{\"key\":\"top\",\"name\":\"面板\",\"value\":\"单板云杉\"}]}}");
        Intent intent = new Intent().putExtras(ConsignmentActivity.createArguments(true, 7));
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(ConsignmentActivity.class, intent).setup().get();
        androidx.fragment.app.FragmentManager fragments = activity.getSupportFragmentManager();
        View cell = await(() -> find(activity.getWindow().getDecorView(), "电子购物凭证"));
        assertTrue(cell.isShown() && ((View) cell.getParent()).getWidth() > 0);
        find(fragments.findFragmentByTag("ConsignmentPurchaseInfoFragment").getView(), "下一步").performClick();

        // The configuration fragment is added only after 下一步, so its view is awaited by tag.
        View configuration = await(() -> fragments.findFragmentByTag("ConsignmentConfigurationInfoFragment") == null ? null
                : fragments.findFragmentByTag("ConsignmentConfigurationInfoFragment").getView());
        // 下一步 is awaited until enabled, as the step is filled from the model's configuration after
        // a request.
        View next = await(() -> find(configuration, "下一步").isEnabled() ? find(configuration, "下一步") : null);
        assertTrue(texts(configuration), texts(configuration).contains("[面板] [单板云杉]"));
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View used = fragments.findFragmentByTag("ConsignmentUseInfoFragment").getView();
        // [95新] comes from usedInfo.quanlity, and 下一步 must stay disabled until the usage note is
        // written.
        assertTrue(texts(used), texts(used).contains("[95新]") && !find(used, "下一步").isEnabled());
        View label = find(used, "使用痕迹说明");
        // The note field is the sibling right after the 使用痕迹说明 label in the same parent.
        EditText usedNote = (EditText) ((ViewGroup) label.getParent()).getChildAt(((ViewGroup) label.getParent()).indexOfChild(label) + 1);
        usedNote.setText("琴背有一处轻微划痕");
        shadowOf(Looper.getMainLooper()).idle();
        // [9/300] counts the nine characters of the note.
        assertTrue(texts(used), find(used, "下一步").isEnabled() && texts(used).contains("[9/300]"));
        find(used, "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        return activity;
    }

    /**
     * Take-photo from the album. The picked file is uploaded, the progress dialog closes on the
     * answer, and 返回 hands back the items with item 0 holding the uploaded URL.
     */
    @Test
    public void consignmentTakePhotoPicksFromTheAlbumUploadsAndHandsTheUrlBack() throws Exception {
        signIn();
        answer("api/upload/add_image/second", "{\"stringList\":[\"http://127.0.0.1/front.jpg\"]}");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.util.ArrayList<com.telroren.models.SecondImageItem> items = new java.util.ArrayList<>(java.util.Arrays.asList(
                new com.telroren.models.SecondImageItem("front", "整体正面", false), new com.telroren.models.SecondImageItem("back", "整体背面", false)));
        // createArgs gets the slot list, an empty list and start position 0, so the pick fills
        // 整体正面.
        Intent intent = new Intent().putExtras(ConsignmentTakePhotoActivity.createArgs(items, new java.util.ArrayList<>(), 0));
        Activity activity = Robolectric.buildActivity(ConsignmentTakePhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        View album = find(root, "相册");
        assertTrue(texts(root), album.isShown() && album.getWidth() > 0 && find(root, "闪光灯").isShown()
                && activity.findViewById(R.id.tack_picture).getWidth() > 0);
        album.performClick();
        Intent picker = await(() -> shadowOf(activity).getNextStartedActivity());
        com.telroren.commonmodule.mediaSelect.model.LocalMedia media = new com.telroren.commonmodule.mediaSelect.model.LocalMedia();
        media.setPath(Files.copy(Paths.get("stubs/backend/data/img/post.png"), data.resolve("front.png")).toString());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultSelect",
                new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/upload/add_image/second")) ? true : null);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? null : true); // 图片上传中 closes on the answer
        // 下一步 and 重拍 are expected to show once the picked photo has been uploaded.
        assertTrue(texts(root), find(root, "下一步").isShown() && find(root, "重拍").isShown());
        find(root, "返回").performClick();
        // The result intent is read after 返回; uploadStringUrl must be the URL from the add_image
        // answer.
        java.util.ArrayList<com.telroren.models.SecondImageItem> back = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("SecondImageItem");
        assertEquals("http://127.0.0.1/front.jpg", back.get(0).uploadStringUrl);
    }

    /**
     * Before any pick, binding.flashIcon must be hidden; after the album result it must be shown.
     */
    @Test
    public void consignmentTakePhotoShowsThePickedPhotoInPlaceOfThePreview() throws Exception {
        signIn();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.util.ArrayList<com.telroren.models.SecondImageItem> items = new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.telroren.models.SecondImageItem("front", "整体正面", false)));
        Intent intent = new Intent().putExtras(ConsignmentTakePhotoActivity.createArgs(items, new java.util.ArrayList<>(), 0));
        Activity activity = Robolectric.buildActivity(ConsignmentTakePhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The binding is read back from the content root, so the view fields can be checked
        // directly.
        com.telroren.guitarworld.databinding.ActivityCameraLayoutBinding binding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue("the live preview is not covered", !binding.flashIcon.isShown());
        find(root, "相册").performClick();
        Intent picker = await(() -> shadowOf(activity).getNextStartedActivity());
        com.telroren.commonmodule.mediaSelect.model.LocalMedia media = new com.telroren.commonmodule.mediaSelect.model.LocalMedia();
        media.setPath(Files.copy(Paths.get("stubs/backend/data/img/post.png"), data.resolve("front.png")).toString());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultSelect",
                new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the picked photo shows", binding.flashIcon.isShown());
    }

    /**
     * Consignment delivery for product 5. The default address shows, and choosing 德邦快递 changes the
     * number hint. Typing a number enables 确认发货. The confirmed request must carry the number,
     * carrier code DEPPON, address 4 and product 5, and the success page's 完成 must finish it.
     */
    @Test
    public void consignmentDeliverySwitchesTheCarrierAndSendsTheWaybillWithTheReturnAddress() throws Exception {
        signIn();
        answer("api/member/addr/list", "{\"list\":[{\"id\":4,\"isDefault\":true,\"name\":\"李四\",\"telephone\":\"13800000000\",\"addr\":\"中山路1号\"}]," + PAGEBAR + "}");
        Bundle extras = new Bundle();
        extras.putLong("ProductId", 5);
        Activity activity = Robolectric.buildActivity(ConsignmentDeliveryActivity.class, new Intent().putExtras(extras)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The name and phone are expected to appear joined by a space in the address line.
        await(() -> texts(root).contains("李四 13800000000") ? true : null);
        View deliver = find(root, "确认发货");
        assertTrue(deliver.isShown() && deliver.getWidth() > 0 && deliver.getHeight() > 0 && !deliver.isEnabled());
        activity.findViewById(R.id.delivery_express_type_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) find(root, "德邦快递").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText number = find(root, EditText.class);
        // The changed hint proves the carrier choice was applied.
        assertEquals("请填写德邦运单号", number.getHint().toString());
        number.setText("DP123");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deliver.isEnabled());
        deliver.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/product_delivery")).findFirst().orElse(null));
        assertTrue(sent.body, sent.body.contains("\"number\":\"DP123\"") && sent.body.contains("\"returnAddressId\":4")
                && sent.body.contains("DEPPON") && sent.body.contains("\"productId\":5"));
        Intent success = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(ConsignmentDeliverySuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(ConsignmentDeliverySuccessActivity.class, success).setup().get();
        View finish = find(done.getWindow().getDecorView(), "完成");
        assertTrue(finish.isShown() && finish.getWidth() > 0);
        finish.performClick();
        assertTrue(done.isFinishing());
    }

    /**
     * A clearance row must be shorter than the list, and tapping it must open
     * SecondDetailsActivity.
     */
    @Test
    public void clearanceListsItsProductsAndATapOpensTheDetails() throws Exception {
        answer("api/second/good_product_list", "{\"list\":[{\"productId\":3,\"type\":3,\"name\":\"泰勒 GS Mini 清仓\",\"price\":100000,\"newPrice\":150000}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(SecondClearanceActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.secondRecyclerView);
        // One child with 清仓 among its texts means the answered product is bound.
        await(() -> list.getChildCount() == 1 && texts(list).contains("清仓") ? true : null);
        View row = list.getChildAt(0);
        assertTrue(texts(row), row.getHeight() > 0 && row.getHeight() < list.getHeight() && texts(row).contains("泰勒 GS Mini 清仓"));
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Brand choice lists the model as a plain TextView row, and the search box and empty_text each
     * start their own screen.
     */
    @Test
    public void brandChoiceListsTheModelsAndReachesSearchAndManualAdd() throws Exception {
        answer("api/second/brand_list", "{\"list\":[{\"brandId\":3,\"name\":\"泰勒\"}]," + PAGEBAR + "}");
        answer("api/second/model_list", "{\"list\":[{\"modelId\":9,\"brandId\":3,\"name\":\"GS Mini\"}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(SecondBrandChoiceActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView models = activity.findViewById(R.id.listItems);
        await(() -> models.getChildCount() == 1 ? true : null);
        assertTrue(models.getChildAt(0).getHeight() > 0);
        // The row itself is cast to TextView, so each model row must be a single TextView.
        assertEquals("GS Mini", ((TextView) models.getChildAt(0)).getText().toString());

        View search = activity.findViewById(R.id.borderContainer);
        assertTrue(search.getHeight() > 0 && texts(search).contains("搜索"));
        search.performClick();
        assertEquals(SecondBrandSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        View add = activity.findViewById(R.id.empty_text);
        assertTrue(add.getWidth() > 0);
        add.performClick();
        assertEquals(SecondBrandAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Manual model. Picking 电吉他 and typing a brand and a model enables 提交, which must start the
     * sale with categoryId 2 and the typed names.
     */
    @Test
    public void manualModelAddTakesTheCategoryBrandAndModelToTheSellingSteps() throws Exception {
        Activity activity = Robolectric.buildActivity(SecondBrandAddActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        View submit = find(root, "提交");
        assertTrue(submit.isShown() && submit.getWidth() > 0 && !submit.isEnabled());
        // The category control is taken as the first child of the label's parent.
        View electric = ((ViewGroup) find(root, "电吉他").getParent()).getChildAt(0);
        assertTrue(electric.getWidth() > 0 && electric.getHeight() > 0);
        electric.performClick();
        ((EditText) activity.findViewById(R.id.brand_add_brand_input)).setText("芬达");
        ((EditText) activity.findViewById(R.id.brand_add_model_input)).setText("Stratocaster");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondTransactionActivity.class.getName(), next.getComponent().getClassName());
        com.telroren.models.SecondModel model = next.getParcelableExtra("SecondModel");
        assertTrue(model.getCategoryId() == 2 && "芬达".equals(model.getBrandName()) && "Stratocaster".equals(model.getName()));
    }

    /**
     * A main comment with no writer must still open and show its reply.
     */
    @Test
    public void productCommentWhoseWriterIsGoneStillOpensWithItsReplies() throws Exception {
        answer("api/second/buy_order/comment/22/list", "{\"commonCommentMainDto\":{\"id\":22,\"content\":\"琴不错\"},"
                + "\"list\":[{\"id\":32,\"content\":\"同意\",\"commentMember\":{\"uid\":3,\"username\":\"Cat\"}}]," + PAGEBAR + "}");
        Intent intent = new Intent().putExtra("buyOrderId", 8L).putExtra("commentId", 22);
        Activity activity = Robolectric.buildActivity(ProductCommentDetailActivity.class, intent).setup().get();
        View reply = await(() -> find(activity.getWindow().getDecorView(), "同意"));
        assertTrue(reply.isShown() && find(activity.getWindow().getDecorView(), "琴不错") != null);
    }

    /**
     * Paged replies. Pages 1 and 2 are separate answer files, the second named list.page2, and two
     * load-more calls must end in a request for page 3.
     */
    @Test
    public void productCommentRepliesLoadPageAfterPage() throws Exception {
        // Each page holds one reply, with pageCount 3 and hasNextPage true, so a third page is
        // still expected after page 2.
        String more = "\"pagebar\":{\"total\":3,\"pageSize\":1,\"pageCount\":3,\"currentPageIndex\":%d,\"hasNextPage\":true}";
        answer("api/second/buy_order/comment/22/list", "{\"commonCommentMainDto\":{\"id\":22,\"content\":\"琴不错\"},"
                + "\"list\":[{\"id\":31,\"content\":\"一楼\"}]," + String.format(more, 1) + "}");
        answer("api/second/buy_order/comment/22/list.page2", "{\"list\":[{\"id\":32,\"content\":\"二楼\"}]," + String.format(more, 2) + "}");
        Intent intent = new Intent().putExtra("buyOrderId", 8L).putExtra("commentId", 22);
        Activity activity = Robolectric.buildActivity(ProductCommentDetailActivity.class, intent).setup().get();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = find(activity.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
        await(() -> find(activity.getWindow().getDecorView(), "一楼"));
        refresh.autoLoadMore();
        await(() -> find(activity.getWindow().getDecorView(), "二楼"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        refresh.autoLoadMore();
        // No page 3 answer is written, so only the request for page 3 is checked.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/second/buy_order/comment/22/list") && r.body.contains("\"page\":3")) ? true : null);
    }

    /**
     * The first evaluation must be drawn fully above the appended one, and the count text must
     * read 追加评价（1）.
     */
    @Test
    public void evaluationDetailsShowTheFirstEvaluationAboveItsAppendedOne() throws Exception {
        signIn();
        answer("api/member/second/buy_order/1/view", "{\"buyOrderId\":1,\"productId\":1,\"status\":3,\"buyerInfo\":{\"uid\":2,\"username\":\"买家\"},"
                + "\"buyerEvaluationInfo\":[{\"text\":\"琴很好\",\"level\":1,\"userInfo\":{\"username\":\"买家\"}},{\"text\":\"追加：音色不错\",\"level\":1}],\"action\":{}}");
        Activity activity = Robolectric.buildActivity(FreeTradeEvaluationDetailsActivity.class, new Intent().putExtras(FreeTradeEvaluationDetailsActivity.buildArguments(1, true))).setup().get();
        View root = activity.getWindow().getDecorView();
        View appended = await(() -> find(root, "追加：音色不错"));
        View first = find(root, "琴很好");
        int[] a = new int[2], b = new int[2];
        first.getLocationOnScreen(a);
        appended.getLocationOnScreen(b);
        // a[1] + height is the bottom of the first text on screen; it must not pass b[1], the top
        // of the appended text.
        assertTrue(texts(root), first.getHeight() > 0 && a[1] + first.getHeight() <= b[1] && texts(root).contains("追加评价（1）"));
    }

    /**
     * With delete and updatePrice in actionFree, 管理宝贝 opens a sheet offering [删除] [改价] [取消] in
     * that order, and 删除 asks for confirmation.
     */
    @Test
    public void ownProductsManageButtonOffersItsActionsInWords() throws Exception {
        signIn();
        answer("api/second/product_detail/1", "{\"productId\":1,\"type\":3,\"name\":\"泰勒 GS Mini\",\"price\":100000,"
                + "\"actionFree\":{\"delete\":true,\"updatePrice\":true}}");
        Intent intent = new Intent().putExtras(SecondDetailsActivity.createArguments(1));
        Activity activity = Robolectric.buildActivity(SecondDetailsActivity.class, intent).setup().get();
        View manage = await(() -> find(activity.getWindow().getDecorView(), "管理宝贝"));
        assertTrue(manage.isShown() && manage.getWidth() > 0 && find(activity.getWindow().getDecorView(), "商品图片").getHeight() > 0);
        manage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View options = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(options), texts(options).contains("[删除] [改价] [取消]"));
        find(options, "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要删除订单？"));
    }

    /**
     * The view with id secondSearchFilterDistrict shows 成色. Its popup must list six grades, and
     * choosing 全新 must send qualityList [1].
     */
    @Test
    public void searchQualityFilterOffersTheGradesAndSearchesByTheChosenOne() throws Exception {
        answer("api/second/product_list", "{\"list\":[{\"productId\":1,\"type\":3,\"name\":\"泰勒 GS Mini\"}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(SecondSearchActivity.class).setup().get();
        View quality = activity.findViewById(R.id.secondSearchFilterDistrict);
        assertTrue(quality.getWidth() > 0 && texts(quality).contains("成色"));
        quality.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is not a dialog, so the last view added to the window manager is taken as the
        // popup.
        List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(activity.getWindowManager())).getViews();
        View popup = windows.get(windows.size() - 1);
        for (String grade : new String[]{"全新", "陈列级", "99新", "95新", "9成新", "85新及以下"}) {
            assertTrue(texts(popup), texts(popup).contains("[" + grade + "]"));
        }
        ((View) find(popup, "全新").getParent()).performClick();
        find(popup, "确定").performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/second/product_list") && r.body.contains("\"qualityList\":[1]")) ? true : null);
    }

    /**
     * Two passes over the filter: the first confirms without a choice and waits for products, and
     * the second picks 500-1000 from the answer's priceRangeList. The last product_list body must
     * carry that range and the default order, with no district filter.
     */
    @Test
    public void searchPriceFilterSearchesByTheChosenPriceInTheDefaultOrder() throws Exception {
        answer("api/second/product_list", "{\"list\":[{\"productId\":1,\"type\":3,\"name\":\"泰勒 GS Mini\"}],"
                + "\"productCount\":{\"priceRangeList\":[\"0-500\",\"500-1000\"],\"optionList\":[\"包邮\"]}," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(SecondSearchActivity.class).setup().get();
        View filter = activity.findViewById(R.id.secondSearchFilterQualityType);
        androidx.recyclerview.widget.RecyclerView products = activity.findViewById(R.id.recycle_view);
        for (String price : new String[]{null, "500-1000"}) {
            // Waiting CLICK_INTERVAL_MS before each tap keeps the second pass's tap from landing
            // inside the filter button's repeat interval.
            Thread.sleep(com.telroren.commonmodule.rxjava.ViewBindingAdapters.CLICK_INTERVAL_MS);
            filter.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(activity.getWindowManager())).getViews();
            View popup = windows.get(windows.size() - 1);
            if (price != null) {
                find(popup, price).performClick();
            }
            find(popup, "确定").performClick();
            // On the first pass the wait needs items in the list; on the second it needs any
            // request body naming priceRangeList.
            await(() -> price == null ? (products.getAdapter().getItemCount() > 0 ? true : null)
                    : Backend.requests().stream().filter(r -> r.body.contains("priceRangeList")).findFirst().orElse(null));
        }
        // reduce keeps the last matching request, the one sent after the range was chosen.
        String body = Backend.requests().stream().filter(r -> r.path.equals("api/second/product_list")).reduce((a, b) -> b).get().body;
        assertTrue(body, body.contains("\"priceRangeList\":[\"500-1000\"]") && body.contains("\"default\"") && !body.contains("deliveryDistrictIdList"));
    }

    /**
     * A new product priced 200000 must show ¥ 2000, and 购买 must open ProductPayActivity.
     */
    @Test
    public void newProductDetailsShowItsPriceAndBuyLeadsToPayment() throws Exception {
        signIn();
        answer("api/second/product_detail/2", "{\"productId\":2,\"type\":2,\"name\":\"马丁 D28\",\"price\":200000,\"stock\":3,"
                + "\"productStatus\":1,\"seller\":{\"uid\":7}}");
        Intent intent = new Intent().putExtras(ProductDetailsActivity.createArguments(2));
        Activity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        View buy = await(() -> find(activity.getWindow().getDecorView(), "购买"));
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("马丁 D28") && texts(root).contains("¥ 2000"));
        assertTrue(buy.isShown() && buy.getWidth() > 0);
        buy.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductPayActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The buyer's evaluation must show with its writer label, and the praise button must send
     * set_zan with buyOrderId 15.
     */
    @Test
    public void productDetailsShowTheBuyersEvaluationAndItsPraiseIsSent() throws Exception {
        signIn();
        answer("api/second/product_detail/3", "{\"productId\":3,\"type\":2,\"name\":\"马丁 D28\",\"price\":200000,\"productStatus\":1,\"seller\":{\"uid\":7},"
                + "\"buyOrderInfo\":{\"buyOrderId\":15,\"memberInfo\":{\"uid\":9,\"username\":\"老王\"},\"zanNum\":2,"
                + "\"evaluationInfo\":{\"text\":\"琴况和描述一致\",\"unixtime\":1765700000}}}");
        Activity activity = Robolectric.buildActivity(ProductDetailsActivity.class, new Intent().putExtras(ProductDetailsActivity.createArguments(3))).setup().get();
        View text = await(() -> find(activity.getWindow().getDecorView(), "琴况和描述一致"));
        View praise = activity.findViewById(R.id.evaluation_praise);
        assertTrue(texts(activity.getWindow().getDecorView()), text.isShown() && text.getWidth() > 0 && praise.isShown() && praise.getWidth() > 0
                && find(activity.getWindow().getDecorView(), "老王【买家】") != null);
        praise.performClick();
        Backend.Request zan = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/second/buy_order/evaluation/set_zan")).findFirst().orElse(null));
        assertTrue(zan.body, zan.body.contains("15"));
    }

    /**
     * The clear button must empty the field without closing the screen; only the back button
     * finishes it.
     */
    @Test
    public void brandSearchClearEmptiesTheFieldAndOnlyBackCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(SecondBrandSearchActivity.class).setup().get();
        EditText field = find(activity.getWindow().getDecorView(), EditText.class);
        assertTrue(field.getWidth() > 0);
        field.setText("泰勒");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.second_brand_search_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", field.getText().toString());
        assertTrue(!activity.isFinishing());
        activity.findViewById(R.id.second_brand_search_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The index title bar, which holds 搜索, must open the search screen.
     */
    @Test
    public void marketIndexSearchBarOpensTheSearch() throws Exception {
        Activity activity = Robolectric.buildActivity(SecondIndexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View search = activity.findViewById(R.id.second_title_bar_root);
        assertTrue(search.isShown() && search.getWidth() > 0 && texts(search).contains("搜索"));
        search.performClick();
        assertEquals(SecondSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * 我要卖 first asks for verification, and a RESULT_OK from it must start brand choice with
     * Estimate false.
     */
    @Test
    public void marketIndexWantToSellLeadsThroughVerificationToTheBrandChoice() throws Exception {
        signIn();
        Activity activity = Robolectric.buildActivity(SecondIndexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View sell = find(activity.getWindow().getDecorView(), "我要卖");
        assertTrue(sell.isShown() && sell.getWidth() > 0 && sell.getHeight() > 0);
        sell.performClick();
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationInfoActivity.class.getName(), verify.getComponent().getClassName());
        shadowOf(activity).receiveResult(verify, Activity.RESULT_OK, null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondBrandChoiceActivity.class.getName(), next.getComponent().getClassName());
        // true is the default here, so false must come from the intent.
        assertTrue(!next.getBooleanExtra("Estimate", true));
    }

    /**
     * Price change for consignment 6: 4000 is refused with a toast naming 5000, and 6000 is
     * confirmed and sent as newPrice 600000.
     */
    @Test
    public void consignmentPriceChangeRefusesALowPriceAndSubmitsAGoodOneOnceConfirmed() throws Exception {
        signIn();
        Intent intent = new Intent().putExtras(ConsignmentUpdatePriceActivity.createArguments(6, null, "吉布森 J45", 800000, 700000));
        Activity activity = Robolectric.buildActivity(ConsignmentUpdatePriceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        EditText price = find(root, EditText.class);
        View confirm = find(root, "确认");
        assertTrue(confirm.isShown() && confirm.getWidth() > 0 && price.getWidth() > 0);
        price.setText("4000");
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不能低于5000元", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        price.setText("6000");
        Thread.sleep(1000); // the button takes one tap per 500 ms
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Backend.Request update = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/product_update_price")).findFirst().orElse(null));
        assertTrue(update.body, update.body.contains("\"newPrice\":600000") && update.body.contains("\"productId\":6"));
    }

    /**
     * Seller evaluation. 发表 starts disabled and must be enabled once the text and 好评 are set; the
     * body carries the text, level 1 and buyOrderId 8.
     */
    @Test
    public void sellerRatesTheTradeGoodAndSendsTheEvaluation() throws Exception {
        signIn();
        Intent intent = new Intent().putExtras(FreeTradeEvaluationActivity.createArguments(8, false, false, false));
        Activity activity = Robolectric.buildActivity(FreeTradeEvaluationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        View send = find(root, "发表");
        assertTrue(send.isShown() && send.getWidth() > 0 && !send.isEnabled());
        find(root, EditText.class).setText("琴很好，发货快");
        ((View) find(root, "好评").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(send.isEnabled());
        send.performClick();
        Backend.Request add = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/sale_order/evaluation/add")).findFirst().orElse(null));
        assertTrue(add.body, add.body.contains("琴很好，发货快") && add.body.contains("\"level\":1") && add.body.contains("\"buyOrderId\":8"));
    }

    /**
     * Typing SF123 looks up its carrier from express/check/SF123, which must show 顺丰速运 and enable
     * 确认发货. The confirmed request carries the number, address 4 and the carrier.
     */
    @Test
    public void sellerTypesTheWaybillAndConfirmsTheDeliveryWithTheReturnAddress() throws Exception {
        signIn();
        answer("api/member/addr/list", "{\"list\":[{\"id\":4,\"isDefault\":true,\"name\":\"李四\"}]," + PAGEBAR + "}");
        answer("api/member/addr/express/check/SF123", "{\"items\":[{\"expressCode\":\"SF\",\"expressName\":\"顺丰速运\"}]}");
        com.telroren.models.AddressModel address = new Gson().fromJson("{\"id\":4,\"name\":\"李四\"}", com.telroren.models.AddressModel.class);
        Intent intent = new Intent().putExtras(FreeTradeOrderDeliverActivity.buildArguments(12, address, false));
        Activity activity = Robolectric.buildActivity(FreeTradeOrderDeliverActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        View deliver = await(() -> find(root, "确认发货"));
        assertTrue(deliver.isShown() && deliver.getWidth() > 0 && deliver.getHeight() > 0 && !deliver.isEnabled());
        find(root, EditText.class).setText("SF123");
        // The button is enabled only after the lookup returns, so it is awaited.
        await(() -> deliver.isEnabled() ? true : null);
        assertTrue(texts(root), texts(root).contains("顺丰速运"));
        deliver.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/sale_order/12/delivery")).findFirst().orElse(null));
        assertTrue(sent.body, sent.body.contains("\"number\":\"SF123\"") && sent.body.contains("\"returnAddressId\":4") && sent.body.contains("顺丰速运"));
    }

    /**
     * WeChat binding, ID step. 下一步 stays disabled after the front-side upload and is enabled after
     * the back side. The apply request must carry both media ids and the validity end 2035.03.01
     * written as 2035-03-01.
     */
    @Test
    public void weChatBindingIdCardStepMovesOnOnlyWithBothSidesAndSendsTheirMediaIds() throws Exception {
        signIn();
        answer("api/member/base_info/get_real_info", "{\"authentication\":true,\"realname\":\"张三\",\"idcard\":\"110101199001011234\"}");
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(WeChatBindCollectionActivity.class, new Intent()).setup().get();
        View next = await(() -> find(activity.getWindow().getDecorView(), "下一步"));
        assertTrue(next.isShown() && next.getWidth() > 0 && !next.isEnabled());
        assertTrue(activity.findViewById(R.id.imgUpHuman).getHeight() > 0);

        Path photo = Files.copy(Paths.get("stubs/backend/data/img/post.png"), data.resolve("id.png"));
        answer("api/member/wechat/sub_merchant/upload/id_card", "{\"mediaId\":\"M-FACE\",\"data\":{\"face\":{\"name\":\"张三\"}}}");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        pick(activity, R.id.imgUpHuman, photo);
        // Waiting for exactly one upload ties the M-FACE answer to the front side before that
        // answer is rewritten.
        await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/wechat/sub_merchant/upload/id_card")).count() == 1 ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!next.isEnabled());
        // Rewritten for the back side; the front-side request has already been served.
        answer("api/member/wechat/sub_merchant/upload/id_card", "{\"mediaId\":\"M-BACK\",\"data\":{\"back\":{\"validPeriod\":\"2015.03.01-2035.03.01\"}}}");
        pick(activity, R.id.imgUpNational, photo);
        await(() -> next.isEnabled() ? true : null);

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View type = activity.getSupportFragmentManager().findFragmentByTag("businessTypeFragment").getView();
        find(type, "下一步").performClick();
        Backend.Request apply = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/wechat/sub_merchant/apply")).findFirst().orElse(null));
        // 2035-03-01 is the end of validPeriod 2015.03.01-2035.03.01 with its dots turned into
        // dashes.
        assertTrue(apply.body, apply.body.contains("M-FACE") && apply.body.contains("M-BACK") && apply.body.contains("2035-03-01"));
    }

    /** Taps an empty photo slot and answers the picker that it opens with one photo. */
    private static void pick(Activity activity, int slot, Path photo) throws Exception {
        // The slot's imgContainer is tapped, and the picker intent it starts is awaited before a
        // result holding one LocalMedia at photo is sent back.
        activity.findViewById(slot).findViewById(R.id.imgContainer).performClick();
        Intent picker = await(() -> shadowOf(activity).getNextStartedActivity());
        com.telroren.commonmodule.mediaSelect.model.LocalMedia media = new com.telroren.commonmodule.mediaSelect.model.LocalMedia();
        media.setPath(photo.toString());
        Intent result = new Intent().putParcelableArrayListExtra("ResultSelect", new java.util.ArrayList<>(java.util.Collections.singletonList(media)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
    }

    /**
     * Recall fee. check and total of 10000 show as ¥100.00. Paying with 支付宝支付 requests
     * product_recall_alipay/5, whose bare string answer must be passed on as aliUrl.
     */
    @Test
    public void consignmentRecallShowsItsFeeAndPaysItByAlipay() throws Exception {
        signIn();
        answer("api/member/second/product_recall_service_charge/5", "{\"check\":10000,\"total\":10000}");
        // This answer's data is a JSON string, not an object.
        answer("api/member/second/product_recall_alipay/5", "\"https://pay.example/recall\"");
        Intent intent = new Intent().putExtras(ConsignmentRecallActivity.createArguments(5, null, "马丁 D28"));
        Activity activity = Robolectric.buildActivity(ConsignmentRecallActivity.class, intent).setup().get();
        TextView recall = activity.findViewById(R.id.produce_recall_button);
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("[鉴定费]") ? true : null);
        assertTrue(texts(root), recall.isShown() && recall.getWidth() > 0 && texts(root).contains("[鉴定费]") && texts(root).contains("马丁 D28"));
        recall.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pay = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(pay), texts(pay).contains("¥100.00"));
        find(pay, "支付宝支付").performClick();
        find(pay, "确认支付").performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/second/product_recall_alipay/5")) ? true : null);
        Intent alipay = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("https://pay.example/recall", alipay.getStringExtra("aliUrl"));
    }

    /**
     * 12345 must show with its cents, as ¥ 123.45, in the fee title.
     */
    @Test
    public void consignmentRecallTitleShowsTheWholeFeeWithItsCents() throws Exception {
        signIn();
        answer("api/member/second/product_recall_service_charge/5", "{\"check\":12345,\"total\":12345}");
        Intent intent = new Intent().putExtras(ConsignmentRecallActivity.createArguments(5, null, "马丁 D28"));
        Activity activity = Robolectric.buildActivity(ConsignmentRecallActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("[鉴定费]") ? true : null);
        assertTrue(texts(root), texts(root).contains("[支付费用¥ 123.45]"));
    }

    /**
     * Choosing 9成新 and typing a purchase place leads to the part step, where 有配件 must show 添加配件.
     */
    @Test
    public void sellerChoosesTheQualityAndGoesOnToThePurchaseInfo() throws Exception {
        signIn();
        com.telroren.models.SecondModel model = new Gson().fromJson("{\"modelId\":9,\"brandId\":3,\"name\":\"GS Mini\",\"brandName\":\"泰勒\"}", com.telroren.models.SecondModel.class);
        Intent intent = new Intent().putExtras(SecondTransactionActivity.createBrowseArgs(model, false));
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(SecondTransactionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertTrue(activity.findViewById(R.id.ib_to_back).getWidth() > 0);
        View grade = (View) find(root, "9成新").getParent();
        assertTrue(grade.isShown() && grade.getHeight() > 0);
        grade.performClick();
        find(root, "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View info = activity.getSupportFragmentManager().findFragmentByTag("SecondPurchaseInfoFragment").getView();
        EditText place = find(info, EditText.class);
        assertTrue(place.getWidth() > 0);
        place.setText("琴行");
        find(info, "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View part = activity.getSupportFragmentManager().findFragmentByTag("SecondPartFragment").getView();
        find(part, "有配件").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View add = find(part, "添加配件");
        assertTrue(add != null && add.isShown() && add.getWidth() > 0);
    }

    /**
     * After 有配件, a name is typed into row 1 and 删除配件 is tapped; the view model must then hold one
     * saved part named 琴包.
     */
    @Test
    public void sellerRemovesAnEmptyPartRowAndTheNamedPartKeepsItsName() throws Exception {
        signIn();
        com.telroren.models.SecondModel model = new Gson().fromJson("{\"modelId\":9,\"brandId\":3,\"name\":\"GS Mini\",\"brandName\":\"泰勒\"}", com.telroren.models.SecondModel.class);
        Intent intent = new Intent().putExtras(SecondTransactionActivity.createBrowseArgs(model, false));
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(SecondTransactionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        ((View) find(root, "9成新").getParent()).performClick();
        find(root, "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View info = activity.getSupportFragmentManager().findFragmentByTag("SecondPurchaseInfoFragment").getView();
        find(info, EditText.class).setText("琴行");
        find(info, "下一步").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View part = activity.getSupportFragmentManager().findFragmentByTag("SecondPartFragment").getView();
        find(part, "有配件").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rows = find(part, androidx.recyclerview.widget.RecyclerView.class);
        // Row 1 is scrolled to and its holder awaited before the name is typed.
        rows.scrollToPosition(1);
        ((EditText) await(() -> rows.findViewHolderForAdapterPosition(1)).itemView.findViewById(R.id.second_part_edit)).setText("琴包");
        find(part, "删除配件").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<com.telroren.models.SecondPart> saved = new androidx.lifecycle.ViewModelProvider(activity)
                .get(com.telroren.guitarworld.second.model.SecondTransactionViewModel.class).purchaseInfo.getValue().getPartList();
        assertTrue(saved.size() == 1 && "琴包".equals(saved.get(0).name));
    }

    /**
     * Cancelling the price dialog must close it. The stock dialog starts at 2. Add gives 3 and
     * reduce gives 2. The next reduce comes too soon and is dropped. After the pause, reduce gives
     * 1, and add then gives 2, which is sent without any price field.
     */
    @Test
    public void sellerChangesTheStockByItsButtonsAndCancelsThePriceChange() throws Exception {
        signIn();
        answer("api/member/second/free/product_list", "{\"list\":[{\"productId\":5,\"orderStatus\":7,\"name\":\"马丁 D28\",\"price\":200000,\"stock\":2,\"expressPrice\":0,"
                + "\"action\":{\"offSale\":true,\"updatePrice\":true,\"edit\":true}}]," + PAGEBAR + "}");
        Activity activity = Robolectric.buildActivity(FreeTradeOrderActivity.class, new Intent().putExtra("FreeTradeOrderPage", 1)).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> find(root, "改价")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog price = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(price.getWindow().getDecorView(), "取消").performClick();
        assertTrue(!price.isShowing());

        find(root, "改库存").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog stock = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText number = stock.findViewById(R.id.update_stock_number);
        View add = stock.findViewById(R.id.update_stock_add);
        assertTrue(texts(stock.getWindow().getDecorView()), "2".contentEquals(number.getText()) && add.isShown() && add.getWidth() > 0);
        add.performClick();
        assertEquals("3", number.getText().toString());
        stock.findViewById(R.id.update_stock_reduce).performClick();
        stock.findViewById(R.id.update_stock_reduce).performClick();
        Thread.sleep(600); // each button takes one tap per 500 ms
        stock.findViewById(R.id.update_stock_reduce).performClick();
        // 1 confirms the quick second reduce was ignored: 2, then 3, 2 and 1.
        assertEquals("1", number.getText().toString());
        add.performClick();
        find(stock.getWindow().getDecorView(), "确定").performClick();
        Backend.Request update = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/second/free/product_update_sale/5")).findFirst().orElse(null));
        assertTrue(update.body, update.body.contains("\"stock\":2") && !update.body.contains("price") && !stock.isShowing());
    }

    /**
     * Writes data/<path>.json as an envelope with code 0, an empty msg and the given JSON as data.
     * Parent directories are created first, and an existing file is replaced, so a test can change
     * an answer between steps. UTF-8 keeps the Chinese text intact.
     */
    private void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, ("{\"code\":0,\"msg\":\"\",\"data\":" + json + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** Loads the app config from the stand-in's api/config/all, as a start that fetches it would. */
    static void loadConfig() throws Exception {
        // blockingFirst waits on the calling thread for the first emission, and its data is stored
        // with AppConfig.saveConfig.
        com.telroren.utils.AppConfig.saveConfig(ApiClient.getService()
                .getAllConfig(com.telroren.net.RequestParams.create(), "test").blockingFirst().data);
    }

    /**
     * Saves a login with a token and member uid 1 in UserSession. Tests that open member screens
     * call it first, and its username appears on the share poster.
     */
    static void signIn() {
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    /**
     * Polls up to 200 times. Each round runs the main looper's due work and asks value, sleeping
     * 50 ms on null, for about ten seconds of sleep in all. null means not yet, so conditions are
     * written as cond ? true : null, because false is non-null and would end the wait. The first
     * non-null result is returned; if none comes, assertNotNull fails the test.
     */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(result);
        return result;
    }

    /**
     * Returns the first view of the given type in depth-first order, the start view included, or
     * null if there is none; visibility is not checked.
     */
    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Appends shown EditTexts in tree order, so callers can pick inputs by position.
     */
    static void collectInputs(View view, java.util.List<EditText> out) {
        if (view instanceof EditText && view.isShown()) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectInputs(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Builds one string from every shown TextView below view, each written as [text] and a space,
     * in tree order. Tests match runs such as [¥] [1000] in it and pass it as an assert message.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * A TextView is appended before its children are visited. isShown drops views hidden
     * themselves or through any parent.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append('[').append(((TextView) view).getText()).append("] ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
