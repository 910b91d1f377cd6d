/*
 * Binds a search screen layout to a ConsignmentModelSelectFragment. The fragment's searchKeyword
 * LiveData is two-way bound to an EditText, and its clickListener is set on the back image and the
 * title text. setModel and changes to the observed keyword only set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots those bits, re-reads whatever is dirty and writes it
 * to the views. The refresh layout and the list are found by ID and handed to the superclass
 * without any bound values.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentModelSelectFragment;

public class RefreshSearchBinding extends ConsignmentModelSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The refresh layout and the list carry no binding tag, so mapBindings finds them by these
        // view IDs and stores them at slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText editText;
    /**
     * Inverse binding for the search box: on each text change it writes the EditText's text into
     * model.searchKeyword, or drops it when the fragment or its keyword is null.
     */
    private androidx.databinding.InverseBindingListener nameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.searchKeyword.getValue()
            String nameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            ConsignmentModelSelectFragment currentModel = model;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchKeyword = null;
            if (currentModel != null) {
                modelSearchKeyword = currentModel.searchKeyword;
            }
            if (modelSearchKeyword != null) {
                // model.searchKeyword.setValue(nameText)
                modelSearchKeyword.setValue(((java.lang.String) nameText));
            }
        }
    };

    public RefreshSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 3 hold the tagged views, and 4 and 5 hold the ID-mapped ones from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, the searchKeyword registration handled in onFieldChange case 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.editText.setTag(null);
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone selects every branch in executeBindings, since the masks 0x7, 0x6 and 0x4
            // all include it.
            mDirtyFlags = 0x4L;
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
        if (BR.fragment == variableId) {
            setModel((com.telroren.guitarworld.second.fragment.ConsignmentModelSelectFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telroren.guitarworld.second.fragment.ConsignmentModelSelectFragment Model) {
        this.model = Model;
        synchronized (this) {
            // Flag 0x2 makes the next pass re-read both clickListener and searchKeyword from the
            // new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchKeyword
            , int fieldId) {
        // Only BR._all marks flag 0x1; other field ids schedule no rebind.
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
        // Snapshot and clear under the lock, so a change during the pass sets bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchKeyword = null;
        com.telroren.commonmodule.rxjava.IdClickAction modelClickListener = null;
        com.telroren.guitarworld.second.fragment.ConsignmentModelSelectFragment model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {


            // clickListener is not observed, so it is read only when the fragment was set or
            // everything is invalid; a keyword change alone leaves it unread and the click
            // listeners untouched.
            if (((dirtyFlags & 0x6L) != 0) && (model != null)) {
                // read model.clickListener
                modelClickListener = model.clickListener;
            }
            if (model != null) {
                // read model.searchKeyword
                modelSearchKeyword = model.searchKeyword;
            }
            // Re-registers slot 0 on the current keyword LiveData; with a null fragment there is
            // nothing to observe and textString stays null.
            updateLiveDataRegistration(0, modelSearchKeyword);


            if (modelSearchKeyword != null) {
                // read model.searchKeyword.getValue()
                textString = modelSearchKeyword.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when it already shows this
            // text, so the value written back through nameChangeListener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, textString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once per full invalidation, which the constructor requests.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameChangeListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener object goes to both views; with a null fragment, null is passed.
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.backImage, modelClickListener);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.titleText, modelClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchKeyword
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
