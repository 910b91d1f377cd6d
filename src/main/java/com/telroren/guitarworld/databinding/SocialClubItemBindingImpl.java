/*
 * Binds a SocialClubModel into a club list item: the club name, its picture and a new-post count
 * text shown only when the count is above zero. setClubModel only stores the model and marks bit
 * 0x1 without registering any observer, so onFieldChange returns false and changes inside the
 * model reach the views only through another setClubModel or invalidateAll call. executeBindings
 * reads the post count through teamMemberInfo, using 0 when the model or that info is null, and
 * replaces the count with a fixed text above 1000.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.SocialClubUserInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

public class SocialClubItemBindingImpl extends ItemUserClubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1;

    public SocialClubItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Four slots: the root, the picture, the name view handed to the superclass and the count
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SocialClubItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A local field count of 0 means this binding keeps no observer slots, matching
        // setClubModel's lack of any registration.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.itemUserClubName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.socialClub == variableId) {
            // A non-null value that is not a SocialClubModel throws ClassCastException at this
            // cast.
            setClubModel((com.telroren.models.SocialClubModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClubModel(@Nullable com.telroren.models.SocialClubModel ClubModel) {
        this.mClubModel = ClubModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean newPostTotalGT1000 = false;
        boolean newPostTotalGT0 = false;
        com.telroren.models.SocialClubModel ClubModel = this.mClubModel;
        java.lang.String clubModelName = null;
        java.lang.String clubModelPic = null;
        int clubModelTeamMemberInfoNewPostTotal1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                SocialClubUserInfo clubModelTeamMemberInfo = null;
                if (ClubModel != null) {
                    // read mClubModel.pic
                    clubModelPic = ClubModel.pic;
                    // read mClubModel.teamMemberInfo
                    clubModelTeamMemberInfo = ClubModel.teamMemberInfo;
                    // read mClubModel.name
                    clubModelName = ClubModel.name;
                }

                // A null model or a null teamMemberInfo leaves the count at 0, so the plain count
                // text is still built but setVisible receives false.
                if (clubModelTeamMemberInfo != null) {
                    // read mClubModel.teamMemberInfo.newPostTotal
                    clubModelTeamMemberInfoNewPostTotal1 = clubModelTeamMemberInfo.newPostTotal;
                }

                // read mClubModel.teamMemberInfo.newPostTotal > 1000
                newPostTotalGT1000 = (clubModelTeamMemberInfoNewPostTotal1) > (1000);
                // read mClubModel.teamMemberInfo.newPostTotal > 0
                newPostTotalGT0 = (clubModelTeamMemberInfoNewPostTotal1) > (0);
            // The comparison is strict, so 1000 keeps the plain count and 1001 switches to the
            // fixed text; bit 0x4 marks the plain case and 0x8 the capped one.
            if ((dirtyFlags & 0x3L) != 0) {
                if (newPostTotalGT1000) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For counts up to 1000 the text is the number followed by a fixed suffix, for example 250
        // with that suffix, and above 1000 it stays null here until replaced just below.
        java.lang.String clubModelTeamMemberInfoNewPostTotal = (dirtyFlags & 0x4L) != 0
                ? clubModelTeamMemberInfoNewPostTotal1 + "\u6761\u65b0\u5e16" : null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (newPostTotalGT1000) {
                // Every count above 1000, for example 1500 or 20000, shows this same text instead
                // of the number.
                clubModelTeamMemberInfoNewPostTotal = "1k+\u6761\u65b0\u5e16";
            }
        }
        else {
            // Without bit 0x1 or 0x2 the text is null, and the write block below is skipped too.
            clubModelTeamMemberInfoNewPostTotal = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemUserClubName, clubModelName);
            ViewUtils.loadImage(this.mboundView1, clubModelPic, null);
            TextViewBindingAdapter.setText(this.mboundView3, clubModelTeamMemberInfoNewPostTotal);
            // Visibility uses the strict > 0 test, so a count of 0 or less passes false to
            // setVisible even though its text was set.
            ViewUtils.setVisible(this.mboundView3, newPostTotalGT0);
        }
    }

}
