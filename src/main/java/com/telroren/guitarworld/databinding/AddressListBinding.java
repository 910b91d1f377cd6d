/*
 * Shows either a list or an empty-state text for a BaseListResponse, chosen by whether the
 * response's list is empty. The setter stores the response, sets a dirty bit and asks for a
 * rebind; executeBindings then takes and clears the bits under the lock and sends one emptiness
 * flag to both views.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.BaseListResponse;
import com.telroren.utils.ViewUtils;

import java.util.List;

public class AddressListBinding extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The create view is found by id and put in slot 3 of the array that mapBindings fills;
        // the 4 passed to mapBindings below is that array's size.
        sViewsWithIds.put(R.id.address_create, 3);
    }

    // views
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final TextView emptyText;

    public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Slots 0 to 2 were found through their tags, which are cleared here once the lookup is
        // done.
        this.recyclerView.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means a new response; plain assignment
            // replaces the all-ones starting value.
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
        // Any other id returns false so the caller knows the value was not taken; a value of
        // another type fails the cast with ClassCastException.
        if (BR.addressListModel == variableId) {
            setBaseListResponse((com.telroren.models.BaseListResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseListResponse(@Nullable com.telroren.models.BaseListResponse baseListResponse) {
        this.baseListResponse = baseListResponse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressListModel);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter running during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListResponse baseListResponse = this.baseListResponse;
        List baseListResponseList = null;
        boolean baseListResponseListIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (baseListResponse != null) {
                // read baseListResponse.list
                baseListResponseList = baseListResponse.getList();
            }


            if (baseListResponseList != null) {
                // read baseListResponse.list.isEmpty()
                baseListResponseListIsEmpty = baseListResponseList.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an empty list sends true to both calls, while a list of 3 items, a null
            // list or a null response sends false, so one value drives both the list and the empty
            // text.
            ViewUtils.setGone(this.recyclerView, baseListResponseListIsEmpty);
            ViewUtils.setVisible(this.emptyText, baseListResponseListIsEmpty);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


}
