/*
 * Joins refresh and load-more callbacks with state-change callbacks and adds header and footer
 * hooks for pull, release, animation start and finish; none of the eight added methods has a
 * default body.
 */
package refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

// 组合OnRefreshLoadMoreListener和RefreshStateListener，并添加Header与Footer相关的监听事件
public interface MultiPurposeListener extends OnRefreshLoadMoreListener, RefreshStateListener {
    void onHeaderPulling(RefreshHeader header, int offset, int extendHeight);
    void onFooterPulling(RefreshFooter footer, int offset, int extendHeight);
    void onFooterReleased(RefreshFooter footer, boolean isDragging);
    void onHeaderReleased(RefreshHeader header, boolean isDragging);
    void onFooterStartAnimator(RefreshFooter footer, int offset, int extendHeight);
    void onHeaderStartAnimator(RefreshHeader header, int offset, int extendHeight);
    /**
     * Only the finish hooks take a success flag, a float delay and a fixed height besides offset
     * and extended height.
     */
    void onFooterFinish(RefreshFooter footer, boolean isSuccess, float delayed, int offset, int fixHeight, int extendHeight);
    void onHeaderFinish(RefreshHeader header, boolean isSuccess, float delayed, int offset, int fixHeight, int extendHeight);
}
