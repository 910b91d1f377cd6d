/*
 * Binds a refund form layout to a BuyOrderRefundActivity and a SecondRefundDetails. Four
 * observable fields on the activity (text, submitEnabled, receiveStatus, type) drive several
 * views: the remark text and its counter, the enabled state of textRefundTitle, the border, fill
 * and text colors of two choice groups and the step labels, and the visibility of stepThreeText
 * and expressContainer. The refund details drive the two price texts. Setters and observable
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and recomputes only the views whose inputs changed, while typing in
 * remarkInput flows back into activity.text through remarkWatcher.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Concrete binding for the refund layout. The activity and refundDetails variables and the views
 * handed to super(...) live in the inherited BuyOrderRefundBinding.
 */
public class ActivityBuyOrderRefundBindingImpl extends BuyOrderRefundBinding  {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into bindings slots 16 and 17, the last
        // two of the 18 slots that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.second_refund_have_express_layout, 16);
        sViewsWithIds.put(R.id.second_refund_images, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows the express-price text built from refundDetails, or an empty string when expressPrice
     * is 0 or less.
     */
    @NonNull
    private final android.widget.TextView expressPriceText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView statusLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText remarkInput;
    /**
     * Shows the remark length over a fixed 200, e.g. "3/200" for the text "abc".
     */
    @NonNull
    private final android.widget.TextView remarkCountText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView stepTwoText;
    @NonNull
    private final android.widget.TextView stepOneText;
    @NonNull
    private final android.widget.TextView stepThreeText;
    /**
     * Visible only while activity.type is 1, through ViewUtils.setVisible.
     */
    @NonNull
    private final android.widget.LinearLayout expressContainer;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener remarkWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when remarkInput's text changes and writes the current string into activity.text.
        // The watcher is attached in executeBindings on a full rebind. If activity or
        // activity.text is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of activity.text.get()
            //         is activity.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            // activity.text
            androidx.databinding.ObservableField<java.lang.String> activityText = null;
            // activity
            com.telroren.guitarworld.second.BuyOrderRefundActivity activity = ActivityBuyOrderRefundBindingImpl.this.activity;
            // activity.text != null
            boolean activityTextJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityText = activity.text;

                activityTextJavaLangObjectNull = (activityText) != (null);
                if (activityTextJavaLangObjectNull) {




                    // set() notifies listeners of activity.text, including this binding's slot 0
                    // registration, so onChangeActivityText marks bit 0x1 and the counter and
                    // enabled state refresh.
                    activityText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 text, 0x2 submitEnabled, 0x4 receiveStatus, 0x8 type, 0x10 activity variable, 0x20
     * refundDetails variable, 0x40 full rebind. Every read and write of this field holds the lock
     * on this. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityBuyOrderRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-slot array, with tagged views at their
        // tag index and sViewsWithIds views at 16 and 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBuyOrderRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange. The superclass keeps the border layouts,
        // RecyclerView and textRefundTitle taken from bindings 3, 5, 9, 11, 15, 16 and 17.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[15]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[11]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[9]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[3]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[5]
            );
        // mapBindings found these views by their binding tags. The tags are set back to null once
        // the references are held.
        this.textRefundTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expressPriceText = (android.widget.TextView) bindings[1];
        this.expressPriceText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[12];
        this.statusLabel.setTag(null);
        this.remarkInput = (androidx.appcompat.widget.AppCompatEditText) bindings[13];
        this.remarkInput.setTag(null);
        this.remarkCountText = (android.widget.TextView) bindings[14];
        this.remarkCountText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.stepTwoText = (android.widget.TextView) bindings[4];
        this.stepTwoText.setTag(null);
        this.stepOneText = (android.widget.TextView) bindings[6];
        this.stepOneText.setTag(null);
        this.stepThreeText = (android.widget.TextView) bindings[7];
        this.stepThreeText.setTag(null);
        this.expressContainer = (android.widget.LinearLayout) bindings[8];
        this.expressContainer.setTag(null);
        this.secondRefundReceiveStatus02.setTag(null);
        this.secondRefundReceiveStatus01.setTag(null);
        this.secondRefundType01.setTag(null);
        this.secondRefundType02.setTag(null);
        // Links this binding to root, so the binding can later be looked up from the root view.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view and attaches remarkWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough here, because every mask tested in
                // executeBindings (0x5f, 0x53, 0x51, 0x54, 0x58, 0x60, 0x40) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by a setter or observable after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two accepted ids are routed to their typed setters, and the cast fails if the value
        // has the wrong type.
        if (BR.refundActivity == variableId) {
            setActivity((com.telroren.guitarworld.second.BuyOrderRefundActivity) variable);
        }
        else if (BR.refundDetails == variableId) {
            setRefundDetails((com.telroren.models.SecondRefundDetails) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that variableId is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.BuyOrderRefundActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x10 makes every activity-derived section (masks 0x53, 0x54, 0x58) re-read
            // activity and re-register its observables. The price texts under mask 0x60 are left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that the refundActivity variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.refundActivity);
        super.requestRebind();
    }
    @Override
    public void setRefundDetails(@Nullable com.telroren.models.SecondRefundDetails RefundDetails) {
        this.refundDetails = RefundDetails;
        synchronized(this) {
            // Bit 0x20 falls only under mask 0x60, so only the two price texts are recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.refundDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text, 1 submitEnabled, 2
        // receiveStatus, 3 type. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivitySubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityReceiveStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeActivityType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityText(androidx.databinding.ObservableField<java.lang.String> ActivityText, int fieldId) {
        // These observable types report each change with BR._all, so only that id marks the text
        // bit. A true return tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivitySubmitEnabled(androidx.databinding.ObservableBoolean ActivitySubmitEnabled, int fieldId) {
        // Bit 0x2 lies only in mask 0x53, so a submitEnabled change recomputes the textRefundTitle
        // enabled state and remark text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityReceiveStatus(androidx.databinding.ObservableInt ActivityReceiveStatus, int fieldId) {
        // Bit 0x4 selects mask 0x54, which recolors both receive-status groups, titleText and
        // statusLabel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityType(androidx.databinding.ObservableInt ActivityType, int fieldId) {
        // Bit 0x8 selects mask 0x58, which recolors the type groups and step labels and updates
        // the visibility of stepThreeText and expressContainer.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.telroren.guitarworld.second.BuyOrderRefundActivity.text
        androidx.databinding.ObservableField<java.lang.String> activityText = null;
        // field com.telroren.guitarworld.second.BuyOrderRefundActivity.submitEnabled
        androidx.databinding.ObservableBoolean activitySubmitEnabled = null;
        // field com.telroren.guitarworld.second.BuyOrderRefundActivity
        com.telroren.guitarworld.second.BuyOrderRefundActivity activity = ActivityBuyOrderRefundBindingImpl.this.activity;
        // field com.telroren.guitarworld.second.BuyOrderRefundActivity.receiveStatus
        androidx.databinding.ObservableInt activityReceiveStatus = null;
        // field com.telroren.models.SecondRefundDetails
        com.telroren.models.SecondRefundDetails refundDetails = ActivityBuyOrderRefundBindingImpl.this.refundDetails;
        // field com.telroren.guitarworld.second.BuyOrderRefundActivity.type
        androidx.databinding.ObservableInt activityType = null;
        // read activity.text.get()
        java.lang.String activityTextGet = null;
        // read !(activity.text.get().isEmpty())
        boolean activityTextIsNotEmpty = false;
        // read (activity.text.get().length()) + ("/200")
        java.lang.String activityTextGetLength = null;
        // read (activity.receiveStatus.get()) == (0x1) ? @android:color/topping_txt_c : @android:color/color_F4F4F4
        int activityReceiveStatusIs1_0layoutRefundAmountAndroidColorToppingTxtCLayoutRefundAmountAndroidColorColorF4f4f4 = 0;
        // read (activity.receiveStatus.get()) == (0x1) ? @android:color/color_1afb4c28 : @android:color/color_F4F4F4
        int activityReceiveStatusIs1_0layoutRefundAmountAndroidColorColor1afb4c28LayoutRefundAmountAndroidColorColorF4f4f4 = 0;
        // read (activity.receiveStatus.get()) == (0x1) ? @android:color/topping_txt_c : @android:color/color_33
        int activityReceiveStatusIs1_0statusLabelAndroidColorToppingTxtCStatusLabelAndroidColorColor33 = 0;
        // read (activity.receiveStatus.get()) == (0x2) ? @android:color/color_1afb4c28 : @android:color/color_F4F4F4
        int activityReceiveStatusIs2_1layoutRefundGoodsAndroidColorColor1afb4c28LayoutRefundGoodsAndroidColorColorF4f4f4 = 0;
        // read (activity.receiveStatus.get()) == (0x2) ? @android:color/topping_txt_c : @android:color/color_F4F4F4
        int activityReceiveStatusIs2_1layoutRefundGoodsAndroidColorToppingTxtCLayoutRefundGoodsAndroidColorColorF4f4f4 = 0;
        // read (activity.receiveStatus.get()) == (0x2) ? @android:color/topping_txt_c : @android:color/color_33
        int activityReceiveStatusIs2_1titleTextAndroidColorToppingTxtCTitleTextAndroidColorColor33 = 0;
        // read (activity.type.get()) == (0x1)
        boolean activityTypeIs1_3 = false;
        // read (activity.type.get()) == (0x2) ? @android:color/topping_txt_c : @android:color/color_F4F4F4
        int activityTypeIs2_2layoutRefundRequestAndroidColorToppingTxtCLayoutRefundRequestAndroidColorColorF4f4f4 = 0;
        // read (activity.type.get()) == (0x2) ? @android:color/color_1afb4c28 : @android:color/color_F4F4F4
        int activityTypeIs2_2layoutRefundRequestAndroidColorColor1afb4c28LayoutRefundRequestAndroidColorColorF4f4f4 = 0;
        // read (activity.type.get()) == (0x2) ? @android:color/topping_txt_c : @android:color/color_33
        int activityTypeIs2_2stepOneTextAndroidColorToppingTxtCStepOneTextAndroidColorColor33 = 0;
        // read (activity.type.get()) == (0x1) ? @android:color/topping_txt_c : @android:color/color_F4F4F4
        int activityTypeIs1_3layoutRefundInfoAndroidColorToppingTxtCLayoutRefundInfoAndroidColorColorF4f4f4 = 0;
        // read (activity.type.get()) == (0x1) ? @android:color/topping_txt_c : @android:color/color_33
        int activityTypeIs1_3stepTwoTextAndroidColorToppingTxtCStepTwoTextAndroidColorColor33 = 0;
        // read (activity.type.get()) == (0x1) ? @android:color/color_1afb4c28 : @android:color/color_F4F4F4
        int activityTypeIs1_3layoutRefundInfoAndroidColorColor1afb4c28LayoutRefundInfoAndroidColorColorF4f4f4 = 0;

        // 0x5f gathers every bit that feeds activity-derived values, so this whole section is
        // skipped when only refundDetails changed.
        if ((dirtyFlags & (0x5fL)) != 0) {


            if ((dirtyFlags & (0x53L)) != 0) {

                    if (activity != null) {
                        // read activity.text
                        activityText = activity.text;
                    }
                    // Points slot 0 at the current activity.text, or releases the slot when it is
                    // null, so later set() calls arrive as onFieldChange(0, ...).
                    updateRegistration(0, activityText);


                    if (activityText != null) {
                        // read activity.text.get()
                        activityTextGet = activityText.get();
                    }
                    // a null text counts as not empty
                    activityTextIsNotEmpty = !((activityTextGet != null) ? (activityTextGet.isEmpty()) : (false));
                    // The local bit 0x100000000L records a non-empty text and is the only
                    // condition that reads submitEnabled further down. With "" the other bit is
                    // set, submitEnabled is skipped and the button ends up disabled.
                    if ((dirtyFlags & (0x53L)) != 0) {
                        if (activityTextIsNotEmpty) {
                            dirtyFlags |= 0x100000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    // A null text counts as length 0, giving "0/200".
                    if ((dirtyFlags & (0x51L)) != 0) {
                        // read (activity.text.get().length()) + ("/200")
                        activityTextGetLength = ((activityTextGet != null) ? (activityTextGet.length()) : (0)) + ("/200");
                    }
            }
            if ((dirtyFlags & (0x54L)) != 0) {

                    if (activity != null) {
                        // read activity.receiveStatus
                        activityReceiveStatus = activity.receiveStatus;
                    }
                    // Slot 2 now follows the current activity.receiveStatus, so its changes mark
                    // bit 0x4.
                    updateRegistration(2, activityReceiveStatus);


                    // read activity.receiveStatus.get()
                    int activityReceiveStatusGet = 0;
                    // With activity or receiveStatus null the value stays 0, which matches neither
                    // 1 nor 2.
                    if (activityReceiveStatus != null) {
                        activityReceiveStatusGet = activityReceiveStatus.get();
                    }
                    // read (activity.receiveStatus.get()) == (0x1)
                    boolean activityReceiveStatusIs1_0 = false;
                    // read (activity.receiveStatus.get()) == (0x2)
                    boolean activityReceiveStatusIs2_1 = false;


                    // Status 1 gives secondRefundReceiveStatus02 and statusLabel the
                    // topping_txt_c/color_1afb4c28 colors. Status 2 does the same for
                    // secondRefundReceiveStatus01 and titleText. Any other value, 0 included, leaves both in
                    // color_F4F4F4/color_33.
                    activityReceiveStatusIs1_0 = (activityReceiveStatusGet) == (0x1);
                    activityReceiveStatusIs2_1 = (activityReceiveStatusGet) == (0x2);
                if((dirtyFlags & (0x54L)) != 0) {
                    if(activityReceiveStatusIs1_0) {
                            dirtyFlags |= 0x400050000L;
                    } else {
                            dirtyFlags |= 0x200028000L;
                    }
                }
                if((dirtyFlags & (0x54L)) != 0) {
                    if(activityReceiveStatusIs2_1) {
                            dirtyFlags |= 0x41000100L;
                    } else {
                            dirtyFlags |= 0x20800080L;
                    }
                }
                    // getColorFromResource resolves the color resource through the given view's
                    // context. The view only supplies that context.
                    if((dirtyFlags & (0x54L)) != 0) {
                        if(activityReceiveStatusIs1_0) {
                            activityReceiveStatusIs1_0layoutRefundAmountAndroidColorToppingTxtCLayoutRefundAmountAndroidColorColorF4f4f4 = getColorFromResource(secondRefundReceiveStatus02, R.color.topping_txt_c);
                            activityReceiveStatusIs1_0layoutRefundAmountAndroidColorColor1afb4c28LayoutRefundAmountAndroidColorColorF4f4f4 = getColorFromResource(secondRefundReceiveStatus02, R.color.color_1afb4c28);
                            activityReceiveStatusIs1_0statusLabelAndroidColorToppingTxtCStatusLabelAndroidColorColor33 = getColorFromResource(statusLabel, R.color.topping_txt_c);
                        } else {
                            activityReceiveStatusIs1_0layoutRefundAmountAndroidColorToppingTxtCLayoutRefundAmountAndroidColorColorF4f4f4 = getColorFromResource(secondRefundReceiveStatus02, R.color.color_F4F4F4);
                            activityReceiveStatusIs1_0layoutRefundAmountAndroidColorColor1afb4c28LayoutRefundAmountAndroidColorColorF4f4f4 = getColorFromResource(secondRefundReceiveStatus02, R.color.color_F4F4F4);
                            activityReceiveStatusIs1_0statusLabelAndroidColorToppingTxtCStatusLabelAndroidColorColor33 = getColorFromResource(statusLabel, R.color.color_33);
                        }
                    }
                    if((dirtyFlags & (0x54L)) != 0) {
                        if(activityReceiveStatusIs2_1) {
                            activityReceiveStatusIs2_1layoutRefundGoodsAndroidColorColor1afb4c28LayoutRefundGoodsAndroidColorColorF4f4f4 = getColorFromResource(secondRefundReceiveStatus01, R.color.color_1afb4c28);
                            activityReceiveStatusIs2_1layoutRefundGoodsAndroidColorToppingTxtCLayoutRefundGoodsAndroidColorColorF4f4f4 = getColorFromResource(secondRefundReceiveStatus01, R.color.topping_txt_c);
                            activityReceiveStatusIs2_1titleTextAndroidColorToppingTxtCTitleTextAndroidColorColor33 = getColorFromResource(titleText, R.color.topping_txt_c);
                        } else {
                            activityReceiveStatusIs2_1layoutRefundGoodsAndroidColorColor1afb4c28LayoutRefundGoodsAndroidColorColorF4f4f4 = getColorFromResource(secondRefundReceiveStatus01, R.color.color_F4F4F4);
                            activityReceiveStatusIs2_1layoutRefundGoodsAndroidColorToppingTxtCLayoutRefundGoodsAndroidColorColorF4f4f4 = getColorFromResource(secondRefundReceiveStatus01, R.color.color_F4F4F4);
                            activityReceiveStatusIs2_1titleTextAndroidColorToppingTxtCTitleTextAndroidColorColor33 = getColorFromResource(titleText, R.color.color_33);
                        }
                    }
            }
            if ((dirtyFlags & (0x58L)) != 0) {

                    if (activity != null) {
                        // read activity.type
                        activityType = activity.type;
                    }
                    // Slot 3 now follows the current activity.type, so its changes mark bit 0x8.
                    updateRegistration(3, activityType);


                    // read activity.type.get()
                    int activityTypeGet = 0;
                    // The default 0 highlights neither type group and hides stepThreeText and
                    // expressContainer.
                    if (activityType != null) {
                        activityTypeGet = activityType.get();
                    }
                    // read (activity.type.get()) == (0x2)
                    boolean activityTypeIs2_2 = false;


                    // Type 2 highlights secondRefundType02 and stepOneText. Type 1 highlights
                    // secondRefundType01 and stepTwoText and shows stepThreeText and
                    // expressContainer.
                    activityTypeIs2_2 = (activityTypeGet) == (0x2);
                    // A value cannot equal both 1 and 2, so at most one type group is highlighted
                    // at a time.
                    activityTypeIs1_3 = (activityTypeGet) == (0x1);
                if((dirtyFlags & (0x58L)) != 0) {
                    if(activityTypeIs2_2) {
                            dirtyFlags |= 0x500400L;
                    } else {
                            dirtyFlags |= 0x280200L;
                    }
                }
                if((dirtyFlags & (0x58L)) != 0) {
                    if(activityTypeIs1_3) {
                            dirtyFlags |= 0x10005000L;
                    } else {
                            dirtyFlags |= 0x8002800L;
                    }
                }
                    if((dirtyFlags & (0x58L)) != 0) {
                        if(activityTypeIs2_2) {
                            activityTypeIs2_2layoutRefundRequestAndroidColorToppingTxtCLayoutRefundRequestAndroidColorColorF4f4f4 = getColorFromResource(secondRefundType02, R.color.topping_txt_c);
                            activityTypeIs2_2layoutRefundRequestAndroidColorColor1afb4c28LayoutRefundRequestAndroidColorColorF4f4f4 = getColorFromResource(secondRefundType02, R.color.color_1afb4c28);
                            activityTypeIs2_2stepOneTextAndroidColorToppingTxtCStepOneTextAndroidColorColor33 = getColorFromResource(stepOneText, R.color.topping_txt_c);
                        } else {
                            activityTypeIs2_2layoutRefundRequestAndroidColorToppingTxtCLayoutRefundRequestAndroidColorColorF4f4f4 = getColorFromResource(secondRefundType02, R.color.color_F4F4F4);
                            activityTypeIs2_2layoutRefundRequestAndroidColorColor1afb4c28LayoutRefundRequestAndroidColorColorF4f4f4 = getColorFromResource(secondRefundType02, R.color.color_F4F4F4);
                            activityTypeIs2_2stepOneTextAndroidColorToppingTxtCStepOneTextAndroidColorColor33 = getColorFromResource(stepOneText, R.color.color_33);
                        }
                    }
                    if((dirtyFlags & (0x58L)) != 0) {
                        if(activityTypeIs1_3) {
                            activityTypeIs1_3layoutRefundInfoAndroidColorToppingTxtCLayoutRefundInfoAndroidColorColorF4f4f4 = getColorFromResource(secondRefundType01, R.color.topping_txt_c);
                            activityTypeIs1_3stepTwoTextAndroidColorToppingTxtCStepTwoTextAndroidColorColor33 = getColorFromResource(stepTwoText, R.color.topping_txt_c);
                            activityTypeIs1_3layoutRefundInfoAndroidColorColor1afb4c28LayoutRefundInfoAndroidColorColorF4f4f4 = getColorFromResource(secondRefundType01, R.color.color_1afb4c28);
                        } else {
                            activityTypeIs1_3layoutRefundInfoAndroidColorToppingTxtCLayoutRefundInfoAndroidColorColorF4f4f4 = getColorFromResource(secondRefundType01, R.color.color_F4F4F4);
                            activityTypeIs1_3stepTwoTextAndroidColorToppingTxtCStepTwoTextAndroidColorColor33 = getColorFromResource(stepTwoText, R.color.color_33);
                            activityTypeIs1_3layoutRefundInfoAndroidColorColor1afb4c28LayoutRefundInfoAndroidColorColorF4f4f4 = getColorFromResource(secondRefundType01, R.color.color_F4F4F4);
                        }
                    }
            }
        }
        // These defaults stay in place when refundDetails is null. When bit 0x60 is clear they go
        // unused, because the price setText calls also need 0x60.
        int refundDetailsRefundAmount = 0;
        int refundDetailsExpressPrice = 0;
        boolean refundDetailsExpressPriceLogic8Priceractivitys = false;
        java.lang.String refundDetailsString = null;
        java.lang.String refundDetailsPriceText = null;
        if ((dirtyFlags & (0x60L)) != 0) {

                if (refundDetails != null) {
                    // read refundDetails.refundAmount
                    refundDetailsRefundAmount = refundDetails.refundAmount;
                    // read refundDetails.expressPrice
                    refundDetailsExpressPrice = refundDetails.expressPrice;
                }
                if (refundDetails != null) {
                    // read refundDetails.getPriceStringInfo(refundDetails.refundAmount)
                    refundDetailsString = refundDetails.getPriceStringInfo(refundDetailsRefundAmount);
                }
            // Example: with expressPrice 0 this is false, the local bit 0x2000000 is set, and
            // expressPriceText later receives "".
            refundDetailsExpressPriceLogic8Priceractivitys = (refundDetailsExpressPrice) > (0);

            if ((dirtyFlags & (0x60L)) != 0) {
                if(refundDetailsExpressPriceLogic8Priceractivitys) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read ("¥ ") + (refundDetails.getPriceStringInfo(refundDetails.refundAmount))
                refundDetailsPriceText = ("¥ ") + (refundDetailsString);
        }

        boolean activitySubmitEnabledGet = false;
        // Runs only when the text was non-empty in this pass. Slot 1 then follows
        // activity.submitEnabled, so its changes mark bit 0x2.
        if ((dirtyFlags & (0x100000000L)) != 0) {

                if (activity != null) {
                    // read activity.submitEnabled
                    activitySubmitEnabled = activity.submitEnabled;
                }
                updateRegistration(1, activitySubmitEnabled);


                if (activitySubmitEnabled != null) {
                    // read activity.submitEnabled.get()
                    activitySubmitEnabledGet = activitySubmitEnabled.get();
                }
        }
        java.lang.String refundDetailsString8 = null;
        // Bit 0x4000000 is set only when expressPrice > 0 in this pass. The text is the fixed
        // prefix followed by getPriceStringInfo(expressPrice).
        if ((dirtyFlags & (0x4000000L)) != 0) {


                // read refundDetails.getPriceStringInfo(refundDetails.expressPrice)
                java.lang.String refundDetailsExpressPriceString = null;
                if (refundDetails != null) {
                    refundDetailsExpressPriceString = refundDetails.getPriceStringInfo(refundDetailsExpressPrice);
                }
                // read ("含发货邮费¥") + (refundDetails.getPriceStringInfo(refundDetails.expressPrice))
                refundDetailsString8 = ("含发货邮费¥") + (refundDetailsExpressPriceString);
        }
        // When 0x60 is clear the value is unused, because setting expressPriceText is also gated
        // on 0x60.
        if ((dirtyFlags & (0x60L)) != 0) {
                // no express price leaves the text empty
                if (!refundDetailsExpressPriceLogic8Priceractivitys) {
                    refundDetailsString8 = "";
                }
        }
        else {
                refundDetailsString8 = null;
        }
        boolean activitySubmitEnabledRemarkInputGetTextIsEmpty1 = false;
        if ((dirtyFlags & (0x53L)) != 0) {



                // read !(activity.text.get().isEmpty()) ? activity.submitEnabled.get() : false
                activitySubmitEnabledRemarkInputGetTextIsEmpty1 = ((activityTextIsNotEmpty) ? (activitySubmitEnabledGet) : (false));
        }
        if ((dirtyFlags & (0x53L)) != 0) {

            // textRefundTitle is the inherited TextView from bindings[15].
            this.textRefundTitle.setEnabled(activitySubmitEnabledRemarkInputGetTextIsEmpty1);
        }
        if ((dirtyFlags & (0x60L)) != 0) {

            // Both price texts are written together, because both depend only on refundDetails.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressPriceText, refundDetailsString8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, refundDetailsPriceText);
        }
        if ((dirtyFlags & (0x54L)) != 0) {

            // Each view gets the colors chosen above for the current receiveStatus.
            this.titleText.setTextColor(activityReceiveStatusIs2_1titleTextAndroidColorToppingTxtCTitleTextAndroidColorColor33);
            this.statusLabel.setTextColor(activityReceiveStatusIs1_0statusLabelAndroidColorToppingTxtCStatusLabelAndroidColorColor33);
            this.secondRefundReceiveStatus02.setLayout_border_color(activityReceiveStatusIs1_0layoutRefundAmountAndroidColorToppingTxtCLayoutRefundAmountAndroidColorColorF4f4f4);
            this.secondRefundReceiveStatus02.setLayout_fill_color(activityReceiveStatusIs1_0layoutRefundAmountAndroidColorColor1afb4c28LayoutRefundAmountAndroidColorColorF4f4f4);
            this.secondRefundReceiveStatus01.setLayout_border_color(activityReceiveStatusIs2_1layoutRefundGoodsAndroidColorToppingTxtCLayoutRefundGoodsAndroidColorColorF4f4f4);
            this.secondRefundReceiveStatus01.setLayout_fill_color(activityReceiveStatusIs2_1layoutRefundGoodsAndroidColorColor1afb4c28LayoutRefundGoodsAndroidColorColorF4f4f4);
        }
        if ((dirtyFlags & (0x51L)) != 0) {

            // Pushes activity.text into remarkInput and the counter into remarkCountText together,
            // so the two always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, activityTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkCountText, activityTextGetLength);
        }
        if ((dirtyFlags & (0x40L)) != 0) {

            // Attached only on a full rebind (bit 0x40). The before, on and after callbacks are
            // null, and remarkWatcher is the inverse listener that writes edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkWatcher);
        }
        if ((dirtyFlags & (0x58L)) != 0) {

            this.stepTwoText.setTextColor(activityTypeIs1_3stepTwoTextAndroidColorToppingTxtCStepTwoTextAndroidColorColor33);
            this.stepOneText.setTextColor(activityTypeIs2_2stepOneTextAndroidColorToppingTxtCStepOneTextAndroidColorColor33);
            // stepThreeText and expressContainer both receive activityTypeIs1_3, so they show and
            // hide together.
            com.telroren.utils.ViewUtils.setVisible(this.stepThreeText, activityTypeIs1_3);
            com.telroren.utils.ViewUtils.setVisible(this.expressContainer, activityTypeIs1_3);
            // The type groups take the border and fill colors chosen for the current type.
            this.secondRefundType01.setLayout_border_color(activityTypeIs1_3layoutRefundInfoAndroidColorToppingTxtCLayoutRefundInfoAndroidColorColorF4f4f4);
            this.secondRefundType01.setLayout_fill_color(activityTypeIs1_3layoutRefundInfoAndroidColorColor1afb4c28LayoutRefundInfoAndroidColorColorF4f4f4);
            this.secondRefundType02.setLayout_border_color(activityTypeIs2_2layoutRefundRequestAndroidColorToppingTxtCLayoutRefundRequestAndroidColorColorF4f4f4);
            this.secondRefundType02.setLayout_fill_color(activityTypeIs2_2layoutRefundRequestAndroidColorColor1afb4c28LayoutRefundRequestAndroidColorColorF4f4f4);
        }
    }
}
