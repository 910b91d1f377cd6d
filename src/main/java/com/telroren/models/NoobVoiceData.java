/*
 * Immutable pairing of an x position with a MIDI key number.
 */
package com.telroren.models;

public class NoobVoiceData {
	private final float XPoint;
	private final int midiKey;

	public NoobVoiceData(float XPoint, int midiKey) {
		this.XPoint = XPoint;
		this.midiKey = midiKey;
	}

	public int getMidiKey() {
		return midiKey;
	}

	public float getXPoint() {
		return XPoint;
	}
}
