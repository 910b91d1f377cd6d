// Stand-in for the Android port of javax.sound.midi (jp.kshoji.javax.sound.midi), not served: the
// same names, handing the work on to the JDK's javax.sound.midi.
package jp.kshoji.javax.sound.midi;

public abstract class MidiMessage {
    /** The JDK message this one stands for. */
    public abstract javax.sound.midi.MidiMessage toJdk();
}
