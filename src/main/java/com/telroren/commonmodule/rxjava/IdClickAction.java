/*
 * A click callback that receives the clicked view's id at click time.
 */
package com.telroren.commonmodule.rxjava;

/**
 * 带被点击 View id 的点击回调
 */
public interface IdClickAction {
    void onClick(int id);
}
