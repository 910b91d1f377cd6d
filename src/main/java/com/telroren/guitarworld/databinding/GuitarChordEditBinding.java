/*
 * Binds a chord item and an editable status text to a layout holding a name/subtitle text, a
 * category image, an edition info text and an edit field, with the edit field bound in both
 * directions. The constructor pulls the views out of the inflated root, then invalidateAll
 * schedules a first full pass. The statusText and chordItem setters store the value, register it
 * in an observer slot, set a bit in mDirtyFlags and request a rebind. onFieldChange sets the same
 * bits when a registered object reports a change. executeBindings then takes and clears the bits
 * under the lock and writes only the dirty values into views, while the inverse listener copies
 * typed text back into statusText.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class GuitarChordEditBinding extends GuitarPuReportBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding expression a fixed slot in the bindings array (6 to 8),
     * above the slots 0 to 5 used by views that do.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.tv_note, 7);
        sViewsWithIds.put(R.id.guitar_report_images, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameAndSubTitleText;
    @NonNull
    private final android.widget.ImageView categoryImage;
    @NonNull
    private final android.widget.TextView editionInfoText;
    @NonNull
    private final com.telroren.widgets.border.BorderEditText inputEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into statusText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            boolean statusTextJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData statusText = GuitarChordEditBinding.this.statusText;

            // The field is read when the callback fires, not when it is created, so text typed
            // before any LiveData is set is dropped instead of throwing.
            statusTextJavaLangObjectNull = (statusText) != (null);
            if (statusTextJavaLangObjectNull) {
                statusText.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public GuitarChordEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the six bound views plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GuitarChordEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots (0 statusText, 1 pageIndex, 2 chordItem) that
        // updateRegistration and onFieldChange index into; bindings 5 to 8 become the superclass's
        // view fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.telroren.widgets.TopTitleLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag is cleared once the view is stored in a field, because mapBindings found
        // the view through that tag.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameAndSubTitleText = (android.widget.TextView) bindings[1];
        this.nameAndSubTitleText.setTag(null);
        this.categoryImage = (android.widget.ImageView) bindings[2];
        this.categoryImage.setTag(null);
        this.editionInfoText = (android.widget.TextView) bindings[3];
        this.editionInfoText.setTag(null);
        this.inputEdit = (com.telroren.widgets.border.BorderEditText) bindings[4];
        this.inputEdit.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Without this first invalidation the views would stay empty and the text watcher would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it is enough, because every mask that
                // executeBindings tests (0x9, 0xc, 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass; the field also starts as all ones, so a binding
            // reports pending work even before its first invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id routes to the setter whose cast matches it; a wrong object type throws
        // ClassCastException. An unknown id returns false so the caller can tell that the variable
        // is not part of this layout.
        if (BR.reportContent == variableId) {
            setStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.imageCount == variableId) {
            setPageIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.guitarItem == variableId) {
            setChordItem((com.telroren.models.GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> StatusText) {
        // Moves the slot 0 observer from the previous LiveData to the new one; null leaves the
        // slot unobserved.
        updateLiveDataRegistration(0, StatusText);
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reportContent);
        super.requestRebind();
    }
    @Override
    public void setChordItem(@Nullable com.telroren.models.GuitarChordItem ChordItem) {
        updateRegistration(2, ChordItem);
        this.mChordItem = ChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }
    @Override
    public void setPageIndex(@Nullable androidx.databinding.ObservableInt PageIndex) {
        // Only stores the field: there is no registration, no dirty bit and no rebind, so calling
        // it alone changes no view.
        this.pageIndex = PageIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration call; returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeChordItem((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ObjectStatusTextLiveData, int fieldId) {
        // Only a BR._all notification marks the flag; any specific property id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageIndex(androidx.databinding.ObservableInt ObjectPageIndexObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChordItem(com.telroren.models.GuitarChordItem ObjectChordItemGuitarChordItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData statusText = GuitarChordEditBinding.this.statusText;
        java.lang.CharSequence chordItemNameAndSubTitle = null;
        com.telroren.models.GuitarChordItem chordItem = mChordItem;
        java.lang.String statusTextGetValue = null;
        boolean titleTextEnabled = false;
        android.graphics.drawable.Drawable chordItemCategoryDrawable1 = null;
        java.lang.String chordItemItemEditionInfo = null;
        java.lang.String chordItemCategoryText = null;

        // 0x9 is statusText or invalidateAll; after setStatusText alone only this block and its
        // apply block run, and the chord views are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                if (statusText != null) {
                    // read statusText.getValue()
                    statusTextGetValue = (java.lang.String) statusText.getValue();
                }

            // read !TextUtils.isEmpty(statusText.getValue())
            titleTextEnabled = !android.text.TextUtils.isEmpty(statusTextGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null chordItem all four locals stay null, so the views below are cleared.
                if (chordItem != null) {
                    // read chordItem.getCategoryDrawable1()
                    chordItemCategoryDrawable1 = chordItem.getCategoryDrawable1();
                    // read chordItem.getNameAndSubTitle()
                    chordItemNameAndSubTitle = chordItem.getNameAndSubTitle();
                    // read chordItem.getCategoryText()
                    chordItemCategoryText = chordItem.getCategoryText();
                    // read chordItem.getItemEditionInfo()
                    chordItemItemEditionInfo = chordItem.getItemEditionInfo();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAndSubTitleText, chordItemNameAndSubTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.categoryImage, chordItemCategoryDrawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editionInfoText, chordItemItemEditionInfo);
            // The content description is only written when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.categoryImage.setContentDescription(chordItemCategoryText);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleText.setEnabled(titleTextEnabled);
            // The adapter skips the write when the text is unchanged, which stops the inverse
            // listener's setValue from looping back into an endless update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, statusTextGetValue);
        }
        // The watcher is attached only on passes that carry the invalidateAll bit, because the
        // listener object never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , inputEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusText
        flag 1 (0x2L): pageIndex
        flag 2 (0x4L): chordItem
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
