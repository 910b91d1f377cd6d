/*
 * Binds one order row of the layout to a GuitarOrderModel held in the base class field
 * mGuitarOrderModel. setGuitarOrderModel (or setVariable with BR.guitarOrder) stores the model,
 * raises dirty bit 0x1 and asks for a rebind. executeBindings then takes the flags, reads every
 * model value at once, and writes all texts, visibilities, the image and the status color.
 * invalidateAll uses bit 0x2, which the same 0x3 mask treats like a model change. State drives
 * three action views: state 1 shows delivery info, state 2 shows express and received, and state 3
 * shows express only.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.utils.NumberFormatUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class GuitarOrderManagerItemBindingImpl extends GuitarOrderManagerBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids are found by id into slots 17 to 19. They are handed to the base class, but
     * nothing in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guitar_order_manager_root, 17);
        sViewsWithIds.put(R.id.guitar_order_manager_see_more, 18);
        sViewsWithIds.put(R.id.guitar_order_manager_delete, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * As with mboundView0, each mboundViewN holds bindings[N] and is written only by
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Asks for 20 slots (0 to 19). mapBindings fills them from the root's tagged views and from
     * sViewsWithIds, and the private constructor then picks views out by index.
     */
    public GuitarOrderManagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GuitarOrderManagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.RTextView) bindings[19]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[14]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[15]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.guitarOrderManagerDeliveryInfo.setTag(null);
        this.guitarOrderManagerExpress.setTag(null);
        this.guitarOrderManagerReceived.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderStatusText.setTag(null);
        // setRootTag ties root back to this binding, and invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the invalidate-all bit is left, and it is enough,
                // because 0x3 covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.guitarOrder is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (BR.guitarOrder == variableId) {
            setGuitarOrderModel((com.telroren.models.GuitarOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuitarOrderModel(@Nullable com.telroren.models.GuitarOrderModel GuitarOrderModel) {
        // The model is stored before bit 0x1 is raised, so the pass that sees the bit reads this
        // model.
        this.mGuitarOrderModel = GuitarOrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about BR.guitarOrder, then requestRebind schedules
        // executeBindings instead of binding inline.
        notifyPropertyChanged(BR.guitarOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during binding
        // sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0, false or null. With a null model they stay that way and are
        // still written to the views: orderCode null becomes the text "null" after the prefix, and
        // qnt 0 gives a count of 0.
        com.telroren.models.GuitarOrderModel guitarOrderModel = mGuitarOrderModel;
        int guitarOrderModelActionStateNoteColor = 0;
        boolean guitarOrderModelIsStateOne = false;
        java.lang.String guitarOrderModelBindingTemplateImage = null;
        java.lang.String guitarOrderModelOrderNoConcatMy2 = null;
        int guitarOrderModelTotalAmt = 0;
        java.lang.CharSequence guitarOrderModelOrderNoConcatMy0Cast1FormatOneDecimalSpanGuitarOrderModelTotalAmt = null;
        java.lang.String guitarOrderModelExpressName = null;
        boolean guitarOrderModelIsStateTwo = false;
        boolean guitarOrderModelQntGt3 = false;
        java.lang.String my = null;
        java.lang.String guitarOrderModelStateString = null;
        int guitarOrderModelQnt = 0;
        java.lang.String guitarOrderModelOrderCode = null;
        java.lang.String guitarOrderModelOrderNoConcatMy1 = null;
        boolean guitarOrderModelIncludePaper = false;
        boolean guitarOrderModelIsStateThree = false;
        int guitarOrderModelState = 0;
        java.lang.String guitarOrderModelCreateTime = null;
        java.lang.String guitarOrderModelExpressTime = null;

        // Mask 0x3 is true for a new model (0x1) or invalidateAll (0x2); either way every derived
        // value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (guitarOrderModel != null) {
                    // read guitarOrderModel.actionStateNoteColor
                    guitarOrderModelActionStateNoteColor = guitarOrderModel.getActionStateNoteColor();
                    // read guitarOrderModel.bindingTemplateImage
                    guitarOrderModelBindingTemplateImage = guitarOrderModel.getBindingTemplateImage();
                    // read guitarOrderModel.orderCode
                    guitarOrderModelOrderCode = guitarOrderModel.orderCode;
                    // read guitarOrderModel.totalAmt
                    guitarOrderModelTotalAmt = guitarOrderModel.totalAmt;
                    // read guitarOrderModel.expressName
                    guitarOrderModelExpressName = guitarOrderModel.getExpressName();
                    // read guitarOrderModel.qnt
                    guitarOrderModelQnt = guitarOrderModel.qnt;
                    // read guitarOrderModel.stateString
                    guitarOrderModelStateString = guitarOrderModel.getStateString();
                    // read guitarOrderModel.qnt > 3
                    guitarOrderModelQntGt3 = guitarOrderModel.qnt > 3;
                    // read guitarOrderModel.createTime
                    guitarOrderModelCreateTime = guitarOrderModel.createTime;
                    // read guitarOrderModel.expressTime
                    guitarOrderModelExpressTime = guitarOrderModel.getExpressTime();
                    // read guitarOrderModel.includePaper
                    guitarOrderModelIncludePaper = guitarOrderModel.includePaper;
                    // read guitarOrderModel.state
                    guitarOrderModelState = guitarOrderModel.state;
                }


                // read NumberFormatUtils.formatOneDecimal(guitarOrderModel.totalAmt)
                guitarOrderModelOrderNoConcatMy0Cast1FormatOneDecimalSpanGuitarOrderModelTotalAmt = com.telroren.commonmodule.utils.NumberFormatUtils.formatOneDecimal(guitarOrderModelTotalAmt);
                // read ("订单号：" + guitarOrderModel.orderCode)
                guitarOrderModelOrderNoConcatMy2 = ("订单号：" + guitarOrderModelOrderCode);
                // read ("共" + guitarOrderModel.qnt)
                my = ("共" + guitarOrderModelQnt);
                // read guitarOrderModel.state == 1
                guitarOrderModelIsStateOne = guitarOrderModelState == 1;
                // read guitarOrderModel.state == 2
                guitarOrderModelIsStateTwo = guitarOrderModelState == 2;
                // read guitarOrderModel.state == 3
                guitarOrderModelIsStateThree = guitarOrderModelState == 3;
        // Records state == 2 as branch bit 0x8 when true or 0x4 when false. The express visibility
        // below reads 0x4 to decide whether to test for state 3.
        if((dirtyFlags & 0x3L) != 0) {
            if(guitarOrderModelIsStateTwo) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read ("共" + guitarOrderModel.qnt) + "份曲谱"
                guitarOrderModelOrderNoConcatMy1 = (my) + ("份曲谱");
        }

        // Same mask as above, so every view is rewritten on each pass. No view is tracked on its
        // own.
        if ((dirtyFlags & 0x3L) != 0) {

            // Delivery info is visible only for state 1.
            com.telroren.utils.ViewUtils.setVisible(this.guitarOrderManagerDeliveryInfo, guitarOrderModelIsStateOne);
            // Traced: state 2 short-circuits to true. State 3 is not 2, so bit 0x4 is set and
            // isStateThree gives true. State 1 sets 0x4 but isStateThree is false, so it gives
            // false.
            com.telroren.utils.ViewUtils.setVisible(this.guitarOrderManagerExpress, ((guitarOrderModelIsStateTwo) ? true : (((dirtyFlags & 0x4L) != 0) ? (guitarOrderModelIsStateThree) : false)));
            // Received is visible only for state 2, so for state 2 both express and received show.
            com.telroren.utils.ViewUtils.setVisible(this.guitarOrderManagerReceived, guitarOrderModelIsStateTwo);
            // The literal "订单号：" followed by orderCode; for example, code A12 gives "订单号：A12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, guitarOrderModelOrderNoConcatMy2);
            // Text is NumberFormatUtils.formatOneDecimal of the int totalAmt, which is 0 when
            // there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, guitarOrderModelOrderNoConcatMy0Cast1FormatOneDecimalSpanGuitarOrderModelTotalAmt);
            // Shown only when qnt is above 3: qnt 3 gives false, qnt 4 gives true. mboundView8
            // below uses the same flag.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView11, guitarOrderModelQntGt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, guitarOrderModelCreateTime);
            // includePaper sets the visibility of mboundView13, 3, 5 and 6 together.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView13, guitarOrderModelIncludePaper);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView3, guitarOrderModelIncludePaper);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, guitarOrderModelExpressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, guitarOrderModelExpressTime);
            // mboundView5 gets both the express time text and this visibility flag.
            com.telroren.utils.ViewUtils.setVisible(this.mboundView5, guitarOrderModelIncludePaper);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView6, guitarOrderModelIncludePaper);
            com.telroren.utils.ViewUtils.loadImage(this.mboundView7, guitarOrderModelBindingTemplateImage, null);
            com.telroren.utils.ViewUtils.setVisible(this.mboundView8, guitarOrderModelQntGt3);
            // Built as "共" + qnt + "份曲谱"; for example, qnt 5 gives "共5份曲谱".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, guitarOrderModelOrderNoConcatMy1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, guitarOrderModelStateString);
            // With a null model the color is int 0, which as an ARGB value is fully transparent.
            this.orderStatusText.setTextColor(guitarOrderModelActionStateNoteColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guitarOrderModel
        flag 1 (0x2L): null
        flag 2 (0x4L): guitarOrderModel.state == 2 is false
        flag 3 (0x8L): guitarOrderModel.state == 2 is true
    flag mapping end*/
}
