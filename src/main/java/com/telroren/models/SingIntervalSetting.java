/*
 * Observable settings for an interval singing drill that parallel the chord settings. Slider
 * setters derive beat speed and question count, and the key-range setters refresh toneRange.
 * getSingIntervalQuestion produces two-note questions: for each lower note from settingKeyMin
 * upward, it pairs every selected interval type whose upper note still fits at or below
 * settingKeyMax. It returns an empty list when checkHaveQuestion fails.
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
 * 听唱-音程 关键设置
 */
public class SingIntervalSetting extends BaseObservable implements TrainSingConfig
{
    // 音程类型
    public ArrayList<Integer> intervalTypes;
    // 播放方式
    private int play;
    private int beatSpeed;
    // 问题个数
    private int total;
    // 设置关键音域
    private String toneRange;
    private int settingKeyMin;
    private int settingKeyMax;

    public SingIntervalSetting(){
        // Preselects interval types 5, 8 and 13 with play mode 1. intervalTypes is a public field
        // with no getter or setter, so callers edit it directly.
        this.intervalTypes = new ArrayList<>(Arrays.asList(new Integer[]{5, 8, 13}));
        this.play = 1;
    }

    @Bindable
    public int getBeatSeekBarValue() {
        // Slider position is derived from speed: 60 gives 8.
        return beatSpeed / 5 - 4;
    }

    @Override
    @Bindable
    public int getBeatSpeed() {
        return beatSpeed;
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
        // A total of 100 maps back to slider 20.
        return total != 0 ? total / 5 : total;
    }

    public void initDefault(){
        setBeatSeekBarValue(8);
        this.intervalTypes = new ArrayList<>(Arrays.asList(new Integer[]{5, 8, 13}));
        setPlay(1);
        setTotalSeekBarValue(20);
        this.settingKeyMin = 48;
        // Defaults match the chord settings except for the key range, which is 48 to 60, or 12
        // apart.
        this.settingKeyMax = 60;
        setToneRange(NoteNameUtils.getNoteName(settingKeyMin) + "," + NoteNameUtils.getNoteName(settingKeyMax));
    }

    public void setBeatSeekBarValue(int beatSeekBarValue) {
        // The speed is (slider + 4) * 5, so slider 0 gives 20 and slider 8 gives 60.
        this.beatSpeed = (beatSeekBarValue + 4) * 5;
        notifyPropertyChanged(BR.beatSpeed);
        notifyPropertyChanged(BR.beatSeekBarValue);
    }

    public void setPlay(int play) {
        this.play = play;
        notifyPropertyChanged(BR.play);
    }

    public void setSettingKeyMax(int settingKeyMax)
    {
        this.settingKeyMax = settingKeyMax;
        // toneRange combines the current names of both bounds, joined by a comma.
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
        // Question count is the slider value times 5.
        total = totalSeekBarValue * 5;
        notifyPropertyChanged(BR.total);
        notifyPropertyChanged(BR.totalSeekBarValue);
    }

    /**
     * 获取可训练音程问题
     */
    @Override
    public List<TrainSingQuestion> getSingIntervalQuestion()
    {
        List<TrainSingQuestion> singIntervalQuestions = new ArrayList<>();

        if (!checkHaveQuestion()){
            // 直接返回，不能产生问题
            return singIntervalQuestions;
        }

        // 选中音程类型中所需音域范围最小值，判断是否能满足起始音 音域范围选择要求
        int minBaseInterval = MusicTheoryUtils.toZeroBased(intervalTypes.get(0));
        // intervalTypes is non-empty here because checkHaveQuestion passed. Each type becomes a
        // span through toZeroBased, and the smallest span bounds the lower-note loop.
        for (int intervalType : intervalTypes)
        {
            // 取出最小音域范围需求
            minBaseInterval = Math.min(minBaseInterval, MusicTheoryUtils.toZeroBased(intervalType));
        }

        // 沿音域选择范围进行问题产生构造
        // 从设置的音域范围最小值开始计算
        int lower = settingKeyMin;

        // 音域未能满足需求，结束
        while (lower <= settingKeyMax - minBaseInterval)
        {
            for (int intervalType : intervalTypes)
            {
                // The upper note is the lower note plus the type's zero-based span.
                int upper = lower + MusicTheoryUtils.toZeroBased(intervalType);

                // Wider intervals drop out near the top of the range while narrower ones continue.
                // With a maximum of 60 and a lower note of 55, a span of 7 reaches 62 and is
                // skipped, while a span of 4 reaches 59 and is kept.
                if (upper > settingKeyMax){
                    // 当前符合条件问题已结束，跳过当前音程继续判断
                    continue;
                }

                String intervalName = MusicTheoryUtils.getIntervalName(intervalType);

                // Play mode 1 gives lower then upper, and mode 2 gives upper then lower. Any other
                // value adds both as two separate questions.
                if(play == 1){
                    // 升序
                    singIntervalQuestions.add(new TrainSingQuestion(intervalName, Arrays.asList(lower,upper)));
                }else if(play == 2){
                    // 降序
                    singIntervalQuestions.add(new TrainSingQuestion(intervalName, Arrays.asList(upper,lower)));
                }else {
                    // 升降序同时
                    // 升序
                    singIntervalQuestions.add(new TrainSingQuestion(intervalName, Arrays.asList(lower,upper)));
                    // 降序
                    singIntervalQuestions.add(new TrainSingQuestion(intervalName, Arrays.asList(upper,lower)));
                }
            }
            // 音程前音自增
            lower += 1;
        }

        // Questions are ordered by lower note, then by intervalTypes order. The total field is not
        // applied here.
        return singIntervalQuestions;
    }

    /**
     * 判断当前设置是否可产生问题， 音程范围选择不能大于音域选择
     */
    public boolean checkHaveQuestion(){
        // Rejects an empty selection and any range whose minimum is not below its maximum.
        if(intervalTypes.isEmpty()){
            return false;
        }

        if (settingKeyMin >= settingKeyMax){
            return false;
        }

        int minBaseInterval = MusicTheoryUtils.toZeroBased(intervalTypes.get(0));
        for (int intervalType : intervalTypes)
        {
            // 取出最小音域范围需求
            minBaseInterval = Math.min(minBaseInterval, MusicTheoryUtils.toZeroBased(intervalType));
        }

        // With a range of 48 to 60, any selection whose smallest span is at most 12 passes.
        return minBaseInterval <= settingKeyMax - settingKeyMin;
    }
}
