/*
 * Keeps a form of used-instrument details in step with a ConsignmentViewModel and a
 * ConsignmentUseInfoFragment. Setters and observer callbacks record what changed as bits in
 * mDirtyFlags, and executeBindings later takes and clears those bits and pushes only the affected
 * values into the views. The view model's usedInfo LiveData and the SecondUsedInfo it holds are
 * watched in two observer slots, so replacing either one or changing one of its properties reaches
 * onFieldChange and marks the matching bits. Four text fields write edits back through inverse
 * listeners that drop the edit if any link in the chain is null. The constructor ends with
 * invalidateAll, so the first pass binds everything and installs the text watchers.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentUseInfoFragment;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.models.SecondUsedInfo;
import com.telroren.utils.ViewUtils;

public class ConsignmentUsedInfoBindingImpl extends ConsignmentUseInfoBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two radio groups are looked up by resource id; they take slots 18 and 19 of the
        // 20-entry bindings array, and every other slot is filled by mapBindings from the layout
        // itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partsReplaceCheckGroup, 18);
        sViewsWithIds.put(R.id.repairCheckGroup, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener repairNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the repair-note EditText (mboundView12) changes and copies its text into the
        // current SecondUsedInfo, so the model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.usedInfo.repairNote
            //         is viewModel.usedInfo.setRepairNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.usedInfo
            com.telroren.models.SecondUsedInfo viewModelUsedInfo = null;
            // viewModel
            com.telroren.guitarworld.second.model.ConsignmentViewModel viewModel = mViewModel;
            // viewModel.usedInfo != null
            boolean viewModelUsedInfoJavaLangObjectNull = false;
            // viewModel.usedInfo
            androidx.lifecycle.MutableLiveData<com.telroren.models.SecondUsedInfo> viewModelUsedInfo1 = null;

            // The same boolean is reused for each null check down the chain viewModel, usedInfo
            // LiveData, its value; if any link is null the typed text is simply not stored
            // anywhere.
            viewModelUsedInfoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUsedInfoJavaLangObjectNull) {

                viewModelUsedInfo1 = viewModel.usedInfo;

                viewModelUsedInfoJavaLangObjectNull = (viewModelUsedInfo1) != (null);
                if (viewModelUsedInfoJavaLangObjectNull) {

                    viewModelUsedInfo = viewModelUsedInfo1.getValue();

                    viewModelUsedInfoJavaLangObjectNull = (viewModelUsedInfo) != (null);
                    if (viewModelUsedInfoJavaLangObjectNull) {

                        // Writing into the model may fire a repairNote property change, which
                        // marks 0x200 and leads to a rebind that sets the same text back and
                        // refreshes the length counter.
                        viewModelUsedInfo.setRepairNote(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back pattern for the used-note EditText (mboundView14) into usedNote.
     */
    private androidx.databinding.InverseBindingListener usedNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usedInfo.usedNote
            //         is viewModel.usedInfo.setUsedNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.usedInfo
            com.telroren.models.SecondUsedInfo viewModelUsedInfo = null;
            // viewModel
            com.telroren.guitarworld.second.model.ConsignmentViewModel viewModel = mViewModel;
            // viewModel.usedInfo != null
            boolean viewModelUsedInfoJavaLangObjectNull = false;
            // viewModel.usedInfo
            androidx.lifecycle.MutableLiveData<com.telroren.models.SecondUsedInfo> viewModelUsedInfo1 = null;

            viewModelUsedInfoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUsedInfoJavaLangObjectNull) {

                viewModelUsedInfo1 = viewModel.usedInfo;

                viewModelUsedInfoJavaLangObjectNull = (viewModelUsedInfo1) != (null);
                if (viewModelUsedInfoJavaLangObjectNull) {

                    viewModelUsedInfo = viewModelUsedInfo1.getValue();

                    viewModelUsedInfoJavaLangObjectNull = (viewModelUsedInfo) != (null);
                    if (viewModelUsedInfoJavaLangObjectNull) {

                        viewModelUsedInfo.setUsedNote(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back pattern for the EditText mboundView3 into chordDistance; unlike the note
     * fields this one has no length counter.
     */
    private androidx.databinding.InverseBindingListener chordDistanceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usedInfo.chordDistance
            //         is viewModel.usedInfo.setChordDistance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.usedInfo
            com.telroren.models.SecondUsedInfo viewModelUsedInfo = null;
            // viewModel
            com.telroren.guitarworld.second.model.ConsignmentViewModel viewModel = mViewModel;
            // viewModel.usedInfo != null
            boolean viewModelUsedInfoJavaLangObjectNull = false;
            // viewModel.usedInfo
            androidx.lifecycle.MutableLiveData<com.telroren.models.SecondUsedInfo> viewModelUsedInfo1 = null;

            viewModelUsedInfoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUsedInfoJavaLangObjectNull) {

                viewModelUsedInfo1 = viewModel.usedInfo;

                viewModelUsedInfoJavaLangObjectNull = (viewModelUsedInfo1) != (null);
                if (viewModelUsedInfoJavaLangObjectNull) {

                    viewModelUsedInfo = viewModelUsedInfo1.getValue();

                    viewModelUsedInfoJavaLangObjectNull = (viewModelUsedInfo) != (null);
                    if (viewModelUsedInfoJavaLangObjectNull) {

                        viewModelUsedInfo.setChordDistance(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back pattern for the EditText mboundView7 into partsReplaceNote.
     */
    private androidx.databinding.InverseBindingListener partsReplaceNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usedInfo.partsReplaceNote
            //         is viewModel.usedInfo.setPartsReplaceNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.usedInfo
            com.telroren.models.SecondUsedInfo viewModelUsedInfo = null;
            // viewModel
            com.telroren.guitarworld.second.model.ConsignmentViewModel viewModel = mViewModel;
            // viewModel.usedInfo != null
            boolean viewModelUsedInfoJavaLangObjectNull = false;
            // viewModel.usedInfo
            androidx.lifecycle.MutableLiveData<com.telroren.models.SecondUsedInfo> viewModelUsedInfo1 = null;

            viewModelUsedInfoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUsedInfoJavaLangObjectNull) {

                viewModelUsedInfo1 = viewModel.usedInfo;

                viewModelUsedInfoJavaLangObjectNull = (viewModelUsedInfo1) != (null);
                if (viewModelUsedInfoJavaLangObjectNull) {

                    viewModelUsedInfo = viewModelUsedInfo1.getValue();

                    viewModelUsedInfoJavaLangObjectNull = (viewModelUsedInfo) != (null);
                    if (viewModelUsedInfoJavaLangObjectNull) {

                        viewModelUsedInfo.setPartsReplaceNote(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ConsignmentUsedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover indexes 0 to 19: the views with ids 18 and 19 plus the numbered views
        // from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ConsignmentUsedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two observer slots, matching localFieldId 0 (the
        // SecondUsedInfo) and 1 (the LiveData) in onFieldChange; the casts must match the view
        // types at those array indexes or construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each bound view's tag is cleared after it has been mapped, so the tag no longer carries
        // the binding marker.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.partsReplaceCheckButton1.setTag(null);
        this.partsReplaceCheckButton2.setTag(null);
        this.partsReplaceNote.setTag(null);
        this.repairCheckButton1.setTag(null);
        this.repairCheckButton2.setTag(null);
        this.repairNote.setTag(null);
        this.usedInfoExpressWay.setTag(null);
        this.usedInfoSellersButton.setTag(null);
        this.usedQuanlity.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Required last step: without this first full pass no view would show data and the inverse
        // listeners would never be attached, since only the 0x1000 bit installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits, including the all-ones starting value, with 0x1000; every
        // mask checked in executeBindings contains 0x1000, so one full pass follows.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example right after a setter or property change and before
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; returns false for any other id so the caller knows this
     * layout has no such variable, and the cast throws if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.telroren.guitarworld.second.fragment.ConsignmentUseInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telroren.guitarworld.second.model.ConsignmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x4 bit only appears in mask 0x1004, so a new fragment re-reads just the click action
     * and reattaches the five click listeners.
     */
    @Override
    public void setFragment(@Nullable com.telroren.guitarworld.second.fragment.ConsignmentUseInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets anyone observing this binding hear that the fragment variable changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * The 0x8 bit is part of mask 0x1ffb and of every usedInfo mask, so a new view model re-reads
     * the LiveData, re-registers both observers and refreshes all model-driven views.
     */
    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.second.model.ConsignmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object reports a change; slot 0 is the
     * SecondUsedInfo value and slot 1 the LiveData that holds it, as registered in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsedInfo((com.telroren.models.SecondUsedInfo) object, fieldId);
            case 1 :
                return onChangeViewModelUsedInfoLiveData((MutableLiveData<SecondUsedInfo>) object, fieldId);
        }
        // Slot ids other than 0 and 1 are ignored and report no change.
        return false;
    }
    /**
     * Maps each SecondUsedInfo property id to its own bit, so only the views using that property
     * are rebound; a true result tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelUsedInfo(com.telroren.models.SecondUsedInfo ViewModelUsedInfo, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1, which is in every usedInfo mask (0x...b), so all
            // model-driven views refresh.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // For example a quanlity change sets 0x10, which matches only mask 0x101b, so only the
            // quality text and colour are recomputed.
            case BR.quanlity: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.chordDistance: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.partsReplaceCheck: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.partsReplaceNote: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.repairCheck: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.repairNote: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.usedNote: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.enable: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        // Property ids not listed here are ignored and cause no rebind.
        return false;
    }
    /**
     * Handles the LiveData slot; a new value arrives as a whole-object change, which sets 0x2, and
     * 0x2 is in every usedInfo mask.
     */
    private boolean onChangeViewModelUsedInfoLiveData(MutableLiveData<SecondUsedInfo> ViewModelUsedInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.quanlity: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.partsReplaceCheck: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.partsReplaceNote: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.repairCheck: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.repairNote: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.usedNote: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        // Any other id leaves the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsignmentUseInfoFragment fragment = mFragment;
        ConsignmentViewModel viewModel = mViewModel;
        IdClickAction fragmentIdClickAction = null;
        boolean viewModelUsedInfoRepairCheck = false;
        String viewModelUsedInfoRepairNote = null;
        String viewModelUsedInfoQuanlity = null;
        int viewModelUsedInfoQuanlityColor = 0;
        boolean usedInfoQuanlityJavaLangObjectNull = false;
        String viewModelUsedInfoUsedNoteLength300 = null;
        boolean viewModelUsedInfoPartsReplaceCheck = false;
        Drawable rbPartsBackCheckedDrawable = null;
        Drawable rbPartsBackUncheckedDrawable = null;
        String viewModelUsedInfoUsedNote = null;
        String viewModelUsedInfoPartsReplaceNote = null;
        boolean viewModelUsedInfoEnable = false;
        Drawable rbRepairCheckedDrawable = null;
        Drawable rbRepairUncheckedDrawable = null;
        String viewModelUsedInfoPartsReplaceNoteLength300 = null;
        SecondUsedInfo viewModelUsedInfo = null;
        String viewModelUsedInfoChordDistance = null;
        String viewModelUsedInfoRepairNoteLength300 = null;

        // Only a fragment change (0x4) or a full pass (0x1000) re-reads the click action; with a
        // null fragment the action stays null.
        if ((dirtyFlags & 0x1004L) != 0 && fragment != null) {
            // read fragment.idClickAction
            fragmentIdClickAction = fragment.idClickAction;
        }

        // 0x1ffb is every bit except the fragment bit 0x4, so any model-side change first re-reads
        // usedInfo from the current view model.
        if ((dirtyFlags & 0x1ffbL) != 0) {
            LiveData<SecondUsedInfo> viewModelUsedInfoLiveData = null;
            if (viewModel != null) {
                // read viewModel.usedInfo
                viewModelUsedInfoLiveData = viewModel.usedInfo;
            }
            // Moves the slot 1 observer to the current LiveData, or clears it when there is no
            // view model, so later setValue calls arrive in onFieldChange.
            updateLiveDataRegistration(1, viewModelUsedInfoLiveData);
            if (viewModelUsedInfoLiveData != null) {
                viewModelUsedInfo = viewModelUsedInfoLiveData.getValue();
            }
            // Observes the SecondUsedInfo now held by the LiveData in slot 0, so property changes
            // on that object set the per-field bits.
            updateRegistration(0, viewModelUsedInfo);

            // Mask 0x180b is enable (0x800) plus the whole-object, LiveData, view model and
            // full-pass bits.
            if ((dirtyFlags & 0x180bL) != 0 && viewModelUsedInfo != null) {
                // read viewModel.usedInfo.enable
                viewModelUsedInfoEnable = viewModelUsedInfo.isEnable();
            }
            // The counter text is the note length followed by "/300": a note "abc" gives "3/300",
            // and a null note or missing usedInfo gives "0/300".
            if ((dirtyFlags & 0x120bL) != 0) {
                if (viewModelUsedInfo != null) {
                    // read viewModel.usedInfo.repairNote
                    viewModelUsedInfoRepairNote = viewModelUsedInfo.getRepairNote();
                }
                // read (viewModel.usedInfo.repairNote != null ? viewModel.usedInfo.repairNote.length() : 0) + "/300"
                viewModelUsedInfoRepairNoteLength300 = (viewModelUsedInfoRepairNote != null ? viewModelUsedInfoRepairNote.length() : 0) + "/300";
            }
            // Both radio buttons get an icon from one boolean: when repairCheck is true button 1
            // shows icon_check and button 2 icon_uncheck, and when false the icons swap; a missing
            // usedInfo counts as false.
            if ((dirtyFlags & 0x110bL) != 0) {
                if (viewModelUsedInfo != null) {
                    // read viewModel.usedInfo.repairCheck
                    viewModelUsedInfoRepairCheck = viewModelUsedInfo.isRepairCheck();
                }
                // These extra bits are set only in the local copy and are not checked by any mask
                // in this pass.
                dirtyFlags |= viewModelUsedInfoRepairCheck ? 0x1000000L : 0x800000L;
                rbRepairCheckedDrawable = AppCompatResources.getDrawable(this.repairCheckButton1.getContext(),
                        viewModelUsedInfoRepairCheck ? R.drawable.icon_check : R.drawable.icon_uncheck);
                dirtyFlags |= !viewModelUsedInfoRepairCheck ? 0x400000L : 0x200000L;
                rbRepairUncheckedDrawable = AppCompatResources.getDrawable(this.repairCheckButton2.getContext(),
                        !viewModelUsedInfoRepairCheck ? R.drawable.icon_check : R.drawable.icon_uncheck);
            }
            // chordDistance is only read when its bit 0x20 or a broader bit is set; with no
            // usedInfo the field is set to null text.
            if ((dirtyFlags & 0x102bL) != 0 && viewModelUsedInfo != null) {
                // read viewModel.usedInfo.chordDistance
                viewModelUsedInfoChordDistance = viewModelUsedInfo.getChordDistance();
            }
            // Same length counter as the repair note: a 12-character partsReplaceNote shows
            // "12/300".
            if ((dirtyFlags & 0x108bL) != 0) {
                if (viewModelUsedInfo != null) {
                    // read viewModel.usedInfo.partsReplaceNote
                    viewModelUsedInfoPartsReplaceNote = viewModelUsedInfo.getPartsReplaceNote();
                }
                // read (viewModel.usedInfo.partsReplaceNote != null ? viewModel.usedInfo.partsReplaceNote.length() : 0) + "/300"
                viewModelUsedInfoPartsReplaceNoteLength300 = (viewModelUsedInfoPartsReplaceNote != null ? viewModelUsedInfoPartsReplaceNote.length() : 0) + "/300";
            }
            // The colour depends only on whether quanlity is null: null picks color_bfbfbf, any
            // non-null value, even an empty string, picks color_7D7D7D.
            if ((dirtyFlags & 0x101bL) != 0) {
                if (viewModelUsedInfo != null) {
                    // read viewModel.usedInfo.quanlity
                    viewModelUsedInfoQuanlity = viewModelUsedInfo.getQuanlity();
                }
                // Also true when usedInfo itself is missing, so that case shows the hint text too.
                usedInfoQuanlityJavaLangObjectNull = viewModelUsedInfoQuanlity == null;
                dirtyFlags |= usedInfoQuanlityJavaLangObjectNull ? 0x104000L : 0x82000L;
                // read viewModel.usedInfo.quanlity == null ? @color/color_bfbfbf : @color/color_7D7D7D
                viewModelUsedInfoQuanlityColor = usedInfoQuanlityJavaLangObjectNull
                        ? getColorFromResource(mboundView2, R.color.color_bfbfbf)
                        : getColorFromResource(mboundView2, R.color.color_7D7D7D);
            }
            // Same length counter for the used note, shown in mboundView15.
            if ((dirtyFlags & 0x140bL) != 0) {
                if (viewModelUsedInfo != null) {
                    // read viewModel.usedInfo.usedNote
                    viewModelUsedInfoUsedNote = viewModelUsedInfo.getUsedNote();
                }
                // read (viewModel.usedInfo.usedNote != null ? viewModel.usedInfo.usedNote.length() : 0) + "/300"
                viewModelUsedInfoUsedNoteLength300 = (viewModelUsedInfoUsedNote != null ? viewModelUsedInfoUsedNote.length() : 0) + "/300";
            }
            // Same paired-icon rule as the repair group: partsReplaceCheck true gives button 1
            // icon_check and button 2 icon_uncheck, false swaps them.
            if ((dirtyFlags & 0x104bL) != 0) {
                if (viewModelUsedInfo != null) {
                    // read viewModel.usedInfo.partsReplaceCheck
                    viewModelUsedInfoPartsReplaceCheck = viewModelUsedInfo.isPartsReplaceCheck();
                }
                dirtyFlags |= viewModelUsedInfoPartsReplaceCheck ? 0x10000L : 0x8000L;
                rbPartsBackCheckedDrawable = AppCompatResources.getDrawable(this.partsReplaceCheckButton1.getContext(),
                        viewModelUsedInfoPartsReplaceCheck ? R.drawable.icon_check : R.drawable.icon_uncheck);
                dirtyFlags |= !viewModelUsedInfoPartsReplaceCheck ? 0x40000L : 0x20000L;
                rbPartsBackUncheckedDrawable = AppCompatResources.getDrawable(this.partsReplaceCheckButton2.getContext(),
                        !viewModelUsedInfoPartsReplaceCheck ? R.drawable.icon_check : R.drawable.icon_uncheck);
            }
        }
        // a missing quality shows the hint text in a lighter colour
        String viewModelUsedInfoQuanlityText = (dirtyFlags & 0x101bL) != 0
                ? usedInfoQuanlityJavaLangObjectNull
                ? "\u4ec5\u4f9b\u53c2\u8003\uff0c\u6700\u7ec8\u6210\u8272\u9700\u5728\u9274\u5b9a\u540e\u786e\u8ba4"
                : viewModelUsedInfoQuanlity : null;

        // Views are written only under the same mask that computed their value, so a value left at
        // its default is never pushed by mistake.
        if ((dirtyFlags & 0x120bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelUsedInfoRepairNote);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelUsedInfoRepairNoteLength300);
        }
        // The repair flag drives the enabled-style state of the note field and its counter as well
        // as the two radio icons.
        if ((dirtyFlags & 0x110bL) != 0) {
            ViewUtils.setChecked(this.mboundView12, viewModelUsedInfoRepairCheck);
            ViewUtils.setChecked(this.mboundView13, viewModelUsedInfoRepairCheck);
            TextViewBindingAdapter.setDrawableStart(this.repairCheckButton1, rbRepairCheckedDrawable);
            TextViewBindingAdapter.setDrawableStart(this.repairCheckButton2, rbRepairUncheckedDrawable);
        }
        // The watchers are attached only on a full pass, because 0x1000 is set solely by
        // invalidateAll; they stay on the EditTexts across later passes.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repairNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usedNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chordDistanceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, partsReplaceNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x140bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelUsedInfoUsedNote);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelUsedInfoUsedNoteLength300);
        }
        // Text and colour are applied together so the hint and a real value never mix colours.
        if ((dirtyFlags & 0x101bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUsedInfoQuanlityText);
            this.mboundView2.setTextColor(viewModelUsedInfoQuanlityColor);
        }
        if ((dirtyFlags & 0x102bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUsedInfoChordDistance);
        }
        // The note text and its counter are set in the same step so the count matches the text
        // just shown.
        if ((dirtyFlags & 0x108bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelUsedInfoPartsReplaceNote);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelUsedInfoPartsReplaceNoteLength300);
        }
        // The parts flag drives the note field, its counter and both radio icons in one step.
        if ((dirtyFlags & 0x104bL) != 0) {
            ViewUtils.setChecked(this.mboundView7, viewModelUsedInfoPartsReplaceCheck);
            ViewUtils.setChecked(this.mboundView8, viewModelUsedInfoPartsReplaceCheck);
            TextViewBindingAdapter.setDrawableStart(this.partsReplaceCheckButton1, rbPartsBackCheckedDrawable);
            TextViewBindingAdapter.setDrawableStart(this.partsReplaceCheckButton2, rbPartsBackUncheckedDrawable);
        }
        // All five views share one click action from the fragment; when the fragment or its action
        // is null, null is passed to ViewBindingAdapters.setClickListener.
        if ((dirtyFlags & 0x1004L) != 0) {
            ViewBindingAdapters.setClickListener(this.partsReplaceNote, fragmentIdClickAction);
            ViewBindingAdapters.setClickListener(this.repairNote, fragmentIdClickAction);
            ViewBindingAdapters.setClickListener(this.usedInfoExpressWay, fragmentIdClickAction);
            ViewBindingAdapters.setClickListener(this.usedInfoSellersButton, fragmentIdClickAction);
            ViewBindingAdapters.setClickListener(this.usedQuanlity, fragmentIdClickAction);
        }
        // With no usedInfo, enable stays false and usedInfoSellersButton is disabled.
        if ((dirtyFlags & 0x180bL) != 0) {
            // Runs on a full pass and whenever the enable property, the usedInfo object or the
            // view model changes.
            this.usedInfoSellersButton.setEnabled(viewModelUsedInfoEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
