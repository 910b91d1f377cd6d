/*
 * Shows one ProductReportGroup as a title text and a note text, and exposes its RecyclerView
 * through the base class. mapBindings collects four views: three by binding tag and the
 * RecyclerView by its id, which sViewsWithIds maps to slot 3. Setting the group raises bit 0x1 of
 * dirtyFlags, while invalidateAll sets 0x2, and each requests a rebind. executeBindings then reads
 * title and getNote() from the stored group and writes both texts. Access to dirtyFlags is
 * synchronized on this, and the binding pass works on a local copy of the group reference.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.ProductReportGroup;

/**
 * Implements ItemProductReportGroupBinding, which holds mProductReportGroup and the RecyclerView
 * passed to super.
 */
public class ProductReportGroupBinding extends ItemProductReportGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with R.id.recycle_view into array slot 3, after the three tagged views at
        // 0 to 2.
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView noteView;
    // dirty flag
    private long dirtyFlags = -1;

    public ProductReportGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 must cover slot 3 from the static map, or the RecyclerView would have no
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductReportGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView goes to the base and has no expression, so it is never touched in
        // executeBindings.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        this.rootLayout =  (LinearLayout) bindings[0];
        // Clears the binding tag now that lookup is done, leaving the tag free.
        this.rootLayout.setTag(null);
        this.titleView =  (TextView) bindings[1];
        this.titleView.setTag(null);
        this.noteView =  (TextView) bindings[2];
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 for a full refresh; executeBindings treats it like a changed group.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 330 is the binding variable id of the ProductReportGroup
        if (BR.reportGroup == variableId) {
            // A non-ProductReportGroup value throws ClassCastException. Null passes and clears
            // both texts.
            setProductReportGroup((ProductReportGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductReportGroup(@Nullable ProductReportGroup ProductReportGroup) {
        // The field is written before the flag, so the next pass reads this group.
        this.mProductReportGroup = ProductReportGroup;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on BR.reportGroup are notified after the store, so they observe the new group.
        notifyPropertyChanged(BR.reportGroup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so changes inside the group object do not refresh the
        // views; setting it again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing together under the lock ensures a concurrent setter leaves a
            // bit for the next pass instead of being wiped.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ProductReportGroup mProductReportGroup = this.mProductReportGroup;
        // Stays null when the group is null, which sets an empty note.
        CharSequence productReportGroupNote = null;
        // Stays null when the group is null. Title is read from the field directly, while note
        // comes through getNote().
        String productReportGroupTitle = null;

        // Example: with flags 0x2 after construction and no group yet, 0x2 & 0x3 = 2, so both
        // texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mProductReportGroup != null) {
                    // read mProductReportGroup.title
                    productReportGroupTitle = mProductReportGroup.title;
                    // read mProductReportGroup.note
                    productReportGroupNote = mProductReportGroup.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout.
            TextViewBindingAdapter.setText(this.titleView, productReportGroupTitle);
            // Takes a CharSequence, so styled text from getNote() is kept as it is.
            TextViewBindingAdapter.setText(this.noteView, productReportGroupNote);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mProductReportGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
