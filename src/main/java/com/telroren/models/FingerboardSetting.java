/*
 * Holds practice options: which chords and frets are drilled, fault tolerance, the question total
 * and a time limit in milliseconds. FingerboardMemory stores it as JSON in prefs and reads
 * timeLimit to choose its display mode; it can also travel through a Parcel. Only the
 * faultTolerant, total and timeLimit setters notify bindings; the list setters do not.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.telroren.guitarworld.BR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FingerboardSetting extends BaseObservable implements Parcelable {
    private List<Integer> chordList = new ArrayList<>();
    private List<Integer> gradeList = new ArrayList<>();
    private boolean faultTolerant;
    private int total;
    private int timeLimit;

    public FingerboardSetting() {
    }

    public List<Integer> getChordList() {
        return chordList;
    }

    public List<Integer> getGradeList() {
        return gradeList;
    }

    @Bindable
    public int getTimeLimit() {
        return timeLimit;
    }

    @Bindable
    public int getTotal() {
        return total;
    }

    public void initDefault() {
        // Arrays.asList gives fixed-size lists, so adding to or removing from these defaults
        // throws UnsupportedOperationException. A time limit of 0 means no limit to
        // FingerboardMemory. No change notifications are sent here.
        chordList = Arrays.asList(1, 2, 3, 4, 5, 6);
        gradeList = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        faultTolerant = false;
        total = 300;
        timeLimit = 0;
    }

    @Bindable
    public boolean isFaultTolerant() {
        return faultTolerant;
    }

    public void setChordList(List<Integer> chordList) {
        this.chordList = chordList;
    }

    // Numbers passed to notifyPropertyChanged are data binding property ids
    public void setFaultTolerant(boolean faultTolerant) {
        this.faultTolerant = faultTolerant;
        notifyPropertyChanged(BR.faultTolerant);
    }

    public void setGradeList(List<Integer> gradeList) {
        this.gradeList = gradeList;
    }

    public void setTimeLimit(int timeLimit) {
        // Rounds down to whole minutes in milliseconds. For example, 150000 becomes 120000, and
        // anything under 60000 becomes 0, which turns the limit off.
        this.timeLimit = (timeLimit / (60 * 1000)) * (60 * 1000);
        notifyPropertyChanged(BR.timeLimit);
    }

    public void setTotal(int total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, since values are read
        // back by position.
        dest.writeList(this.chordList);
        dest.writeList(this.gradeList);
        dest.writeByte(this.faultTolerant ? (byte) 1 : (byte) 0);
        dest.writeInt(this.total);
        dest.writeInt(this.timeLimit);
    }

    protected FingerboardSetting(Parcel in) {
        this.chordList = new ArrayList<Integer>();
        // Reads into fresh ArrayLists, so unparcelled lists can be resized even when the written
        // ones were fixed-size.
        in.readList(this.chordList, null);
        this.gradeList = new ArrayList<Integer>();
        in.readList(this.gradeList, null);
        this.faultTolerant = in.readByte() != 0;
        this.total = in.readInt();
        this.timeLimit = in.readInt();
    }

    public static final Parcelable.Creator<FingerboardSetting> CREATOR = new Parcelable.Creator<FingerboardSetting>() {
        @Override
        public FingerboardSetting createFromParcel(Parcel source) {
            return new FingerboardSetting(source);
        }

        @Override
        public FingerboardSetting[] newArray(int size) {
            return new FingerboardSetting[size];
        }
    };
}
