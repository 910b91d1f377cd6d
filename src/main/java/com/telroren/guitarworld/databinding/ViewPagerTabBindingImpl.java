/*
 * Binds a layout with a toolbar, a tab layout and a pager, and keeps the toolbar's right-hand text
 * in step with one observable string. setTitle, also reached through setVariable, registers the
 * observable as local field 0 and sets dirty bit 0x1, and a later change to that observable sets
 * the same bit through onFieldChange. executeBindings clears the bits under the lock; when bit 0x1
 * or the full-rebind bit 0x2 is present, it reads the string and passes it to
 * toolbar.setRight_text.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ViewPagerTabBindingImpl extends MyCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry. toolbar is resolved through its tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.e_sliding_tab_layout, 2);
        sViewsWithIds.put(R.id.c_view_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPagerTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, toolbar at 1, the tab layout at 2 and the pager
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field. The views go in superclass parameter order: pager,
        // tab layout, then toolbar.
        super(bindingComponent, root, 1
            , (com.telroren.widgets.LockableViewPager) bindings[3]
            , (com.telroren.widgets.ExtendSlidingTabLayout) bindings[2]
            , (com.telroren.widgets.TopTitleLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and lies inside the 0x3 mask, so the toolbar text is
                // applied on the first pass even when no title has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rightText is accepted, and it routes to setTitle; any other id returns false. A
        // value that is not an ObservableField fails the cast.
        if (BR.rightText == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Moves the listener to the new observable before storing it, so changes on the old one no
        // longer reach onFieldChange.
        updateRegistration(0, Title);
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRightTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onRightTextChanged(androidx.databinding.ObservableField<java.lang.String> ObjRightText, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id ObservableField reports when set changes its value, marks the
            // title dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> title = ViewPagerTabBindingImpl.this.title;
        java.lang.String titleGet = null;

        // A title change gives 0x1 & 0x3 = 0x1, so it alone updates the toolbar. A null title
        // leaves titleGet null, and that null is passed on to setRight_text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (title != null) {
                    // read title.get()
                    titleGet = title.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.toolbar.setRight_text(titleGet);
        }
    }
}
