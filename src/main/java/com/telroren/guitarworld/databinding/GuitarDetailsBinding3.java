/*
 * Binds a landscape details screen's views to scroll values, a bought flag, a scroll-info object
 * with its rolling-track list, and two integer offsets. Setters and observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and touches only the views whose inputs changed. Bits 0x1 to 0x40 stand for scrollYValue,
 * scrollMaxValue, scrollInfo, boughtFlag, the rolling-track list, bottomOffset and topOffset; 0x80
 * stands for scrollInfo's showMarkerLine property, and 0x100 for a full refresh. The bought flag
 * gates most outputs: when it is false, both offsets become 0 and the time text, top frame and
 * reentry line get false visibility.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class GuitarDetailsBinding3 extends ActivityDetailsLandscapeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots 7 to 10. These views are passed to super but never updated by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_scroll_view, 7);
        sViewsWithIds.put(R.id.details_container, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.details_bought_control_layout, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mRootView;
    @NonNull
    private final android.view.View mMarkerLineStart;
    @NonNull
    private final android.view.View mMarkerLineEnd;
    @NonNull
    private final android.widget.TextView mTimeText;

    public GuitarDetailsBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 to 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GuitarDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 local observable ids: scrollYValue 0, scrollMaxValue 1, scrollInfo 2,
        // boughtFlag 3 and the rolling-track list 4. The two Integer offsets are plain values with
        // no id.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[3]
                , (com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBoughtControl) bindings[10]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (com.telroren.widgets.LockableNestedScrollView) bindings[7]
                , (com.telroren.guitarworld.music.widgets.ViewReentryTriggerLine) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        this.frameTop.setTag(null);
        this.imageCover.setTag(null);
        this.reentryLine.setTag(null);
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // mMarkerLineStart, mMarkerLineEnd and mTimeText are private to this class, yet
        // executeBindings updates all three.
        this.mMarkerLineStart = (android.view.View) bindings[1];
        this.mMarkerLineStart.setTag(null);
        this.mMarkerLineEnd = (android.view.View) bindings[2];
        this.mMarkerLineEnd.setTag(null);
        this.mTimeText = (android.widget.TextView) bindings[5];
        this.mTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask tested in executeBindings, so setting it alone refreshes
            // every view.
            mDirtyFlags = 0x100L;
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
        // Ids map to setters with other names: bottomViewHeight sets the bottom offset,
        // scrollCountdown the scroll Y value, scrollingStatus the scroll maximum, scrollState the
        // bought flag and topViewHeight the top offset. An unknown id returns false.
        if (BR.bottomViewHeight == variableId) {
            setBottomOffset((java.lang.Integer) variable);
        } else if (BR.scrollCountdown == variableId) {
            setScrollYValue((androidx.databinding.ObservableInt) variable);
        } else if (BR.scrollingStatus == variableId) {
            setScrollMaxValue((androidx.databinding.ObservableInt) variable);
        } else if (BR.scrollInfo == variableId) {
            setScrollInfo((com.telroren.models.GuitarDetailsScrollInfo) variable);
        } else if (BR.scrollState == variableId) {
            setBoughtFlag((androidx.databinding.ObservableBoolean) variable);
        } else if (BR.topViewHeight == variableId) {
            setTopOffset((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomOffset(@Nullable java.lang.Integer BottomOffset) {
        // The offsets are not registered for callbacks, and a null offset unboxes to 0 in
        // executeBindings.
        this.bottomOffset = BottomOffset;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bottomViewHeight);
        super.requestRebind();
    }

    @Override
    public void setScrollYValue(@Nullable androidx.databinding.ObservableInt ScrollYValue) {
        updateRegistration(0, ScrollYValue);
        this.scrollYValue = ScrollYValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scrollCountdown);
        super.requestRebind();
    }

    @Override
    public void setScrollMaxValue(@Nullable androidx.databinding.ObservableInt ScrollMaxValue) {
        updateRegistration(1, ScrollMaxValue);
        this.scrollMaxValue = ScrollMaxValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scrollingStatus);
        super.requestRebind();
    }

    @Override
    public void setScrollInfo(@Nullable com.telroren.models.GuitarDetailsScrollInfo ScrollInfo) {
        // scrollInfo is registered as an observable under id 2, so its property notifications
        // reach onChangeScrollInfo.
        updateRegistration(2, ScrollInfo);
        this.scrollInfo = ScrollInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scrollInfo);
        super.requestRebind();
    }

    @Override
    public void setBoughtFlag(@Nullable androidx.databinding.ObservableBoolean BoughtFlag) {
        // boughtFlag's bit 0x8 sits in four masks (0x128, 0x148, 0x109 and 0x19c), so a change to
        // it alone refreshes both offsets, the time-text visibility and the reentry line; 0x18c
        // adds the top frame.
        updateRegistration(3, BoughtFlag);
        this.boughtFlag = BoughtFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scrollState);
        super.requestRebind();
    }

    @Override
    public void setTopOffset(@Nullable java.lang.Integer TopOffset) {
        this.topOffset = TopOffset;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.topViewHeight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScrollYValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeScrollMaxValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeScrollInfo((com.telroren.models.GuitarDetailsScrollInfo) object, fieldId);
            case 3:
                return onChangeBoughtFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                // Id 4 is the rolling-track list, which is registered from executeBindings rather
                // than from a setter.
                return onChangeScrollInfoRollingTracks((androidx.databinding.ObservableList<com.telroren.models.GuitarDetailsRollingTrack>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScrollYValue(androidx.databinding.ObservableInt ScrollYValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScrollMaxValue(androidx.databinding.ObservableInt ScrollMaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScrollInfo(com.telroren.models.GuitarDetailsScrollInfo ScrollInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.showMarkerLine) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoughtFlag(androidx.databinding.ObservableBoolean BoughtFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScrollInfoRollingTracks(androidx.databinding.ObservableList<com.telroren.models.GuitarDetailsRollingTrack> ScrollInfoRollingTracks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // The list bit 0x10 appears only in masks 0x1fd and 0x19c, so a list change
                // re-evaluates the reentry line and nothing else.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so changes that arrive during the pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bottomOffset = this.bottomOffset;
        androidx.databinding.ObservableInt scrollYValue = this.scrollYValue;
        androidx.databinding.ObservableInt scrollMaxValue = this.scrollMaxValue;
        androidx.databinding.ObservableList<com.telroren.models.GuitarDetailsRollingTrack> ScrollInfoRollingTracks = null;
        com.telroren.models.GuitarDetailsScrollInfo scrollInfo = this.scrollInfo;
        androidx.databinding.ObservableBoolean boughtFlag = this.boughtFlag;
        java.lang.Integer topOffset = this.topOffset;
        int ScrollYValueGet = 0;
        int ScrollMaxValueGet = 0;
        java.lang.String ScrollYValueString = null;
        boolean ScrollMaxValueGetValueEqualsTwo = false;
        boolean BoughtFlagGet = false;
        boolean ScrollYValueGetPositive = false;
        boolean ScrollInfoGetIsShowMarkerLine = false;
        java.lang.Integer TopOffset = null;
        boolean ScrollInfoRollingTracksIsEmpty = false;
        boolean ScrollInfoRollingTracksNotEmpty = false;
        java.lang.Integer BottomOffset = null;

        // A null scrollYValue reads as 0, giving the text "0".
        if ((dirtyFlags & 0x101L) != 0) {

            if (scrollYValue != null) {
                // read scrollYValue.get()
                ScrollYValueGet = scrollYValue.get();
            }
            // read String.valueOf(scrollYValue.get())
            ScrollYValueString = java.lang.String.valueOf(ScrollYValueGet);
        }
        // imageCover is visible only when scrollMaxValue is exactly 2; a null value reads as 0,
        // which gives false.
        if ((dirtyFlags & 0x102L) != 0) {

            if (scrollMaxValue != null) {
                // read scrollMaxValue.get()
                ScrollMaxValueGet = scrollMaxValue.get();
            }
            // read scrollMaxValue.get() == 2
            ScrollMaxValueGetValueEqualsTwo = (ScrollMaxValueGet) == (2);
        }
        // 0x1fd is every input bit except scrollMaxValue, since every other output depends on the
        // bought flag. A null boughtFlag counts as false.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if (boughtFlag != null) {
                // read boughtFlag.get()
                BoughtFlagGet = boughtFlag.get();
            }
            // Each check records the bought branch for one output group. The true-branch bits
            // 0x4000 and 0x40000 then gate the reads of scrollYValue and scrollInfo below.
            if ((dirtyFlags & 0x128L) != 0) {
                if (BoughtFlagGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (BoughtFlagGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (BoughtFlagGet) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x19cL) != 0) {
                if (BoughtFlagGet) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // scrollYValue is read again because this block can run on a bought-flag change alone
        // (0x8). In that case the 0x101 block above was skipped, and ScrollYValueGet would still
        // be 0.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (scrollYValue != null) {
                // read scrollYValue.get()
                ScrollYValueGet = scrollYValue.get();
            }
            // read scrollYValue.get() > 0
            ScrollYValueGetPositive = (ScrollYValueGet) > (0);
        }
        // showMarkerLine is read only when bought; otherwise it stays false, which hides
        // everything that depends on the marker line.
        if ((dirtyFlags & 0x40000L) != 0) {

            if (scrollInfo != null) {
                // read scrollInfo.isShowMarkerLine()
                ScrollInfoGetIsShowMarkerLine = scrollInfo.isShowMarkerLine();
            }
        }
        // Example: bought with bottomOffset 24 gives 24, not bought gives 0 whatever the offset,
        // and bought with a null offset gives 0 through safeUnbox.
        if ((dirtyFlags & 0x128L) != 0) {
            // read boughtFlag.get() ? bottomOffset : 0
            BottomOffset = BoughtFlagGet ? androidx.databinding.ViewDataBinding.safeUnbox(bottomOffset) : 0;
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // read boughtFlag.get() ? topOffset : 0
            TopOffset = BoughtFlagGet ? androidx.databinding.ViewDataBinding.safeUnbox(topOffset) : 0;
        }
        // Marker shown sets 0x10000, the only path that reads and registers the rolling-track
        // list.
        if ((dirtyFlags & 0x19cL) != 0) {
            if (ScrollInfoGetIsShowMarkerLine) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            if (scrollInfo != null) {
                // read scrollInfo.rollingTracks
                ScrollInfoRollingTracks = scrollInfo.rollingTracks;
            }
            // Registers the list under id 4 so its changes come back through onFieldChange case 4.
            // This runs only while the marker line is shown and the user has bought.
            updateRegistration(4, ScrollInfoRollingTracks);

            // A null list leaves isEmpty false, so the not-empty flag comes out true.
            if (ScrollInfoRollingTracks != null) {
                // read scrollInfo.rollingTracks.isEmpty()
                ScrollInfoRollingTracksIsEmpty = ScrollInfoRollingTracks.isEmpty();
            }
            // read !scrollInfo.rollingTracks.isEmpty()
            ScrollInfoRollingTracksNotEmpty = !ScrollInfoRollingTracksIsEmpty;
        }

        // frameTop follows bought and showMarkerLine together; its mask 0x18c leaves out the list
        // bit 0x10 because frameTop does not read the list.
        if ((dirtyFlags & 0x18cL) != 0) {
            ViewUtils.setVisible(this.frameTop, ScrollInfoGetIsShowMarkerLine);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            ViewUtils.setVisible(this.imageCover, ScrollMaxValueGetValueEqualsTwo);
        }
        // Trace: bought, marker shown and a list of two tracks gives visible. With the marker
        // hidden it is not visible, even with tracks.
        if ((dirtyFlags & 0x19cL) != 0) {
            // the reentry line needs the marker line and at least one rolling track
            ScrollInfoRollingTracksNotEmpty = ScrollInfoGetIsShowMarkerLine ? ScrollInfoRollingTracksNotEmpty : false;
            ViewUtils.setVisible(this.reentryLine, ScrollInfoRollingTracksNotEmpty);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The start marker gets the top offset and the end marker the bottom offset, each
            // already 0 when not bought.
            ViewUtils.setOffset(this.mMarkerLineStart, TopOffset);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            ViewUtils.setOffset(this.mMarkerLineEnd, BottomOffset);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeText, ScrollYValueString);
        }
        // Example: scrollYValue 5 while bought shows "5" with visibility true. Not bought, the
        // text is still set to "5", but the visibility is false.
        if ((dirtyFlags & 0x109L) != 0) {
            ViewUtils.setVisible(this.mTimeText, ScrollYValueGetPositive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
