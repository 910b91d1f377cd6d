/*
 * Binds the bought-guitar detail screen's views to a GuitarDetailBoughtActivity and a
 * GuitarDetailsScrollInfo. It controls the visibility of several panels, three click listeners, a
 * countdown text and the heights of two marker views. Setters and observable callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, reads the activity's observable fields and re-registers each one under its
 * local field id (0-7). It then writes only the views whose mask overlaps the bits it took, and
 * most of those views depend on whether the activity's isScrolling is true.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.GuitarDetailBoughtActivity;
import com.telroren.guitarworld.music.widgets.ViewGuitarDetailsBoughtControl;
import com.telroren.guitarworld.music.widgets.ViewReentryLineSetting;
import com.telroren.guitarworld.music.widgets.ViewReentryTriggerLine;
import com.telroren.guitarworld.music.widgets.ViewTrackInfoSetting;
import com.telroren.models.GuitarDetailsRollingTrack;
import com.telroren.models.GuitarDetailsScrollInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.LockableNestedScrollView;
import com.telroren.widgets.advisory.NewsDetailWebView;

public class GuitarDetailBoughtBinding extends ActivityGuitarDetailBoughtBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id and sit in slots 12-16 of the bindings array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_bought_video_web_view, 12);
        sViewsWithIds.put(R.id.details_scroll_view, 13);
        sViewsWithIds.put(R.id.details_image_container, 14);
        sViewsWithIds.put(R.id.details_bought_control_layout, 15);
        sViewsWithIds.put(R.id.fill_video_container, 16);
    }

    @NonNull
    private final FrameLayout primaryContainer;
    /**
     * Visible exactly while the activity's isVideoPlaying is true.
     */
    @NonNull
    private final FrameLayout secondaryContainer;
    /**
     * Shows countdownSeconds as text, and is visible only while scrolling, not editing a track and
     * with a countdown above zero.
     */
    @NonNull
    private final TextView progressText;
    /**
     * Its height follows activity.startOffset while scrolling and is 0 otherwise.
     */
    @NonNull
    private final View markerLineView;
    /**
     * Its height follows activity.endOffset while scrolling and is 0 otherwise.
     */
    @NonNull
    private final View markerBottomView;
    // Bits 0-7: observed fields, bit 8: activity, bit 9: marker visibility, bit 10: full rebind
    private long dirtyFlags = -1L;

    /**
     * Fills 17 view slots from root, indexes 0 to 16, and hands them to the private constructor.
     */
    public GuitarDetailBoughtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 8 as the local field count, which matches the ids 0-7 used by updateRegistration and
     * onFieldChange.
     */
    private GuitarDetailBoughtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (FrameLayout) bindings[6]
                , (ViewGuitarDetailsBoughtControl) bindings[15]
                , (NewsDetailWebView) bindings[12]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[14]
                , (ViewReentryLineSetting) bindings[7]
                , (LockableNestedScrollView) bindings[13]
                , (ViewTrackInfoSetting) bindings[9]
                , (ViewReentryTriggerLine) bindings[8]
                , (FrameLayout) bindings[16]
        );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.controlFrame.setTag(null);
        this.detailsBoughtControlLayout.setTag(null);
        this.detailsContainer.setTag(null);
        this.detailsGuitarScrollReplay.setTag(null);
        this.reentryLineSetting.setTag(null);
        this.trackInfoSetting.setTag(null);
        this.reentryTriggerLine.setTag(null);
        this.primaryContainer = (FrameLayout) bindings[0];
        this.primaryContainer.setTag(null);
        this.secondaryContainer = (FrameLayout) bindings[1];
        this.secondaryContainer.setTag(null);
        this.progressText = (TextView) bindings[10];
        this.progressText.setTag(null);
        this.markerLineView = (View) bindings[4];
        this.markerLineView.setTag(null);
        this.markerBottomView = (View) bindings[5];
        this.markerBottomView.setTag(null);
        // Links root to this binding, and invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses no work, because bit 10 (0x400) is part of every
            // mask executeBindings checks, so every view is rewritten.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit, base or otherwise, is still set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown BR ids leave both variables untouched and return false.
        boolean variableSet = true;
        if (BR.scrollInfo == variableId) {
            setScrollInfo((GuitarDetailsScrollInfo) variable);
        } else if (BR.detailBought == variableId) {
            setActivity((GuitarDetailBoughtActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScrollInfo(@Nullable GuitarDetailsScrollInfo ScrollInfo) {
        // Registering scrollInfo as local field 3 makes its own property changes arrive through
        // onFieldChange with that id.
        updateRegistration(3, ScrollInfo);
        this.scrollInfo = ScrollInfo;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.scrollInfo);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable GuitarDetailBoughtActivity Activity) {
        // The activity object itself is not observed, only its fields are, inside executeBindings.
        // Bit 8 (256) is in every view mask, so a new activity rewrites all views.
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.detailBought);
        super.requestRebind();
    }

    /**
     * Local ids as registered in executeBindings: 0 isEditingTrack, 1 isVideoPlaying, 2
     * scrollInfo.rollingTracks, 3 scrollInfo, 4 trackSettingState, 5 countdownSeconds, 6
     * isScrolling, 7 scrollState. A true result asks for a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHideMarkerChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onRollingTracksChanged((ObservableList) object, fieldId);
            case 3:
                return onScrollInfoChanged((GuitarDetailsScrollInfo) object, fieldId);
            case 4:
                return onStateChanged((ObservableInt) object, fieldId);
            case 5:
                return onCountChanged((ObservableInt) object, fieldId);
            case 6:
                return onOwnedChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onModeChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 5, countdownSeconds, sets bit 5 (32), which reruns the countdown text and the
     * progress visibility. Like every handler here, it ignores any field id other than BR._all.
     */
    private boolean onCountChanged(ObservableInt CountdownSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is the activity's isScrolling. Bit 6 (64) is in almost every mask, since
     * scrolling gates most views.
     */
    private boolean onOwnedChanged(ObservableBoolean IsScrolling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is isEditingTrack and sets bit 0 (1).
     */
    private boolean onHideMarkerChanged(ObservableBoolean State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is trackSettingState. Among the view masks, bit 4 (16) appears only in 0x551,
     * so it affects only reentryLineSetting.
     */
    private boolean onStateChanged(ObservableInt EditingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is scrollState. Bit 7 (128) is only in 0x580, the replay view's visibility
     * mask.
     */
    private boolean onModeChanged(ObservableInt TrackSettingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is isVideoPlaying. Bit 1 (2) only drives secondaryContainer through mask
     * 0x502.
     */
    private boolean onVisibleChanged(ObservableBoolean TriggerLineState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change sets bit 3, while a showMarkerLine change sets bit 9 (512). Both reach
     * the marker-driven masks 0x74d and 0x749, and any other property id is dropped.
     */
    private boolean onScrollInfoChanged(GuitarDetailsScrollInfo scrollInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.showMarkerLine) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (4) for rollingTracks is only in 0x74d, so only the trigger line's visibility reads
     * it.
     */
    private boolean onRollingTracksChanged(ObservableList<GuitarDetailsRollingTrack> rollingTracks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in stages. It reads base values for groups whose bits are set, adds derived bits above
     * 0x400 that record which branch each condition took, then reads only the fields those
     * branches need and writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means that a change arriving while views
            // are written sets fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copying to locals lets one pass use a single activity and scrollInfo.
        GuitarDetailsScrollInfo scrollInfo = this.scrollInfo;
        GuitarDetailBoughtActivity activity = this.activity;
        boolean videoPlaying;
        IdClickAction clickAction;
        int countdownSeconds;
        boolean scrollStateIsTwo;
        boolean scrolling;
        String countdownText;
        ObservableInt countdownObservable;
        // 0x7ff covers bits 0-10. If none is set, every value keeps its default of null, 0 or
        // false.
        if ((0x7ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x502L) != 0L) {
                ObservableBoolean isVideoPlaying;
                if (activity != null) {
                    isVideoPlaying = activity.isVideoPlaying;
                } else {
                    isVideoPlaying = null;
                }
                // Registering again on each pass moves the listener for local id 1 to whatever
                // isVideoPlaying object the current activity holds.
                updateRegistration(1, isVideoPlaying);
                if (isVideoPlaying != null) {
                    videoPlaying = isVideoPlaying.get();
                } else {
                    videoPlaying = false;
                }
            } else {
                videoPlaying = false;
            }
            if ((dirtyFlags & 0x500L) != 0L && activity != null) {
                clickAction = activity.clickAction;
            } else {
                clickAction = null;
            }
            // For example, countdownSeconds 5 gives the text "5", and with no activity the value
            // is 0 and the text is "0".
            if ((dirtyFlags & 0x520L) != 0L) {
                if (activity != null) {
                    countdownObservable = activity.countdownSeconds;
                } else {
                    countdownObservable = null;
                }
                updateRegistration(5, countdownObservable);
                if (countdownObservable != null) {
                    countdownSeconds = countdownObservable.get();
                } else {
                    countdownSeconds = 0;
                }
                countdownText = String.valueOf(countdownSeconds);
            } else {
                countdownObservable = null;
                countdownText = null;
                countdownSeconds = 0;
            }
            // 0x77d is every bit from 0 to 10 except 1 and 7, the two groups that do not depend on
            // isScrolling.
            if ((dirtyFlags & 0x77dL) != 0L) {
                ObservableBoolean isScrolling;
                if (activity != null) {
                    isScrolling = activity.isScrolling;
                } else {
                    isScrolling = null;
                }
                updateRegistration(6, isScrolling);
                if (isScrolling != null) {
                    scrolling = isScrolling.get();
                } else {
                    scrolling = false;
                }
                if ((dirtyFlags & 0x540L) != 0L) {
                    // Scrolling adds 0x1000 and 0x400000 (4198400), which later let startOffset
                    // and endOffset be read. Otherwise it adds 0x800 and 0x200000 (2099200), which
                    // nothing reads, so both offsets stay 0.
                    dirtyFlags |= scrolling ? 4198400L : 2099200L;
                }
                // 0x4000 later lets scrollInfo.isShowMarkerLine be read, and 0x2000 is its
                // counterpart when not scrolling.
                if ((dirtyFlags & 0x74dL) != 0L) {
                    if (scrolling) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // For the line-setting group, scrolling adds 0x4000000, which lets isEditingTrack
                // be read below.
                if ((dirtyFlags & 0x551L) != 0L) {
                    dirtyFlags |= scrolling ? 67108864L : 33554432L;
                }
                // For the countdown group, scrolling adds 0x10000000, which lets notEditing be
                // computed.
                if ((dirtyFlags & 0x561L) != 0L) {
                    if (scrolling) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                scrolling = false;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                ObservableInt scrollState;
                if (activity != null) {
                    scrollState = activity.scrollState;
                } else {
                    scrollState = null;
                }
                updateRegistration(7, scrollState);
                // The replay view shows only when scrollState is exactly 2, and a missing activity
                // or field counts as 0.
                scrollStateIsTwo = (scrollState != null ? scrollState.get() : 0) == 2;
            } else {
                scrollStateIsTwo = false;
            }
        } else {
            countdownObservable = null;
            countdownText = null;
            clickAction = null;
            videoPlaying = false;
            scrollStateIsTwo = false;
            scrolling = false;
            countdownSeconds = 0;
        }
        ObservableBoolean isEditingTrack;
        boolean notEditing;
        boolean editingTrack;
        // 0x14000000 joins the two scrolling branches above, so isEditingTrack is read here only
        // while scrolling.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            if (activity != null) {
                isEditingTrack = activity.isEditingTrack;
            } else {
                isEditingTrack = null;
            }
            updateRegistration(0, isEditingTrack);
            if (isEditingTrack != null) {
                editingTrack = isEditingTrack.get();
            } else {
                editingTrack = false;
            }
            if ((0x10000000L & dirtyFlags) != 0L) {
                notEditing = !editingTrack;
            } else {
                notEditing = false;
            }
        } else {
            isEditingTrack = null;
            editingTrack = false;
            notEditing = false;
        }
        int startOffset = (0x1000L & dirtyFlags) != 0L && activity != null ? activity.startOffset : 0;
        int endOffset = (dirtyFlags & 0x400000L) != 0L && activity != null ? activity.endOffset : 0;
        boolean showMarkerLine;
        // The marker line can count as shown only while scrolling and with a non-null scrollInfo.
        if ((dirtyFlags & 0x4000L) != 0L && scrollInfo != null) {
            showMarkerLine = scrollInfo.isShowMarkerLine();
        } else {
            showMarkerLine = false;
        }
        // Both marker heights equal the activity offsets while scrolling and 0 otherwise. For
        // example, scrolling with startOffset 40 gives markerLineView a height of 40; once
        // scrolling stops, the height becomes 0.
        if ((dirtyFlags & 0x540L) != 0L) {
            if (!scrolling) {
                startOffset = 0;
            }
            if (!scrolling) {
                endOffset = 0;
            }
        } else {
            startOffset = 0;
            endOffset = 0;
        }
        if ((dirtyFlags & 0x74dL) != 0L) {
            if (!scrolling) {
                showMarkerLine = false;
            }
            // 0x8000 means the marker is hidden, and it later forces an isEditingTrack read for
            // controlFrame even when not scrolling.
            if ((dirtyFlags & 0x749L) != 0L) {
                if (showMarkerLine) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // 0x40000000 means the marker is shown, and it later allows rollingTracks to be read.
            if ((dirtyFlags & 0x74dL) != 0L) {
                if (showMarkerLine) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            showMarkerLine = false;
        }
        long lineSettingFlags = dirtyFlags & 0x551L;
        boolean scrollingAndEditing;
        // scrollingAndEditing sets trackInfoSetting's visibility directly, and through 0x100000 it
        // makes trackSettingState worth reading.
        if (lineSettingFlags != 0L) {
            if (scrolling) {
                scrollingAndEditing = editingTrack;
            } else {
                scrollingAndEditing = false;
            }
            if (lineSettingFlags != 0L) {
                if (scrollingAndEditing) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            scrollingAndEditing = false;
        }
        long countdownFlags = dirtyFlags & 0x561L;
        // The countdown matters only while scrolling and not editing. In that case 0x40000 lets
        // countdownSeconds be compared with 0.
        if (countdownFlags != 0L) {
            if (!scrolling) {
                notEditing = false;
            }
            if (countdownFlags != 0L) {
                if (notEditing) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            notEditing = false;
        }
        // When the marker is hidden, controlFrame is visible exactly when a track is being edited,
        // so the flag is read here.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (activity != null) {
                isEditingTrack = activity.isEditingTrack;
            }
            updateRegistration(0, isEditingTrack);
            if (isEditingTrack != null) {
                editingTrack = isEditingTrack.get();
            }
        }
        boolean hasRollingTracks;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            ObservableList<GuitarDetailsRollingTrack> rollingTracks;
            if (scrollInfo != null) {
                rollingTracks = scrollInfo.rollingTracks;
            } else {
                rollingTracks = null;
            }
            updateRegistration(2, rollingTracks);
            // True for a non-empty list.
            hasRollingTracks = !(rollingTracks != null ? rollingTracks.isEmpty() : false);
        } else {
            hasRollingTracks = false;
        }
        boolean trackStateIsZero;
        if ((dirtyFlags & 0x100000L) != 0L) {
            ObservableInt trackSettingState;
            if (activity != null) {
                trackSettingState = activity.trackSettingState;
            } else {
                trackSettingState = null;
            }
            updateRegistration(4, trackSettingState);
            // For example, trackSettingState 0 or no activity gives true, so reentryLineSetting
            // shows while scrolling and editing, and any other value hides it.
            if ((trackSettingState != null ? trackSettingState.get() : 0) == 0) {
                trackStateIsZero = true;
            } else {
                trackStateIsZero = false;
            }
        } else {
            trackStateIsZero = false;
        }
        boolean countdownPositive;
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (activity != null) {
                countdownObservable = activity.countdownSeconds;
            }
            updateRegistration(5, countdownObservable);
            // Falls back to the countdownSeconds read in the first stage when no observable is at
            // hand.
            if ((countdownObservable != null ? countdownObservable.get() : countdownSeconds) > 0) {
                countdownPositive = true;
            } else {
                countdownPositive = false;
            }
        } else {
            countdownPositive = false;
        }
        // Example: when not scrolling but editing, showMarkerLine is false and 0x8000 is set, so
        // editingTrack is read as true and controlFrame shows.
        boolean controlFrameVisible = (dirtyFlags & 0x749L) != 0L ? showMarkerLine ? true : editingTrack : false;
        // The progress text shows only when the countdown group is dirty, the view is scrolling,
        // no track is being edited and the countdown is above 0.
        if ((dirtyFlags & 0x561L) == 0L || !notEditing) {
            countdownPositive = false;
        }
        // Equivalent to scrolling and editing and trackSettingState equal to 0.
        boolean lineSettingVisible = (dirtyFlags & 0x551L) != 0L ? !scrollingAndEditing ? false : trackStateIsZero : false;
        long rollingFlags = dirtyFlags & 0x74dL;
        if (rollingFlags != 0L) {
            // Rolling tracks count only while the marker line is shown. Without them, 0x800000
            // triggers an isEditingTrack read for the trigger line.
            if (!showMarkerLine) {
                hasRollingTracks = false;
            }
            if (rollingFlags != 0L) {
                if (hasRollingTracks) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            hasRollingTracks = false;
        }
        boolean triggerLineVisible;
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (activity != null) {
                isEditingTrack = activity.isEditingTrack;
            }
            triggerLineVisible = false;
            updateRegistration(0, isEditingTrack);
            if (isEditingTrack != null) {
                editingTrack = isEditingTrack.get();
            }
        } else {
            triggerLineVisible = false;
        }
        long triggerLineFlags = dirtyFlags & 0x74dL;
        if (triggerLineFlags != 0L) {
            // The trigger line shows when rolling tracks exist under a shown marker, or while a
            // track is being edited.
            triggerLineVisible = hasRollingTracks ? true : editingTrack;
        }
        // Each view is written only when its mask overlaps the flags, including derived bits, so
        // unrelated changes leave it alone.
        if ((dirtyFlags & 0x749L) != 0L) {
            ViewUtils.setVisible(this.controlFrame, controlFrameVisible);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            ViewBindingAdapters.setClickListener(this.detailsBoughtControlLayout, clickAction);
            ViewBindingAdapters.setClickListener(this.detailsContainer, clickAction);
            ViewBindingAdapters.setClickListener(this.detailsGuitarScrollReplay, clickAction);
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            ViewUtils.setVisible(this.detailsGuitarScrollReplay, scrollStateIsTwo);
        }
        if ((dirtyFlags & 0x551L) != 0L) {
            ViewUtils.setVisible(this.reentryLineSetting, lineSettingVisible);
        }
        // 0x541 lies inside 0x551, so scrollingAndEditing has always been computed when this runs.
        if ((0x541L & dirtyFlags) != 0L) {
            ViewUtils.setVisible(this.trackInfoSetting, scrollingAndEditing);
        }
        if (triggerLineFlags != 0L) {
            ViewUtils.setVisible(this.reentryTriggerLine, triggerLineVisible);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            ViewUtils.setVisible(this.secondaryContainer, videoPlaying);
        }
        if ((dirtyFlags & 0x520L) != 0L) {
            TextViewBindingAdapter.setText(this.progressText, countdownText);
        }
        if ((dirtyFlags & 0x561L) != 0L) {
            ViewUtils.setVisible(this.progressText, countdownPositive);
        }
        if ((dirtyFlags & 0x540L) != 0L) {
            ViewUtils.setHeight(this.markerLineView, startOffset);
            ViewUtils.setHeight(this.markerBottomView, endOffset);
        }
    }

}
