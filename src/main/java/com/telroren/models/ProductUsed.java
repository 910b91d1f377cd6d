/*
 * Collects inspection results for four wear marks and the measured distance item.
 */
package com.telroren.models;

public class ProductUsed {

    // 钢梳痕迹
    public ProductReportResult steel;

    // 击打限位板痕迹
    public ProductReportResult hit;

    // 指板对位点拍打痕迹
    public ProductReportResult knob;

    // 钢梳距离
    public ProductReportResult distance;
}
