/*
 * Keeps the views of a tuner screen in step with four bound values: an on/off ObservableBoolean,
 * two ObservableInt selectors and a LiveData holding GuitarTunerData. Each setter registers its
 * value under a local slot (0 to 3), sets one bit in mDirtyFlags and asks for a rebind, and value
 * changes arrive through onFieldChange, which sets the same bit. executeBindings takes and clears
 * the pending bits, then rewrites only the views that depend on them. Those updates are the sound
 * switch, which of two rows of note labels is visible, the text of each label from
 * GuitarTunerData.getMidiNote(i), and which single label and its neighbouring view are drawn as
 * selected. Bit 4 (0x10) is part of every mask that executeBindings tests, so invalidateAll, which
 * sets only that bit, forces a full rebind.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarTunerData;

/**
 * Concrete binding behind ActivityGuitarTunerBinding; the superclass holds the views found by id
 * and the four variable fields that this class fills in and reads.
 */
public class GuitarTunerBindingImpl extends ActivityGuitarTunerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 24 to 42 are the views found by id; slots 0 to 23 hold the tagged views that this
        // class binds itself, so these numbers must stay in line with the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 24);
        sViewsWithIds.put(R.id.ib_to_back, 25);
        sViewsWithIds.put(R.id.guitar_tuner_view, 26);
        sViewsWithIds.put(R.id.guitar_tuner_frequency, 27);
        sViewsWithIds.put(R.id.guitar_tuner_result_ok, 28);
        sViewsWithIds.put(R.id.guitar_tuner_toast, 29);
        sViewsWithIds.put(R.id.guitar_tuner_note, 30);
        sViewsWithIds.put(R.id.view_pager, 31);
        sViewsWithIds.put(R.id.guitar_bottom_layout, 32);
        sViewsWithIds.put(R.id.ukulele_tuner_pitch_0, 33);
        sViewsWithIds.put(R.id.ukulele_tuner_pitch_1, 34);
        sViewsWithIds.put(R.id.ukulele_tuner_pitch_2, 35);
        sViewsWithIds.put(R.id.ukulele_tuner_pitch_3, 36);
        sViewsWithIds.put(R.id.guitar_tuner_pitch_e, 37);
        sViewsWithIds.put(R.id.guitar_tuner_pitch_a, 38);
        sViewsWithIds.put(R.id.guitar_tuner_pitch_d, 39);
        sViewsWithIds.put(R.id.guitar_tuner_pitch_g, 40);
        sViewsWithIds.put(R.id.guitar_tuner_pitch_b, 41);
        sViewsWithIds.put(R.id.guitar_tuner_pitch_e2, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views at slots 3, 5, 7 and 9 make up the row shown when selectedTab is 1, and those at
     * slots 12 to 22 (even) make up the row shown when it is 0. Each text view is followed by a
     * View whose background marks the selected entry.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point used when the layout is inflated; the views are located first and then passed on
     * as an array.
     */
    public GuitarTunerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: the 24 tagged views (0 to 23) plus the 19 views found by id (24 to 42).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every index cast here has to match the position mapBindings
     * used, or the cast throws ClassCastException.
     */
    private GuitarTunerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the localFieldId values 0 to 3 used by
        // the setters and by onFieldChange.
        super(bindingComponent, root, 4
            , (com.flyco.tablayout.CommonTabLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.Switch) bindings[1]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[29]
            , (com.telroren.guitarworld.tuner.weight.ViewGuitarTuner) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            );
        // Clears the tags used to find these views while mapping; the views themselves stay
        // referenced by the fields.
        this.soundSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so later lookups on that root can find it.
        setRootTag(root);
        // Without this call, nothing would be drawn until some variable was set; invalidateAll
        // also replaces the all-ones starting value of the flag words with the single full-rebind
        // bit.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 4 (0x10). Every mask tested in executeBindings
     * (0x11, 0x1a, 0x14, 0x12) contains that bit, so all update blocks run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bits pending from setters are dropped, because bit 4 already
                // covers them.
                mDirtyFlags = 0x10L;
                mDirtyFlagsHigh = 0x0L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is non-zero; the lock keeps this check from seeing
     * a half-written pair while executeBindings is clearing them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsHigh != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from BR to its typed setter and returns false for any id this layout
     * does not use. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.automatic == variableId) {
            // The id BR.automatic is bound to the switch state handled by setTunerEnabled.
            setTunerEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.tablePosition == variableId) {
            setPageIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.tunerType == variableId) {
            // Unchecked cast: the generic type of the LiveData is not checked at runtime, so a
            // LiveData holding another type fails only later, inside executeBindings.
            setTunerData((androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarTunerData>) variable);
        }
        else if (BR.chordPosition == variableId) {
            setSelectedTab((androidx.databinding.ObservableInt) variable);
        }
        else {
            // An unknown id leaves every field and flag unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new observable in slot 0 so its changes call onFieldChange, dropping any
     * earlier registration in that slot. It then stores the value, sets bit 0 and schedules a
     * rebind. Passing null unregisters, and the switch is then bound as unchecked.
     */
    @Override
    public void setTunerEnabled(@Nullable androidx.databinding.ObservableBoolean TunerEnabled) {
        // Must come before the rebind request so no change to the new observable is missed between
        // the two calls.
        updateRegistration(0, TunerEnabled);
        this.tunerEnabled = TunerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable itself was replaced; this is separate
        // from the rebind of its own views.
        notifyPropertyChanged(BR.automatic);
        super.requestRebind();
    }
    /**
     * Stores its argument in the selectedTab field, which executeBindings compares against 0 and 1
     * to choose the visible row. It uses slot 1 and bit 1 (0x2).
     */
    @Override
    public void setPageIndex(@Nullable androidx.databinding.ObservableInt PageIndex) {
        updateRegistration(1, PageIndex);
        this.selectedTab = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tablePosition);
        super.requestRebind();
    }
    /**
     * Stores the LiveData that supplies the note labels, using slot 2 and bit 2 (0x4).
     */
    @Override
    public void setTunerData(@Nullable androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarTunerData> TunerData) {
        // LiveData needs its own registration call, because its values are observed through a
        // lifecycle owner and not through the Observable callbacks used for the other three slots.
        updateLiveDataRegistration(2, TunerData);
        this.tunerData = TunerData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tunerType);
        super.requestRebind();
    }
    /**
     * Stores its argument in the pageIndex field, which executeBindings compares with 0 to 5 to
     * choose the highlighted entry. It uses slot 3 and bit 3 (0x8).
     */
    @Override
    public void setSelectedTab(@Nullable androidx.databinding.ObservableInt SelectedTab) {
        updateRegistration(3, SelectedTab);
        this.pageIndex = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chordPosition);
        super.requestRebind();
    }

    /**
     * Called when a registered value changes, with the slot it was registered under. It returns
     * true only when a dirty bit was set, which is what leads to a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeKeyMode((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTunerData((androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarTunerData>) object, fieldId);
            case 3 :
                return onChangeStringIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers works the same way: it maps its slot to the matching dirty bit
     * and uses neither the object passed in nor its own name.
     */
    private boolean onChangeCheckedState(androidx.databinding.ObservableBoolean ObservableCheckedState, int fieldId) {
        // Only BR._all, the id that a plain set() on these observables and a LiveData update
        // report, marks the slot dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyMode(androidx.databinding.ObservableInt ObservableKeyMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTunerData(androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarTunerData> TunerData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringIndex(androidx.databinding.ObservableInt ObservableStringIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread after requestRebind. It reads the current variable values, works out
     * every derived value for the dirty bits, and only then writes to the views, grouped by the
     * bits each view depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsHigh = 0;
        // The bits are copied and cleared under the lock, so a change arriving during the view
        // updates sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsHigh = mDirtyFlagsHigh;
            mDirtyFlagsHigh = 0;
        }
        // Local copies let this pass use one consistent set of variables, even if a setter
        // replaces a field during the pass.
        ObservableBoolean checkedState = this.tunerEnabled;
        ObservableInt selectedTab = this.selectedTab;
        androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarTunerData> tunerData = this.tunerData;
        ObservableInt pageIndex = this.pageIndex;
        // These defaults are what the views receive when a variable is null: switch unchecked,
        // both rows hidden, no labels and no highlight.
        boolean checkedStateGet = false;
        boolean selectedTabInt0 = false;
        boolean selectedTabInt1 = false;
        java.lang.String tunerDataGetMidiNote0 = null;
        java.lang.String tunerDataGetMidiNote1 = null;
        java.lang.String tunerDataGetMidiNote2 = null;
        java.lang.String tunerDataGetMidiNote3 = null;
        java.lang.String tunerDataGetMidiNote4 = null;
        java.lang.String tunerDataGetMidiNote5 = null;
        boolean pageIndexInt0 = false;
        boolean pageIndexInt1 = false;
        boolean pageIndexInt2 = false;
        boolean pageIndexInt3 = false;
        boolean pageIndexInt4 = false;
        boolean pageIndexInt5 = false;
        Drawable mboundView10Background = null;
        Drawable mboundView12Background = null;
        int mboundView12TextColor = 0;
        Drawable mboundView13Background = null;
        Drawable mboundView14Background = null;
        int mboundView14TextColor = 0;
        Drawable mboundView15Background = null;
        Drawable mboundView16Background = null;
        int mboundView16TextColor = 0;
        Drawable mboundView17Background = null;
        Drawable mboundView18Background = null;
        int mboundView18TextColor = 0;
        Drawable mboundView19Background = null;
        Drawable mboundView20Background = null;
        int mboundView20TextColor = 0;
        Drawable mboundView21Background = null;
        Drawable mboundView22Background = null;
        int mboundView22TextColor = 0;
        Drawable mboundView23Background = null;
        Drawable mboundView3Background = null;
        int mboundView3TextColor = 0;
        Drawable mboundView4Background = null;
        Drawable mboundView5Background = null;
        int mboundView5TextColor = 0;
        Drawable mboundView6Background = null;
        Drawable mboundView7Background = null;
        int mboundView7TextColor = 0;
        Drawable mboundView8Background = null;
        Drawable mboundView9Background = null;
        int mboundView9TextColor = 0;

        // 0x11 is bit 0 (tunerEnabled) plus bit 4 (full rebind); a null observable leaves
        // checkedStateGet false.
        if ((dirtyFlags & 0x11L) != 0) {
                if (checkedState != null) {
                    checkedStateGet = checkedState.get();
                }
        }
        // 0x1a is bits 1, 3 and 4, so the row choice is worked out again when either ObservableInt
        // changes, because the highlight depends on both.
        if ((dirtyFlags & 0x1aL) != 0) {
                // A null selectedTab counts as 0, which makes the row for value 0 visible.
                int selectedTabGet = 0;
                if (selectedTab != null) {
                    selectedTabGet = selectedTab.get();
                }
                selectedTabInt0 = selectedTabGet == 0;
                selectedTabInt1 = selectedTabGet == 1;
                // flag bits that decide which string indices are read below
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (selectedTabInt0) {
                        // When row 0 is selected, these bits let the pageIndex test below compare
                        // against 0, 1, 2, 3 and 4, and the high word bit 0x40 adds 5: one value
                        // for each of the six labels in that row.
                        dirtyFlags |= 0x4004010040100000L;
                        dirtyFlagsHigh |= 0x40L;
                    }
                    else {
                        // The bits set here are outside the mask tested before pageIndex is read,
                        // so for a value other than 0 this branch enables no comparison.
                        dirtyFlags |= 0x2002008020080000L;
                        dirtyFlagsHigh |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (selectedTabInt1) {
                        // Row 1 enables comparisons with 0, 1, 2 and 3 (bits 0x40 and
                        // 0x1000000000000 here, and 0x400 in the high word), matching its four
                        // labels.
                        dirtyFlags |= 0x401000000000040L;
                        dirtyFlagsHigh |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200800000000020L;
                        dirtyFlagsHigh |= 0x200L;
                    }
                }
        }
        // 0x14 is bit 2 (tunerData) plus bit 4; the labels are read only when the LiveData or a
        // full rebind calls for it.
        if ((dirtyFlags & 0x14L) != 0) {
                GuitarTunerData guitarTunerData = null;
                if (tunerData != null) {
                    // A null LiveData or an empty value leaves all six strings null, and null is
                    // then passed to every label.
                    guitarTunerData = tunerData.getValue();
                }
                if (guitarTunerData != null) {
                    // The order of these calls does not matter; each index is stored in its own
                    // local.
                    tunerDataGetMidiNote1 = guitarTunerData.getMidiNote(1);
                    tunerDataGetMidiNote3 = guitarTunerData.getMidiNote(3);
                    tunerDataGetMidiNote5 = guitarTunerData.getMidiNote(5);
                    tunerDataGetMidiNote2 = guitarTunerData.getMidiNote(2);
                    tunerDataGetMidiNote0 = guitarTunerData.getMidiNote(0);
                    tunerDataGetMidiNote4 = guitarTunerData.getMidiNote(4);
                }
        }

        // pageIndex is read only if the earlier block enabled at least one comparison. If
        // selectedTab is, for example, 7, neither branch above sets a bit in this mask, so every
        // pageIndexInt stays false and no label is highlighted.
        if (((dirtyFlags & 0x4405010040100040L) != 0) || ((dirtyFlagsHigh & 0x440L) != 0)) {
                // A null pageIndex counts as 0.
                int pageIndexGet = 0;
                if (pageIndex != null) {
                    pageIndexGet = pageIndex.get();
                }
                pageIndexInt2 = (((dirtyFlags & 0x10000000000L) != 0) || ((dirtyFlagsHigh & 0x400L) != 0)) && pageIndexGet == 2;
                pageIndexInt3 = ((dirtyFlags & 0x4000000000040L) != 0) && pageIndexGet == 3;
                pageIndexInt0 = ((dirtyFlags & 0x1000000100000L) != 0) && pageIndexGet == 0;
                // Index 5 is enabled only by the high word bit 0x40, which is set only for row 0,
                // so a sixth highlight can occur only in the six-label row.
                pageIndexInt5 = ((dirtyFlagsHigh & 0x40L) != 0) && pageIndexGet == 5;
                pageIndexInt1 = ((dirtyFlags & 0x400000040000000L) != 0) && pageIndexGet == 1;
                pageIndexInt4 = ((dirtyFlags & 0x4000000000000000L) != 0) && pageIndexGet == 4;
        }

        // Gated on the same bits as the row choice; a change only to tunerData skips all highlight
        // work and keeps the current colours.
        if ((dirtyFlags & 0x1aL) != 0) {
            // tabRKeyK is true when row R is shown and entry K is selected; at most one of the ten
            // can be true, because selectedTab and pageIndex each hold one value.
            boolean tab1Key3 = selectedTabInt1 && pageIndexInt3;
            boolean tab0Key0 = selectedTabInt0 && pageIndexInt0;
            boolean tab0Key1 = selectedTabInt0 && pageIndexInt1;
            boolean tab0Key2 = selectedTabInt0 && pageIndexInt2;
            boolean tab1Key0 = selectedTabInt1 && pageIndexInt0;
            boolean tab0Key3 = selectedTabInt0 && pageIndexInt3;
            boolean tab1Key1 = selectedTabInt1 && pageIndexInt1;
            boolean tab0Key4 = selectedTabInt0 && pageIndexInt4;
            boolean tab0Key5 = selectedTabInt0 && pageIndexInt5;
            boolean tab1Key2 = selectedTabInt1 && pageIndexInt2;
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab1Key3 ? 0x40000000400000L : 0x20000000200000L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab0Key0 ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab0Key1 ? 0x40000040000L : 0x20000020000L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab0Key2 ? 0x104004000000L : 0x82002000000L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab1Key0 ? 0x1400L : 0x8000000000000A00L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab0Key3 ? 0x100400001000000L : 0x80200000800000L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab1Key1 ? 0x400010000L : 0x200008000L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab0Key4 ? 0x10000000004100L : 0x8000000002080L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab0Key5 ? 0x1010000000L : 0x808000000L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= tab1Key2 ? 0x100000000L : 0x80000000L;
            }

            // Highlight rule shared by every entry: the selected text view gets color_1b1b1b and
            // the ic_guitar_tuner_key_select background, and its neighbouring View gets
            // bg_guitar_key_select. The others get white text, a null background and
            // bg_guitar_key. For example, with tab 1 and key 3, slot 9 turns dark and slot 10
            // takes the selected background.
            mboundView10Background = tab1Key3 ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.bg_guitar_key);
            mboundView9TextColor = tab1Key3 ? ViewDataBinding.getColorFromResource(mboundView9, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView9, R.color.white);
            mboundView9Background = tab1Key3 ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            // Row 0 uses slot pairs (12,13), (14,15), (16,17), (18,19), (20,21) and (22,23) for
            // keys 0 to 5; row 1 uses (3,4), (5,6), (7,8) and (9,10) for keys 0 to 3.
            mboundView12TextColor = tab0Key0 ? ViewDataBinding.getColorFromResource(mboundView12, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView12, R.color.white);
            mboundView13Background = tab0Key0 ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.bg_guitar_key);
            mboundView12Background = tab0Key0 ? AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            mboundView14Background = tab0Key1 ? AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            mboundView15Background = tab0Key1 ? AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.bg_guitar_key);
            mboundView14TextColor = tab0Key1 ? ViewDataBinding.getColorFromResource(mboundView14, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView14, R.color.white);
            mboundView16TextColor = tab0Key2 ? ViewDataBinding.getColorFromResource(mboundView16, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView16, R.color.white);
            mboundView16Background = tab0Key2 ? AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            mboundView17Background = tab0Key2 ? AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.bg_guitar_key);
            mboundView3Background = tab1Key0 ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            mboundView3TextColor = tab1Key0 ? ViewDataBinding.getColorFromResource(mboundView3, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView3, R.color.white);
            mboundView4Background = tab1Key0 ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_guitar_key);
            mboundView18Background = tab0Key3 ? AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            mboundView18TextColor = tab0Key3 ? ViewDataBinding.getColorFromResource(mboundView18, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView18, R.color.white);
            mboundView19Background = tab0Key3 ? AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.bg_guitar_key);
            mboundView5TextColor = tab1Key1 ? ViewDataBinding.getColorFromResource(mboundView5, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView5, R.color.white);
            mboundView6Background = tab1Key1 ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_guitar_key);
            mboundView5Background = tab1Key1 ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            mboundView21Background = tab0Key4 ? AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.bg_guitar_key);
            mboundView20Background = tab0Key4 ? AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            mboundView20TextColor = tab0Key4 ? ViewDataBinding.getColorFromResource(mboundView20, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView20, R.color.white);
            mboundView22TextColor = tab0Key5 ? ViewDataBinding.getColorFromResource(mboundView22, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView22, R.color.white);
            mboundView22Background = tab0Key5 ? AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
            mboundView23Background = tab0Key5 ? AppCompatResources.getDrawable(mboundView23.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView23.getContext(), R.drawable.bg_guitar_key);
            mboundView7TextColor = tab1Key2 ? ViewDataBinding.getColorFromResource(mboundView7, R.color.color_1b1b1b) : ViewDataBinding.getColorFromResource(mboundView7, R.color.white);
            mboundView8Background = tab1Key2 ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_guitar_key_select) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_guitar_key);
            mboundView7Background = tab1Key2 ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_guitar_tuner_key_select) : null;
        }
        // The switch follows tunerEnabled in one direction only: this sets its checked state, and
        // nothing here writes a user toggle back into the observable.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundSwitch, checkedStateGet);
        }
        // Every entry in both rows is rewritten together, so clearing the old highlight and
        // drawing the new one happen in the same pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, mboundView12Background);
            this.mboundView12.setTextColor(mboundView12TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, mboundView13Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, mboundView14Background);
            this.mboundView14.setTextColor(mboundView14TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, mboundView16Background);
            this.mboundView16.setTextColor(mboundView16TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, mboundView17Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, mboundView18Background);
            this.mboundView18.setTextColor(mboundView18TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, mboundView19Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, mboundView20Background);
            this.mboundView20.setTextColor(mboundView20TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, mboundView21Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, mboundView22Background);
            this.mboundView22.setTextColor(mboundView22TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView23, mboundView23Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.mboundView3.setTextColor(mboundView3TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            this.mboundView5.setTextColor(mboundView5TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            this.mboundView7.setTextColor(mboundView7TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        // 0x12 is bit 1 plus bit 4: visibility depends only on selectedTab. Slot 11 is passed true
        // only for value 0 and slot 2 only for value 1, so any other value passes false to both.
        if ((dirtyFlags & 0x12L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.mboundView11, selectedTabInt0);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView2, selectedTabInt1);
        }
        // Both rows are filled whatever row is visible. Row 1 reuses notes 0 to 3, so its four
        // labels match the first four of row 0.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tunerDataGetMidiNote0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, tunerDataGetMidiNote1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, tunerDataGetMidiNote2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, tunerDataGetMidiNote3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, tunerDataGetMidiNote4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, tunerDataGetMidiNote5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tunerDataGetMidiNote0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tunerDataGetMidiNote1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tunerDataGetMidiNote2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tunerDataGetMidiNote3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word, for bits above the 64 in mDirtyFlags; only executeBindings sets bits in it
     * (0x20, 0x40, 0x200, 0x400), and the constructor's invalidateAll resets both words from
     * all-ones.
     */
    private  long mDirtyFlagsHigh = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tunerEnabled
        flag 1 (0x2L): selectedTab
        flag 2 (0x4L): tunerData
        flag 3 (0x8L): pageIndex
        flag 4 (0x10L): null
    flag mapping end*/
}
