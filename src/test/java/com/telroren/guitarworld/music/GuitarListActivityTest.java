package com.telroren.guitarworld.music;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The score list asks for page 1 of its query and shows the scores the backend answers. */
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
    public void showsTheFirstPageOfTheQuery() throws Exception {
        GuitarQueryParam param = new GuitarQueryParam(GuitarQueryParam.Guitar_Music_Comment, "Hot");
        param.pageSize = 30;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarListActivity.class)
                .putExtra("GuitarQueryParam", param);
        GuitarListActivity activity = Robolectric.buildActivity(GuitarListActivity.class, intent).setup().get();

        Backend.Request sent = null;
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains("Morning Song"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (Backend.Request r : Backend.requests()) {
                if (r.path.endsWith("api/pu/get_list")) sent = r;
            }
            shown = texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
            Thread.sleep(20);
        }
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(com.telroren.guitarworld.R.id.recycler_view);
        for (View v = rv; v != null && v.getParent() instanceof View; v = (View) v.getParent()) System.out.println("DBG up " + v.getClass().getSimpleName() + " h=" + v.getHeight() + " lp=" + v.getLayoutParams().height);
        System.out.println("DBG count=" + rv.getAdapter().getItemCount() + " h=" + rv.getHeight() + " w=" + rv.getWidth() + " kids=" + rv.getChildCount() + " parent=" + rv.getParent().getClass() + " ph=" + ((View) rv.getParent()).getHeight());
        assertNotNull("the list is requested", sent);
        String body = sent.body.replace(" ", "");
        assertTrue(body, body.contains("\"page\":1"));
        assertTrue(body, body.contains("\"pageSize\":30"));
        assertTrue(shown, shown.contains("Morning Song") && shown.contains("River Waltz"));
    }

    static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
