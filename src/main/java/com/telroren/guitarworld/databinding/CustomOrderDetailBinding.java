/*
 * Fills a maker custom order row from a PuMakerCustomOrder: the order number, the state note and
 * its colour, a remaining time note, the formatted pay total, a category icon with its name as
 * content description, edition info and name, plus five action views shown or hidden by the
 * order's action flags. setOrder, or setVariable with the makerCustom id, stores the order, marks
 * bit 0x1 and requests a rebind. invalidateAll marks bit 0x2 instead. executeBindings treats both
 * bits alike, reads every field together and writes all views in one pass, so any change refreshes
 * the whole row.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.AppConfig;

public class CustomOrderDetailBinding extends ItemMakerCustomOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The contact-customer view has no binding tag, so it is found by id and placed in slot
        // 13, the last of the 14 slots mapped in the constructor.
        sViewsWithIds.put(R.id.guitar_contact_customer, 13);
    }

    /**
     * Bit 0x1 means the order changed and 0x2 means a full refresh. Bits 0x4 and 0x8 are only ever
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CustomOrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CustomOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 6 and 8 to 13 go to the superclass constructor, which keeps them as its
        // public fields. Slots 0 to 3 and 7 stay here as private views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        // Each tagged view has its tag reset to null once it is mapped. The slot 13 view, which is
        // found by id, is not touched here.
        this.customOrderAcceptOrder.setTag(null);
        this.customOrderDelete.setTag(null);
        this.customOrderRefusalModify.setTag(null);
        this.customOrderRefusalOrder.setTag(null);
        this.customOrderUpload.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
        // This view comes from slot 7, not slot 4, because slot 4 is already handed to a
        // superclass field.
        mboundView4 = (android.widget.TextView) bindings[7];
        mboundView4.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled before any order is set. With a null
        // order they get the defaults computed in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.makerCustom == variableId) {
            setOrder((com.telroren.models.PuMakerCustomOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.telroren.models.PuMakerCustomOrder Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.makerCustom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setOrder that arrives during this
        // bind sets them again and causes a fresh rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.PuMakerCustomOrder order = CustomOrderDetailBinding.this.order;
        java.lang.String orderName = null;
        boolean orderRemainTimeNoteNotNull = false;
        java.lang.CharSequence orderPayTotalString = null;
        boolean orderActionUpload = false;
        boolean orderActionAccept = false;
        boolean orderActionRefuseModify = false;
        boolean orderActionRefuse = false;
        java.lang.String orderCategoryName = null;
        int orderActionStateNoteColor = 0;
        java.lang.String orderSingerEditionType = null;
        boolean orderActionDelete = false;
        java.lang.String orderRemainTimeNote = null;
        java.lang.String orderActionStateNote = null;
        java.lang.String orderId = null;
        android.graphics.drawable.Drawable orderCategory = null;

        // The mask 0x3 covers both the order bit and the full-refresh bit, so either one
        // recomputes every value. With neither bit set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            int orderOrderId = 0;
            int orderPayTotal = 0;
            com.telroren.models.PuMakerCustomAction orderAction = null;
            int orderCustomizeCategoryId = 0;

                // With a null order every local keeps its default: id 0, pay total 0, no action,
                // and null texts and drawable. The id label and the pay total string below are
                // still built from those zeros.
                if (order != null) {
                    orderRemainTimeNote = order.remainTimeNote;
                    orderActionStateNoteColor = order.getActionStateNoteColor();
                    orderOrderId = order.orderId;
                    orderName = order.name;
                    orderPayTotal = order.payTotal;
                    orderAction = order.action;
                    orderCategory = order.getCategoryDrawable();
                    orderCustomizeCategoryId = order.customizeCategoryId;
                    orderSingerEditionType = order.getSingerEditionInfo();
                }
            orderRemainTimeNoteNotNull = orderRemainTimeNote != null;
            // For order id 1024 the text is the fixed label followed by 1024; with a null order it
            // ends in 0.
            orderId = "订单号：" + orderOrderId;
            orderPayTotalString = NumberFormatUtils.formatOneDecimal(orderPayTotal);
            orderCategoryName = AppConfig.getCategoryName(orderCustomizeCategoryId);
            // Records in the local copy whether the note was null (0x4) or not (0x8), so the
            // emptiness check below runs only for a non-null note.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderRemainTimeNoteNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // A null action leaves all five action flags false and the state note null. That
                // hides every action view and empties the state text.
                if (orderAction != null) {
                    orderActionUpload = orderAction.upload;
                    orderActionAccept = orderAction.accept;
                    orderActionDelete = orderAction.delete;
                    orderActionRefuseModify = orderAction.refuseModify;
                    orderActionStateNote = orderAction.stateNote;
                    orderActionRefuse = orderAction.refuse;
                }
        }
        // batch finished
        boolean orderRemainTimeNoteNotEmpty = false;
        if ((dirtyFlags & 0x8L) != 0) {
            // A note of "" yields false here and a note of "abc" yields true.
            orderRemainTimeNoteNotEmpty = !(orderRemainTimeNote != null ? orderRemainTimeNote.isEmpty() : false);
        }
        // the remaining time note is shown only when it is neither null nor empty
        boolean orderRemainTimeNoteVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null note goes straight to false without the emptiness result being read.
            orderRemainTimeNoteVisible = orderRemainTimeNoteNotNull ? orderRemainTimeNoteNotEmpty : false;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.setVisible(this.customOrderAcceptOrder, orderActionAccept);
            com.telroren.utils.ViewUtils.setVisible(this.customOrderDelete, orderActionDelete);
            com.telroren.utils.ViewUtils.setVisible(this.customOrderRefusalModify, orderActionRefuseModify);
            com.telroren.utils.ViewUtils.setVisible(this.customOrderRefusalOrder, orderActionRefuse);
            com.telroren.utils.ViewUtils.setVisible(this.customOrderUpload, orderActionUpload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderActionStateNote);
            // The colour int from getActionStateNoteColor is applied even when the note text is
            // null. A null order passes 0, which is a fully transparent colour.
            this.mboundView2.setTextColor(orderActionStateNoteColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderRemainTimeNote);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView3, orderRemainTimeNoteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderPayTotalString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, orderCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderSingerEditionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, orderName);
            // setContentDescription needs API level 4, so this call is guarded by the build SDK
            // level. The description is the category name looked up from the category id.
            if (getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(orderCategoryName);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.remainTimeNote == null
        flag 3 (0x8L): order.remainTimeNote != null
    flag mapping end*/
}
