package com.telroren.guitarworld.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroren.guitarworld.community.mediaSelect.MediaChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On the shooting screen, 相册 opens the album to pick a video. */
@RunWith(RobolectricTestRunner.class)
public class ShootVideoActivityTest {

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theAlbumEntryOpensTheVideoPicker() {
        ShootVideoActivity screen = Robolectric.buildActivity(ShootVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        find(screen.getWindow().getDecorView(), "美颜").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("美颜 opens nothing", null, shadowOf(screen).getNextStartedActivity());

        find(screen.getWindow().getDecorView(), "相册").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull("相册 opens the picker", started);
        assertEquals(MediaChooseActivity.class.getName(), started.getComponent().getClassName());
    }
}
