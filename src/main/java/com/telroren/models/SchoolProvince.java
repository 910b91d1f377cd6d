/*
 * Middle level of the school list: one province with the schools inside it.
 */
package com.telroren.models;

import java.util.List;

public class SchoolProvince {
    /**
     * 省份Id
     */
    public int id;

    /**
     * 省份名称
     */
    public String name;

    /**
     * 该省份学校列表
     */
    public List<School> univs;
}
