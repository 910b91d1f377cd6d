/*
 * Parcelable set of audio source attributes. getDurationString formats the duration field as
 * minutes and seconds.
 */
package com.telroren.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class GuitarChordAudioExt implements Parcelable {

    public int makeModeAccompaniment;//制作模式
    public int makeModeMelody;//制作模式
    public int makeMode;//制作模式
    public float duration;//音源时长
    public boolean isOtherMusicalInstruments;//是否添加了其他乐器
    public String otherMusicalInstruments;//添加了哪些乐器
    public int audioSameQupu;//是否和原版音源一致

    /**
     * Reads mirror writeToParcel's order, with duration last even though it is declared fourth.
     */
    protected GuitarChordAudioExt(Parcel in) {
        makeModeAccompaniment = in.readInt();
        makeModeMelody = in.readInt();
        makeMode = in.readInt();
        isOtherMusicalInstruments = in.readByte() != 0;
        otherMusicalInstruments = in.readString();
        audioSameQupu = in.readInt();
        duration = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(makeModeAccompaniment);
        dest.writeInt(makeModeMelody);
        dest.writeInt(makeMode);
        dest.writeByte((byte) (isOtherMusicalInstruments ? 1 : 0));
        dest.writeString(otherMusicalInstruments);
        dest.writeInt(audioSameQupu);
        dest.writeFloat(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuitarChordAudioExt> CREATOR = new Creator<GuitarChordAudioExt>() {
        @Override
        public GuitarChordAudioExt createFromParcel(Parcel in) {
            return new GuitarChordAudioExt(in);
        }

        @Override
        public GuitarChordAudioExt[] newArray(int size) {
            return new GuitarChordAudioExt[size];
        }
    };

    // 获取音源时长字符串
    public String getDurationString() {
        // 获取时长
        if (!(duration > 0)) {
            // The negated comparison rejects zero and negative durations, and also NaN, since NaN
            // > 0 is false.
            return "";
        }

        // Hours are dropped by the modulo: 95.7 seconds gives 1 minute, while 3725.5 gives 62
        // minutes, which becomes 2.
        int minute = (int) (duration / 60 % 60);
        // The fraction is truncated: 95.7 % 60 is 35.7, cast to 35, so the result reads 01:35.
        int second = (int) ((duration % 60));

        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
}
