/*
 * Builds the question for the two-note interval exercise: buildFAQ asks getProblemAnswer whether
 * the two key positions form an allowed gap, and if so stores both positions, the same positions
 * shifted up by 36 as pitches, and the gap as the answer index.
 */
package com.telroren.models;

/**
 * 判断两音音程练习  问答数据
 */
public class TrainEar2FAQ {
    private static final String TAG = "TrainEar2FAQ";

    public int problemMinPitch;
    public int problemMaxPitch;
    public int problemMinPitchPos;
    public int problemMaxPitchPos;
    public int answerPos;

    // 构造实例，预处理数据
    public static TrainEar2FAQ buildFAQ(int pitch1Pos, int pitch2Pos) {
        int answerPos = getProblemAnswer(pitch1Pos, pitch2Pos);

        if (answerPos < 0)
            return null;

        TrainEar2FAQ trainEar2FAQ = new TrainEar2FAQ();
        trainEar2FAQ.problemMinPitch = pitch1Pos + 36;
        trainEar2FAQ.problemMinPitchPos = pitch1Pos;
        trainEar2FAQ.problemMaxPitch = pitch2Pos + 36;
        trainEar2FAQ.problemMaxPitchPos = pitch2Pos;
        trainEar2FAQ.answerPos = answerPos;
        return trainEar2FAQ;
    }

    // 根据两个音，获取合法的答案
    public static int getProblemAnswer(int minPitchPos, int maxPitchPos) {
        int dis = maxPitchPos - minPitchPos;
        // The gap must be 0 to 12. For example, positions 5 and 12 give answer 7, while positions
        // 12 and 5 give -1, so buildFAQ returns null.
        if (dis < 0 || dis > 12)
            return -1;

        return dis;
    }
}
