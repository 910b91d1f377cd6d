/*
 * Binds two variables to an edit form: a MutableLiveData<String> note, which setVariable accepts
 * under BR.purchasePrice, and a SecondPurchaseInfo purchaseInfo. Setters and observed changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the
 * variables, and pushes text, colors and enabled state into locationEdit, counterText, valueText
 * and the inherited titleView, priceInput and submitButton. Two inverse listeners carry user edits
 * back, location text into purchaseInfo.setLocation and priceInput text into note.setValue. Every
 * read or write of mDirtyFlags is synchronized on this instance.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SecondPurchaseInfoEditBinding extends SecondPurchaseInfoBinding3 {

    /**
     * Both tables stay null because this layout has no included layouts and no views looked up by
     * plain id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText locationEdit;
    @NonNull
    private final android.widget.TextView counterText;
    @NonNull
    private final android.widget.TextView valueText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener locationInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of locationEdit and copies the new text into purchaseInfo; while
        // purchaseInfo is null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of purchaseInfo.location.
            String purchaseInfoLocation = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(locationEdit);
            // purchaseInfo != null
            com.telroren.models.SecondPurchaseInfo purchaseInfoObj = purchaseInfo;
            // purchaseInfo.setLocation(purchaseInfoLocation)
            boolean purchaseInfoObjJavaLangObjectNull = false;
            purchaseInfoObjJavaLangObjectNull = (purchaseInfoObj) != (null);
            if (purchaseInfoObjJavaLangObjectNull) {
                purchaseInfoObj.setLocation(((java.lang.String) (purchaseInfoLocation)));
            }
        }
    };
    /**
     * Copies the text of priceInput into the note LiveData; nothing is written while note is null.
     */
    private androidx.databinding.InverseBindingListener titleInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of note
            String noteValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            // note != null
            androidx.lifecycle.MutableLiveData<java.lang.String> notegetValue = note;
            // note.setValue(noteValue)
            if (notegetValue != null) {
                notegetValue.setValue(noteValue);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public SecondPurchaseInfoEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the 7 tagged views and returns them in an array, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SecondPurchaseInfoEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots: slot 0 holds the note LiveData and slot 1 holds purchaseInfo,
        // matching the ids used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate each view during mapping.
        this.rootLayout.setTag(null);
        this.locationEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.locationEdit.setTag(null);
        this.counterText = (android.widget.TextView) bindings[3];
        this.counterText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[4];
        this.valueText.setTag(null);
        this.titleView.setTag(null);
        this.priceInput.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 note changed, 0x2 purchaseInfo replaced, 0x4 year changed, 0x8
                // location changed, 0x10 full refresh. This is an assignment, not an OR, and 0x10
                // is part of every update mask in executeBindings. It is also the only bit that
                // installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.purchasePrice is routed to setNote. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.purchasePrice == variableId) {
            setNote((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.purchaseInfo == variableId) {
            setPurchaseInfo((com.telroren.models.SecondPurchaseInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNote(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Note) {
        // Moves the slot 0 observer from the old LiveData to the new one before the field is
        // replaced, so later value changes reach onChangeTitleLiveData.
        updateLiveDataRegistration(0, Note);
        this.note = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchasePrice);
        super.requestRebind();
    }
    @Override
    public void setPurchaseInfo(@Nullable com.telroren.models.SecondPurchaseInfo PurchaseInfo) {
        // Moves the slot 1 observer to the new purchaseInfo so its year and location notifications
        // reach onChangeInfo.
        updateRegistration(1, PurchaseInfo);
        this.purchaseInfo = PurchaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.purchaseInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number; a slot other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfo((com.telroren.models.SecondPurchaseInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        // Only a BR._all notification marks note dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.telroren.models.SecondPurchaseInfo Info, int fieldId) {
        // BR.year and BR.location get their own bits so that only the views depending on them are
        // refreshed; other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.year) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> titleLiveData = note;
        com.telroren.models.SecondPurchaseInfo info = purchaseInfo;
        java.lang.String titleLiveDataGetValue = null;
        boolean titleLiveDataGetValueNotNull = false;
        boolean titleLiveDataGetValueNotEmpty = false;
        int valueTextColor = 0;
        java.lang.String yearText = null;
        boolean yearTextNull = false;
        boolean yearTextNotNull = false;
        int yearTextColor = 0;
        java.lang.String infoLocation = null;
        java.lang.String infoLocationLengthIntStringValueText = null;
        boolean yearAndLocationSet = false;
        boolean infoLocationNotEmpty = false;
        int titleViewColor = 0;

        // Mask 0x11 is note or full refresh. The note value is read once here and reused by
        // valueText and priceInput.
        if ((dirtyFlags & 0x11L) != 0) {
                if (titleLiveData != null) {
                    // read note.getValue()
                    titleLiveDataGetValue = titleLiveData.getValue();
                }

                // read note.getValue() != null
                titleLiveDataGetValueNotNull = (titleLiveDataGetValue) != (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(titleLiveDataGetValueNotNull) {
                            // Bits from 0x20 upward are set only in the local copy; they record
                            // which branch a condition took so later steps read only what that
                            // branch needs.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Mask 0x1e covers any purchaseInfo change or a full refresh, so year is read for every
        // view that depends on it.
        if ((dirtyFlags & 0x1eL) != 0) {
                if (info != null) {
                    // read purchaseInfo.year
                    yearText = info.getYear();
                }
                // Mask 0x16 is purchaseInfo, year or full refresh. A null year turns submitButton
                // grey (color_B9B9B9); any other year gives color_33.
                if ((dirtyFlags & 0x16L) != 0) {

                    // read purchaseInfo.year == null
                    yearTextNull = (yearText) == (null);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(yearTextNull) {
                                dirtyFlags |= 0x11000L;
                        }
                        else {
                                dirtyFlags |= 0x8800L;
                        }
                    }

                    // read purchaseInfo.year == null ? @color/color_B9B9B9 : @color/color_33
                    yearTextColor = ((yearTextNull) ? (getColorFromResource(submitButton, R.color.color_B9B9B9)) : (getColorFromResource(submitButton, R.color.color_33)));
                }

                // read purchaseInfo.year != null
                yearTextNotNull = (yearText) != (null);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(yearTextNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Builds the counter text, for example location "abc" gives "3/30" and a null
                // location gives "0/30".
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (info != null) {
                        // read purchaseInfo.location
                        infoLocation = info.getLocation();
                    }

                    // read (purchaseInfo.location.length()) + ("/30")
                    infoLocationLengthIntStringValueText = ((infoLocation) != (null) ? infoLocation.length() : 0) + ("/30");
                }
        }
        // A null year is replaced by the fixed placeholder string. Outside mask 0x16 yearText is
        // reset to null, but submitButton is not updated then anyway.
        if ((dirtyFlags & 0x16L) != 0) {
                // read purchaseInfo.year == null ? "请选择" : purchaseInfo.year
                if (yearTextNull) {
                    yearText = "请选择";
                }
        }
        else {
                yearText = null;
        }
        // Location is read here only when year is non-null, which makes year != null && location
        // != null skip the second read when the first test fails.
        if ((dirtyFlags & 0x100L) != 0) {
                if (info != null) {
                    // read purchaseInfo.location
                    infoLocation = info.getLocation();
                }

                // read purchaseInfo.location != null
                yearAndLocationSet = (infoLocation) != (null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read !note.getValue().empty
                titleLiveDataGetValueNotEmpty = !((titleLiveDataGetValue) != (null) ? titleLiveDataGetValue.isEmpty() : false);
        }
        // Completes the && test. With year null the result is false whatever location holds, and
        // outside mask 0x1e it is false as well.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read purchaseInfo.year != null && purchaseInfo.location != null
                if (!yearTextNotNull) {
                    yearAndLocationSet = false;
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(yearAndLocationSet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        else {
                yearAndLocationSet = false;
        }
        // valueText becomes color_33 only when note holds a non-empty string; for null or "" it is
        // color_99.
        if ((dirtyFlags & 0x11L) != 0) {
                // read note.getValue() != null && !note.getValue().empty
                if (!titleLiveDataGetValueNotNull) {
                    titleLiveDataGetValueNotEmpty = false;
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(titleLiveDataGetValueNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read ... ? @color/color_33 : @color/color_99
                valueTextColor = getColorFromResource(this.valueText, (titleLiveDataGetValueNotEmpty) ? (R.color.color_33) : (R.color.color_99));
        }
        // Bit 0x40 means both year and location are non-null, so only then is location checked for
        // emptiness.
        if ((dirtyFlags & 0x40L) != 0) {
                if (info != null) {
                    // read purchaseInfo.location
                    infoLocation = info.getLocation();
                }

                // read !purchaseInfo.location.empty
                infoLocationNotEmpty = !((infoLocation) != (null) ? infoLocation.isEmpty() : false);
        }
        // titleView is enabled and white only when year is set and location is non-empty. For
        // example, year "2020" with location "" is disabled with color_66, while year "2020" with
        // "abc" is enabled and white.
        if ((dirtyFlags & 0x1eL) != 0) {
                if (!yearAndLocationSet) {
                    infoLocationNotEmpty = false;
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(infoLocationNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read ... ? @color/white : @color/color_66
                titleViewColor = getColorFromResource(titleView, (infoLocationNotEmpty) ? (R.color.white) : (R.color.color_66));
        }
        else {
                infoLocationNotEmpty = false;
        }
        // batch finished
        if ((0x1aL & dirtyFlags) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationEdit, infoLocation);
            // locationEdit and counterText update together because both come from the location
            // under mask 0x1a.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, infoLocationLengthIntStringValueText);
        }
        // The watchers are installed only on a full refresh, normally once after construction, so
        // each edit triggers the inverse listener without a new watcher being added each pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInverseListener);
        }
        // priceInput shows the raw note value, which may be null, while valueText only changes
        // color.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.valueText.setTextColor(valueTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, titleLiveDataGetValue);
        }
        // The enabled state and the color come from the same year-and-location result, so they
        // always change together.
        if ((dirtyFlags & 0x1eL) != 0) {
            // api target 1

            this.titleView.setEnabled(infoLocationNotEmpty);
            this.titleView.setTextColor(titleViewColor);
        }
        // submitButton shows the year or the placeholder, in the color picked earlier.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, yearText);
            this.submitButton.setTextColor(yearTextColor);
        }
    }
}
