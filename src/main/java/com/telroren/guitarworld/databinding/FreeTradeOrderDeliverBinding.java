/*
 * Keeps a delivery form's views in step with the FreeTradeOrderDeliverActivity held in the
 * inherited activity field, in both directions. Edits in the two text inputs go through inverse
 * listeners into activity.scanResult, a MutableLiveData, and activity.expressName, an
 * ObservableField. Changes to those fields, or a new activity, set bits in mDirtyFlags, and
 * executeBindings later reads the activity and rewrites only the text and enabled states those
 * bits select. titleText is enabled only when both the scan result and the express name count as
 * non-empty, and its label follows activity.isUpdateExpress.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.FreeTradeOrderDeliverActivity;

public class FreeTradeOrderDeliverBinding extends FreeTradeDeliverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 and 8 of the bindings array are located by these ids and handed to the
        // superclass; slots 0 to 6 are the views this class binds.
        sViewsWithIds.put(R.id.free_trade_deliver_title, 7);
        sViewsWithIds.put(R.id.delivery_express_scan_code, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final AppCompatEditText mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Runs when mboundView2's text changes and writes the current text into activity.scanResult
     * via setValue. If the activity or its scanResult is null, the edit is not stored anywhere.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.scanResult.getValue()
            //         is activity.scanResult.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // activity.scanResult != null
            boolean activityScanResultJavaLangObjectNull = false;
            // activity
            FreeTradeOrderDeliverActivity activity = FreeTradeOrderDeliverBinding.this.activity;
            // activity.scanResult
            androidx.lifecycle.MutableLiveData<java.lang.String> activityScanResult = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            // Both checks are needed because setActivity accepts null and the activity's field may
            // itself be null; either case skips the write.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityScanResult = activity.scanResult;

                activityScanResultJavaLangObjectNull = (activityScanResult) != (null);
                if (activityScanResultJavaLangObjectNull) {

                    activityScanResult.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4: its text goes into activity.expressName through set, guarded
     * by the same two null checks.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.expressName.get()
            //         is activity.expressName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // activity.expressName != null
            boolean activityExpressNameJavaLangObjectNull = false;
            // activity.expressName
            androidx.databinding.ObservableField<java.lang.String> activityExpressName = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            FreeTradeOrderDeliverActivity activity = FreeTradeOrderDeliverBinding.this.activity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activityExpressName = activity.expressName;

                activityExpressNameJavaLangObjectNull = (activityExpressName) != (null);
                if (activityExpressNameJavaLangObjectNull) {

                    activityExpressName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FreeTradeOrderDeliverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 9-slot array, indices 0 to 8, which the
        // private constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FreeTradeOrderDeliverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is expressName and id 1 is
        // scanResult, matching onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.telroren.widgets.TopTitleLayout) bindings[7]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first executeBindings runs every
        // section, including attaching the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value rather than ORing into it; 0x8
                // alone is enough because every mask tested in executeBindings (0xf, 0xd, 0xc,
                // 0xe, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses; any set bit means a
            // rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.deliverActivity is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.deliverActivity == variableId) {
            setActivity((com.telroren.guitarworld.second.FreeTradeOrderDeliverActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.FreeTradeOrderDeliverActivity Activity) {
        // The field is written before the lock is taken; bit 0x4 then marks every
        // activity-dependent section dirty, notifyPropertyChanged informs observers of this
        // binding, and requestRebind schedules executeBindings.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deliverActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration; an
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityExpressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityScanResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityExpressName(androidx.databinding.ObservableField<java.lang.String> ActivityExpressName, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true lets the base class schedule
        // a rebind, and bit 0x1 selects the sections that reread the express name.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityScanResult(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityScanResult, int fieldId) {
        // Bit 0x2 marks a scanResult change, which rereads the scan value and the enabled states
        // that depend on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 expressName changed, 0x2 scanResult changed, 0x4 activity replaced, 0x8 full
     * refresh. Pairs 0x10/0x20 and 0x40/0x80 are set only on the local copy to record which branch
     * was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity
        FreeTradeOrderDeliverActivity activity = FreeTradeOrderDeliverBinding.this.activity;
        // enabled state of the submit button
        boolean submitEnabled = false;
        // activity.expressName
        androidx.databinding.ObservableField<java.lang.String> activityExpressName = null;
        // activity.isUpdateExpress
        boolean activityIsUpdateExpress = false;
        // text of the submit button
        java.lang.String submitText = null;
        // activity.scanResult.getValue()
        java.lang.String activityScanResultGetValue = null;
        // !activity.scanResult.getValue().isEmpty()
        boolean activityScanResultNotEmpty = false;
        // activity.expressName.get()
        java.lang.String activityExpressNameGet = null;
        // activity.scanResult.getValue().isEmpty()
        boolean activityScanResultGetValueIsEmpty = false;
        // !activity.expressName.get().isEmpty()
        boolean activityExpressNameNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8: the name is reread when it changed, the activity changed, or
            // on full refresh; a scan-only change skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.expressName
                    activityExpressName = activity.expressName;
                }
                // Registration runs even with null, so observation moves off a previous activity's
                // field onto the current one.
                updateRegistration(0, activityExpressName);
                if (activityExpressName != null) {
                    // read activity.expressName.get()
                    activityExpressNameGet = activityExpressName.get();
                }
            }
            // 0xc covers only activity replacement or full refresh; isUpdateExpress is a plain
            // boolean, so changing it alone refreshes nothing until setActivity or invalidateAll
            // runs.
            if ((dirtyFlags & 0xcL) != 0) {
                if (activity != null) {
                    // read activity.isUpdateExpress
                    activityIsUpdateExpress = activity.isUpdateExpress;
                }
                dirtyFlags |= ((activityIsUpdateExpress) ? (0x80L) : (0x40L));
                // Picks one of two fixed labels for titleText, depending on isUpdateExpress.
                submitText = ((activityIsUpdateExpress) ? ("\u786e\u5b9a\u63d0\u4ea4") : ("\u786e\u8ba4\u53d1\u8d27"));
            }
            // activity.scanResult
            androidx.lifecycle.MutableLiveData<java.lang.String> activityScanResult = null;
            // The scan result is read on every pass, because titleText's enabled state depends on
            // it even when only the name changed.
            if (activity != null) {
                // read activity.scanResult
                activityScanResult = activity.scanResult;
            }
            updateLiveDataRegistration(1, activityScanResult);
            if (activityScanResult != null) {
                // read activity.scanResult.getValue()
                activityScanResultGetValue = activityScanResult.getValue();
            }
            // A null value leaves isEmpty false, so null counts as non-empty: getValue() null
            // gives isEmpty false, notEmpty true, and the 0x20 branch.
            if (activityScanResultGetValue != null) {
                activityScanResultGetValueIsEmpty = activityScanResultGetValue.isEmpty();
            }
            activityScanResultNotEmpty = !activityScanResultGetValueIsEmpty;
            if (activityScanResultNotEmpty) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // The name is reread here so it is known when only 0x2 was set and the 0xd block was
        // skipped. For example, scanResult going from "" to "A1" alone reaches this block through
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            if (activity != null) {
                // read activity.expressName
                activityExpressName = activity.expressName;
            }
            updateRegistration(0, activityExpressName);
            if (activityExpressName != null) {
                // read activity.expressName.get()
                activityExpressNameGet = activityExpressName.get();
            }
            // A null name counts as non-empty because of the false default; only "" counts as
            // empty.
            activityExpressNameNotEmpty = !((activityExpressNameGet != null) ? activityExpressNameGet.isEmpty() : false);
        }
        // Examples: scan "A1" with name "B" gives true; scan "A1" with name "" gives false; scan
        // "" gives false whatever the name.
        if ((dirtyFlags & 0xfL) != 0 && activityScanResultNotEmpty) {
            submitEnabled = activityExpressNameNotEmpty;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Refreshed on any input bit, since the result depends on both fields.
            this.titleText.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, submitText);
            // mboundView1 receives isUpdateExpress through ViewUtils.setEnabled.
            com.telroren.utils.ViewUtils.setEnabled(this.mboundView1, activityIsUpdateExpress);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter skips text equal to what the view already shows, which stops this from
            // looping with the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityScanResultGetValue);
            // Views 3 to 5 receive the scan-is-empty flag, which is true only for "", not for null
            // or non-empty values.
            com.telroren.utils.ViewUtils.setEnabled(this.mboundView3, activityScanResultGetValueIsEmpty);
            com.telroren.utils.ViewUtils.setEnabled(this.mboundView4, activityScanResultGetValueIsEmpty);
            com.telroren.utils.ViewUtils.setEnabled(this.mboundView5, activityScanResultGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on full refresh, in practice once after construction;
            // only the inverse listener argument is non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the 0xd bits push the name into mboundView4; a scan-only change leaves this
            // view's text alone even though the name was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityExpressNameGet);
        }
    }
}
