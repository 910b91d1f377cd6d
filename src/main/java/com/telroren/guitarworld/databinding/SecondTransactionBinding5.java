/*
 * Drives a screen section from two variables. A view model's partType and quality ints select
 * colors, texts and visibility, and a fragment's parts list and hasNamedParts flag control the
 * add, remove and next views. Each setter or observable change ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits and tests them against masks
 * naming the inputs of each view group. It re-registers listeners on the observables it reads and
 * writes only the groups whose inputs changed. Slots 0 to 3 hold partType, parts, hasNamedParts
 * and quality.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.SecondTransactionPartFragment;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.models.SecondPart;
import com.telroren.utils.ViewUtils;

public class SecondTransactionBinding5 extends SecondPartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every one of the 8 views is located by its binding tag, none by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    private final android.widget.LinearLayout layoutBottom;

    public SecondTransactionBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 views indexed by the layout's binding tags. The private
        // constructor then splits them between the base class and the two local containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SecondTransactionBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, which the updateRegistration calls in
        // executeBindings use.
        super(bindingComponent, root, 4
            , (com.telroren.commonmodule.widgets.RTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        // bindings[4] becomes layoutBottom, whose visibility executeBindings ties to partType 1.
        this.layoutBottom = (android.widget.LinearLayout) bindings[4];
        this.layoutBottom.setTag(null);
        // Clearing the tags after lookup removes the markers mapBindings used to find these views.
        this.titleText.setTag(null);
        this.addPartText.setTag(null);
        this.removePartText.setTag(null);
        this.nextText.setTag(null);
        this.noPartsButton.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        // Sets flag 0x40, which is in every mask executeBindings tests, so the first pass writes
        // every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. Because 0x40 matches every mask, no pending update is
                // lost.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the all-ones start value, counts as pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.secondTransaction for the view model and BR.partFragment for the
        // fragment. Other ids return false and change nothing.
        boolean variableSet = true;
            if (BR.secondTransaction == variableId) {
            setViewModel((com.telroren.guitarworld.second.model.SecondTransactionViewModel) variable);
        }
        else if (BR.partFragment == variableId) {
            setFragment((com.telroren.guitarworld.second.fragment.SecondTransactionPartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.second.model.SecondTransactionViewModel ViewModel) {
        // The view model itself is not registered as an observable. Only its partType and quality
        // fields are, once executeBindings reads them.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x51, 0x58 and 0x75, so a new view model refreshes the
            // title and button colors and texts, and nextText.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondTransaction);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.telroren.guitarworld.second.fragment.SecondTransactionPartFragment Fragment) {
        // Like the view model, the fragment is not observed directly. Its parts and hasNamedParts
        // fields get listeners during the next binding pass.
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x62 and 0x75, so a new fragment refreshes addPartText and removePartText
            // visibility and the state of nextText.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.partFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 partType, 1
        // parts, 2 hasNamedParts, 3 quality.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeParts((androidx.databinding.ObservableArrayList<com.telroren.models.SecondPart>) object, fieldId);
            case 2 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        // ObservableInt reports a changed value as BR._all, so setting a new partType raises bit
        // 0x1. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParts(androidx.databinding.ObservableArrayList<com.telroren.models.SecondPart> Parts, int fieldId) {
        // Only BR._all marks bit 0x2. Other field ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean SelectedFlag, int fieldId) {
        // Bit 0x4 lies only in mask 0x75 (and the outer 0x7d), so a hasNamedParts change refreshes
        // nothing but nextText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // Bit 0x8 lies only in mask 0x58 (and the outer 0x7d), so a quality change refreshes just
        // the two texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits ORed into the local dirtyFlags copy only steer this pass; they never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets changes that arrive during this pass set
        // new bits for the next pass, so none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondTransactionViewModel viewModel = SecondTransactionBinding5.this.viewModel;
        SecondTransactionPartFragment fragment = SecondTransactionBinding5.this.fragment;
        int viewModelPartTypeGetValue = 0;
        boolean viewModelPartTypeIsOne = false;
        boolean viewModelPartTypeIsTwo = false;
        int titleTextBackgroundColor = 0;
        int titleTextBorderColor = 0;
        int titleTextTextColor = 0;
        int buttonEBackgroundColor = 0;
        int buttonEBorderColor = 0;
        int buttonETextColor = 0;
        java.lang.String viewModelQualityNoText = null;
        java.lang.String viewModelQualityHasText = null;
        boolean partsSizeBelow15 = false;
        boolean partsSizeAbove1 = false;
        boolean fragmentHasNamedPartsGetValue = false;
        boolean partTypeIsOneAndHasNamedParts = false;
        boolean textDEnabled = false;
        int textDTextColor = 0;

        // 0x7d covers every input except the parts list (0x2), which is handled separately below.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x75 gathers the inputs of nextText's state, and its subset 0x51 gathers those of
            // the title and button colors. Both need partType, so it is read here.
            if ((dirtyFlags & 0x75L) != 0) {
                ObservableInt viewModelPartType = null;
                if (viewModel != null) {
                    // read viewModel.partType
                    viewModelPartType = viewModel.partType;
                }
                // Re-registering on each pass moves the listener to whatever ObservableInt the
                // current view model holds, or removes it when that is null.
                updateRegistration(0, viewModelPartType);
                if (viewModelPartType != null) {
                    // read viewModel.partType.get()
                    viewModelPartTypeGetValue = viewModelPartType.get();
                }
                // read viewModel.partType.get() == 1
                viewModelPartTypeIsOne = viewModelPartTypeGetValue == 1;
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelPartTypeIsOne) {
                            dirtyFlags |= 0x401100L;
                    }
                    else {
                            dirtyFlags |= 0x200880L;
                    }
                }
                if((dirtyFlags & 0x75L) != 0) {
                    // 0x4000000 marks that hasNamedParts must be read below. It is set only when
                    // partType is 1.
                    if(viewModelPartTypeIsOne) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // With no view model, partType reads as 0, so every ternary below takes its false
                // branch. The title and the button then get color_F4F4F4 backgrounds and borders
                // with color_33 text.
                if ((dirtyFlags & 0x51L) != 0) {
                    titleTextBackgroundColor = ((viewModelPartTypeIsOne) ? (getColorFromResource(titleText, R.color.color_1afb4c28)) : (getColorFromResource(titleText, R.color.color_F4F4F4)));
                    titleTextBorderColor = ((viewModelPartTypeIsOne) ? (getColorFromResource(titleText, R.color.topping_txt_c)) : (getColorFromResource(titleText, R.color.color_F4F4F4)));
                    titleTextTextColor = ((viewModelPartTypeIsOne) ? (getColorFromResource(titleText, R.color.topping_txt_c)) : (getColorFromResource(titleText, R.color.color_33)));
                    // read viewModel.partType.get() == 2
                    viewModelPartTypeIsTwo = viewModelPartTypeGetValue == 2;
                    // partType 2 decides the noPartsButton style. For example, partType 2 gives a
                    // color_1afb4c28 background with topping_txt_c border and text, while partType
                    // 1 gives color_F4F4F4 with color_33 text.
                    if(viewModelPartTypeIsTwo) {
                            dirtyFlags |= 0x1004400L;
                    }
                    else {
                            dirtyFlags |= 0x802200L;
                    }
                    buttonEBackgroundColor = ((viewModelPartTypeIsTwo) ? (getColorFromResource(noPartsButton, R.color.color_1afb4c28)) : (getColorFromResource(noPartsButton, R.color.color_F4F4F4)));
                    buttonEBorderColor = ((viewModelPartTypeIsTwo) ? (getColorFromResource(noPartsButton, R.color.topping_txt_c)) : (getColorFromResource(noPartsButton, R.color.color_F4F4F4)));
                    buttonETextColor = ((viewModelPartTypeIsTwo) ? (getColorFromResource(noPartsButton, R.color.topping_txt_c)) : (getColorFromResource(noPartsButton, R.color.color_33)));
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableInt viewModelQuality = null;
                int viewModelQualityGetValue = 0;
                if (viewModel != null) {
                    // read viewModel.quality
                    viewModelQuality = viewModel.quality;
                }
                // Slot 3 tracks quality. As with partType, a null view model unregisters it and
                // the value falls back to 0.
                updateRegistration(3, viewModelQuality);
                if (viewModelQuality != null) {
                    // read viewModel.quality.get()
                    viewModelQualityGetValue = viewModelQuality.get();
                }
                // read viewModel.quality.get() == 1
                boolean viewModelQualityIsOne = viewModelQualityGetValue == 1;
                if(viewModelQualityIsOne) {
                        dirtyFlags |= 0x10100000L;
                }
                else {
                        dirtyFlags |= 0x8080000L;
                }
                // quality 1 selects the first string of each pair. Any other value, 0 included,
                // selects the second.
                viewModelQualityNoText = ((viewModelQualityIsOne) ? ("\u65e0\u8d60\u54c1") : ("\u65e0\u914d\u4ef6"));
                viewModelQualityHasText = ((viewModelQualityIsOne) ? ("\u6709\u8d60\u54c1") : ("\u6709\u914d\u4ef6"));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableArrayList<SecondPart> fragmentParts = null;
            int fragmentPartsSize = 0;
            if (fragment != null) {
                // read fragment.parts
                fragmentParts = fragment.parts;
            }
            // Slot 1 listens to the fragment's list. Adding or removing a part raises bit 0x2,
            // which reruns only this block and the add/remove visibility.
            updateRegistration(1, fragmentParts);
            if (fragmentParts != null) {
                // read fragment.parts.size()
                fragmentPartsSize = fragmentParts.size();
            }
            // With no fragment the size is 0, so addPartText shows and removePartText hides. addPartText shows for 0 to
            // 14 parts, removePartText for 2 or more.
            partsSizeBelow15 = fragmentPartsSize < 15;
            partsSizeAbove1 = fragmentPartsSize > 1;
        }
        // hasNamedParts is read and registered only when partType is 1. Otherwise its value stays
        // false here, and the combined flag below ignores it anyway.
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableBoolean fragmentHasNamedParts = null;
            if (fragment != null) {
                // read fragment.hasNamedParts
                fragmentHasNamedParts = fragment.hasNamedParts;
            }
            updateRegistration(2, fragmentHasNamedParts);
            if (fragmentHasNamedParts != null) {
                // read fragment.hasNamedParts.get()
                fragmentHasNamedPartsGetValue = fragmentHasNamedParts.get();
            }
        }
        // Example: partType 1 with hasNamedParts true gives true here, so nextText is enabled.
        // partType 1 with hasNamedParts false falls through to the partType 2 test below, which
        // fails, so nextText is disabled.
        if ((dirtyFlags & 0x75L) != 0) {
            // read viewModel.partType.get() == 1 ? fragment.hasNamedParts.get() : false
            partTypeIsOneAndHasNamedParts = ((viewModelPartTypeIsOne) ? (fragmentHasNamedPartsGetValue) : (false));
            if(partTypeIsOneAndHasNamedParts) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // 0x20000 is set when the combined flag is false; only then does partType 2 decide nextText.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read viewModel.partType.get() == 2
            viewModelPartTypeIsTwo = viewModelPartTypeGetValue == 2;
            if((dirtyFlags & 0x51L) != 0) {
                if(viewModelPartTypeIsTwo) {
                        dirtyFlags |= 0x1004400L;
                }
                else {
                        dirtyFlags |= 0x802200L;
                }
            }
        }
        if ((dirtyFlags & 0x75L) != 0) {
            // nextText is enabled for partType 1 with named parts, or for partType 2. For example,
            // partType 0 disables it and colors it color_66.
            textDEnabled = ((partTypeIsOneAndHasNamedParts) ? (true) : (viewModelPartTypeIsTwo));
            if(textDEnabled) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            textDTextColor = getColorFromResource(nextText, textDEnabled ? R.color.white : R.color.color_66);
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // layoutBottom and recyclerList are shown only for partType 1. The title takes the
            // highlighted style for partType 1, and noPartsButton takes it for partType 2.
            ViewUtils.setVisible(this.layoutBottom, viewModelPartTypeIsOne);
            this.titleText.setTextColor(titleTextTextColor);
            this.titleText.setBackground_normal(titleTextBackgroundColor);
            this.titleText.setBorder_color_normal(titleTextBorderColor);
            this.noPartsButton.setTextColor(buttonETextColor);
            this.noPartsButton.setBackground_normal(buttonEBackgroundColor);
            this.noPartsButton.setBorder_color_normal(buttonEBorderColor);
            ViewUtils.setVisible(this.recyclerList, viewModelPartTypeIsOne);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // titleText gets the first string of the pair and noPartsButton the second.
            TextViewBindingAdapter.setText(this.titleText, viewModelQualityHasText);
            TextViewBindingAdapter.setText(this.noPartsButton, viewModelQualityNoText);
        }
        // Example: 1 part shows addPartText and hides removePartText. 15 parts hide addPartText
        // and show removePartText.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewUtils.setVisible(this.addPartText, partsSizeBelow15);
            ViewUtils.setVisible(this.removePartText, partsSizeAbove1);
        }
        // Runs on a change to the view model, the fragment, partType or hasNamedParts, since each
        // of them can change the enabled state.
        if ((dirtyFlags & 0x75L) != 0) {
            this.nextText.setEnabled(textDEnabled);
            this.nextText.setTextColor(textDTextColor);
        }
    }
    /* dirty flags
        0x1L: viewModel.partType
        0x2L: fragment.parts
        0x4L: fragment.hasNamedParts
        0x8L: viewModel.quality
        0x10L: viewModel
        0x20L: fragment
        0x40L: invalidateAll
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
