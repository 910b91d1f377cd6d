/*
 * An exercise bar's x position plus either a chord label or a note x offset, depending on the
 * constructor used.
 */
package com.telroren.models;

public class NoobExerciseBar {
    public float xPoint;
    public String chord;
    public float noteMoveX;

    public NoobExerciseBar(float xPoint, String chord) {
        this.xPoint = xPoint;
        this.chord = chord;
    }

    public NoobExerciseBar(float xPoint, float noteMoveX) {
        this.xPoint = xPoint;
        this.noteMoveX = noteMoveX;
    }
}
