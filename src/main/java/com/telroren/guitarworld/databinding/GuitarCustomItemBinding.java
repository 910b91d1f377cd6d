/*
 * Binds a GuitarCustomItem to the views of a custom-order row, filling text, colour, image and
 * visibility from the item and from its nested action and makerInfo objects. setCustomItem, or
 * setVariable with BR.guitarCustom, stores the item, registers it for change notification in slot
 * 0 and sets dirty bit 1. invalidateAll sets bit 2, and the constructor calls it so a first pass
 * is always pending. executeBindings takes and clears mDirtyFlags under the lock, reads each
 * needed value once, and writes every view in one block whenever either bit is set. onFieldChange
 * turns a whole-object notification from the item into bit 1.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.models.GuitarCustomAction;
import com.telroren.models.GuitarCustomItem;
import com.telroren.models.GuitarCustomMakerInfo;
import com.telroren.utils.AppConfig;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

public class GuitarCustomItemBinding extends ItemGuitarCustomOrderManagerBinding {

    /**
     * These null tables tell mapBindings there are no included layouts and no extra id-only views
     * to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView orderIdText;
    @NonNull
    private final TextView stateNoteText;
    @NonNull
    private final TextView remainTimeText;
    @NonNull
    private final TextView priceText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2, so a
     * pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public GuitarCustomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot per tagged view at indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GuitarCustomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used for the item. The array
        // indices feed the views to the parent constructor in its parameter order, so they must
        // match the layout's tags.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.guitarCustomOrderApplyModify.setTag(null);
        this.guitarCustomOrderCancel.setTag(null);
        this.guitarCustomOrderComment.setTag(null);
        this.guitarCustomOrderContact.setTag(null);
        this.guitarCustomOrderDelete.setTag(null);
        this.guitarCustomOrderReceived.setTag(null);
        this.guitarCustomOrderView.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.orderIdText = ((TextView) bindings[1]);
        this.orderIdText.setTag(null);
        this.stateNoteText = ((TextView) bindings[2]);
        this.stateNoteText.setTag(null);
        this.remainTimeText = ((TextView) bindings[3]);
        this.remainTimeText.setTag(null);
        this.priceText = ((TextView) bindings[7]);
        this.priceText.setTag(null);
        this.arrowImage.setTag(null);
        this.descText.setTag(null);
        this.actionText.setTag(null);
        // setRootTag lets a later bind call on the root view find this binding; invalidateAll then
        // marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing is enough, because executeBindings handles bits 1 and
            // 2 through the same mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows this binding ignored it; a
        // value of the wrong type fails at the cast.
        if (BR.guitarCustom == variableId) {
            setCustomItem((com.telroren.models.GuitarCustomItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomItem(@Nullable GuitarCustomItem CustomItem) {
        // updateRegistration(0, ...) moves the slot 0 change listener to the new item, so later
        // notifications from the old item stop reaching onFieldChange; passing null just drops it.
        updateRegistration(0, CustomItem);
        this.customItem = CustomItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the variable changed, then schedules the pass that
        // applies bit 1.
        notifyPropertyChanged(BR.guitarCustom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCustomItem((com.telroren.models.GuitarCustomItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomItem(GuitarCustomItem CustomItem, int fieldId) {
        // Only a whole-object notification marks the row dirty. A change to one named property
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags inside the lock means a setter that runs during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customItemRemainTimeNote = null;
        Drawable customItemCategoryDrawable = null;
        int customItemActionStateNoteColor = 0;
        java.lang.String customItemSingerEditionInfo = null;
        java.lang.String customItemName = null;
        boolean customItemRemainTimeNoteNotNull = false;
        java.lang.CharSequence formatOneDecimalCustomItemPayTotal = null;
        boolean customItemMakerInfoNotNull = false;
        java.lang.String orderIdLabel = null;
        java.lang.String sheetTypeNameCustomItemCustomizeCategoryId = null;
        boolean customItemActionCancel = false;
        boolean customItemActionDelete = false;
        java.lang.String customItemActionStateNote = null;
        boolean customItemActionApplyModify = false;
        boolean customItemActionView = false;
        boolean customItemActionComment = false;
        boolean customItemActionReceived = false;
        // Read once into a local, so the whole pass works on one item even if setCustomItem
        // replaces the field meanwhile.
        com.telroren.models.GuitarCustomItem customItem = GuitarCustomItemBinding.this.customItem;

        if ((dirtyFlags & 3) != 0) {
            int customItemPayTotal = 0;
            GuitarCustomMakerInfo customItemMakerInfo = null;
            GuitarCustomAction customItemAction = null;
            int customItemOrderId = 0;
            int customItemCustomizeCategoryId = 0;

            // With a null item every value keeps its default: empty texts, a price formatted from
            // 0, order number 0 and every visibility flag false.
            if (customItem != null) {
                // read customItem.remainTimeNote
                customItemRemainTimeNote = customItem.remainTimeNote;
                // read customItem.categoryDrawable
                customItemCategoryDrawable = customItem.getCategoryDrawable();
                // read customItem.payTotal
                customItemPayTotal = customItem.payTotal;
                // read customItem.makerInfo
                customItemMakerInfo = customItem.makerInfo;
                // read customItem.actionStateNoteColor
                customItemActionStateNoteColor = customItem.getActionStateNoteColor();
                // read customItem.action
                customItemAction = customItem.action;
                // read customItem.singerEditionInfo
                customItemSingerEditionInfo = customItem.getSingerEditionInfo();
                // read customItem.name
                customItemName = customItem.name;
                // read customItem.orderId
                customItemOrderId = customItem.orderId;
                // read customItem.customizeCategoryId
                customItemCustomizeCategoryId = customItem.customizeCategoryId;
            }


            customItemRemainTimeNoteNotNull = customItemRemainTimeNote != null;
            // read NumberFormatUtils.formatOneDecimal(customItem.payTotal)
            formatOneDecimalCustomItemPayTotal = NumberFormatUtils.formatOneDecimal(customItemPayTotal);
            // read (customItem.makerInfo) != (null)
            customItemMakerInfoNotNull = customItemMakerInfo != null;
            // Concatenates a fixed label with the id. For orderId 1024 the text is the label
            // followed by 1024, and for a null item it is the label followed by 0.
            orderIdLabel = "订单号：" + customItemOrderId;
            // read AppConfig.getSheetTypeName(customItem.customizeCategoryId)
            sheetTypeNameCustomItemCustomizeCategoryId = AppConfig.getSheetTypeName(customItemCustomizeCategoryId);
            if ((dirtyFlags & 3) != 0) {
                // flag bit 8 requests the remainTimeNote emptiness check
                if (customItemRemainTimeNoteNotNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // A null action leaves the six action flags false and the state note null, while the
            // note colour still comes from the item.
            if (customItemAction != null) {
                customItemActionCancel = customItemAction.cancel;
                customItemActionDelete = customItemAction.delete;
                customItemActionStateNote = customItemAction.stateNote;
                customItemActionApplyModify = customItemAction.applyModify;
                customItemActionView = customItemAction.view;
                customItemActionComment = customItemAction.comment;
                customItemActionReceived = customItemAction.received;
            }
        }
        boolean customItemRemainTimeNoteNotEmpty = false;
        // Runs only when the note is non-null, so the value reduces to !isEmpty(): an empty string
        // gives false and "2 days" gives true.
        if ((dirtyFlags & 8) != 0) {
            // read !customItem.remainTimeNote.empty
            customItemRemainTimeNoteNotEmpty = !(customItemRemainTimeNote != null ? customItemRemainTimeNote.isEmpty() : false);
        }
        boolean showRemainTimeNote = false;
        if ((dirtyFlags & 3) != 0) {
            // Worked cases: a null note gives false, an empty note gives false and a non-empty
            // note gives true, which then drives remainTimeText's visibility.
            showRemainTimeNote = customItemRemainTimeNoteNotNull ? customItemRemainTimeNoteNotEmpty : false;
        }
        if ((dirtyFlags & 3) != 0) {
            // Each of these seven views follows exactly one flag. Six follow action flags;
            // guitarCustomOrderContact follows whether makerInfo is present.
            ViewUtils.setVisible(this.guitarCustomOrderApplyModify, customItemActionApplyModify);
            ViewUtils.setVisible(this.guitarCustomOrderCancel, customItemActionCancel);
            ViewUtils.setVisible(this.guitarCustomOrderComment, customItemActionComment);
            ViewUtils.setVisible(this.guitarCustomOrderContact, customItemMakerInfoNotNull);
            ViewUtils.setVisible(this.guitarCustomOrderDelete, customItemActionDelete);
            ViewUtils.setVisible(this.guitarCustomOrderReceived, customItemActionReceived);
            ViewUtils.setVisible(this.guitarCustomOrderView, customItemActionView);
            TextViewBindingAdapter.setText(this.orderIdText, orderIdLabel);
            TextViewBindingAdapter.setText(this.stateNoteText, customItemActionStateNote);
            // The colour is set on every pass; with a null item it is 0.
            this.stateNoteText.setTextColor(customItemActionStateNoteColor);
            TextViewBindingAdapter.setText(this.remainTimeText, customItemRemainTimeNote);
            ViewUtils.setVisible(this.remainTimeText, showRemainTimeNote);
            // The price text is whatever formatOneDecimal returns for the integer payTotal.
            TextViewBindingAdapter.setText(this.priceText, formatOneDecimalCustomItemPayTotal);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, customItemCategoryDrawable);
            TextViewBindingAdapter.setText(this.descText, customItemSingerEditionInfo);
            TextViewBindingAdapter.setText(this.actionText, customItemName);
            // arrowImage's content description is the sheet type name that AppConfig gives for
            // customizeCategoryId, set only when the build SDK check passes.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.arrowImage.setContentDescription(sheetTypeNameCustomItemCustomizeCategoryId);
            }
        }
    }
}
