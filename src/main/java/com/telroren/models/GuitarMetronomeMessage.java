/*
 * Plain holder of metronome settings, with integer defaults assigned at declaration.
 */
package com.telroren.models;

public class GuitarMetronomeMessage {
    public int guitarMetronomeBgm = 90;
    public int guitarMetronomeBeat = 0;
    public int guitarMetronomeVoicePosition = 0;
    public int guitarMetronomeVolume = 100;
}
