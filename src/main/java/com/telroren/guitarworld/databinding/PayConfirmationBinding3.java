/*
 * Fills a pay-confirmation sheet from three observables: an ObservableField holding an
 * AddressModel, an ObservableField holding a CourseModel, and the ObservableBoolean mPayEnabled.
 * Setters and listener callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings snapshots those bits, unwraps each observable and re-registers listeners on the
 * models it finds inside. It then derives present/absent bits that choose between model values and
 * placeholders. Each view group is written only if the snapshot hits its mask, so a single address
 * property change rewrites only its own text view.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds mAddress, mCourse and mPayEnabled into a pay-confirmation sheet. Listener slots are: 0 the
 * mAddress field, 3 the AddressModel it holds, 2 the mCourse field, 1 the CourseModel it holds, 4
 * mPayEnabled. Each view group is written only when one of its bits is in the snapshot.
 */
public class PayConfirmationBinding3 extends CoursePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 12 to 20 are located by id, and indices 0 to 11 are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pay_confirmation_title, 12);
        sViewsWithIds.put(R.id.pay_confirmation_close, 13);
        sViewsWithIds.put(R.id.pay_confirmation_price_line, 14);
        sViewsWithIds.put(R.id.course_title, 15);
        sViewsWithIds.put(R.id.point_pay_layout, 16);
        sViewsWithIds.put(R.id.package_pay_points, 17);
        sViewsWithIds.put(R.id.point_pay_image, 18);
        sViewsWithIds.put(R.id.pay_confirmation_argument_text, 19);
        sViewsWithIds.put(R.id.pay_confirmation_recharge, 20);
    }
    @NonNull
    private final LinearLayout rootLayout16;
    @NonNull
    private final LinearLayout addressContainer;
    @NonNull
    private final TextView addressNameText;
    @NonNull
    private final TextView addressPhoneText;
    @NonNull
    private final TextView addressDetailText;
    @NonNull
    private final TextView videoCountText;
    @NonNull
    private final TextView priceText6;

    /**
     * mapBindings fills a 21-entry array, indices 0 to 20, which the private constructor hands out
     * to the superclass and to fields.
     */
    public PayConfirmationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PayConfirmationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of listener slots, matching the slot ids 0 to 4 used with
        // updateRegistration.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[6]
                , (com.telroren.widgets.border.BorderTextView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        );
        // Bound views have their binding tags cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout16 = (LinearLayout) bindings[0];
        this.rootLayout16.setTag(null);
        this.addressContainer = (LinearLayout) bindings[2];
        this.addressContainer.setTag(null);
        this.addressNameText = (TextView) bindings[3];
        this.addressNameText.setTag(null);
        this.addressPhoneText = (TextView) bindings[4];
        this.addressPhoneText.setTag(null);
        this.addressDetailText = (TextView) bindings[5];
        this.addressDetailText.setTag(null);
        this.arrowImage.setTag(null);
        this.divider.setTag(null);
        this.tagText.setTag(null);
        this.videoCountText = (TextView) bindings[8];
        this.videoCountText.setTag(null);
        this.priceText6 = (TextView) bindings[9];
        this.priceText6.setTag(null);
        // invalidateAll replaces the all-ones start value of dirtyFlags with 0x200 and schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies in every mask executeBindings tests (0x3e9, 0x389, 0x229, 0x249, 0x209,
            // 0x206, 0x210), so one pass rewrites every view group.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 90 is mAddress, 80 is mCourse and 26 is mPayEnabled. Unknown ids return false.
        if (BR.currentAddress == variableId) {
            // Because of erasure, the ObservableField casts check only the raw type, so a wrong
            // element type fails later at get(). The ObservableBoolean cast fails here.
            setAddress((androidx.databinding.ObservableField<com.telroren.models.AddressModel>) variable);
        } else if (BR.course == variableId) {
            setCourse((androidx.databinding.ObservableField<com.telroren.models.CourseModel>) variable);
        } else if (BR.argumentChoice == variableId) {
            setPayEnabled((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable androidx.databinding.ObservableField<com.telroren.models.AddressModel> mAddress) {
        // Slot 0 listens to the ObservableField itself. The AddressModel inside moves to slot 3
        // only during executeBindings, so this call does not yet move that inner listener.
        updateRegistration(0, mAddress);
        this.mAddress = mAddress;
        synchronized (this) {
            // 0x1 lies in masks 0x3e9, 0x389, 0x229, 0x249 and 0x209, so all address views are
            // redone while the course and check views are not.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentAddress);
        super.requestRebind();
    }

    @Override
    public void setCourse(@Nullable androidx.databinding.ObservableField<com.telroren.models.CourseModel> mCourse) {
        // Slot 2 is the mCourse field, and its CourseModel is registered on slot 1 in
        // executeBindings. 0x4 hits only mask 0x206.
        updateRegistration(2, mCourse);
        this.mCourse = mCourse;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    public void setPayEnabled(@Nullable androidx.databinding.ObservableBoolean mPayEnabled) {
        // 0x10 hits only mask 0x210, which covers the check icon and the fill colour.
        updateRegistration(4, mPayEnabled);
        this.mPayEnabled = mPayEnabled;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.argumentChoice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 3 are the models held inside the fields, registered during executeBindings.
        // An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onAddressFieldChanged((androidx.databinding.ObservableField<com.telroren.models.AddressModel>) object, fieldId);
            case 1:
                return onCourse1Changed((com.telroren.models.CourseModel) object, fieldId);
            case 2:
                return onCourseFieldChanged((androidx.databinding.ObservableField<com.telroren.models.CourseModel>) object, fieldId);
            case 3:
                return onAddress1Changed((com.telroren.models.AddressModel) object, fieldId);
            case 4:
                return onPayEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onAddress1Changed(com.telroren.models.AddressModel address1, int fieldId) {
        // A whole-object change of the AddressModel sets 0x8, which, like 0x1, lies in every
        // address mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.telephone) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.areaName) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.addr) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onCourseFieldChanged(androidx.databinding.ObservableField<com.telroren.models.CourseModel> mCourse, int fieldId) {
        // ObservableField.set notifies with BR._all, so putting a new CourseModel into the field
        // lands here and sets 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCourse1Changed(com.telroren.models.CourseModel course1, int fieldId) {
        // Only whole-object changes of the CourseModel count. Any single-property notification
        // returns false and leaves the course views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPayEnabledChanged(androidx.databinding.ObservableBoolean mPayEnabled, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so every toggle of mPayEnabled arrives
        // here.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onAddressFieldChanged(androidx.databinding.ObservableField<com.telroren.models.AddressModel> mAddress, int fieldId) {
        // A new AddressModel put into the field arrives here as BR._all on slot 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so changes arriving during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.telroren.models.AddressModel> mAddress = this.mAddress;
        androidx.databinding.ObservableField<com.telroren.models.CourseModel> mCourse = this.mCourse;
        androidx.databinding.ObservableBoolean mPayEnabled = this.mPayEnabled;
        com.telroren.models.AddressModel address1 = null;
        boolean address1NotNull = false;
        boolean coursePackBuy = false;
        java.lang.String courseCover = null;
        java.lang.String course1PriceJavaLangObject = null;
        java.lang.String courseVideoNumString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPayEnabled = false;
        android.graphics.drawable.Drawable textView2AndroidxAppcompatContentResAppCompatResourcesGetDrawableTextView2ContextPayEnabledGetDrawableIconCheckBlueGetDrawableIconUncheck = null;
        int androidxDatabindingViewDataBindingSafeUnboxPayEnabledTextViewGetColorFromResourceTextViewContextColor5F55ACColor5F55AC50 = 0;
        java.lang.String addressDetail = null;
        java.lang.String addressName = null;
        java.lang.String addressTelephone = null;

        // Mask 0x3e9 means any address bit (0x1, 0x8, 0x20 to 0x100) or invalidateAll. Only then
        // is the model read out of the field.
        if ((dirtyFlags & 0x3e9L) != 0) {


            // read mAddress.get()
            address1 = ((mAddress != null) ? (mAddress.get()) : (null));

            // Points slot 3 at the AddressModel now held, or drops it for null, so that model's
            // property notifications reach onAddress1Changed. This runs on each address pass
            // because the field may hold a different model than before.
            updateRegistration(3, address1);

                // read mAddress.get() != null
                address1NotNull = (address1 != null);
            // 0x800, 0x2000 and 0x20000 mean the mAddress is present for detail, name and
            // telephone. 0x400, 0x1000 and 0x10000 mean it is missing. Only the present bits gate
            // reads from the model below.
            if((dirtyFlags & 0x389L) != 0) {
                if(address1NotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x229L) != 0) {
                if(address1NotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x249L) != 0) {
                if(address1NotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Mask 0x206 means the mCourse field, its model, or invalidateAll.
        if ((dirtyFlags & 0x206L) != 0) {
            com.telroren.models.CourseModel course1 = null;
            java.lang.CharSequence course1SellingPriceString = null;
            int course1VideoNum = 0;


            // read mCourse.get()
            if (mCourse != null) {
                course1 = mCourse.get();
            }

            // Points slot 1 at the CourseModel now held in the field, or clears it when there is
            // none.
            updateRegistration(1, course1);
                // A missing mCourse leaves the price null, and concatenation then prints "null"
                // before "吉他币". The lesson count becomes "共" + videoNum + "讲", so 12 gives "共12讲"
                // and a missing mCourse gives "共0讲".
                if (course1 != null) {
                    course1SellingPriceString = course1.getSellingPriceString();
                    course1VideoNum = course1.videoNum;
                    coursePackBuy = course1.book;
                    courseCover = course1.cover;
                }
                // read (mCourse.getSellingPriceString()) + ("吉他币")
                course1PriceJavaLangObject = (course1SellingPriceString) + ("吉他币");
                // read ("共" + mCourse.videoNum) + ("讲")
                courseVideoNumString = ("共" + course1VideoNum) + ("讲");
        }
        // A null mPayEnabled counts as false.
        if ((dirtyFlags & 0x210L) != 0) {


            // read mPayEnabled.get()
            androidxDatabindingViewDataBindingSafeUnboxPayEnabled = mPayEnabled != null ? mPayEnabled.get() : false;
            if((dirtyFlags & 0x210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPayEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPayEnabled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // Checked gives icon_check_blue on arrowImage and fill color_5F55AC on
                // tagText. Unchecked gives icon_uncheck and color_5F55AC_50.
                textView2AndroidxAppcompatContentResAppCompatResourcesGetDrawableTextView2ContextPayEnabledGetDrawableIconCheckBlueGetDrawableIconUncheck = ((androidxDatabindingViewDataBindingSafeUnboxPayEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.icon_check_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.icon_uncheck)));
                androidxDatabindingViewDataBindingSafeUnboxPayEnabledTextViewGetColorFromResourceTextViewContextColor5F55ACColor5F55AC50 = ((androidxDatabindingViewDataBindingSafeUnboxPayEnabled) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tagText, R.color.color_5F55AC)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tagText, R.color.color_5F55AC_50)));
        }
        // Reached only when an mAddress is present. Area name is placed before the mAddress with no
        // separator, so "A" and "B" give "AB", and a null part shows as "null".
        if ((dirtyFlags & 0x800L) != 0) {
            java.lang.String addressAddr = null;
            java.lang.String addressAreaName = null;
            if (address1 != null) {
                addressAddr = address1.getAddr();
                addressAreaName = address1.getAreaName();
            }
            // read (mAddress.getAreaName()) + (mAddress.getAddr())
            addressDetail = (addressAreaName) + (addressAddr);
        }
        // Name and telephone are read from the model only when this pass set their present bit
        // (0x2000 or 0x20000). Otherwise they stay null here.
        addressName = ((dirtyFlags & 0x2000L) != 0 && address1 != null) ? address1.getName() : null;
        addressTelephone = ((dirtyFlags & 0x20000L) != 0 && address1 != null) ? address1.getTelephone() : null;
        // When a mask misses, the local is set to null, but the matching setText below is skipped
        // in that case, so the view keeps its old text.
        if ((dirtyFlags & 0x389L) != 0) {
            if (!address1NotNull) {
                // With no mAddress, the detail shows the fixed prompt, name and telephone become
                // "", and the container is hidden.
                addressDetail = "添加收货地址";
            }
        } else {
            addressDetail = null;
        }
        if ((dirtyFlags & 0x229L) != 0) {
            if (!address1NotNull) {
                addressName = "";
            }
        } else {
            addressName = null;
        }
        if ((dirtyFlags & 0x249L) != 0) {
            if (!address1NotNull) {
                addressTelephone = "";
            }
        } else {
            addressTelephone = null;
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // rootLayout and the divider follow course1.book, so a missing mCourse hides both.
            com.telroren.utils.ViewUtils.setVisible(this.rootLayout, coursePackBuy);
            // loadImage gets a null URL when no CourseModel is held.
            com.telroren.utils.ViewUtils.loadImage(this.coverImage, courseCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCountText, courseVideoNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText6, course1PriceJavaLangObject);
            com.telroren.utils.ViewUtils.setVisible(this.divider, coursePackBuy);
        }
        // Mask 0x209 (field, model, invalidateAll) leaves out the single-property bits, since
        // those cannot change whether a model is held.
        if ((dirtyFlags & 0x209L) != 0) {

            // The mAddress container is visible only when the field holds an mAddress.
            com.telroren.utils.ViewUtils.setVisible(this.addressContainer, address1NotNull);
        }
        // Each address text view is guarded by the same mask that computed its value, so a value
        // left null by a missed mask is never written.
        if ((dirtyFlags & 0x229L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameText, addressName);
        }
        if ((dirtyFlags & 0x249L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressPhoneText, addressTelephone);
        }
        if ((dirtyFlags & 0x389L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailText, addressDetail);
        }
        // The icon and the fill colour are refreshed together because both come from the same
        // unboxed mPayEnabled value.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImage, textView2AndroidxAppcompatContentResAppCompatResourcesGetDrawableTextView2ContextPayEnabledGetDrawableIconCheckBlueGetDrawableIconUncheck);
            this.tagText.setLayout_fill_color(androidxDatabindingViewDataBindingSafeUnboxPayEnabledTextViewGetColorFromResourceTextViewContextColor5F55ACColor5F55AC50);
        }
    }
    // dirty bits: 0x1 mAddress, 0x2 mCourse value, 0x4 mCourse, 0x8-0x100 mAddress value and its properties,
    // 0x10 mPayEnabled, 0x200 invalidateAll
    private long dirtyFlags = 0xffffffffffffffffL;
}
