/*
 * Extends LinearLayoutManager so a list can report which item holding a video should be active.
 * When attached to a RecyclerView, it adds a child attach listener and a scroll listener. When
 * scrolling goes idle, it picks a child containing R.id.videoView and reports it through
 * onPageSelected. When a child detaches, it reports onPageRelease with the direction of the last
 * scroll, and when one attaches it reports onPageIdle once the child count reaches preloadCount
 * plus one. scrollDelta is written by the scroll overrides and read on detach, and every report
 * requires a listener set through setOnViewPagerListener.
 */
package com.telroren.guitarworld.community.widgets.video.indexPlayer;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.video.listPlayer.PagerListener;

/**
 * 线性布局管理器（扩展LinearLayoutManager），滑动停止时通知含视频的条目
 */
public class IndexLinerLayoutManager extends LinearLayoutManager {

    private PagerListener listener;
    /**
     * Last dx or dy given to a scroll override; only its sign is read, with zero counted as
     * forward.
     */
    private int scrollDelta;
    /**
     * onPageIdle fires when the child count equals this plus one; for example, with 2 it fires as
     * the third child attaches.
     */
    private int preloadCount;

    private final RecyclerView.OnChildAttachStateChangeListener attachStateListener
        = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override public void onChildViewAttachedToWindow(@NonNull View view) {
            // 已加载完全部视图
            if (listener != null && getChildCount() == preloadCount + 1) {
                listener.onPageIdle();
            }
        }

        @Override public void onChildViewDetachedFromWindow(@NonNull View view) {
            // 向下滑动
            if (scrollDelta >= 0) {
                if (listener != null) {
                    listener.onPageRelease(true, getPosition(view), view);
                }
            } else {
                if (listener != null) {
                    listener.onPageRelease(false, getPosition(view), view);
                }
            }
        }
    };

    public IndexLinerLayoutManager(Context context) {
        super(context);
    }

    /**
     * 是否含有 VideoView 的 View
     *
     * @param view 条目视图
     * @return 是否存在视频
     */
    private boolean hasVideoView(View view) {
        // getChildAt returns null for an index with no child, so a null view counts as having no
        // video.
        if (view == null) {
            return false;
        }
        return view.findViewById(R.id.videoView) != null;
    }

    /**
     * 通知滑动监听的View
     *
     * @param view 视图
     */
    private void notifyPageSelected(View view) {
        if (view == null) {
            return;
        }

        int position = getPosition(view);
        // 有监听时通知，并告知是否处于最后一个
        if (listener != null) {
            // The second argument is true only for the adapter's last item.
            listener.onPageSelected(position, position == getItemCount() - 1, view);
        }
    }

    /**
     * 设置预先加载个数
     *
     * @param count 预先加载个数
     */
    public void setPreloadCount(int count) {
        this.preloadCount = count;
    }

    /**
     * 是否设置监听
     *
     * @return 是否未设置
     */
    public boolean hasNoListener() {
        return this.listener == null;
    }

    @Override public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addOnChildAttachStateChangeListener(attachStateListener);
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    // On idle, it first scans fully visible items from the top for one with a
                    // video. If none is found, it scans all visible items from the bottom up, so
                    // the lowest partly visible video wins.
                    case RecyclerView.SCROLL_STATE_IDLE: // 停止滑动
                        // 获取当前视图管理者
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }

                        // 此刻下第一个完整显示的item的位置
                        int firstCompletelyVisibleItemPosition =
                            ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();

                        // 此刻下第一个显示的item的位置
                        int firstVisibleItemPosition =
                            ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                        // 此刻下最后一个完整显示的item的位置
                        int lastCompletelyVisibleItemPosition =
                            ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();

                        // 此刻下最后一个显示的item的位置
                        int lastVisibleItemPosition =
                            ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                        // -1表示没有找到
                        // 优先完整显示第一个有视频的
                        if (firstCompletelyVisibleItemPosition >= 0 &&
                            lastCompletelyVisibleItemPosition >= 0) {
                            // Runs only when some item is fully visible; both positions are -1
                            // otherwise.
                            for (int i = firstCompletelyVisibleItemPosition; i <= lastCompletelyVisibleItemPosition;
                                 i++) {
                                // The adapter position minus the first visible position gives the
                                // child index; for example, first visible 12 and i = 14 give child
                                // 2.
                                View childAt = layoutManager
                                    .getChildAt(i - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition()); // 第一个滚动位置为0
                                if (hasVideoView(childAt)) {
                                    notifyPageSelected(childAt);
                                    return;
                                }
                            }
                        }

                        // If no visible child holds a video, nothing is reported.
                        for (int i = lastVisibleItemPosition; i >= firstVisibleItemPosition; i--) {
                            View childAt = layoutManager
                                .getChildAt(i - ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
                            if (hasVideoView(childAt)) {
                                notifyPageSelected(childAt);
                                return;
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });
    }

    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException from the base layout is caught and printed, so this
            // layout pass ends without rethrowing.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Both scroll overrides only record the requested delta before delegating, so scrollDelta
        // reflects the most recent scroll step.
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    /**
     * 设置监听
     *
     * @param listener 监听器
     */
    public void setOnViewPagerListener(PagerListener listener) {
        this.listener = listener;
    }
}
