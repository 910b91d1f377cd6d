/*
 * Registers a listener on the shared EventBusHelper that counts stops and removes itself inside
 * onPlayStopped.
 */
package com.telroren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import audio.MidiPlayerListener;

/**
 * Player listeners hear a stop and may remove themselves from inside the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBusHelperTest {

    @Test
    public void aListenerThatRemovesItselfHearsOneStop() {
        // getInstance returns a shared object, so a listener left registered would also hear stops
        // from other tests.
        EventBusHelper player = EventBusHelper.getInstance();
        int[] stops = {0};
        player.addListener(new MidiPlayerListener() {
            @Override
            public void onPlayStopped() {
                stops[0]++;
                // Removing itself while stop is notifying listeners must not break the loop over
                // them.
                player.removeListener(this);
            }
        });

        player.stop();
        // The second stop finds the listener gone, so the count stays at 1.
        player.stop();

        assertEquals(1, stops[0]);
        assertFalse(player.isPlaying());
    }
}
