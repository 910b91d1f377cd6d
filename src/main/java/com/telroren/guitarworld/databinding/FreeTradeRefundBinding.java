/*
 * Pushes the activity's reasonText into the remark input, writes a "length/200" counter and sets
 * refundHintText's enabled state from that text. setActivity stores the activity and sets bit 0x2.
 * executeBindings then registers reasonText in slot 0, so later set() calls on it set 0x1 and
 * bring another pass. Only a full invalidation attaches remarkWatcher, which carries typed text
 * back into reasonText, and setRefundDetails only stores its argument.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.FreeTradeOrderRefundActivity;
import com.telroren.models.SecondRefundDetails;

/**
 * Binds the refund form's remark input and its length counter, keeping the input in two-way sync
 * with the activity's reasonText field.
 */
public class FreeTradeRefundBinding extends ActivityFreeTradeOrderRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 4 holds the image list, which has an id but no bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_refund_images, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatEditText remarkInput;
    @NonNull
    private final TextView remarkCount;
    /**
     * The bits are 0x1 reasonText changed, 0x2 activity replaced and 0x8 full rebind, and 0xb
     * covers all three. The field starts at -1 until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    // writes the edited text back into the activity's observable field
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the input's current text into the String that is stored below.
            String callbackArg0 = TextViewBindingAdapter.getTextString(FreeTradeRefundBinding.this.remarkInput);
            FreeTradeOrderRefundActivity refundActivity = FreeTradeRefundBinding.this.refundActivity;
            // If the activity or its reasonText field is null, the edited text is dropped.
            if (refundActivity != null) {
                ObservableField<String> refundActivityRemark = refundActivity.reasonText;

                if (refundActivityRemark != null) {
                    // set() notifies slot 0, which sets 0x1 and rebinds. The pass writes the same
                    // text back, and TextViewBindingAdapter.setText skips text that has not
                    // changed, so the echo does not replace what was typed.
                    refundActivityRemark.set(callbackArg0);
                }
            }
        }
    };

    public FreeTradeRefundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root, the input, the counter, the hint text and the image list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FreeTradeRefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the activity's reasonText field.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.refundHintText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkInput = (AppCompatEditText) bindings[1];
        this.remarkInput.setTag(null);
        this.remarkCount = (TextView) bindings[2];
        this.remarkCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in 0xb, so a full invalidation refreshes the input and the counter as
                // well as attaching the watcher.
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
        // Two variables are accepted; any other id returns false.
        if (BR.refundActivity == variableId) {
            setActivity((FreeTradeOrderRefundActivity) variable);
        }
        else if (BR.refundDetails == variableId) {
            setRefundDetails((SecondRefundDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FreeTradeOrderRefundActivity Activity) {
        // The activity is not observed itself; only its reasonText field is, once executeBindings
        // registers it.
        this.refundActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refundActivity);
        super.requestRebind();
    }
    @Override
    public void setRefundDetails(@Nullable SecondRefundDetails RefundDetails) {
        // Stores the details without setting a bit or requesting a rebind, so no view changes on
        // this call.
        this.refundDetails = RefundDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRemarkFieldChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onRemarkFieldChange(ObservableField<String> Remark, int fieldId) {
        // ObservableField.set reports BR._all, so each new value sets 0x1.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeTradeOrderRefundActivity activity = this.refundActivity;
        long remarkFlags = dirtyFlags & 0xbL;
        boolean remarkNotEmpty = false;
        String activityRemarkGet;
        String remarkCountText;

        if (remarkFlags != 0) {
            ObservableField<String> activityRemark;
            if (activity != null) {
                activityRemark = activity.reasonText;
            } else {
                activityRemark = null;
            }
            // Points slot 0 at the current reasonText; a null activity or a null field leaves slot
            // 0 without a listener.
            updateRegistration(0, activityRemark);

            if (activityRemark != null) {
                activityRemarkGet = activityRemark.get();
            } else {
                activityRemarkGet = null;
            }
            int remarkLength;
            if (activityRemarkGet != null) {
                // remarkNotEmpty first holds isEmpty(), and the XOR below flips it: "abc" gives
                // false then true, and "" gives true then false.
                remarkNotEmpty = activityRemarkGet.isEmpty();
                remarkLength = activityRemarkGet.length();
            } else {
                remarkLength = 0;
            }
            remarkNotEmpty ^= true;
            // Example: 12 characters give "12/200", and a null text gives "0/200".
            remarkCountText = remarkLength + "/200";
        } else {
            activityRemarkGet = null;
            remarkCountText = null;
        }
        if (remarkFlags != 0) {
            this.refundHintText.setEnabled(remarkNotEmpty);
            TextViewBindingAdapter.setText(this.remarkInput, activityRemarkGet);
            TextViewBindingAdapter.setText(this.remarkCount, remarkCountText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, so the watcher is attached once per invalidateAll
            // and not on every text change; the three nulls mean there are no before, on or after
            // callbacks.
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkWatcher);
        }
    }
}
