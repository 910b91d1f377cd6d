/*
 * Shows or hides a search-history tag row according to an ObservableField<String> keyword.
 * setKeyword registers the field in slot 0, so a later set on that field raises dirty bit 0x1, as
 * does setting a new field. executeBindings then recomputes one boolean and passes it to
 * ViewUtils.setVisible for tagLayout2.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SearchHistoryBinding2 extends ViewSearchHistoryLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sar_clear_history and secondSearchFlowLayout are found by id into slots 2 and 3 and
        // handed to the superclass. Slots 0 and 1 are the tagged scroll view and the tag row.
        sViewsWithIds.put(R.id.sar_clear_history, 2);
        sViewsWithIds.put(R.id.secondSearchFlowLayout, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout tagLayout2;

    public SearchHistoryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchHistoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.telroren.guitarworld.music.widgets.PuCommentTagFlowLayout) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tagLayout2 = (android.widget.LinearLayout) bindings[1];
        this.tagLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit here. It is within mask 0x3, so it triggers
                // the visibility update.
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
        // Only BR.searchHistory is accepted. Because of the cast, a value that is not an
        // ObservableField throws ClassCastException.
        if (BR.searchHistory == variableId) {
            setKeyword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable androidx.databinding.ObservableField<java.lang.String> Keyword) {
        // Registration comes before the field is stored, so changes on the new ObservableField are
        // observed from this point on.
        updateRegistration(0, Keyword);
        this.keyword = Keyword;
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
                return onChangeKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyword(androidx.databinding.ObservableField<java.lang.String> Keyword, int fieldId) {
        // A change within the field and the replacement of the field share bit 0x1, since both
        // affect only the single visibility value.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> keyword = this.keyword;
        java.lang.String keywordGetValue = null;
        boolean keywordGetValueBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (keyword != null) {
                    // read keyword.get()
                    keywordGetValue = keyword.get();
                }


                // Example: "abc" gives isEmpty false, which is negated to true. A null field or
                // null value keeps false, which is also negated to true. Only a value whose
                // isEmpty() is true ends as false.
                if (keywordGetValue != null) {
                    // read keyword.get().isEmpty()
                    keywordGetValueBoolean = keywordGetValue.isEmpty();
                }
            keywordGetValueBoolean = !keywordGetValueBoolean;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.setVisible(this.tagLayout2, keywordGetValueBoolean);
        }
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
