/*
 * Reuses every action of CourseActionSheet with a landscape layout stretched to fill the window.
 * The base onCreateView wires the actions first, and the override then makes taps on the root view
 * close the sheet. setUiBeforeShow sizes the window to the full screen.
 */
package com.telroren.guitarworld.music.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.telroren.guitarworld.R;

/**
 * The course share sheet for the full-screen player: the same actions over the whole screen.
 * A tap outside the actions closes it.
 */
public class FullscreenCourseActionSheet extends CourseActionSheet {

    public FullscreenCourseActionSheet(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_report_land;
    }

    @Override
    public View onCreateView() {
        View view = super.onCreateView();
        // Action views handle their own clicks, so only taps on empty space reach this root
        // listener.
        view.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void setUiBeforeShow() {
        Window window = getWindow();
        if (window != null) {
            // Sets the window to full size here because the base setUiBeforeShow leaves the size
            // unchanged.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
