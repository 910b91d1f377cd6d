/*
 * Binds one ObservableBoolean to an image view, showing the green check drawable when the value is
 * true and the uncheck drawable when it is false or the observable is null. Setting the variable,
 * or a change reported by the observable, sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears both bits under the lock, then applies the chosen drawable
 * when either was set. The observable is registered as local field 0, so its change callbacks come
 * back through onFieldChange.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class CheckIconBinding extends ShoppingCarPointHeaderBinding {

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

    public CheckIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // ImageView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which matches the single registration id 0 used
        // in setObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.unused is accepted, and any other id returns false. A value for that id that is
        // not an ObservableBoolean throws ClassCastException.
        if (BR.unused == variableId) {
            setObservableBoolean((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservableBoolean(@Nullable androidx.databinding.ObservableBoolean ObservableBoolean) {
        // Registering under id 0 moves the change listener from any earlier observable to this
        // one, and passing null simply drops it.
        updateRegistration(0, ObservableBoolean);
        this.observableBoolean = ObservableBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unused);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableBoolean(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only field id 0, the whole-value change, marks the binding dirty. Returning true makes
        // the base class request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean observableBoolean = this.observableBoolean;

        boolean observableBooleanGet = false;
        Drawable imageViewObservableBooleanGetViewJavaIcCheckGreenViewJavaIconUncheck = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (observableBoolean != null) {
                    // read ObservableBoolean.get()
                    observableBooleanGet = observableBoolean.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(observableBooleanGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ObservableBoolean.get() ? @drawable/ic_check_green : @drawable/icon_uncheck
                imageViewObservableBooleanGetViewJavaIcCheckGreenViewJavaIconUncheck = AppCompatResources.getDrawable(imageView.getContext(), observableBooleanGet ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        }
        // Example: after setObservableBoolean the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // drawable is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageViewObservableBooleanGetViewJavaIcCheckGreenViewJavaIconUncheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
