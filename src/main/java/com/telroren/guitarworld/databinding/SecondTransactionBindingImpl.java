/*
 * Binds two sources, a SecondPriceFragment and a SecondTransactionViewModel, to the views of the
 * second-hand price screen. It also pushes edits from three text inputs back into the fragment's
 * string LiveData, so those fields bind both ways. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, reads only the sources
 * whose bits are set, and derives visibility, colours, drawables and text for the views. Some
 * derived results set extra high bits in the local flag copy, which decide whether later values
 * are read at all. Observers are registered under local ids 0–9, and onFieldChange maps those ids
 * back to flag bits 0–9.
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.SecondPriceFragment;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;
import com.telroren.utils.ViewUtils;

/**
 * Binding for the price layout. The eleven views passed to the superclass constructor are reached
 * through inherited fields such as expressFeeInput, feeCardButton and nextButton; the rest are
 * held here.
 */
public class SecondTransactionBindingImpl extends FragmentSecondPriceBinding  {

    /**
     * Null because the layout pulls in no included bindings, so mapBindings has nothing to resolve
     * there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no binding expressions, so mapBindings finds them by id
        // and stores them in slots 25, 26 and 27 instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_income, 25);
        sViewsWithIds.put(R.id.second_service_fee_rules, 26);
        sViewsWithIds.put(R.id.second_price_delivery, 27);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Its visibility goes through ViewUtils.setVisible with whether transaction.quality equals 1.
     */
    @NonNull
    private final LinearLayout priceLayout;
    /**
     * Its visibility goes through ViewUtils.setVisible with priceFragment.priceValid, so it
     * follows only that flag.
     */
    @NonNull
    private final LinearLayout deliveryLayout;
    /**
     * Passed to ViewUtils.setGone with transaction.estimate, together with incomeLayout,
     * dropLayout, distanceLayout, deliveryPriceText and feeLayout.
     */
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout incomeLayout;
    /**
     * Passed to ViewUtils.setVisible with whether the selection mode is 0.
     */
    @NonNull
    private final LinearLayout serviceFeeLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final LinearLayout dropLayout;
    /**
     * Receives estimateText, which is computed only when the estimate or transaction bits are
     * dirty.
     */
    @NonNull
    private final TextView originalPriceText;
    /**
     * Its visibility needs both sources: the estimate must be off and the fragment's selection
     * mode must be 2.
     */
    @NonNull
    private final TextView actionText;
    @NonNull
    private final LinearLayout distanceLayout;
    @NonNull
    private final TextView currentPriceText;
    @NonNull
    private final TextView deliveryPriceText;
    @NonNull
    private final LinearLayout feeLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView feeText;
    // Inverse Binding Event Handlers
    private InverseBindingListener eTextListener = new InverseBindingListener() {
        // Reads the current text of expressFeeInput and writes it into priceFragment.feeText. That
        // write fires onChangeFragmentFeeText, and the rebind that follows writes the same string
        // back. TextViewBindingAdapter.setText skips that write when the text is unchanged, so no
        // edit loop forms.
        @Override
        public void onChange() {
            // Inverse of priceFragment.feeText.getValue()
            String feeTextVal = TextViewBindingAdapter.getTextString(expressFeeInput);
            // Reads the field once into a local, so the null check and the later use see the same
            // fragment even if setPriceFragment runs in between.
            SecondPriceFragment vmFeeTextGetValue = priceFragment;
            if (vmFeeTextGetValue != null) {
                MutableLiveData<String> viewModelFeeText = vmFeeTextGetValue.feeText;
                if (viewModelFeeText != null) {
                    viewModelFeeText.setValue(feeTextVal);
                }
            }
        }
    };
    /**
     * Copies each edit of qualityText back into the priceFragment's productPriceText. The edit is
     * dropped when the priceFragment or its field is null.
     */
    private InverseBindingListener hTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceFragment.productPriceText.getValue()
            String productPriceTextVal = TextViewBindingAdapter.getTextString(productPriceInput);
            SecondPriceFragment vmProductPriceTextGetValue = priceFragment;
            if (vmProductPriceTextGetValue != null) {
                MutableLiveData<String> viewModelProductPriceText = vmProductPriceTextGetValue.productPriceText;
                if (viewModelProductPriceText != null) {
                    viewModelProductPriceText.setValue(productPriceTextVal);
                }
            }
        }
    };
    /**
     * Copies each edit of remarkInput back into the priceFragment's discountPriceText. The edit
     * is dropped when the priceFragment or its field is null.
     */
    private InverseBindingListener iTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceFragment.discountPriceText.getValue()
            String discountPriceTextVal = TextViewBindingAdapter.getTextString(discountPriceInput);
            SecondPriceFragment vmDiscountPriceTextGetValue = priceFragment;
            if (vmDiscountPriceTextGetValue != null) {
                MutableLiveData<String> viewModelDiscountPriceText = vmDiscountPriceTextGetValue.discountPriceText;
                if (viewModelDiscountPriceText != null) {
                    viewModelDiscountPriceText.setValue(discountPriceTextVal);
                }
            }
        }
    };

    public SecondTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 28 slots (0–27) with views
        // found by binding tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SecondTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable fields it must track, matching local ids
        // 0–9 in onFieldChange. Each cast index must match the slot the layout assigned to that
        // view, or the cast fails or binds the wrong view.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the tag no longer
        // holds the layout's marker string. The same step is repeated for every bound view below.
        this.rootLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.deliveryLayout = (android.widget.LinearLayout) bindings[10];
        this.deliveryLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[11];
        this.dividerView.setTag(null);
        this.incomeLayout = (android.widget.LinearLayout) bindings[12];
        this.incomeLayout.setTag(null);
        this.serviceFeeLayout = (android.widget.LinearLayout) bindings[13];
        this.serviceFeeLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[14];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[17];
        this.subtitleText.setTag(null);
        this.dropLayout = (android.widget.LinearLayout) bindings[18];
        this.dropLayout.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[2];
        this.originalPriceText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[21];
        this.actionText.setTag(null);
        this.distanceLayout = (android.widget.LinearLayout) bindings[22];
        this.distanceLayout.setTag(null);
        this.currentPriceText = (android.widget.TextView) bindings[3];
        this.currentPriceText.setTag(null);
        this.deliveryPriceText = (android.widget.TextView) bindings[5];
        this.deliveryPriceText.setTag(null);
        this.feeLayout = (android.widget.LinearLayout) bindings[6];
        this.feeLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.feeText = (android.widget.TextView) bindings[9];
        this.feeText.setTag(null);
        this.feeText.setTag(null);
        this.feeCardButton.setTag(null);
        this.expressFeeInput.setTag(null);
        this.customFeeTab.setTag(null);
        this.productPriceInput.setTag(null);
        this.productPriceInput.setTag(null);
        this.discountPriceInput.setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on the root view, so the data binding library can look it up again
        // from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1000. The first executeBindings then runs
        // every section and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x1000 is part of every mask tested in executeBindings, so this
        // single bit forces every value to be re-read and every view to be re-written.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work, including derived high bits. executeBindings zeroes
            // the field at its start, so this stays true only until that pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.secondPrice == variableId) {
            setPriceFragment((SecondPriceFragment) variable);
        }
        else if (BR.secondTransaction == variableId) {
            setTransaction((SecondTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceFragment(@Nullable SecondPriceFragment Fragment) {
        // Sets 0x400 but leaves the old fragment's observers in place. The next executeBindings
        // moves registrations 1, 3, 5, 7 and 9 onto the new fragment's fields, or drops them if it
        // is null.
        this.priceFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.secondPrice);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable SecondTransactionViewModel transaction) {
        // Sets 0x800, which lies in the transaction-side masks. The next pass re-reads newPrice,
        // quality, estimate and, when their gates allow, expressPrice and deliveryDistrict.
        this.transaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.secondTransaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFragmentSelectionMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelQuality((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFragmentPriceValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDeliveryDistrict((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFragmentDiscountPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEstimate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFragmentProductPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelExpressPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeFragmentFeeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNewPrice, int fieldId) {
        // LiveData changes and whole-object observable changes arrive as BR._all, so only that id
        // marks the field dirty. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSelectionMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> FragmentSelectionMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuality(androidx.databinding.ObservableInt ViewModelQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPriceValid(androidx.databinding.ObservableBoolean FragmentPriceValid, int fieldId) {
        // ObservableBoolean reports a value change as BR._all, so a priceValid toggle sets bit
        // 0x8. That bit sits inside mask 0x1d18, so the deliveryLayout and nextButton state are
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryDistrict(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeliveryDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDiscountPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> FragmentDiscountPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimate(androidx.databinding.ObservableBoolean ViewModelEstimate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentProductPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> FragmentProductPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpressPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelExpressPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFeeText(androidx.lifecycle.MutableLiveData<java.lang.String> FragmentFeeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one fragment and one view model for the whole pass, even if a setter
        // runs concurrently.
        SecondPriceFragment priceFragment = this.priceFragment;
        SecondTransactionViewModel transaction = this.transaction;
        Integer selectionModeValue;
        boolean selectionModeIsTwo;
        boolean priceValidGet;
        int discountPriceTextIsNull;
        int feeTextIsNull;
        Drawable freeShippingDrawable;
        int productPriceTextIsNull;
        String feeTextValue;
        boolean selectionModeNotZero;
        String deliveryModeString;
        Drawable distanceEstimateDrawable;
        boolean selectionModeIsZero;
        String productPriceTextValue;
        LiveData<Integer> selectionMode;
        String discountPriceTextValue;

        // 0x1fba is the union of every priceFragment-side mask below (0x1402, 0x1d18, 0x1420, 0x1480,
        // 0x1600). Each mask combines the field's own bit, the owner bit 0x400 or 0x800, and
        // 0x1000, so replacing the priceFragment or invalidating re-reads the field.
        if ((dirtyFlags & 0x1fbaL) != 0) {
            // 0x1402 means selectionMode itself, a new fragment or invalidate-all. Any of these
            // re-reads the mode and moves the observer.
            long selectionModeDirty = dirtyFlags & 0x1402L;
            if (selectionModeDirty != 0) {
                // read priceFragment.selectionMode.getValue()
                if (priceFragment != null) {
                    selectionMode = priceFragment.selectionMode;
                } else {
                    selectionMode = null;
                }
                // Moves the observer to the current priceFragment's LiveData, so after setPriceFragment
                // the old priceFragment's changes no longer trigger rebinds.
                updateLiveDataRegistration(1, selectionMode);
                if (selectionMode != null) {
                    selectionModeValue = selectionMode.getValue();
                } else {
                    selectionModeValue = null;
                }
                // A null priceFragment, field or value becomes mode 0. That shows serviceFeeLayout and
                // hides partsText.
                int selectionModeInt = ViewDataBinding.safeUnbox(selectionModeValue);
                // For example, mode 1 gives notZero true, isOne true, isTwo false and isZero
                // false, which selects the check drawable and the first label below.
                selectionModeNotZero = selectionModeInt != 0;
                boolean selectionModeIsOne;
                if (selectionModeInt == 1) {
                    selectionModeIsOne = true;
                } else {
                    selectionModeIsOne = false;
                }
                if (selectionModeInt == 2) {
                    selectionModeIsTwo = true;
                } else {
                    selectionModeIsTwo = false;
                }
                if (selectionModeInt == 0) {
                    selectionModeIsZero = true;
                } else {
                    selectionModeIsZero = false;
                }
                if (selectionModeDirty != 0) {
                    // Records the mode-1 outcome as extra high bits in the local copy. These bits
                    // are never stored back into mDirtyFlags.
                    dirtyFlags |= selectionModeIsOne ? 70385924046848L : 35192962023424L;
                }
                if ((dirtyFlags & 0x1402L) != 0) {
                    if (selectionModeIsTwo) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Drawables are resolved through AppCompatResources with each target view's
                // context, so they follow that view's theme.
                Context context = productPriceInput.getContext();
                if (selectionModeIsOne) {
                    freeShippingDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_check);
                } else {
                    freeShippingDrawable = AppCompatResources.getDrawable(context, R.drawable.icon_uncheck);
                }
                if (selectionModeIsOne) {
                    // The label written to customFeeTab is chosen by whether the mode is 1; every
                    // other mode, including 0, gets the second string.
                    deliveryModeString = "\u5305\u90ae";
                } else {
                    deliveryModeString = "\u6309\u8ddd\u79bb\u4f30\u7b97";
                }
                if (selectionModeIsTwo) {
                    // In mode 2 the check icon goes on feeText and the uncheck icon on
                    // productPriceInput; in mode 1 it is the other way round.
                    distanceEstimateDrawable = AppCompatResources.getDrawable(feeText.getContext(), R.drawable.icon_check);
                } else {
                    distanceEstimateDrawable = AppCompatResources.getDrawable(feeText.getContext(), R.drawable.icon_uncheck);
                }
            } else {
                // These defaults are placeholders. The view writes that would use them are gated
                // by the same 0x1402 mask, so they never reach a view while this branch runs.
                distanceEstimateDrawable = null;
                freeShippingDrawable = null;
                selectionMode = null;
                selectionModeIsZero = false;
                selectionModeValue = null;
                selectionModeNotZero = false;
                deliveryModeString = null;
                selectionModeIsTwo = false;
            }
            // 0x1d18 also contains 0x10 (deliveryDistrict), 0x100 (expressPrice) and 0x800
            // (transaction). A change in either transaction value therefore re-reads priceValid
            // too, because nextButton combines all three.
            long priceValidDirty = dirtyFlags & 0x1d18L;
            if (priceValidDirty != 0) {
                // read priceFragment.priceValid.get()
                ObservableBoolean priceValid;
                if (priceFragment != null) {
                    priceValid = priceFragment.priceValid;
                } else {
                    priceValid = null;
                }
                // ObservableBoolean uses updateRegistration, not the LiveData variant, and id 3
                // maps to bit 0x8 in onFieldChange.
                updateRegistration(3, priceValid);
                if (priceValid != null) {
                    priceValidGet = priceValid.get();
                } else {
                    priceValidGet = false;
                }
                if (priceValidDirty != 0) {
                    if (priceValidGet) {
                        // 0x40000000 is the gate tested later before expressPrice is read. When
                        // priceValid is false, expressPrice is never observed or read in this
                        // pass.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                priceValidGet = false;
            }
            long discountPriceDirty = dirtyFlags & 0x1420L;
            if (discountPriceDirty != 0) {
                // read priceFragment.discountPriceText.getValue()
                LiveData<String> discountPriceText;
                if (priceFragment != null) {
                    discountPriceText = priceFragment.discountPriceText;
                } else {
                    discountPriceText = null;
                }
                updateLiveDataRegistration(5, discountPriceText);
                if (discountPriceText != null) {
                    discountPriceTextValue = discountPriceText.getValue();
                } else {
                    discountPriceTextValue = null;
                }
                // Null is kept apart from empty because String.isEmpty cannot run on null. A null
                // text is later treated as empty for its colours.
                if (discountPriceTextValue == null) {
                    discountPriceTextIsNull = 1;
                } else {
                    discountPriceTextIsNull = 0;
                }
                if (discountPriceDirty != 0) {
                    if (discountPriceTextIsNull != 0) {
                        // 0x2000000 marks a non-null discount text, and only then is isEmpty
                        // evaluated further down.
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                discountPriceTextValue = null;
                discountPriceTextIsNull = 0;
            }
            long productPriceDirty = dirtyFlags & 0x1480L;
            if (productPriceDirty != 0) {
                // read priceFragment.productPriceText.getValue()
                LiveData<String> productPriceText;
                if (priceFragment != null) {
                    productPriceText = priceFragment.productPriceText;
                } else {
                    productPriceText = null;
                }
                updateLiveDataRegistration(7, productPriceText);
                if (productPriceText != null) {
                    productPriceTextValue = productPriceText.getValue();
                } else {
                    productPriceTextValue = null;
                }
                if (productPriceTextValue == null) {
                    productPriceTextIsNull = 1;
                } else {
                    productPriceTextIsNull = 0;
                }
                if (productPriceDirty != 0) {
                    if (productPriceTextIsNull != 0) {
                        // 0x80000 marks a non-null product price text, which is the gate for its
                        // isEmpty check below.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                productPriceTextValue = null;
                productPriceTextIsNull = 0;
            }
            long feeDirty = dirtyFlags & 0x1600L;
            if (feeDirty != 0) {
                // read priceFragment.feeText.getValue()
                LiveData<String> feeTextData;
                if (priceFragment != null) {
                    feeTextData = priceFragment.feeText;
                } else {
                    feeTextData = null;
                }
                updateLiveDataRegistration(9, feeTextData);
                if (feeTextData != null) {
                    feeTextValue = feeTextData.getValue();
                } else {
                    feeTextValue = null;
                }
                if (feeTextValue == null) {
                    feeTextIsNull = 1;
                } else {
                    feeTextIsNull = 0;
                }
                if (feeDirty != 0) {
                    if (feeTextIsNull != 0) {
                        // 0x80000000000 marks a non-null fee text, which gates its isEmpty check
                        // below.
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                feeTextIsNull = 0;
                feeTextValue = null;
            }
        } else {
            // None of the fragment-side bits are set, so every fragment-derived view write below
            // is skipped and these values go unused.
            productPriceTextValue = null;
            feeTextValue = null;
            productPriceTextIsNull = 0;
            distanceEstimateDrawable = null;
            deliveryModeString = null;
            selectionModeNotZero = false;
            selectionModeIsZero = false;
            priceValidGet = false;
            discountPriceTextValue = null;
            discountPriceTextIsNull = 0;
            feeTextIsNull = 0;
            selectionModeValue = null;
            selectionMode = null;
            freeShippingDrawable = null;
            selectionModeIsTwo = false;
        }
        String qualityText;
        boolean notEstimate;
        int newPriceColor;
        boolean newPricePositive;
        boolean qualityIsOne;
        String estimateText;
        boolean estimateGet;
        // 0x1c47 is the union of the transaction-side masks 0x1801, 0x1804 and 0x1c42. 0x1c42 also
        // holds 0x400 and 0x2 because actionText visibility mixes estimate with priceFragment selection
        // mode.
        if ((dirtyFlags & 0x1c47L) != 0) {
            // 0x1801 is newPrice, a new transaction or invalidate-all.
            long newPriceDirty = dirtyFlags & 0x1801L;
            if (newPriceDirty != 0) {
                // read transaction.newPrice.getValue() > 0
                LiveData<Integer> newPrice;
                if (transaction != null) {
                    newPrice = transaction.newPrice;
                } else {
                    newPrice = null;
                }
                updateLiveDataRegistration(0, newPrice);
                // A null view model, field or value unboxes to 0, so it counts as not positive.
                // For example, 0 or null gives a disabled feeCardButton coloured color_66, while 5
                // gives an enabled one coloured white.
                if (ViewDataBinding.safeUnbox(newPrice != null ? newPrice.getValue() : null) > 0) {
                    newPricePositive = true;
                } else {
                    newPricePositive = false;
                }
                if (newPriceDirty != 0) {
                    dirtyFlags |= newPricePositive ? 65536L : 32768L;
                }
                if (newPricePositive) {
                    newPriceColor = ViewDataBinding.getColorFromResource(feeCardButton, R.color.white);
                } else {
                    newPriceColor = ViewDataBinding.getColorFromResource(feeCardButton, R.color.color_66);
                }
            } else {
                newPriceColor = 0;
                newPricePositive = false;
            }
            long qualityDirty = dirtyFlags & 0x1804L;
            if (qualityDirty != 0) {
                // read transaction.quality.get() == 1
                ObservableInt quality;
                if (transaction != null) {
                    quality = transaction.quality;
                } else {
                    quality = null;
                }
                updateRegistration(2, quality);
                // A null quality reads as 0, so qualityIsOne is false and priceLayout follows the
                // false case.
                if ((quality != null ? quality.get() : 0) == 1) {
                    qualityIsOne = true;
                } else {
                    qualityIsOne = false;
                }
                if (qualityDirty != 0) {
                    dirtyFlags |= qualityIsOne ? 4294967296L : 2147483648L;
                }
                if (qualityIsOne) {
                    qualityText = "\u73b0\u4ef7";
                } else {
                    qualityText = "\u552e\u4ef7";
                }
            } else {
                qualityText = null;
                qualityIsOne = false;
            }
            // 0x1c42 includes 0x400 and 0x2, so a new fragment or a new selection mode also
            // re-reads estimate; actionText needs both values.
            if ((dirtyFlags & 0x1c42L) != 0) {
                // read transaction.estimate.get()
                ObservableBoolean estimate;
                if (transaction != null) {
                    estimate = transaction.estimate;
                } else {
                    estimate = null;
                }
                updateRegistration(6, estimate);
                if (estimate != null) {
                    estimateGet = estimate.get();
                } else {
                    estimateGet = false;
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    dirtyFlags |= estimateGet ? 262144L : 131072L;
                }
                // estimateText is filled only for the estimate, transaction and invalidate bits. A
                // selection-mode change alone leaves it null, and originalPriceText is then not
                // written.
                estimateText = (dirtyFlags & 0x1840L) != 0 ? estimateGet ? "\u539f\u4ef7" : "\u6dd8\u5b9d\u4f4e\u4ef7" : null;
                notEstimate = !estimateGet;
                if ((dirtyFlags & 0x1c42L) != 0) {
                    // When the estimate is off this sets 0x10000000000, the gate for re-reading
                    // the selection mode below. When it is on, actionText is hidden without
                    // needing the mode.
                    dirtyFlags |= notEstimate ? 1099511627776L : 549755813888L;
                }
            } else {
                estimateGet = false;
                estimateText = null;
                notEstimate = false;
            }
        } else {
            qualityIsOne = false;
            qualityText = null;
            estimateGet = false;
            estimateText = null;
            notEstimate = false;
            newPriceColor = 0;
            newPricePositive = false;
        }
        boolean productPriceTextIsEmpty;
        // isEmpty runs only when the text was found non-null (bit 0x80000); otherwise the flag
        // stays false here and the null case is folded in later.
        if ((dirtyFlags & 0x80000L) != 0 && productPriceTextValue != null) {
            productPriceTextIsEmpty = productPriceTextValue.isEmpty();
        } else {
            productPriceTextIsEmpty = false;
        }
        // Needed because a transaction-only change (0x840) skips the fragment block and leaves
        // selectionModeIsTwo false. This reads the mode again, for example estimate false and mode
        // 2 gives actionText visible.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // read priceFragment.selectionMode.getValue() == 2 while the estimate is off
            if (priceFragment != null) {
                selectionMode = priceFragment.selectionMode;
            }
            updateLiveDataRegistration(1, selectionMode);
            // Falls back to the value from the first block when no LiveData is found. Null still
            // unboxes to 0, so it is not 2.
            if (ViewDataBinding.safeUnbox(selectionMode != null ? selectionMode.getValue() : selectionModeValue) == 2) {
                selectionModeIsTwo = true;
            } else {
                selectionModeIsTwo = false;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                if (selectionModeIsTwo) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        boolean feeTextIsEmpty;
        if ((dirtyFlags & 0x80000000000L) != 0 && feeTextValue != null) {
            feeTextIsEmpty = feeTextValue.isEmpty();
        } else {
            feeTextIsEmpty = false;
        }
        int expressPriceSet;
        // Reached only when priceValid was true. expressPrice is then observed under id 8, and
        // only its non-null state matters, not its amount.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read transaction.expressPrice.getValue() != null
            LiveData<Integer> expressPrice;
            if (transaction != null) {
                expressPrice = transaction.expressPrice;
            } else {
                expressPrice = null;
            }
            updateLiveDataRegistration(8, expressPrice);
            if ((expressPrice != null ? expressPrice.getValue() : null) != null) {
                expressPriceSet = 1;
            } else {
                expressPriceSet = 0;
            }
        } else {
            expressPriceSet = 0;
        }
        // Empty is tested only on a non-null discount text, behind gate 0x2000000.
        boolean discountPriceTextIsEmpty = (dirtyFlags & 0x2000000L) != 0 && discountPriceTextValue != null ? discountPriceTextValue.isEmpty() : false;
        long productPriceColorDirty = dirtyFlags & 0x1480L;
        int emptyColorRes = R.color.color_99;
        int productPriceColor;
        if (productPriceColorDirty != 0) {
            // Null counts as empty. For example, null or "" colours feeText color_99, and "120"
            // colours it color_FB4C28.
            if (productPriceTextIsNull != 0) {
                productPriceTextIsEmpty = true;
            }
            if (productPriceColorDirty != 0) {
                dirtyFlags |= productPriceTextIsEmpty ? 16777216L : 8388608L;
            }
            productPriceColor = ViewDataBinding.getColorFromResource(feeText, !productPriceTextIsEmpty ? R.color.color_FB4C28 : emptyColorRes);
        } else {
            productPriceColor = 0;
        }
        long discountPriceColorDirty = dirtyFlags & 0x1420L;
        int deliveryPriceColor;
        int currentPriceColor;
        if (discountPriceColorDirty != 0) {
            // A null discount text also counts as empty, and empty greys both currentPriceText and
            // deliveryPriceText with color_99. Any other text gives both color_33.
            if (discountPriceTextIsNull != 0) {
                discountPriceTextIsEmpty = true;
            }
            if (discountPriceColorDirty != 0) {
                dirtyFlags |= discountPriceTextIsEmpty ? 281475245146112L : 140737622573056L;
            }
            int discountEmptyColorRes;
            if (discountPriceTextIsEmpty) {
                TextView view = deliveryPriceText;
                discountEmptyColorRes = R.color.color_99;
                deliveryPriceColor = ViewDataBinding.getColorFromResource(view, R.color.color_99);
            } else {
                discountEmptyColorRes = R.color.color_99;
                deliveryPriceColor = ViewDataBinding.getColorFromResource(deliveryPriceText, R.color.color_33);
            }
            currentPriceColor = ViewDataBinding.getColorFromResource(this.currentPriceText, !discountPriceTextIsEmpty ? R.color.color_33 : discountEmptyColorRes);
        } else {
            deliveryPriceColor = 0;
            currentPriceColor = 0;
        }
        long priceValidColorDirty = dirtyFlags & 0x1d18L;
        if (priceValidColorDirty != 0) {
            // A false priceValid forces expressPriceSet to 0, so expressPrice counts only while
            // the price is valid.
            if (!priceValidGet) {
                expressPriceSet = 0;
            }
            if (priceValidColorDirty != 0) {
                // When both hold, this sets 0x4000, the gate that lets deliveryDistrict be read
                // below. Otherwise deliveryDistrict stays unread and counted as unset.
                dirtyFlags |= expressPriceSet != 0 ? 16384L : 8192L;
            }
        } else {
            expressPriceSet = 0;
        }
        // visible only while the estimate is off and selection mode is 2
        boolean actionTextVisible = (dirtyFlags & 0x1c42L) != 0 ? !notEstimate ? false : selectionModeIsTwo : false;
        long feeColorDirty = dirtyFlags & 0x1600L;
        int titleColor;
        int subtitleColor;
        if (feeColorDirty != 0) {
            // A null fee text counts as empty, so titleText and subtitleText both turn color_99. A
            // non-empty fee gives color_33 on both.
            if (feeTextIsNull != 0) {
                feeTextIsEmpty = true;
            }
            if (feeColorDirty != 0) {
                dirtyFlags |= feeTextIsEmpty ? 4466765987840L : 2233382993920L;
            }
            if (feeTextIsEmpty) {
                subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.color_99);
            } else {
                subtitleColor = ViewDataBinding.getColorFromResource(subtitleText, R.color.color_33);
            }
            titleColor = feeTextIsEmpty ? ViewDataBinding.getColorFromResource(titleText, R.color.color_99)
                    : ViewDataBinding.getColorFromResource(titleText, R.color.color_33);
        } else {
            subtitleColor = 0;
            titleColor = 0;
        }
        boolean deliveryDistrictSet;
        // Reached only through gate 0x4000, meaning priceValid is true and expressPrice is
        // non-null. Only then is deliveryDistrict observed under id 4.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read transaction.deliveryDistrict.getValue() != null
            LiveData<Integer> deliveryDistrict;
            if (transaction != null) {
                deliveryDistrict = transaction.deliveryDistrict;
            } else {
                deliveryDistrict = null;
            }
            updateLiveDataRegistration(4, deliveryDistrict);
            if ((deliveryDistrict != null ? deliveryDistrict.getValue() : null) != null) {
                deliveryDistrictSet = true;
            } else {
                deliveryDistrictSet = false;
            }
        } else {
            deliveryDistrictSet = false;
        }
        long deliveryConfirmDirty = dirtyFlags & 0x1d18L;
        int deliveryConfirmColor;
        if (deliveryConfirmDirty != 0) {
            // nextButton is enabled and white only when priceValid is true and expressPrice and
            // deliveryDistrict are both non-null. For example, valid with price 10 but no district
            // gives disabled and color_66.
            if (expressPriceSet == 0) {
                deliveryDistrictSet = false;
            }
            if (deliveryConfirmDirty != 0) {
                dirtyFlags |= deliveryDistrictSet ? 4194304L : 2097152L;
            }
            deliveryConfirmColor = ViewDataBinding.getColorFromResource(this.nextButton, deliveryDistrictSet ? R.color.white : R.color.color_66);
        } else {
            deliveryDistrictSet = false;
            deliveryConfirmColor = 0;
        }
        // Writes run after all values are computed, each behind the mask its values were derived
        // under, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewUtils.setVisible(priceLayout, qualityIsOne);
            TextViewBindingAdapter.setText(statusText, qualityText);
        }
        if ((0x1408L & dirtyFlags) != 0) {
            // 0x1408 covers priceValid plus the priceFragment and invalidate bits.
            ViewUtils.setVisible(this.deliveryLayout, priceValidGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // These six views and nextButton go through setGone with estimate, while feeCardButton
            // goes through setVisible with it, so the two sets are driven in opposite directions.
            ViewUtils.setGone(dividerView, estimateGet);
            ViewUtils.setGone(this.incomeLayout, estimateGet);
            ViewUtils.setGone(dropLayout, estimateGet);
            TextViewBindingAdapter.setText(this.originalPriceText, estimateText);
            ViewUtils.setGone(this.distanceLayout, estimateGet);
            ViewUtils.setGone(deliveryPriceText, estimateGet);
            ViewUtils.setGone(feeLayout, estimateGet);
            ViewUtils.setVisible(feeCardButton, estimateGet);
            ViewUtils.setGone(this.nextButton, estimateGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // serviceFeeLayout is shown only in mode 0. partsText is shown in any other
            // mode.
            ViewUtils.setVisible(this.serviceFeeLayout, selectionModeIsZero);
            TextViewBindingAdapter.setDrawableStart(feeText, distanceEstimateDrawable);
            TextViewBindingAdapter.setText(customFeeTab, deliveryModeString);
            ViewUtils.setVisible(customFeeTab, selectionModeNotZero);
            TextViewBindingAdapter.setDrawableStart(this.productPriceInput, freeShippingDrawable);
        }
        // Writes feeText into expressFeeInput. After an edit this is the same string the listener
        // just stored.
        if ((dirtyFlags & 0x1600L) != 0) {
            titleText.setTextColor(titleColor);
            subtitleText.setTextColor(subtitleColor);
            TextViewBindingAdapter.setText(expressFeeInput, feeTextValue);
        }
        if ((dirtyFlags & 0x1c42L) != 0) {
            // The mask matches the one actionTextVisible was derived under, so a stale false is
            // never written.
            ViewUtils.setVisible(actionText, actionTextVisible);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.currentPriceText.setTextColor(currentPriceColor);
            deliveryPriceText.setTextColor(deliveryPriceColor);
            TextViewBindingAdapter.setText(this.discountPriceInput, discountPriceTextValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            feeText.setTextColor(productPriceColor);
            TextViewBindingAdapter.setText(this.productPriceInput, productPriceTextValue);
        }
        if ((0x1801L & dirtyFlags) != 0) {
            // Enabled state and colour are set together, so white marks the enabled state and
            // color_66 the disabled one.
            feeCardButton.setEnabled(newPricePositive);
            feeCardButton.setTextColor(newPriceColor);
        }
        if ((0x1000L & dirtyFlags) != 0) {
            // Watchers are attached only on the invalidate-all pass. The listeners read
            // priceFragment when an edit happens, so they need not be re-attached after
            // setPriceFragment.
            TextViewBindingAdapter.setTextWatcher(expressFeeInput, null, null, null, eTextListener);
            TextViewBindingAdapter.setTextWatcher(this.productPriceInput, null, null, null, hTextListener);
            TextViewBindingAdapter.setTextWatcher(this.discountPriceInput, null, null, null, iTextListener);
        }
        if ((dirtyFlags & 0x1d18L) != 0) {
            // Uses the combined result from above; 0x1d18 covers every input to that result.
            this.nextButton.setEnabled(deliveryDistrictSet);
            this.nextButton.setTextColor(deliveryConfirmColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction.newPrice
        flag 1 (0x2L): priceFragment.selectionMode
        flag 2 (0x4L): transaction.quality
        flag 3 (0x8L): priceFragment.priceValid
        flag 4 (0x10L): transaction.deliveryDistrict
        flag 5 (0x20L): priceFragment.discountPriceText
        flag 6 (0x40L): transaction.estimate
        flag 7 (0x80L): priceFragment.productPriceText
        flag 8 (0x100L): transaction.expressPrice
        flag 9 (0x200L): priceFragment.feeText
        flag 10 (0x400L): priceFragment
        flag 11 (0x800L): transaction
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
