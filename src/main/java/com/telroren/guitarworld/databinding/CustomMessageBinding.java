/*
 * Shows a view model's description text as the title of a top title layout inside a LinearLayout
 * root. Setting the view model, a whole-value change of its description LiveData, or invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, moves the LiveData registration to the current description and
 * writes its value. The constructor's invalidateAll makes one pass run before any view model is
 * set, which leaves the title null.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class CustomMessageBinding extends ActivityGuitarCustomMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This id lookup fills slot 2 of the bindings array, which is the slot the constructor
        // hands to the superclass as its FrameLayout.
        sViewsWithIds.put(R.id.custom_fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telroren.widgets.TopTitleLayout titleLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CustomMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root at 0, the title layout at 1 and the view
        // with the container id at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as slot 0 for the description LiveData.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (com.telroren.widgets.TopTitleLayout) bindings[1];
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means redo everything, 0x1 marks a description change and 0x2 a new view
            // model; executeBindings tests all three through the mask 0x7.
            mDirtyFlags = 0x4L;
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
        if (BR.guitarCustom == variableId) {
            setViewModel((com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel ViewModel) {
        // Only the field is replaced here; the description LiveData is registered during the next
        // executeBindings, not now.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guitarCustom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriedDecription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriedDecription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPeriedDecription, int fieldId) {
        // Only a whole-value change counts; any other field id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.guitarworld.music.model.GuitarCustomMessageViewModel viewModel = CustomMessageBinding.this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPeriedDecription = null;
        java.lang.String viewModelPeriedDecriptionGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelPeriedDecription = viewModel.description;
                }
                // Called even with null, so clearing the view model detaches the previously
                // observed LiveData.
                updateLiveDataRegistration(0, viewModelPeriedDecription);


                if (viewModelPeriedDecription != null) {
                    // read viewModel.description.getValue()
                    viewModelPeriedDecriptionGetValue = viewModelPeriedDecription.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model, no LiveData or no value yet, null is written as the title.
                this.titleLayout.setTitle_text(viewModelPeriedDecriptionGetValue);
        }
    }
}
