/*
 * Keeps an edit field and a counter label in step with an ObservableField<String> held as
 * mTitleField. setTitleField registers the field as local slot 0 and marks it dirty, and change
 * notifications from the field arrive through onFieldChange. executeBindings later writes the
 * value into the edit field and a "length/15" string into the label. Typing in the edit field runs
 * countListener, which writes the text back into the same ObservableField. mDirtyFlags is the
 * state these paths share, and every change to it happens under the object's lock.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderEditText;

public class ChangePetBinding2 extends ChangePetActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar has an id-only entry; it maps to binding slot 3, which the private
        // constructor casts to TopTitleLayout and hands to the superclass.
        sViewsWithIds.put(R.id.change_pet_title_bar, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BorderEditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Runs when the edit field's text changes; if no title field is set, the edit is dropped and
     * nothing is stored.
     */
    private InverseBindingListener countListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of titleField.get()
            String titleFieldGet = TextViewBindingAdapter.getTextString(mboundView1);
            ObservableField<String> titleField = mTitleField;
            if (titleField != null) {
                // Set the value of the ObservableField to
                //      the new inverse
                titleField.set(titleFieldGet);
            }
        }
    };
    // dirty flags: 0x1 titleField, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ChangePetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the three bound ones at slots 0 to 2 and the title bar at
        // slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChangePetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the title field.
        super(bindingComponent, root, 1, (TopTitleLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found these views through their tags; the tags are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (BorderEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings both fills the
        // views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1L before the constructor
            // narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field; any other slot returns false and requests
                // no rebind.
                return onTextFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextFieldChange(ObservableField<String> TextField, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the title dirty; other property ids return
            // false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id checked is BR.nickName, and the value is cast to ObservableField<String>; a value
        // of another type throws ClassCastException in that cast.
        if (BR.nickName == variableId) {
            setTitleField((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleField(@Nullable ObservableField<String> TitleField) {
        // Registering before storing makes later set() calls on the new field reach onFieldChange;
        // passing null drops the old registration.
        updateRegistration(0, TitleField);
        this.mTitleField = TitleField;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock keeps changes that arrive while the
            // views are updated for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleFieldGet = null;
        java.lang.String titleFieldGetLength = null;
        ObservableField<String> titleField = mTitleField;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no field set, the edit field gets null text and the label shows "0/15"; a value
            // of "guitar" gives "6/15".
            if (titleField != null) {
                // read titleField.get()
                titleFieldGet = titleField.get();
            }

            // read (titleField.get() length, 0 if null) + ("/15")
            titleFieldGetLength = (titleFieldGet != null ? titleFieldGet.length() : 0) + "/15";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleFieldGetLength);
        }
        // The watcher is attached only on a full invalidation, so it is installed once rather than
        // on every title change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, countListener);
        }
    }
}
