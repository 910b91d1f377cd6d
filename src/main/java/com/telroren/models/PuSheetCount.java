/*
 * Holds four sheet counts: local, often used, bought and recycle bin totals.
 */
package com.telroren.models;

public class PuSheetCount {

    /**
     * 本地谱
     */
    public int localTotal;
    /**
     * 常用谱
     */
    public int oftenTotal;
    /**
     * 已购谱
     */
    public int boughtTotal;
    /**
     * 回收站
     */
    public int recycleTotal;
}
