/*
 * Robolectric test of a private chat: a text sent from one chat screen must appear again when a
 * new chat screen with the same user is opened. Before each test, Backend starts on the shared
 * stub data and ApiClient is reset. The test accepts the app's agreement and saves a login that
 * carries an IM userSig. Only then does openChat go through user 3's home page, tap its action
 * button and build C2CChatActivity from the intent that tap started. The second screen is a new
 * activity, so the text can only come from what the chat reads back.
 */
package com.telroren.guitarworld.im;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telroren.utils.UserSession;
import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.App;
import com.telroren.guitarworld.community.activity.HomePageActivity;
import com.telroren.guitarworld.databinding.HomePageActivityBinding;
import com.telroren.guitarworld.R;
import com.telroren.models.LoginModel;
import com.google.gson.Gson;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import backend.Backend;

/**
 * A private chat, opened from a followed user's home page: a text sent there stands in the chat and
 * is read back from the IM service when the chat opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class C2CChatActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Ten rounds of running all due main-looper tasks, each followed by 20 ms of real time for
     * work on other threads.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Opens the user's home page and taps its chat button, as a reader does. */
    private static C2CChatActivity openChat(int userId) throws Exception {
        // The home page receives the user id through the UserUid extra.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("UserUid", userId);
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        idle();
        // The home page's binding is taken from the root of its content view.
        HomePageActivityBinding binding = DataBindingUtil.findBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        binding.actionButton.performClick();
        idle();
        // Robolectric records the intent instead of starting the chat, so the chat is built from
        // it below.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertNotNull("the chat opens once signed in to IM", intent);
        C2CChatActivity chat = Robolectric.buildActivity(C2CChatActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    private static boolean shows(View view, String text) {
        // The whole text must equal, and unlike the other files' helpers, visibility is not
        // checked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aSentTextIsReadBackWhenTheChatOpensAgain() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        // The login carries an imInfo userSig next to the token; it is saved before openChat,
        // which expects the chat to open once signed in to IM.
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));

        C2CChatActivity chat = openChat(3);
        ViewGroup input = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_input_layout)).getChildAt(0)).getChildAt(0);
        // layout_input: more, text, hold-to-say, emoji, send
        ((EditText) input.getChildAt(1)).setText("hello there");
        // Child 4 of the input row is the send button.
        input.getChildAt(4).performClick();
        idle();
        assertTrue("the sent text stands in the chat", shows(chat.findViewById(R.id.chat_message_layout), "hello there"));

        // A second, separate chat activity for the same user, so the text must be read back rather
        // than kept in the first screen's views.
        C2CChatActivity again = openChat(3);
        assertTrue("the chat reads the text back", shows(again.findViewById(R.id.chat_message_layout), "hello there"));
    }
}
