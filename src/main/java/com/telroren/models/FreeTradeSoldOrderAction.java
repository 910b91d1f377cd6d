/*
 * Flags for the operations available on a sold order, plus a cached count of how many are set.
 * moreTwoAction reports whether more than two are on.
 */
package com.telroren.models;

public class FreeTradeSoldOrderAction {
    public boolean cancel;//取消订单
    public boolean remind;//提醒对方
    public boolean delivery;//快递信息
    public boolean express;//上传快递单号
    public boolean delete;//删除订单
    public boolean updatePrice;//修改价格
    public boolean evaluation;//评价
    public boolean evaluationAppend;
    public boolean viewEvaluation;//查看评价
    public boolean viewCash;//查看分成
    public boolean updateExpress;
    public boolean viewRefund;//查看退款

    /**
     * Cached result for moreTwoAction, null until the first call.
     */
    private Integer count;

    public boolean moreTwoAction() {
        // The count is computed only once, so flags changed after the first call are not
        // reflected. evaluationAppend is not among the counted flags.
        if (count != null) {
            return count > 2;
        }
        count = 0;
        if (delete) {
            count++;
        }
        if (cancel) {
            count++;
        }
        if (delivery) {
            count++;
        }
        if (evaluation) {
            count++;
        }
        if (express) {
            count++;
        }
        if (remind) {
            count++;
        }
        if (updateExpress) {
            count++;
        }
        if (updatePrice) {
            count++;
        }
        if (viewCash) {
            count++;
        }
        if (viewEvaluation) {
            count++;
        }
        if (viewRefund) {
            count++;
        }
        return count > 2;
    }
}
