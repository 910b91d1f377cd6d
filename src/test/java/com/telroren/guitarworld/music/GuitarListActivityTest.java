package com.telroren.guitarworld.music;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.telroren.models.GuitarQueryParam;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import backend.Backend;

/** The score list asks its view model for page 1 of the query; a set page size caps the list. */
@RunWith(RobolectricTestRunner.class)
public class GuitarListActivityTest {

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
    public void loadsFirstPageWithTheQueryPageSize() throws Exception {
        GuitarQueryParam param = new GuitarQueryParam(GuitarQueryParam.Guitar_Music_Comment, "Hot");
        param.pageSize = 30;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarListActivity.class)
                .putExtra("GuitarQueryParam", param);
        Robolectric.buildActivity(GuitarListActivity.class, intent).create();

        Backend.Request sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Backend.Request r : Backend.requests()) {
                if (r.path.endsWith("api/pu/get_list")) sent = r;
            }
            if (sent == null) Thread.sleep(50);
        }
        assertNotNull("the list is requested", sent);
        String body = sent.body.replace(" ", "");
        assertTrue(body, body.contains("\"page\":1"));
        assertTrue(body, body.contains("\"pageSize\":30"));
    }
}
