package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the bought-sheet search screen. A mTitle LiveData is two-way bound to the edit text in slot
 * 1, and the back, close and clear buttons and the refresh list are located by id.
 */
public class BoughtSelectBinding extends ActivityMineBoughtSheetPuSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bought_select_back, 2);
        sViewsWithIds.put(R.id.bought_select_close, 3);
        sViewsWithIds.put(R.id.guitar_clear_input, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Pushes each text edit into mTitle. With no mTitle set, edits are not stored anywhere.
        @Override
        public void onChange() {
            //       is mTitle != null
            boolean titleJavaLangObjectNull = false;
            //       is mTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> titleInt1 = null;
            //       is TextViewBindingAdapter.getTextString(mboundView1)
            java.lang.String searchInputGetTextStringInt1 = null;



            titleInt1 = mTitle;
            // read TextViewBindingAdapter.getTextString(mboundView1)
            searchInputGetTextStringInt1 = TextViewBindingAdapter.getTextString(mboundView1);
            // read mTitle != null
            titleJavaLangObjectNull = (titleInt1) != (null);
            // read (mTitle != null) ? mTitle.setValue(TextViewBindingAdapter.getTextString(mboundView1)) : null
            if (titleJavaLangObjectNull) {



                titleInt1.setValue(((java.lang.String) (searchInputGetTextStringInt1)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;


    public BoughtSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BoughtSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by mTitle at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            );
        // views
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; 0x1 marks a mTitle change.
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
        // Only id 194 is accepted; any other id returns false.
        if (BR.keyWorld == variableId) {
            setTitle((androidx.lifecycle.MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Title) {
        // Moves the observer to the new LiveData so its later value changes set bit 0x1. Passing
        // null only drops the old observer.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.keyWorld);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only whole-object change notifications (field id 0) cause a rebind.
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
            // Clearing under the lock keeps any change that arrives mid-pass for the following
            // pass.
            mDirtyFlags = 0;
        }
        //       java.lang.String mTitle.getValue()
        java.lang.String titleGetValue = null;
        //       androidx.lifecycle.MutableLiveData[java.lang.String] mTitle
        androidx.lifecycle.MutableLiveData<java.lang.String> titleInt1 = mTitle;

        // 0x3 means the mTitle changed or this is a full pass. A null mTitle leaves titleGetValue
        // null.
        if((dirtyFlags & 0x3L) != 0) {
                if(titleInt1 != null) {
                    // read mTitle.getValue()
                    titleGetValue = titleInt1.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setText skips unchanged text, so the watcher does not feed the same value back into
            // mTitle in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full pass, so the watcher is not re-set on each mTitle change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
    }
}
