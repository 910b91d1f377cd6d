// Stand-in for the Android port of javax.sound.midi (jp.kshoji.javax.sound.midi), not served: the
// same names, handing the work on to the JDK's javax.sound.midi.
package jp.kshoji.javax.sound.midi;

public class ShortMessage extends MidiMessage {
    public static final int NOTE_OFF = 0x80;
    public static final int NOTE_ON = 0x90;
    public static final int CONTROL_CHANGE = 0xB0;
    public static final int PROGRAM_CHANGE = 0xC0;

    private final javax.sound.midi.ShortMessage message = new javax.sound.midi.ShortMessage();

    public void setMessage(int command, int channel, int data1, int data2) throws InvalidMidiDataException {
        try {
            message.setMessage(command, channel, data1, data2);
        } catch (javax.sound.midi.InvalidMidiDataException e) {
            throw new InvalidMidiDataException(e.getMessage());
        }
    }

    @Override
    public javax.sound.midi.MidiMessage toJdk() {
        return message;
    }
}
