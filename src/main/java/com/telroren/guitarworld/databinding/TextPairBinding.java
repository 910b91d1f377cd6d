/*
 * Binds a two-TextView row and wires both texts to the brandSelectListener of a
 * ConsignmentMessageFragment. The fragment is stored in mMessage through setMessage, or through
 * setVariable with BR.consignmentMessage. Either path sets dirty bit 0x1 and requests a rebind.
 * invalidateAll uses bit 0x2. executeBindings runs on either bit: it reads the listener from the
 * fragment and passes it to ViewBindingAdapters.setClickListener for both texts. The fragment is a
 * plain reference, not an observable, so later changes to its listener field are picked up only by
 * another setMessage or invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;

/**
 * Concrete binding for ConsignmentMessageBinding, which owns the firstText, secondText and
 * mMessage fields used here.
 */
public class TextPairBinding extends ConsignmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TextPairBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because all three views carry binding tags: slot 0 is the root,
        // and slots 1 and 2 are the texts with click expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to firstText and slot 1 to secondText, matching the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The parent has already assigned the texts, so their binding tags can be cleared through
        // the inherited fields.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the mMessage bit 0x1, and the 0x3 mask in
                // executeBindings treats either the same way.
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
          // BR.consignmentMessage is the id for fragment and matches notifyPropertyChanged below. A value of another
          // type fails the cast.
          if (BR.consignmentMessage == variableId) {
            setMessage((com.telroren.guitarworld.second.fragment.ConsignmentMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.telroren.guitarworld.second.fragment.ConsignmentMessageFragment Fragment) {
        // Nothing is registered with updateRegistration, because the fragment is not observable.
        // Only this call, or invalidateAll, causes a rebind.
        this.mMessage = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.consignmentMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setMessage that arrives
        // during the pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both texts get the listener from the same fragment even if setMessage runs
        // concurrently.
        com.telroren.guitarworld.second.fragment.ConsignmentMessageFragment fragment = mMessage;
        com.telroren.commonmodule.rxjava.IdClickAction fragmentBrandSelectListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null fragment leaves the listener null, and that null is still passed on to
                // both texts below.
                if (fragment != null) {
                    // read fragment.brandSelectListener
                    fragmentBrandSelectListener = fragment.brandSelectListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts receive the same listener, so tapping either one reaches the same
            // brandSelectListener.
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.firstText, fragmentBrandSelectListener);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.secondText, fragmentBrandSelectListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
