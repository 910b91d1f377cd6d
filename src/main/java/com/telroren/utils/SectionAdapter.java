/*
 * Positions passed to these methods count data rows only; the decoration subtracts getHeaderCount
 * from adapter positions first.
 */
package com.telroren.utils;

/**
 * 按首字母分组的列表：供 {@link SectionHeaderDecoration} 画分组标题
 */
public interface SectionAdapter {
    /**
     * 没有数据时不画标题
     */
    boolean isSectionHidden();

    /**
     * 首字母为 title 的第一项的位置，没有时为 -1
     */
    int indexOfTitle(String title);

    /**
     * 第 position 项（不含头部）的分组标题
     */
    String getSectionTitle(int position);

    /**
     * Number of leading rows that come before the first data row and belong to no section.
     */
    int getHeaderCount();

    /**
     * position 之后下一组开始的位置，没有时为 -1
     */
    int getSectionStart(int position);
}
