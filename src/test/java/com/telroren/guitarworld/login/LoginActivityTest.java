package com.telroren.guitarworld.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.telroren.guitarworld.R;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import backend.Backend;

/** The sign-in page as a signed-out user sees it: the code page under the title bar, other ways below. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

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
    public void codePageHasItsRoomAndWeChatSignInAsksForThePrivacyAgreement() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = login.findViewById(R.id.login_fragment_container);
        assertTrue(page.getHeight() > login.getWindow().getDecorView().getHeight() / 2);
        View weChat = login.findViewById(R.id.login_wechat);
        assertTrue(weChat.isShown() && weChat.getWidth() > 0);
        weChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyAgreeDialog);
    }

    @Test
    public void passwordSignInPageShowsItsFieldsAndButton() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = login.findViewById(R.id.login_fragment_container);
        find(page, "密码登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View signIn = login.findViewById(R.id.login_pass_title);
        assertTrue(signIn.isShown() && signIn.getWidth() > 0);
        View account = ((android.view.ViewGroup) login.findViewById(R.id.login_pass_number)).getChildAt(0);
        assertTrue(account.isShown() && account.getWidth() > 0);
    }

    @Test
    public void overseasSignInPageShowsItsFieldsAndButton() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        find(login.findViewById(R.id.login_fragment_container), "海外手机号登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = login.findViewById(R.id.login_fragment_container);
        assertTrue(find(page, "海外账号登录") != null && find(page, "登录") != null);
        View account = ((android.view.ViewGroup) find(page, "海外账号登录").getParent()).findViewById(R.id.login_code_number);
        View field = ((android.view.ViewGroup) account).getChildAt(1);
        assertTrue(field.isShown() && field.getWidth() > 0);
    }

    private static View find(View view, String word) {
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
