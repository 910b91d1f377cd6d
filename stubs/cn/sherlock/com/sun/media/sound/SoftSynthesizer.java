// Stand-in for the Android port of the Gervill software synthesizer (cn.sherlock.com.sun.media.sound),
// not served: it hands the work on to the JDK's own software synthesizer.
package cn.sherlock.com.sun.media.sound;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;

import jp.kshoji.javax.sound.midi.MidiChannel;
import jp.kshoji.javax.sound.midi.MidiMessage;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.Soundbank;

public class SoftSynthesizer {
    private Synthesizer synthesizer;

    /** Opens the JDK's synthesizer; without a sound device this fails as the library's does. */
    public void open() throws MidiUnavailableException {
        try {
            synthesizer = MidiSystem.getSynthesizer();
            synthesizer.open();
        } catch (javax.sound.midi.MidiUnavailableException | RuntimeException e) {
            synthesizer = null;
            throw new MidiUnavailableException(String.valueOf(e.getMessage()));
        }
    }

    public void close() {
        if (synthesizer != null) {
            synthesizer.close();
        }
    }

    public boolean loadAllInstruments(Soundbank soundbank) {
        return synthesizer != null && synthesizer.loadAllInstruments(soundbank.toJdk());
    }

    /**
     * Unlike the port, whose channels take every MidiChannel call, each channel here forwards only
     * programChange to the JDK synthesizer's channel.
     */
    public MidiChannel[] getChannels() {
        javax.sound.midi.MidiChannel[] channels = synthesizer.getChannels();
        MidiChannel[] result = new MidiChannel[channels.length];
        for (int i = 0; i < channels.length; i++) {
            javax.sound.midi.MidiChannel channel = channels[i];
            result[i] = program -> channel.programChange(program);
        }
        return result;
    }

    public Receiver getReceiver() throws MidiUnavailableException {
        final javax.sound.midi.Receiver receiver;
        try {
            receiver = synthesizer.getReceiver();
        } catch (javax.sound.midi.MidiUnavailableException e) {
            throw new MidiUnavailableException(e.getMessage());
        }
        return new Receiver() {
            @Override
            public void send(MidiMessage message, long timeStamp) {
                receiver.send(message.toJdk(), timeStamp);
            }

            @Override
            public void close() {
                receiver.close();
            }
        };
    }
}
