/*
 * Fills an order row from a GuitarOrderModel: the order code, the picture, the name, the item
 * count, the amount, the creation time, the state text and a set of state-dependent buttons.
 * setOrderModel stores the model, marks bit 0x1 and schedules a rebind, and invalidateAll marks
 * 0x2. executeBindings reads the fields, computes the booleans for states 1, 2 and 3, and adds
 * bits 0x8 and 0x80 to the local flags for state 3. Those bits gate a second read of
 * commentStatus, which picks between the comment button and the view bound to albumDateVisible. A
 * final step clears both of those booleans for any other state before the views are written.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class GuitarOrderItemBinding extends ItemGuitarOrderAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id guitar_order_manager_delete is given slot 13 so mapBindings finds that view even
        // though it has no layout binding tag.
        sViewsWithIds.put(R.id.guitar_order_manager_delete, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView orderCodeView;
    @NonNull
    private final android.widget.ImageView picView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView quantityView;
    @NonNull
    private final android.widget.TextView amountView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final com.telroren.commonmodule.widgets.RTextView commentButton;

    public GuitarOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 12 come from tagged views and 13 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GuitarOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These six casts must follow the parent constructor's parameter order, because the parent
        // assigns its fields from them.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.RTextView) bindings[13]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[8]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[11]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[10]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.guitarOrderManagerDeliveryInfo.setTag(null);
        this.guitarOrderManagerEvaluate.setTag(null);
        this.guitarOrderManagerDelete.setTag(null);
        this.guitarOrderManagerReceived.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderCodeView = (android.widget.TextView) bindings[1];
        this.orderCodeView.setTag(null);
        this.picView = (android.widget.ImageView) bindings[3];
        this.picView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[5];
        this.quantityView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[6];
        this.amountView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[7];
        this.createTimeView.setTag(null);
        this.commentButton = (com.telroren.commonmodule.widgets.RTextView) bindings[9];
        this.commentButton.setTag(null);
        this.albumRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value, and the 0x3 masks below still
                // detect it.
                mDirtyFlags = 0x2L;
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
        // The variable id is BR.guitarOrder but the setter is setOrderModel, so a caller must use
        // this id to reach it through setVariable.
        if (BR.guitarOrder == variableId) {
            setOrderModel((com.telroren.models.GuitarOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModel(@Nullable com.telroren.models.GuitarOrderModel OrderModel) {
        this.orderModel = OrderModel;
        synchronized(this) {
            // Setting the bit under the lock stops a concurrent executeBindings from clearing it
            // unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together so a model set during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModelName = null;
        java.lang.String createTimeViewAndroidTextOrderModelCreateTime = null;
        com.telroren.models.GuitarOrderModel orderModel = GuitarOrderItemBinding.this.orderModel;
        java.lang.String orderCodeViewAndroidTextorderCodeOrderModelOrderCodeString = null;
        int orderModelCommentStatus = 0;
        java.lang.CharSequence amountViewAndroidTextOrderModelTotalAmt = null;
        java.lang.String picViewAndroidUrlAndroidDrawableAndroidDrawable = null;
        java.lang.String countString = null;
        java.lang.String orderModelStateString = null;
        java.lang.String orderModelOrderCode = null;
        int orderModelTotalAmt = 0;
        int orderModelState = 0;
        int orderModelQnt = 0;
        boolean stateIs1 = false;
        boolean stateIs2 = false;
        boolean stateIs3 = false;
        boolean commentButtonVisible = false;
        boolean albumDateVisible = false;
        boolean albumCountVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, state, qnt, totalAmt and commentStatus stay 0. Java string
                // concatenation then gives the order prefix followed by "null" and the count text
                // with 0, and every state button stays hidden.
                if (orderModel != null) {
                    // read orderModel.name
                    orderModelName = orderModel.name;
                    // read orderModel.totalAmt
                    orderModelTotalAmt = orderModel.totalAmt;
                    // read orderModel.stateString
                    orderModelStateString = orderModel.getStateString();
                    // read orderModel.orderCode
                    orderModelOrderCode = orderModel.orderCode;
                    // read orderModel.state
                    orderModelState = orderModel.state;
                    // read orderModel.pic
                    picViewAndroidUrlAndroidDrawableAndroidDrawable = orderModel.pic;
                    // read orderModel.qnt
                    orderModelQnt = orderModel.qnt;
                    // read orderModel.createTime
                    createTimeViewAndroidTextOrderModelCreateTime = orderModel.createTime;
                }

            // read NumberFormatUtils.formatOneDecimal(orderModel.totalAmt)
            amountViewAndroidTextOrderModelTotalAmt = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(orderModelTotalAmt);
            // read "订单号：" + orderModel.orderCode
            orderCodeViewAndroidTextorderCodeOrderModelOrderCodeString = "订单号：" + orderModelOrderCode;
            // Each state value maps to one boolean. Any value outside 1 to 3, such as 0 for a null
            // model, leaves all three false.
            stateIs3 = orderModelState == 3;
            stateIs1 = orderModelState == 1;
            stateIs2 = orderModelState == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIs3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIs2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read "含" + orderModel.qnt + "份吉他谱"
            countString = "含" + orderModelQnt + "份吉他谱";
        }

        // commentStatus only matters while state == 3
        if ((dirtyFlags & 0x88L) != 0) {

                // For example, with state 3 this pass has set 0x8 and 0x80, so the block runs;
                // commentStatus 2 gives commentButtonVisible true and albumDateVisible false, and
                // commentStatus 1 gives the reverse.
                if (orderModel != null) {
                    // read orderModel.commentStatus
                    orderModelCommentStatus = orderModel.commentStatus;
                }
            // In state 3 exactly one of the comment button and guitarOrderManagerEvaluate is shown: the button when
            // commentStatus is 2, and the date otherwise.
            commentButtonVisible = (dirtyFlags & 0x8L) != 0 && orderModelCommentStatus == 2;
            albumDateVisible = (dirtyFlags & 0x80L) != 0 && orderModelCommentStatus != 2;
        }
        // albumCountVisible drives guitarOrderManagerDelete, so the delete view appears in both
        // state 2 and state 3.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: state 1 shows only guitarOrderManagerDeliveryInfo. State 2 shows guitarOrderManagerReceived and guitarOrderManagerDelete.
            // State 3 shows guitarOrderManagerDelete plus either the date or the comment button.
            albumCountVisible = stateIs2 || stateIs3;
            // The two flags could only have been set in this same pass when state is 3, and this
            // branch forces them false again for every other state.
            if (!stateIs3) {
                commentButtonVisible = false;
                albumDateVisible = false;
            }
        }
        else {
            // Without bit 0x1 or 0x2 no view is updated, and both flags are still reset so they
            // never carry stale values.
            commentButtonVisible = false;
            albumDateVisible = false;
        }

        if((dirtyFlags & 0x3L) != 0) {

            com.telroren.utils.ViewUtils.setVisible(this.guitarOrderManagerDeliveryInfo, stateIs1);
            // guitarOrderManagerEvaluate shows when albumDateVisible is true, that is, in state 3
            // with commentStatus other than 2.
            com.telroren.utils.ViewUtils.setVisible(this.guitarOrderManagerEvaluate, albumDateVisible);
            com.telroren.utils.ViewUtils.setVisible(this.guitarOrderManagerDelete, albumCountVisible);
            com.telroren.utils.ViewUtils.setVisible(this.guitarOrderManagerReceived, stateIs2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeView, orderCodeViewAndroidTextorderCodeOrderModelOrderCodeString);
            // The picture is loaded from the model's pic URL with null as the third argument.
            com.telroren.utils.ViewUtils.loadImage(this.picView, picViewAndroidUrlAndroidDrawableAndroidDrawable, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, orderModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, countString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountViewAndroidTextOrderModelTotalAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeViewAndroidTextOrderModelCreateTime);
            com.telroren.utils.ViewUtils.setVisible(this.commentButton, commentButtonVisible);
            // albumRemark shows getStateString(), which is read from the model rather than worked
            // out from the state number here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumRemark, orderModelStateString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModel
        flag 1 (0x2L): null
        flag 2 (0x4L): orderModel.state == 3 false
        flag 3 (0x8L): orderModel.state == 3 true
        flag 4 (0x10L): orderModel.state == 2 false
        flag 5 (0x20L): orderModel.state == 2 true
        flag 6 (0x40L): orderModel.state == 3 false
        flag 7 (0x80L): orderModel.state == 3 true
    flag mapping end*/
}
