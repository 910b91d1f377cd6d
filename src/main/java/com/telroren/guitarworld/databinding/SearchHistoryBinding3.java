/*
 * Shows or hides a search-history container based on an ObservableField<String>. The container is
 * hidden only when the text is the empty string, and both a null text and a missing field leave it
 * visible. Setting the field, or a change it reports, sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both bits under the lock and updates visibility when either was set. The
 * other five views are found by id and passed to the superclass without being bound here.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class SearchHistoryBinding3 extends SearchRecommendBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding tag, so mapBindings finds them by id and places them at
        // indexes 2 to 6 of the seven-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sar_clear_history, 2);
        sViewsWithIds.put(R.id.second_search_flow_layout, 3);
        sViewsWithIds.put(R.id.gradientStart, 4);
        sViewsWithIds.put(R.id.gradientEnd, 5);
        sViewsWithIds.put(R.id.search_hot_pu_recycle_view, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public SearchHistoryBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchHistoryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by the text field under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        // The container at index 1 is the only view whose visibility this binding sets.
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(root);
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
        // Only BR.searchHistory is accepted, and any other id returns false.
        if (BR.searchHistory == variableId) {
            setObservableText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservableText(@Nullable androidx.databinding.ObservableField<java.lang.String> ObservableText) {
        // Slot 0 follows whichever field was set last, so a change in a replaced field no longer
        // triggers a rebind.
        updateRegistration(0, ObservableText);
        this.observableText = ObservableText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchHistory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableText(androidx.databinding.ObservableField<java.lang.String> ObservableText, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty, which is the id
        // ObservableField uses when its value is set.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a text change during this pass leaves a
            // bit for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> observableText = this.observableText;

        boolean linearLayoutVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String observableTextGet = null;
                boolean observableTextGetIsEmpty = false;

                if (observableText != null) {
                    observableTextGet = observableText.get();
                }
                // a null text counts as not empty
                if (observableTextGet != null) {
                    observableTextGetIsEmpty = observableTextGet.isEmpty();
                }
                // Example: "" gives isEmpty true and hides the container, "abc" shows it, and null
                // shows it.
                linearLayoutVisible = !observableTextGetIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is written only on a text change or a full rebind, and the constructor's
            // invalidateAll guarantees the first write.
            ViewUtils.setVisible(this.linearLayout, linearLayoutVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
