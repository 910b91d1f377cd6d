/*
 * Opens the club form in edit mode for club 7, against a Backend that serves one detail answer
 * from a temporary directory. The test checks that the loaded name and the 立即修改 submit button
 * show. It then checks that submitting after a click on the icon view sends an edit request with
 * joinType 1. idle gives background calls time to finish between the steps.
 */
package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.databinding.ClubCreateBinding;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.Backend;

/** The club form, opened to edit a club, shows the club and sends the join type the president picks. */
@RunWith(RobolectricTestRunner.class)
public class ClubCreateActivityTest {

    @Before
    public void startBackend() throws Exception {
        Path data = Files.createTempDirectory("clubform");
        Path file = data.resolve("api/social/team/7/detail.json");
        Files.createDirectories(file.getParent());
        // The stored club has joinType 0, so a 1 in the sent body can only come from the form.
        Files.write(file, ("{\"code\":0,\"msg\":\"\",\"data\":{\"teamId\":7,\"name\":\"Folk\",\"note\":\"Folk songs\","
                + "\"pic\":\"pic.png\",\"joinType\":0}}").getBytes(StandardCharsets.UTF_8));
        Backend.start(data);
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
    public void theEditedJoinTypeIsSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubCreateActivity.class)
                .putExtras(ClubCreateActivity.buildEditArgs(true, 7));
        ClubCreateActivity screen = Robolectric.buildActivity(ClubCreateActivity.class, intent).setup().get();
        idle();
        // The layout's binding is fetched from the first child of the content view, which is the
        // root placed there by setContentView.
        ClubCreateBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Folk", binding.nameInput.getText().toString());
        // Heights above 0 show that the form was laid out with room for both the name field and
        // the submit button.
        assertTrue("the form has room", binding.nameInput.getHeight() > 0 && binding.submitButton.getHeight() > 0);
        assertEquals("立即修改", binding.submitButton.getText().toString());

        binding.iconView.performClick();
        binding.submitButton.performClick();
        idle();
        // The edit call must be the last request recorded, with joinType 1 in its body once spaces
        // are stripped.
        Backend.Request last = Backend.requests().get(Backend.requests().size() - 1);
        assertEquals("api/member/social/team/7/edit", last.path);
        assertTrue(last.body, last.body.replace(" ", "").contains("\"joinType\":1"));
    }
}
