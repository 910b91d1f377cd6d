/*
 * Shows a shipment's company, number and address in three text views, and enables a bordered
 * layout only when the shipment has a non-empty record list. The data comes from a plain
 * SecondExpress field that is not observed. Views update only when setExpress (bit 0x1) or
 * invalidateAll (bit 0x2) marks mDirtyFlags and executeBindings runs. Either bit rewrites all four
 * views in one pass.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ExpressDetailBinding extends ExpressDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is found by view id and goes to the parent as the RecyclerView. Slots 0 to 4 are
        // the views this class keeps.
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView companyText;
    @NonNull
    private final android.widget.TextView numberText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout borderLayout;

    public ExpressDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, matching indices 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpressDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields because mExpress is a plain field. Changes inside it
        // reach the views only through setExpress or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyText = (android.widget.TextView) bindings[1];
        this.companyText.setTag(null);
        this.numberText = (android.widget.TextView) bindings[2];
        this.numberText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.borderLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[4];
        this.borderLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind fills every view even while mExpress is still null.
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
        // 120 is the generated id of the mExpress variable. Any other id returns false, so the
        // caller knows nothing was set.
        if (BR.express == variableId) {
            // The value is cast to SecondExpress, so an object of another class throws
            // ClassCastException.
            setExpress((com.telroren.models.SecondExpress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpress(@Nullable com.telroren.models.SecondExpress Express) {
        this.mExpress = Express;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners the variable changed and asks for a rebind. The views change on the next
        // executeBindings, not here.
        notifyPropertyChanged(BR.express);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setExpress during the bind sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SecondExpress mExpress = this.mExpress;
        java.util.List<com.telroren.models.SecondExpress.ExpressRecorded> expresslist = null;
        java.lang.String expresscompany = null;
        boolean expresslistIsNotEmpty = false;
        java.lang.String expressnumber = null;
        boolean borderLayoutState = false;
        boolean expresslistNotNull = false;
        java.lang.String expressaddress = null;
        java.lang.String expressnumberandCompanyand = null;

        // The texts are built even when mExpress is null. Java string concatenation then gives the
        // label prefix followed by "null".
        if ((dirtyFlags & 0x3L) != 0) {
                // read mExpress
                if (mExpress != null) {
                    // read mExpress.list
                    expresslist = mExpress.list;
                    // read mExpress.number
                    expressnumber = mExpress.number;
                    // read mExpress.address
                    expressaddress = mExpress.address;
                    // read mExpress.company
                    expresscompany = mExpress.company;
                }


                // read mExpress.list!=null
                expresslistNotNull = expresslist!=null;
                // read ("运单编号：") + (mExpress.number)
                expressnumberandCompanyand = ("运单编号：") + (expressnumber);
                // read ("物流公司：") + (mExpress.company)
                expresscompany = ("物流公司：") + (expresscompany);
            // Records which branch the list check needs: 0x8 for a non-null list, 0x4 for null.
            if((dirtyFlags & 0x3L) != 0) {
                if(expresslistNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a list of two records gives true, and an empty list gives false. Bit 0x8 is
        // only set for a non-null list.
        if ((dirtyFlags & 0x8L) != 0) {
                // read !mExpress.list.isEmpty()
                expresslistIsNotEmpty = !(expresslist!=null ? expresslist.isEmpty() : false);
        }
        // The layout is enabled only for a non-null, non-empty list. A null list and an empty list
        // both give false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (mExpress.list != null) ? (!mExpress.list.isEmpty()) : (false)
                borderLayoutState = ((expresslistNotNull) ? (expresslistIsNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Company and number carry their fixed prefixes. The address is shown as is, so a null
            // address sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, expresscompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, expressnumberandCompanyand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, expressaddress);
            com.telroren.utils.ViewUtils.setEnabled(this.borderLayout, borderLayoutState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mExpress
        flag 1 (0x2L): null
        flag 2 (0x4L): mExpress.list == null
        flag 3 (0x8L): mExpress.list != null
    flag mapping end*/
}
