/*
 * Drives ShareDialog inside a bare Robolectric activity: the test sets the share data, shows the
 * dialog and clicks its positive button, then reads the activity's next started intent as a
 * chooser wrapping an ACTION_SEND intent. The send text must be exactly the description, a
 * newline, then the link; the title takes no part in the check.
 */
package com.telroren.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing hands the description and the link to the system's share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void shareSendsDescriptionAndLink() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShareDialog dialog = new ShareDialog(activity);
        dialog.setShareData("吉他社", "一起来弹琴", "http://127.0.0.1/club/7", null);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks queued by the click, so the chooser has been started before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("一起来弹琴\nhttp://127.0.0.1/club/7", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
