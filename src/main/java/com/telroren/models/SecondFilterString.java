/*
 * Filter label with a selection flag. The label is fixed at construction, while check is public
 * and can be flipped directly or through setCheck.
 */
package com.telroren.models;

/**
 * 筛选标签及其选中状态
 */
public class SecondFilterString {
    private final String label;
    public boolean check;

    public SecondFilterString(String label, boolean check) {
        this.label = label;
        this.check = check;
    }

    public String getLabel() {
        return label;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
