/*
 * Concrete binding for a club row that fills a rounded image and two text views from one
 * SocialClubModel. setClub stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock. When bit 0x1 or the full-refresh bit
 * 0x2 is set, it pushes the club's pic, name and note into the views. invalidateAll, called at the
 * end of the constructor, makes the first pass run even before a club is set.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

public class SocialClubItemBindingImpl3 extends RecommendClubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means no view is looked up by id; mapBindings fills the four slots of the bindings
        // array without an id table.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SocialClubItemBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SocialClubItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the rounded image view and slots 2 and 3 to text views. The superclass
        // keeps them, and the setTag calls below reach them through its inherited fields.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.recommendListClubV1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendListClubV3.setTag(null);
        this.recommendListClubV2.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable;
        // nothing is stored.
        if (BR.socialClub == variableId) {
            setClub((com.telroren.models.SocialClubModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClub(@Nullable com.telroren.models.SocialClubModel Club) {
        this.club = Club;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.socialClub);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SocialClubModel club = SocialClubItemBindingImpl3.this.club;
        java.lang.String clubNote = null;
        java.lang.String clubPic = null;
        java.lang.String clubName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null club all three locals stay null, so the views are handed null image
                // and text values rather than being skipped.
                if (club != null) {
                    // read club.note
                    clubNote = club.note;
                    // read club.pic
                    clubPic = club.pic;
                    // read club.name
                    clubName = club.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // V1 receives the pic value through ViewUtils.loadImage with null as its third
            // argument; V3 shows the note and V2 the name.
            ViewUtils.loadImage(this.recommendListClubV1, clubPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendListClubV3, clubNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendListClubV2, clubName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): club
        flag 1 (0x2L): null
    flag mapping end*/
}
