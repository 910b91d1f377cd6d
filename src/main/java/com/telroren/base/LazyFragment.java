/*
 * Adds lazy loading and visibility callbacks to VmFragment for hosts that call setUserVisibleHint.
 * onLazyLoad runs on the first moment the fragment is both user-visible and past
 * onActivityCreated, whichever comes last, and not again until onDestroy resets the flags.
 * onVisible and onInvisible get false for hint changes and true for resume and pause; the paused
 * flag makes onResume re-announce only visibility that onPause took away.
 */
package com.telroren.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class LazyFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends VmFragment<VM, DB> {
    protected boolean visible;
    protected boolean activityCreated = false;
    protected boolean lazyLoaded = false;

    private boolean paused = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        // setUserVisibleHint may arrive before the activity is created. In that case the first
        // load and onVisible are deferred to here.
        if (getUserVisibleHint() && !lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
        if (getUserVisibleHint() && !visible) {
            visible = true;
            onVisible(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityCreated = false;
        // Reset so the next onActivityCreated with a visible hint calls onLazyLoad again.
        lazyLoaded = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible fragment reports pausing; paused tells onResume to report it visible
        // again.
        if (visible && !paused) {
            visible = false;
            paused = true;
            onInvisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!visible && paused) {
            visible = true;
            paused = false;
            onVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Before onActivityCreated nothing fires here; onActivityCreated replays the hint
            // later.
            if (activityCreated && !lazyLoaded) {
                lazyLoaded = true;
                onLazyLoad();
            }
            if (activityCreated) {
                visible = true;
                onVisible(false);
            }
        } else {
            if (activityCreated) {
                visible = false;
                onInvisible(false);
            }
        }
    }

    public abstract void onVisible(boolean isResume);

    public abstract void onInvisible(boolean isPause);

    public abstract void onLazyLoad();
}
