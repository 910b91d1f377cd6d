/*
 * Checks the sign-in and account-recovery screens as a signed-out user sees them, against Backend
 * serving the seed data directly. No login is saved and no answers are written, so the shared data
 * stays unchanged. Native graphics mode gives views real sizes, which the size checks and writePng
 * need. Each test taps views found by shown text or hint, drains the main looper, then checks for
 * a dialog, a started activity or a request that Backend recorded. Steps waiting on the network
 * poll in short sleeps up to a bound.
 */
package com.telroren.guitarworld.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import backend.Backend;

/** The sign-in page as a signed-out user sees it: the code page under the title bar, other ways below. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    @Before
    public void startBackend() throws Exception {
        // Backend serves the seed directory itself, not a copy, which is why nothing here writes
        // answers.
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void codePageHasItsRoomAndWeChatSignInAsksForThePrivacyAgreement() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = login.findViewById(R.id.login_fragment_container);
        // The code page must take over half the decor height.
        assertTrue(page.getHeight() > login.getWindow().getDecorView().getHeight() / 2);
        View weChat = login.findViewById(R.id.login_wechat);
        assertTrue(weChat.isShown() && weChat.getWidth() > 0);
        // Tapping login_wechat without having ticked the agreement must show PrivacyAgreeDialog.
        weChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreeDialog);
    }

    @Test
    public void passwordSignInPageShowsItsFieldsAndButton() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = login.findViewById(R.id.login_fragment_container);
        // 密码登录 switches the container to the password page, whose title and first account field
        // must be laid out.
        find(page, "密码登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View signIn = login.findViewById(R.id.login_pass_title);
        assertTrue(signIn.isShown() && signIn.getWidth() > 0);
        View account = ((android.view.ViewGroup) login.findViewById(R.id.login_pass_number)).getChildAt(0);
        assertTrue(account.isShown() && account.getWidth() > 0);
    }

    @Test
    public void overseasSignInPageShowsItsFieldsAndButton() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 海外手机号登录 switches the container to the overseas page, which must show both 海外账号登录 and 登录.
        find(login.findViewById(R.id.login_fragment_container), "海外手机号登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = login.findViewById(R.id.login_fragment_container);
        assertTrue(find(page, "海外账号登录") != null && find(page, "登录") != null);
        // The account field is child 1 of the login_code_number found next to the 海外账号登录 title.
        View account = ((android.view.ViewGroup) find(page, "海外账号登录").getParent()).findViewById(R.id.login_code_number);
        View field = ((android.view.ViewGroup) account).getChildAt(1);
        assertTrue(field.isShown() && field.getWidth() > 0);
        // The agreement below the other ways has room (the page scrolls) and a tap ticks it, so 登录 goes on without the dialog.
        View agreement = find(page, "已阅读并同意《用户服务协议》和《隐私政策》");
        assertTrue(agreement.getHeight() > 0);
        agreement.performClick();
        ((TextView) findHint(page, "请输入海外邮箱账号")).setText("ann@example.com");
        ((TextView) findHint(page, "请输入验证码")).setText("1234");
        shadowOf(Looper.getMainLooper()).idle();
        find(page, "登录").performClick();
        // Polls up to 100 times at 20 ms, about 2 s, until Backend has recorded a request whose
        // path starts with api/auth/login. The assertion after the loop fails if none came.
        for (int i = 0; i < 100 && Backend.requests().stream().noneMatch(r -> r.path.startsWith("api/auth/login")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.startsWith("api/auth/login")));
    }

    @Test
    public void titleBarHelpOpensFindAccountWhichChecksTheTypedPhone() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 遇到问题 in the title bar opens a helper dialog, whose helper_find_account entry must start
        // FindAccountActivity.
        View help = find(login.findViewById(R.id.login_title_bar), "遇到问题");
        assertTrue(help.getWidth() > 0);
        help.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.helper_find_account).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FindAccountActivity.class.getName(), next.getComponent().getClassName());

        Activity findAccount = Robolectric.buildActivity(FindAccountActivity.class, next).setup().get();
        View root = findAccount.getWindow().getDecorView();
        find(root, "通过手机号找回").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView phone = (TextView) findHint(root, "请输入要找回账号的手机号");
        View nextStep = find(root, "下一步");
        // After choosing the phone route, the field and 下一步 must be laid out, and 下一步 starts
        // disabled while the field is empty.
        assertTrue(phone.getWidth() > 0 && nextStep.getWidth() > 0 && !nextStep.isEnabled());
        phone.setText("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        // Writes a PNG of the screen to target/find_account.png; the target folder must already
        // exist.
        writePng(root, new java.io.File("target/find_account.png"));
        nextStep.performClick();
        Intent check = null;
        // Polls up to 100 times at 50 ms, about 5 s, for the check screen to start.
        for (int i = 0; i < 100 && check == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            check = shadowOf(findAccount).getNextStartedActivity();
            if (check == null) Thread.sleep(50);
        }
        assertEquals(FindAccountCheckActivity.class.getName(), check.getComponent().getClassName());
        // The api/auth/check body carries the account encrypted, and AesCipher.decrypt must give
        // back the typed number.
        String body = Backend.requests().stream().filter(r -> r.path.equals("api/auth/check")).findFirst().get().body;
        String account = com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("account").getAsString();
        assertEquals("13800000000", com.telroren.utils.AesCipher.decrypt(account));
    }

    @Test
    public void rechargeRouteAsksForTheOrderTypeAndNumberBeforeGoingOn() throws Exception {
        // Built with an empty intent, so the screen opens with no extras from the login page.
        Activity findAccount = Robolectric.buildActivity(FindAccountActivity.class, new Intent()).setup().get();
        View root = findAccount.getWindow().getDecorView();
        find(root, "通过充值记录找回").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) findHint(root, "请输入手机号/吉他号")).setText("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        find(root, "下一步").performClick();
        // After 下一步, the order step appears once the lookup answers; the test polls up to 100
        // times at 50 ms for its prompt.
        for (int i = 0; i < 100 && find(root, "选择订单的充值方式") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View type = find(root, "选择订单的充值方式");
        View next = find(root, "下一步");
        assertTrue(type.getWidth() > 0 && next.getWidth() > 0 && !next.isEnabled());
        // Tapping the type opens a chooser, and tv_sure confirms its selection; the extras below
        // show that selection as OrderType 1.
        type.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView number = (TextView) findHint(root, "请输入商户单号后6位，注意不是订单号");
        // Six digits in the merchant number field must enable 下一步. The check screen then receives
        // OrderType 1 and OrderCode 123456.
        number.setText("123456");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isEnabled());
        writePng(root, new java.io.File("target/find_by_recharge_order.png"));
        next.performClick();
        Intent check = shadowOf(findAccount).getNextStartedActivity();
        assertEquals(FindAccountCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(1, check.getIntExtra("OrderType", 0));
        assertEquals("123456", check.getStringExtra("OrderCode"));
    }

    private static View findHint(View view, String hint) {
        // Matches a shown TextView whose hint equals the given string exactly. Views without a
        // hint are skipped, and the search returns the first match depth-first, or null.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getHint() != null && hint.contentEquals(((TextView) view).getHint())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findHint(((android.view.ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void writePng(View view, java.io.File file) throws Exception {
        // Draws the view into an ARGB_8888 bitmap of its own size and writes it as PNG. The view
        // must be laid out, since createBitmap rejects a zero width or height; quality 100 does
        // not affect lossless PNG.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aCaptchaPageThatIsNotReadyEndsTheLoadingOfTheCodePage() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = login.findViewById(R.id.login_fragment_container);
        // 获取验证码 shows a loading dialog while the captcha page loads in web_view.
        find(page, "获取验证码").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("loading shows", ShadowDialog.getLatestDialog().isShowing());
        // Fetches the object registered as "android" on web_view and calls captchaReady("load
        // failed", false) by reflection, as the page's script would. The loading dialog must then
        // be dismissed.
        Object captcha = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("android");
        captcha.getClass().getMethod("captchaReady", String.class, boolean.class).invoke(captcha, "load failed", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("loading ends", !ShadowDialog.getLatestDialog().isShowing());
    }

    private static View find(View view, String word) {
        // Returns the first shown TextView, depth-first, whose text equals the word exactly, or
        // null when none does.
        if (view instanceof android.widget.TextView && view.isShown() && word.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }
}
