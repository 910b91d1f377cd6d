/*
 * Puts an AliyunVodPlayerView into a Robolectric activity and feeds it two models that Gson parses
 * from JSON: a course not bought and a video with a tryTime of 120. The test starts playback and
 * seeks inside the free time, expecting play to go on and times to show as lengths. It then seeks
 * to the end of the free time and expects playback to have stopped.
 */
package com.telroren.widgets.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.commonmodule.base.BaseApplication;
import com.google.gson.Gson;
import com.telroren.models.CourseDetailModel;
import com.telroren.models.VideoDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A course video not bought plays for its free time and stops there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AliyunVodPlayerViewTest {

    @Test
    public void trialVideoPlaysAndStopsAtTheEndOfItsFreeTime() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AliyunVodPlayerView player = new AliyunVodPlayerView(activity);
        activity.setContentView(player);
        // As the course detail answer brings them: not bought, two minutes free.
        CourseDetailModel course = new Gson().fromJson("{\"seriesDetailDto\":{\"isBought\":false}}", CourseDetailModel.class);
        VideoDetailModel video = new Gson().fromJson("{\"tryTime\":120,\"videoInfoDto\":{},\"aliyunVodDto\":{\"vid\":\"v1\"}}", VideoDetailModel.class);

        player.setCourseDetail(course);
        player.setVideoModel(video);
        shadowOf(Looper.getMainLooper()).idle();
        player.togglePlayPause();
        assertTrue(player.isPlaying());

        // 60_000 ms is one minute, half of the 120-second trial, so play must go on.
        player.seekTo(60_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertTrue("the control bar tells times as lengths, not dates", shows(player, "00:00") && !shows(player, "1970"));
        // 120_000 ms equals the tryTime of 120 seconds, so the player must stop exactly at the
        // limit, not after it.
        player.seekTo(120_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text contains the given string. A
     * view that is not a ViewGroup ends its branch of the search.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) return true;
        if (!(view instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
