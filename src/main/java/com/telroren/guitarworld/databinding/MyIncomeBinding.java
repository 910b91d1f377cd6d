/*
 * Pushes values from a PayDetailResponse and a MutableLiveData<TimeModel> into the income screen's
 * views through Android data binding. Each setter stores its variable, sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind. Changes to the LiveData's value arrive through
 * onFieldChange and set the same bit as its setter. executeBindings takes and clears those bits,
 * derives formatted texts and flags, and writes only the views whose bits were set. Bit 0x2 drives
 * the balance, income, expense, tag-row and checkbox views, 0x1 drives timeSelect, and 0x4 from
 * invalidateAll drives both.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class MyIncomeBinding extends ActivityMyIncomeBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view listed here has an ID but no expression; mapBindings stores it at the given
        // slot, 9 to 13, of the 14-slot bindings array, and the constructor reads it back from
        // that slot.
        sViewsWithIds.put(R.id.my_income_app_bar, 9);
        sViewsWithIds.put(R.id.un_settlement, 10);
        sViewsWithIds.put(R.id.income_settlement_rules, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recycle_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives true from the tag test when payDetail.tags is null or empty, passed through
     * ViewUtils.setVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives the balance formatted to one decimal, with no suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView7 and mboundView8 receive income and expense, each formatted to one decimal with
     * the same fixed suffix literal appended.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills a 14-slot view array, indices 0 to 13, which the private
     * constructor unpacks by index.
     */
    public MyIncomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyIncomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, used for the time LiveData.
        // Each view is cast from a fixed array index, so an index that does not match what
        // mapBindings stored either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been picked out of the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.filterFirst.setTag(null);
        this.filterSecond.setTag(null);
        this.filterThird.setTag(null);
        this.timeSelect.setTag(null);
        // Ties the root view to this binding instance.
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x4 overlaps both masks used in executeBindings (0x4 & 0x6 =
        // 0x4, 0x4 & 0x5 = 0x4), so this single bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set; there are no included bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable ID other than payDetail and selectDate. The casts below
        // are unchecked against the value, so a value of the wrong class throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.payDetail == variableId) {
            setPayDetail((com.telroren.models.PayDetailResponse) variable);
        }
        else if (BR.selectDate == variableId) {
            // The selectDate variable is routed to setTimeLiveData, so the variable ID and the
            // setter name differ.
            setTimeLiveData((androidx.lifecycle.MutableLiveData<com.telroren.models.TimeModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayDetail(@Nullable com.telroren.models.PayDetailResponse PayDetail) {
        // Only the reference is stored and nothing is registered for it, so changing fields of the
        // same object sets no flag; call setPayDetail again to refresh the views.
        this.payDetail = PayDetail;
        synchronized(this) {
            // Bit 0x2 selects the payDetail block; it leaves timeSelect alone because 0x2 & 0x5 =
            // 0.
            mDirtyFlags |= 0x2L;
        }
        // binding variable id of payDetail
        notifyPropertyChanged(BR.payDetail);
        super.requestRebind();
    }

    @Override
    public void setTimeLiveData(@Nullable androidx.lifecycle.MutableLiveData<com.telroren.models.TimeModel> TimeLiveData) {
        // Registers this binding as an observer under local field 0, the slot that later routes
        // value changes to onFieldChange case 0; passing null clears that slot.
        updateLiveDataRegistration(0, TimeLiveData);
        this.timeLiveData = TimeLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding variable id of timeLiveData
        notifyPropertyChanged(BR.selectDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeLiveData((androidx.lifecycle.MutableLiveData<com.telroren.models.TimeModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeLiveData(androidx.lifecycle.MutableLiveData<com.telroren.models.TimeModel> TimeLiveData, int fieldId) {
        // Only BR._all counts as a change; any other fieldId returns false and leaves the flags
        // untouched.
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
        // Takes and zeroes the flags in one locked step, so a setter running during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot: a value set in between is shown now and is also rebound on the
        // next pass.
        com.telroren.models.PayDetailResponse payDetail = MyIncomeBinding.this.payDetail;
        androidx.lifecycle.LiveData<com.telroren.models.TimeModel> timeLiveData = MyIncomeBinding.this.timeLiveData;
        java.lang.String payDetailIncomeJava = null;
        java.lang.String payDetailExpenseJava = null;
        int payDetailIncome = 0;
        boolean payDetailIsTeacherGet = false;
        java.util.List<java.lang.String> payDetailTags = null;
        java.lang.CharSequence payDetailIncomeFormat = null;
        java.lang.CharSequence payDetailBalanceFormat = null;
        java.lang.CharSequence payDetailExpenseFormat = null;
        boolean payDetailIsPuMakerJ = false;
        java.lang.String timeLiveDataGetValueShowTimeFormatString = null;
        int payDetailExpense = 0;
        boolean payDetailIsVipGet = false;
        boolean payDetailTagsNull = false;
        boolean payDetailTagsEmpty = false;
        boolean payDetailTagsNullOrEmpty = false;
        com.telroren.models.TimeModel timeLiveDataGetValue = null;
        int payDetailBalance = 0;

        // Mask 0x6 covers payDetail (0x2) and invalidateAll (0x4). With a null payDetail the
        // numbers stay 0, the booleans false and tags null, so the three texts show
        // formatOneDecimal(0) and the tag test yields true.
        if ((dirtyFlags & 0x6L) != 0) {

                if (payDetail != null) {
                    // read payDetail.tags
                    payDetailTags = payDetail.tags;
                    // read payDetail.income
                    payDetailIncome = payDetail.income;
                    // read payDetail.isPuMaker()
                    payDetailIsPuMakerJ = payDetail.isPuMaker();
                    // read payDetail.balance
                    payDetailBalance = payDetail.balance;
                    // read payDetail.expense
                    payDetailExpense = payDetail.expense;
                    // read payDetail.isVip()
                    payDetailIsVipGet = payDetail.isVip();
                    // read payDetail.isTeacher()
                    payDetailIsTeacherGet = payDetail.isTeacher();
                }


                // read payDetail.tags == null
                payDetailTagsNull = (payDetailTags) == (null);

                payDetailIncomeFormat = NumberFormatUtils.formatOneDecimal(payDetailIncome);
                payDetailBalanceFormat = NumberFormatUtils.formatOneDecimal(payDetailBalance);
                payDetailExpenseFormat = NumberFormatUtils.formatOneDecimal(payDetailExpense);
            // Records in the local flags which branch the tag test takes: 0x10 for a null list,
            // 0x8 otherwise. Only 0x8 leads to the isEmpty call further down, so a null list is
            // never dereferenced.
            if ((dirtyFlags & 0x6L) != 0) {
                if (payDetailTagsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Income and expense get the fixed suffix literal; the balance text does not.
                payDetailIncomeJava = (payDetailIncomeFormat) + ("吉他币");
                payDetailExpenseJava = (payDetailExpenseFormat) + ("吉他币");
        }

        // Mask 0x5 covers the LiveData (0x1) and invalidateAll (0x4), so a payDetail-only pass
        // (0x2) skips this read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (timeLiveData != null) {
                    // read timeLiveData.getValue()
                    timeLiveDataGetValue = timeLiveData.getValue();
                }

                // A null LiveData or a null current value leaves the string null, so the timeSelect
                // text is cleared.
                if (timeLiveDataGetValue != null) {
                    // read timeLiveData.getValue().showTimeFormatString
                    timeLiveDataGetValueShowTimeFormatString = timeLiveDataGetValue.showTimeFormatString;
                }
        }

        // Runs only when the earlier branch set 0x8, that is when tags was non-null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (payDetailTags != null) {
                    // read payDetail.tags.empty
                    payDetailTagsEmpty = payDetailTags.isEmpty();
                }
        }

        // Null counts as empty. For example, a null list gives true, an empty list gives true and
        // a one-entry list gives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read payDetail.tags == null ? true : payDetail.tags.empty
                payDetailTagsNullOrEmpty = ((payDetailTagsNull) ? (true) : (payDetailTagsEmpty));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three checkboxes follow isPuMaker, isTeacher and isVip in that order; all are
            // false when payDetail is null.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView1, payDetailTagsNullOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, payDetailBalanceFormat);
            TextViewBindingAdapter.setText(this.mboundView7, payDetailIncomeJava);
            TextViewBindingAdapter.setText(this.mboundView8, payDetailExpenseJava);
            com.telroren.utils.ViewUtils.setChecked(this.filterFirst, payDetailIsPuMakerJ);
            com.telroren.utils.ViewUtils.setChecked(this.filterSecond, payDetailIsTeacherGet);
            com.telroren.utils.ViewUtils.setChecked(this.filterThird, payDetailIsVipGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The timeSelect view shows only the time string, never payDetail data.
            TextViewBindingAdapter.setText(this.timeSelect, timeLiveDataGetValueShowTimeFormatString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeLiveData
        flag 1 (0x2L): payDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): payDetail.tags == null ? true : payDetail.tags.empty
        flag 4 (0x10L): payDetail.tags == null ? true : payDetail.tags.empty
    flag mapping end*/
}
