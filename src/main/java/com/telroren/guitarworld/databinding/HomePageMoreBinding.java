/*
 * Binds a "more" dialog whose secondTextView switches its text and top drawable on a
 * SocialRelationship's black flag. setSocialRelationship registers the model as observable local
 * field 0 and sets flag 0x1. Later notifications for the whole model or its black property come
 * back through onFieldChange and set 0x1 or 0x2. executeBindings reads getBlack once and picks a
 * matching string and drawable pair. The cancel, message and report views are only looked up by id
 * and receive no bound values here.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public class HomePageMoreBinding extends HomePageMoreDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_page_more_msg, 2);
        sViewsWithIds.put(R.id.home_page_more_report, 3);
        // Slots 2 to 4 are found by these ids, slot 1 (secondTextView) by a binding tag, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.home_page_more_cancel, 4);
    }
    @NonNull
    private final BorderLinearLayout rootLayout;

    public HomePageMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomePageMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single updateRegistration id 0.
        super(bindingComponent, root, 1
            , (com.telroren.widgets.border.BorderTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only secondTextView and the root carry binding tags, so only their tags are cleared.
        this.secondTextView.setTag(null);
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask, so the initial pass fills secondTextView even
                // before a model is set.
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
        // BR.relationship is the only id accepted; any other id returns false.
        if (BR.relationship == variableId) {
            setSocialRelationship((com.telroren.models.SocialRelationship) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialRelationship(@Nullable com.telroren.models.SocialRelationship SocialRelationship) {
        // The model is observed as an Observable, so property notifications it raises reach
        // onChangeSocialRelationship.
        updateRegistration(0, SocialRelationship);
        this.mSocialRelationship = SocialRelationship;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relationship);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSocialRelationship((com.telroren.models.SocialRelationship) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialRelationship(com.telroren.models.SocialRelationship SocialRelationship, int fieldId) {
        // A whole-model change and a change of the black property each set their own bit. Any
        // other property id returns false, so unrelated model changes cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.black) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.SocialRelationship socialRelationship = mSocialRelationship;
        java.lang.String socialRelationshipSecondTextViewBlockAndUnblockblack = null;
        boolean socialRelationshipBlack = false;
        Drawable socialRelationshipBlackDrawable = null;

        // Text and drawable derive from the same boolean, so all three bits share one mask.
        // Example: black true yields unblock_black and ic_black_unblock.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves socialRelationshipBlack false, which selects pull_blacklist
                // and ic_black_pull.
                if (socialRelationship != null) {
                    // read socialRelationship.black
                    socialRelationshipBlack = socialRelationship.getBlack();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(socialRelationshipBlack) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read socialRelationship.black ? @string/unblock_black : @string/pull_blacklist
                socialRelationshipSecondTextViewBlockAndUnblockblack = ((socialRelationshipBlack) ? (secondTextView.getResources().getString(R.string.unblock_black)) : (secondTextView.getResources().getString(R.string.pull_blacklist)));
                // read socialRelationship.black ? @drawable/ic_black_unblock : @drawable/ic_black_pull
                socialRelationshipBlackDrawable = ((socialRelationshipBlack) ? (AppCompatResources.getDrawable(secondTextView.getContext(), R.drawable.ic_black_unblock)) : (AppCompatResources.getDrawable(secondTextView.getContext(), R.drawable.ic_black_pull)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable and string were resolved through secondTextView's context, so its theme
            // applies; both are set in the same pass.
            TextViewBindingAdapter.setDrawableTop(this.secondTextView, socialRelationshipBlackDrawable);
            TextViewBindingAdapter.setText(this.secondTextView, socialRelationshipSecondTextViewBlockAndUnblockblack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialRelationship
        flag 1 (0x2L): socialRelationship property 34
        flag 2 (0x4L): null
    flag mapping end*/
}
