/*
 * Fills two text views of a dialog from two IntegralTaskModel variables, wrapping each model's
 * points string between fixed sentence text. setIntegralTask and setIntegralRule each store a
 * model, set their own bit in mDirtyFlags (0x1 and 0x2) and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock. It then rebuilds only the text whose
 * bit, or the invalidate-all bit 0x4, is set. The constructor ends with invalidateAll, so the
 * first pass fills both texts.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.IntegralTaskModel;

public class IntegralTaskDialogBinding extends InviteFriendsEarnIntegralRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots 3 to 5 go to the
     * superclass, while slots 0 to 2 (the root and the two text views) are found by binding tags
     * and kept here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.containerView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.closeDialog, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstPointsText;
    @NonNull
    private final android.widget.TextView secondPointsText;

    public IntegralTaskDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, one per index 0 to 5 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IntegralTaskDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) drops the binding marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.firstPointsText = (android.widget.TextView) bindings[1];
        this.firstPointsText.setTag(null);
        this.secondPointsText = (android.widget.TextView) bindings[2];
        this.secondPointsText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which both masks 0x5 and 0x6 include, so the first rebind builds both
        // texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // BR.task1 routes to setIntegralTask and BR.task2 to setIntegralRule; any other id stores
        // nothing and returns false.
        if (BR.task1 == variableId) {
            setIntegralTask((IntegralTaskModel) variable);
        }
        else if (BR.task2 == variableId) {
            setIntegralRule((IntegralTaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralTask(@Nullable IntegralTaskModel IntegralTask) {
        this.integralTask = IntegralTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of this binding; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.task1);
        super.requestRebind();
    }
    @Override
    public void setIntegralRule(@Nullable IntegralTaskModel IntegralRule) {
        this.integralRule = IntegralRule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.task2);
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
            // Copying and zeroing in one locked step means a setter called during the rebuild sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.IntegralTaskModel integralTask = IntegralTaskDialogBinding.this.integralTask;
        com.telroren.models.IntegralTaskModel integralRule = IntegralTaskDialogBinding.this.integralRule;
        java.lang.String integralTaskPointsString = null;
        java.lang.String integralRulePointsString = null;

        // Mask 0x5 is bit 0x1 (first model) or 0x4 (invalidate all). Example: after only
        // setIntegralRule the flags are 0x2; 0x2 & 0x5 is 0, so the first text is left alone,
        // while 0x2 & 0x6 is 2, so only the second is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model the points string stays null, and Java string concatenation below
            // puts the text null into the sentence.
            if (integralTask != null) {
                // read integralTask.pointsString
                integralTaskPointsString = integralTask.getPointsString();
            }


            // read ("新用户通过链接注册并登录吉他世界APP，邀请人即可获得") + (integralTaskPointsString)
            integralTaskPointsString = ("新用户通过链接注册并登录吉他世界APP，邀请人即可获得") + (integralTaskPointsString);
            // read (("新用户通过链接注册并登录吉他世界APP，邀请人即可获得") + (integralTaskPointsString)) + ("积分，积分有效期1年，仅限App使用。")
            integralTaskPointsString = (integralTaskPointsString) + ("积分，积分有效期1年，仅限App使用。");
        }
        // Same steps with mask 0x6: bit 0x2 for the second model plus the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {


            if (integralRule != null) {
                // read integralRule.pointsString
                integralRulePointsString = integralRule.getPointsString();
            }


            // read ("新用户通过链接注册后在1个月内进行充值吉他币操作（不限金额），邀请人即可获得") + (integralRulePointsString)
            integralRulePointsString = ("新用户通过链接注册后在1个月内进行充值吉他币操作（不限金额），邀请人即可获得") + (integralRulePointsString);
            // read (("新用户通过链接注册后在1个月内进行充值吉他币操作（不限金额），邀请人即可获得") + (integralRulePointsString)) + ("积分，积分有效期1年，仅限App使用。")
            integralRulePointsString = (integralRulePointsString) + ("积分，积分有效期1年，仅限App使用。");
        }
        // Each text is written only under the mask that built it, so an untouched view keeps its
        // text instead of receiving the null the local starts with.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPointsText, integralTaskPointsString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPointsText, integralRulePointsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralTask
        flag 1 (0x2L): integralRule
        flag 2 (0x4L): null
    flag mapping end*/
}
