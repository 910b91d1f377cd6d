/*
 * A singleton flag: once closeCouponTip is called, isCouponTipEnabled returns false until the
 * process ends, because the flag is not persisted.
 */
package state;

/**
 * 购买相关的界面状态：课程详情页的优惠券提示条被用户关闭后，本次运行内不再加载和显示
 */
public class PurchaseStateManager {

    private static final PurchaseStateManager instance = new PurchaseStateManager();

    /**
     * Starts as false, so the tip stays enabled until it is closed.
     */
    private boolean couponTipClosed;

    private PurchaseStateManager() {
    }

    public static PurchaseStateManager getInstance() {
        return instance;
    }

    public boolean isCouponTipEnabled() {
        return !couponTipClosed;
    }

    public void closeCouponTip() {
        couponTipClosed = true;
    }
}
