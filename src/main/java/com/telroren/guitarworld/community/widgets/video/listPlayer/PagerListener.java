package com.telroren.guitarworld.community.widgets.video.listPlayer;

import android.view.View;

/**
 * The view uses onPageRelease to stop the outgoing page and onPageIdle to start the settled page.
 */
public interface PagerListener {
    /**
     * 当页面选中的时候调用
     *
     * @param position 当前索引
     * @param isBottom 是否已经划到底部
     * @param view     当前 view
     */
    void onPageSelected(int position, boolean isBottom, View view);

    /**
     * 当页面释放时调用
     *
     * @param isNext   是否是下一个
     * @param position 当前索引
     * @param view     当前View
     */
    void onPageRelease(boolean isNext, int position, View view);

    /**
     * ViewPager状态为停止时调用
     */
    void onPageIdle();
}
