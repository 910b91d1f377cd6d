/*
 * Binds a coupon picker screen made of three parts. A search field is bound both ways to a keyword
 * LiveData. A summary area shows either the chosen coupon's amount or a hint with the number of
 * usable coupons. Empty-state views are driven by that count and by whether a chord item is
 * selected. Four variables arrive through setters that register observers and mark bits in
 * mDirtyFlags, and the observer callbacks mark the same bits through onFieldChange.
 * executeBindings takes a snapshot of the bits, derives strings and flags, and writes only the
 * views whose inputs changed. The chord item object itself is observed in slot 1, but only while a
 * coupon value exists.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class CouponSelectBinding extends RedemptionMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout and the list are found by id, in slots 8 and 9.
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout borderLayout;
    @NonNull
    private final android.widget.TextView couponAmountText;
    @NonNull
    private final android.widget.TextView couponHintText;
    // Inverse Binding Event Handlers
    private InverseBindingListener keywordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchKeyword.getValue()
            //         is searchKeyword.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // searchKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = CouponSelectBinding.this.searchKeyword;
            // searchKeyword != null
            boolean searchKeywordJavaLangObjectNull = false;



            searchKeywordJavaLangObjectNull = (searchKeyword) != (null);
            if (searchKeywordJavaLangObjectNull) {


                searchKeyword.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 coupon, 0x2 chord item object, 0x4 keyword, 0x8 chord item LiveData, 0x10
     * pageIndex, 0x20 full refresh. 0x40 and 0x80 are set only inside executeBindings, to record
     * whether a coupon value was present.
     */
    private long mDirtyFlags = -1L;

    public CouponSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, views at 1 to 7, and the two id-mapped views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: coupon 0, chord item object 1, keyword 2, chord item LiveData 3,
        // pageIndex 4.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.editSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.borderLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[1];
        this.borderLayout.setTag(null);
        this.couponAmountText = (android.widget.TextView) bindings[5];
        this.couponAmountText.setTag(null);
        this.couponHintText = (android.widget.TextView) bindings[6];
        this.couponHintText.setTag(null);
        this.layoutRoot.setTag(null);
        this.imageEmpty.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested by executeBindings, so a full refresh
                // touches each view and reattaches the text watcher.
                mDirtyFlags = 0x20L;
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
        // Variable ids and setter names differ: selectCoupon, keyword, selectGuitarMusic and
        // couponNum feed setCoupon, setSearchKeyword, setChordItem and setPageIndex. Unknown ids
        // return false.
        if (BR.selectCoupon == variableId) {
            setCoupon((androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarCoupon>) variable);
        }
        else if (BR.keyword == variableId) {
            setSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (BR.selectGuitarMusic == variableId) {
            setChordItem((androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarChordItem>) variable);
        }
        else if (BR.couponNum == variableId) {
            setPageIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable androidx.databinding.ObservableInt PageIndex) {
        // Registered in slot 4, so a later set on the ObservableInt reaches onChangePageIndex and
        // marks 0x10.
        updateRegistration(4, PageIndex);
        this.pageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.couponNum);
        super.requestRebind();
    }
    @Override
    public void setSearchKeyword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> SearchKeyword) {
        // Uses the LiveData registration path in slot 2, unlike the ObservableInt, which uses
        // updateRegistration.
        updateLiveDataRegistration(2, SearchKeyword);
        this.searchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarCoupon> Coupon) {
        updateLiveDataRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectCoupon);
        super.requestRebind();
    }
    @Override
    public void setChordItem(@Nullable androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarChordItem> ChordItem) {
        updateLiveDataRegistration(3, ChordItem);
        this.chordItem = ChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectGuitarMusic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 carries changes of the chord item object itself, and slot 3 carries changes of
        // the LiveData that holds it.
        switch (localFieldId) {
            case 0 :
                return onChangeCoupon((androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarCoupon>) object, fieldId);
            case 1 :
                return onChangeChordItemID((com.telroren.models.GuitarChordItem) object, fieldId);
            case 2 :
                return onChangeSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChordItem((androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarChordItem>) object, fieldId);
            case 4 :
                return onChangePageIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoupon(androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarCoupon> Coupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications count. A single-property change on the chord item returns
     * false and leaves the views alone.
     */
    private boolean onChangeChordItemID(com.telroren.models.GuitarChordItem ChordItemID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> SearchKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChordItem(androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarChordItem> ChordItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageIndex(androidx.databinding.ObservableInt PageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarCoupon> coupon = CouponSelectBinding.this.coupon;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchKeyword = CouponSelectBinding.this.searchKeyword;
        com.telroren.models.GuitarCoupon couponGetValue = null;
        androidx.lifecycle.MutableLiveData<com.telroren.models.GuitarChordItem> chordItem = CouponSelectBinding.this.chordItem;
        boolean couponGetValueNotNull = false;
        boolean couponGetValueNull = false;
        java.lang.String couponAmountString = null;
        boolean searchKeywordGetValueIsEmpty = false;
        java.lang.String searchKeywordGetValue = null;
        int pageIndexGet = 0;
        androidx.databinding.ObservableInt pageIndex = CouponSelectBinding.this.pageIndex;
        boolean pageIndexGetPositive = false;
        java.lang.String couponHintString = null;
        com.telroren.models.GuitarChordItem chordItemGetValue = null;
        boolean chordItemGetValueNotNull = false;
        boolean textEmptyEnabled = false;

        // Mask 0x2b: coupon, chord item object, chord item LiveData or full refresh. The coupon
        // value is read even when only the chord item changed, because the enabled state of
        // textEmpty depends on both.
        if ((dirtyFlags & 0x2bL) != 0) {

            if (coupon != null) {
                // read coupon.getValue()
                couponGetValue = coupon.getValue();
            }
            // Mask 0x21: coupon or full refresh. A null coupon value formats an amount of 0 and
            // sets couponGetValueNull, which later shows the hint view.
            if ((dirtyFlags & 0x21L) != 0) {

                couponGetValueNull = (couponGetValue) == (null);
                // read NumberFormatUtils.formatOneDecimal((coupon.getValue() != null) ? (coupon.getValue().amount) : (0)) + ("吉他币兑换券")
                couponAmountString = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal((couponGetValue != null) ? (couponGetValue.amount) : (0)) + ("吉他币兑换券");
            }


            // read (coupon.getValue()) != (null)
            couponGetValueNotNull = (couponGetValue) != (null);
            // the chord item value is only read when a coupon is present
            if(couponGetValueNotNull) {
                    // 0x80 triggers the chord item read further down in this method.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // Mask 0x24. The empty test is false for a null value and true only for an actual empty
        // string, so "" gives true while null or "abc" gives false.
        if ((dirtyFlags & 0x24L) != 0) {



            if (searchKeyword != null) {
                // read searchKeyword.getValue()
                searchKeywordGetValue = searchKeyword.getValue();
            }


            // read (searchKeyword.getValue()) != (null) ? (searchKeyword.getValue().isEmpty()) : false
            searchKeywordGetValueIsEmpty = ((searchKeywordGetValue != null) ? (searchKeywordGetValue.isEmpty()) : (false));
        }
        // Mask 0x30. A null ObservableInt counts as 0. Example: a count of 3 makes
        // pageIndexGetPositive true and puts 3 inside the fixed hint text, while 0 or a negative
        // count makes it false.
        if ((dirtyFlags & 0x30L) != 0) {



                if (pageIndex != null) {
                    // read pageIndex.get()
                    pageIndexGet = pageIndex.get();
                }


                // read (pageIndex.get()) > (0)
                pageIndexGetPositive = (pageIndexGet) > (0);


                // read ("未选兑换券，") + (pageIndex.get()) + ("张可使用")
                couponHintString = ("未选兑换券，") + (pageIndexGet) + ("张可使用");
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (chordItem != null) {
                    // read chordItem.getValue()
                    chordItemGetValue = chordItem.getValue();
                }
                // Moves the slot-1 listener to the current chord item, or drops it when the value
                // is null. This happens only while a coupon value exists.
                updateRegistration(1, chordItemGetValue);


                // read (chordItem.getValue()) != (null)
                chordItemGetValueNotNull = (chordItemGetValue) != (null);
        }
        // textEmptyEnabled is true only when both a coupon value and a chord item value exist, and
        // otherwise it stays false. Example: a coupon that is set with a null chord item gives
        // false.
        if ((dirtyFlags & 0x2bL) != 0 && couponGetValueNotNull) {
                textEmptyEnabled = chordItemGetValueNotNull;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, searchKeywordGetValue);
            com.telroren.utils.ViewUtils.setGone(this.imageEmpty, searchKeywordGetValueIsEmpty);
        }
        // Attached only on a full refresh, not on every keyword change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordChangeListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The border layout, layoutRoot and textEmpty all follow the same positive-count flag.
            com.telroren.utils.ViewUtils.setVisible(this.borderLayout, pageIndexGetPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponHintText, couponHintString);
            com.telroren.utils.ViewUtils.setVisible(this.layoutRoot, pageIndexGetPositive);
            com.telroren.utils.ViewUtils.setVisible(this.textEmpty, pageIndexGetPositive);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmountText, couponAmountString);
            // The two flags are complements, so exactly one of the amount text and the hint text
            // is passed true.
            com.telroren.utils.ViewUtils.setVisible(this.couponAmountText, couponGetValueNotNull);
            com.telroren.utils.ViewUtils.setVisible(this.couponHintText, couponGetValueNull);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.textEmpty.setEnabled(textEmptyEnabled);
        }
    }
}
