/*
 * Keeps a collection screen's select-all icon and bottom bar in step with three observables: a
 * selected-items list, an edit-mode flag and an all-selected flag. Each setter registers its
 * observable in a numbered slot and sets a dirty bit, and the change callbacks set the same bit.
 * executeBindings later takes and clears the bits under the instance lock and updates only the
 * views those bits touch. The constructor maps the inflated layout into an array of views, hands
 * them to the superclass, and calls invalidateAll so the first pass sets everything.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class CollectBinding extends MyCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; each id maps to its slot in the array
        // built by mapBindings, here slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collect_refresh, 3);
        sViewsWithIds.put(R.id.collect_recycle, 4);
        sViewsWithIds.put(R.id.collect_all_check_text, 5);
        sViewsWithIds.put(R.id.collect_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // bits 0x1-0x4 mark changed variables, 0x8 requests a full rebind
    private long mDirtyFlags = -1L;

    public CollectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover every view in the layout: slot 0 is the root, 1 the bottom bar and 2
        // the check icon, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CollectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration, matching slots 0, 1
        // and 2 in the setters.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.Button) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                );
        // Clears the tags the layout used to locate these views once they are held in fields.
        this.collectAllIcon.setTag(null);
        this.collectBottom.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets both the icon and the bottom bar
        // whichever variables are set later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, so any earlier partial bits collapse into the
            // single full-rebind bit, which every group check in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the full-rebind bit from construction, means the views are
            // stale until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids to setters: cacheData to setSelectedItems, editStatus to
        // setEditMode, isCheckAll to setAllSelected. A value of the wrong runtime type fails with
        // ClassCastException, and an unknown id returns false.
        if (BR.cacheData == variableId) {
            setSelectedItems((androidx.databinding.ObservableArrayList) variable);
        }
        else if (BR.editStatus == variableId) {
            setEditMode((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isCheckAll == variableId) {
            setAllSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedItems(@Nullable androidx.databinding.ObservableArrayList SelectedItems) {
        // Registration moves the change listener from the previous observable in slot 0 to this
        // one before the field is stored, so later notifications from the list mark bit 0x1.
        updateRegistration(0, SelectedItems);
        this.selectedItems = SelectedItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cacheData);
        super.requestRebind();
    }

    @Override
    public void setEditMode(@Nullable androidx.databinding.ObservableBoolean EditMode) {
        updateRegistration(1, EditMode);
        this.editMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editStatus);
        super.requestRebind();
    }

    @Override
    public void setAllSelected(@Nullable androidx.databinding.ObservableBoolean AllSelected) {
        updateRegistration(2, AllSelected);
        this.allSelected = AllSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCheckAll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItems((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItems(androidx.databinding.ObservableArrayList SelectedItems, int fieldId) {
        // Only a whole-object change notification sets the dirty bit; any other field id returns
        // false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditMode(androidx.databinding.ObservableBoolean EditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllSelected(androidx.databinding.ObservableBoolean AllSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the same lock the setters use means a change
            // arriving during this pass sets fresh bits and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList selectedItems = CollectBinding.this.selectedItems;
        androidx.databinding.ObservableBoolean editMode = CollectBinding.this.editMode;
        androidx.databinding.ObservableBoolean allSelected = CollectBinding.this.allSelected;
        boolean bottomBarVisible = false;
        boolean editModeGet = false;

        // 0xb covers the list, edit mode and a full rebind, the three inputs of the bottom bar.
        // The result is recorded as 0x20 for edit mode on and 0x10 for off, and a null editMode
        // counts as off.
        if ((dirtyFlags & 0xbL) != 0) {
            editModeGet = editMode != null ? editMode.get() : false;
            if (editModeGet) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }

        android.graphics.drawable.Drawable emptyImageDrawable = null;
        // 0xc covers the all-selected flag and a full rebind; true picks the green check drawable,
        // while false or a null observable picks the unchecked one.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean allSelectedGet = allSelected != null ? allSelected.get() : false;
            dirtyFlags |= allSelectedGet ? 0x80L : 0x40L;
            emptyImageDrawable = AppCompatResources.getDrawable(collectAllIcon.getContext(),
                    allSelectedGet ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        }

        // The list is consulted only in edit mode. A non-empty list gives true, and so does a null
        // list, because the null case yields false before the negation. Example: edit mode on with
        // two items shows the bar; edit mode off hides it whatever the list holds.
        boolean selectedItemsNotEmpty = (dirtyFlags & 0x20L) != 0 ? !(selectedItems != null ? selectedItems.isEmpty() : false) : false;
        if ((dirtyFlags & 0xbL) != 0 && editModeGet) {
            bottomBarVisible = selectedItemsNotEmpty;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectAllIcon, emptyImageDrawable);
        }
        // The bar's visibility is written whenever any of its inputs was dirty, so turning edit
        // mode off hides it even if the list did not change.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewUtils.setVisible(this.collectBottom, bottomBarVisible);
        }
    }
}
