/*
 * Exercises BoughtScrollDao under Robolectric. Scroll settings and track lists are stored under
 * three trailing int arguments, the piano type under two, and metronome settings under one. Each
 * test writes through a new dao and reads back with the same key. Where a neighbouring key is
 * probed, it shows the rows do not leak into each other.
 */
package com.telroren.dbmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telroren.commonmodule.base.BaseApplication;
import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.models.GuitarMetronomeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Scroll settings are kept per sheet, edition and sheet type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BoughtScrollDaoTest {

    @Test
    public void scrollInfoIsKeptPerSheetEditionAndType() {
        BoughtScrollDao dao = new BoughtScrollDao();
        // Before any save the query returns null, not a default object.
        assertNull(dao.queryScrollInfo(7, 1, 0));

        dao.saveScrollInfo(new GuitarDetailsScrollInfo(3, 6, true), 7, 1, 0);
        // The updates change only their own field on the saved row, so the delay of 3 from the
        // save survives.
        dao.updateSpeed(9, 7, 1, 0);
        dao.updateMarkerLine(false, 7, 1, 0);

        GuitarDetailsScrollInfo info = dao.queryScrollInfo(7, 1, 0);
        assertEquals(3, info.getDelayedTime());
        assertEquals(9, info.getSpeed());
        assertEquals(false, info.isShowMarkerLine());
        // The same first two keys with a last key of 1 instead of 0 find nothing.
        assertNull(dao.queryScrollInfo(7, 1, 1));
    }

    @Test
    public void tracksAreReplacedAndPianoTypeRemembered() {
        BoughtScrollDao dao = new BoughtScrollDao();
        dao.saveTracks(Arrays.asList(track(0, 1, 5), track(1, 6, 9)), 8, 2, 0);
        // A second save replaces the whole list rather than appending, leaving the one track with
        // startLine 2.
        dao.saveTracks(Arrays.asList(track(0, 2, 4)), 8, 2, 0);
        List<GuitarDetailsRollingTrack> tracks = dao.loadTracks(8, 2, 0);
        assertEquals(1, tracks.size());
        assertEquals(2, tracks.get(0).startLine);
        dao.deleteTracks(8, 2, 0);
        assertTrue(dao.loadTracks(8, 2, 0).isEmpty());

        // Before any save the piano type reads as 0.
        assertEquals(0, dao.queryPianoType(8, 2));
        dao.savePianoType(3, 8, 2);
        assertEquals(3, dao.queryPianoType(8, 2));
    }

    @Test
    public void metronomeSettingsStartFromDefaultsPerSheet() {
        BoughtScrollDao dao = new BoughtScrollDao();
        // Updating a sheet with no saved message starts from defaults, so beat stays 0; sheet 6,
        // never written, reads the default of 90.
        dao.updateBpm(5, 120);
        dao.updateVolume(5, 40);

        GuitarMetronomeMessage message = dao.getGuitarMetronomeMessage(5);
        assertEquals(120, message.guitarMetronomeBgm);
        assertEquals(40, message.guitarMetronomeVolume);
        assertEquals(0, message.guitarMetronomeBeat);
        assertEquals(90, dao.getGuitarMetronomeMessage(6).guitarMetronomeBgm);
    }

    /**
     * Builds a track with only its index and line range set.
     */
    private static GuitarDetailsRollingTrack track(int index, int start, int end) {
        GuitarDetailsRollingTrack track = new GuitarDetailsRollingTrack();
        track.index = index;
        track.startLine = start;
        track.endLine = end;
        return track;
    }
}
