/*
 * Builds the question for the chord-type exercise. buildFAQ looks up one of 16 chord-degree
 * strings by answerPos and splits it on "、". Each degree is converted to a semitone offset with
 * degreeToSemitone, and each offset is stored once added to the starting key position and once
 * added to that position plus 36. Unlike the scale question, no octave is appended, so the lists
 * hold exactly the chord tones.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.traintools.utils.TrainToolsHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 判断和弦类型练习  问答数据
 */
public class TrainEar4FAQ {
    private static final String TAG = "TrainEar4FAQ";

    public static final String s1 =  "1、3、5";
    public static final String s2 =  "1、b3、5";
    public static final String s3 =  "1、3、#5";
    public static final String s4 =  "1、b3、b5";
    public static final String s5 =  "1、3、5、7";
    public static final String s6 =  "1、3、5、b7";
    public static final String s7 =  "1、b3、5、b7";
    public static final String s8 =  "1、b3、5、7";
    public static final String s9 =  "1、3、#5、b7";
    public static final String s10 = "1、3、#5、7";
    public static final String s11 = "1、b3、b5、b7";
    public static final String s12 = "1、b3、b5、bb7";
    public static final String s13 = "1、4、5";
    public static final String s14 = "1、2、5";
    public static final String s15 = "1、2、4、5";
    public static final String s16 = "1、4、5、b7";

    /**
     * The array index is the answer index, so its order must match the chord on/off settings list
     * and the server chord type values.
     */
    private static final String[] pitchScaleStrings = {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13,
            s14, s15, s16};

    public List<Integer> problemPitchList;
    public List<Integer> problemPitchPosList;
    public int listSize;
    public int answerPos;

    // 构造实例，预处理数据
    public static TrainEar4FAQ buildFAQ(int pitchMinPos, int answerPos) {
        String answerString = getPitchScaleString(answerPos);
        if (StringUtils.isEmpty(answerString))
            return null;

        List<Integer> problemPitchPosList = new ArrayList<>();
        List<Integer> problemPitchList = new ArrayList<>();
        // Despite the name, this is the starting position plus 36, used as the base of the pitch
        // list.
        int problemPitchMaxPos = pitchMinPos + 36;
        String[] s = answerString.split("、");
        // There is one entry per chord tone. For example, answerPos 0 ("1、3、5") gives three
        // entries and answerPos 4 gives four.
        for (String s_i : s) {
            int temp = TrainToolsHelper.degreeToSemitone(s_i);

            problemPitchPosList.add(pitchMinPos + temp);
            problemPitchList.add(problemPitchMaxPos + temp);
        }
        TrainEar4FAQ TrainEar4FAQ = new TrainEar4FAQ();
        TrainEar4FAQ.listSize = problemPitchList.size();
        TrainEar4FAQ.problemPitchList = problemPitchList;
        TrainEar4FAQ.problemPitchPosList = problemPitchPosList;
        TrainEar4FAQ.answerPos = answerPos;
        return TrainEar4FAQ;
    }

    // 根据序号获取和弦字符串，越界返回null
    public static String getPitchScaleString(int key) {
        // Valid keys are 0 to 15. Anything else returns null, and buildFAQ then returns null.
        if (key < 0 || key >= 16) {
            return null;
        }
        return pitchScaleStrings[key];
    }

    // 获取练习的结束位置
    public int getProblemPitchLastPos() {
        // This returns the highest listed chord tone's position. It requires an instance built by
        // buildFAQ, since listSize must be at least 1.
        return problemPitchPosList.get(listSize - 1);
    }

    // 和弦类型标注
    @Retention(RetentionPolicy.SOURCE)
    @interface ChordType {}
}
