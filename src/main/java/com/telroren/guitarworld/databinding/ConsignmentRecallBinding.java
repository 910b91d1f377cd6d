/*
 * Binds a consignment recall screen to two variables, a ConsignmentRecallActivity and a
 * SecondServiceCharge, and also drives views that its parent binding declares. Each setter stores
 * its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The activity supplies the
 * name, the cover picture, the click action and the price formatting, while the charge supplies
 * the six amounts, the expiry note and the visibility of each fee row; fee texts need both, so
 * they rebind when either changes.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ConsignmentRecallActivity;
import com.telroren.models.SecondServiceCharge;
import com.telroren.utils.ViewUtils;

public class ConsignmentRecallBinding extends ProductRecallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps four layout ids to slots 18 to 21 of the 22-slot array that mapBindings fills; the
        // private constructor reads every slot back by index and casts it, so these indices and
        // those reads must stay in step.
        sViewsWithIds.put(R.id.title_layout, 18);
        sViewsWithIds.put(R.id.produce_message_info_layout, 19);
        sViewsWithIds.put(R.id.produce_recall_note, 20);
        sViewsWithIds.put(R.id.produce_line, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView cleanFeeText;
    @NonNull
    private final android.widget.TextView managementFeeText;
    @NonNull
    private final android.widget.TextView totalFeeText;
    @NonNull
    private final android.widget.TextView expireNoteText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView checkFeeText;
    @NonNull
    private final android.widget.TextView wireFeeText;
    @NonNull
    private final android.widget.TextView packingFeeText;

    public ConsignmentRecallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ConsignmentRecallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, which is why onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.telroren.widgets.TopTitleLayout) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.cleanFeeText = (android.widget.TextView) bindings[11];
        this.cleanFeeText.setTag(null);
        this.managementFeeText = (android.widget.TextView) bindings[13];
        this.managementFeeText.setTag(null);
        this.totalFeeText = (android.widget.TextView) bindings[15];
        this.totalFeeText.setTag(null);
        this.expireNoteText = (android.widget.TextView) bindings[16];
        this.expireNoteText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.checkFeeText = (android.widget.TextView) bindings[5];
        this.checkFeeText.setTag(null);
        this.wireFeeText = (android.widget.TextView) bindings[7];
        this.wireFeeText.setTag(null);
        this.packingFeeText = (android.widget.TextView) bindings[9];
        this.packingFeeText.setTag(null);
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.fourthFrame.setTag(null);
        this.fifthFrame.setTag(null);
        this.produceRecallButton.setTag(null);
        this.sixthFrame.setTag(null);
        this.recallServiceCharge.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first bind, which refreshes every view because invalidateAll sets the
        // all-views bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since every mask that
                // executeBindings tests (0x7, 0x6, 0x5) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no nested bindings to ask; pending work is just a
            // non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // was not used; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.recall == variableId) {
            setRecallActivity((com.telroren.guitarworld.second.ConsignmentRecallActivity) variable);
        }
        else if (BR.serviceCharge == variableId) {
            setServiceCharge((com.telroren.models.SecondServiceCharge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecallActivity(@Nullable com.telroren.guitarworld.second.ConsignmentRecallActivity RecallActivity) {
        // The field is stored before 0x1 is marked, so the pass that the rebind request triggers
        // reads the new object; 0x1 refreshes the name, the picture, the listeners and the fee
        // texts, but not the row visibility.
        this.mRecallActivity = RecallActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recall);
        super.requestRebind();
    }

    @Override
    public void setServiceCharge(@Nullable com.telroren.models.SecondServiceCharge ServiceCharge) {
        // 0x2 refreshes the fee texts, the row visibility, the payment text and the expiry note,
        // and leaves the name, the picture and the listeners as they are.
        this.mServiceCharge = ServiceCharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceCharge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent pair even if a
        // setter replaces a variable meanwhile.
        final ConsignmentRecallActivity mRecallActivity = this.mRecallActivity;
        final SecondServiceCharge mServiceCharge = this.mServiceCharge;
        boolean managementVisibleIfCharged = true;
        IdClickAction clickListener;
        String name;
        String pic;
        int management;
        CharSequence packingFee;
        boolean checkVisible;
        boolean expire;
        boolean hasServiceCharge;
        String expireNote;
        String paymentText;
        boolean wireVisible;
        CharSequence checkFee;
        CharSequence wireFee;
        CharSequence managementFee;
        CharSequence totalFee;
        boolean totalVisible;
        boolean packingVisible;
        CharSequence cleanFee;
        boolean cleanVisible;
        // 0x7 covers every input; the nested masks choose which groups are recomputed, and the
        // else branches give null, zero or false defaults for groups that are not.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no activity, the name, the picture and the click action all become null and are
            // passed on as nulls below.
            if ((dirtyFlags & 0x5L) != 0 && mRecallActivity != null) {
                clickListener = mRecallActivity.clickListener;
                name = mRecallActivity.name;
                pic = mRecallActivity.pic;
            }
            else {
                pic = null;
                name = null;
                clickListener = null;
            }
            int check;
            int wire;
            int total;
            int clean;
            int packing;
            // A missing charge counts as every amount being zero, which hides every fee row.
            if (mServiceCharge != null) {
                check = mServiceCharge.check;
                wire = mServiceCharge.wire;
                management = mServiceCharge.management;
                total = mServiceCharge.total;
                clean = mServiceCharge.clean;
                packing = mServiceCharge.packing;
            }
            else {
                clean = 0;
                packing = 0;
                management = 0;
                total = 0;
                check = 0;
                wire = 0;
            }
            // formatPrice belongs to the activity, so without one every fee text is cleared even
            // when a charge is set.
            if (mRecallActivity != null) {
                checkFee = mRecallActivity.formatPrice(check);
                wireFee = mRecallActivity.formatPrice(wire);
                managementFee = mRecallActivity.formatPrice(management);
                totalFee = mRecallActivity.formatPrice(total);
                cleanFee = mRecallActivity.formatPrice(clean);
                packingFee = mRecallActivity.formatPrice(packing);
            }
            else {
                packingFee = null;
                checkFee = null;
                wireFee = null;
                managementFee = null;
                totalFee = null;
                cleanFee = null;
            }
            long chargeFlags = dirtyFlags & 0x6L;
            if (chargeFlags != 0) {
                // A row is shown only for a strictly positive amount; 0 or a negative value hides
                // it.
                checkVisible = check > 0;
                wireVisible = wire > 0;
                // The payment text uses BigDecimal.valueOf(total, 2), which divides by 100
                // exactly; stripTrailingZeros drops zero cents, so 12300 gives 123 and 50 gives
                // 0.5, and toPlainString keeps 123 from printing as 1.23E+2.
                totalVisible = total > 0;
                // total is in cents
                String totalYuan = java.math.BigDecimal.valueOf(total, 2).stripTrailingZeros().toPlainString();
                cleanVisible = clean > 0;
                packingVisible = packing > 0;
                // The cents are kept. For example, total 12345 gives totalYuan
                // 123.45, so the title reads "支付费用¥ 123.45".
                paymentText = "支付费用¥ " + totalYuan;
            }
            else {
                cleanVisible = false;
                packingVisible = false;
                paymentText = null;
                checkVisible = false;
                wireVisible = false;
                totalVisible = false;
            }
            if (chargeFlags != 0) {
                String expireTimeString;
                if (mServiceCharge != null) {
                    expireTimeString = mServiceCharge.getExpireTimeString();
                    expire = mServiceCharge.isExpire();
                }
                else {
                    expireTimeString = null;
                    expire = false;
                }
                // hasServiceCharge records whether a charge object exists at all, which is
                // separate from whether any amount is positive.
                hasServiceCharge = mServiceCharge != null;
                if (hasServiceCharge) {
                    // 0x10 exists only in this local copy of the flags and carries the presence of
                    // a charge down to the management-row test.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                expireNote = "注：商品的寄售期还有" + expireTimeString + "（寄售期内召回需多支付管理费用）";
            }
            else {
                expireNote = null;
                hasServiceCharge = false;
                expire = false;
            }
        }
        else {
            packingFee = null;
            expireNote = null;
            checkFee = null;
            cleanVisible = false;
            cleanFee = null;
            hasServiceCharge = false;
            pic = null;
            name = null;
            clickListener = null;
            management = 0;
            totalFee = null;
            wireFee = null;
            expire = false;
            checkVisible = false;
            managementFee = null;
            wireVisible = false;
            paymentText = null;
            packingVisible = false;
            totalVisible = false;
        }
        // 0x10 is set only when a service charge is present
        if ((dirtyFlags & 0x10L) == 0 || management <= 0) {
            managementVisibleIfCharged = false;
        }
        long chargeFlags = dirtyFlags & 0x6L;
        boolean managementVisible;
        // Example: a charge with management 300 sets 0x10 and keeps managementVisibleIfCharged
        // true, so the third frame shows; management 0 or a null charge hides it.
        if (chargeFlags != 0) {
            managementVisible = hasServiceCharge && managementVisibleIfCharged;
        }
        else {
            managementVisible = false;
        }
        // Only an activity change or a full invalidate touches the picture, the name and the
        // listeners; both buttons get the same click action.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.loadImage(this.coverImage, pic, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            ViewBindingAdapters.setClickListener(this.produceRecallButton, clickListener);
            ViewBindingAdapters.setClickListener(this.recallServiceCharge, clickListener);
        }
        // Fee texts depend on both variables, hence the full 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.cleanFeeText, cleanFee);
            TextViewBindingAdapter.setText(this.managementFeeText, managementFee);
            TextViewBindingAdapter.setText(this.totalFeeText, totalFee);
            TextViewBindingAdapter.setText(this.checkFeeText, checkFee);
            TextViewBindingAdapter.setText(this.wireFeeText, wireFee);
            TextViewBindingAdapter.setText(this.packingFeeText, packingFee);
        }
        if (chargeFlags != 0) {
            TextViewBindingAdapter.setText(this.expireNoteText, expireNote);
            // The note's selected state follows isExpire() and is false when there is no charge.
            ViewUtils.setSelected(this.expireNoteText, expire);
            ViewUtils.setVisible(this.firstFrame, checkVisible);
            ViewUtils.setVisible(this.secondFrame, cleanVisible);
            ViewUtils.setVisible(this.thirdFrame, managementVisible);
            ViewUtils.setVisible(this.fourthFrame, totalVisible);
            ViewUtils.setVisible(this.fifthFrame, packingVisible);
            // produceRecallButton receives the payment text, not the activity name.
            TextViewBindingAdapter.setText(this.produceRecallButton, paymentText);
            ViewUtils.setVisible(this.sixthFrame, wireVisible);
        }
    }
    // dirty flag: 0x1 mRecallActivity, 0x2 mServiceCharge, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
