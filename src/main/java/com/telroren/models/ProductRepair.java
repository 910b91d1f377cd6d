/*
 * Collects one inspection result per repair or damage check, such as repainting, neck or head
 * breaks, and cracks at the sound beam, sound hole or bridge.
 */
package com.telroren.models;

public class ProductRepair {

    // 修补过
    public ProductReportResult noOrigin;

    // 补漆
    public ProductReportResult paint;

    // 较贴
    public ProductReportResult wrap;

    // 琴头断裂
    public ProductReportResult head;

    // 琴颈断裂
    public ProductReportResult neck;

    // 琴颈接合
    public ProductReportResult nectJoin;

    // 音梁开裂
    public ProductReportResult soundBeam;

    // 音孔开裂
    public ProductReportResult soundHole;

    // 琴桥开裂
    public ProductReportResult bridge;
}
