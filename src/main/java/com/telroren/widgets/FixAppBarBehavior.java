/*
 * Extends the AppBarLayout behavior so that a touch going down, or a new nested scroll starting,
 * cancels the fling the app bar is running itself. The fling runnable and scroller are read from
 * superclass fields through reflection. onNestedPreScroll marks when a non-touch (type 1) scroll
 * is running, and onInterceptTouchEvent copies that mark into blockNestedScroll. While
 * blockNestedScroll is set, nested scroll and pre-scroll calls are not passed to the superclass.
 * onStopNestedScroll clears both flags. The last pre-scroll direction is also recorded, and
 * onNestedFling uses it to set the sign of the fling velocity.
 */
package com.telroren.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * AppBarLayout.Behavior：在新的触摸或嵌套滚动开始时停止AppBar的惯性滚动，
 * 并在非触摸（惯性）滚动期间阻断嵌套滚动
 */
public class FixAppBarBehavior extends AppBarLayout.Behavior {
    private static final int TYPE_NON_TOUCH = 1;//非触摸滚动类型

    //非触摸滚动期间禁止onNestedScroll / onNestedPreScroll
    private boolean blockNestedScroll;

    /**
     * 记录是否处于非触摸（惯性）滚动
     */
    private boolean nonTouchScrolling;

    //最后一次滑动方向
    private boolean isScrollingDown;

    //RecyclerView惯性滚动时首个子视图adapter位置的阈值
    private static final int FLING_CHILD_THRESHOLD = 3;

    /**
     * This is the Context plus AttributeSet constructor that CoordinatorLayout calls when a layout
     * names the behavior in layout_behavior.
     */
    public FixAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * AppBarLayout一个重要的内部成员，
     * 由于AppBarLayout.Behavior && HeaderBehavior.Behavior 可能1/2种情况，需要全面兼容
     *
     * @return flingRunnable
     * @throws NoSuchFieldException 获取失败
     */
    private Field getFlingRunnableField() throws NoSuchFieldException {
        // The first lookup is made two superclasses above the runtime class and the fallback three
        // above, so a subclass of this behavior would shift both levels. If neither name exists,
        // the NoSuchFieldException from the second lookup reaches the caller.
        Field field;
        try {
            //情况1
            field = getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            //情况2
            field = getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }

        return field;
    }

    /**
     * AppBarLayout一个重要的内部成员，
     * 由于AppBarLayout.Behavior && HeaderBehavior.Behavior 可能1/2种情况，需要全面兼容
     *
     * @return scroller
     * @throws NoSuchFieldException 获取失败
     */
    private Field getScrollerField() throws NoSuchFieldException {
        // Uses the same two-level lookup as getFlingRunnableField, here for the OverScroller
        // field.
        Field field;
        try {
            //情况1
            field = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            //情况2
            field = getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }

        return field;
    }

    /**
     * 强制停止AppBarLayout惯性滚动
     */
    private void stopFling(AppBarLayout appBarLayout) {
        // Both fields are looked up before anything is changed, so a failure in either lookup
        // stops nothing and only prints the stack trace. Otherwise the pending fling runnable is
        // removed from the app bar's queue and its field is set to null, then a scroller that is
        // still running is aborted.
        try {
            Field fField = getFlingRunnableField();
            Field sField = getScrollerField();

            fField.setAccessible(true);
            sField.setAccessible(true);

            Runnable mFlingRunnable = (Runnable) fField.get(this);
            OverScroller mScroller = (OverScroller) sField.get(this);

            if (mFlingRunnable != null) {
                appBarLayout.removeCallbacks(mFlingRunnable);
                fField.set(this, null);
            }
            if (mScroller != null && !mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取手势开始，阻断嵌套滚动
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Runs on every intercepted event, not only on down. The first touch event that arrives
        // while a non-touch scroll is marked turns blocking on, and any later event after
        // onStopNestedScroll turns it back off.
        blockNestedScroll = nonTouchScrolling;

        // A finger going down stops the app bar's own fling at once, before the superclass handles
        // the event.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopFling(child);
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull AppBarLayout child,
                                 @NonNull View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {
        // Makes the velocity sign match the last pre-scroll direction. Example: velocityY 1200
        // after an upward drag (isScrollingDown false) becomes -1200. A velocity of 0 is left
        // unchanged.
        if (velocityY > 0 && !isScrollingDown || velocityY < 0 && isScrollingDown) {
            velocityY = velocityY * -1;
        }

        // For a negative fling on a RecyclerView, consumed is recomputed from the first attached
        // child, whatever the caller passed. Adapter position 4 or above gives true, and positions
        // 0 to 3 give false.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);

            consumed = childAdapterPosition > FLING_CHILD_THRESHOLD;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               AppBarLayout child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        // While blocked, the target's scroll amounts never reach the superclass, so the superclass
        // cannot move the app bar with them.
        if (!blockNestedScroll) {
            super.onNestedScroll(coordinatorLayout,
                    child,
                    target,
                    dxConsumed,
                    dyConsumed,
                    dxUnconsumed,
                    dyUnconsumed,
                    type);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed,
                                  int type) {
        // The value 1 matches the nested scroll type for non-touch input. The flag is set before
        // the block check, and only onStopNestedScroll clears it.
        if (type == TYPE_NON_TOUCH) {
            nonTouchScrolling = true;
        }

        if (!blockNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout,
                    child,
                    target,
                    dx,
                    dy,
                    consumed,
                    type);
        }

        // Recorded on every pre-scroll, blocked or not. A dy of 0 counts as not scrolling down.
        isScrollingDown = dy > 0;
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent,
                                       AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Every new nested scroll first stops any fling the app bar is still running.
        stopFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * 重要的手势复位，不然阻断之后就无法滚动了
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                                   AppBarLayout child,
                                   View target,
                                   int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);

        // The flags are reset after every stop, including the stop of the non-touch scroll itself,
        // so the next gesture starts unblocked.
        nonTouchScrolling = false;
        blockNestedScroll = false;
    }
}
