package com.telroren.guitarworld.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

/** The message index: its conversation list is the refresh layout's content. */
@RunWith(RobolectricTestRunner.class)
public class MessageIndexActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theConversationListIsTheRefreshLayoutsContent() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).onAgreed();
        UserSession.saveLogin(new Gson().fromJson(
                "{\"token\":\"t\",\"imInfo\":{\"userSig\":\"sig\"},\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        MessageIndexActivity screen = Robolectric.buildActivity(MessageIndexActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        SmartRefreshLayout refresh = screen.findViewById(R.id.messageCenterRefreshLayout);
        assertSame(refresh, screen.findViewById(R.id.messageCenterRecyclerView).getParent());
        assertFalse(shows(refresh, "content view in SmartRefreshLayout is empty"));

        // the tab titles are drawn in a colour that shows on the white title bar
        android.widget.TextView tab = screen.findViewById(R.id.e_sliding_tab_layout).findViewById(R.id.tv_tab_title);
        assertNotEquals(0xFFFFFF, tab.getCurrentTextColor() & 0xFFFFFF);
    }
}
