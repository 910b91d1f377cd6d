package com.telroren.guitarworld.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telroren.guitarworld.App;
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
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import backend.Backend;

/** Ann opens her group's chat as the app does, types into the input row and sends. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatActivityTest {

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

    private static boolean shows(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aTypedMessageIsSentAndShows() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GroupChatActivity.start(host, "g5");
        idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        idle();

        // layout_input: the row of voice toggle, text, hold-to-say, emoji and send, then the panels
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_input_layout)).getChildAt(0)).getChildAt(0);
        EditText text = (EditText) row.getChildAt(1);
        View send = row.getChildAt(4);
        assertTrue("the text field spans the row", text.getWidth() > row.getWidth() / 2);
        assertEquals("send sits on the text's row", text.getParent(), send.getParent());
        assertTrue(send.getWidth() > 0 && send.getTop() < text.getBottom());

        text.setText("hi all");
        send.performClick();
        idle();
        assertTrue(shows(chat.findViewById(R.id.chat_message_layout), "hi all"));
        assertEquals("", text.getText().toString());
    }
}
