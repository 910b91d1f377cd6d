/*
 * Collects one inspection result per exterior part of an instrument, from panel and head to string
 * heights, silk print and case; any field may be left null.
 */
package com.telroren.models;

public class ProductAppearance {

    // 面板
    public ProductReportResult panel;

    // 琴头
    public ProductReportResult head;

    // 侧板
    public ProductReportResult backside;

    // 琴脖
    public ProductReportResult neck;

    // 指板
    public ProductReportResult fingerboard;

    // 琴镇
    public ProductReportResult bridge;

    // 调音栓
    public ProductReportResult knob;

    // 漆面
    public ProductReportResult paint;

    // 上弦距
    public ProductReportResult upString;

    // 下弦距
    public ProductReportResult downString;

    // 丝印
    public ProductReportResult silk;

    // 琴包
    public ProductReportResult wrap;
}
