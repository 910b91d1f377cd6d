/*
 * Binds a QualityDialog to one video's tracks, shows it and dismisses it. It then binds the same
 * dialog to a second video's tracks and shows it again. The list found in the window must label
 * the new first track, and a click on row 1 must hand exactly that row's track to the listener.
 * Nothing from the first binding may linger.
 */
package com.telroren.widgets.video.quality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.nativeclass.TrackInfo;
import com.telroren.commonmodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The quality list opened for a second video lists that video's tracks and picks from them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QualityDialogTest {

    @Test
    public void reopenedForAnotherVideoItListsAndPicksItsTracks() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<TrackInfo> picked = new ArrayList<>();
        QualityDialog dialog = new QualityDialog(activity);
        dialog.setOnQualityClickListener(picked::add);

        dialog.bind(Arrays.asList(new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "HD", "mp4", 1),
                new TrackInfo(1, TrackInfo.Type.TYPE_VOD, "SD", "mp4", 1)), "HD");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.dismiss();

        TrackInfo ld = new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "LD", "mp4", 1);
        dialog.bind(Arrays.asList(new TrackInfo(2, TrackInfo.Type.TYPE_VOD, "OD", "mp4", 1), ld), "OD");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = findList(dialog.getWindow().getDecorView());
        // The first row reads 原画 for the track whose definition is OD, so the adapter shows
        // display labels, not raw definition names.
        assertEquals("原画", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(1);
        // Row 1 is ld. Comparing against a one-item list checks that the listener ran exactly
        // once, with that track.
        assertEquals(Arrays.asList(ld), picked);
    }

    /**
     * Depth-first search from the decor view for the first ListView. It returns null when the tree
     * has none, and the test then fails on the null list.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
