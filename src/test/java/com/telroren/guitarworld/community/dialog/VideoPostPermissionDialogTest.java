/*
 * Builds a VideoPostPermissionDialog with chained setters whose listeners record "confirm" or
 * "cancel", shows it and clicks the bound confirm button.
 */
package com.telroren.guitarworld.community.dialog;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The video permission reminder: its confirm button runs the confirm listener. */
@RunWith(RobolectricTestRunner.class)
public class VideoPostPermissionDialogTest {

    @Test
    public void theConfirmButtonConfirms() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        VideoPostPermissionDialog dialog = new VideoPostPermissionDialog(activity)
                .setConfirmListener(v -> calls.add("confirm"))
                .setCancelListener(v -> calls.add("cancel"));
        dialog.show();

        dialog.binding.confirmButton.performClick();

        // A single "confirm" entry means the confirm listener ran once and the cancel listener
        // never ran.
        assertEquals("[confirm]", calls.toString());
    }
}
