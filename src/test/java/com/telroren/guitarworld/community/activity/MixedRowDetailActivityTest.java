package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.telroren.guitarworld.databinding.PostDetailBaseBinding;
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

/** The post screen shows the post and comments the backend answers; a signed-in reader's like reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class MixedRowDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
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

    @Test
    public void showsThePostAndItsCommentsAndSendsALike() throws Exception {
        UserSession.saveLogin(new Gson().fromJson("{\"token\":\"t\",\"member\":{\"uid\":1,\"username\":\"Ann\"}}", LoginModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixedRowDetailActivity.class)
                .putExtras(MixedRowDetailActivity.createArguments(11, false));
        MixedRowDetailActivity screen = Robolectric.buildActivity(MixedRowDetailActivity.class, intent).setup().get();
        idle();
        PostDetailBaseBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));

        assertEquals("First open tuning", binding.getModel().title);
        assertEquals(1, binding.commentRecyclerView.getAdapter().getItemCount());
        assertTrue("the comment row is drawn under the post", binding.commentRecyclerView.getChildCount() == 1
                && binding.commentRecyclerView.getChildAt(0).getHeight() > 0 && binding.commentRecyclerView.isShown());
        android.widget.TextView name = binding.commentRecyclerView.getChildAt(0).findViewById(com.telroren.guitarworld.R.id.txtUserName);
        assertEquals("the comment row names its author", "Ben", name.getText().toString());

        binding.btnZan.performClick();
        idle();
        Backend.Request last = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/member/social/post/manage", last.path);
        assertTrue(last.body, last.body.replace(" ", "").contains("\"zan\":true"));
    }
}
