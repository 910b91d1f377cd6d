package refresh.listener;

import m5.c_2;
import m5.d_2;

// 组合HeaderEventListener和RefreshStateListener，并添加Header与Footer相关的监听事件
public interface MultiPurposeListener extends HeaderEventListener, RefreshStateListener {
    /**
     * Each header callback has a footer twin with identical arguments. An implementer must supply
     * all eight as well as the inherited methods.
     */
    void onHeaderPulling(c_2 header, int offset, int extendHeight);
    void onFooterPulling(d_2 footer, int offset, int extendHeight);
    void onFooterReleased(d_2 footer, boolean isDragging);
    void onHeaderReleased(c_2 header, boolean isDragging);
    void onFooterStartAnimator(d_2 footer, int offset, int extendHeight);
    void onHeaderStartAnimator(c_2 header, int offset, int extendHeight);
    void onFooterFinish(d_2 footer, boolean isSuccess, float delayed, int offset, int fixHeight, int extendHeight);
    void onHeaderFinish(c_2 header, boolean isSuccess, float delayed, int offset, int fixHeight, int extendHeight);
}
