/*
 * Observable settings for a chord singing drill, together with the generator that turns them into
 * questions. Seek-bar setters convert slider positions into beat speed and question count. The
 * key-range setters keep toneRange in step with settingKeyMin and settingKeyMax.
 * getSingIntervalQuestion walks each root note from settingKeyMin upward and emits one or two note
 * lists for every selected chord type that fits at or below settingKeyMax. It returns an empty
 * list when checkHaveQuestion rejects the settings.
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

/**
 * 听唱-和弦 关键设置
 */
public class SingChordSetting extends BaseObservable implements TrainSingConfig
{
    // 和弦类型
    private ArrayList<Integer> chordTypes;
    // 播放方式
    private int play;
    /**
     * Stored as the real speed. The slider position is derived from it as beatSpeed / 5 - 4, and
     * the setter only ever produces multiples of 5.
     */
    private int beatSpeed;
    // 问题个数
    private int total;
    // 设置关键音域
    private String toneRange;
    private int settingKeyMin;
    private int settingKeyMax;

    public SingChordSetting(){
        // Preselects chord types 1 to 4 and play mode 1. Speed, total and the key range stay 0
        // until initDefault or the setters run.
        this.chordTypes = new ArrayList<>(Arrays.asList(new Integer[]{1, 2, 3, 4}));
        this.play = 1;
    }

    @Bindable
    public int getBeatSeekBarValue() {
        // Inverse of setBeatSeekBarValue: a speed of 60 maps back to slider 8.
        return beatSpeed / 5 - 4;
    }

    @Override
    @Bindable
    public int getBeatSpeed() {
        return beatSpeed;
    }

    public ArrayList<Integer> getChordTypes() {
        // Returns the live list, so changes made by a caller affect question generation.
        return chordTypes;
    }

    @Bindable
    public int getPlay() {
        return play;
    }

    public int getSettingKeyMax() {
        return settingKeyMax;
    }

    public int getSettingKeyMin() {
        return settingKeyMin;
    }

    @Override
    @Bindable
    public int getTotal() {
        return total;
    }

    @Bindable
    public int getTotalSeekBarValue() {
        // Inverse of setTotalSeekBarValue: a total of 100 maps back to slider 20.
        return total != 0 ? total / 5 : total;
    }

    /**
     * Defaults: slider 8 gives speed 60, slider 20 gives 100 questions, and the key range is 48 to
     * 72, which are 24 apart.
     */
    public void initDefault(){
        setBeatSeekBarValue(8);
        this.chordTypes = new ArrayList<>(Arrays.asList(new Integer[]{1, 2, 3, 4}));
        setPlay(1);
        setTotalSeekBarValue(20);
        this.settingKeyMin = 48;
        this.settingKeyMax = 72;
        // The key fields are assigned directly rather than through their setters, so this single
        // call builds toneRange from both bounds.
        setToneRange(NoteNameUtils.getNoteName(settingKeyMin) + "," + NoteNameUtils.getNoteName(settingKeyMax));
    }

    public void setBeatSeekBarValue(int beatSeekBarValue) {
        // Slider 8 gives (8 + 4) * 5 = 60. Both the speed and the slider property are notified
        // because either may be bound.
        this.beatSpeed = (beatSeekBarValue + 4) * 5;
        notifyPropertyChanged(BR.beatSpeed);
        notifyPropertyChanged(BR.beatSeekBarValue);
    }

    public void setChordTypes(ArrayList<Integer> chordTypes)
    {
        this.chordTypes = chordTypes;
    }

    public void setPlay(int play) {
        this.play = play;
        notifyPropertyChanged(BR.play);
    }

    public void setSettingKeyMax(int settingKeyMax)
    {
        this.settingKeyMax = settingKeyMax;
        // Rebuilds toneRange from both bounds as two note names joined by a comma. Setting min
        // then max, or max then min, both end in a consistent toneRange.
        setToneRange(NoteNameUtils.getNoteName(settingKeyMin) + "," + NoteNameUtils.getNoteName(settingKeyMax));
    }

    public void setSettingKeyMin(int settingKeyMin)
    {
        this.settingKeyMin = settingKeyMin;
        setToneRange(NoteNameUtils.getNoteName(settingKeyMin) + "," + NoteNameUtils.getNoteName(settingKeyMax));
    }

    public void setToneRange(String toneRange) {
        this.toneRange = toneRange;
    }

    public void setTotalSeekBarValue(int totalSeekBarValue) {
        // Question count is the slider value times 5, so slider 20 gives 100.
        total = totalSeekBarValue * 5;
        notifyPropertyChanged(BR.total);
        notifyPropertyChanged(BR.totalSeekBarValue);
    }

    /**
     * 获取可训练和弦问题
     */
    @Override
    public List<TrainSingQuestion> getSingIntervalQuestion()
    {
        List<TrainSingQuestion> singQuestions = new ArrayList<>();

        if (!checkHaveQuestion()){
            // 直接返回，不能产生问题
            return singQuestions;
        }

        // 选中和弦类型中所需音域范围最小值，判断是否能满足起始音 音域范围选择要求
        int minBaseInterval = MusicTheoryUtils.getChordBaseInterval(chordTypes.get(0));
        // checkHaveQuestion has already ensured chordTypes is non-empty, so get(0) above has an
        // element. Only the smallest span among the chosen chord types bounds the root loop, and
        // larger chords are filtered per root below.
        for (int chordType : chordTypes)
        {
            // 取出最小音域范围需求
            minBaseInterval = Math.min(minBaseInterval, MusicTheoryUtils.getChordBaseInterval(chordType));
        }

        // 沿音域选择范围进行问题产生构造
        // 从设置的音域范围最小值开始计算
        int base = settingKeyMin;

        // 音域未能满足需求，结束
        while (base <= settingKeyMax - minBaseInterval)
        {
            // 问题范围
            for (int chordType : chordTypes)
            {
                // 计算和弦最高音
                int upper = base + MusicTheoryUtils.getChordBaseInterval(chordType);
                // A chord whose top note would pass settingKeyMax is skipped for this root only,
                // and smaller chords are still tried. For example, with a maximum of 60 and root
                // 50, a type spanning 12 reaches 62 and is skipped.
                if(upper > settingKeyMax){
                    // 当前符合条件问题已结束，跳过当前和弦继续判断
                    continue;
                }

                // 和弦名
                String chordName = MusicTheoryUtils.getChordName(chordType);
                // The fit test above uses getChordBaseInterval, while the notes themselves are
                // built as the root plus each value from getChordIntervals.
                int[] chord = MusicTheoryUtils.getChordIntervals(chordType);

                List<Integer> notes;
                // Play mode 1 lists the notes low to high and mode 2 lists them high to low. Any
                // other value adds both orders as two separate questions, which doubles the count.
                if(play == 1){
                    // 升序
                    notes = new ArrayList<>();

                    for (int i : chord)
                    {
                        notes.add(base + i);
                    }

                    singQuestions.add(new TrainSingQuestion(chordName, notes));
                }else if(play == 2){
                    // 降序
                    notes = new ArrayList<>();

                    for (int j=chord.length - 1; j >= 0; j--){
                        notes.add(base + chord[j]);
                    }

                    singQuestions.add(new TrainSingQuestion(chordName, notes));
                }else {
                    // 升降序同时

                    notes = new ArrayList<>();
                    List<Integer> descendingNotes = new ArrayList<>();
                    for (int j=0; j < chord.length; j++){
                        notes.add(base + chord[j]);
                        // Inserting at index 0 reverses the order as the loop goes, so a single
                        // pass fills both the ascending and the descending list.
                        descendingNotes.add(0, base + chord[j]);
                    }

                    singQuestions.add(new TrainSingQuestion(chordName, notes));
                    singQuestions.add(new TrainSingQuestion(chordName, descendingNotes));
                }
            }

            // 和弦基音自增
            base += 1;
        }

        // Questions are grouped by root in ascending order, and within a root they follow
        // chordTypes order. The total field is not used here.
        return singQuestions;
    }

    /**
     * 判断当前设置是否可产生问题， 和弦范围选择不能大于音域选择
     */
    public boolean checkHaveQuestion(){
        // An empty selection, or a range whose minimum is not below its maximum, yields no
        // questions.
        if(chordTypes.isEmpty()){
            return false;
        }

        if (settingKeyMin >= settingKeyMax){
            return false;
        }

        int minBaseInterval = MusicTheoryUtils.getChordBaseInterval(chordTypes.get(0));

        for (int chordType : chordTypes)
        {
            // 取出最小音域范围需求
            minBaseInterval = Math.min(minBaseInterval, MusicTheoryUtils.getChordBaseInterval(chordType));
        }

        // Passes when at least the smallest selected chord fits. With a range of 48 to 72, any
        // selection whose smallest span is at most 24 qualifies.
        return minBaseInterval <= settingKeyMax - settingKeyMin;
    }
}
