/*
 * Holds the review counts for one score and derives display values from them. Counters are capped
 * at "99+", and the share of good reviews becomes a percentage. getSelectLabel turns the nonzero
 * counts into QuCommentLabel filter tabs, each carrying the score levels it selects.
 */
package com.telroren.models;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：曲谱评论 评论数
 */
public class QuCommentCount {

    private int all;
    private int scoreGood;
    private int scoreMiddle;
    private int scoreBad;
    public int score;
    private int scoreGoodDefault;

    public int picNum;

    public int getAll() {
        return all;
    }


    public String getAllString() {
        return all > 99 ? "99+" : String.valueOf(all);
    }

    /**
     * Divides as float and scales to a percent with at most two decimals, so 7 good out of 9 gives
     * "77.78%". If either count is zero, it returns "0" with no percent sign.
     */
    public String getSatisfaction() {
        if (all > 0 && scoreGood > 0) {
            return new DecimalFormat("##.##").format((float) scoreGood / all * 100) + "%";
        }

        return "0";
    }

    public int getScoreGoodDefault() {
        return scoreGoodDefault;
    }


    public String getScoreGoodDefaultString() {
        return scoreGoodDefault > 99 ? "99+" : String.valueOf(scoreGoodDefault);
    }

    /**
     * Tabs come in the order all, good, middle-and-bad, with-pictures. Each is added only when its
     * count is above zero, so all-zero counts give an empty list.
     */
    public List<QuCommentLabel> getSelectLabel() {

        List<QuCommentLabel> list = new ArrayList<>();

        if (all > 0) {
            QuCommentLabel total = new QuCommentLabel("全部", all);
            total.showDefaultGood = true;
            list.add(total);
        }

        if (scoreGood > 0) {
            QuCommentLabel g = new QuCommentLabel("好评", scoreGood);
            g.showDefaultGood = true;
            g.setScoreLevels(new int[]{3});
            list.add(g);
        }

        if (scoreMiddle + scoreBad > 0) {
            QuCommentLabel mb = new QuCommentLabel("中差评", scoreMiddle + scoreBad);
            mb.setScoreLevels(new int[]{2, 1});
            list.add(mb);
        }

        if (picNum > 0) {
            QuCommentLabel pt = new QuCommentLabel("有图", picNum);
            pt.setPic(true);
            list.add(pt);
        }
        return list;
    }
}
