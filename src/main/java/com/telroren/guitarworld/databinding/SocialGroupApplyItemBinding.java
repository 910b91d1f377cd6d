/*
 * Binds a SocialGroupApplyInfo to a group application row: user name, avatar, request text, a
 * viewed marker, and an action button whose text and background depend on the state. setApplyInfo
 * stores the object and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the
 * flags and derives extra bits from the state to decide which colour and label lookups to run.
 * Nothing is registered for observation, so a change inside the info object shows only after
 * setApplyInfo is called again or the binding is invalidated.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialGroupApplyInfo;
import com.telroren.utils.ViewUtils;

public class SocialGroupApplyItemBinding extends ItemGroupApplyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View viewedIndicator;
    @NonNull
    private final TextView contentText;
    private long mDirtyFlags = -1L;

    public SocialGroupApplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the tagged views at indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SocialGroupApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no objects, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (com.telroren.commonmodule.widgets.RTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.telroren.commonmodule.widgets.CircleImageView) bindings[2]
        );
        this.applyInfoHandle.setTag(null);
        this.applyInfoUserName.setTag(null);
        this.applyInfoUserPhoto.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.viewedIndicator = ((View) bindings[1]);
        this.viewedIndicator.setTag(null);
        this.contentText = ((TextView) bindings[4]);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass; the constructor's call makes the first pass run before any
            // info is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
        if (BR.groupApplyInfo == variableId) {
            setApplyInfo((SocialGroupApplyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyInfo(@Nullable SocialGroupApplyInfo ApplyInfo) {
        // The object is stored without updateRegistration, so only this setter or invalidateAll
        // leads to a rebind.
        this.applyInfo = ApplyInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.groupApplyInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyInfoContent = null;
        int applyInfoState = 0;
        java.lang.String applyInfoAvatar = null;
        java.lang.String applyInfoUsername = null;
        boolean applyInfoViewed = false;
        boolean applyInfoStateEqualsZero = false;
        // Read once into a local, so one pass uses one object throughout.
        com.telroren.models.SocialGroupApplyInfo applyInfo = SocialGroupApplyItemBinding.this.applyInfo;
        boolean applyInfoStateEqualsOne = false;
        java.lang.String applyInfoStateEqualsOneText = null;
        int applyInfoStateEqualsOneColor = 0;

        if ((dirtyFlags & 3) != 0) {

            // A null info keeps state 0, so the row still shows the state-0 button text and
            // colour, with empty user fields.
            if (applyInfo != null) {
                // read applyInfo.content
                applyInfoContent = applyInfo.content;
                // read applyInfo.state
                applyInfoState = applyInfo.state;
                // read applyInfo.avatar
                applyInfoAvatar = applyInfo.avatar;
                // read applyInfo.username
                applyInfoUsername = applyInfo.username;
                // read applyInfo.viewed
                applyInfoViewed = applyInfo.viewed;
            }


            // read applyInfo.state == 0
            applyInfoStateEqualsZero = applyInfoState == 0;
            if ((dirtyFlags & 3) != 0) {
                // a pending state (0) needs no state == 1 lookups; otherwise flag bits 4 and 64 request them
                if (applyInfoStateEqualsZero) {
                    // 136 is bits 8 and 128, and 68 is bits 4 and 64; only bits 4 and 64 are read
                    // below, to gate the colour and the text for non-zero states.
                    dirtyFlags |= 136L;
                } else {
                    dirtyFlags |= 68L;
                }
            }
        }
        // Example: state 2 sets bits 4 and 64 and stateEqualsOne is false, so the button gets
        // color_DCDCDC and the second fixed label; state 1 gets color_52CC72_50 and the first.
        if ((dirtyFlags & 68) != 0) {
            // read applyInfo.state == 1
            applyInfoStateEqualsOne = applyInfoState == 1;
            if ((dirtyFlags & 4) != 0) {
                if (applyInfoStateEqualsOne) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 64) != 0) {
                if (applyInfoStateEqualsOne) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 4) != 0) {
                // read applyInfo.state == 1 ? @color/color_52CC72_50 : @color/color_DCDCDC
                applyInfoStateEqualsOneColor = ViewDataBinding.getColorFromResource(this.applyInfoHandle, applyInfoStateEqualsOne ? R.color.color_52CC72_50 : R.color.color_DCDCDC);
            }
            if ((dirtyFlags & 64) != 0) {
                applyInfoStateEqualsOneText = applyInfoStateEqualsOne ? "已同意" : "已拒绝";
            }
        }

        int actionButtonBackgroundColor = 0;
        java.lang.String actionButtonText = null;
        if ((dirtyFlags & 3) != 0) {
            // read applyInfo.state == 0 ? @color/color_52CC72 : (state == 1 color)
            actionButtonBackgroundColor = applyInfoStateEqualsZero ? ViewDataBinding.getColorFromResource(this.applyInfoHandle, R.color.color_52CC72) : applyInfoStateEqualsOneColor;
            // The text follows the same split: state 0 uses its own fixed label, other states the
            // label chosen under bit 64.
            actionButtonText = applyInfoStateEqualsZero ? "同意" : applyInfoStateEqualsOneText;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.applyInfoHandle, actionButtonText);
            // The colour goes to the RTextView's setBackground_normal rather than being set as a
            // plain background colour.
            this.applyInfoHandle.setBackground_normal(actionButtonBackgroundColor);
            TextViewBindingAdapter.setText(this.applyInfoUserName, applyInfoUsername);
            // The avatar string goes to ViewUtils.loadImage with a null third argument; a null
            // info passes a null avatar.
            ViewUtils.loadImage(this.applyInfoUserPhoto, applyInfoAvatar, null);
            // The viewed flag is passed to ViewUtils.setGone for the indicator view, and it is
            // false when the info is null.
            ViewUtils.setGone(this.viewedIndicator, applyInfoViewed);
            TextViewBindingAdapter.setText(this.contentText, applyInfoContent);
        }
    }
}
