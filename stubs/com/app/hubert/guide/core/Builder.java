// Stand-in for the guide overlay library (com.app.hubert.guide, NewbieGuide), not served:
// Builder, collects a guide's label, pages and listener and builds its Controller.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    String label;
    final List<GuidePage> guidePages = new ArrayList<>();
    OnGuideChangedListener onGuideChangedListener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** The guide shows once per label. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
        this.onGuideChangedListener = listener;
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }

    /**
     * The library throws IllegalArgumentException here when the label is empty; this stub shows an
     * unlabelled guide every time.
     */
    public Controller show() {
        Controller controller = build();
        controller.show();
        return controller;
    }
}
