/*
 * One district-specific shipping fee entry, keyed by district id, with a display title.
 */
package com.telroren.models;

public class PuExtraProvince {

    //地区id
    public int districtId;

    //地区名
    public String title;

    //指定运费
    public int expressAmt;
}
