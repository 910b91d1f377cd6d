/*
 * Fills a club list item from a SocialClubModel: an image loaded from the model's picture and
 * three text views taken from the model's name and formatted counts. Setting the model marks bit
 * 0x1 and schedules a rebind. executeBindings takes and clears the bits under the lock, reads the
 * model once, and writes every view together. Nothing is observed, so later changes inside the
 * model reach the views only if setClubModel is called again or the binding is invalidated.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telroren.guitarworld.BR;

public class SocialClubItemBindingImpl2 extends ChooseClubItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view other than the root carries a binding expression and is found by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialClubItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: the root at slot 0 and the four bound views at slots 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SocialClubItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no observable is registered, which is why onFieldChange never
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.clubAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clubNameText.setTag(null);
        this.clubMemberText.setTag(null);
        this.clubDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh; the 0x3 mask in executeBindings includes it, so every
            // view is written.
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
        // 384 is the binding id of the club model variable
        if (BR.socialClub == variableId) {
            // The cast throws if the object is not a SocialClubModel; other ids return false and
            // change nothing.
            setClubModel((com.telroren.models.SocialClubModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClubModel(@Nullable com.telroren.models.SocialClubModel ClubModel) {
        this.clubModel = ClubModel;
        synchronized(this) {
            // Bit 0x1 is the only flag the model sets; any set of the model refreshes all four
            // views, because they share one mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.socialClub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a set that arrives during the pass
        // queue a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String clubModelPic = null;
        String clubModelName = null;
        com.telroren.models.SocialClubModel clubModel = this.clubModel;
        String clubModelFormatPostNum = null;
        String clubModelFormatMemberNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four values stay null, and the views are written with
                // those nulls.
                if (clubModel != null) {
                    // read clubModel.pic
                    clubModelPic = clubModel.pic;
                    // read clubModel.formatPostNum
                    clubModelFormatPostNum = clubModel.getFormatPostNum();
                    // read clubModel.formatMemberNum
                    clubModelFormatMemberNum = clubModel.getFormatMemberNum();
                    // read clubModel.name
                    clubModelName = clubModel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.utils.ViewUtils.loadImage(this.clubAvatar, clubModelPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubNameText, clubModelFormatMemberNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubMemberText, clubModelFormatPostNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clubDescText, clubModelName);
        }
    }
    // bit 0x1: clubModel, bit 0x2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
