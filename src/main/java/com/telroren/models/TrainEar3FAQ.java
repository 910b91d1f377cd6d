/*
 * Builds the question for the scale-type exercise. buildFAQ looks up one of 15 scale-degree
 * strings by answerPos and splits it on "、". Each degree is converted to a semitone offset by
 * TrainToolsHelper.degreeToSemitone, and the octave is then appended. Every offset is stored
 * twice: once added to the starting key position, and once added to that position plus 36. The
 * result is two parallel lists whose last entry is always the octave, and getProblemPitchLastPos
 * reads that last entry.
 */
package com.telroren.models;

import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.guitarworld.traintools.utils.TrainToolsHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 判断音阶类型练习  问答数据
 */
public class TrainEar3FAQ {
    private static final String TAG = "TrainEar3FAQ";

    public static final String s1 =  "1、2、3、4、5、6、7";
    public static final String s2 =  "1、2、b3、4、5、b6、b7";
    public static final String s3 =  "1、2、b3、4、5、b6、7";
    public static final String s4 =  "1、2、b3、4、5、6、7";
    public static final String s5 =  "1、2、3、5、6";
    public static final String s6 =  "1、b3、4、5、b7";
    public static final String s7 =  "1、2、b3、3、5、6";
    public static final String s8 =  "1、b3、4、b5、5、b7";
    public static final String s9 =  "1、2、3、4、5、6、7";
    public static final String s10 = "1、2、b3、4、5、6、b7";
    public static final String s11 = "1、b2、b3、4、5、b6、b7";
    public static final String s12 = "1、2、3、#4、5、6、7";
    public static final String s13 = "1、2、3、4、5、6、b7";
    public static final String s14 = "1、2、b3、4、5、b6、b7";
    public static final String s15 = "1、b2、b3、4、b5、b6、b7";

    private static final String PureOctave = "8";
    /**
     * The index into this array is the answer index, so the order must match the settings list and
     * the server scale type values.
     */
    private static final String[] pitchScaleStrings = {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13,
            s14, s15};

    /**
     * Each entry is the starting position plus 36 plus one degree's semitone offset, in the same
     * order as problemPitchPosList.
     */
    public List<Integer> problemPitchList;
    public List<Integer> problemPitchPosList;
    public int listSize;
    public int answerPos;

    // 构造实例，预处理数据
    public static TrainEar3FAQ buildFAQ(int pitchMinPos, int answerPos) {
        String answerString = getPitchScaleString(answerPos);
        if (StringUtils.isEmpty(answerString)) {
            return null;
        }
        List<Integer> problemPitchPosList = new ArrayList<>();
        List<Integer> problemPitchList = new ArrayList<>();
        // The name says "max", but this is only the starting position raised by 36. It is the base
        // for the pitch list, not a bound.
        int problemPitchMaxPos = pitchMinPos + 36;
        // Each piece is a degree token such as "b3" or "#4". The accidental stays attached and is
        // resolved by degreeToSemitone.
        String[] s = answerString.split("、");
        for (String s_i : s) {
            int temp = TrainToolsHelper.degreeToSemitone(s_i);

            problemPitchPosList.add(pitchMinPos + temp);
            problemPitchList.add(problemPitchMaxPos + temp);
        }
        // 最后一个八度音
        int temp = TrainToolsHelper.degreeToSemitone(PureOctave);
        problemPitchPosList.add(pitchMinPos + temp);
        problemPitchList.add(problemPitchMaxPos + temp);

        TrainEar3FAQ trainEar3FAQ = new TrainEar3FAQ();
        // listSize is fixed at build time and must equal the list lengths, because
        // getProblemPitchLastPos indexes with it.
        trainEar3FAQ.listSize = problemPitchList.size();
        trainEar3FAQ.problemPitchList = problemPitchList;
        trainEar3FAQ.problemPitchPosList = problemPitchPosList;
        trainEar3FAQ.answerPos = answerPos;
        return trainEar3FAQ;
    }

    // 根据序号获取音阶字符串，越界返回null
    public static String getPitchScaleString(int key) {
        // Valid keys are 0 to 14. Anything else returns null, which makes buildFAQ return null.
        if (key < 0 || key >= 15) {
            return null;
        }
        return pitchScaleStrings[key];
    }

    // 获取练习的结束位置
    public int getProblemPitchLastPos() {
        // This only works on an instance from buildFAQ. A directly constructed instance has a null
        // list and listSize 0.
        return problemPitchPosList.get(listSize - 1);
    }

    // 音阶类型标注
    @Retention(RetentionPolicy.SOURCE)
    @interface ScaleType {}
}
