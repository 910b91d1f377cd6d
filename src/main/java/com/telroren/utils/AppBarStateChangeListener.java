/*
 * Classifies each AppBarLayout offset as EXPANDED (offset 0), COLLAPSED (scrolled at least the
 * total scroll range) or IDLE in between. It calls onStateChanged only when the class changes.
 */
package com.telroren.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开 / 折叠状态变化监听：只在状态改变时回调
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so the first callback fires only for EXPANDED or COLLAPSED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
