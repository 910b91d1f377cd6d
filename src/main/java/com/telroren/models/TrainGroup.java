/*
 * A named group of training entries with an icon id and a valid flag.
 */
package com.telroren.models;

import java.util.ArrayList;

/**
 * 训练分组
 */
public class TrainGroup {
    private int headIconResId;
    private String name;                 //分组名字
    private boolean isValid;             //是否有效
    private ArrayList<TrainChild> memberList;

    public TrainGroup(int headIconResId, String name, boolean isValid) {
        this.headIconResId = headIconResId;
        this.name = name;
        this.isValid = isValid;
        // The member list starts as null and stays null until setMemberList is called, so callers
        // of getMemberList must handle null.
        this.memberList = null;
    }

    public int getHeadIconResId() {
        return headIconResId;
    }

    /**
     * This returns the stored list itself. Changes made through it affect this group.
     */
    public ArrayList<TrainChild> getMemberList() {
        return memberList;
    }

    public String getName() {
        return name;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setHeadIconResId(int headIconResId) {
        this.headIconResId = headIconResId;
    }

    public void setMemberList(ArrayList<TrainChild> memberList) {
        this.memberList = memberList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

}
