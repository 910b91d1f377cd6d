// Stand-in for the Android port of the Gervill software synthesizer (cn.sherlock.com.sun.media.sound),
// not served: it hands the work on to the JDK's own software synthesizer.
package cn.sherlock.com.sun.media.sound;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;

import jp.kshoji.javax.sound.midi.Soundbank;

/** A SoundFont 2 bank read from a stream. */
public class SF2Soundbank implements Soundbank {
    private final javax.sound.midi.Soundbank soundbank;

    public SF2Soundbank(InputStream inputStream) throws IOException {
        try {
            // Unlike the port, which parses only SoundFont 2, this accepts any format a JDK
            // soundbank reader takes.
            soundbank = MidiSystem.getSoundbank(new BufferedInputStream(inputStream));
        } catch (InvalidMidiDataException e) {
            throw new IOException(e);
        }
    }

    @Override
    public javax.sound.midi.Soundbank toJdk() {
        return soundbank;
    }
}
