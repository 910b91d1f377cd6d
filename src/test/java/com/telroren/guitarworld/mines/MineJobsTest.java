/*
 * Runs the app's mine-tab screens under Robolectric the way a user would: each test builds
 * activities, taps or types into views, and then checks what the screen shows and what the app
 * sent. Before each test, the backend's data tree is copied into a temporary folder and a login is
 * saved. A test can add its own reply files to that folder through answer before the screen under
 * test loads. Backend.requests() records each path and body the app sent, and the tests read it.
 * Shared helpers walk view trees for texts and edit fields, pump the main looper, retry a check
 * until it yields non-null, and replay touch drags.
 */
package com.telroren.guitarworld.mines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.MainActivity;
import com.guitar.world.qrscanlib.android.CaptureActivity;
import com.telroren.guitarworld.maker.PuMakerCenterActivity;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.second.AuthenticationInfoActivity;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import backend.Backend;

/** Jobs of the mine tab's drawer, settings, orders, income and city picker, tried as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Gives each test a fresh folder that is deleted afterwards, so reply files written by one
     * test never leak into the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Root of the copied reply tree for the current test. answer writes into it, and Backend.start
     * is handed it in startBackend.
     */
    private Path data;

    /**
     * Runs before every test. The copy has to finish and the default replies have to be written
     * before Backend.start, and the login has to be saved before any activity is built, because
     * the screens read the session while they set up.
     */
    @Before
    public void startBackend() throws Exception {
        // The data folder is set first because answer, called a few lines below, resolves its
        // paths against it.
        data = folder.getRoot().toPath();
        Path from = Paths.get("stubs/backend/data");
        // Files.walk lists the source root itself first and then each directory before its
        // contents. Collecting the list up front means copying never races the walk, and every
        // parent directory exists before a file is copied into it.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : files.collect(Collectors.toList())) {
                // Relativizing the root against itself gives an empty path, so the first entry
                // resolves to data itself. createDirectories on an existing folder does nothing,
                // which makes the first pass harmless.
                Path to = data.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
            }
        }
        // Every test starts with an empty cart list, written over any copied cart reply, before
        // the backend is started.
        answer("api/pu/cart/list", "{\"list\":[]}");
        Backend.start(data);
        ApiClient.reset();
        // Saves a session for member uid 1 with a token. The mine header test relies on that uid
        // when it looks for 吉他号：1.
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    /**
     * Stops the backend after each test so the next test's startBackend can start it again on its
     * own folder.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Opens MainActivity on page 4 and then opens the drawer with mine_more. The test checks every
     * drawer label and that the collect entry starts MyCollectionActivity.
     */
    @Test
    public void drawerEntriesShowWordsAndOpenTheirScreens() throws Exception {
        // The "page" extra picks the main tab. Other tests in this class open the same tab the
        // same way.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.mine_more).performClick();
        View decor = main.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Advances the main looper in 60 steps of 20 ms, 1.2 s in all, and draws the whole window
        // after each step. The drawer's opening then runs as on a device before its labels are
        // read.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
        View drawer = main.findViewById(R.id.mine_setting_view);
        String shown = texts(drawer, new StringBuilder()).toString();
        // texts only collects TextViews that are shown, so each label must be on screen in the
        // drawer, not merely present in the tree.
        for (String word : new String[]{"全部曲谱", "吉他订单", "购物车", "优惠券", "我的收藏", "意见反馈", "设置中心", "扫一扫"}) {
            assertTrue(shown, shown.contains(word));
        }
        // The width and isShown checks make sure the entry has been laid out and is visible before
        // it is clicked. performClick alone would succeed on a hidden view.
        View collect = main.findViewById(R.id.mine_collect);
        assertTrue(collect.getWidth() > 0 && collect.isShown());
        collect.performClick();
        assertEquals(MyCollectionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Verified maker: the collect_info reply marks the member authenticated with maker state 1.
     * Once the drawer has taken that in, mine_pu_maker must start PuMakerCenterActivity directly.
     */
    @Test
    public void drawerKeepsTheLoadedRealNameStateSoAVerifiedMakerReachesTheMakerCentre() throws Exception {
        answer("api/member/collect_info", "{\"baseInfo\":{\"uid\":1,\"username\":\"Ann\",\"authentication\":true},"
                + "\"puInfo\":{\"makerInfo\":{\"state\":1}},\"courseInfo\":{}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.mine_more).performClick();
        View decor = main.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Pumps and draws in 20 ms steps until UserSession reports authenticated. false is mapped
        // to null, because await only stops on non-null.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
            return UserSession.isAuthenticated() ? true : null;
        });
        // The click comes only after the authenticated state is loaded. An earlier click would see
        // the default unverified session and start the real-name page instead.
        main.findViewById(R.id.mine_pu_maker).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PuMakerCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * With the default replies the member is unverified, so both 课程合作 and mine_pu_maker start
     * AuthenticationInfoActivity. Once permissions are granted, the scan icon starts
     * CaptureActivity.
     */
    @Test
    public void drawerSendsAnUnverifiedUserToRealNameAndScanOpensTheScanner() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.mine_more).performClick();
        View decor = main.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Keeps drawing frames until a shown 课程合作 entry turns up inside the drawer view. That
        // entry is then used for the click.
        View course = await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
            return findText(main.findViewById(R.id.mine_setting_view), "课程合作");
        });
        course.performClick();
        assertEquals(AuthenticationInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each started intent as it is read, so each assertion sees
        // only the activity started by the click just before it.
        main.findViewById(R.id.mine_pu_maker).performClick();
        assertEquals(AuthenticationInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Grants the camera and storage permissions ahead of the tap, so the scan click can start
        // the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.mine_image_scan).performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Settings sign-out: 退出登录 is brought fully on screen. A tap then calls the logout path and
     * restarts MainActivity on page 0.
     */
    @Test
    public void settingsScrollToSignOutWhichSignsOutToTheHomeTab() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingCenterActivity.class).setup().get();
        View logout = settings.findViewById(R.id.login_out);
        // The immediate flag asks the scroll parents to jump rather than animate, so a single idle
        // leaves the button in its final place.
        logout.requestRectangleOnScreen(new android.graphics.Rect(0, 0, logout.getWidth(), logout.getHeight()), true);
        idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect returns false when nothing of the view is visible. Comparing
        // heights means the button is fully visible, not cut off at the bottom edge; a 0-height
        // view fails too.
        assertTrue(logout.getGlobalVisibleRect(seen) && seen.height() == logout.getHeight() && seen.height() > 0);
        logout.performClick();
        // The home screen starts only after the logout call has run, so the test waits for the
        // started intent instead of reading it straight away.
        Intent home = await(() -> shadowOf(settings).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // -1 is the default when the extra is missing, so a started MainActivity without a page
        // extra also fails here.
        assertEquals(0, home.getIntExtra("page", -1));
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/auth/logout")));
    }

    /**
     * Change password: 修改密码 in account security opens PassChangeActivity. A mismatched pair is
     * refused with a toast; a matching pair is sent to change_password.
     */
    @Test
    public void accountSecurityChangesThePassword() throws Exception {
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // The decor view is searched by visible text, so the row must be shown, not only inflated.
        View change = findText(security.getWindow().getDecorView(), "修改密码");
        assertTrue(change.getWidth() > 0 && change.getHeight() > 0);
        change.performClick();
        Intent next = shadowOf(security).getNextStartedActivity();
        assertEquals(PassChangeActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the intent the click started, so it gets whatever extras
        // account security passed along.
        Activity pass = Robolectric.buildActivity(PassChangeActivity.class, next).setup().get();
        // Order matters here: edits collects shown EditTexts depth-first, so index 0 is the first
        // field in the layout and index 1 the repeat field.
        List<android.widget.EditText> fields = edits(pass.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertEquals("请输入新密码", fields.get(0).getHint().toString());
        assertEquals("请再次输入新密码", fields.get(1).getHint().toString());
        TextView confirm = (TextView) findText(pass.getWindow().getDecorView(), "确定");
        // secret1 and secret2 differ on purpose, so the first tap must end at the mismatch toast.
        fields.get(0).setText("secret1");
        fields.get(1).setText("secret2");
        idle();
        // The mismatch toast is read straight after the click, without waiting, so that check has
        // to run on the main thread within the click.
        confirm.performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        fields.get(1).setText("secret1");
        idle();
        // Leaves 600 ms of real time between the two taps on the same button, the same pause used
        // before other repeated taps in this class.
        Thread.sleep(600);
        confirm.performClick();
        // Success shows as the 密码重置成功 toast. The request check after it then expects a
        // change_password body that contains the new password.
        await(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/base_info/change_password") && r.body.contains("secret1")));
    }

    /**
     * Forgotten password: the captcha result is fed into the page's JavaScript bridge. The code
     * request carries the account encrypted, and the reset request carries the code and the new
     * password encrypted.
     */
    @Test
    public void forgottenPasswordSendsACodeAndResetsThePassword() throws Exception {
        // The KEY_HAVE_ALI_LOGIN_PAGE extra is set to false. The test then expects three shown
        // fields: account, code and new password.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassForgotActivity.class).putExtra("KEY_HAVE_ALI_LOGIN_PAGE", false);
        Activity forgot = Robolectric.buildActivity(PassForgotActivity.class, intent).setup().get();
        View decor = forgot.getWindow().getDecorView();
        List<android.widget.EditText> fields = edits(decor, new java.util.ArrayList<>());
        assertEquals("请输入手机号/邮箱", fields.get(0).getHint().toString());
        assertEquals("请输入验证码", fields.get(1).getHint().toString());
        TextView send = (TextView) findText(decor, "获取验证码");
        TextView confirm = (TextView) findText(decor, "确定");
        // 确定 has to start disabled while still laid out at a real size. The later isEnabled check
        // is only meaningful if it really changes.
        assertTrue(!confirm.isEnabled() && confirm.getWidth() > 0 && confirm.getHeight() > 0);
        assertTrue(send.getWidth() > 0 && fields.get(1).getWidth() > 0 && fields.get(2).getWidth() > 0);
        fields.get(0).setText("13800000000");
        idle();
        send.performClick();
        idle();
        // Tapping 获取验证码 is expected to bring up the captcha WebView with id web_view. The reply to
        // it is given below.
        WebView captcha = forgot.findViewById(R.id.web_view);
        // Robolectric's WebView shadow keeps the objects registered with addJavascriptInterface.
        // Under the name "android" sits the object the captcha page would call.
        Object page = shadowOf(captcha).getJavascriptInterface("android");
        // Calls getVerifyResult by reflection with a ticket and randstr JSON, as the captcha page
        // would. The interface class is not public to the test, hence the reflection.
        page.getClass().getMethod("getVerifyResult", String.class).invoke(page, "{\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        // The send_verify_code body must carry the reset_password scene before the test reads it.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/auth/send_verify_code") && r.body.contains("reset_password")) ? true : null);
        String sent = Backend.requests().stream().filter(r -> r.path.equals("api/auth/send_verify_code")).findFirst().get().body;
        // The account field travels encrypted. Decrypting it with AesCipher must give back the
        // number typed into the first field.
        assertEquals("13800000000", com.telroren.utils.AesCipher.decrypt(com.google.gson.JsonParser.parseString(sent).getAsJsonObject().get("account").getAsString()));
        // Code and new password go in only after the code request, because the test then expects
        // 确定 to turn enabled from the field contents alone.
        fields.get(1).setText("1234");
        fields.get(2).setText("secret1");
        idle();
        // The button turns enabled only once account, code and password are all filled. The
        // earlier check showed it disabled with the fields empty.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        await(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/auth/reset_password") && r.body.contains("1234")));
        String reset = Backend.requests().stream().filter(r -> r.path.equals("api/auth/reset_password")).findFirst().get().body;
        assertEquals("secret1", com.telroren.utils.AesCipher.decrypt(com.google.gson.JsonParser.parseString(reset).getAsJsonObject().get("newPassword").getAsString()));
    }

    /**
     * Adds every shown EditText under view to out in depth-first pre-order, parent before
     * children, and returns out. Hidden fields are skipped, so an index such as get(2) means the
     * third visible field in layout order. A test that reorders or hides a field shifts the
     * indices.
     */
    private static List<android.widget.EditText> edits(View view, List<android.widget.EditText> out) {
        // isShown also fails when an ancestor is hidden, so fields inside a collapsed section are
        // left out.
        if (view instanceof android.widget.EditText && view.isShown()) out.add((android.widget.EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) edits(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Settings rows: all eight labels must show, and the privacy row opens SettingPrivacyActivity,
     * whose page shows its online-state and blacklist rows.
     */
    @Test
    public void settingsRowsShowWordsAndLeadToPrivacy() {
        Activity settings = Robolectric.buildActivity(SettingCenterActivity.class).setup().get();
        String shown = texts(settings.getWindow().getDecorView(), new StringBuilder()).toString();
        // contains on the joined text lets a label match inside a longer TextView too. The joined
        // text is passed as the failure message so a miss shows what was on screen.
        for (String word : new String[]{"个人信息", "账户安全", "隐私设置", "通知设置", "地址管理", "清除缓存", "关于我们", "退出登录"}) {
            assertTrue(shown, shown.contains(word));
        }
        settings.findViewById(R.id.privacy_setting).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingPrivacyActivity.class.getName(), next.getComponent().getClassName());
        Activity privacy = Robolectric.buildActivity(SettingPrivacyActivity.class, next).setup().get();
        String privacyShown = texts(privacy.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(privacyShown, privacyShown.contains("在线状态") && privacyShown.contains("黑名单"));
    }

    /**
     * Profile rows: the personal information row opens MineMsgActivity. Once the member's data has
     * loaded, its rows read as label and value pairs, and the nickname row starts
     * ChangePetActivity with the current name.
     */
    @Test
    public void profileRowsShowTheMemberAndTheNicknameRowOpensItsEditor() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingCenterActivity.class).setup().get();
        settings.findViewById(R.id.personal_information).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The profile is built from the intent the settings row started, and no class check comes
        // first. Whatever extras the row put on are kept.
        Activity profile = Robolectric.buildActivity(MineMsgActivity.class, next).setup().get();
        // The nickname row fills in only after the member's data arrives, so the test waits for
        // its value before reading the page.
        await(() -> findText(profile.findViewById(R.id.mine_msg_pet), "吉他手"));
        String shown = texts(profile.getWindow().getDecorView(), new StringBuilder()).toString();
        // texts puts each shown TextView in brackets, in tree order. The long expected run
        // therefore fixes the order of the rows as well as their values, from 头像 through 性别.
        assertTrue(shown, shown.contains("[头像] [昵称] [吉他手] [ID] [1] [简介] [介绍下自己] [性别] [男]") && shown.contains("[职业] [选择职业]"));
        assertTrue(profile.findViewById(R.id.mine_msg_change_img).getHeight() > 0);
        profile.findViewById(R.id.mine_msg_pet).performClick();
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangePetActivity.class.getName(), edit.getComponent().getClassName());
        // The editor gets the current nickname through the Username extra, the same value the row
        // showed.
        assertEquals("吉他手", edit.getStringExtra("Username"));
    }

    /** Profile editors opened from the profile rows: 女, 3-5年 and 吉他老师 are ticked and sent as their codes. */
    @Test
    @SuppressWarnings("unchecked")
    public void profileEditorsSendTheChosenGenderGuitarAgeAndOccupation() throws Exception {
        // Built with no intent, unlike the profile test above. The member's data then has to load
        // before the rows are usable.
        Activity profile = Robolectric.buildActivity(MineMsgActivity.class).setup().get();
        await(() -> findText(profile.findViewById(R.id.mine_msg_pet), "吉他手"));
        // Each step holds the row id to tap, the option text to tick in the editor it opens, and
        // the JSON fragment expected in the change_profile body. For example, the row
        // mine_msg_gender, then 女, then a body containing "gender":2.
        Object[][] steps = {{R.id.mine_msg_gender, "女", "\"gender\":2"}, {R.id.mine_msg_guitar_age, "3-5年", "\"time2\":4"},
                {R.id.mine_msg_guitar_profession, "吉他老师", "\"occupationList\":[4]"}};
        // Each editor is a separate activity. Requests pile up in Backend.requests(), and each
        // step waits for its own fragment, so the steps do not interfere.
        for (Object[] step : steps) {
            profile.findViewById((Integer) step[0]).performClick();
            Intent next = shadowOf(profile).getNextStartedActivity();
            // The class to build is read from the started intent, so one loop covers all three
            // editors. The unchecked cast is why the test suppresses that warning.
            Activity editor = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            TextView option = (TextView) findText(editor.getWindow().getDecorView(), (String) step[1]);
            option.performClick();
            idle();
            // Index 2 of getCompoundDrawables is the end-side drawable. The chosen option is
            // expected to carry a mark there.
            assertNotNull(option.getCompoundDrawables()[2]);
            findText(editor.getWindow().getDecorView(), "保存").performClick();
            // step is effectively final inside the loop, which lets the lambda read step[2] on
            // each retry.
            await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/base_info/change_profile") && r.body.contains((String) step[2])) ? true : null);
        }
    }

    /** An address opened from the address list: 保存 sends the edited address, the title bar's 删除 deletes it. */
    @Test
    public void editedAddressIsSavedByItsSaveButtonAndDeletedFromTheTitleBar() throws Exception {
        // One saved address with id 3. The delete path later ends in that id.
        answer("api/member/addr/list", "{\"list\":[{\"id\":3,\"name\":\"张三\",\"telephone\":\"13800000000\",\"addr\":\"长安街1号\"}]}");
        Activity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The list's RecyclerView is reached through the data binding of the first child of
        // android.R.id.content, which is where setContentView puts the layout root.
        RecyclerView rows = ((com.telroren.guitarworld.databinding.ActivityAddressBinding) DataBindingUtil.getBinding(
                ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        // Waits until the single reply row is laid out as the RecyclerView's only child before
        // tapping it.
        await(() -> rows.getChildCount() == 1 ? true : null);
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity edit = Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
        String shown = texts(edit.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[收货人] [张三] [手机号] [13800000000] [所在地区]") && shown.contains("[详细地址] [长安街1号]"));
        // The third visible field holds the street line and gets the new street text. Name and
        // phone stay as loaded.
        edits(edit.getWindow().getDecorView(), new java.util.ArrayList<>()).get(2).setText("长安街2号");
        edit.findViewById(R.id.edit_address_btn).performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/addr/save") && r.body.contains("长安街2号")) ? true : null);
        assertTrue(Backend.requests().stream().noneMatch(r -> r.path.startsWith("api/member/addr/delete")));
        // A second editor is built from the same intent, so the delete is tried on a fresh screen
        // that holds the same address.
        Activity again = Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
        // findText matches 删除 anywhere in the window. Here that is the title bar action, since the
        // save test above has already shown the form's own button.
        findText(again.getWindow().getDecorView(), "删除").performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/addr/delete/3")) ? true : null);
    }

    /** Filling in the profile (as sign-in opens it): a tap on 女 is the gender group's choice and leads to the
     *  experience page, whose 1年以上 leads to the occupation page. */
    @Test
    public void profileFillingGoesFromGenderToExperienceToOccupation() {
        // Profile filling, one step at a time: the gender group has three children, tapping
        // txtWoman checks it, and then choosing 1年以上 leads to the occupation step.
        Activity perfect = Robolectric.buildActivity(PerfectUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PerfectUserInfoActivity.class)).setup().get();
        idle();
        // sexGroup is a RadioGroup, so getCheckedRadioButtonId reports the tapped child. Tapping
        // the button is enough, with no call to check.
        android.widget.RadioGroup group = perfect.findViewById(R.id.sexGroup);
        // Three children in the group, a fixed shape of the layout this test relies on.
        assertEquals(3, group.getChildCount());
        perfect.findViewById(R.id.txtWoman).performClick();
        assertEquals(R.id.txtWoman, group.getCheckedRadioButtonId());
        idle();
        findText(perfect.getWindow().getDecorView(), "1年以上").performClick();
        idle();
        String shown = texts(perfect.getWindow().getDecorView(), new StringBuilder()).toString();
        // Gender is gone from view once the occupation step shows. The 业余爱好者 option follows the
        // 选择职业 title straight away in tree order.
        assertTrue(shown, shown.contains("[选择职业] [业余爱好者]") && !shown.contains("选择性别"));
    }

    /** A sheet order's 查看更多 page: number and total in a row, the paper sheet's courier below. */
    @Test
    public void sheetOrderDetailShowsNumberTotalAndCourier() throws Exception {
        // Order 7 has a paper sheet and a courier but no detail lines. The page then shows only
        // the header and the courier block.
        answer("api/member/pu/order/view/7", "{\"orderId\":7,\"orderCode\":\"A7\",\"totalAmt\":30,\"includePaper\":true,\"expressName\":\"顺丰\",\"orderDetailList\":[]}");
        // order_id goes in as a String, "7", not an int. The reply path above also ends in 7.
        Activity detail = Robolectric.buildActivity(GuitarOrderDetailActivity.class, new Intent().putExtra("order_id", "7")).setup().get();
        View number = await(() -> findText(detail.getWindow().getDecorView(), "订单号：A7"));
        String shown = texts(detail.getWindow().getDecorView(), new StringBuilder()).toString();
        // 合计： directly follows the order number, and the courier title directly precedes the
        // courier name. The send time shows 暂未寄出 because the reply has no send time.
        assertTrue(shown, shown.contains("[订单号：A7] [合计：]") && shown.contains("[纸质谱快递] [顺丰：") && shown.contains("[寄出时间：暂未寄出]"));
        assertTrue(number.getWidth() > 0);
    }

    /** 我的收藏: the tab strip has room and draws its titles, selected or not, in grey-to-dark, not white on the white page. */
    @Test
    public void collectionTabTitlesAreReadableOnTheWhitePage() throws Exception {
        // Collection tabs: the sliding tab strip must have height, and each tab title must be
        // shown in a color that is not white.
        Activity collect = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        View strip = collect.findViewById(R.id.e_sliding_tab_layout);
        assertTrue(strip.getHeight() > 0);
        for (String title : new String[]{"帖子", "曲谱", "课程"}) {
            TextView tab = (TextView) findText(strip, title);
            // Masking with 0xFFFFFF drops the alpha byte and keeps only the RGB channels. For
            // example, 0xFFFFFFFF masks to 0xFFFFFF and fails, while 0xFF333333 masks to 0x333333
            // and passes, whatever the alpha.
            assertTrue(title, tab.isShown() && (tab.getCurrentTextColor() & 0xFFFFFF) != 0xFFFFFF);
        }
    }

    /** 我的收藏: the posts fill the page; 管理 brings up 全选 and 删除 at the bottom, and deleting unfavours the ticked posts. */
    @Test
    public void collectedPostsAreManagedFromTheBottomBar() throws Exception {
        // Post collection management: the list fills the page, 管理 brings up a bottom bar below the
        // list, and select-all followed by delete sends the manage request.
        Activity collect = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // postList may not exist yet, or may have no height, while the pager sets up. The wait
        // covers both.
        View postList = await(() -> { View l = collect.findViewById(R.id.postList); return l != null && l.getHeight() > 0 ? l : null; });
        await(() -> findText(postList, "Travis picking, slow"));
        View bar = collect.findViewById(R.id.collect_post_bottom);
        // The bar must start hidden. The checks after 管理 then show that the tap is what revealed
        // it.
        assertTrue(!bar.isShown());
        findText(collect.getWindow().getDecorView(), "管理").performClick();
        idle();
        // The list's bottom must not pass the bar's top, so the bar sits below the posts and does
        // not cover them.
        assertTrue(bar.isShown() && bar.getHeight() > 0 && postList.getBottom() <= bar.getTop());
        collect.findViewById(R.id.collect_all_check_text).performClick();
        collect.findViewById(R.id.collect_delete).performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/social/post/manage")) ? true : null);
    }

    /** 我的收藏, 课程 tab: rows with cover, title and progress; 管理 shows its bottom bar, whose 删除 unfavours the ticked courses. */
    @Test
    public void collectedCoursesAreManagedFromTheBottomBar() throws Exception {
        // Course collection management: one favourite course and no further pages, so the 课程 page
        // holds a single row.
        answer("api/member/course/favorite/list", "{\"list\":[{\"id\":1,\"title\":\"民谣吉他入门\",\"videoNum\":12}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity collect = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ((View) await(() -> findText(collect.getWindow().getDecorView(), "课程")).getParent()).performClick();
        // Waits for the course title, which shows only once the 课程 tab's page has loaded its list.
        View page = await(() -> findText(collect.getWindow().getDecorView(), "民谣吉他入门"));
        while (page.findViewById(R.id.collect_bottom) == null) page = (View) page.getParent();
        // Climbing from the title to the nearest ancestor holding collect_bottom finds the course
        // page's own bar. Another page's bar with the same id could otherwise be found from the
        // window.
        View bar = page.findViewById(R.id.collect_bottom);
        assertTrue(!bar.isShown());
        findText(collect.getWindow().getDecorView(), "管理").performClick();
        idle();
        assertTrue(bar.isShown() && bar.getHeight() > 0);
        bar.findViewById(R.id.collect_all_check_text).performClick();
        bar.findViewById(R.id.collect_delete).performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/course/set_favorite")) ? true : null);
    }

    /** 已购课程: a row's title and its progress stand beside its cover; a tap opens the course. */
    @Test
    public void boughtCourseRowShowsItsProgressBesideItsCoverAndOpensTheCourse() throws Exception {
        // One bought course with id 7 and viewScale 1. The row is then expected to show 已学完 as its
        // progress.
        answer("api/member/course/list", "{\"list\":[{\"id\":7,\"type\":2,\"category\":1,\"title\":\"民谣吉他入门\",\"videoNum\":12,"
                + "\"viewScale\":1,\"viewed\":true}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity bought = Robolectric.buildActivity(MineBoughtCoursesActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineBoughtCoursesActivity.class)).setup().get();
        View title = await(() -> findText(bought.getWindow().getDecorView(), "民谣吉他入门"));
        View progress = findText(bought.getWindow().getDecorView(), "已学完");
        View cover = bought.findViewById(R.id.purchased_course_cover);
        // Each array receives an x and y on screen from getLocationOnScreen.
        int[] t = new int[2], p = new int[2], c = new int[2];
        title.getLocationOnScreen(t);
        progress.getLocationOnScreen(p);
        cover.getLocationOnScreen(c);
        // Example: a cover at x 30 and 100 px wide puts the title at x 130 or more. The progress
        // must share the title's x and sit lower, which means a larger y.
        assertTrue("the title and progress stand right of the cover", t[0] >= c[0] + cover.getWidth() && p[0] == t[0] && p[1] > t[1]);
        while (!(title.getParent() instanceof RecyclerView)) title = (View) title.getParent();
        // title now points at the direct child of the RecyclerView, the row itself, so the row's
        // own click handler runs.
        title.performClick();
        Intent next = shadowOf(bought).getNextStartedActivity();
        assertEquals(com.telroren.guitarworld.course.activity.CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The course id comes from the reply row and reaches CourseDetailActivity as the int extra
        // "id". The default 0 would show it was missing.
        assertEquals(7, next.getIntExtra("id", 0));
    }

    /**
     * Custom sheet orders: with Page 1, the order screen shows the custom order row. Its 查看 action
     * opens the bought sheet.
     */
    @Test
    public void customSheetOrderOpensTheBoughtSheet() throws Exception {
        // The row is built to be viewable: state 4, action.view set, and a qupuInfo id.
        answer("api/member/pu/customize/get_list", "{\"list\":[{\"orderId\":3,\"name\":\"晴天\",\"state\":4,"
                + "\"action\":{\"view\":true},\"qupuInfo\":{\"qupuId\":5}}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        // The "Page" extra, capital P, is 1 here. Other order tests in this class build the screen
        // with no extras.
        Activity orders = Robolectric.buildActivity(GuitarOrderManagerActivity.class,
                new Intent().putExtra("Page", 1)).setup().get();
        // The view with id guitar_custom_order_view must exist and hold 查看, so it is cast to
        // TextView below.
        View view = await(() -> orders.findViewById(R.id.guitar_custom_order_view));
        assertEquals("查看", ((TextView) view).getText().toString());
        // Two levels up from the view is taken as the row. Its texts must include the order id
        // line and the name.
        String row = texts((View) view.getParent().getParent(), new StringBuilder()).toString();
        assertTrue(row, row.contains("[订单号：3]") && row.contains("[晴天]") && view.getWidth() > 0);
        view.performClick();
        Intent next = await(() -> shadowOf(orders).getNextStartedActivity());
        assertEquals(GuitarDetailBoughtActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A finished sheet order (吉他订单): a swipe left uncovers 删除订单 beyond the row's right edge; its dialog's 删除 deletes the order. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void sheetOrderRowSwipesLeftToUncoverItsDelete() throws Exception {
        // A finished sheet order (state 3) with one sheet. The delete action and the delete
        // request both use orderId 8.
        answer("api/member/order/list", "{\"list\":[{\"type\":1000,\"createTime\":1,\"dataPu\":{\"orderId\":8,\"orderCode\":\"A8\",\"state\":3,"
                + "\"commentStatus\":1,\"qnt\":1,\"totalAmt\":12,\"puList\":[{\"id\":4,\"name\":\"夜曲\"}]}}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity orders = Robolectric.buildActivity(GuitarOrderManagerActivity.class).setup().get();
        View delete = await(() -> orders.findViewById(R.id.guitar_order_manager_delete));
        View row = (View) delete.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        // Before any swipe, the action is laid out at or past the row's right edge, which puts it
        // outside the row's visible width.
        assertTrue("删除订单 waits beyond the right edge", delete.getLeft() >= row.getWidth() && delete.getHeight() > 0);
        int[] at = new int[2], listAt = new int[2];
        row.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        // All motion events share this down time, and each event time is set a little later, as a
        // finger's events would be.
        long t = android.os.SystemClock.uptimeMillis();
        // y is the row's top in the list's coordinates plus 20 px, which puts the swipe inside the
        // row.
        float y = at[1] - listAt[1] + 20;
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Touches go to the list, not the row, so the list's touch handling decides how the swipe
        // reaches the row.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, y, 0));
        // 30 moves from x 290 to 0 in 10 px steps, with event times from t+10 to t+300. The list
        // is drawn after each move, as on a device.
        for (int x = 290; x >= 0; x -= 10) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300 - x, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            list.draw(canvas);
        }
        // The finger lifts at x 0, 300 px left of where it went down.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, 0, y, 0));
        // 500 ms of looper time lets any settle animation after the lift finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A row scrolled by exactly the action's width shows all of 删除订单 and stays open after the
        // lift.
        assertEquals("the row stays open", delete.getWidth(), row.getScrollX());
        delete.performClick();
        // The confirm dialog's tv_true button is read from the latest dialog Robolectric saw
        // shown.
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_true);
        assertEquals("删除", confirm.getText().toString());
        confirm.performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/pu/order/delete/8")) ? true : null);
    }

    /** 支付 on an unpaid second-hand order: the loading shown while the pay details load goes once they are there. */
    @Test
    public void secondHandOrderPayHidesTheLoadingWhenThePayDetailsArrive() throws Exception {
        // An unpaid second-hand order whose action.payment is set, so a 支付 button is expected on
        // the row.
        answer("api/member/order/list", "{\"list\":[{\"type\":2000,\"createTime\":1,\"dataSecond\":{\"buyOrderId\":6,\"productId\":2,"
                + "\"status\":0,\"productType\":3,\"name\":\"Yamaha\",\"buyNum\":1,\"action\":{\"payment\":true},\"sellerInfo\":{\"uid\":2}}}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity orders = Robolectric.buildActivity(GuitarOrderManagerActivity.class).setup().get();
        // findViewsWithText also matches longer texts containing 支付. The filter keeps only a view
        // whose whole text is exactly 支付.
        View pay = await(() -> {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            orders.getWindow().getDecorView().findViewsWithText(found, "支付", View.FIND_VIEWS_WITH_TEXT);
            return found.stream().filter(v -> "支付".equals(((TextView) v).getText().toString())).findFirst().orElse(null);
        });
        pay.performClick();
        // Waits for the service_charge request, the call whose answer brings in the pay details.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/second/buy_order/service_charge")) ? true : null);
        // Waits until some dialog that is not a LoadingDialog is showing, which is taken here to
        // mean the pay details arrived.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> !(d instanceof com.telroren.commonmodule.widgets.LoadingDialog) && d.isShowing()) ? true : null);
        // Then no LoadingDialog may still be showing. Any shown loading dialog that stayed up
        // fails this.
        assertTrue("the loading is gone", ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof com.telroren.commonmodule.widgets.LoadingDialog && d.isShowing()));
    }

    /**
     * An order in state 2 shows 确认收货. Tapping it opens a dialog that asks 确认收货？.
     */
    @Test
    public void sheetOrderAwaitingDeliveryAsksToConfirmReceipt() throws Exception {
        // The reply gives only the fields the row needs: order id, state 2, name and quantity.
        answer("api/member/order/list", "{\"list\":[{\"type\":1000,\"createTime\":1,"
                + "\"dataPu\":{\"orderId\":9,\"state\":2,\"name\":\"晴天\",\"qnt\":1}}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity orders = Robolectric.buildActivity(GuitarOrderManagerActivity.class).setup().get();
        TextView received = await(() -> orders.findViewById(R.id.guitar_order_manager_received));
        // The received action is checked by its text first, so a tap on the wrong button shows up
        // as a mismatch, not a missing dialog.
        assertEquals("确认收货", received.getText().toString());
        received.performClick();
        // The dialog is read straight after the click, so it must be shown within the click
        // itself.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(texts(dialog.getWindow().getDecorView(), new StringBuilder()).toString().contains("确认收货？"));
    }

    /** 评价 on a sheet never commented: the page shows the stars and sends the picked score with add_pu_comment. */
    @Test
    public void sheetFirstCommentFromItsOrderSendsItsScore() throws Exception {
        // One sheet, never commented, both on the order (commentStatus 0) and on the sheet. Its
        // orderDetailId 21 is what the comment path ends in.
        answer("api/member/order/list", "{\"list\":[{\"type\":1000,\"createTime\":1,\"dataPu\":{\"orderId\":8,\"state\":3,"
                + "\"commentStatus\":0,\"qnt\":1,\"puList\":[{\"id\":4,\"name\":\"夜曲\",\"orderDetailId\":21,\"commentStatus\":0}]}}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity orders = Robolectric.buildActivity(GuitarOrderManagerActivity.class).setup().get();
        View comment = await(() -> orders.findViewById(R.id.item_order_result_comment));
        comment.performClick();
        Intent intent = await(() -> shadowOf(orders).getNextStartedActivity());
        Activity page = Robolectric.buildActivity(com.telroren.guitarworld.music.GuitarOrderCommentActivity.class, intent).setup().get();
        // findBinding on the root of the content view returns the screen's generated binding,
        // which gives typed access to the score view, the input and the submit button.
        com.telroren.guitarworld.databinding.ActivityOrderCommentBinding screen = DataBindingUtil.findBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(screen.orderCommentScore.isShown());
        // The third star is tapped, which the test expects to send score 3.
        page.findViewById(R.id.five_star_3).performClick();
        screen.contentInput.setText("好谱");
        screen.submitButton.performClick();
        // Waits for the first request whose path starts with add_pu_comment and keeps it. The
        // assertions below then check its full path and body.
        Backend.Request sent = await(() -> Backend.requests().stream().filter(r -> r.path.startsWith("api/member/pu/order/add_pu_comment")).findFirst().orElse(null));
        assertEquals("api/member/pu/order/add_pu_comment/21", sent.path);
        // Spaces are removed first, so a body written as "score": 3 still matches.
        assertTrue(sent.body, sent.body.replace(" ", "").contains("\"score\":3"));
    }

    /**
     * Income filter: ticking 制谱收益 sends one more balance request, with typeList [11]. The box must
     * stay ticked and no further request may follow.
     */
    @Test
    public void tickedIncomeFilterStaysTickedAndFiltered() throws Exception {
        // The reply has empty tags, an income and balance of 30, and two reward rows of 10 and 20.
        answer("api/member/coins/balance_log/list", "{\"tags\":[],\"income\":30,\"balance\":30,"
                + "\"list\":[{\"amount\":10,\"remark\":\"打赏\"},{\"amount\":20,\"remark\":\"打赏\"}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        // Exactly one balance request after opening is the baseline the counts below build on.
        await(() -> balanceRequests().size() == 1 ? true : null);
        CheckBox filter = income.binding.filterFirst;
        assertEquals("制谱收益", filter.getText().toString());
        filter.performClick();
        // The tick must add exactly one request, making two.
        await(() -> balanceRequests().size() == 2 ? true : null);
        // Ten rounds of idling plus 20 ms of real time give any further request, such as a reload
        // that clears the filter, the chance to arrive before the count is checked.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(20);
        }
        // The list is taken again after the pause. It must still hold two requests, the second
        // carrying the filter.
        List<Backend.Request> requests = balanceRequests();
        assertTrue(filter.isChecked());
        assertEquals(2, requests.size());
        assertTrue(requests.get(1).body, requests.get(1).body.contains("\"typeList\":[11]"));
    }

    /**
     * The screen is fixed at 360 by 780 dp. The three rows must all fit inside the list's height
     * on that size.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void incomeListShowsEveryRowOnOneScreen() throws Exception {
        answer("api/member/coins/balance_log/list", "{\"tags\":[],\"list\":[{\"amount\":10,\"remark\":\"打赏\"},{\"amount\":20,\"remark\":\"打赏\"},{\"amount\":30,\"remark\":\"打赏\"}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        RecyclerView list = income.binding.recycleView;
        // Waits until all three reply rows are laid out as children of the list.
        await(() -> list.getChildCount() == 3 ? true : null);
        assertTrue(list.getHeight() > 0);
        // The third row's bottom must be at or above the list's height, in list coordinates, which
        // means it is fully visible without scrolling.
        assertTrue(list.getChildAt(2).getBottom() <= list.getHeight());
        String shown = texts(income.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[余额：]") && shown.contains("[收入]") && shown.contains("[支出]") && shown.contains("[打赏] [+10]"));
    }

    /** 居住地: the location row and the provinces by letter; a province leads to its cities (its name the title, 暂不设置
     *  kept), a district is saved as the residence; 暂不设置 leaves without setting. */
    @Test
    public void cityPickerListFillsTheRoomAndGoesDownALevel() throws Exception {
        // Opened with no intent. Its first level lists the location row and the provinces.
        Activity picker = Robolectric.buildActivity(ResideProvinceActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_list);
        idle();
        View title = picker.findViewById(R.id.top_title_layout);
        // The list must take more than half the window height, and the title bar less height than
        // the list.
        assertTrue(list.getHeight() > picker.getWindow().getDecorView().getHeight() / 2);
        assertTrue(title.getHeight() < list.getHeight());
        assertTrue(picker.findViewById(R.id.bar_list).getWidth() > 0);
        String shown = texts(list, new StringBuilder()).toString();
        // The location row comes first, with the provinces after it in this order.
        assertTrue(shown, shown.contains("[定位服务未开启，开启定位] [北京市] [广东省] [上海市]"));
        ((View) findText(list, "广东省").getParent()).performClick();
        // After a province is tapped, the same activity shows that province's cities in the same
        // list. The title and the not-now button are checked there.
        idle();
        assertNotNull(findText(title, "广东省"));
        // The 暂不设置 button keeps its text after going down a level.
        assertEquals("暂不设置", ((TextView) picker.findViewById(R.id.reside_not_set_temporarily)).getText().toString());
        assertTrue(texts(list, new StringBuilder()).toString().contains("[广州市] [深圳市]"));
        ((View) findText(list, "深圳市").getParent()).performClick();
        idle();
        ((View) findText(list, "罗湖区").getParent()).performClick();
        // The district tap is expected to send change_profile with resideDist set to the tapped
        // district.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/base_info/change_profile") && r.body.contains("\"resideDist\":\"罗湖区\"")) ? true : null);
        // A second picker shows that 暂不设置 at the first level finishes the screen.
        Activity again = Robolectric.buildActivity(ResideProvinceActivity.class).setup().get();
        again.findViewById(R.id.reside_not_set_temporarily).performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Mine tab header: the app bar lists the id, coins, points, likes, following and fans. The tab
     * strip and the pager get height, and the coins entry opens PayMoneyActivity.
     */
    @Test
    public void mineTabHeaderShowsItsEntriesAndItsPagesHaveRoom() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        // Only the app bar is searched, so these words must be in the header, not in the pages
        // below it.
        String shown = texts(main.findViewById(R.id.app_bar_layout), new StringBuilder()).toString();
        for (String word : new String[]{"吉他号：1", "吉他币", "积分", "获赞", "关注", "粉丝"}) {
            assertTrue(shown, shown.contains(word));
        }
        // Both the tab strip and the pager must be laid out with height, which means the header
        // leaves them room.
        assertTrue(main.findViewById(R.id.e_sliding_tab_layout).getHeight() > 0);
        assertTrue(main.findViewById(R.id.view_pager).getHeight() > 0);
        View more = main.findViewById(R.id.mine_more);
        assertTrue(more.isShown() && more.getWidth() > 0);
        View coins = main.findViewById(R.id.mine_guitar_coin);
        assertTrue(coins.getWidth() > 0);
        // A width above 0 means the coins view was laid out before the click.
        coins.performClick();
        assertEquals(PayMoneyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The Mine tab's header scrolls away above its pages; the post page's tab row and pager share the room left. */
    @Test
    public void postPageOfTheMineTabShowsTheUsersPosts() throws Exception {
        // One post by member uid 1, matching the uid saved at login, so the post page is expected
        // to list it.
        answer("api/social/post/list", "{\"list\":[{\"postId\":12,\"type\":0,\"summary\":\"我的第一帖\",\"content\":\"我的第一帖\","
                + "\"images\":[],\"author\":{\"uid\":1,\"username\":\"Ann\",\"tags\":[]},\"state\":1}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The 帖子 tab text is found inside the strip, and its parent, the tab itself, is clicked.
        View tab = await(() -> findText(main.findViewById(R.id.e_sliding_tab_layout), "帖子"));
        ((View) tab.getParent()).performClick();
        idle();
        // view_pager and viewPager are two different ids. The outer pager is searched for the post
        // text, and the inner one's height is checked.
        View posts = await(() -> findText(main.findViewById(R.id.view_pager), "我的第一帖"));
        View pager = main.findViewById(R.id.viewPager);
        assertTrue(pager.getHeight() > 0 && posts.isShown() && posts.getHeight() > 0);
    }

    /**
     * Depth-first pre-order search for the first shown TextView whose text contains text; returns
     * null when none does. Buttons extend TextView, so they match too. contains means 确定 also
     * matches a longer label that includes it, and the earliest such view in tree order wins.
     * Returning null lets await keep retrying.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Bought sheets: the one reply row shows, a left swipe moves it to uncover its actions, and
     * typing a name sends a list request carrying that name.
     */
    @Test
    public void boughtSheetsShowTheirRowsAndSearchByTheTypedName() throws Exception {
        // The first page holds a single sheet and no more pages.
        answer("api/member/pu/sheet/pu/list", "{\"list\":[{\"sheetDetailId\":1,\"puInfo\":{\"id\":1,\"name\":\"晴天\"}}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity bought = Robolectric.buildActivity(MineBoughtMusicActivity.class).setup().get();
        RecyclerView list = bought.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 1 ? true : null);
        assertTrue(texts(list, new StringBuilder()).toString().contains("晴天"));
        View row = list.getChildAt(0);
        long t = android.os.SystemClock.uptimeMillis();
        // y is the middle of the row in the list's coordinates. The row is the list's first child,
        // so its top is its offset in the list.
        float y = row.getTop() + row.getHeight() / 2f;
        // The down lands at x 300. The moves step left to x 0, and no up is sent, so the row is
        // read mid-drag.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int x = 290; x >= 0; x -= 10) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300 - x, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
            list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        // Any scrollX above 0 counts, since the drag stays open and any settling has not run.
        assertTrue("a left swipe moves the row to uncover its actions", row.getScrollX() > 0);
        // find returns the first EditText in the tree, shown or not. The width and isShown checks
        // make sure it is the visible search box.
        android.widget.EditText search = find(bought.getWindow().getDecorView());
        assertTrue(search.isShown() && search.getWidth() > 0);
        // Only text is set, with no IME action. Typing alone must send the request with the name.
        search.setText("晴天");
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/pu/sheet/pu/list") && r.body.contains("\"name\":\"晴天\"")) ? true : null);
    }

    /** The print service (its container is the music part's activity): fee card and 选择曲谱, the sheet search, a ticked
     *  sheet, 只打印不装订, the order with its address and totals, and 去支付 → 立即支付 sends the print order. */
    @Test
    public void printServiceShowsItsCardsAndSearchesTheSheetsToPrint() throws Exception {
        // Print service: one collected sheet of 4 pages. The default address has id 8, and the
        // order must send that id.
        answer("api/member/pu/my_collect", "{\"list\":[{\"id\":3,\"name\":\"晴天\",\"pageCount\":4}],\"pagebar\":{\"total\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}");
        answer("api/member/addr/list", "{\"list\":[{\"id\":8,\"name\":\"张三\",\"telephone\":\"13800000000\",\"areaName\":\"北京市朝阳区\",\"addr\":\"幸福路1号\",\"isDefault\":true}]}");
        Activity print = Robolectric.buildActivity(com.telroren.guitarworld.music.GuitarPrintActivity.class).setup().get();
        idle();
        String shown = texts(print.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[收费标准] [打印费]") && shown.contains("[装订费]") && shown.contains("[快递费]") && shown.contains("[选择曲谱]"));
        print.findViewById(R.id.guitar_print_select).performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/pu/my_collect")) ? true : null);
        // The sheet search box is taken as the first EditText once the picker opens, and it must
        // carry the 搜索曲谱 hint.
        android.widget.EditText search = find(print.getWindow().getDecorView());
        assertEquals("搜索曲谱", search.getHint().toString());
        search.setText("晴天");
        // Here the search runs on the IME search action. Typing alone is not relied on.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/pu/my_collect") && r.body.contains("\"keyword\":\"晴天\"")) ? true : null);
        // The pick list may not exist until the search answers, so the wait covers a missing list
        // as well as a wrong row count.
        RecyclerView sheets = await(() -> { RecyclerView l = print.findViewById(R.id.guitar_print_select_recycler); return l != null && l.getChildCount() == 1 ? l : null; });
        sheets.getChildAt(0).performClick();
        idle();
        // Ticking the one sheet gives a summary of 1 copy and 4 pages, the page count taken from
        // the reply.
        assertTrue(texts(print.getWindow().getDecorView(), new StringBuilder()).toString().contains("已选 1 份 共 4页"));
        print.findViewById(R.id.guitar_print_select_next).performClick();
        idle();
        // The just-print option is chosen before the cover step's next button. The order then
        // reads 只打印不装订, and bindingTemplateId is sent as -1.
        print.findViewById(R.id.guitar_print_cover_just_print).performClick();
        print.findViewById(R.id.guitar_print_cover_next).performClick();
        View pay = await(() -> findText(print.getWindow().getDecorView(), "去支付"));
        await(() -> findText(print.getWindow().getDecorView(), "北京市朝阳区"));
        assertTrue(pay.getWidth() > 0 && pay.getHeight() > 0);
        String order = texts(print.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(order, order.contains("[确认订单]") && order.contains("只打印不装订") && order.contains("含1份曲谱，共4页"));
        // Stores a coin balance of 100 under AppConfig.coinsKey before paying. The pay dialog
        // reads it there.
        com.telroren.commonmodule.utils.YangPrefs.getInstance().putEntries(new com.telroren.commonmodule.utils.KeyValue(com.telroren.commonmodule.utils.AppConfig.coinsKey, 100));
        pay.performClick();
        idle();
        View payDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The amount in the dialog is checked as displayed text. Its value comes from the app's
        // fee rules and is not worked out here.
        assertTrue(texts(payDialog, new StringBuilder()).toString().contains("[支付金额78吉他币]"));
        findText(payDialog, "立即支付").performClick();
        // The order request must carry the ticked sheet's id, the default address id, and -1 as
        // the binding template for just-print.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/pu/print/order/add")
                && r.body.contains("\"puIds\":[3]") && r.body.contains("\"addressId\":8") && r.body.contains("\"bindingTemplateId\":-1")) ? true : null);
    }

    /** Identity check by recharge (opened as IdentityCheckActivity opens it): the views the code wires hold 取消 (disabled
     *  until a pay type and order number are in, as the binding sets it) and 提交, which asks for the order number. */
    @Test
    public void rechargeCheckShowsCancelAndSubmitWhereTheCodeWiresThem() {
        // IdentityCheckRechargeActivity is opened with a bare intent, as IdentityCheckActivity
        // opens it.
        Activity check = Robolectric.buildActivity(IdentityCheckRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IdentityCheckRechargeActivity.class)).setup().get();
        // The binding is taken from the content root, so the assertions address the exact views
        // the code wires, whatever their ids are named.
        com.telroren.guitarworld.databinding.IdentityCheckRechargeBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) check.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("提交", binding.checkVerifyHelp.getText().toString());
        assertEquals("取消", binding.cancelText.getText().toString());
        // 取消 starts disabled because no pay type or order number has been entered yet.
        assertTrue(!binding.cancelText.isEnabled() && binding.checkVerifyHelp.getWidth() > 0);
        // With no order number entered, tapping checkVerifyHelp must only show the 请输入订单号 toast.
        binding.checkVerifyHelp.performClick();
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
    }

    /** Cropping a picked picture (as the profile page opens it): 确定 shows over the picture and returns the square crop. */
    @Test
    public void makeImageReturnsTheSquareCropOnConfirm() throws Exception {
        // The picked picture is a real PNG written into the test's temporary folder, so
        // MakeImageActivity reads it from disk.
        java.io.File picked = folder.newFile("picked.png");
        // 300 by 200 px. The square crop is expected to take the shorter side.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // createBundle puts the picture path and the 1 into the intent extras the way the code
        // opening this screen would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeImageActivity.class).putExtras(MakeImageActivity.createBundle(picked.getPath(), 1));
        Activity make = Robolectric.buildActivity(MakeImageActivity.class, intent).setup().get();
        View confirm = findText(make.getWindow().getDecorView(), "确定");
        assertTrue(confirm.getWidth() > 0 && confirm.getHeight() > 0);
        confirm.performClick();
        // RESULT_OK and the result intent are read from the shadow after 确定. Both are set by the
        // time the click returns.
        assertEquals(Activity.RESULT_OK, shadowOf(make).getResultCode());
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(shadowOf(make).getResultIntent().getStringExtra("handleImagePath"), size);
        // Only the bounds are decoded. Example: min(300, 200) gives a 200 px square, so the crop
        // file's width must be 200.
        assertEquals(200, size.outWidth);
    }

    /** The add-to-sheet sheet reads the bought count from the stand-in and passes the sheet on to the picker. */
    @Test
    public void addToSheetShowsTheBoughtCountAndOpensThePicker() throws Exception {
        // SheetId 7 is passed in. The started picker must get the same value back as an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineBoughtSheetAddPuActivity.class).putExtra("SheetId", 7);
        Activity add = Robolectric.buildActivity(MineBoughtSheetAddPuActivity.class, intent).setup().get();
        // （0） with full-width brackets is the bought count shown once loaded. The default replies
        // give zero.
        await(() -> findText(add.getWindow().getDecorView(), "（0）"));
        add.findViewById(R.id.sheet_add_pu_bought).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(MineBoughtSheetPuSelectActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 would show a missing extra, so 7 proves it was carried over.
        assertEquals(7, next.getIntExtra("SheetId", 0));
    }

    /** A refused maker application (as the drawer opens it): 重新申请 leads to the application form, 取消 closes. */
    @Test
    public void refusedApplicationOffersToApplyAgain() {
        // buildExtras(2) fills the intent as the code opening this screen would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyRefuseActivity.class).putExtras(ApplyRefuseActivity.buildExtras(2));
        Activity refused = Robolectric.buildActivity(ApplyRefuseActivity.class, intent).setup().get();
        String shown = texts(refused.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[您的申请未通过审核] [重新申请] [取消]"));
        // The view with id refuse_reason carries the 重新申请 action here. Its tap starts the apply
        // form and finishes this screen.
        refused.findViewById(R.id.refuse_reason).performClick();
        assertEquals(com.telroren.guitarworld.maker.PuMakerApplyActivity.class.getName(), shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
        assertTrue(refused.isFinishing());
    }

    /** Invoice: tick a recharge, 下一步, choose 个人, fill header and email; 提交 starts disabled and then sends the application. */
    @Test
    public void invoiceFormIsFilledForTheTickedRechargeAndSent() throws Exception {
        // One recharge with amount 1800 and 18 coins. The form's amount line is checked below as
        // displayed.
        answer("api/member/coins/recharge/list", "{\"list\":[{\"id\":1,\"amount\":1800,\"coins\":18,\"createTime\":1700000000}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity apply = Robolectric.buildActivity(InvoiceApplyActivity.class).setup().get();
        RecyclerView list = apply.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 1 ? true : null);
        // Ticking the row comes before 下一步. The form is built for the ticked recharge.
        list.getChildAt(0).performClick();
        apply.findViewById(R.id.invoice_apply_next).performClick();
        idle();
        View submit = apply.findViewById(R.id.invoice_apply_button);
        ViewGroup form = (ViewGroup) submit.getParent();
        // 提交 must be visible but disabled until the title type and fields are filled.
        assertTrue(submit.isShown() && !submit.isEnabled());
        String shown = texts(form, new StringBuilder()).toString();
        // 抬头类型 must be followed directly by the 个人 and 企业 choices, and the amount shown is 18.00
        // 元.
        assertTrue(shown, shown.contains("[抬头类型] [个人] [企业]") && shown.contains("[发票金额] [18.00 元]"));
        com.telroren.guitarworld.databinding.InvoiceApplyMessageBinding binding = DataBindingUtil.getBinding(form);
        // sendImage is the binding field whose tap chooses the personal type, going by the test's
        // own description.
        binding.sendImage.performClick();
        // Only shown fields are listed. After the 个人 choice, index 0 is the title field and index
        // 2 the email field; index 1 is left empty.
        List<android.widget.EditText> fields = edits(form, new java.util.ArrayList<>());
        assertEquals("请输入发票抬头", fields.get(0).getHint().toString());
        fields.get(0).setText("张三");
        // The middle field stays empty and 提交 still turns enabled, so that field is not needed for
        // the personal type.
        fields.get(2).setText("a@b.cn");
        idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/invoice/apply")) ? true : null);
    }

    /** Redeeming a sheet with a coupon: 立即兑换 starts disabled, a ticked sheet enables it, and 确定 sends the exchange. */
    @Test
    public void redemptionTicksASheetAndExchangesItForTheCoupon() throws Exception {
        // One coupon with id 5 and one sheet. With these the exchange list has a row to tick.
        answer("api/member/coupon/list", "{\"list\":[{\"id\":5,\"amount\":20,\"type\":3}],\"pagebar\":{\"total\":1,\"currentPageIndex\":1,\"hasNextPage\":false}}");
        answer("api/pu/get_list", "{\"list\":[{\"id\":1,\"name\":\"晴天\",\"price\":10,\"closeScore\":90,\"difficultyScore\":6}],"
                + "\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity centre = Robolectric.buildActivity(RedemptionCenterActivity.class).setup().get();
        // The list may be absent or empty while the two replies load, so the wait requires exactly
        // one row.
        RecyclerView list = await(() -> { RecyclerView l = centre.findViewById(R.id.recycler_view); return l != null && l.getChildCount() == 1 ? l : null; });
        View exchange = await(() -> findText(centre.getWindow().getDecorView(), "立即兑换"));
        assertTrue(texts(list, new StringBuilder()).toString().contains("[晴天]"));
        assertTrue(exchange.getWidth() > 0 && !exchange.isEnabled());
        // The tick is the row's redemption_click_choice view, not the row itself.
        list.getChildAt(0).findViewById(R.id.redemption_click_choice).performClick();
        idle();
        assertTrue(exchange.isEnabled());
        exchange.performClick();
        idle();
        // 立即兑换 opens a confirm dialog. Its tv_true reads 确定, and tapping it sends the exchange.
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_true);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/order/exchange")) ? true : null);
    }

    /**
     * Default replies only: the redemption list must take more than half the window height and the
     * full window width.
     */
    @Test
    public void redemptionCentreListFillsTheScreenBelowItsCouponBar() throws Exception {
        Activity centre = Robolectric.buildActivity(RedemptionCenterActivity.class).setup().get();
        idle();
        RecyclerView list = await(() -> centre.findViewById(R.id.recycler_view));
        // Equal widths mean the list has no side margins inside the window.
        assertTrue(list.getHeight() > centre.getWindow().getDecorView().getHeight() / 2);
        assertTrue(list.getWidth() == centre.getWindow().getDecorView().getWidth());
    }

    /**
     * Returns the first EditText in depth-first pre-order, or null. Unlike edits it does not check
     * isShown, so a hidden field earlier in the tree is returned first. Each test that uses it
     * relies on a single search box being the first EditText.
     */
    private static android.widget.EditText find(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * All balance_log list requests sent so far, in the order they were recorded. The income
     * filter test counts them and reads the second body.
     */
    private List<Backend.Request> balanceRequests() {
        return Backend.requests().stream().filter(r -> r.path.equals("api/member/coins/balance_log/list")).collect(Collectors.toList());
    }

    /**
     * Writes a reply for a path as data/path.json. It can be called before an activity is built,
     * or mid-test to change the next reply, as the device and course code tests do.
     */
    private void answer(String path, String json) throws Exception {
        // The .json suffix is added to the path as given. "api/member/device/info.page2" therefore
        // becomes info.page2.json next to info.json.
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        // Wraps the payload as {"code":0,"msg":"","data":...} in UTF-8. Every reply written here
        // reports code 0, so a failing reply has to be written by hand, as the course code test
        // does.
        Files.write(file, ("{\"code\":0,\"msg\":\"\",\"data\":" + json + "}").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Retries value until it gives non-null, at most 100 times. Each try first runs the queued
     * main-looper work, and a null result sleeps 50 ms of real time, so a check fails after about
     * 5 s via assertNotNull. A false Boolean is not null and would end the loop as a pass, which
     * is why every caller maps false to null.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            // Idling first runs posted work and network callbacks delivered to the main looper
            // before each check.
            idle();
            result = value.get();
            // The real sleep gives background threads, such as the app's HTTP calls, time to
            // finish and post their results.
            if (result == null) Thread.sleep(50);
        }
        assertNotNull(result);
        return result;
    }

    /**
     * Runs all main-looper work that is due now. Unlike idleFor, it does not move the clock, so
     * delayed posts and animations stay pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Appends "[text] " for each shown TextView with non-empty text, walking depth-first with
     * parent before children. For example, shown texts 余额： then 收入 give "[余额：] [收入] ". Assertions
     * on runs such as "[继续兑换] [查看课程]" therefore also fix the order and adjacency of views in the
     * tree.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        // Empty texts are skipped, so a blank view between two labels does not break an adjacent
        // match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    // ---- Profile filling, real-name and the account security rows ----

    /** Profile filling ends on 完成, which stays off until an occupation is ticked, saves the three picks and closes. */
    @Test
    public void profileFillingSavesThePicksFromFinishAndCloses() throws Exception {
        // Built with an explicit intent, as the sign-in flow opens it, then idled so the first
        // step is in place.
        Activity perfect = Robolectric.buildActivity(PerfectUserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PerfectUserInfoActivity.class)).setup().get();
        idle();
        // firstTextView holds the step counter, 1/3 at the start and 3/3 on the occupation step.
        assertEquals("1/3", ((TextView) perfect.findViewById(R.id.firstTextView)).getText().toString());
        perfect.findViewById(R.id.txtWoman).performClick();
        idle();
        findText(perfect.getWindow().getDecorView(), "1年以上").performClick();
        idle();
        TextView finish = perfect.findViewById(R.id.thirdTextView);
        // thirdTextView turns into 完成 on the last step. It is shown but disabled until an
        // occupation is ticked.
        assertTrue(finish.isShown() && "完成".contentEquals(finish.getText()) && !finish.isEnabled());
        assertEquals("3/3", ((TextView) perfect.findViewById(R.id.firstTextView)).getText().toString());
        // The 吉他老师 tick is expected to enable 完成 and to go into the saved occupation list as "4".
        findText(perfect.getWindow().getDecorView(), "吉他老师").performClick();
        idle();
        assertTrue(finish.isEnabled());
        finish.performClick();
        await(() -> perfect.isFinishing() ? true : null);
        String body = Backend.requests().stream().filter(r -> r.path.equals("api/member/base_info/change_profile")).findFirst().get().body;
        // Here the occupation goes in as the string "4" inside the list, and the experience choice
        // as time 3. The profile editor test expects a number in occupationList and sends time2.
        assertTrue(body, body.contains("\"gender\":2") && body.contains("\"time\":3") && body.contains("\"occupationList\":[\"4\"]"));
    }

    /** The drawer's 制谱师入驻 asks an unverified member for real-name: 提交 waits for both fields, sends them encrypted,
     *  and its RESULT_OK takes the member on to the maker centre. */
    @Test
    public void realNameIsSubmittedAndTheDrawerGoesOnToTheMakerCentre() throws Exception {
        // The drawer is opened with a single idle and no frame drawing. With the default replies
        // the member stays unverified, so the maker entry goes to real name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.mine_more).performClick();
        idle();
        main.findViewById(R.id.mine_pu_maker).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthenticationInfoActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the drawer started. The result it sets is fed back to main below.
        Activity auth = Robolectric.buildActivity(AuthenticationInfoActivity.class, next).setup().get();
        View root = auth.getWindow().getDecorView();
        assertTrue(findText(root, "入驻前请先进行实名认证") != null);
        List<android.widget.EditText> fields = edits(root, new java.util.ArrayList<>());
        assertEquals("请输入真实姓名", fields.get(0).getHint().toString());
        TextView submit = (TextView) findText(root, "提交");
        fields.get(0).setText("张三");
        idle();
        assertTrue(!submit.isEnabled());
        // The second field takes the ID number. Only with both fields filled does 提交 turn enabled.
        fields.get(1).setText("110101199001011234");
        idle();
        // The enabled check after each field shows that 提交 waits for both, not just the first.
        assertTrue(submit.isEnabled());
        submit.performClick();
        await(() -> auth.isFinishing() ? true : null);
        String body = Backend.requests().stream().filter(r -> r.path.equals("api/member/base_info/set_real_info")).findFirst().get().body;
        com.google.gson.JsonObject sent = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        assertEquals("张三", com.telroren.utils.AesCipher.decrypt(sent.get("realname").getAsString()));
        assertEquals("110101199001011234", com.telroren.utils.AesCipher.decrypt(sent.get("idcard").getAsString()));
        // Hands the real-name screen's result code back to main against the intent main started.
        // main's result handling then starts the maker centre.
        shadowOf(main).receiveResult(next, shadowOf(auth).getResultCode(), new Intent());
        assertEquals(PuMakerCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 账户安全's 实名认证 row shows a verified member's state and opens real-name, which shows the masked data and no 提交. */
    @Test
    public void realNameRowShowsAVerifiedMembersMaskedData() throws Exception {
        // The get_real_info reply marks the member verified. The real-name page must show it only
        // in masked form.
        answer("api/member/base_info/get_real_info", "{\"authentication\":true,\"realname\":\"张三\",\"idcard\":\"110101199001011234\"}");
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertTrue(await(() -> findText(security.getWindow().getDecorView(), "已认证")).getWidth() > 0);
        security.findViewById(R.id.account_verify).performClick();
        Intent next = shadowOf(security).getNextStartedActivity();
        assertEquals(AuthenticationInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity auth = Robolectric.buildActivity(AuthenticationInfoActivity.class, next).setup().get();
        View root = auth.getWindow().getDecorView();
        // Waits for the masked name: the first character followed by *.
        await(() -> findText(root, "张*"));
        String shown = texts(root, new StringBuilder()).toString();
        // Neither the full name nor the full ID may show, though the last four digits do, and 提交
        // is absent for a verified member.
        assertTrue(shown, !shown.contains("张三") && !shown.contains("110101199001011234") && shown.contains("1234") && !shown.contains("提交"));
    }

    /** 邮箱 (past a holding identity check) opens the change-email page: code after the captcha, then 确定 sends the new email. */
    @Test
    public void emailRowChangesTheEmailWithACode() throws Exception {
        // The identity_check_result reply gives an expiry of 600. With it the email row goes
        // straight to ChangeEmailActivity.
        answer("api/member/identity_check_result", "{\"expire\":600}");
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        idle();
        // The started intent may come after a request, so it is awaited, not read at once.
        security.findViewById(R.id.account_email).performClick();
        Intent next = await(() -> shadowOf(security).getNextStartedActivity());
        assertEquals(ChangeEmailActivity.class.getName(), next.getComponent().getClassName());

        Activity change = Robolectric.buildActivity(ChangeEmailActivity.class, next).setup().get();
        View root = change.getWindow().getDecorView();
        List<android.widget.EditText> fields = edits(root, new java.util.ArrayList<>());
        TextView send = (TextView) findText(root, "获取验证码");
        TextView confirm = (TextView) findText(root, "确定");
        // Both buttons start disabled. The email enables 获取验证码, and the code later enables 确定.
        assertTrue(!send.isEnabled() && !confirm.isEnabled());
        fields.get(0).setText("ann@example.com");
        idle();
        assertTrue(send.isEnabled());
        send.performClick();
        idle();
        // The same captcha bridge as on the forgotten-password page: getVerifyResult on the
        // "android" interface of web_view.
        Object page = shadowOf((WebView) change.findViewById(R.id.web_view)).getJavascriptInterface("android");
        page.getClass().getMethod("getVerifyResult", String.class).invoke(page, "{\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/auth/send_verify_code") && r.body.contains("change_email")) ? true : null);
        fields.get(1).setText("1234");
        idle();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        await(() -> change.isFinishing() ? true : null);
        String body = Backend.requests().stream().filter(r -> r.path.equals("api/member/base_info/change_email")).findFirst().get().body;
        // The email field is encrypted. Decrypting it must give back the address typed into the
        // first field.
        String email = com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("email").getAsString();
        assertEquals("ann@example.com", com.telroren.utils.AesCipher.decrypt(email));
    }

    /** With no identity check holding, 设备管理 opens the identity check first (code to the bound phone) and the device list after it passes. */
    @Test
    public void deviceRowPassesTheIdentityCheckFirst() throws Exception {
        // No identity_check_result reply is written here, so the device row must open
        // IdentityCheckActivity first.
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        idle();
        security.findViewById(R.id.account_device_manager).performClick();
        Intent check = await(() -> shadowOf(security).getNextStartedActivity());
        assertEquals(IdentityCheckActivity.class.getName(), check.getComponent().getClassName());

        // The mobile is saved before the identity screen is built, since that screen shows the
        // number masked, as 138****0000.
        UserSession.saveMobile("13800000000");
        Activity identity = Robolectric.buildActivity(IdentityCheckActivity.class, check).setup().get();
        View root = identity.getWindow().getDecorView();
        TextView confirm = (TextView) findText(root, "确定");
        // The masked number must show, and 确定 stays disabled until a code is typed.
        assertTrue(findText(root, "138****0000") != null && !confirm.isEnabled());
        findText(root, "获取验证码").performClick();
        idle();
        Object page = shadowOf((WebView) identity.findViewById(R.id.web_view)).getJavascriptInterface("android");
        page.getClass().getMethod("getVerifyResult", String.class).invoke(page, "{\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/auth/send_verify_code") && r.body.contains("identity_check")) ? true : null);
        edits(root, new java.util.ArrayList<>()).get(0).setText("1234");
        idle();
        assertTrue(confirm.isEnabled());
        // The identity_check_post reply is written just before 确定, so the code submission gets an
        // expiry back.
        answer("api/member/identity_check_post", "{\"expire\":600}");
        confirm.performClick();
        await(() -> identity.isFinishing() ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/identity_check_post") && r.body.contains("1234")));
        // The identity screen's result is fed back to account security against the check intent,
        // after which the device list is started.
        shadowOf(security).receiveResult(check, shadowOf(identity).getResultCode(), new Intent());
        Intent next = shadowOf(security).getNextStartedActivity();
        assertEquals(AccountDevicesManagerActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The device list shows its rows; a row's details sign it out with 下线 and the list reloads. */
    @Test
    public void devicesListOpensADeviceWhichSignsOut() throws Exception {
        // Two devices. logId 7 is flagged current and must show 登录中. logId 8 shows its login type.
        answer("api/member/device/info", "{\"list\":[{\"logId\":7,\"deviceTxt\":\"Pixel 5\",\"current\":true,\"regionTxt\":\"广东\",\"loginTypeTxt\":\"验证码登录\",\"createTime\":1700000000},"
                + "{\"logId\":8,\"deviceTxt\":\"iPad\",\"current\":false,\"regionTxt\":\"北京\",\"loginTypeTxt\":\"密码登录\",\"createTime\":1690000000}],"
                + "\"pagebar\":{\"total\":2,\"currentPageIndex\":1,\"hasNextPage\":false}}");
        Activity devices = Robolectric.buildActivity(AccountDevicesManagerActivity.class).setup().get();
        RecyclerView list = await(() -> { RecyclerView l = devices.findViewById(R.id.recycle_view); return l.getChildCount() == 2 ? l : null; });
        String shown = texts(list, new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[Pixel 5] [登录中] [验证码登录]") && shown.contains("[iPad] [密码登录]"));
        // The first row, the current device, opens the details page. Its 下线 action sends logId 7.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(devices).getNextStartedActivity();
        assertEquals(AccountDevicesDetailsActivity.class.getName(), next.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(AccountDevicesDetailsActivity.class, next).setup().get();
        String detail = texts(details.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(detail, detail.contains("[Pixel 5]") && detail.contains("[广东] [验证码登录] [下线]"));
        findText(details.getWindow().getDecorView(), "下线").performClick();
        await(() -> details.isFinishing() ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/device/offline") && r.body.contains("\"logId\":7")));
        // Counts the list loads before the details result comes back, so a reload after RESULT_OK
        // shows up as a higher count.
        int loads = (int) Backend.requests().stream().filter(r -> r.path.equals("api/member/device/info")).count();
        // RESULT_OK from the details page, fed to the list, is what triggers the reload checked
        // next.
        shadowOf(devices).receiveResult(next, Activity.RESULT_OK, new Intent());
        await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/device/info")).count() > loads ? true : null);
    }

    /** A pull-up loads the device list's last page: its row shows and the list says it has no more. */
    @Test
    public void devicesListPullUpShowsTheLastPage() throws Exception {
        // First page: one device with hasNextPage true, so the list allows a pull-up for more.
        answer("api/member/device/info", "{\"list\":[{\"logId\":7,\"deviceTxt\":\"Pixel 5\"}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":true}}");
        // Reply for the second page, kept in a file beside the first page's reply.
        answer("api/member/device/info.page2", "{\"list\":[{\"logId\":8,\"deviceTxt\":\"iPad\"}],\"pagebar\":{\"currentPageIndex\":2,\"hasNextPage\":false}}");
        Activity devices = Robolectric.buildActivity(AccountDevicesManagerActivity.class).setup().get();
        RecyclerView list = await(() -> { RecyclerView l = devices.findViewById(R.id.recycle_view); return l.getChildCount() == 1 ? l : null; });
        // Drags up from y 600 to y 100 on the refresh layout, which is a pull-up that loads the
        // next page.
        drag(devices.findViewById(R.id.smart_refresh_layout), 600, 100);
        await(() -> list.getChildCount() == 2 ? true : null);
        assertTrue(texts(list, new StringBuilder()).toString().contains("[iPad]"));
        // Two seconds of looper time let the footer finish its load and show 没有更多了. The whole
        // window's text is the failure message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(texts(devices.getWindow().getDecorView(), new StringBuilder()).toString(), findText(devices.getWindow().getDecorView(), "没有更多了"));
        // a pull-down (no header of its own) reloads the first page, now the only one
        answer("api/member/device/info", "{\"list\":[{\"logId\":7,\"deviceTxt\":\"Pixel 5\"}],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        // Drags down from y 100 to y 900, which is a pull-down that refreshes the first page.
        drag(devices.findViewById(R.id.smart_refresh_layout), 100, 900);
        // Three list requests in all: the first page, the second page and the refresh. The
        // refreshed list then holds one row.
        await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/device/info")).count() == 3 ? true : null);
        await(() -> list.getChildCount() == 1 ? true : null);
    }

    /**
     * Replays a vertical drag at x 100: a down at fromY, 20 evenly spaced moves 10 ms apart, and
     * an up at toY at t+210. It then moves the looper clock 1 s so refresh or load-more animations
     * finish. Example: fromY 600 and toY 100 put move i at y = 600 - 25i, which reaches 100 at i =
     * 20.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        // All events share the down time t, so they form one gesture.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // The integer i times the float span stays in float, so each step lands on an exact
        // fraction of the span.
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 20, 0));
        }
        // The up lands where the last move ended, so the lift adds no distance of its own.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 210, android.view.MotionEvent.ACTION_UP, 100, toY, 0));
        // idleFor advances the clock, so delayed callbacks within the next second also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** 注销账号 opens the cancel page: 申请注销 asks for the tick first, then closes the account and signs out to the home tab. */
    @Test
    public void cancelRowClosesTheAccountOnceTheAgreementIsTicked() throws Exception {
        // As in the email test, a holding identity check lets 注销账号 open AccountCancelActivity
        // directly.
        answer("api/member/identity_check_result", "{\"expire\":600}");
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        idle();
        findText(security.getWindow().getDecorView(), "注销账号").performClick();
        Intent next = await(() -> shadowOf(security).getNextStartedActivity());
        assertEquals(AccountCancelActivity.class.getName(), next.getComponent().getClassName());

        Activity cancel = Robolectric.buildActivity(AccountCancelActivity.class, next).setup().get();
        View root = cancel.getWindow().getDecorView();
        findText(root, "申请注销").performClick();
        idle();
        // Without the agreement ticked, 申请注销 only shows the toast, and no request is checked for
        // here.
        assertEquals("请先阅读并同意账号注销协议", ShadowToast.getTextOfLatestToast());
        findText(root, "《账号注销协议》").performClick();
        Intent agreement = shadowOf(cancel).getNextStartedActivity();
        // The agreement link passes AppConfig.logoutAgreementUrl as the Url extra.
        assertEquals(com.telroren.utils.AppConfig.logoutAgreementUrl, agreement.getStringExtra("Url"));
        ((CheckBox) cancel.findViewById(R.id.cb_agreement)).setChecked(true);
        // 600 ms of real time pass between the two taps on 申请注销.
        Thread.sleep(600);
        findText(root, "申请注销").performClick();
        Intent home = await(() -> shadowOf(cancel).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/destroy_account")));
        // After the destroy_account request, LoginUtils must report no login, and the home screen
        // must have been started.
        assertTrue(!com.telroren.commonmodule.utils.LoginUtils.isLogin());
    }

    /** A bound QQ row unbinds after its confirm; an unbound Weibo row authorises in the Weibo app and binds with its answer. */
    @Test
    public void openAccountRowsUnbindAndBind() throws Exception {
        // A holding identity check plus a base_info reply with a bound account under qq. The
        // account_qq_bind row then shows its nickname.
        answer("api/member/identity_check_result", "{\"expire\":600}");
        answer("api/member/base_info", "{\"uid\":1,\"username\":\"Ann\",\"openAccount\":{\"qq\":{\"nickname\":\"Q友\"}}}");
        Activity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        await(() -> findText(security.getWindow().getDecorView(), "Q友"));
        // The bound row asks for confirmation. The dialog's tv_true reads 解绑, and tapping it sends
        // the unbind request.
        security.findViewById(R.id.account_qq_bind).performClick();
        Dialog confirm = await(() -> ShadowDialog.getLatestDialog());
        TextView unbind = confirm.findViewById(R.id.tv_true);
        assertEquals("解绑", unbind.getText().toString());
        unbind.performClick();
        // The unbind path ends in 2, as the test asserts for this row.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/open_account/unbind/2")) ? true : null);

        // The package manager is told the authorising app is installed. With that, the
        // account_weibo_bind row starts an intent aimed at that package.
        android.content.pm.PackageInfo weibo = new android.content.pm.PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(security.getPackageManager()).installPackage(weibo);
        security.findViewById(R.id.account_weibo_bind).performClick();
        Intent authorize = await(() -> shadowOf(security).getNextStartedActivity());
        assertEquals("com.sina.weibo", authorize.getPackage());
        // Hands back RESULT_OK with an access_token and uid. The bind request must carry them as
        // token and weiboUid, with channel 3.
        shadowOf(security).receiveResult(authorize, Activity.RESULT_OK, new Intent().putExtra("access_token", "wb1").putExtra("uid", "99"));
        Backend.Request bind = await(() -> Backend.requests().stream().filter(r -> r.path.equals("api/member/open_account/bind")).findFirst().orElse(null));
        // The body is the failure message, so a miss shows what was actually sent.
        assertTrue(bind.body, bind.body.contains("\"token\":\"wb1\"") && bind.body.contains("\"weiboUid\":\"99\"") && bind.body.contains("\"channel\":3"));
    }

    // ---- Feedback, redemption, addresses, agreements, recharge links, bought sheets' empty page,
    // occupation 其他, search suggestions, place picker.

    /** 意见反馈 → 其他问题 → the form: the typed text is sent with addFeedback. */
    @Test
    public void feedbackFormSendsTheTypedText() throws Exception {
        // Feedback: 其他问题 opens FeedbackActivity. The typed text is sent to feedback/add, and the
        // form then finishes.
        Activity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        View other = findText(list.getWindow().getDecorView(), "其他问题");
        assertTrue(other.getWidth() > 0);
        other.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        idle();
        View submit = findText(form.getWindow().getDecorView(), "提交");
        assertTrue(submit.getWidth() > 0 && form.findViewById(R.id.feedback_images_video).getHeight() > 0);
        edits(form.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).setText("曲谱加载太慢");
        idle();
        // 600 ms of real time pass before 提交, as before the other submit taps in this class.
        Thread.sleep(600);
        submit.performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/other/feedback/add") && r.body.contains("曲谱加载太慢")) ? true : null);
        await(() -> form.isFinishing() ? true : null);
    }

    /** 兑换中心 → 兑换课程: a refused code shows the error line; a redeemed one opens the success page, whose 查看课程 opens the bought courses. */
    @Test
    public void courseCodeIsRedeemedOnItsPageBesideTheSheets() throws Exception {
        // Course codes: a code is typed as four boxes of AB12. A refused code shows the error
        // line; an accepted one opens the success page.
        Activity centre = Robolectric.buildActivity(RedemptionCenterActivity.class).setup().get();
        idle();
        View tab = findText(centre.getWindow().getDecorView(), "兑换课程");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        // tab is the nearest ancestor of the 兑换课程 text that has a click listener, so the tap
        // reaches the tab's real handler.
        tab.performClick();
        View sure = await(() -> centre.findViewById(R.id.redemption_course_sure));
        idle();
        // Four input boxes whose texts are joined into one code, 4 × 4 = 16 characters, sent as
        // AB12AB12AB12AB12.
        int[] boxes = {R.id.redemption_course_edit_1, R.id.redemption_course_edit_2, R.id.redemption_course_edit_3, R.id.redemption_course_edit_4};
        for (int box : boxes) ((TextView) centre.findViewById(box)).setText("AB12");
        Path answer = data.resolve("api/course/order/exchange.json");
        Files.createDirectories(answer.getParent());
        // Written by hand because answer always writes code 0. Code 1 with a message and null data
        // is the refusal.
        Files.write(answer, "{\"code\":1,\"msg\":\"兑换码无效\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        sure.performClick();
        View error = centre.findViewById(R.id.redemption_course_code_error);
        await(() -> error.isShown() ? true : null);
        // The refused request must still have carried the joined code.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/course/order/exchange") && r.body.contains("AB12AB12AB12AB12")));
        // Then a code-0 reply with null data, so the next 确认 counts as a success and opens the
        // success page.
        answer("api/course/order/exchange", "null");
        Thread.sleep(600);
        sure.performClick();
        Intent success = await(() -> shadowOf(centre).getNextStartedActivity());
        assertEquals(RedemptionSuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(RedemptionSuccessActivity.class, success).setup().get();
        String shown = texts(done.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[继续兑换] [查看课程]"));
        findText(done.getWindow().getDecorView(), "查看课程").performClick();
        assertEquals(MineBoughtCoursesActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Back on the centre, 兑换规则 opens a dialog. Its img_close_dialog must close it.
        findText(centre.getWindow().getDecorView(), "兑换规则").performClick();
        Dialog rule = ShadowDialog.getLatestDialog();
        idle();
        assertTrue(rule.isShowing());
        rule.findViewById(R.id.img_close_dialog).performClick();
        assertTrue(!rule.isShowing());
    }

    /** A sheet redeemed with the last coupon: the success page offers no 继续兑换, only 查看曲谱. */
    @Test
    public void sheetRedemptionWithoutCouponsLeftOffersOnlyTheSheets() {
        // The success page is opened for a sheet with zero coupons left. It must offer 查看曲谱 and no
        // 继续兑换.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedemptionSuccessActivity.class)
                .putExtra("KEY_IS_COURSE", false).putExtra("KEY_MUSIC_COUPON_COUNT", 0);
        Activity done = Robolectric.buildActivity(RedemptionSuccessActivity.class, intent).setup().get();
        String shown = texts(done.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(shown, shown.contains("[查看曲谱]") && !shown.contains("继续兑换"));
        findText(done.getWindow().getDecorView(), "查看曲谱").performClick();
        assertEquals(MineBoughtMusicActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    /** Choosing an address (ADDRESS_SURE) → 新建地址: the area line picks 广东省 深圳市 罗湖区; 保存 sends its codes and the new address is the choice. */
    @Test
    public void newAddressGetsItsAreaFromThePickerAndIsTheChoice() throws Exception {
        // An empty address list and a save reply with id 9. The new address is then the one handed
        // back as the choice.
        answer("api/member/addr/list", "{\"list\":[]}");
        // The save reply gives the new address's id, which the list passes back as choiceAddress.
        answer("api/member/addr/save", "{\"id\":9,\"name\":\"张三\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("type", "ADDRESS_SURE");
        Activity list = Robolectric.buildActivity(AddressActivity.class, open).setup().get();
        findText(list.getWindow().getDecorView(), "新建地址").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
        // The 所在地区 label's row is its parent. The row's second child is the tappable area value.
        ViewGroup row = (ViewGroup) findText(edit.getWindow().getDecorView(), "所在地区").getParent();
        row.getChildAt(1).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(com.telroren.guitarworld.activity.CityCodeActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(com.telroren.guitarworld.activity.CityCodeActivity.class, pick).setup().get();
        idle();
        // Each tap moves the picker down one level: province, then city, then district. The idle
        // before each lets the new level's rows lay out.
        for (String place : new String[]{"广东省", "深圳市", "罗湖区"}) {
            idle();
            ((View) findText(picker.findViewById(R.id.recycler_list), place).getParent()).performClick();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result intent is fed to the editor, which then shows the three names joined
        // with no spaces.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertTrue(texts(edit.getWindow().getDecorView(), new StringBuilder()).toString().contains("[广东省深圳市罗湖区]"));
        List<android.widget.EditText> fields = edits(edit.getWindow().getDecorView(), new java.util.ArrayList<>());
        fields.get(0).setText("张三");
        fields.get(1).setText("13800000000");
        fields.get(2).setText("深南路1号");
        idle();
        edit.findViewById(R.id.edit_address_btn).performClick();
        // The save body must carry the three area codes the picker returned, sent as numbers.
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/addr/save") && r.body.contains("\"provinceCode\":440000")
                && r.body.contains("\"cityCode\":440300") && r.body.contains("\"countyCode\":440303")) ? true : null);
        await(() -> edit.isFinishing() ? true : null);
        // The editor's result is fed back to the list. In ADDRESS_SURE mode the list then finishes
        // with RESULT_OK and the chosen address.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertNotNull(shadowOf(list).getResultIntent().getParcelableExtra("choiceAddress"));
    }

    /** 设置中心 → 用户协议: the eight rows show their words and each opens its own agreement page. */
    @Test
    public void agreementRowsOpenTheirPages() {
        // User agreements: the user_agreement row opens AccountArgumentActivity, which lists eight
        // agreement rows.
        Activity settings = Robolectric.buildActivity(SettingCenterActivity.class).setup().get();
        settings.findViewById(R.id.user_agreement).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity agreements = Robolectric.buildActivity(AccountArgumentActivity.class, next).setup().get();
        // Each pair is a row label and the AppConfig URL its page must get. The label doubles as
        // the expected Title extra.
        String[][] rows = {{"用户服务协议", com.telroren.utils.AppConfig.serviceAgreementUrl}, {"隐私政策", com.telroren.utils.AppConfig.privacyAgreementUrl},
                {"个人信息收集清单", com.telroren.utils.AppConfig.privateCollectUrl}, {"第三方合作清单", com.telroren.utils.AppConfig.partnerAgreementUrl},
                {"虚拟币服务协议", com.telroren.utils.AppConfig.coinsAgreementUrl}, {"付费内容购买协议", com.telroren.utils.AppConfig.payBuyAgreementUrl},
                {"曲谱上传协议", com.telroren.utils.AppConfig.puUploadAgreementUrl}, {"课程上传协议", com.telroren.utils.AppConfig.courseUploadAgreementUrl}};
        // Each tap starts its own page. getNextStartedActivity removes that intent, so the next
        // row reads only its own.
        for (String[] row : rows) {
            findText(agreements.getWindow().getDecorView(), row[0]).performClick();
            Intent page = shadowOf(agreements).getNextStartedActivity();
            // The label is the failure message, so a mismatch names the row.
            assertEquals(row[0], row[1], page.getStringExtra("Url"));
            assertEquals(row[0], page.getStringExtra("Title"));
        }
    }

    /** 充值: 《充值协议》 opens the coins agreement; 现金账户 opens the cash account. */
    @Test
    public void rechargeLinksOpenTheAgreementAndTheCashAccount() {
        // Recharge: 《充值协议》 passes AppConfig.coinsAgreementUrl, and the parent of 现金账户 starts
        // ProductAccountActivity.
        Activity pay = Robolectric.buildActivity(PayMoneyActivity.class).setup().get();
        findText(pay.getWindow().getDecorView(), "《充值协议》").performClick();
        assertEquals(com.telroren.utils.AppConfig.coinsAgreementUrl, shadowOf(pay).getNextStartedActivity().getStringExtra("Url"));
        ((View) findText(pay.getWindow().getDecorView(), "现金账户").getParent()).performClick();
        assertEquals(com.telroren.guitarworld.second.ProductAccountActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** An empty sheet of one's own: 暂无曲谱 with 添加曲谱, which opens the add page for the sheet; a keyword finds nothing: 没有找到相关曲谱. */
    @Test
    public void emptySheetOffersToAddSheets() throws Exception {
        // An empty list with no more pages, so the sheet page shows its empty state.
        answer("api/member/pu/sheet/pu/list", "{\"list\":[],\"pagebar\":{\"currentPageIndex\":1,\"hasNextPage\":false}}");
        // The sheet is passed as the PuSheetModel extra. Its id 7 must reach the add page as
        // SheetId.
        com.telroren.models.PuSheetModel sheet = new Gson().fromJson("{\"id\":7,\"name\":\"练习\"}", com.telroren.models.PuSheetModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineBoughtMusicActivity.class).putExtra("PuSheetModel", sheet);
        Activity bought = Robolectric.buildActivity(MineBoughtMusicActivity.class, intent).setup().get();
        View add = await(() -> findText(bought.getWindow().getDecorView(), "添加曲谱"));
        assertNotNull(findText(bought.getWindow().getDecorView(), "暂无曲谱"));
        assertTrue(add.getWidth() > 0);
        add.performClick();
        Intent next = shadowOf(bought).getNextStartedActivity();
        assertEquals(MineBoughtSheetAddPuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("SheetId", 0));
        // A typed keyword with nothing found must show 没有找到相关曲谱 in place of the add prompt.
        find(bought.getWindow().getDecorView()).setText("晴天");
        await(() -> findText(bought.getWindow().getDecorView(), "没有找到相关曲谱"));
    }

    /** The card goes to other apps as a content URI they are allowed to read, one file or a list. */
    @Test
    public void cardSharedAsAFileReachesOtherAppsAsAContentUri() throws Exception {
        // Storage permissions are granted before the card screen is built, as the card file is
        // written and read through storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps its roots for the process, and each test has its own data folder.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        MineCardActivity card = Robolectric.buildActivity(MineCardActivity.class).setup().get();
        card.findViewById(R.id.card_qq).performClick();
        card.findViewById(R.id.card_qq_zone).performClick();
        idle();
        // Two shares, from card_qq and card_qq_zone, each started a chooser.
        // getNextStartedActivity returns them in turn.
        for (int i = 0; i < 2; i++) {
            // EXTRA_INTENT of the chooser holds the share intent the app built.
            Intent send = shadowOf(card).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            // ACTION_SEND carries one URI in EXTRA_STREAM. Any other action is read as a list of
            // URIs, and its first entry is checked.
            android.net.Uri stream = Intent.ACTION_SEND.equals(send.getAction()) ? send.getParcelableExtra(Intent.EXTRA_STREAM)
                    : send.<android.net.Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
            assertEquals("content", stream.getScheme());
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Opening the URI through the content resolver and reading one byte shows the file
            // behind it can be read.
            try (java.io.InputStream in = card.getContentResolver().openInputStream(stream)) {
                assertTrue(in.read() >= 0);
            }
        }
    }

    /** 职业: 其他 is ticked like the others and saved as code 0. */
    @Test
    public void occupationOtherIsSavedAsCodeZero() throws Exception {
        // Opened with no intent, on its own, not from the profile row.
        Activity occupation = Robolectric.buildActivity(ChangeOccupationActivity.class).setup().get();
        TextView other = (TextView) findText(occupation.getWindow().getDecorView(), "其他");
        other.performClick();
        idle();
        // As in the other option editors, the ticked option carries its end-side drawable.
        assertNotNull(other.getCompoundDrawables()[2]);
        findText(occupation.getWindow().getDecorView(), "保存").performClick();
        await(() -> Backend.requests().stream().anyMatch(r -> r.path.equals("api/member/base_info/change_profile") && r.body.contains("\"occupationList\":[0]")) ? true : null);
    }

    /** 综合搜索: a typed word lists its suggestions; a tapped suggestion is searched. */
    @Test
    public void searchSuggestionsListAndSearchTheTappedOne() throws Exception {
        // Two suggestions for the typed word. The list must show both, and tapping one searches
        // it.
        answer("api/pu/search/suggest", "{\"keywords\":[\"晴天\",\"晴天 吉他\"]}");
        Activity search = Robolectric.buildActivity(com.telroren.guitarworld.activity.SearchActivity.class).setup().get();
        find(search.getWindow().getDecorView()).setText("晴");
        RecyclerView list = search.findViewById(R.id.popup_recommend_list);
        // The suggestion list must be shown with both rows laid out. The typed text alone triggers
        // it.
        await(() -> list.isShown() && list.getChildCount() == 2 ? true : null);
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("api/pu/search/suggest") && r.body.contains("\"keyword\":\"晴\"")));
        ((View) findText(list, "晴天 吉他").getParent()).performClick();
        idle();
        // After the tap the suggestions are hidden and the results pager shows. The search box
        // then holds the tapped suggestion.
        assertTrue(!list.isShown() && search.findViewById(R.id.c_view_pager).isShown());
        assertEquals("晴天 吉他", find(search.getWindow().getDecorView()).getText().toString());
    }
}
