/*
 * Checks the category tab strip on the course home against the shared stub backend. The test
 * builds the course screen and polls until the tab strip holds at least two tabs. It then reads
 * the first tab's title and compares the text colours of the first two tabs.
 */
package com.telroren.guitarworld.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.guitarworld.R;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import backend.Backend;

/** The course home: its category tabs read on the white page. */
@RunWith(RobolectricTestRunner.class)
public class GuitarCourseActivityTest {

    @Before
    public void startBackend() throws Exception {
        // The shared stubs are served in place, since this test writes no data of its own.
        Backend.start(Paths.get("stubs/backend/data"));
        ApiClient.reset();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theCategoryTabsReadOnTheWhitePage() throws Exception {
        GuitarCourseActivity screen = Robolectric.buildActivity(GuitarCourseActivity.class).setup().get();
        ViewGroup tabs = null;
        // The first child of the tab layout is the container of tab views. The loop re-reads it
        // for up to 50 rounds until that container exists and holds at least two tabs.
        for (int i = 0; i < 50 && (tabs == null || tabs.getChildCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
            ViewGroup tabLayout = screen.findViewById(R.id.slidingTabLayout);
            tabs = (ViewGroup) tabLayout.getChildAt(0);
        }
        TextView first = tabs.getChildAt(0).findViewById(R.id.tv_tab_title);
        TextView second = tabs.getChildAt(1).findViewById(R.id.tv_tab_title);
        assertEquals("推荐", first.getText().toString());
        // The first tab's text only has to differ from white. The second tab's text must be
        // exactly the opaque grey 0xFF666666.
        assertNotEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(0xFF666666, second.getCurrentTextColor());
    }
}
