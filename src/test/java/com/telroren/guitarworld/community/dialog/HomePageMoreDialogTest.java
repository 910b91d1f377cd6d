package com.telroren.guitarworld.community.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.telroren.guitarworld.App;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.HomePageActivityBinding;
import com.telroren.guitarworld.im.C2CChatActivity;
import com.telroren.models.LoginModel;
import com.telroren.net.ApiClient;
import com.telroren.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import backend.Backend;

/** On Ben's home page the more menu offers a message and a report; the message opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class HomePageMoreDialogTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static TextView find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theMessageChoiceOpensTheChat() throws Exception {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("UserUid", 3);
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        idle();
        HomePageActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        binding.moreImage.performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        View root = menu.getWindow().getDecorView();
        assertNotNull("举报 shows", find(root, "举报"));
        find(root, "私信").performClick();
        idle();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertNotNull("the chat with Ben opens", chat);
        assertEquals(C2CChatActivity.class.getName(), chat.getComponent().getClassName());
    }
}
