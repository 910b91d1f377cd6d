/*
 * Binds a search box to a MutableLiveData<String> named keyword in both directions.
 * executeBindings writes the keyword's value into contentEdit and passes whether it is empty to
 * ViewUtils.setGone for addImage, while textWatcher copies each edit back into the LiveData.
 * setKeyword registers the LiveData under local field id 0 and marks bit 0x1, and invalidateAll
 * marks 0x2. executeBindings takes and clears the bits under the lock. The text and addImage are
 * refreshed on either bit, but the watcher is attached only on a pass that includes 0x2.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class RecyclerSearchBinding extends PostTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // cancel and recyclerView have no binding expressions, so they are found by id and placed
        // in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the edit text at 1, the image at 2 and the id-mapped views at
        // 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only by keyword.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.addImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of keyword.getValue()
            //         is keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // keyword != null
            boolean keywordJavaLangObjectNull = false;
            // keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> keyword = RecyclerSearchBinding.this.keyword;

            // keyword is read at callback time; with no LiveData set, the typed text is not stored
            // anywhere.
            keywordJavaLangObjectNull = (keyword) != (null);
            if (keywordJavaLangObjectNull) {
                // setValue notifies the slot 0 registration, which marks 0x1 and schedules a pass
                // that writes the text back and re-evaluates addImage.
                keyword.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask in executeBindings covers 0x2,
                // which makes the pass complete.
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
        // Only BR.content is accepted; other ids return false, and a value of the wrong type fails
        // at the cast.
        if (BR.content == variableId) {
            setKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Keyword) {
        // Registered as a LiveData, so value changes reach onFieldChange case 0; any previously
        // set LiveData stops being observed.
        updateLiveDataRegistration(0, Keyword);
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
        // Only a whole-object notification (BR._all) marks 0x1; any other field id returns false.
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
        // Copied to a local once, so the pass uses one LiveData even if setKeyword runs meanwhile.
        androidx.lifecycle.MutableLiveData<java.lang.String> keyword = this.keyword;

        java.lang.String keywordValue = null;
        boolean keywordJavaLangObjectNull = false;
        boolean keywordValueJavaLangStringIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null LiveData or null value leaves keywordValue null and the empty flag
            // false; "" sets it true; "am" leaves it false.
            keywordJavaLangObjectNull = (keyword) != (null);
            if (keywordJavaLangObjectNull) {
                // read keyword.getValue()
                keywordValue = keyword.getValue();
            }
            if ((keywordValue) != (null)) {
                // read keywordValue.isEmpty()
                keywordValueJavaLangStringIsEmpty = keywordValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and addImage are written together, so the flag passed to setGone always matches
            // the text just shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, keywordValue);
            com.telroren.utils.ViewUtils.setGone(this.addImage, keywordValueJavaLangStringIsEmpty);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text watcher is attached only on a full rebind, not on every keyword change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
