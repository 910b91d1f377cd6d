/*
 * Singleton registered as lifecycle callbacks. Activities are appended on creation and removed on
 * destruction, or earlier when finished through this class, so the list keeps creation order.
 * startedCount follows start and stop events and tells whether any activity is visible.
 */
package com.telroren.commonmodule.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：按创建顺序记录存活的 Activity，并统计处于前台的数量。
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();
    private int startedCount;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * 栈顶（最后创建且未销毁）的 Activity，栈空时为 null。
     */
    public Activity getTopActivity() {
        // The last created activity still in the list; it is the one on screen only when
        // activities are shown in creation order.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed at once rather than on destroy, so getTopActivity stops returning it
            // immediately; the later onActivityDestroyed removal finds nothing to remove.
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishTopActivity() {
        finishActivity(getTopActivity());
    }

    public void finishAllActivities() {
        // Iterates a copy because finishActivity removes from activities, and removing from the
        // live list would break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
    }

    /**
     * 没有处于 started 状态的 Activity 即为在后台。
     */
    public boolean isAppInBackground() {
        return startedCount <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // E.g. going from A to B: B starts (count 2) before A stops (count 1), so the count never
        // reaches 0 during the switch.
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
