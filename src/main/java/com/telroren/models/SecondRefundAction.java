/*
 * Public flags, one per refund operation, each saying whether that operation is offered for the
 * refund; the class holds only data.
 */
package com.telroren.models;

public class SecondRefundAction {
    /**
     * 同意
     */
    public boolean accept;
    /**
     * 拒绝
     */
    public boolean refuse;
    /**
     * 已发货
     */
    public boolean delivery;
    /**
     * 已收货
     */
    public boolean received;
    /**
     * 修改申请
     */
    public boolean modify;
    /**
     * 快递单号
     */
    public boolean express;
    /**
     * 取消申请
     */
    public boolean cancel;
}
