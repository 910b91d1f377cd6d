/*
 * Keeps one ImageView in step with an ObservableBoolean. setLoadingState registers the observable
 * in listener slot 0 and sets bit 0x1. A later change of that observable arrives through
 * onFieldChange and onCheckedChanged, which set the same bit. executeBindings then reads the value
 * and chooses one of two drawables. Dirty bits are written under the object's lock and cleared by
 * executeBindings before it reads anything, so a change made during a pass schedules another pass.
 * The five views mapped by id receive no bound values.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Concrete binding that switches imageView between a checked and an unchecked drawable according
 * to mLoadingState.
 */
public class InvoiceApplyBinding2 extends InvoiceApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2–6 of the seven-element bindings array that mapBindings returns.
        // Slots 0 and 1 hold the root layout and imageView, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.shopping_car_all_choice_text, 4);
        sViewsWithIds.put(R.id.invoice_apply_amount, 5);
        sViewsWithIds.put(R.id.invoice_apply_next, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public InvoiceApplyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings must cover the highest slot used below, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InvoiceApplyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. Slot 0 holds the listener on mLoadingState.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x2 and schedules a first pass.
        // The image is therefore drawn even if setLoadingState is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so a full refresh
                // redraws the image just as a mLoadingState change (0x1) does.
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
        // 19 is mLoadingState's variable id, and any other id is reported as not handled. A value
        // that is not an ObservableBoolean fails the cast.
        if (BR.allChoice == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
        // updateRegistration moves slot 0's listener from the previous observable to the new one,
        // or drops it when the argument is null. Only the current observable can trigger
        // onFieldChange.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about the change under BR.allChoice, the same id that
        // setVariable accepts.
        notifyPropertyChanged(BR.allChoice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot in use, so any other localFieldId returns false and
                // causes no rebind.
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        // A whole-object change notifies with BR._all, and that is the only id that marks the
        // image dirty. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot of the flags and zeroing them under the lock lets new changes
        // accumulate safely while this pass runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean mLoadingState = this.mLoadingState;
        boolean loadingStateGet = false;
        Drawable checked = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null mLoadingState counts as false and shows the unchecked drawable.
                if (mLoadingState != null) {
                    // read mLoadingState.get()
                    loadingStateGet = mLoadingState.get();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(loadingStateGet) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // For example, get() returning true loads ic_check_green, while false or a null
                // observable loads icon_uncheck. The drawable is looked up from imageView's
                // context.
                checked = loadingStateGet ? AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_check_green) : AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_uncheck);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is set only when bit 0x1 or 0x2 was pending; a pass without either bit
            // leaves it as it was.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, checked);
        }
    }
    // dirty flags of pending bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
