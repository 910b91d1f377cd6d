/*
 * Shows one SocialClubModel in a scrolling item: its name, picture, post count, member count and
 * note. setSocialClub, directly or through setVariable, stores the model, marks it dirty and
 * requests a rebind. executeBindings later snapshots the flags under the lock, reads the model and
 * writes its values to the views. Bit 0 of the flags marks a new model and bit 1 a full refresh.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.BR;

public class SocialClubItemBinding extends SocialClubItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final com.telroren.commonmodule.widgets.DampingReboundNestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    static {
        sIncludes = null;
        // With no id table, mapBindings fills all six slots from tagged views: slot 0 is the root
        // scroll view and slot 5 the TextView that shows the note.
        sViewsWithIds = null;
    }

    public SocialClubItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SocialClubItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must match SocialClubItemBaseBinding's constructor parameter order, which
        // decides which slot becomes each of its four fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.memberNumText.setTag(null);
        this.nameText.setTag(null);
        this.postNumText.setTag(null);
        this.picImage.setTag(null);
        this.mboundView0 = (com.telroren.commonmodule.widgets.DampingReboundNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.socialClub == variableId) {
            setSocialClub((com.telroren.models.SocialClubModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialClub(@Nullable com.telroren.models.SocialClubModel SocialClub) {
        this.socialClub = SocialClub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.socialClub);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so editing fields inside a SocialClubModel does not
        // refresh the views; calling setSocialClub again does.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setSocialClub that arrives during this
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SocialClubModel socialClub = this.socialClub;
        java.lang.String socialClubNote = null;
        java.lang.String socialClubPic = null;
        java.lang.String formatPostNum = null;
        java.lang.String formatMemberNum = null;
        java.lang.String socialClubName = null;

        // The mask covers both bits. For example, construction leaves 0x2 and setSocialClub ORs in
        // 0x1, making 0x3. The snapshot is 0x3, and 0x3 & 0x3 is non-zero, so every value is read
        // and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, so each text is set to null and
                // loadImage gets a null source.
                if (socialClub != null) {
                    // read socialClub.note
                    socialClubNote = socialClub.note;
                    // read socialClub.pic
                    socialClubPic = socialClub.pic;
                    // read socialClub.getFormatPostNum()
                    formatPostNum = socialClub.getFormatPostNum();
                    // read socialClub.getFormatMemberNum()
                    formatMemberNum = socialClub.getFormatMemberNum();
                    // read socialClub.name
                    socialClubName = socialClub.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNumText, formatMemberNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, socialClubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postNumText, formatPostNum);
            com.telroren.utils.ViewUtils.loadImage(this.picImage, socialClubPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, socialClubNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialClub
        flag 1 (0x2L): null
    flag mapping end*/
}
