/*
 * Keeps observable scroll settings for data binding: a delay, a speed, a marker-line flag and a
 * list of rolling tracks. Views bind to the @Bindable getters, and each setter stores its value
 * and then raises the matching BR id.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import com.telroren.guitarworld.BR;

public class GuitarDetailsScrollInfo extends BaseObservable {

    public ObservableList<GuitarDetailsRollingTrack> rollingTracks;

    public int delayedTime;
    public int speed;
    public boolean showMarkerLine;

    public GuitarDetailsScrollInfo(int delayedTime, int speed, boolean showMarkerLine) {
        // The constructor assigns fields directly, so it raises no change notifications; later
        // writes to the public fields skip them too, and only the setters notify.
        this.delayedTime = delayedTime;
        this.speed = speed;
        this.showMarkerLine = showMarkerLine;
        // The track list starts empty and, as an ObservableArrayList, reports its own changes to
        // list listeners.
        this.rollingTracks = new ObservableArrayList<>();
    }

    @Bindable
    public int getDelayedTime() {
        return delayedTime;
    }

    @Bindable
    public int getSpeed() {
        return speed;
    }

    public int getSpeedDelayMessageTime(){
         // Divides as a float and then truncates: speed 0 gives 360, speed 5 gives 60 and speed 7
         // gives 45.
         return (int) (360f / (speed + 1));
    }

    @Bindable
    public boolean isShowMarkerLine() {
        return showMarkerLine;
    }

    public int getScrollByY() {
        return 1;
    }

    // data binding property ids
    public void setDelayedTime(int delayedTime) {
        // The BR ids passed to notifyPropertyChanged must equal the binding ids of the
        // matching getters, or bound views will not refresh.
        this.delayedTime = delayedTime;
        notifyPropertyChanged(BR.delayedTime);
    }

    public void setShowMarkerLine(boolean showMarkerLine) {
        this.showMarkerLine = showMarkerLine;
        notifyPropertyChanged(BR.showMarkerLine);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        notifyPropertyChanged(BR.speed);
    }
}
