/*
 * Sets the start drawable of tipText from one ObservableBoolean: a check icon when it is true, and
 * an uncheck icon when it is false or null. setEnabled or a set() on that observable marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings reads the value, loads the drawable and
 * applies it. The other views are only handed to the parent class.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class CheckPassBinding extends ActivityFindAccountCheckPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These four id-located views fill slots 2 to 5 of the six-slot bindings array. Slot 0 is
        // the root layout and slot 1 the last view passed to the parent class.
        sViewsWithIds.put(R.id.check_pass_photo, 2);
        sViewsWithIds.put(R.id.check_pass_name, 3);
        sViewsWithIds.put(R.id.check_pass_bind_phone, 4);
        sViewsWithIds.put(R.id.check_pass_login, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CheckPassBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the value given to setEnabled.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (com.telroren.widgets.border.BorderTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // tipText's tag is cleared, while the id-located views keep theirs.
        this.tipText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with just 0x2. The first pass
        // therefore sets the icon even before setEnabled is called, and with no observable that
        // icon is the uncheck one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.agreeArgument is accepted. Any other id returns false and changes nothing.
        if (BR.agreeArgument == variableId) {
            setEnabled((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable androidx.databinding.ObservableBoolean Enabled) {
        // updateRegistration moves slot 0's listener to the new observable, so its later set()
        // calls reach onFieldChange. The icon changes on the next pass.
        updateRegistration(0, Enabled);
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agreeArgument);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot and maps to bit 0x1 whatever the handler is called. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // set() on an ObservableBoolean notifies with BR._all, so only that id marks the bit.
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
        // Taking and clearing the bits together means a change during the pass schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean Enabled = enabled;
        Drawable drawable = null;

        // 0x3 means the value changed or a full pass is due. For example, enabled true gives
        // ic_check_green, and false or a null observable gives icon_uncheck.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean enabledGet = false;
            if (Enabled != null) {
                // read enabled.get()
                enabledGet = Enabled.get();
            }
            if (enabledGet) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // read enabled.get() ? @drawable/ic_check_green : @drawable/icon_uncheck
            drawable = AppCompatResources.getDrawable(tipText.getContext(), enabledGet ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        }

        // The drawable is applied under the same mask it was loaded under.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tipText, drawable);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
        flag 2 (0x4L): enabled.get() ? @drawable/ic_check_green : @drawable/icon_uncheck
        flag 3 (0x8L): enabled.get() ? @drawable/ic_check_green : @drawable/icon_uncheck
    flag mapping end*/
}
