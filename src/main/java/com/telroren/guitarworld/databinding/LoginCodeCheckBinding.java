/*
 * Shows a checked or unchecked icon at the start of a title TextView, driven by one
 * ObservableBoolean variable. Setting the variable registers it as observable slot 0, so both
 * replacing it and toggling its value set bit 0x1 and request a rebind. executeBindings then reads
 * the boolean and picks one of two drawables. With no variable set, the value reads as false and
 * the unchecked icon appears.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class LoginCodeCheckBinding extends ActivityLoginWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id fills bindings slot 2, which is handed to the superclass as its
        // second TextView.
        sViewsWithIds.put(R.id.login_code_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LoginCodeCheckBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginCodeCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 tracks the ObservableBoolean.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass and 0x1 marks the boolean replaced or changed; 0x4 and 0x8
            // are set only on the local copy during executeBindings.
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
        // The agreeArgument id is routed to setWebVisible; a value that is not an
        // ObservableBoolean fails the cast with a ClassCastException.
        if (BR.agreeArgument == variableId) {
            setWebVisible((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWebVisible(@Nullable androidx.databinding.ObservableBoolean WebVisible) {
        // Registering before storing the field moves the observer to the new object, or drops it
        // when null, so toggles on the old object no longer cause a rebind.
        updateRegistration(0, WebVisible);
        this.webVisible = WebVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agreeArgument);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebVisibleChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebVisibleChecked(androidx.databinding.ObservableBoolean WebVisibleChecked, int fieldId) {
        // Only a whole-value change sets 0x1; other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a toggle during this
            // pass triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean webVisible = LoginCodeCheckBinding.this.webVisible;
        boolean __webVisibleCheckedGet = false;
        android.graphics.drawable.Drawable __webVisibleCheckedGetTitleViewContextQueryBuilderIfAndroidAndroidRDrawableDr = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null variable leaves the value false, which selects the unchecked icon.
                if (webVisible != null) {
                    // read webVisible.checked
                    __webVisibleCheckedGet = webVisible.get();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // The branch bit lands only in the local copy and is dropped when this pass
                    // ends.
                    if(__webVisibleCheckedGet) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read webVisible.checked ? @drawable/ic_check_green : @drawable/icon_uncheck
                __webVisibleCheckedGetTitleViewContextQueryBuilderIfAndroidAndroidRDrawableDr = __webVisibleCheckedGet
                        ? AppCompatResources.getDrawable(titleView.getContext(), R.drawable.ic_check_green)
                        : AppCompatResources.getDrawable(titleView.getContext(), R.drawable.icon_uncheck);
        }
        // Both drawables load through the title view's context with AppCompatResources: true gives
        // ic_check_green, and false gives icon_uncheck.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setDrawableStart(this.titleView, __webVisibleCheckedGetTitleViewContextQueryBuilderIfAndroidAndroidRDrawableDr);
        }
    }
}
