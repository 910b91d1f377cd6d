// Stand-in for the guide overlay library (com.app.hubert.guide, NewbieGuide), not served:
// Controller, shows a guide's pages one after another over the activity, once per label.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private final SharedPreferences prefs;
    private GuideLayout currentLayout;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless this label was shown before. */
    public void show() {
        if (isShowing() || builder.guidePages.isEmpty()) return;
        // Fixed at one showing per label in this stub; the library counts against setShowCounts,
        // one by default, and alwaysShow skips the count.
        if (builder.label != null && prefs.getInt(builder.label, 0) >= 1) return;
        if (builder.label != null) {
            prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
        }
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    public boolean isShowing() {
        return currentLayout != null;
    }

    void showPage(int index) {
        ViewGroup decor = builder.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (currentLayout != null) {
            decor.removeView(currentLayout);
        }
        current = index;
        GuidePage page = builder.guidePages.get(index);
        currentLayout = new GuideLayout(builder.activity, page, this);
        decor.addView(currentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentLayout.inflate();
    }

    /** The next page, or the end of the guide after the last. */
    void next() {
        if (current + 1 < builder.guidePages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (currentLayout == null) return;
        if (currentLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        }
        currentLayout = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
