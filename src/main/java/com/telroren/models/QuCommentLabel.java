/*
 * One review filter tab: a title with its count, plus either the score levels it matches or a
 * picture flag.
 */
package com.telroren.models;

import android.text.TextUtils;

/**
 * description ：评论标签
 */
public class QuCommentLabel {
    private final String name;
    private String label;
    private int[] scoreLevels;
    private final int num;
    private boolean isPic;
    public boolean showDefaultGood = false;

    public QuCommentLabel(String name, int num) {
        this.name = name;
        this.num = num;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Caps the count at "99+", so a tab named "Good" with 120 reviews reads "Good(99+)". An empty
     * name falls back to label.
     */
    public String getName() {
        String numStr = num > 99 ? "99+" : String.valueOf(num);

        if (!TextUtils.isEmpty(name)) {
            return name + "(" + numStr + ")";
        }

        return label + "(" + numStr + ")";
    }

    public int[] getScoreLevels() {
        return scoreLevels;
    }

    public boolean isPic() {
        return isPic;
    }

    public void setPic(boolean pic) {
        isPic = pic;
    }

    public void setScoreLevels(int[] scoreLevels) {
        this.scoreLevels = scoreLevels;
    }
}
