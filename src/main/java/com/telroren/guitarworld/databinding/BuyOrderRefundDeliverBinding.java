/*
 * Binds a refund delivery form to a BuyOrderRefundDeliverActivity. One edit field is two-way bound
 * to the activity's codedContent LiveData, another to its expressName ObservableField, and
 * refundText is enabled from both values. The flag bits are: 0x1 when the express name changes,
 * 0x2 when the code changes, 0x4 when setActivity runs and 0x8 on invalidateAll. executeBindings
 * takes and clears these bits under the lock, re-reads only what they require and writes the
 * views. The two InverseBindingListeners carry user edits back into the activity's fields.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.BuyOrderRefundDeliverActivity;
import com.telroren.utils.ViewUtils;

public class BuyOrderRefundDeliverBinding extends com.telroren.guitarworld.databinding.BuyOrderRefundDeliverActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the scan-code image is found by id. Slots 1 to 5 are found by tag.
        sViewsWithIds.put(R.id.delivery_express_scan_code, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final AppCompatEditText mboundView3;
    @NonNull
    private final View mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.code.getValue()
            //         is activity.code.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            BuyOrderRefundDeliverActivity activity = mActivity;
            if (activity != null) {
                MutableLiveData<String> activityCode = activity.codedContent;
                if (activityCode != null) {
                    activityCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The same write-back for the express-name field, stored into activity.expressName with set.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.expressName.get()
            //         is activity.expressName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            BuyOrderRefundDeliverActivity activity = mActivity;
            if (activity != null) {
                ObservableField<String> activityExpressName = activity.expressName;
                if (activityExpressName != null) {
                    activityExpressName.set(callbackArg_0);
                }
            }
        }
    };

    public BuyOrderRefundDeliverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, views 1 to 5 and slot 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BuyOrderRefundDeliverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes expressName and slot 1 observes codedContent. These
        // slot numbers must match the ones used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
        );
        // Clears the tag each view was located by during mapping.
        this.refundText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watchers. It is also part of the 0xf,
                // 0xd and 0xe masks, so a full invalidate re-reads and rewrites every value as
                // well.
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
        if (BR.deliverActivity == variableId) {
            setActivity((BuyOrderRefundDeliverActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BuyOrderRefundDeliverActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deliverActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateRegistration and updateLiveDataRegistration
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityExpressName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityCodeContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityExpressName(ObservableField<String> activityExpressName, int fieldId) {
        // Only a whole-object change (BR._all) is acted on. Any other property id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityCodeContent(MutableLiveData<String> activityCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are swapped to zero under the lock. A change that lands during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyOrderRefundDeliverActivity activity = mActivity;
        boolean refundTextEnabled = false;
        ObservableField<String> activityExpressName = null;
        String activityExpressNameGet = null;
        String activityCodeGetValue = null;
        boolean activityCodeGetValueIsEmpty = false;
        boolean activityCodeGetValueNotEmpty = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is every bit except 0x2, so the express name is not re-read when only the code
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.expressName
                    activityExpressName = activity.expressName;
                }
                updateRegistration(0, activityExpressName);
                if (activityExpressName != null) {
                    // read activity.expressName.get()
                    activityExpressNameGet = activityExpressName.get();
                }
            }
            MutableLiveData<String> activityCode = null;
            if (activity != null) {
                // read activity.code
                activityCode = activity.codedContent;
            }
            // Re-registering slot 1 on each pass moves the observer if the activity now holds a
            // different codedContent instance.
            updateLiveDataRegistration(1, activityCode);
            if (activityCode != null) {
                // read activity.code.getValue()
                activityCodeGetValue = activityCode.getValue();
            }
            // A null code leaves IsEmpty false. For example, null gives NotEmpty true, "" gives
            // NotEmpty false and "123" gives NotEmpty true.
            if (activityCodeGetValue != null) {
                activityCodeGetValueIsEmpty = activityCodeGetValue.isEmpty();
            }
            activityCodeGetValueNotEmpty = !activityCodeGetValueIsEmpty;
            // 0x20 and 0x10 are local scratch bits that record which way the code value went. They
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0xfL) != 0) {
                if(activityCodeGetValueNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        boolean activityExpressNameGetNotEmpty = false;
        // 0x20 is set only when the code counted as not empty, so the express name is read here
        // only when it can still decide refundText.
        if ((dirtyFlags & 0x20L) != 0) {
            if (activity != null) {
                activityExpressName = activity.expressName;
            }
            updateRegistration(0, activityExpressName);
            if (activityExpressName != null) {
                activityExpressNameGet = activityExpressName.get();
            }
            // A null name yields true here, the same way a null code does above. With code "123":
            // name "" gives false, while name "SF" or null gives true.
            activityExpressNameGetNotEmpty = !(activityExpressNameGet != null ? activityExpressNameGet.isEmpty() : false);
        }
        // enabled only when both the code and the express name are filled in
        if ((dirtyFlags & 0xfL) != 0 && activityCodeGetValueNotEmpty) {
            refundTextEnabled = activityExpressNameGetNotEmpty;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Written on every pass, since 0xf covers all four stored bits. When the code counted
            // as empty, refundTextEnabled keeps its initial false.
            this.refundText.setEnabled(refundTextEnabled);
        }
        // 0xe leaves out 0x1, because the code field and the three views below depend on the code
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, activityCodeGetValue);
            // Each of these three calls gets true only when the code is exactly the empty string.
            // Both null and a non-empty code pass false.
            ViewUtils.setVisible(this.mboundView2, activityCodeGetValueIsEmpty);
            ViewUtils.setVisible(this.mboundView3, activityCodeGetValueIsEmpty);
            ViewUtils.setVisible(this.mboundView4, activityCodeGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Passing null for the three plain callbacks leaves only the inverse listener, which
            // fires after each edit of the field.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Written only under 0xd, so a change to the code alone does not overwrite what is
            // typed in the express-name field.
            TextViewBindingAdapter.setText(this.mboundView3, activityExpressNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
