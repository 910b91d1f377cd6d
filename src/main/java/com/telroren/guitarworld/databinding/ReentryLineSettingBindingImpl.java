/*
 * Draws one reentry line row from a GuitarDetailsRollingTrack and a ViewReentryLineSetting. The
 * track index picks the end-line and start-line texts, and the setting supplies colors, drawables,
 * a height and a visibility flag. The two setters only mark bits 0x8 and 0x10. The setting's three
 * observables (atBoundary, distance and removable) are registered inside executeBindings, each in
 * its own slot, so later changes to them mark 0x1, 0x2 and 0x4. executeBindings takes and clears
 * the bits, works out the index and whether it is the first pass, and then reads only the setting
 * values whose masks are hit before writing the views.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewReentryLineSetting;
import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.utils.ViewUtils;

public class ReentryLineSettingBindingImpl extends ViewReentrySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The start-line and end-line layouts are located by id and placed at bindings slots 7 and
        // 8.
        sViewsWithIds.put(R.id.reentry_line_start, 7);
        sViewsWithIds.put(R.id.reentry_line_end, 8);
    }

    /**
     * Bits: 0x1 atBoundary, 0x2 distance, 0x4 removable, 0x8 track, 0x10 setting, 0x20 full
     * refresh. Higher bits are set only on executeBindings' local copy, and every access shown
     * holds the lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View lineLeftBar;
    @NonNull
    private final View lineRightBarTop;
    @NonNull
    private final View lineRightBarBottom;

    public ReentryLineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReentryLineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are numbered as in onFieldChange and are filled by the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3, (android.widget.FrameLayout) bindings[5], (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[0]
        );
        lineLeftBar = (android.view.View) bindings[1];
        lineLeftBar.setTag(null);
        lineRightBarTop = (android.view.View) bindings[2];
        lineRightBarTop.setTag(null);
        lineRightBarBottom = (android.view.View) bindings[3];
        lineRightBarBottom.setTag(null);
        frame.setTag(null);
        titleView.setTag(null);
        footerView.setTag(null);
        container.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only 0x20 set, a bit that every field mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.settingTrack == variableId) {
            setRollingTrack((com.telroren.models.GuitarDetailsRollingTrack) variable);
        } else if (BR.reentrySetting == variableId) {
            setLineSetting((ViewReentryLineSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRollingTrack(@Nullable com.telroren.models.GuitarDetailsRollingTrack RollingTrack) {
        // The track is not registered as an observable. A later change to its index reaches the
        // views only on a pass whose bits read it again.
        this.mRollingTrack = RollingTrack;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.settingTrack);
        super.requestRebind();
    }

    @Override
    public void setLineSetting(@Nullable ViewReentryLineSetting lineSetting) {
        // 0x10 appears in the 0x39, 0x32 and 0x34 masks, so a new setting makes executeBindings
        // move all three observable registrations to the new setting's fields.
        this.mLineSetting = lineSetting;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.reentrySetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 correspond to atBoundary, distance and removable, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeLineEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLineIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeLineFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLineEnabled(androidx.databinding.ObservableBoolean LineEnabled, int fieldId) {
        // Only BR._all, the id an observable field reports when set, counts as a change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLineIndex(androidx.databinding.ObservableInt LineIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLineFlag(androidx.databinding.ObservableBoolean LineFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes made during the pass mark
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GuitarDetailsRollingTrack rollingTrack = mRollingTrack;
        ViewReentryLineSetting lineSetting = mLineSetting;
        int rollingTrackIndex = 0;
        String rollingTrackIndexDesc = null;
        String rollingTrackEndLine = null;
        boolean rollingTrackIsFirst = false;

        // Without a track the index stays 0. The title then reads 第0遍终点线, and the index is not
        // treated as first.
        if ((dirtyFlags & 0x38L) != 0) {
            if (rollingTrack != null) {
                // read rollingTrack.index
                rollingTrackIndex = rollingTrack.index;
            }
            // With index 3 the title becomes 第3遍终点线, and the prefix 第3 is kept for building the
            // start-line text below.
            if ((dirtyFlags & 0x28L) != 0) {
                // read "第" + (rollingTrackIndex)
                rollingTrackIndexDesc = "第" + (rollingTrackIndex);
                // read ("第" + (rollingTrackIndex)) + ("遍终点线")
                rollingTrackEndLine = (rollingTrackIndexDesc) + ("遍终点线");
            }
            // read (rollingTrackIndex) == (1)
            rollingTrackIsFirst = (rollingTrackIndex) == (1);
            // 0x80 and 0x40 record the first-pass choice for the texts, and 0x40 later triggers
            // building the ordinary start-line text.
            if ((dirtyFlags & 0x28L) != 0) {
                if (rollingTrackIsFirst) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // 0x800 and 0x400 record the same choice for the footer background, and 0x800
                // requests the enable-shape drawable.
                if (rollingTrackIsFirst) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        Drawable lineSettingSettedIndicatorDrawable = null;
        int lineSettingStartLineIndicatorColor = 0;
        int lineSettingLineColor = 0;
        boolean isLineEnabled = false;
        int lineSettingLineIndex = 0;
        boolean lineSettingLineFlag = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Without a setting, both drawables stay null and both colors stay 0, so the line bars
            // receive ColorDrawables of color 0.
            if ((dirtyFlags & 0x38L) != 0 && lineSetting != null) {
                lineSettingSettedIndicatorDrawable = lineSetting.createLineDrawable(rollingTrackIndex);
                lineSettingStartLineIndicatorColor = lineSetting.getLineColorValue(rollingTrackIndex);
                lineSettingLineColor = lineSetting.getLineColor(rollingTrackIndex);
            }
            // The mask includes the track bit because the frame background chosen from this flag
            // also depends on the index.
            if ((dirtyFlags & 0x39L) != 0) {
                ObservableBoolean lineSettingLineEnabled = null;
                if (lineSetting != null) {
                    lineSettingLineEnabled = lineSetting.atBoundary;
                }
                // Registering here, with null when there is no setting, detaches slot 0 from any
                // previous setting's atBoundary. A true value marks 0x200 and a false value marks
                // 0x100.
                updateRegistration(0, lineSettingLineEnabled);
                if (lineSettingLineEnabled != null) {
                    // read lineSetting.atBoundary.get()
                    isLineEnabled = lineSettingLineEnabled.get();
                }
                if (isLineEnabled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt lineSettingLineIndexField = null;
                if (lineSetting != null) {
                    lineSettingLineIndexField = lineSetting.distance;
                }
                // As with slot 0, this moves slot 1 to the current setting's distance field, or
                // detaches it when there is no setting.
                updateRegistration(1, lineSettingLineIndexField);
                if (lineSettingLineIndexField != null) {
                    // read lineSetting.distance.get()
                    lineSettingLineIndex = lineSettingLineIndexField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean lineSettingLineFlagField = null;
                if (lineSetting != null) {
                    lineSettingLineFlagField = lineSetting.removable;
                }
                // This moves slot 2 to the current setting's removable field, or detaches it when
                // there is no setting.
                updateRegistration(2, lineSettingLineFlagField);
                if (lineSettingLineFlagField != null) {
                    // read lineSetting.removable.get()
                    lineSettingLineFlag = lineSettingLineFlagField.get();
                }
            }
        }

        String str2 = null;
        // Built only on the non-first branch. For index 3 it gives 第3遍起点线.
        if ((dirtyFlags & 0x40L) != 0) {
            // read (rollingTrackIndexDesc) + ("遍起点线")
            str2 = (rollingTrackIndexDesc) + ("遍起点线");
        }
        Drawable lineSettingEnableShapeDrawable = null;
        // 0xa00 combines the two cases that use the enable shape: a first-pass footer (0x800) and
        // an atBoundary frame (0x200).
        if ((dirtyFlags & 0xa00L) != 0) {
            if (lineSetting != null) {
                // read lineSetting.getEnableShapeDrawable()
                lineSettingEnableShapeDrawable = lineSetting.getEnableShapeDrawable();
            }
        }
        Drawable lineSettingLineDrawable = null;
        if ((dirtyFlags & 0x100L) != 0) {
            // The index is read again because a pass started only by an atBoundary change skips
            // the track block above, which would otherwise leave the index at 0.
            if (rollingTrack != null) {
                // read rollingTrack.index
                rollingTrackIndex = rollingTrack.index;
            }
            if (lineSetting != null) {
                // read lineSetting.createSelectedLineDrawable(rollingTrackIndex)
                lineSettingLineDrawable = lineSetting.createSelectedLineDrawable(rollingTrackIndex);
            }
        }
        String str = null;
        // Index 1 yields the fixed text 第1遍起点线固定. Any other index, including 0 for a missing
        // track, uses str2.
        if ((dirtyFlags & 0x28L) != 0) {
            // read rollingTrackIsFirst ? ("第1遍起点线固定") : (str2)
            str = rollingTrackIsFirst ? ("第1遍起点线固定") : (str2);
        }
        Drawable frameBackground = null;
        if ((dirtyFlags & 0x39L) != 0) {
            // When atBoundary is true the frame gets the enable shape; otherwise it gets the
            // selected-line drawable for the index. Either is null when there is no setting.
            frameBackground = isLineEnabled ? lineSettingEnableShapeDrawable : lineSettingLineDrawable;
        }
        Drawable footerBackground = null;
        if ((dirtyFlags & 0x38L) != 0) {
            // The footer gets the enable shape on the first pass and otherwise the same line
            // drawable used for the title background.
            footerBackground = rollingTrackIsFirst ? lineSettingEnableShapeDrawable : lineSettingSettedIndicatorDrawable;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setBackground(this.lineLeftBar, Converters.convertColorToDrawable(lineSettingLineColor));
            ViewBindingAdapter.setBackground(this.lineRightBarTop, Converters.convertColorToDrawable(lineSettingStartLineIndicatorColor));
            ViewBindingAdapter.setBackground(this.lineRightBarBottom, Converters.convertColorToDrawable(lineSettingStartLineIndicatorColor));
            ViewBindingAdapter.setBackground(this.titleView, lineSettingSettedIndicatorDrawable);
            ViewBindingAdapter.setBackground(this.footerView, footerBackground);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ViewBindingAdapter.setBackground(this.frame, frameBackground);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The frame's visibility follows removable, which defaults to false when there is no
            // setting.
            ViewUtils.setVisible(this.frame, lineSettingLineFlag);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, rollingTrackEndLine);
            TextViewBindingAdapter.setText(this.footerView, str);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The container's height comes from distance, or is 0 when there is no setting.
            ViewUtils.setHeight(this.container, lineSettingLineIndex);
        }
    }

}
