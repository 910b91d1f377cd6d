/*
 * Binds a product payment screen's views to two variables: a ProductPayDetails that holds prices
 * and instalment plans, and a ProductPayActivity that holds product info, observable selections
 * and the chosen address. Setters and observable callbacks only OR bits into one dirty mask and
 * request a rebind. executeBindings later takes and clears that mask, derives each displayed value
 * from the two variables, and writes only the views whose input bits are set. While deriving, it
 * ORs extra high bits that record which side of each condition was taken, so later values such as
 * prices or address text are read only when they will be shown. The activity's observable fields
 * are re-registered in slots 0 to 4 on each pass, which routes their change events back into the
 * mask.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ProductPayActivity;
import com.telroren.models.AddressModel;
import com.telroren.models.ProductPayDetails;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Concrete binding for the payment layout. The superclass holds the id-bearing views and the
 * details and activity fields that this class reads and writes.
 */
public class ActivityProductPayBinding extends SecondProductPayBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for include data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views carry an id but no binding expression. They are mapped to slots 34 to 37 of
        // the bindings array so mapBindings can find them, and they reach the superclass only
        // through these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_product_pay_scroll, 34);
        sViewsWithIds.put(R.id.product_pay_number_reduce, 35);
        sViewsWithIds.put(R.id.product_pay_number_edit, 36);
        sViewsWithIds.put(R.id.product_pay_number_add, 37);
    }

    /**
     * Pending-change bitmask. Bits 0x1 to 0x10 track the five observed slots, 0x20 is details,
     * 0x40 is activity, 0x80 to 0x400 are the address name, telephone, areaName and addr
     * properties, and 0x800 is a full rebind. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The views below are fixed by position in the layout. The number in each name is its slot in
     * the bindings array, which the constructor casts and stores.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final RoundedImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root into a 38-slot array. It fills tagged views by their tag index
     * and id-only views through sViewsWithIds, then the private constructor consumes that array.
     */
    public ActivityProductPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityProductPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable slots to track. It matches registration
        // ids 0 to 4 used in executeBindings and dispatched in onFieldChange. The remaining
        // arguments hand the id-bearing views to the superclass by slot.
        super(bindingComponent, root, 5
                , (TextView) bindings[31]
                , (ImageView) bindings[32]
                , (BorderLinearLayout) bindings[1]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[24]
                , (ImageView) bindings[37]
                , (AppCompatEditText) bindings[36]
                , (ImageView) bindings[35]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[33]
                , (NestedScrollView) bindings[34]
        );
        // Each bound view's tag is cleared once the view is captured, because the layout tag only
        // served mapBindings to locate it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Views held by the superclass are cleared the same way, since they also receive bound
        // values or click handlers during executeBindings.
        this.productBuyerNotice.setTag(null);
        this.productBuyerNoticeCheck.setTag(null);
        this.productPayAddressLayout.setTag(null);
        this.productPayAli.setTag(null);
        this.productPayAnt.setTag(null);
        this.productPayAntPosition0.setTag(null);
        this.productPayAntPosition1.setTag(null);
        this.productPayAntPosition2.setTag(null);
        this.productPayWechat.setTag(null);
        this.secondProductPayButton.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass so that every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x800 alone is enough for a full pass, because every view-writing mask in
            // executeBindings includes that bit. Any other pending bits are therefore covered.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock its writers use, so a change flagged on another
        // thread is seen. Any nonzero bit means executeBindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. An id this layout does not declare leaves every field untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.payDetails == variableId) {
            setDetails((ProductPayDetails) variable);
        } else if (BR.productPay == variableId) {
            setActivity((ProductPayActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(@Nullable ProductPayDetails Details) {
        // Sets bit 0x20, which feeds the blocks that read instalment texts, prices, the express
        // fee and the pay button state. A null details blanks those texts and disables payment.
        this.details = Details;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.payDetails);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable ProductPayActivity Activity) {
        // Bit 0x40 is in most masks, because product info, the click handler and the observables
        // in slots 0 to 4 are all read through the activity. On the next pass, those slots are
        // re-registered to the new activity's fields.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.productPay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the base class a rebind is needed;
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityInstalmentIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityPayType((ObservableInt) object, fieldId);
            case 2 :
                return onChangeActivityAgreementChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActivityAddressLiveData((MutableLiveData<AddressModel>) object, fieldId);
            case 4 :
                return onChangeActivityAddress((AddressModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts. It marks bit 0x1, which reruns the instalment
     * highlight block and its colour and background writes.
     */
    private boolean onChangeActivityInstalmentIndex(ObservableInt ActivityInstalmentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the check icons of the three payment rows. Through mask 0x862, it also drives
     * the visibility of the instalment rows.
     */
    private boolean onChangeActivityPayType(ObservableInt ActivityPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only refreshes the agreement check icon.
     */
    private boolean onChangeActivityAgreementChecked(ObservableBoolean ActivityAgreementChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 means the LiveData now holds a different value. The address is then read again and
     * registered again in slot 4.
     */
    private boolean onChangeActivityAddressLiveData(MutableLiveData<AddressModel> ActivityAddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The address reports per-property events, and each maps to its own bit so a single change
     * refreshes only the text that uses it. For example, a name change sets 0x80, which hits mask
     * 0x9d8 for the contact line but not mask 0xe58 for the address line. An areaName change sets
     * 0x200, which hits 0xe58 only.
     */
    private boolean onChangeActivityAddress(AddressModel ActivityAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.telephone) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.areaName) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock before anything is read. A change that
        // arrives mid-pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // pair even if a setter runs meanwhile.
        ProductPayDetails details = this.details;
        ProductPayActivity activity = this.activity;
        // 0x878 covers details, activity, the address LiveData, the address object and a full
        // rebind. These are the inputs of the pay-state values computed further down.
        long payStateFlags = dirtyFlags & 0x878L;
        boolean detailsNotNull;
        String instalmentExtra1;
        String instalmentTotal0;
        String instalmentTotal2;
        String instalmentExtra2;
        boolean hideSecondInstalment;
        int instalmentSize;
        boolean hasInstalment;
        String productPriceString;
        String instalmentTotal1;
        String instalmentExtra0;
        if (payStateFlags != 0L) {
            // Instalment texts and the product price depend only on details (0x20) or a full
            // rebind. With null details, the plan count falls back to 0, giving hasInstalment
            // false and hideSecondInstalment true.
            if ((dirtyFlags & 0x820L) != 0L) {
                int productPrice;
                if (details != null) {
                    instalmentExtra0 = details.getInstalmentExtra(0);
                    instalmentSize = details.getInstalmentSize();
                    instalmentTotal1 = details.getInstalmentTotal(1);
                    instalmentExtra1 = details.getInstalmentExtra(1);
                    productPrice = details.productPrice;
                    instalmentTotal0 = details.getInstalmentTotal(0);
                    instalmentTotal2 = details.getInstalmentTotal(2);
                    instalmentExtra2 = details.getInstalmentExtra(2);
                } else {
                    productPrice = 0;
                    instalmentSize = 0;
                    instalmentTotal1 = null;
                    instalmentExtra0 = null;
                    instalmentExtra1 = null;
                    instalmentTotal0 = null;
                    instalmentTotal2 = null;
                    instalmentExtra2 = null;
                }
                // Example: a plan count of 1 gives hasInstalment true and hideSecondInstalment
                // true, so the first plan box is shown and the second hidden. A count of 2 or more
                // keeps both boxes.
                hasInstalment = instalmentSize > 0;
                hideSecondInstalment = instalmentSize < 2;
                if (details != null) {
                    // getPriceString formats the raw price read just above. It is only called when
                    // details is non-null.
                    productPriceString = details.getPriceString(productPrice);
                } else {
                    productPriceString = null;
                }
            } else {
                instalmentSize = 0;
                hasInstalment = false;
                hideSecondInstalment = false;
                productPriceString = null;
                instalmentTotal1 = null;
                instalmentExtra0 = null;
                instalmentExtra1 = null;
                instalmentTotal0 = null;
                instalmentTotal2 = null;
                instalmentExtra2 = null;
            }
            // Non-null details sets bit 0x800000000000, which later forces hasAddress to be
            // recomputed. canPay depends on hasAddress, even when the address block skipped it
            // because only details changed.
            detailsNotNull = details != null;
            if (payStateFlags != 0L) {
                if (detailsNotNull) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        } else {
            instalmentSize = 0;
            hasInstalment = false;
            detailsNotNull = false;
            hideSecondInstalment = false;
            productPriceString = null;
            instalmentExtra0 = null;
            instalmentTotal1 = null;
            instalmentExtra1 = null;
            instalmentTotal0 = null;
            instalmentTotal2 = null;
            instalmentExtra2 = null;
        }
        boolean payTypeSecondSelected;
        AddressModel address;
        int instalmentExtra2Color;
        Drawable agreementDrawable;
        int instalmentTotal2Color;
        Drawable instalmentSecondBackground;
        Drawable instalmentThirdBackground;
        String productTitle;
        int instalmentExtra1Color;
        String stockText;
        boolean addressIsNull;
        Drawable payTypeFirstDrawable;
        Drawable instalmentFirstBackground;
        Drawable payTypeSecondDrawable;
        String productImageUrl;
        Drawable payTypeThirdDrawable;
        int instalmentTotal1Color;
        boolean hasAddress;
        int instalmentExtra0Color;
        int instalmentTotal0Color;
        boolean isProductTypeThree;
        IdClickAction clickHandler;
        // 0xfff is every input bit, so the values below are derived only if at least one input
        // changed.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // 0x840 means the activity was replaced or a full rebind is due. Product info and the
            // click handler are plain activity fields, so only a new activity can change them.
            long activityFlags = dirtyFlags & 0x840L;
            if (activityFlags != 0L) {
                int stock;
                int productType;
                if (activity != null) {
                    productImageUrl = activity.cover;
                    stock = activity.stock;
                    clickHandler = activity.clickHandler;
                    productType = activity.type;
                    productTitle = activity.name;
                } else {
                    productTitle = null;
                    productImageUrl = null;
                    stock = 0;
                    clickHandler = null;
                    productType = 0;
                }
                // The stock count is appended to a fixed prefix. With a null activity the stock
                // reads 0, so the text shows the prefix followed by 0.
                stockText = "\u5e93\u5b58" + stock;
                isProductTypeThree = productType == 3;
                if (activityFlags != 0L) {
                    // Type 3 sets bit 0x20000000000 and any other type sets 0x10000000000; only
                    // the first bit is tested later.
                    dirtyFlags |= isProductTypeThree ? 2199023255552L : 1099511627776L;
                }
            } else {
                stockText = null;
                isProductTypeThree = false;
                productTitle = null;
                productImageUrl = null;
                clickHandler = null;
            }
            // 0x841 adds the instalment index observable. It is registered in slot 0 before it is
            // read, so later set calls on it reach onChangeActivityInstalmentIndex.
            long instalmentIndexFlags = dirtyFlags & 0x841L;
            if (instalmentIndexFlags != 0L) {
                ObservableInt instalmentIndex;
                if (activity != null) {
                    instalmentIndex = activity.instalmentIndex;
                } else {
                    instalmentIndex = null;
                }
                updateRegistration(0, instalmentIndex);
                int selectedInstalment;
                if (instalmentIndex != null) {
                    selectedInstalment = instalmentIndex.get();
                } else {
                    // A missing index defaults to 0, which highlights the first plan box. An index
                    // outside 0 to 2 highlights none.
                    selectedInstalment = 0;
                }
                boolean secondInstalmentSelected = selectedInstalment == 1;
                boolean thirdInstalmentSelected = selectedInstalment == 2;
                boolean firstInstalmentSelected = selectedInstalment == 0;
                if (instalmentIndexFlags != 0L) {
                    dirtyFlags |= secondInstalmentSelected ? 146366988426412032L : 73183494213206016L;
                }
                if ((dirtyFlags & 0x841L) != 0L) {
                    dirtyFlags |= thirdInstalmentSelected ? 562952109293568L : 281476054646784L;
                }
                if ((dirtyFlags & 0x841L) != 0L) {
                    dirtyFlags |= firstInstalmentSelected ? 36037601701920768L : 18018800850960384L;
                }
                // Each position picks the selected or plain background and a highlight or normal
                // colour for its total and extra texts. As a result exactly one box looks selected
                // when the index is 0, 1 or 2.
                Context context = productPayAntPosition1.getContext();
                if (secondInstalmentSelected) {
                    instalmentSecondBackground = AppCompatResources.getDrawable(context, R.drawable.bg_ant_instalment_select);
                } else {
                    instalmentSecondBackground = AppCompatResources.getDrawable(context, R.drawable.bg_ant_instalment);
                }
                if (secondInstalmentSelected) {
                    instalmentTotal1Color = ViewDataBinding.getColorFromResource(mboundView21, R.color.color_f94d29);
                } else {
                    instalmentTotal1Color = ViewDataBinding.getColorFromResource(mboundView21, R.color.color_1a1a1a);
                }
                instalmentExtra1Color = secondInstalmentSelected ? ViewDataBinding.getColorFromResource(mboundView22, R.color.color_f94d29)
                        : ViewDataBinding.getColorFromResource(mboundView22, R.color.color_1a1a1a);
                if (thirdInstalmentSelected) {
                    instalmentExtra2Color = ViewDataBinding.getColorFromResource(mboundView26, R.color.color_f94d29);
                } else {
                    instalmentExtra2Color = ViewDataBinding.getColorFromResource(mboundView26, R.color.color_1a1a1a);
                }
                // The context comes from the box being styled, so the drawable resolves with that
                // view's theme.
                Context thirdContext;
                int thirdBackgroundRes;
                if (thirdInstalmentSelected) {
                    thirdContext = productPayAntPosition2.getContext();
                    thirdBackgroundRes = R.drawable.bg_ant_instalment_select;
                } else {
                    thirdContext = productPayAntPosition2.getContext();
                    thirdBackgroundRes = R.drawable.bg_ant_instalment;
                }
                instalmentThirdBackground = AppCompatResources.getDrawable(thirdContext, thirdBackgroundRes);
                if (thirdInstalmentSelected) {
                    instalmentTotal2Color = ViewDataBinding.getColorFromResource(mboundView25, R.color.color_f94d29);
                } else {
                    instalmentTotal2Color = ViewDataBinding.getColorFromResource(mboundView25, R.color.color_1a1a1a);
                }
                if (firstInstalmentSelected) {
                    instalmentTotal0Color = ViewDataBinding.getColorFromResource(mboundView18, R.color.color_f94d29);
                } else {
                    instalmentTotal0Color = ViewDataBinding.getColorFromResource(mboundView18, R.color.color_1a1a1a);
                }
                if (firstInstalmentSelected) {
                    instalmentExtra0Color = ViewDataBinding.getColorFromResource(mboundView19, R.color.color_f94d29);
                } else {
                    instalmentExtra0Color = ViewDataBinding.getColorFromResource(mboundView19, R.color.color_1a1a1a);
                }
                instalmentFirstBackground = AppCompatResources.getDrawable(productPayAntPosition0.getContext(),
                        firstInstalmentSelected ? R.drawable.bg_ant_instalment_select : R.drawable.bg_ant_instalment);
            } else {
                instalmentExtra0Color = 0;
                instalmentFirstBackground = null;
                instalmentExtra1Color = 0;
                instalmentTotal0Color = 0;
                instalmentExtra2Color = 0;
                instalmentTotal2Color = 0;
                instalmentSecondBackground = null;
                instalmentTotal1Color = 0;
                instalmentThirdBackground = null;
            }
            // 0x862 adds details to the pay-type inputs. The instalment row visibility derived
            // from the pay type also depends on the plan count from details.
            if ((dirtyFlags & 0x862L) != 0L) {
                ObservableInt payType;
                if (activity != null) {
                    payType = activity.payType;
                } else {
                    payType = null;
                }
                // Registered in slot 1, so changes to the pay type reach onChangeActivityPayType.
                updateRegistration(1, payType);
                int selectedPayType;
                if (payType != null) {
                    selectedPayType = payType.get();
                } else {
                    // A missing pay type reads as 0, which checks the first payment row.
                    selectedPayType = 0;
                }
                payTypeSecondSelected = selectedPayType == 1;
                if ((dirtyFlags & 0x842L) != 0L) {
                    dirtyFlags |= payTypeSecondSelected ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x862L) != 0L) {
                    // For pay type 1, bits 0x8000000000 and 0x2000000 request the plan-count
                    // checks below. Otherwise 0x4000000000 and 0x1000000 are set,
                    // moreThanTwoInstalments stays false and hasInstalment keeps its earlier
                    // value.
                    dirtyFlags |= payTypeSecondSelected ? 549789368320L : 274894684160L;
                }
                // The icons depend only on the pay type and the activity, so a details-only change
                // (0x20) does not redraw them.
                long payTypeFlags = dirtyFlags & 0x842L;
                if (payTypeFlags != 0L) {
                    Context context;
                    int checkRes;
                    if (payTypeSecondSelected) {
                        context = mboundView15.getContext();
                        checkRes = R.drawable.icon_check;
                    } else {
                        context = mboundView15.getContext();
                        checkRes = R.drawable.icon_uncheck;
                    }
                    payTypeSecondDrawable = AppCompatResources.getDrawable(context, checkRes);
                } else {
                    payTypeSecondDrawable = null;
                }
                if (payTypeFlags != 0L) {
                    boolean payTypeThirdSelected = selectedPayType == 2;
                    boolean payTypeFirstSelected = selectedPayType == 0;
                    if (payTypeFlags != 0L) {
                        dirtyFlags |= payTypeThirdSelected ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0x842L) != 0L) {
                        dirtyFlags |= payTypeFirstSelected ? 34359738368L : 17179869184L;
                    }
                    // Each row shows the check icon only when the value equals its own index (0, 1
                    // or 2). Any other value leaves all three rows unchecked.
                    if (payTypeThirdSelected) {
                        payTypeThirdDrawable = AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.icon_check);
                    } else {
                        payTypeThirdDrawable = AppCompatResources.getDrawable(mboundView28.getContext(), R.drawable.icon_uncheck);
                    }
                    payTypeFirstDrawable = payTypeFirstSelected ? AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_check)
                            : AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.icon_uncheck);
                } else {
                    payTypeThirdDrawable = null;
                    payTypeFirstDrawable = null;
                }
            } else {
                payTypeThirdDrawable = null;
                payTypeSecondDrawable = null;
                payTypeFirstDrawable = null;
                payTypeSecondSelected = false;
            }
            // 0x844 covers the notice-checked observable, which is registered in slot 2 so its
            // changes reach onChangeActivityAgreementChecked.
            long agreementFlags = dirtyFlags & 0x844L;
            if (agreementFlags != 0L) {
                ObservableBoolean agreementChecked;
                if (activity != null) {
                    agreementChecked = activity.noticeChecked;
                } else {
                    agreementChecked = null;
                }
                updateRegistration(2, agreementChecked);
                boolean checked;
                if (agreementChecked != null) {
                    checked = agreementChecked.get();
                } else {
                    // A missing observable counts as unchecked.
                    checked = false;
                }
                if (agreementFlags != 0L) {
                    dirtyFlags |= checked ? 9007199254740992L : 4503599627370496L;
                }
                Context context;
                int checkRes;
                if (checked) {
                    context = productBuyerNoticeCheck.getContext();
                    checkRes = R.drawable.icon_check;
                } else {
                    context = productBuyerNoticeCheck.getContext();
                    checkRes = R.drawable.icon_uncheck;
                }
                agreementDrawable = AppCompatResources.getDrawable(context, checkRes);
            } else {
                agreementDrawable = null;
            }
            // 0xff8 covers every address-related bit plus details, activity and a full rebind.
            if ((dirtyFlags & 0xff8L) != 0L) {
                LiveData<AddressModel> addressLiveData;
                if (activity != null) {
                    addressLiveData = activity.chosenAddress;
                } else {
                    addressLiveData = null;
                }
                // The LiveData goes in slot 3 and its current value in slot 4. Registering the
                // value itself is what delivers its property events to onChangeActivityAddress,
                // and each new value replaces the registration of the previous one.
                updateLiveDataRegistration(3, addressLiveData);
                if (addressLiveData != null) {
                    address = addressLiveData.getValue();
                } else {
                    address = null;
                }
                updateRegistration(4, address);
                long addressFlags = dirtyFlags & 0x878L;
                if (addressFlags != 0L) {
                    addressIsNull = address == null;
                    if (addressFlags != 0L) {
                        // A missing address sets 0x80000 and 0x2000. An address that is present
                        // sets 0x40000 and 0x1000, which later allow the express fee item and fee
                        // text to be read from details.
                        dirtyFlags |= addressIsNull ? 532480L : 266240L;
                    }
                } else {
                    addressIsNull = false;
                }
                // 0xfd8 leaves out details. A details-only change therefore leaves hasAddress
                // false here and relies on the recompute after the plan-count block.
                if ((dirtyFlags & 0xfd8L) != 0L) {
                    hasAddress = address != null;
                    // With an address, bit 0x200000 enables building the full address text.
                    // Without one, 0x100000 leads to the add-address prompt instead.
                    if ((dirtyFlags & 0xe58L) != 0L) {
                        if (hasAddress) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // In the same way, 0x2000000000 enables building the name and telephone line.
                    if ((dirtyFlags & 0x9d8L) != 0L) {
                        if (hasAddress) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                } else {
                    hasAddress = false;
                }
            } else {
                address = null;
                hasAddress = false;
                addressIsNull = false;
            }
        } else {
            address = null;
            payTypeThirdDrawable = null;
            instalmentExtra0Color = 0;
            instalmentTotal1Color = 0;
            payTypeFirstDrawable = null;
            payTypeSecondDrawable = null;
            instalmentTotal0Color = 0;
            isProductTypeThree = false;
            hasAddress = false;
            agreementDrawable = null;
            stockText = null;
            productTitle = null;
            productImageUrl = null;
            instalmentFirstBackground = null;
            addressIsNull = false;
            payTypeSecondSelected = false;
            instalmentExtra1Color = 0;
            clickHandler = null;
            instalmentExtra2Color = 0;
            instalmentTotal2Color = 0;
            instalmentSecondBackground = null;
            instalmentThirdBackground = null;
        }
        boolean showTypeExtra;
        if ((dirtyFlags & 0x20000000000L) != 0L && activity != null) {
            showTypeExtra = activity.clearance;
        } else {
            showTypeExtra = false;
        }
        boolean moreThanTwoInstalments;
        String expressPriceString;
        String expressPriceItem;
        // 0x8002041000 gathers branch bits set above: the fee item and fee text when an address
        // exists, and the plan-count checks when the second payment type is chosen.
        if ((dirtyFlags & 0x8002041000L) != 0L) {
            // With no address these stay null here; the pay-state block replaces them with fixed
            // placeholders.
            expressPriceItem = (dirtyFlags & 0x40000L) != 0L && details != null ? details.getExpressPriceItem() : null;
            expressPriceString = (dirtyFlags & 0x1000L) != 0L && details != null ? details.getExpressPriceString() : null;
            if ((dirtyFlags & 0x8002000000L) != 0L) {
                // With null details, the count falls back to the size from the first block, which
                // is 0 in that case.
                int size = details != null ? details.getInstalmentSize() : instalmentSize;
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    hasInstalment = size > 0;
                }
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    // Example: 3 plans give true, so the third-plan row becomes visible; 2 plans
                    // give false.
                    moreThanTwoInstalments = size > 2;
                } else {
                    moreThanTwoInstalments = false;
                }
            } else {
                moreThanTwoInstalments = false;
            }
        } else {
            moreThanTwoInstalments = false;
            expressPriceItem = null;
            expressPriceString = null;
        }
        // This bit is set only when details is non-null. It recomputes hasAddress and its branch
        // bits for the canPay, address-text and contact steps.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            hasAddress = address != null;
            if ((dirtyFlags & 0xe58L) != 0L) {
                if (hasAddress) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x9d8L) != 0L) {
                if (hasAddress) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // In the pay state, a missing address swaps the fee item and fee text for fixed
        // placeholders. Payment is allowed only when both details and an address are present.
        long payButtonFlags = dirtyFlags & 0x878L;
        boolean canPay;
        if (payButtonFlags != 0L) {
            if (addressIsNull) {
                expressPriceString = "\u00a5--";
            }
            if (addressIsNull) {
                expressPriceItem = "\u8fd0\u8d39";
            }
            // Example: details present but no address gives canPay false, so the button is
            // disabled and shows its placeholder text.
            if (detailsNotNull) {
                canPay = hasAddress;
            } else {
                canPay = false;
            }
            if (payButtonFlags != 0L) {
                // canPay true sets 0x200000000000 and 0x8000000, the bits that unlock formatting
                // the pay price texts. canPay false sets 0x100000000000 and 0x4000000 instead.
                dirtyFlags |= canPay ? 35184506306560L : 17592253153280L;
            }
        } else {
            canPay = false;
            expressPriceString = null;
            expressPriceItem = null;
        }
        // Instalment rows appear only for pay type 1. The plan box row needs at least one plan,
        // and the third-plan row needs more than two.
        long instalmentVisibilityFlags = dirtyFlags & 0x862L;
        boolean showThirdInstalmentRow;
        boolean showInstalmentRow;
        if (instalmentVisibilityFlags != 0L) {
            showThirdInstalmentRow = payTypeSecondSelected ? moreThanTwoInstalments : false;
            showInstalmentRow = payTypeSecondSelected ? hasInstalment : false;
        } else {
            showThirdInstalmentRow = false;
            showInstalmentRow = false;
        }
        long productFlags = dirtyFlags & 0x840L;
        // The extra view shows only for product type 3 and only when the activity's clearance
        // flag is set. That flag is read at 708 only on the type-3 branch.
        boolean showTypeExtraView = productFlags != 0L ? (isProductTypeThree ? showTypeExtra : false) : false;
        String payButtonPriceText;
        String payPriceString;
        // This block runs only when canPay is true; when payment is blocked, the price texts are
        // not formatted at all.
        if ((dirtyFlags & 0x200008000000L) != 0L) {
            int payPrice = details != null ? details.payPrice : 0;
            if (details != null) {
                payPriceString = details.getPriceString(payPrice);
            } else {
                payPriceString = null;
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                // The button text is a fixed prefix, a space and the formatted pay price.
                payButtonPriceText = "\u7acb\u5373\u652f\u4ed8 " + payPriceString;
            } else {
                payButtonPriceText = null;
            }
        } else {
            payPriceString = null;
            payButtonPriceText = null;
        }
        String fullAddress;
        // The area name and the street part are joined with no separator between them.
        if ((dirtyFlags & 0x200000L) != 0L) {
            String areaName;
            String addr;
            if (address != null) {
                areaName = address.getAreaName();
                addr = address.getAddr();
            } else {
                addr = null;
                areaName = null;
            }
            fullAddress = areaName + addr;
        } else {
            fullAddress = null;
        }
        String contactText;
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            String telephone;
            String name;
            if (address != null) {
                telephone = address.getTelephone();
                name = address.getName();
            } else {
                name = null;
                telephone = null;
            }
            // Example: the line shows the name, then a single space, then the telephone number.
            String namePart = name + " ";
            contactText = namePart + telephone;
        } else {
            contactText = null;
        }
        long addressTextFlags = dirtyFlags & 0xe58L;
        // Without an address, the address line shows a fixed prompt instead. This mask covers
        // areaName and addr changes but not name or telephone.
        if (addressTextFlags != 0L) {
            if (!hasAddress) {
                fullAddress = "\u6dfb\u52a0\u6536\u8d27\u5730\u5740";
            }
        } else {
            fullAddress = null;
        }
        long payTextFlags = 0x878L & dirtyFlags;
        String payPriceText;
        String payButtonText;
        if (payTextFlags != 0L) {
            // When payment is blocked, both the total and the button fall back to placeholder
            // texts.
            payPriceText = canPay ? payPriceString : "\u00a5--";
            payButtonText = canPay ? payButtonPriceText : "\u7acb\u5373\u652f\u4ed8 \u00a5--";
        } else {
            payPriceText = null;
            payButtonText = null;
        }
        long contactFlags = dirtyFlags & 0x9d8L;
        String contactDisplay;
        if (contactFlags != 0L) {
            // No address blanks the contact line with an empty string rather than null.
            contactDisplay = !hasAddress ? "" : contactText;
        } else {
            contactDisplay = null;
        }
        // From here on views are written. Each group is written only when its input bits are set,
        // so unchanged views are not touched.
        if (payTextFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView10, expressPriceString);
            TextViewBindingAdapter.setText(mboundView11, payPriceText);
            TextViewBindingAdapter.setText(mboundView9, expressPriceItem);
            // The pay button's enabled state and its label both come from the same canPay value.
            secondProductPayButton.setEnabled(canPay);
            TextViewBindingAdapter.setText(secondProductPayButton, payButtonText);
        }
        if ((dirtyFlags & 0x842L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(mboundView13, payTypeFirstDrawable);
            TextViewBindingAdapter.setDrawableEnd(mboundView15, payTypeSecondDrawable);
            TextViewBindingAdapter.setDrawableEnd(mboundView28, payTypeThirdDrawable);
        }
        if (instalmentVisibilityFlags != 0L) {
            ViewUtils.setVisible(mboundView16, showInstalmentRow);
            ViewUtils.setVisible(mboundView23, showThirdInstalmentRow);
        }
        if ((0x820L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView18, instalmentTotal0);
            TextViewBindingAdapter.setText(mboundView19, instalmentExtra0);
            TextViewBindingAdapter.setText(mboundView21, instalmentTotal1);
            TextViewBindingAdapter.setText(mboundView22, instalmentExtra1);
            TextViewBindingAdapter.setText(mboundView25, instalmentTotal2);
            TextViewBindingAdapter.setText(mboundView26, instalmentExtra2);
            TextViewBindingAdapter.setText(mboundView6, productPriceString);
            // The first plan box's visibility follows hasInstalment, and the second box is passed
            // hideSecondInstalment; both come from the plan count in details.
            ViewUtils.setVisible(productPayAntPosition0, hasInstalment);
            ViewUtils.setGone(productPayAntPosition1, hideSecondInstalment);
        }
        // Colours and backgrounds are rewritten whenever the selected instalment or the activity
        // changes.
        if ((dirtyFlags & 0x841L) != 0L) {
            mboundView18.setTextColor(instalmentTotal0Color);
            mboundView19.setTextColor(instalmentExtra0Color);
            mboundView21.setTextColor(instalmentTotal1Color);
            mboundView22.setTextColor(instalmentExtra1Color);
            mboundView25.setTextColor(instalmentTotal2Color);
            mboundView26.setTextColor(instalmentExtra2Color);
            ViewBindingAdapter.setBackground(productPayAntPosition0, instalmentFirstBackground);
            ViewBindingAdapter.setBackground(productPayAntPosition1, instalmentSecondBackground);
            ViewBindingAdapter.setBackground(productPayAntPosition2, instalmentThirdBackground);
        }
        if (contactFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView2, contactDisplay);
        }
        // 0x858 leaves out name, telephone, areaName and addr changes, since none of them can
        // change whether an address exists.
        if ((0x858L & dirtyFlags) != 0L) {
            ViewUtils.setVisible(mboundView2, hasAddress);
        }
        if (productFlags != 0L) {
            ViewUtils.setVisible(mboundView29, isProductTypeThree);
            ViewUtils.setVisible(mboundView30, isProductTypeThree);
            ViewUtils.loadImage(mboundView4, productImageUrl, null);
            TextViewBindingAdapter.setText(mboundView5, productTitle);
            ViewUtils.setVisible(mboundView7, showTypeExtraView);
            TextViewBindingAdapter.setText(mboundView8, stockText);
            // All ten clickable views share the activity's single click handler. Because it is a
            // plain field, it is set only when the activity changes.
            ViewBindingAdapters.setClickListener(productBuyerNotice, clickHandler);
            ViewBindingAdapters.setClickListener(productBuyerNoticeCheck, clickHandler);
            ViewBindingAdapters.setClickListener(productPayAddressLayout, clickHandler);
            ViewBindingAdapters.setClickListener(productPayAli, clickHandler);
            ViewBindingAdapters.setClickListener(productPayAnt, clickHandler);
            ViewBindingAdapters.setClickListener(productPayAntPosition0, clickHandler);
            ViewBindingAdapters.setClickListener(productPayAntPosition1, clickHandler);
            ViewBindingAdapters.setClickListener(productPayAntPosition2, clickHandler);
            ViewBindingAdapters.setClickListener(productPayWechat, clickHandler);
            ViewBindingAdapters.setClickListener(secondProductPayButton, clickHandler);
        }
        if (addressTextFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView3, fullAddress);
        }
        // The agreement icon is refreshed on a notice-checked change, a new activity or a full
        // rebind.
        if ((dirtyFlags & 0x844L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(productBuyerNoticeCheck, agreementDrawable);
        }
    }
}
