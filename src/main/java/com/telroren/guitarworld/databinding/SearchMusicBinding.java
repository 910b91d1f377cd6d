/*
 * Shows one Integer as text in resultCountText, inside a search layout whose other views are
 * mapped by id and handed to FragmentSearchMusicBinding. setVariable with BR.number, or
 * setPosition, stores the Integer in position, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags and writes the number as text. The value is a plain
 * Integer, not an observable, so no slot is registered.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SearchMusicBinding extends FragmentSearchMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 7 map by id. Slot 1, the result count text, carries a binding expression and
        // is found by its binding tag instead.
        sViewsWithIds.put(R.id.search_music_top_layout, 2);
        sViewsWithIds.put(R.id.search_music_category, 3);
        sViewsWithIds.put(R.id.search_music_triangle, 4);
        sViewsWithIds.put(R.id.search_music_total, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long dirtyFlags = -1L;

    public SearchMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The indices follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and 0x1 the position bit; either one passes the 0x3
            // checks below.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable id is BR.number, and it lands in setPosition. Any other id returns
        // false.
        if (BR.number == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        java.lang.String androidLangStringPositionToStringResultCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null position into 0, so null shows as "0", and a position of 42
            // shows as "42".
            androidLangStringPositionToStringResultCountText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so the text is rewritten on every pass that has either bit set.
            TextViewBindingAdapter.setText(this.resultCountText, androidLangStringPositionToStringResultCountText);
        }
    }

}
