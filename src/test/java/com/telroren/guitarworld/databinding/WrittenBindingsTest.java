/*
 * Robolectric tests that open single screens against a local stub server and check what their
 * bound views show or send. Before each test, startBackend copies the stub data tree into a fresh
 * temporary folder, starts Backend on that copy and only then resets ApiClient. Each test writes
 * its own JSON replies with answer before building its activity, so the screen's first request
 * already finds them. It then polls with await, which idles the main looper between tries, until
 * the expected text or request appears. texts flattens every non-empty TextView into "[text] "
 * pieces, so assertions can match whole texts and the order of neighbouring values.
 */
package com.telroren.guitarworld.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.adapters.BaseListAdapter;
import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.telroren.guitarworld.login.LoginActivity;
import com.telroren.guitarworld.mines.GuitarOrderManagerActivity;
import com.telroren.guitarworld.mines.TeacherCenterActivity;
import com.telroren.guitarworld.community.activity.HomePageProductSearchActivity;
import com.telroren.guitarworld.second.ConsignmentOrderManagerActivity;
import com.telroren.guitarworld.second.FreeTradeEvaluationDetailsActivity;
import com.telroren.guitarworld.second.ProductCommentActivity;
import com.telroren.guitarworld.second.SecondBrandChoiceActivity;
import com.telroren.guitarworld.second.SecondDetailsActivity;
import com.telroren.models.LoginModel;
import com.telroren.utils.UserSession;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Supplier;
import java.util.stream.Stream;

import backend.Backend;

/** Screens whose values reach their views through the bindings written for this project. */
@RunWith(RobolectricTestRunner.class)
public class WrittenBindingsTest {

    /**
     * JUnit gives each test a new empty folder and deletes it afterwards, so replies written by
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Root of this test's copy of the stub data; answer resolves against it, so it is only usable
     * after startBackend has set it.
     */
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // The copy lets answer add or overwrite reply files without changing the shared
        // stubs/backend/data tree.
        data = folder.getRoot().toPath();
        Path from = Paths.get("stubs/backend/data");
        // try-with-resources closes the walk stream, which holds directory handles open until
        // closed.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(from.relativize(f).toString());
                // Files.walk yields a directory before its entries, so each directory exists
                // before files are copied into it; plain Files.copy would throw on an existing
                // target, which the fresh folder rules out.
                if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
            }
        }
        Backend.start(data);
        // The reset comes after the start, so nothing in ApiClient is left over from the previous
        // test's server.
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        // Stopping after every test lets the next test's startBackend begin on its own copy.
        Backend.stop();
    }

    @Test
    public void secondHandDetailsShowTheProductsNameAndPrice() throws Exception {
        answer("api/second/product_detail/7.json",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"productId\":7,\"name\":\"雅马哈 FG800\",\"price\":128000,\"quality\":3}}");
        Intent intent = new Intent().putExtras(SecondDetailsActivity.createArguments(7));
        Activity activity = Robolectric.buildActivity(SecondDetailsActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        // await stops only on a non-null value, so the condition is mapped to true or null.
        await(() -> texts(decor, new StringBuilder()).toString().contains("FG800") ? true : null);

        String shown = texts(decor, new StringBuilder()).toString();
        // The brackets come from texts, so this demands one TextView whose whole text is the name.
        assertTrue(shown, shown.contains("[雅马哈 FG800]"));
        assertTrue(shown, shown.contains("1280.00"));
    }

    @Test
    public void productSearchFieldSearchesWhatIsTypedAndEmptiesOnClear() throws Exception {
        Intent intent = new Intent().putExtras(HomePageProductSearchActivity.createArgs(5));
        Activity activity = Robolectric.buildActivity(HomePageProductSearchActivity.class, intent).setup().get();
        // The layout's binding is taken from the first child of the content view, which is the
        // root the screen set as its content.
        ProductSearchBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // Only text is set and no search key is pressed, so the request below must be triggered by
        // the typing itself.
        binding.searchInput.setText("泰勒");
        Backend.Request search = await(() -> Backend.requests().stream()
                .filter(r -> r.path.equals("api/second/product_list")).findFirst().orElse(null));
        // The body must carry both the typed word and the seller uid 5 passed through createArgs.
        assertTrue(search.body, search.body.contains("泰勒") && search.body.contains("\"sellerUid\":5"));
        assertEquals(View.VISIBLE, binding.clearImage.getVisibility());

        binding.clearImage.performClick();
        // Runs the work the click posted, so the field and the clear icon are read after they
        // change.
        idle();
        assertEquals("", binding.searchInput.getText().toString());
        assertEquals(View.GONE, binding.clearImage.getVisibility());
    }

    @Test
    public void managerDialogOffersOnlyTheActionsTheProductAllows() throws Exception {
        // The logged-in uid 1 equals the seller uid in the reply below, which makes this the
        // user's own product and gives the title its 管理宝贝 button.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        answer("api/second/product_detail/8.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"productId\":8,\"name\":\"琴\","
                + "\"seller\":{\"uid\":1},\"actionFree\":{\"delete\":true,\"updatePrice\":true}}}");
        Intent intent = new Intent().putExtras(SecondDetailsActivity.createArguments(8));
        Activity activity = Robolectric.buildActivity(SecondDetailsActivity.class, intent).setup().get();
        ActivitySecondDetailsBinding details = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The title shows 管理宝贝 only after the detail reply has been bound, so the click waits for
        // it.
        await(() -> "管理宝贝".contentEquals(details.titleText.getText()) ? true : null);
        details.titleText.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the manager dialog opens on the own product's button", dialog);
        // With only delete and updatePrice allowed in actionFree, nameText and discountText must
        // show and the four rows checked below must be gone.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.nameText).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.discountText).getVisibility());
        for (int id : new int[]{R.id.tagText, R.id.stockText, R.id.descriptionText, R.id.originalPriceText}) {
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
        }
    }

    @Test
    public void brandChoiceListsTheModelsOfTheFirstBrandByName() throws Exception {
        answer("api/second/model_list.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"name\":\"FG800\"}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Activity activity = Robolectric.buildActivity(SecondBrandChoiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listItems);
        BaseListAdapter adapter = (BaseListAdapter) list.getAdapter();
        // Waits for the model list reply to fill the adapter's data, since the row below is built
        // from position 0.
        await(() -> adapter.getData().isEmpty() ? null : true);

        // The row as the model list's own adapter builds and binds it.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        // The row is built and bound by hand rather than read from the RecyclerView, so it is
        // checked even if the list has not laid it out.
        adapter.bindViewHolder(row, 0);
        // Lets any work posted during binding run before the text is read.
        idle();
        assertEquals("FG800", ((TextView) row.itemView).getText().toString());
    }

    @Test
    public void teacherCentreFromTheDrawerShowsTheTeachersTitleAndFigures() throws Exception {
        // authentication true goes with the collect_info reply below, which marks the member as a
        // course teacher.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\",\"authentication\":true}}", LoginModel.class));
        answer("api/member/collect_info.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"baseInfo\":{\"uid\":1,\"username\":\"Ann\",\"authentication\":true},"
                + "\"courseInfo\":{\"isCourseTeacher\":true}}}");
        // An empty cart list answers a request the main screen makes, so that request gets a
        // reply.
        answer("api/pu/cart/list.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[]}}");
        answer("api/member/course/teacher/info.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"title\":\"指弹讲师\","
                + "\"incomeToday\":12,\"soldToday\":3,\"soldAll\":45,\"incomeAll\":678}}");
        // Starts MainActivity on page 4, whose mine_more button is tapped next.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        main.findViewById(R.id.mine_more).performClick();
        View decor = main.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; Bitmap.createBitmap throws if either side is
        // zero.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Each try advances the clock 20 ms and draws the whole window, so the entry is only found
        // once withText sees it shown.
        View entry = await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
            return withText(main.findViewById(R.id.mine_setting_view), "讲师中心");
        });
        entry.performClick();
        // Robolectric records the started intent instead of launching it, so the next screen is
        // built from that intent below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherCenterActivity.class.getName(), next.getComponent().getClassName());

        Activity centre = Robolectric.buildActivity(TeacherCenterActivity.class, next).setup().get();
        View centreDecor = centre.getWindow().getDecorView();
        await(() -> texts(centreDecor, new StringBuilder()).toString().contains("指弹讲师") ? true : null);
        String shown = texts(centreDecor, new StringBuilder()).toString();
        // texts walks in tree order, so each figure is expected directly before its label, e.g.
        // "[12] [今日收益]".
        for (String value : new String[]{"[12] [今日收益]", "[3] [今日销量]", "[45] [累计销量]", "[678] [累计收益]"}) {
            assertTrue(shown, shown.contains(value));
        }
    }

    @Test
    public void consignmentRowShowsTheUpdatePriceButtonItAllowsAndHidesDelete() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // The single row allows only updatePrice in its action, so the delete button must be
        // hidden.
        answer("api/member/second/product_list.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"productId\":6,\"orderStatus\":7,"
                + "\"name\":\"吉布森 J45\",\"action\":{\"updatePrice\":true}}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Activity activity = Robolectric.buildActivity(ConsignmentOrderManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Waits until the list has attached its first row, then checks that row's own buttons.
        View row = await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.order_manager_item_updatePrice).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.order_manager_item_delete).getVisibility());
    }

    @Test
    public void evaluationDetailsRowShowsTheSellersEvaluationAndName() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // Both buyer and seller have an evaluation; the check below looks for the seller's time
        // and name.
        answer("api/member/second/buy_order/3/view.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"action\":{},"
                + "\"buyerInfo\":{\"username\":\"Ann\"},\"buyerEvaluationInfo\":[{\"text\":\"琴很好\",\"time\":\"01-01\",\"unixtime\":1}],"
                + "\"sellerInfo\":{\"username\":\"Bob\"},\"sellerEvaluationInfo\":[{\"text\":\"买家爽快\",\"time\":\"01-02\",\"unixtime\":2}]}}");
        // The order id 3 matches the reply path buy_order/3/view.
        Intent intent = new Intent().putExtras(FreeTradeEvaluationDetailsActivity.buildArguments(3, true));
        Activity activity = Robolectric.buildActivity(FreeTradeEvaluationDetailsActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        await(() -> texts(decor, new StringBuilder()).toString().contains("买家爽快") ? true : null);
        String shown = texts(decor, new StringBuilder()).toString();
        // [01-02] and [Bob] belong to the seller's entry, not the buyer's 01-01 and Ann.
        assertTrue(shown, shown.contains("[01-02]") && shown.contains("[Bob]"));
    }

    @Test
    public void productCommentRowShowsTheCommentItsLikesAndItsReplies() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // The buyOrderId 9 in this reply is the id the comment list reply is stored under.
        answer("api/second/product_detail/4.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"productId\":4,\"buyOrderInfo\":{\"buyOrderId\":9,\"evaluationInfo\":{\"text\":\"好\"}}}}");
        answer("api/second/buy_order/9/comment/list.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"id\":1,\"content\":\"音色很好\","
                + "\"commentTime\":\"01-03\",\"zan\":7,\"joinReplyNum\":2,\"commentMember\":{\"username\":\"Bob\"},"
                + "\"commentSubDtoList\":[{\"content\":\"谢谢\",\"commentMember\":{\"username\":\"Ann\"}},{\"content\":\"同感\",\"commentMember\":{\"username\":\"Cat\"}}]}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Intent intent = new Intent().putExtras(ProductCommentActivity.buildArguments(4));
        Activity activity = Robolectric.buildActivity(ProductCommentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // More than one item is needed, because position 0 is the head and the first comment is at
        // position 1.
        await(() -> list.getAdapter().getItemCount() > 1 ? true : null);
        // The comment row as the screen's own adapter builds and binds it (position 0 is the head).
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(holder, 1);
        idle();
        TextView like = holder.itemView.findViewById(R.id.tv_like_num);
        String shown = texts(holder.itemView, new StringBuilder()).toString();
        // zan 7 must show as the like count.
        assertEquals(shown, "7", like.getText().toString());
        assertTrue(shown, shown.contains("[Bob] [音色很好] [01-03] [7]"));
        // Both replies are expected in the row, and joinReplyNum 2 as 共2条回复.
        assertTrue(shown, shown.contains("谢谢") && shown.contains("同感") && shown.contains("共2条回复"));
    }

    @Test
    public void codeLoginShowsTheAreaCodeAndItsLoginButtonSendsTheTypedPhoneAndCode() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        // The code page is found by its fragment tag, and its binding is taken from the fragment's
        // root view.
        View page = activity.getSupportFragmentManager().findFragmentByTag("LoginCodeFragment").getView();
        FragmentLoginCodeBinding login = DataBindingUtil.getBinding(page);
        String shown = texts(page, new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[+86]") && shown.contains("[登录]"));
        // With both fields empty, the login button starts disabled.
        assertTrue(!login.loginCodeTitle.isEnabled());

        ((EditText) login.loginCodeNumber.getChildAt(1)).setText("13800000000");
        ((EditText) login.loginCodeVerify.getChildAt(0)).setText("1234");
        // Typing into both fields must enable the button; in the number field the text goes into
        // child 1 and in the code field into child 0.
        idle();
        assertTrue(login.loginCodeTitle.isEnabled());
        // The overseas option is tapped before logging in; the request is still expected to carry
        // the typed code.
        login.loginTypeOverseas.performClick();
        login.loginCodeTitle.performClick();
        Backend.Request sent = await(() -> Backend.requests().stream()
                .filter(r -> r.path.equals("api/auth/login_by_code")).findFirst().orElse(null));
        assertTrue(sent.body, sent.body.contains("1234"));
    }

    @Test
    public void albumOrderAwaitingShipmentOffersOnlyToChangeTheDeliveryInfo() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        // One album order (type 1001) in state 1; only the delivery info change is expected to
        // show.
        answer("api/member/order/list.json", "{\"code\":0,\"msg\":\"\",\"data\":{\"list\":[{\"type\":1001,\"createTime\":1,"
                + "\"dataPu\":{\"orderId\":9,\"state\":1,\"name\":\"吉他谱合集\",\"qnt\":3}}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}}");
        Activity orders = Robolectric.buildActivity(GuitarOrderManagerActivity.class).setup().get();
        // findViewById gives null until the order row is bound, so await also serves as the wait
        // for the list.
        View change = await(() -> orders.findViewById(R.id.guitar_order_manager_delivery_info));
        // The row's other buttons are looked up under the change button's parent.
        View row = (View) change.getParent();
        assertEquals(View.VISIBLE, change.getVisibility());
        for (int id : new int[]{R.id.guitar_order_manager_evaluate, R.id.guitar_order_manager_received, R.id.guitar_order_manager_delete}) {
            assertEquals(View.GONE, row.findViewById(id).getVisibility());
        }
    }

    /**
     * Depth-first search for the first view whose whole text equals text and which is shown;
     * contentEquals compares the characters of any CharSequence, spans included.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Writes a reply under the copied data root, creating missing directories and overwriting an
     * existing file; it needs data from startBackend and must run before the screen asks.
     */
    private void answer(String path, String json) throws IOException {
        Path file = data.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms between misses, and fails
     * through assertNotNull if the supplier still returns null, i.e. after about five seconds of
     * sleeping.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            idle();
            result = value.get();
            // The real sleep gives work on other threads time to finish while the paused looper
            // waits.
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(result);
        return result;
    }

    /**
     * Runs every main-looper task due at the current clock time, including those they post for
     * now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Appends "[text] " for a non-empty TextView before visiting its children, so a parent's text
     * precedes theirs; EditTexts count too, and empty texts add nothing.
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
