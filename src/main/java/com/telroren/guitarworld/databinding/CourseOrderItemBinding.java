/*
 * Turns a CourseOrder into text, a status colour and button visibility for one order row. setOrder
 * stores the order, sets dirty bit 0x1 and requests a rebind, and invalidateAll does the same with
 * bit 0x2. executeBindings later takes and clears the dirty bits under a lock. When either bit is
 * set, it recomputes every value from the order and writes all views in one pass. The order is not
 * observed, so changes to its fields do nothing until setOrder or invalidateAll runs again. The
 * extra bits from 0x4 to 0x200 exist only in the local copy during a pass and are never kept in
 * mDirtyFlags.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds one CourseOrder to an mOrder row: id, status with colour, title, price, creation time, and
 * three buttons that depend on the mOrder state.
 */
public class CourseOrderItemBinding extends ItemOrderCourseInfoBinding {

    /**
     * No included layouts, so mapBindings collects views only from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed in the slots listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // order_course_cover goes to slot 9 and order_manager_course_delete to slot 10. Both are
        // passed to the parent constructor, and slots 0 to 8 come from binding tags.
        sViewsWithIds.put(R.id.order_course_cover, 9);
        sViewsWithIds.put(R.id.order_manager_course_delete, 10);
    }

    // views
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public CourseOrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, so that the highest id slot, 10, fits in the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so the mOrder is not observed. Edits to it appear only after
        // setOrder or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[10]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[6]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[7]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[8]
            );
        // Each setTag(null) removes the binding tag that mapBindings used to find that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderManagerCourseDeliveryInfo.setTag(null);
        this.orderManagerCourseExpress.setTag(null);
        this.orderManagerCourseReceived.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // The field initializer had set every dirty bit. This replaces them with 0x2 alone and
        // requests the first pass, so every view is written once even with no order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them. 0x2 alone is
                // enough, because every pass tests 0x3 and so treats it like a new order.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setOrder or invalidateAll until executeBindings takes the flags and
            // resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dataCourse is handled, and any other id returns false without touching the
        // binding. A value that is not a CourseOrder makes the cast throw ClassCastException,
        // while null passes and resets the row to its empty state.
        if (BR.dataCourse == variableId) {
            setOrder((com.telroren.models.CourseOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.telroren.models.CourseOrder Order) {
        // Stored without updateRegistration, which matches the zero observable slots passed to the
        // parent.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of this binding first, then requestRebind schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(BR.dataCourse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is no field to react to, and returning false requests
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setOrder made during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orderOrderState2 = false;
        boolean orderOrderState1 = false;
        boolean orderOrderState1OrState2 = false;
        java.lang.String createTimeString = null;
        java.lang.String orderTitle = null;
        java.lang.String orderStatusString = null;
        com.telroren.models.CourseOrder mOrder = this.mOrder;
        java.lang.String orderIdText = null;
        java.lang.String orderTitleText = null;
        java.lang.String createTimeText = null;
        int orderStatusColor = 0;
        int orderPayCoins = 0;
        java.lang.CharSequence orderPriceString = null;
        long orderOrderId = 0;
        int orderOrderState = 0;

        // One test of 0x3 covers both a new order and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null mOrder leaves state 0, payCoins 0, orderId 0, and a null title and time.
                // State 0 matches neither 1 nor 2, so the row shows the completed text in color_99
                // and hides all three buttons.
                if (mOrder != null) {
                    // read mOrder.orderState
                    orderOrderState = mOrder.orderState;
                    // read mOrder.payCoins
                    orderPayCoins = mOrder.payCoins;
                    // read mOrder.title
                    orderTitle = mOrder.title;
                    // read mOrder.orderId
                    orderOrderId = mOrder.orderId;
                    // read mOrder.getCreateTimeString()
                    createTimeString = mOrder.getCreateTimeString();
                }


                // read mOrder.orderState == 2
                orderOrderState2 = (orderOrderState) == (2);
                // read mOrder.orderState == 1
                orderOrderState1 = (orderOrderState) == (1);
                // read NumberFormatUtils.formatOneDecimal(mOrder.payCoins)
                orderPriceString = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(orderPayCoins);
                // read ("《") + (mOrder.title)
                orderTitleText =("《") + (orderTitle);
                // read ("订单号：") + (mOrder.orderId)
                orderIdText =("订单号：") + (orderOrderId);
                // read ("下单时间：") + (mOrder.getCreateTimeString())
                createTimeText =("下单时间：") + (createTimeString);
            if((dirtyFlags & 0x100L) != 0) {
                if(orderOrderState2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // State 1 sets local bits 0x20 and 0x200, and any other state sets 0x10 and 0x100. Bit
            // 0x100 is what lets the status text below consider state 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderOrderState1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read ("《") + (mOrder.title) + ("》赠书")
                orderTitleText =(orderTitleText) + ("》赠书");
        }
        // Example: with state 2, orderOrderState1 is false, so the ternary falls through to
        // orderOrderState2, which is true, and the status gets color_52CC72. With state 3 both are
        // false, so it gets color_99.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mOrder.orderState == 1 || mOrder.orderState == 2
                orderOrderState1OrState2 = ((orderOrderState1) ? (true) : (orderOrderState2));
            if((dirtyFlags & 0x3L) != 0) {
                if(orderOrderState1OrState2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (orderOrderState1OrState2) ? (color_52CC72) : (color_99)
                orderStatusColor = getColorFromResource(mboundView2, (orderOrderState1OrState2) ? (R.color.color_52CC72) : (R.color.color_99));
        }
        // Trace for state 2: the state 1 test failed, so bit 0x100 was set above, and the inner
        // choice picks the second text. State 1 picks the first text without consulting 0x100.
        if ((dirtyFlags & 0x3L) != 0) {

                // status text: pending shipment, pending receipt or completed
                orderStatusString = ((orderOrderState1) ? ("待发货") : (((dirtyFlags & 0x100L) != 0) ? ((orderOrderState2) ? ("待收货") : ("已完成")) : (null)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null order the id line ends in 0, and the title and time lines contain the
            // word null, because Java string concatenation writes a null reference that way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderStatusString);
            // The colour is written directly to the view, using the value resolved earlier through
            // mboundView2's resources.
            this.mboundView2.setTextColor(orderStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderTitleText);
            // The price text is NumberFormatUtils.formatOneDecimal applied to payCoins, and a null
            // order formats 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, createTimeText);
            // orderManagerCourseDeliveryInfo shows only in state 1, and orderManagerCourseExpress and orderManagerCourseReceived only in state 2.
            // Any other state hides all three.
            com.telroren.utils.ViewUtils.setVisible(this.orderManagerCourseDeliveryInfo, orderOrderState1);
            com.telroren.utils.ViewUtils.setVisible(this.orderManagerCourseExpress, orderOrderState2);
            com.telroren.utils.ViewUtils.setVisible(this.orderManagerCourseReceived, orderOrderState2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOrder
        flag 1 (0x2L): null
        flag 2 (0x4L): mOrder.orderState == 1 || mOrder.orderState == 2 false
        flag 3 (0x8L): mOrder.orderState == 1 || mOrder.orderState == 2 true
        flag 4 (0x10L): mOrder.orderState == 1 false
        flag 5 (0x20L): mOrder.orderState == 1 true
        flag 6 (0x40L): mOrder.orderState == 2 false
        flag 7 (0x80L): mOrder.orderState == 2 true
        flag 8 (0x100L): mOrder.orderState == 1 false
        flag 9 (0x200L): mOrder.orderState == 1 true
    flag mapping end*/
}
