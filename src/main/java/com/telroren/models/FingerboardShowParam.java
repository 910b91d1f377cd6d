/*
 * Carries two display flags for the fingerboard question view: whether to show all points and
 * whether to use rising tone. Both default to false.
 */
package com.telroren.models;

/**
 * 指板手势题视图显示参数
 */
public class FingerboardShowParam {
    private boolean showAll;//是否显示全部
    private boolean risingTone;//是否为升调

    public boolean isRisingTone() {
        return risingTone;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setRisingTone(boolean risingTone) {
        this.risingTone = risingTone;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
