/*
 * Runs GuitarListActivity under Robolectric against a local Backend that serves files from
 * stubs/backend/data, and checks three things: the list request it sends, the audio its play
 * button starts and pauses through the shared EventBusHelper player, and the details screen a row
 * opens. Every test starts the Backend before it runs and stops it afterwards, and
 * ApiClient.reset() runs before any activity is built. The open helper builds the list and polls
 * until the first score title appears. The texts helper flattens a view tree into pipe-separated
 * text, which those polls and the assertions read.
 */
package com.telroren.guitarworld.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarQueryParam;
import com.telroren.utils.EventBusHelper;
import com.telroren.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Paths;

import backend.Backend;

/** The score list asks for page 1 of its query and shows the scores the backend answers; a score's play button plays its audio; tapping a score opens its details. */
@RunWith(RobolectricTestRunner.class)
public class GuitarListActivityTest {

    /**
     * URL returned by Backend.start; the audio test appends "media/morning.mp3" to it with no
     * separator, so it is expected to end in one.
     */
    private String base;

    @Before
    public void startBackend() throws Exception {
        base = Backend.start(Paths.get("stubs/backend/data"));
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
        String shown = texts(open(param), new StringBuilder()).toString();

        Backend.Request sent = null;
        // Keeps overwriting, so the last get_list request wins if the list asked more than once.
        for (Backend.Request r : Backend.requests()) {
            if (r.path.endsWith("api/pu/get_list")) sent = r;
        }
        assertNotNull("the list is requested", sent);
        // Spaces are stripped so the contains checks hold however the JSON serializer spaces its
        // separators.
        String body = sent.body.replace(" ", "");
        assertTrue(body, body.contains("\"page\":1"));
        assertTrue(body, body.contains("\"pageSize\":30"));
        assertTrue(shown, shown.contains("Morning Song"));
    }

    @Test
    public void playButtonPlaysTheScoresAudioAndPausesIt() throws Exception {
        String audio = base + "media/morning.mp3";
        // ShadowMediaPlayer needs info registered for a data source before it can prepare it: a
        // 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // findViewById on the decor view returns the first play button in the tree, which belongs
        // to the first row.
        View play = open(new GuitarQueryParam(GuitarQueryParam.Guitar_Music_Comment, "Hot")).findViewById(R.id.item_guitar_play);
        EventBusHelper player = EventBusHelper.getInstance();

        play.performClick();
        // Advances the main looper 50 ms so the player's prepare and start callbacks run before
        // isPlaying is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(player.isPlaying());
        assertEquals("Morning Song", player.getPlayingItem().name);

        // A second tap on the same button must pause; isPlaying is read at once, with no looper
        // idle in between.
        play.performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void tappingAScoreOpensItsDetailsWithWhatTheBackendAnswers() throws Exception {
        View root = open(new GuitarQueryParam(GuitarQueryParam.Guitar_Music_Comment, "Hot"));
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuitarDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The first row's score is expected to carry id 1 in the stub data, and the row passes it
        // as an int extra.
        assertEquals(1, next.getIntExtra("qupu_id", -1));

        View details = Robolectric.buildActivity(GuitarDetailsActivity.class, next).setup().get().getWindow().getDecorView();
        // Polls up to 100 rounds, each advancing the looper 50 ms and sleeping 20 ms of real time
        // so the backend reply can arrive; the loop exits silently and the assertion below reports
        // a miss.
        for (int i = 0; i < 100 && texts(details, new StringBuilder()).indexOf("The Larks") < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(texts(details, new StringBuilder()).toString(), texts(details, new StringBuilder()).indexOf("The Larks") >= 0);
    }

    /** Opens the list on the query and waits until the backend's first score shows. */
    private static View open(GuitarQueryParam param) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuitarListActivity.class)
                .putExtra("GuitarQueryParam", param);
        View root = Robolectric.buildActivity(GuitarListActivity.class, intent).setup().get().getWindow().getDecorView();
        // Same polling as the details wait; on a miss it still returns the root, and the caller's
        // assertions fail instead.
        for (int i = 0; i < 100 && texts(root, new StringBuilder()).indexOf("Morning Song") < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return root;
    }

    /**
     * Depth-first walk that appends each TextView's text plus '|', so TextViews "A" then "B" give
     * "A|B|"; EditTexts and Buttons count too, because they are TextViews.
     */
    static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
