/*
 * Holds one target note, identified by a MIDI key and spanning startX to endX, plus scoring
 * attached later: a list of sing results and a percent score.
 */
package com.telroren.models;

import java.util.List;

public class TrainSingeNote {
    private final int startX;
    private final int endX;
    private final int midiKey;
    /**
     * Null until setSingResults is called; the getter hands back this same list reference, so
     * changes made by a caller show up here.
     */
    private List<TrainSingResult> singResults;
    private float resultPercent;
    private float resultPercentMax;

    public TrainSingeNote(int midiKey, int startX, int endX) {
        this.midiKey = midiKey;
        this.startX = startX;
        this.endX = endX;
    }

    public int getEndX() {
        return endX;
    }

    public int getMidiKey() {
        return midiKey;
    }

    public float getResultPercent() {
        return resultPercent;
    }

    public List<TrainSingResult> getSingResults() {
        return singResults;
    }

    public int getStartX() {
        return startX;
    }

    public void setResultPercent(float resultPercent) {
        this.resultPercent = resultPercent;
        // Keeps the highest percent ever set, so a later lower score never lowers it; it starts at
        // 0, so negative scores never raise it.
        this.resultPercentMax = Math.max(this.resultPercentMax, resultPercent);
    }

    public void setSingResults(List<TrainSingResult> singResults) {
        this.singResults = singResults;
    }
}
