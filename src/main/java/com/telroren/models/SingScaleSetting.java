/*
 * Holds the settings for a scale sight-singing drill and turns them into questions. The
 * constructor and initDefault seed the scale types, play mode and ranges. The seek-bar setters map
 * slider positions to a question count and a tempo. getSingIntervalQuestion walks every start key
 * that leaves room for an octave inside settingKeyMin..settingKeyMax. Bindable getters paired with
 * notifyPropertyChanged keep bound views in step when total, beat speed or play mode change, and
 * toneRange is rebuilt as two comma-joined note names whenever a key bound is set through its
 * setter.
 */
package com.telroren.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.traintools.utils.MusicTheoryUtils;
import com.telroren.utils.NoteNameUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.theory.TrainSingConfig;

public class SingScaleSetting extends BaseObservable implements TrainSingConfig {
    /**
     * 训练题量
     */
    private int total;

    /**
     * 节拍速度
     */
    private int beatSpeed;

    /**
     * 音阶类型数据
     */
    private ArrayList<Integer> scaleTypes;

    /**
     * 播放方式
     * 1 = 上行
     * 2 = 下行
     * 其他 = 上下行
     */
    private int play;

    /**
     * 音域范围
     */
    private String toneRange;

    /**
     * 视唱音域
     */
    private int settingKeyMin, settingKeyMax;

    /**
     * Only the scale types and play mode are seeded here; total, beat speed and both key bounds
     * stay 0 until initDefault or the setters run, so checkHaveQuestion is false for a fresh
     * instance.
     */
    public SingScaleSetting() {
        scaleTypes = new ArrayList<Integer>(Arrays.asList(1, 2));
        play = 1;
    }

    /**
     * Gate for question generation: false when no scale type is chosen, when the bounds are equal
     * or reversed, or when the span is shorter than one octave, since then the start-key loop
     * would have no room.
     */
    public boolean checkHaveQuestion(){
        if(scaleTypes.isEmpty()){
            return false;
        }
        if(settingKeyMin >= settingKeyMax){
            return false;
        }
        return MusicTheoryUtils.getOctaveSize() <= (settingKeyMax - settingKeyMin);
    }

    @Override
    public List<TrainSingQuestion> getSingIntervalQuestion(){
        List<TrainSingQuestion> ret = new ArrayList<TrainSingQuestion>();
        if(checkHaveQuestion()) {
            int octaveSize = MusicTheoryUtils.getOctaveSize();
            // keyMin stops at settingKeyMax minus the octave size, so a scale built on it ends at
            // or below settingKeyMax; with bounds 48..72 and an octave size of 12 this gives 13
            // start keys, 48 to 60.
            for (int keyMin = settingKeyMin; keyMin <= settingKeyMax - octaveSize; keyMin++) {
                // Each start key yields one question per chosen scale type, or two in the
                // up-and-down mode, so 13 start keys and 2 types give 26 or 52 questions.
                for (Integer radio : scaleTypes) {
                    if(MusicTheoryUtils.getOctaveSize() + keyMin <= settingKeyMax) {
                        String scaleName = MusicTheoryUtils.getScaleName(radio);
                        int[] scaleNotes = MusicTheoryUtils.getScaleIntervals(radio);
                        if(play == 1){//上行
                            List<Integer> tmp = new ArrayList<>();
                            for(int a : scaleNotes){
                                // Notes are absolute key numbers: the start key plus each interval
                                // of the scale.
                                tmp.add(keyMin + a);
                            }
                            ret.add(new TrainSingQuestion(scaleName, tmp));
                        }else if(play == 2){//下行
                            List<Integer> tmp = new ArrayList<Integer>();
                            // Walks the interval array from its last entry to its first, so the
                            // same notes are sung top down.
                            for(int m = (scaleNotes.length - 1); m >= 0;m --){
                                int a = scaleNotes[m];
                                tmp.add(keyMin+a);
                            }
                            ret.add(new TrainSingQuestion(scaleName, tmp));
                        }else{//上下行
                            List<Integer> tmp = new ArrayList<Integer>();
                            List<Integer> tmpReverse = new ArrayList<Integer>();
                            for(int a : scaleNotes){
                                int v = keyMin + a;
                                tmp.add(v);
                                // Inserting each note at index 0 builds the exact reverse of tmp
                                // in the same pass, giving the descending question the same keys.
                                tmpReverse.add(0,v);
                            }
                            ret.add(new TrainSingQuestion(scaleName, tmp));
                            ret.add(new TrainSingQuestion(scaleName, tmpReverse));
                        }
                    }
                }
            }
        }

        return ret;
    }

    @Override
    @Bindable
    public int getTotal() {
        return total;
    }

    public void setTotalSeekBarValue(int seekValue) {
        // The slider works in steps of five questions: position 20 stores a total of 100.
        this.total = seekValue * 5;
        notifyPropertyChanged(BR.total);
        notifyPropertyChanged(BR.totalSeekBarValue);
    }

    @Bindable
    public int getTotalSeekBarValue() {
        // Inverse of setTotalSeekBarValue: a total of 100 reads back as position 20.
        return total != 0 ? total / 5 : total;
    }

    @Override
    @Bindable
    public int getBeatSpeed() {
        return beatSpeed;
    }

    public void setBeatSeekBarValue(int seekValue) {
        // Position 0 maps to a speed of 20 and each step adds 5, so position 8 gives 60.
        this.beatSpeed = (seekValue + 4) * 5;
        notifyPropertyChanged(BR.beatSpeed);
        notifyPropertyChanged(BR.beatSeekBarValue);
    }

    @Bindable
    public int getBeatSeekBarValue() {
        // Inverse of setBeatSeekBarValue: 60 / 5 - 4 = 8; a speed of 0, before any setting, reads
        // as -4.
        return beatSpeed / 5 - 4;
    }

    public ArrayList<Integer> getScaleTypes() {
        return scaleTypes;
    }

    public void setScaleTypes(ArrayList<Integer> scaleTypes) {
        // Keeps the caller's list object itself and sends no change notification, so later edits
        // to that list change the questions generated.
        this.scaleTypes = scaleTypes;
    }

    @Bindable
    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
        notifyPropertyChanged(BR.play);
    }

    public void setToneRange(String toneRange) {
        this.toneRange = toneRange;
    }

    public int getSettingKeyMin() {
        return settingKeyMin;
    }

    public void setSettingKeyMin(int settingKeyMin) {
        this.settingKeyMin = settingKeyMin;
        // Rebuilds toneRange from both current bounds, so setting min before max briefly records
        // the old max.
        setToneRange(NoteNameUtils.getNoteName(this.settingKeyMin) + "," + NoteNameUtils.getNoteName(this.settingKeyMax));
    }

    public int getSettingKeyMax() {
        return settingKeyMax;
    }

    public void setSettingKeyMax(int settingKeyMax) {
        this.settingKeyMax = settingKeyMax;
        setToneRange(NoteNameUtils.getNoteName(this.settingKeyMin) + "," + NoteNameUtils.getNoteName(this.settingKeyMax));
    }

    public void initDefault() {
        // Goes through the seek-bar setters so beatSpeed (60) and total (100) are derived and
        // their bound views notified.
        setBeatSeekBarValue(8);

        scaleTypes = new ArrayList<Integer>(Arrays.asList(1, 2));

        setPlay(1);
        setTotalSeekBarValue(20);
        // Key bounds are assigned directly rather than through their setters, so toneRange is
        // rebuilt once below, after both are in place.
        settingKeyMin = 48;
        settingKeyMax = 72;
        setToneRange(NoteNameUtils.getNoteName(this.settingKeyMin) + "," + NoteNameUtils.getNoteName(this.settingKeyMax));
    }
}
