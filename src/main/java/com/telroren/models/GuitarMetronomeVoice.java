/*
 * Holds two public int tone values that the constructor sets and that can be reassigned
 * afterwards.
 */
package com.telroren.models;

public class GuitarMetronomeVoice {
    /**
     * 强拍铃声
     */
    public int stressTone;
    /**
     * 普拍铃声
     */
    public int normalTone;

    public GuitarMetronomeVoice(int stressTone, int normalTone) {
        this.stressTone = stressTone;
        this.normalTone = normalTone;
    }
}
