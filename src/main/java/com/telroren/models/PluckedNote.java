/*
 * Models one note to be plucked: a horizontal span from startX to endX, a MIDI key, a string and a
 * finger (pin), all fixed at construction. Judging state (right, wait, result and its
 * NoobNoteResult detail) starts empty and is filled in later through setters. getPinColor picks
 * the display color. An explicit color key set through setColorKey wins; otherwise the finger
 * number decides.
 */
package com.telroren.models;

import androidx.core.content.ContextCompat;

import com.telroren.guitarworld.App;
import com.telroren.guitarworld.R;

public class PluckedNote {
    /**起始位置X*/
    private final float startX;
    /**终点位置X*/
    private final float endX;
    /**音高*/
    private final int midiKey;
    /**弦*/
    private final int strings;
    /**手指*/
    private final int pin;
    /**是否正确*/
    private boolean right;
    /**是否等待*/
    private boolean wait;

    /**颜色key*/
    private String colorKey;
    /**结果*/
    private int result;
    /**结果详情*/
    private NoobNoteResult noobNoteResult;

    public PluckedNote(float startX, float endX, int midiKey, int strings, int pin) {
        this.startX = startX;
        this.endX = endX;
        this.midiKey = midiKey;
        this.strings = strings;
        this.pin = pin;
        // Only right is set explicitly. wait keeps the default false, result stays 0 and
        // noobNoteResult stays null until setResult is called.
        this.right = false;
    }

    public float getEndX(){
        return endX;
    }

    public int getMidiKey(){
        return midiKey;
    }

    public NoobNoteResult getNoobNoteResult() {
        return noobNoteResult;
    }

    /**
     * 获取手指
     */
    public int getPin(){
        return pin;
    }

    /**
     * 获取手指颜色
     */
    public int getPinColor() {
        // The key must match exactly and is case-sensitive. An unrecognised key such as "purple"
        // or "RED" does not return early; it falls through to the finger switch below. YELLOW,
        // PURPLE and BLUE use the same resources as pins 1, 2 and 3.
        if(colorKey != null) {
            switch (colorKey) {
                case "PURPLE":
                    return ContextCompat.getColor(App.getContext(), R.color.color_B92AEA);
                case "YELLOW":
                    return ContextCompat.getColor(App.getContext(), R.color.color_FFAC00);
                case "BLUE":
                    return ContextCompat.getColor(App.getContext(), R.color.color_3BA0E9);
            }
        }
        // Pins 1 to 4 each have their own color. Any other value, including 0 or a negative
        // number, gets the shared fallback color.
        switch (pin){
            case 1:
                return ContextCompat.getColor(App.getContext(), R.color.color_FFAC00);
            case 2:
                return ContextCompat.getColor(App.getContext(), R.color.color_B92AEA);
            case 3:
                return ContextCompat.getColor(App.getContext(), R.color.color_3BA0E9);
            case 4:
                return ContextCompat.getColor(App.getContext(), R.color.color_FF6344);
            default:
                return ContextCompat.getColor(App.getContext(), R.color.color_BBBBBB);
        }
    }

    public int getResult(){
        return result;
    }

    public float getStartX(){
        return startX;
    }

    public int getStrings(){
        return strings;
    }

    public boolean isRight() {
        return right;
    }

    public boolean isWait() {
        return wait;
    }

    public void setColorKey(String colorKey) {
        this.colorKey = colorKey;
    }

    /**
     * The result code and its detail object are always replaced together, so they cannot drift
     * apart.
     */
    public void setResult(int result, NoobNoteResult noobNoteResult){
        this.result = result;
        this.noobNoteResult = noobNoteResult;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }
}
