/*
 * Binds a price-update layout to two variables. The first is an activity object that supplies the
 * product picture, the name, an upper estimate, one shared click handler and a MutableLiveData
 * holding the typed price. The second is a SecondServiceCharge whose seven fee amounts fill seven
 * text views, each row shown only when its amount is above zero. Setters and the LiveData observer
 * only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later snapshots
 * and clears those bits and rewrites just the views tied to them. Text typed into priceInput flows
 * back into the LiveData through inputChangeListener, closing a two-way loop.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ConsignmentPriceBindingImpl extends ActivityProductUpdatePriceBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry an id but no binding expression. Each id maps to a fixed slot in the
        // bindings array so the superclass can receive them; for example, title_layout lands in
        // slot 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 21);
        sViewsWithIds.put(R.id.produce_message_info_layout, 22);
        sViewsWithIds.put(R.id.produce_input_message_layout, 23);
        sViewsWithIds.put(R.id.produce_line, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These are views with binding expressions that the superclass does not expose. Each is filled
     * from its slot in the constructor, for example avatarView from slot 1.
     */
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.TextView transferView;
    @NonNull
    private final android.widget.TextView checkView;
    @NonNull
    private final android.widget.TextView wireView;
    @NonNull
    private final android.widget.TextView packingView;
    @NonNull
    private final android.widget.FrameLayout cleanLayout;
    @NonNull
    private final android.widget.TextView cleanText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView incomeText;
    @NonNull
    private final android.widget.TextView technicalText;
    /**
     * Fires through the text watcher that executeBindings installs on priceInput, and pushes the
     * current text into activity.priceInput. If activity or its priceInput is null, the edit is
     * not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener inputChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.priceInput
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.telroren.guitarworld.second.ConsignmentUpdatePriceActivity activity = ConsignmentPriceBindingImpl.this.activity;
            // activity.priceInput != null
            boolean activityPriceInputJavaLangObjectNull = false;



            // Both reads are checked because the watcher is installed on the first pass whether or
            // not an activity has been set.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                activityPriceInputJavaLangObjectNull = (activity.priceInput) != (null);
                if (activityPriceInputJavaLangObjectNull) {




                    // setValue marks flag 0 through onChangeActivityPriceInput. The next pass then
                    // writes the value back into priceInput and recomputes whether updatePriceServiceCharge is
                    // enabled. LiveData requires setValue to be called on the main thread.
                    activity.priceInput.setValue(((java.lang.String) (inputText)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 25-slot array: tagged views go by their
     * binding index, and id-only views go to the slots listed in sViewsWithIds.
     */
    public ConsignmentPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ConsignmentPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observer slot, used by local field 0 for
        // activity.priceInput. The remaining arguments hand the superclass its view fields from
        // fixed slots.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (com.telroren.widgets.TopTitleLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared after lookup, because the tags only served to let
        // mapBindings locate the views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.transferView = (android.widget.TextView) bindings[11];
        this.transferView.setTag(null);
        this.checkView = (android.widget.TextView) bindings[13];
        this.checkView.setTag(null);
        this.wireView = (android.widget.TextView) bindings[15];
        this.wireView.setTag(null);
        this.packingView = (android.widget.TextView) bindings[17];
        this.packingView.setTag(null);
        this.cleanLayout = (android.widget.FrameLayout) bindings[18];
        this.cleanLayout.setTag(null);
        this.cleanText = (android.widget.TextView) bindings[19];
        this.cleanText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.incomeText = (android.widget.TextView) bindings[5];
        this.incomeText.setTag(null);
        this.technicalText = (android.widget.TextView) bindings[9];
        this.technicalText.setTag(null);
        this.topFrame.setTag(null);
        this.bottomFrame.setTag(null);
        this.priceFrame.setTag(null);
        this.serviceFrame.setTag(null);
        this.submitFrame.setTag(null);
        this.updatePriceServiceCharge.setTag(null);
        this.priceInput.setTag(null);
        this.confirmFrame.setTag(null);
        this.updatePriceTechnicalCharge.setTag(null);
        this.produceUpdatePriceButton.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full pass, which is also the pass that installs the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, rather than OR-ing it in, replaces the all-ones start value.
                // Every mask tested in executeBindings (0xa, 0xb, 0xc, 0xe, 0xf) contains 0x8, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, from a setter, observer or invalidateAll
        // until executeBindings has taken and cleared the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id: BR.price sets the activity and BR.serviceCharge sets the charge
        // model. Any other id returns false, so the caller learns this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.price == variableId) {
            setActivity((com.telroren.guitarworld.second.ConsignmentUpdatePriceActivity) variable);
        }
        else if (BR.serviceCharge == variableId) {
            setServiceCharge((com.telroren.models.SecondServiceCharge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.ConsignmentUpdatePriceActivity Activity) {
        // The field is written before the bit, so the next executeBindings sees the new object.
        // Bit 0x2 alone refreshes the picture, title, hint, click handlers, the priceInput
        // registration and the fee texts, but not fee visibility, because 0x2 is not in mask 0xc.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setServiceCharge(@Nullable com.telroren.models.SecondServiceCharge ServiceCharge) {
        // Bit 0x4 falls in both the 0xc and 0xe masks, so a new charge model updates the seven
        // texts and also which rows are visible.
        this.serviceCharge = ServiceCharge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serviceCharge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, activity.priceInput, is observed. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityPriceInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityPriceInput(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityPriceInput, int fieldId) {
        // field id 0 stands for a change of the whole observable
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
        // Bits are copied and cleared under the lock, so changes that arrive during this pass set
        // fresh bits and get a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkInt = 0;
        int transferInt = 0;
        java.lang.CharSequence stringKeepTransferSharePriceDegree = null;
        int cleanInt = 0;
        int techInt = 0;
        com.telroren.models.SecondServiceCharge serviceCharge = this.serviceCharge;
        java.lang.CharSequence stringKeepCheckSharePriceDegree = null;
        int packIngInt = 0;
        java.lang.CharSequence stringKeepProductSharePriceDegree = null;
        int wireInt = 0;
        com.telroren.guitarworld.second.ConsignmentUpdatePriceActivity activity = this.activity;
        int estimateMaxInt = 0;
        int incomeInt = 0;
        java.lang.CharSequence stringKeepCleanSharePriceDegree = null;
        boolean incomeIntGreaterThan0 = false;
        boolean cleanIntGreaterThan0 = false;
        boolean checkIntGreaterThan0 = false;
        boolean transferIntGreaterThan0 = false;
        boolean packIngIntGreaterThan0 = false;
        boolean techIntGreaterThan0 = false;
        boolean activityPriceInputGetValueNotNull = false;
        boolean activityPriceInputGetValueNotEmpty = false;
        boolean priceTextEnabled = false;
        java.lang.CharSequence stringKeepIncomeSharePriceDegree = null;
        java.lang.CharSequence stringKeepPackagingSharePriceDegree = null;
        java.lang.String activityGetProductName = null;
        java.lang.String instantMentPriceStr = null;
        java.lang.String activityPicUrl = null;
        com.telroren.commonmodule.rxjava.IdClickAction clickListener = null;
        java.lang.String activityPriceInputGetValue = null;
        java.lang.CharSequence stringKeepWaySharePriceDegree = null;
        boolean wireIntGreaterThan0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityPriceInput = null;

        // 0xf covers all four input bits: priceInput, activity, serviceCharge and full invalidate.
        // This block reads only activity-side values.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa means activity or full invalidate. With a null activity every value keeps its
            // default, so estimateMax is 0 and the hint becomes the prefix plus 0. Integer
            // division drops the remainder: an estimateMax of 12345 gives 123.
            if ((dirtyFlags & 0xaL) != 0) {

                if(activity != null) {
                    // read activity.picUrl
                    activityPicUrl = activity.picUrl;
                    // read activity.estimateMax
                    estimateMaxInt = activity.estimateMax;
                    // read activity.productName
                    activityGetProductName = activity.productName;
                    // read activity.clickListener
                    clickListener = activity.clickListener;
                }

                // read "最高为" + activity.estimateMax / 100
                instantMentPriceStr = "最高为" + (estimateMaxInt / 100);
            }

            // 0xb means priceInput, activity or full invalidate. The LiveData is re-read from the
            // current activity and registered in observer slot 0 on each such pass, so replacing
            // the activity moves the observer to the new LiveData. A null activity or priceInput
            // registers null, which drops the old observer.
            if ((dirtyFlags & 0xbL) != 0) {

                    if(activity != null) {
                        // read activity.priceInput
                        activityPriceInput = activity.priceInput;
                    }
                    updateLiveDataRegistration(0, activityPriceInput);


                    if(activityPriceInput != null) {
                        // read activity.priceInput.getValue()
                        activityPriceInputGetValue = activityPriceInput.getValue();
                    }

                        // read (activity.priceInput.getValue()) != (null)
                        activityPriceInputGetValueNotNull = (activityPriceInputGetValue) != (null);
                // Records the null test in the local copy as bit 0x20 (value present) or 0x10
                // (value null). The emptiness check below therefore runs only when there is a
                // value to test.
                if((dirtyFlags & 0xbL) != 0) {
                    if(activityPriceInputGetValueNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // 0xe means activity, serviceCharge or full invalidate, since the fee texts depend on both
        // objects. A null serviceCharge leaves every amount at 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (serviceCharge != null) {
                    // read serviceCharge.check
                    checkInt = serviceCharge.check;
                    // read serviceCharge.transfer
                    transferInt = serviceCharge.transfer;
                    // read serviceCharge.clean
                    cleanInt = serviceCharge.clean;
                    // read serviceCharge.technical
                    techInt = serviceCharge.technical;
                    // read serviceCharge.packing
                    packIngInt = serviceCharge.packing;
                    // read serviceCharge.wire
                    wireInt = serviceCharge.wire;
                    // read serviceCharge.income
                    incomeInt = serviceCharge.income;
                }


            // Visibility needs only the amounts, so it is skipped when just the activity changed;
            // 0xc means serviceCharge or full invalidate. Each flag is true only for a strictly
            // positive amount, so 0 and negative amounts hide their row.
            if ((dirtyFlags & 0xcL) != 0) {

                // read checkInt > (0)
                checkIntGreaterThan0 = (checkInt) > (0);
                // read transferInt > (0)
                transferIntGreaterThan0 = (transferInt) > (0);
                // read wireInt > (0)
                wireIntGreaterThan0 = (wireInt) > (0);
                // read incomeInt > (0)
                incomeIntGreaterThan0 = (incomeInt) > (0);
                // read cleanInt > (0)
                cleanIntGreaterThan0 = (cleanInt) > (0);
                // read packIngInt > (0)
                packIngIntGreaterThan0 = (packIngInt) > (0);
                // read techInt > (0)
                techIntGreaterThan0 = (techInt) > (0);
            }


                // Each amount is formatted by activity.buildPriceText, and only the clean amount
                // passes true. With a null activity all seven texts stay null, and the views are
                // emptied below.
                if(activity != null) {
                    // read activity.buildPriceText(checkInt,false)
                    stringKeepCheckSharePriceDegree = activity.buildPriceText(checkInt,false);
                    // read activity.buildPriceText(transferInt,false)
                    stringKeepTransferSharePriceDegree = activity.buildPriceText(transferInt,false);
                    // read activity.buildPriceText(techInt,false)
                    stringKeepProductSharePriceDegree = activity.buildPriceText(techInt,false);
                    // read activity.buildPriceText(wireInt,false)
                    stringKeepWaySharePriceDegree = activity.buildPriceText(wireInt,false);
                    // read activity.buildPriceText(incomeInt,false)
                    stringKeepIncomeSharePriceDegree = activity.buildPriceText(incomeInt,false);
                    // read activity.buildPriceText(cleanInt,true)
                    stringKeepCleanSharePriceDegree = activity.buildPriceText(cleanInt,true);
                    // read activity.buildPriceText(packIngInt,false)
                    stringKeepPackagingSharePriceDegree = activity.buildPriceText(packIngInt,false);
                }
        }
        // Runs only when the value was non-null, so the isEmpty call never meets a null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !(activity.priceInput.getValue().isEmpty())
                activityPriceInputGetValueNotEmpty = !(activityPriceInputGetValue != null ? activityPriceInputGetValue.isEmpty() : false);
        }

        // The service-charge button is enabled only for a non-null, non-empty price: null or an
        // empty string give false, while 12 gives true.
        if ((dirtyFlags & 0xbL) != 0) {

                // read (activity.priceInput.getValue()) != (null) ? !(activity.priceInput.getValue().isEmpty()) : false
                priceTextEnabled = activityPriceInputGetValueNotNull ? activityPriceInputGetValueNotEmpty : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.telroren.utils.ViewUtils.loadImage(this.avatarView, activityPicUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityGetProductName);
            // updatePriceServiceCharge, updatePriceTechnicalCharge and produceUpdatePriceButton share one IdClickAction, which is read from
            // activity. It is refreshed only when activity changes.
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.updatePriceServiceCharge, clickListener);
            this.priceInput.setHint(instantMentPriceStr);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.updatePriceTechnicalCharge, clickListener);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.produceUpdatePriceButton, clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each fee row hides when its amount is 0 or less. cleanLayout and the six frames are
            // toggled separately, so any mix of rows can show.
            com.telroren.utils.ViewUtils.setVisible(this.cleanLayout, cleanIntGreaterThan0);
            com.telroren.utils.ViewUtils.setVisible(this.topFrame, checkIntGreaterThan0);
            com.telroren.utils.ViewUtils.setVisible(this.bottomFrame, incomeIntGreaterThan0);
            com.telroren.utils.ViewUtils.setVisible(this.priceFrame, packIngIntGreaterThan0);
            com.telroren.utils.ViewUtils.setVisible(this.serviceFrame, techIntGreaterThan0);
            com.telroren.utils.ViewUtils.setVisible(this.submitFrame, transferIntGreaterThan0);
            com.telroren.utils.ViewUtils.setVisible(this.confirmFrame, wireIntGreaterThan0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on each priceInput change, so the button's enabled state follows the typed text
            // while the user edits.
            this.updatePriceServiceCharge.setEnabled(priceTextEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Fee texts are paired with views by the amount they came from: check goes to
            // checkView, tech to technicalText, packing to packingView, and so on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkView, stringKeepCheckSharePriceDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferView, stringKeepTransferSharePriceDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalText, stringKeepProductSharePriceDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wireView, stringKeepWaySharePriceDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, stringKeepIncomeSharePriceDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanText, stringKeepCleanSharePriceDegree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packingView, stringKeepPackagingSharePriceDegree);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Writes the LiveData value back into the EditText. The library adapter skips the
            // write when the text is unchanged, so echoing the user's own edit does not reset the
            // cursor or loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, activityPriceInputGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full invalidate, which the constructor triggers,
            // so it is installed once rather than on every pass. Only the inverse listener is
            // passed; the three text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.priceInput
        flag 1 (0x2L): activity
        flag 2 (0x4L): serviceCharge
        flag 3 (0x8L): null
        flag 4 (0x10L): activity.priceInput.getValue() != null is false
        flag 5 (0x20L): activity.priceInput.getValue() != null is true
    flag mapping end*/
}
