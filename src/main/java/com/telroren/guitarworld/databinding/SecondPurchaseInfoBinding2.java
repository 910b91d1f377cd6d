/*
 * Binds a purchase-info form to a SecondPurchaseInfo and a PurchaseInfoFragment. Five RadioGroups
 * show yes/no answers and a pickup type, a text view shows the year, and up to four photo cells
 * show the fragment's image items. Each setter stores its variable, sets its bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and refreshes only the views whose bits are set. The bits are 0x1 fragment, 0x2 purchaseInfo,
 * 0x4 viewModel and 0x8 full refresh; only purchaseInfo is observed, so its field changes also set
 * 0x2.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.PurchaseInfoFragment;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;
import com.telroren.models.SecondPurchaseInfo;

public class SecondPurchaseInfoBinding2 extends ConsignmentPurchaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, and
        // slots 1 to 5 are the RadioGroups handed to the super constructor in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupFive, 1);
        sViewsWithIds.put(R.id.groupFour, 2);
        sViewsWithIds.put(R.id.groupOne, 3);
        sViewsWithIds.put(R.id.groupThree, 4);
        sViewsWithIds.put(R.id.groupTwo, 5);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SecondPurchaseInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root plus the five mapped groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SecondPurchaseInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setPurchaseInfo uses as slot 0.
        super(bindingComponent, root, 1
            , (RadioGroup) bindings[1]
            , (RadioGroup) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag so setRootTag can record this binding on the root; invalidateAll
        // then queues the first full pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with only the full-refresh bit, so the first
            // pass sees 0x8 and runs both blocks of executeBindings.
            mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; an id this layout doesn't declare returns false, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (BR.fragment == variableId) {
            setFragment((PurchaseInfoFragment) variable);
        }
        else if (BR.purchaseInfo == variableId) {
            setPurchaseInfo((SecondPurchaseInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConsignmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable PurchaseInfoFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setPurchaseInfo(@Nullable SecondPurchaseInfo purchaseInfo) {
        // Moves the observer in slot 0 to the new object, so onFieldChange hears its changes and
        // no longer hears the old one's.
        updateRegistration(0, purchaseInfo);
        this.mPurchaseInfo = purchaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.purchaseInfo);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ConsignmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is purchaseInfo: the whole object or any of its check fields.
        if (localFieldId == 0) {
            synchronized(this) {
                // Returning true tells the base class to schedule a rebind.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondPurchaseInfo purchaseInfo = mPurchaseInfo;
        boolean ticketCheck = false;
        boolean albumCheck = false;
        boolean boxCheck = false;
        boolean partsCheck = false;
        int pickupType = 0;

        // fragment (0x1) and viewModel (0x4) are held for the layout's listeners only.
        if ((dirtyFlags & 0xaL) != 0) {
            if (purchaseInfo != null) {
                ticketCheck = purchaseInfo.isTicketCheck();
                albumCheck = purchaseInfo.isAlbumCheck();
                boxCheck = purchaseInfo.isBoxCheck();
                partsCheck = purchaseInfo.isPartsCheck();
                pickupType = purchaseInfo.getPickupType();
            }
        }
        // With a null purchaseInfo the groups and the year are left as they were, not reset to the
        // defaults above.
        if ((dirtyFlags & 0xaL) != 0 && purchaseInfo != null) {
            // Each group checks the button its listener in PurchaseInfoFragment reads back: button 1
            // for yes, button 2 for no; pickup types 0, 1 and 2 for buttons 1 to 3. Checking the
            // button that is already checked changes nothing.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.groupFive,
                    ticketCheck ? R.id.ticketCheckButton1 : R.id.ticketCheckButton2);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.groupOne,
                    albumCheck ? R.id.albumCheckButton1 : R.id.albumCheckButton2);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.groupTwo,
                    boxCheck ? R.id.boxCheckButton1 : R.id.boxCheckButton2);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.groupThree,
                    partsCheck ? R.id.partsCheckButton1 : R.id.partsCheckButton2);
            // Example: pickupType 1 checks the second button, 2 the third, and 0 or any other
            // value the first.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.groupFour,
                    pickupType == 1 ? R.id.pickupCheckButton2 : pickupType == 2 ? R.id.pickupCheckButton3 : R.id.pickupCheckButton1);
            // The year text is set only when a year is present; a null year leaves the last text
            // shown.
            if (purchaseInfo.getYear() != null) {
                ((android.widget.TextView) getRoot().findViewById(R.id.purchase_year_select)).setText("购买年份  " + purchaseInfo.getYear());
            }
        }
        // The four photo cells show the fragment's imageItems in order (the checked ones only):
        // each its caption and its uploaded picture; a cell with no item is gone.
        PurchaseInfoFragment fragment = mFragment;
        // Runs on a new fragment (0x1), a new or changed purchaseInfo (0x2) or a full pass (0x8);
        // a change to imageItems alone sets no bit and shows only on the next such pass.
        if ((dirtyFlags & 0xbL) != 0 && fragment != null) {
            int[] cells = {R.id.purchase_info_image_layout0, R.id.purchase_info_image_layout1, R.id.purchase_info_image_layout2, R.id.purchase_info_image_layout3};
            int[] images = {R.id.purchase_info_image0, R.id.purchase_info_image1, R.id.purchase_info_image2, R.id.purchase_info_image3};
            int[] titles = {R.id.purchase_info_image_title0, R.id.purchase_info_image_title1, R.id.purchase_info_image_title2, R.id.purchase_info_image_title3};
            for (int i = 0; i < cells.length; i++) {
                // Example: with two items, cells 0 and 1 are shown and cells 2 and 3 are gone;
                // items past the fourth are never shown.
                com.telroren.models.SecondImageItem item = i < fragment.imageItems.size() ? fragment.imageItems.get(i) : null;
                getRoot().findViewById(cells[i]).setVisibility(item == null ? View.GONE : View.VISIBLE);
                if (item != null) {
                    ((android.widget.TextView) getRoot().findViewById(titles[i])).setText(item.getTypeContent());
                    // Hands ViewUtils.loadImage the cell's image view, the item's upload url and
                    // the ic_image_add drawable.
                    com.telroren.utils.ViewUtils.loadImage((android.widget.ImageView) getRoot().findViewById(images[i]), item.getUploadStringUrl(),
                            androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_image_add));
                }
            }
        }
    }
}
