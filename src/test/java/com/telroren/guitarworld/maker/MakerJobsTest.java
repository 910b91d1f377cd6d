/*
 * Drives the maker-centre screens under Robolectric against a local backend that serves JSON files
 * from a per-test copy of stubs/backend/data and records every request it receives. Each test
 * writes canned replies with answer(), builds an activity, clicks views found by their text or
 * through data binding, then polls with await() until the rendered text or the recorded requests
 * show the expected effect. await() and idle() advance the main looper in 50 ms steps so that work
 * posted back to it, such as handled replies, gets to run. findText, findEditWith and texts all
 * walk the view tree depth-first, parents before children. startBackend must finish the copy
 * before Backend.start, so that answer() only changes this test's files.
 */
package com.telroren.guitarworld.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telroren.commonmodule.utils.AppConfig;
import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.commonmodule.utils.YangPrefs;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ActivityPuMakerAgreementBinding;
import com.telroren.guitarworld.databinding.ActivityPuMakerTypeBinding;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Supplier;
import java.util.stream.Stream;

import backend.Backend;

/** Jobs of the maker centre, started as the app starts them, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MakerJobsTest {
    /**
     * Canned sheet-list reply: code 0, a single entry whose name the first test looks for in the
     * rendered text, and a pagebar with one page out of one.
     */
    private static final String SHEETS = "{\"code\":0,\"data\":{\"list\":[{\"id\":5,\"name\":\"Night Train\",\"state\":2,\"singers\":[],\"authors\":[]}],"
            + "\"pagebar\":{\"currentPageIndex\":1,\"pageCount\":1}}}";
    /**
     * Temporary copy of the stub data that this test's backend serves; answer() writes into it, so
     * every test starts again from the unchanged stub files.
     */
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // A fresh directory for each test, so replies written by one test never reach the next.
        data = Files.createTempDirectory("maker");
        Path from = Paths.get("stubs/backend/data");
        // try-with-resources closes the walk's directory handles; the cast on the next line lets
        // the stream feed a for-each loop.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Files.walk yields the root first, and its empty relative path resolves to data
                // itself, whose createDirectories is harmless; parents come before children, so
                // every copy finds its folder already made.
                Path to = data.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to);
            }
        }
        // Started only after the copy, so the backend serves the complete data set from the start.
        Backend.start(data);
        ApiClient.reset();
        // Stores token "t-1" under AppConfig.tokenKey before any screen is built; stopBackend
        // overwrites that entry so the next test does not inherit it.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, "t-1"));
    }

    @After
    public void stopBackend() {
        Backend.stop();
        // Overwrites the token set in startBackend.
        YangPrefs.getInstance().putEntries(new KeyValue(AppConfig.tokenKey, ""));
    }

    @Test
    public void centreAndSheetManagerShowTheMakersSheets() throws Exception {
        // Written before any activity is built, since the screens can request the list as soon as
        // setup() runs.
        answer("api/member/pu/maker/qupu/list", SHEETS);
        // Both screens are checked against the same list endpoint and the same reply.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(PuMakerCenterActivity.class, PuMakerGuitarManageActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The ternary turns false into null so that await keeps polling until "Night Train"
            // appears anywhere in the window's text.
            await(() -> texts(activity.getWindow().getDecorView(), new StringBuilder()).indexOf("Night Train") >= 0 ? true : null);
        }
    }

    @Test
    public void managerAndCustomOrderTabsShowTheirTitlesAndBackIsReachable() throws Exception {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(PuMakerGuitarManageActivity.class, PuMakerCustomOrderActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            idle();
            // The same id is looked up on both screens, so both layouts must contain tv_tab_title.
            TextView title = activity.findViewById(R.id.tv_tab_title);
            // The title text goes into the failure message; the check only rules out text drawn in
            // pure white.
            assertTrue(title.getText() + " in white", title.getCurrentTextColor() != android.graphics.Color.WHITE);
            if (screen == PuMakerCustomOrderActivity.class) {
                View back = activity.findViewById(R.id.backImage);
                // A width above zero shows the back view was laid out with a real size and is not
                // collapsed.
                assertTrue(back.getWidth() > 0);
                back.performClick();
                // The click alone must finish the activity; no looper step is run between the two
                // lines.
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void contractTypeNextOpensTheContractOfTheChosenType() throws Exception {
        Activity activity = Robolectric.buildActivity(PuMakerContractTypeActivity.class).setup().get();
        // The content frame's first child is the inflated layout root, and DataBindingUtil returns
        // the binding attached to it.
        ActivityPuMakerTypeBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.secondContainer.performClick();
        // Lets the selection from the second container settle before titleView is clicked.
        idle();
        binding.titleView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PuMakerContractSureActivity.class.getName(), next.getComponent().getClassName());
        // Default 0 in getIntExtra means a missing extra fails, while picking the second container
        // must give type 2.
        assertEquals(2, next.getIntExtra("Type", 0));
    }

    @Test
    public void acceptingACustomOrderAsksTheServerToTakeIt() throws Exception {
        // A single order, id 9, whose action allows accepting, so the list shows the 接单 button.
        answer("api/member/pu/maker/customize/get_list", "{\"code\":0,\"data\":{\"list\":[{\"orderId\":9,\"name\":\"Blue Sky\","
                + "\"action\":{\"accept\":true}}],\"pagebar\":{\"currentPageIndex\":1,\"pageCount\":1}}}");
        Activity activity = Robolectric.buildActivity(PuMakerCustomOrderActivity.class).setup().get();
        View accept = await(() -> findText(activity.getWindow().getDecorView(), "接单"));
        accept.performClick();
        // The click opens a confirmation dialog, and its tv_true view confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_true).performClick();
        Backend.Request sent = await(() -> Backend.requests().stream()
                .filter(r -> r.path.equals("api/member/pu/maker/customize/rush")).findFirst().orElse(null));
        // Spaces are stripped so that both compact and spaced JSON bodies match "orderId":9.
        assertTrue(sent.body, sent.body.replace(" ", "").contains("\"orderId\":9"));
    }

    @Test
    public void contractSuccessShowsTheTextOfTheSignedType() throws Exception {
        // Arguments for type 1, which decides the text the success screen shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuMakerContractSureActivity.class)
                .putExtras(PuMakerContractSureActivity.createArguments(1));
        PuMakerContractSureActivity sure = Robolectric.buildActivity(PuMakerContractSureActivity.class, intent).setup().get();
        // Ticks the agreement line first, with idle() letting the confirm label react before it is
        // clicked.
        findText(sure.getWindow().getDecorView(), "我已阅读并同意协议").performClick();
        idle();
        TextView confirm = findText(sure.getWindow().getDecorView(), "确认签约");
        confirm.performClick();
        // Polled, since the success screen may only start after the backend's reply is handled.
        Intent next = await(() -> shadowOf(sure).getNextStartedActivity());
        assertEquals(PuMakerContractSuccessActivity.class.getName(), next.getComponent().getClassName());

        // Built from the very intent that was started, so any extras it carries reach the success
        // screen.
        Activity success = Robolectric.buildActivity(PuMakerContractSuccessActivity.class, next).setup().get();
        String shown = texts(success.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("现在请前往制谱师中心完善相关资料"));
    }

    @Test
    public void aNoticeRowOpensItsDetailsAndTheCentreReloadsItsUnreadCountOnReturn() throws Exception {
        // One unread notice, whose title, writer, time and content the details page must show.
        answer("api/member/pu/maker/notice/list", "{\"code\":0,\"data\":{\"list\":[{\"title\":\"Holiday hours\",\"content\":\"Orders pause for a week.\","
                + "\"user\":\"Admin\",\"time\":\"2024-05-01\",\"read\":false}],\"pagebar\":{\"currentPageIndex\":1,\"pageCount\":1}}}");
        Activity centre = Robolectric.buildActivity(PuMakerCenterActivity.class).setup().get();
        idle();
        com.telroren.guitarworld.databinding.MakerCenterBindingBase centreBinding = DataBindingUtil.getBinding(((ViewGroup) centre.findViewById(android.R.id.content)).getChildAt(0));
        centreBinding.puMakerNoticeLayout.performClick();
        // The intent is kept so its result can be returned to the centre later in this test.
        Intent open = shadowOf(centre).getNextStartedActivity();
        Activity notices = Robolectric.buildActivity(PuMakerNoticeActivity.class, open).setup().get();
        View row = await(() -> findText(notices.getWindow().getDecorView(), "Holiday hours"));
        ((View) row.getParent()).performClick();
        Intent details = shadowOf(notices).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(PuMakerNoticeDetailsActivity.class, details).setup().get();
        idle();
        String shown = texts(page.getWindow().getDecorView(), new StringBuilder()).toString();
        // texts joins each TextView with '|', so this string fixes the order: title, publisher
        // line, time line, then content.
        assertTrue(shown, shown.contains("Holiday hours|发布人：Admin|发布时间：2024-05-01|Orders pause for a week.|"));

        // Counts the profile requests made so far, so that only a new one after the return counts.
        long before = Backend.requests().stream().filter(r -> r.path.equals("api/member/pu/maker/profile/get")).count();
        // Returns RESULT_CANCELED with no data, showing that the reload does not depend on a
        // result code.
        shadowOf(centre).receiveResult(open, Activity.RESULT_CANCELED, null);
        await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/pu/maker/profile/get")).count() > before ? true : null);
    }

    @Test
    public void settingsRowsOpenTheirOwnPagesAndThePauseSwitchSendsItsState() throws Exception {
        // makeState 0 before the switch is used, and a skill object feeding the two skill rows.
        answer("api/member/pu/maker/profile/get", "{\"code\":0,\"data\":{\"contractLevel\":1,\"makeState\":0,\"realname\":\"Ann Lee\",\"mobile\":\"13800000000\","
                + "\"skill\":{\"lyric\":[\"国语\",\"粤语\"],\"type\":[\"吉他谱\"]}}}");
        Activity settings = Robolectric.buildActivity(PuMakeSettingActivity.class).setup().get();
        // Waits until the 接单语言 row is shown, then gives back the whole decor view as the search
        // root.
        View root = await(() -> findText(settings.getWindow().getDecorView(), "接单语言").isShown() ? settings.getWindow().getDecorView() : null);
        // Pairs of row label and expected screen; both skill rows open the same skill activity.
        String[][] rows = {{"账号安全", PuMakerAccountSecurityActivity.class.getName()}, {"我的契约", PuMakerMyContractActivity.class.getName()},
                {"接单语言", PuMakerSkillActivity.class.getName()}, {"接单类型", PuMakerSkillActivity.class.getName()}};
        for (String[] row : rows) {
            ((View) findText(root, row[0]).getParent()).performClick();
            // getNextStartedActivity removes the intent it returns, so each row is checked only
            // against the start its own click caused.
            assertEquals(row[0], row[1], shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        ((ViewGroup) findText(root, "暂停接单").getParent()).getChildAt(1).performClick();
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/pu/maker/profile/update")).findFirst().orElse(null));
        // Starting from makeState 0, using the switch must send makeState 2.
        assertTrue(sent.body, sent.body.replace(" ", "").contains("\"makeState\":2"));
    }

    @Test
    public void skillEditorSavesTheSkillsLeftTickedAndAccountSecuritySavesItsFields() throws Exception {
        answer("api/member/pu/maker/profile/get", "{\"code\":0,\"data\":{\"contractLevel\":1,\"realname\":\"Ann Lee\",\"mobile\":\"13800000000\","
                + "\"skill\":{\"lyric\":[\"国语\",\"粤语\"],\"type\":[\"吉他谱\"]}}}");
        // Same profile reply as above: two lyric languages and one type are ticked when the page
        // opens.
        Activity skills = Robolectric.buildActivity(PuMakerSkillActivity.class).setup().get();
        View root = skills.getWindow().getDecorView();
        View cantonese = await(() -> findText(root, "粤语"));
        ((View) cantonese.getParent()).performClick();
        idle();
        findText(root, "保存").performClick();
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/pu/maker/profile/update")).findFirst().orElse(null));
        assertTrue(sent.body, sent.body.replace(" ", "").contains("\"skill\":{\"lyric\":[\"国语\"],\"type\":[\"吉他谱\"]}"));

        Activity security = Robolectric.buildActivity(PuMakerAccountSecurityActivity.class).setup().get();
        View page = security.getWindow().getDecorView();
        // Waits until an EditText holds the mobile number from the profile reply.
        android.widget.EditText mobile = await(() -> findEditWith(page, "13800000000"));
        mobile.setText("13900000000");
        // Real time passes here; idle() only moves the looper clock, and the save below comes only
        // after this wait.
        Thread.sleep(600);
        findText(page, "保存").performClick();
        // Both saves post to profile/update, so the filter on "mobile" skips the earlier skill
        // save.
        Backend.Request saved = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/pu/maker/profile/update") && r.body.contains("mobile")).findFirst().orElse(null));
        // The name from the profile reply must be sent along with the changed mobile number.
        assertTrue(saved.body, saved.body.replace(" ", "").contains("\"mobile\":\"13900000000\"") && saved.body.contains("Ann Lee"));
    }

    @Test
    public void myContractRenewSwitchSendsItsStateAndTheLevelRowLeadsThroughTheAgreementToTheTypes() throws Exception {
        // contractRenewal 1, so the renewal switch starts on, and contract level 2 with its dates.
        answer("api/member/pu/maker/profile/get", "{\"code\":0,\"data\":{\"contractLevel\":2,\"contractRenewal\":1,\"realname\":\"Ann Lee\","
                + "\"contractFromTime\":\"2024-01-01\",\"contractToTime\":\"2025-01-01\"}}");
        Activity contract = Robolectric.buildActivity(PuMakerMyContractActivity.class).setup().get();
        View root = contract.getWindow().getDecorView();
        await(() -> findText(root, "Ann Lee"));
        ((ViewGroup) findText(root, "自动续签").getParent()).getChildAt(1).performClick();
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/pu/maker/profile/update")).findFirst().orElse(null));
        // Turning the switch off must send contractRenewal 0.
        assertTrue(sent.body, sent.body.replace(" ", "").contains("\"contractRenewal\":0"));
        ((View) findText(root, "合作等级").getParent()).performClick();
        Intent next = shadowOf(contract).getNextStartedActivity();
        assertEquals(PuMakerAgreementActivity.class.getName(), next.getComponent().getClassName());

        Activity agreement = Robolectric.buildActivity(PuMakerAgreementActivity.class, next).setup().get();
        ActivityPuMakerAgreementBinding ticks = DataBindingUtil.getBinding(((ViewGroup) agreement.findViewById(android.R.id.content)).getChildAt(0));
        idle();
        // Before any tick, the submit label must be disabled.
        assertTrue(!ticks.leftTextView.isEnabled()); // 提交 waits for both ticks
        ticks.leftImageView.performClick();
        ticks.rightImageView.performClick();
        idle();
        assertTrue(ticks.leftTextView.isEnabled());
        ticks.leftTextView.performClick();
        // With both ticks given, the submit label opens the contract type screen.
        assertEquals(PuMakerContractTypeActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());

        // A separate sign screen for type 2; confirming it must close the agreement page built
        // above.
        Intent sign = new Intent(RuntimeEnvironment.getApplication(), PuMakerContractSureActivity.class).putExtras(PuMakerContractSureActivity.createArguments(2));
        Activity sure = Robolectric.buildActivity(PuMakerContractSureActivity.class, sign).setup().get();
        findText(sure.getWindow().getDecorView(), "我已阅读并同意协议").performClick();
        idle();
        findText(sure.getWindow().getDecorView(), "确认签约").performClick();
        await(() -> agreement.isFinishing() ? true : null); // the signed contract closes the agreement page
    }

    @Test
    public void customOrderDetailsRefusesWithTheTypedReasonAndDeletes() throws Exception {
        // List reply with order 9 only; its details come from a separate path that ends in the
        // order id.
        answer("api/member/pu/maker/customize/get_list", "{\"code\":0,\"data\":{\"list\":[{\"orderId\":9,\"name\":\"Blue Sky\"}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"pageCount\":1}}}");
        // The details allow refuse, delete and accept, and carry the note the test waits for.
        answer("api/member/pu/maker/customize/get_detail/9", "{\"code\":0,\"data\":{\"orderId\":9,\"name\":\"Blue Sky\",\"note\":\"Slow intro\","
                + "\"memberInfo\":{\"uid\":5},\"action\":{\"stateNote\":\"待接单\",\"refuse\":true,\"delete\":true,\"accept\":true}}}");
        Activity list = Robolectric.buildActivity(PuMakerCustomOrderActivity.class).setup().get();
        View row = await(() -> findText(list.getWindow().getDecorView(), "Blue Sky"));
        while (!((View) row.getParent()).isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        ((View) row.getParent()).performClick();
        // Polled, since the details screen may start only after queued work has run.
        Intent open = await(() -> shadowOf(list).getNextStartedActivity());
        Activity details = Robolectric.buildActivity(PuMakerCustomDetailsActivity.class, open).setup().get();
        View root = details.getWindow().getDecorView();
        await(() -> findText(root, "Slow intro"));
        // Refusing first shows a confirmation; confirming it opens the reply dialog read just
        // below.
        findText(root, "拒绝接单").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_true).performClick();
        // The confirmation has closed by now, so the latest dialog is the reason input.
        Dialog input = ShadowDialog.getLatestDialog();
        com.telroren.guitarworld.databinding.DialogReplyContentBinding reply = DataBindingUtil.getBinding(((ViewGroup) input.findViewById(android.R.id.content)).getChildAt(0));
        reply.sendText.performClick(); // no reason typed: nothing is sent
        idle();
        // The dialog stays open and no refuse request is recorded while the reason is empty.
        assertTrue(input.isShowing() && Backend.requests().stream().noneMatch(r -> r.path.endsWith("customize/refuse")));
        reply.contentEdit.setText("Too busy this week");
        // Real-time pause after typing, before the send is clicked.
        Thread.sleep(600);
        reply.sendText.performClick();
        Backend.Request refused = await(() -> Backend.requests().stream().filter(r -> r.path.endsWith("maker/customize/refuse")).findFirst().orElse(null));
        // Checks that the request carries the typed reason and the order id.
        assertTrue(refused.body, refused.body.contains("Too busy this week") && refused.body.replace(" ", "").contains("\"orderId\":9"));

        findText(root, "删除").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_true).performClick();
        // Deleting is confirmed too, and the details screen must finish afterwards.
        await(() -> details.isFinishing() ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.endsWith("maker/customize/delete")));
    }

    /**
     * Maps an API path to "<path>.json" under the data copy, creating the folders first, so the
     * backend serves this reply for that path.
     */
    private void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Exact match on the whole text, not a substring; the first match in depth-first order wins,
     * and null means none, which await reads as "keep polling".
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Same walk as findText, but only EditText views can match, so labels with the same text are
     * skipped.
     */
    private static android.widget.EditText findEditWith(View view, String text) {
        if (view instanceof android.widget.EditText && text.contentEquals(((TextView) view).getText())) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEditWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Up to 100 rounds of idle() plus a check, with 50 ms of real sleep after each miss; on
     * timeout the failure message lists the paths of all recorded requests.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            idle();
            result = value.get();
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(String.valueOf(Backend.requests().stream().map(r -> r.path).collect(java.util.stream.Collectors.toList())), result);
        return result;
    }

    private static void idle() {
        // Moves the main looper's clock 50 ms ahead, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /**
     * Appends the text of every TextView, subclasses included, each followed by '|', parents
     * before children; returns the builder it was given.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
