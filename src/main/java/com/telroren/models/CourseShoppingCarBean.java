/*
 * Pairs a user id with a list of course ids; the no-arg constructor leaves both unset.
 */
package com.telroren.models;

import java.util.List;

public class CourseShoppingCarBean {
    public int uid;
    public List<Integer> courseIdList;

    public CourseShoppingCarBean(int uid, List<Integer> courseIdList) {
        this.uid = uid;
        this.courseIdList = courseIdList;
    }

    public CourseShoppingCarBean() {
    }
}
