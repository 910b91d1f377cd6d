/*
 * Binds a consignment confirm dialog to a `ConsignmentConfirmDialog` object: brand and model
 * labels, a model picture, a submit caption, and one click action shared by both buttons. Setting
 * the object marks bit 0x2 and `invalidateAll` marks 0x8. Its `purchaseInfo` is observed as field
 * 0: whole-object changes mark 0x1 and its model property marks 0x4. `executeBindings` writes
 * buttons, picture and brand only for 0x2 or 0x8 (mask 0xa), while a `purchaseInfo` change alone
 * rebuilds just the model label. That label uses the selected model's name when one exists, and
 * falls back to `purchaseInfo`'s model text otherwise.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.ConsignmentConfirmDialog;
import com.telroren.models.SecondBrand;
import com.telroren.models.SecondModel;
import com.telroren.models.SecondPurchaseInfo;
import com.telroren.utils.ViewUtils;

/**
 * Bits above 0x8 are set only on the local copy inside `executeBindings`. 0x10/0x20 and 0x40/0x80
 * mark a null or non-null `model` field, 0x100/0x200 a null or non-null `shipOnSubmit`, and
 * 0x400/0x800 a false or true submit flag.
 */
public class ProductPurchaseBinding extends DialogConsignmentUploadMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView modelImage;
    @NonNull
    private final android.widget.TextView brandTextView;
    @NonNull
    private final android.widget.TextView modelTextView;

    public ProductPurchaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: root, modelImage, brandTextView, modelTextView, uploadMessageBack and
        // uploadMessageSubmit. With no ids map, every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the `purchaseInfo` registration. Slots 4 and 5 are the
        // back and submit `TextView`s handed to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that `mapBindings` used to locate each view.
        this.uploadMessageBack.setTag(null);
        this.uploadMessageSubmit.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.modelImage = (android.widget.ImageView) bindings[1];
        this.modelImage.setTag(null);
        this.brandTextView = (android.widget.TextView) bindings[2];
        this.brandTextView.setTag(null);
        this.modelTextView = (android.widget.TextView) bindings[3];
        this.modelTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 satisfies both masks, 0xa and 0xf, so the first pass writes every
                // view.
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
        // Only the dialog variable id is accepted. Other ids return false and change nothing.
        if (BR.dialog == variableId) {
            setUploadMessageModel((com.telroren.guitarworld.second.widgets.ConsignmentConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadMessageModel(@Nullable com.telroren.guitarworld.second.widgets.ConsignmentConfirmDialog UploadMessageModel) {
        // The new object's `purchaseInfo` is not observed yet. That happens on the next pass, and
        // only if the object has no `model`.
        this.mUploadMessageModel = UploadMessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the `purchaseInfo` registration; other indices are ignored.
                return onChangeSecondPurchaseInfo((com.telroren.models.SecondPurchaseInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondPurchaseInfo(com.telroren.models.SecondPurchaseInfo SecondPurchaseInfo, int fieldId) {
        // Both accepted ids lead only to the 0xf work, so the brand label, picture and buttons
        // keep their current values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTextAndroidStringValueMessageText = null;
        java.lang.String modelPicUrl = null;
        java.lang.String brandLabel = null;
        java.lang.String modelLabel = null;
        java.lang.String uploadMessageModelModelGetName = null;
        java.lang.String purchaseInfoGetModel = null;
        SecondBrand uploadMessageModelBrand = null;
        java.lang.String uploadMessageModelBrandGetEname = null;
        SecondModel uploadMessageModelModel = null;
        SecondPurchaseInfo uploadMessageModelPurchaseInfo = null;
        ConsignmentConfirmDialog mUploadMessageModel = this.mUploadMessageModel;
        IdClickAction uploadMessageModelClickAction = null;
        boolean uploadMessageModelShipOnSubmitBoolean = false;
        java.lang.Boolean uploadMessageModelShipOnSubmit = null;
        boolean uploadMessageModelShipOnSubmitNotNull = false;
        boolean uploadMessageModelModelNotNull = false;


        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                // A null dialog object leaves `shipOnSubmit`, `clickAction` and `brand` null. That
                // gives the second submit caption, a null click action, and a brand label ending
                // in "null".
                if (mUploadMessageModel != null) {
                    // read mUploadMessageModel.shipOnSubmit
                    uploadMessageModelShipOnSubmit = mUploadMessageModel.shipOnSubmit;
                    // read mUploadMessageModel.clickAction
                    uploadMessageModelClickAction = mUploadMessageModel.clickAction;
                    // read mUploadMessageModel.brand
                    uploadMessageModelBrand = mUploadMessageModel.brand;
                }

                // read mUploadMessageModel.shipOnSubmit != null
                uploadMessageModelShipOnSubmitNotNull = (uploadMessageModelShipOnSubmit) != (null);
                if(uploadMessageModelShipOnSubmitNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                if (uploadMessageModelBrand != null) {
                    // read mUploadMessageModel.brand.getEname()
                    uploadMessageModelBrandGetEname = uploadMessageModelBrand.getEname();
                }


                // read ("商品品牌：") + (mUploadMessageModel.brand.getEname())
                brandLabel = ("商品品牌：") + (uploadMessageModelBrandGetEname);
            }


                // This is read under mask 0xf, so a `purchaseInfo` change alone also re-reads the
                // object's `model` field.
                if (mUploadMessageModel != null) {
                    // read mUploadMessageModel.model
                    uploadMessageModelModel = mUploadMessageModel.model;
                }

                // read mUploadMessageModel.model != null
                uploadMessageModelModelNotNull = (uploadMessageModelModel) != (null);
            // 0x10/0x20 are recorded only when the object itself changed, and they gate the
            // picture URL. 0x40/0x80 are recorded on every pass and gate which source the model
            // label uses.
            if((dirtyFlags & 0xaL) != 0) {
                if(uploadMessageModelModelNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(uploadMessageModelModelNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // Unboxing waits for the null check, so a null `shipOnSubmit` stays false instead
                // of throwing.
                if (uploadMessageModelShipOnSubmitNotNull) {
                    // read mUploadMessageModel.shipOnSubmit.booleanValue()
                    uploadMessageModelShipOnSubmitBoolean = uploadMessageModelShipOnSubmit;
                }
            if(uploadMessageModelShipOnSubmitBoolean) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }


                // read (mUploadMessageModel.shipOnSubmit.booleanValue()) ? ("提交并发货") : ("提交")
                messageTextAndroidStringValueMessageText = ((uploadMessageModelShipOnSubmitBoolean) ? ("提交并发货") : ("提交"));
        }

        // the purchase info is only read and observed while no model is selected
        if ((dirtyFlags & 0x40L) != 0) {


                if (mUploadMessageModel != null) {
                    // read mUploadMessageModel.purchaseInfo
                    uploadMessageModelPurchaseInfo = mUploadMessageModel.purchaseInfo;
                }
            // Registering field 0 here routes `purchaseInfo` changes to `onFieldChange`. A null
            // `purchaseInfo` or a null object passes null, which clears the registration at index
            // 0.
            updateRegistration(0, uploadMessageModelPurchaseInfo);


                if (uploadMessageModelPurchaseInfo != null) {
                    // read mUploadMessageModel.purchaseInfo.getModel()
                    purchaseInfoGetModel = uploadMessageModelPurchaseInfo.getModel();
                }
        }

        // The name is read only when a model exists (0x80). Otherwise the label takes the
        // `purchaseInfo` text read above.
        if ((dirtyFlags & 0x80L) != 0 && uploadMessageModelModel != null) {
            // read mUploadMessageModel.model.getName()
            uploadMessageModelModelGetName = uploadMessageModelModel.getName();
        }

        if ((dirtyFlags & 0x20L) != 0 && uploadMessageModelModel != null) {
            // read mUploadMessageModel.model.getPicUrl()
            modelPicUrl = uploadMessageModelModel.getPicUrl();
        }

        // Example: with no model, the URL becomes "" while `modelImage` is hidden, and the
        // `model_no_picture` drawable is passed along with it.
        if ((dirtyFlags & 0xaL) != 0) {
                // read mUploadMessageModel.model == null ? "" : mUploadMessageModel.model.getPicUrl()
                if (!uploadMessageModelModelNotNull) {
                    modelPicUrl = "";
                }
        }
        else {
            // null only on passes that skip the 0xa block, where the picture is not written at
            // all.
            modelPicUrl = null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // read ("商品型号：") + (mUploadMessageModel.model != null ? mUploadMessageModel.model.getName() : mUploadMessageModel.purchaseInfo.getModel())
            modelLabel = ("商品型号：") + (((uploadMessageModelModelNotNull) ? (uploadMessageModelModelGetName) : (purchaseInfoGetModel)));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // uploadMessageBack and uploadMessageSubmit get the same click action object.
            ViewBindingAdapters.setClickListener(this.uploadMessageBack, uploadMessageModelClickAction);
            TextViewBindingAdapter.setText(this.uploadMessageSubmit, messageTextAndroidStringValueMessageText);
            ViewBindingAdapters.setClickListener(this.uploadMessageSubmit, uploadMessageModelClickAction);
            ViewUtils.setVisible(this.modelImage, uploadMessageModelModelNotNull);
            ViewUtils.loadImage(this.modelImage, modelPicUrl, AppCompatResources.getDrawable(this.modelImage.getContext(), R.drawable.model_no_picture));
            TextViewBindingAdapter.setText(this.brandTextView, brandLabel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Written on every pass, including passes caused only by `purchaseInfo`.
            TextViewBindingAdapter.setText(this.modelTextView, modelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
