/*
 * Carries the flags for which buttons an order shows, and moreTwoAction tells whether more than
 * two of them are on.
 */
package com.telroren.models;

public class SecondBuyOrderAction {
    //取消按钮
    public boolean cancel;
    //删除按钮
    public boolean delete;
    //发货按钮
    public boolean delivery;
    //评价按钮
    public boolean evaluation;
    //付款按钮
    public boolean payment;
    //确认收货按钮
    public boolean received;
    //退款按钮
    public boolean refund;
    //提醒发货按钮
    public boolean remind;
    //追加评价按钮
    public boolean evaluationAppend;
    //查看评价按钮
    public boolean viewEvaluation;
    //查看退款按钮
    public boolean viewRefund;

    /**
     * Null until the first moreTwoAction call; after that the cached count is reused, and later
     * flag changes are not seen.
     */
    private Integer count;
    public boolean moreTwoAction(){
        if (this.count != null){
            return count > 2;
        }
        // Counts ten flags, and evaluationAppend is not among them. Example: payment, cancel and
        // remind give 3, so the result is true.
        count = 0;
        if (this.cancel) {
            count++;
        }
        if (this.delete) {
            count++;
        }
        if (this.delivery) {
            count++;
        }
        if (this.evaluation) {
            count++;
        }
        if (this.payment) {
            count++;
        }
        if (this.received) {
            count++;
        }
        if (this.refund) {
            count++;
        }
        if (this.remind) {
            count++;
        }
        if (this.viewEvaluation) {
            count++;
        }
        if (this.viewRefund) {
            count++;
        }

        return count>2;
    }
}
