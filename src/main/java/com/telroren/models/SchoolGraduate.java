/*
 * Top level of a nested school list: a graduation category whose provinces each hold their
 * schools.
 */
package com.telroren.models;

import java.util.List;

public class SchoolGraduate {
    /**
     * 毕业情况Id
     */
    public int id;

    /**
     * 毕业情况名称
     */
    public String name;

    /**
     * 省份列表
     */
    public List<SchoolProvince> provs;
}
