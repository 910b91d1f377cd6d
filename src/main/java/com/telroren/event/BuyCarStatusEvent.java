/*
 * Carries whether score ids were added to or removed from the cart; the id array is stored as
 * passed, not copied.
 */
package com.telroren.event;

/**
 * 曲谱加入（addCar 为 true）或移出购物车
 */
public class BuyCarStatusEvent {
    private final boolean addCar;
    private final int[] puziId;

    public BuyCarStatusEvent(boolean addCar, int[] puziId) {
        this.addCar = addCar;
        this.puziId = puziId;
    }

    public boolean isAddCar() {
        return addCar;
    }

    public int[] getPuziId() {
        return puziId;
    }
}
