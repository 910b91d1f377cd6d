/*
 * Binds a scroll-setting dialog to two ObservableBooleans and a GuitarDetailsScrollInfo model.
 * Each setter and each observed change ORs a bit into mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears all flags in one step, recomputes only
 * the values whose masks match, and writes them to the views. The model's rollingTracks list is
 * not set directly. Instead it is re-registered as local field 3 on each pass that touches it, so
 * list changes arrive through onFieldChange like the other three observed fields.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class GuitarScrollSettingBinding extends GuitarDetailsScrollDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to their slot in the bindings array. They
     * occupy slots 9 to 12, after slots 0 to 8, which mapBindings fills from the views' binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_layout, 9);
        sViewsWithIds.put(R.id.scroll_speed_seek, 10);
        sViewsWithIds.put(R.id.scroll_exit, 11);
        sViewsWithIds.put(R.id.scroll_continue, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout scrollSettingLayout;
    @NonNull
    private final android.widget.TextView trackTitleView;

    public GuitarScrollSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into 13 slots, indexes 0 to 12, matching the highest index read
        // below. The filled array then goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GuitarScrollSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 in onFieldChange. Each cast
        // must match the view actually found in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.telroren.commonmodule.widgets.SwitchButton) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the binding tag that mapBindings used to locate each bound
        // view. The id-only views in slots 9 to 12 are left untouched.
        this.switchButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollSettingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.scrollSettingLayout.setTag(null);
        this.trackTitleView = (android.widget.TextView) bindings[8];
        this.trackTitleView.setTag(null);
        this.switchLabel.setTag(null);
        this.saveButton.setTag(null);
        this.seekValueText.setTag(null);
        this.scrollIcon.setTag(null);
        this.scrollRouteText.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the rebind-everything bit is enough, because every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps generated BR ids to the typed setters. A value of the wrong type fails at the cast
        // with ClassCastException. An unknown id stores nothing and returns false.
        if (BR.scrollReplay == variableId) {
            setSwitchEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.settingTrackEnable == variableId) {
            setSeekEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.scrollInfo == variableId) {
            setScrollInfo((com.telroren.models.GuitarDetailsScrollInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchEnabled(@Nullable androidx.databinding.ObservableBoolean SwitchEnabled) {
        // Moves the change listener for local field 0 from the previous ObservableBoolean to this
        // one. Passing null only drops the old listener.
        updateRegistration(0, SwitchEnabled);
        this.mSwitchEnabled = SwitchEnabled;
        synchronized(this) {
            // This lock is shared with executeBindings, so a bit set here while a pass is running
            // survives that pass's clear and leads to another pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told under BR.scrollReplay, which is the id setVariable
        // maps to this setter.
        notifyPropertyChanged(BR.scrollReplay);
        super.requestRebind();
    }
    @Override
    public void setSeekEnabled(@Nullable androidx.databinding.ObservableBoolean SeekEnabled) {
        // Follows the setSwitchEnabled pattern with local field 1 and bit 0x2, announced under
        // BR.settingTrackEnable.
        updateRegistration(1, SeekEnabled);
        this.mSeekEnabled = SeekEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.settingTrackEnable);
        super.requestRebind();
    }
    @Override
    public void setScrollInfo(@Nullable com.telroren.models.GuitarDetailsScrollInfo ScrollInfo) {
        // Registering the model as local field 2 lets its own property notifications reach
        // onChangeScrollInfo.
        updateRegistration(2, ScrollInfo);
        this.mScrollInfo = ScrollInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scrollInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts to the type
        // registered there. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeScrollInfo((com.telroren.models.GuitarDetailsScrollInfo) object, fieldId);
            // Slot 3 is registered only inside executeBindings, where it points at
            // scrollInfo.rollingTracks.
            case 3 :
                return onChangeScrollInfoRollingTracks((androidx.databinding.ObservableList<com.telroren.models.GuitarDetailsRollingTrack>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchEnabled(androidx.databinding.ObservableBoolean SwitchEnabled, int fieldId) {
        // Only BR._all marks bit 0x1. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeekEnabled(androidx.databinding.ObservableBoolean SeekEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollInfo(com.telroren.models.GuitarDetailsScrollInfo ScrollInfo, int fieldId) {
        // A whole-model change marks 0x4, which every model mask contains. A single property marks
        // only its own bit. For example, a speed change sets 0x40, which of the masks matches only
        // 0xc4, so only switchLabel is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.delayedTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showMarkerLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x8. Any other id reported for the list is ignored.
     */
    private boolean onChangeScrollInfoRollingTracks(androidx.databinding.ObservableList<com.telroren.models.GuitarDetailsRollingTrack> ScrollInfoRollingTracks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so bits set while the views are
        // being updated start a fresh pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean switchEnabled = mSwitchEnabled;
        androidx.databinding.ObservableBoolean seekEnabled = mSeekEnabled;
        androidx.databinding.ObservableList<com.telroren.models.GuitarDetailsRollingTrack> scrollInfoRollingTracks = null;
        com.telroren.models.GuitarDetailsScrollInfo scrollInfo = mScrollInfo;
        int scrollInfoDelayedTime = 0;
        int scrollInfoSpeedJavaLangObjectNullInt1 = 0;
        java.lang.String scrollInfoSpeedJavaLangObjectNullIntJavaLangString = null;
        java.lang.String scrollInfoDelayedTimeJavaLangString = null;
        boolean scrollInfoRollingTracksEmpty = false;
        java.lang.String scrollInfoRollingTracksEmptyText = null;
        android.graphics.drawable.Drawable hintTextBackground = null;
        android.graphics.drawable.Drawable hintTextDrawableStart = null;
        int hintTextColor = 0;
        boolean switchEnabledBoolean = false;
        java.lang.String switchEnabledText = null;
        boolean seekEnabledBoolean = false;
        boolean scrollInfoMarkerLine = false;
        int scrollInfoSpeed = 0;

        // 0x81 means switchEnabled changed or everything is being rebound. With no
        // ObservableBoolean set, the value stays false.
        if ((dirtyFlags & 0x81L) != 0) {
                if (switchEnabled != null) {
                    // read switchEnabled.get()
                    switchEnabledBoolean = switchEnabled.get();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(switchEnabledBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The first literal is used when the value is true. The second is used otherwise,
                // including when no ObservableBoolean is set.
                switchEnabledText = switchEnabledBoolean ? "开始滚屏" : "继续滚屏";
        }
        // 0x82 tracks seekEnabled. With none set, false is passed on for scrollSettingLayout.
        if ((dirtyFlags & 0x82L) != 0) {
                if (seekEnabled != null) {
                    // read seekEnabled.get()
                    seekEnabledBoolean = seekEnabled.get();
                }
        }


        // 0x8c matches a model replacement, a list change or rebind-everything, so any of these
        // recomputes all four route-related values.
        if ((dirtyFlags & 0x8cL) != 0) {



                if (scrollInfo != null) {
                    // read scrollInfo.rollingTracks
                    scrollInfoRollingTracks = scrollInfo.rollingTracks;
                }
                // Re-registering on each pass moves the listener to whatever list the current
                // model holds. A null model or a null list unregisters slot 3.
                updateRegistration(3, scrollInfoRollingTracks);


                // A null list leaves the empty flag false, so a missing model or list selects the
                // same branch as a non-empty list.
                if (scrollInfoRollingTracks != null) {
                    // read scrollInfo.rollingTracks.empty
                    scrollInfoRollingTracksEmpty = scrollInfoRollingTracks.isEmpty();
                }
            if((dirtyFlags & 0x8cL) != 0) {
                if(scrollInfoRollingTracksEmpty) {
                        dirtyFlags |= 0x2a800L;
                }
                else {
                        dirtyFlags |= 0x15400L;
                }
            }


                // All four values below pick between two options by the same empty flag. An empty
                // list selects the first literal, bg_guitar_track_setting, white and
                // ic_scroll_guest. Otherwise the second literal, bg_guitar_track_modify,
                // color_11AD53 and ic_scroll_guest_green are used.
                scrollInfoRollingTracksEmptyText = scrollInfoRollingTracksEmpty ? "自定义滚屏路线" : "修改滚屏路线";
                // Drawables are loaded through AppCompatResources using the context of
                // scrollRouteText, the view they are applied to.
                hintTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.scrollRouteText.getContext(), scrollInfoRollingTracksEmpty ? R.drawable.bg_guitar_track_setting : R.drawable.bg_guitar_track_modify);
                hintTextColor = getColorFromResource(this.scrollRouteText, scrollInfoRollingTracksEmpty ? R.color.white : R.color.color_11AD53);
                hintTextDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.scrollRouteText.getContext(), scrollInfoRollingTracksEmpty ? R.drawable.ic_scroll_guest : R.drawable.ic_scroll_guest_green);
        }
        // 0xa4 covers a model change, a showMarkerLine change or rebind-everything. The result
        // sets switchButton's checked state and is false when no model is set.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (scrollInfo != null) {
                    // read scrollInfo.markerLine
                    scrollInfoMarkerLine = scrollInfo.isShowMarkerLine();
                }
        }
        // 0xc4 covers the speed property. The displayed text is speed plus one: a stored speed of
        // 0 shows "1", 4 shows "5", and a null model shows "1".
        if ((dirtyFlags & 0xc4L) != 0) {


                if (scrollInfo != null) {
                    // read scrollInfo.speed
                    scrollInfoSpeed = scrollInfo.getSpeed();
                }
                // read (scrollInfo.speed+1)
                scrollInfoSpeedJavaLangObjectNullInt1 = (scrollInfoSpeed) + (1);


                // read String.valueOf((scrollInfo.speed+1))
                scrollInfoSpeedJavaLangObjectNullIntJavaLangString = java.lang.String.valueOf(scrollInfoSpeedJavaLangObjectNullInt1);
        }
        // 0x94 covers delayedTime, which is shown as the plain number. A null model shows "0".
        if ((dirtyFlags & 0x94L) != 0) {

                if (scrollInfo != null) {
                    // read scrollInfo.delayedTime
                    scrollInfoDelayedTime = scrollInfo.getDelayedTime();
                }


                // read String.valueOf(scrollInfo.delayedTime)
                scrollInfoDelayedTimeJavaLangString = java.lang.String.valueOf(scrollInfoDelayedTime);
        }
        // All view writes come after all reads and reuse the same masks, so a view is touched only
        // when one of its inputs changed or everything is rebound.
        if ((dirtyFlags & 0x8cL) != 0) {

            com.telroren.utils.ViewUtils.setGone(this.seekValueText, scrollInfoRollingTracksEmpty);
            com.telroren.utils.ViewUtils.setVisible(this.scrollIcon, scrollInfoRollingTracksEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollRouteText, hintTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.scrollRouteText, hintTextDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scrollRouteText, scrollInfoRollingTracksEmptyText);
            this.scrollRouteText.setTextColor(hintTextColor);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, scrollInfoMarkerLine);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchLabel, scrollInfoSpeedJavaLangObjectNullIntJavaLangString);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, scrollInfoDelayedTimeJavaLangString);
        }
        // trackTitleView takes the literal chosen in the 0x81 block.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitleView, switchEnabledText);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            com.telroren.utils.ViewUtils.setVisible(this.scrollSettingLayout, seekEnabledBoolean);
        }
    }
    // dirty flags: 0x1 switchEnabled, 0x2 seekEnabled, 0x4 scrollInfo, 0x8 scrollInfo.rollingTracks,
    // 0x10 scrollInfo.delayedTime, 0x20 scrollInfo.markerLine, 0x40 scrollInfo.speed, 0x80 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
