/*
 * Stores a timestamp for the train tools entry, uses it to decide whether a view is shown, and
 * maps scale-degree strings to semitone offsets. saveOpenTime stores
 * TrainToolsActivity.latestUpdateTime under one preference key. updateVisibility shows the view
 * only while latestUpdateTime is strictly greater than that stored value, so calling saveOpenTime
 * hides the view until latestUpdateTime grows again.
 */
package com.telroren.guitarworld.traintools.utils;

import android.view.View;

import com.telroren.commonmodule.utils.KeyValue;
import com.telroren.guitarworld.traintools.activity.TrainToolsActivity;

public class TrainToolsHelper {
    /**
     * The one preference key read by getOpenTime and written by saveOpenTime; renaming it drops
     * any time already stored.
     */
    private static final String OPEN_KEY = "KEY_TRAIN_TOOLS_OPEN";

    private TrainToolsHelper() {
    }

    public static void updateVisibility(View view) {
        if (view == null) {
            return;
        }

        // A strict comparison, so equal times hide the view; for example, right after saveOpenTime
        // both values match and the view becomes GONE.
        if (TrainToolsActivity.latestUpdateTime > getOpenTime()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the offset above the root in semitones, 0 to 12, with "8" giving the octave at 12.
     * Enharmonic spellings share a value, such as "#4" and "b5" both giving 6. Any other string
     * returns -1, and a null degree throws NullPointerException from the string switch.
     */
    public static int degreeToSemitone(String degree) {
        switch (degree) {
            case "1":
                return 0;
            case "b2":
                return 1;
            case "2":
                return 2;
            case "b3":
                return 3;
            case "3":
                return 4;
            case "4":
                return 5;
            case "#4":
            case "b5":
                return 6;
            case "5":
                return 7;
            case "#5":
            case "b6":
                return 8;
            case "6":
            case "bb7":
                return 9;
            case "b7":
                return 10;
            case "7":
                return 11;
            case "8":
                return 12;
            default:
                return -1;
        }
    }

    public static long getOpenTime() {
        return TrainPrefs.getInstance().getLong(OPEN_KEY);
    }

    public static void saveOpenTime() {
        KeyValue entry = new KeyValue(OPEN_KEY, TrainToolsActivity.latestUpdateTime);

        TrainPrefs.getInstance().saveAll(entry);
    }
}
