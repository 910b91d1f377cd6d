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

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;
import com.telroren.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a SocialClubModel into a mClub list item. Slot 0 is the root, 1 the avatar, 2 the mClub
 * name, 3 the member count, 4 the note and 5 the mClub button.
 */
public class SocialClubItemBinding2 extends ItemClubListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id alone. All six slots are filled by mapBindings.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RoundedImageView avatarImage;
    @NonNull
    private final TextView memberCountText;
    @NonNull
    private final TextView noteText;
    /**
     * Bit 0x1 means the mClub changed and 0x2 means a full invalidate. Bits 0x4 and 0x8 record the
     * joined branch inside executeBindings and are not read afterwards.
     */
    private long dirtyFlags;

    public SocialClubItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SocialClubItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button (slot 5) comes before name (slot 2) to match the ItemClubListBinding constructor.
        super(bindingComponent, root, 0, (RTextView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.itemClubButton.setTag(null);
        this.itemClubName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (RoundedImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.memberCountText = (TextView) bindings[3];
        this.memberCountText.setTag(null);
        this.noteText = (TextView) bindings[4];
        this.noteText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 384 is the same id that setClub passes to notifyPropertyChanged, so the two must
            // stay equal. Any other id returns false.
            case BR.socialClub:
                setClub((SocialClubModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setClub arriving during binding then sets
        // fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int memberTotal = 0;
        boolean clubIsJoined = false;
        String clubLogo = null;
        String clubNote = null;
        String clubJoinState = null;
        // Read once, so a setClub made during this pass does not change what it binds.
        SocialClubModel mClub = this.mClub;
        String joinedClubLabel = null;
        CharSequence formatWanCompactInt = null;
        String clubName = null;
        int clubButtonTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null mClub the defaults stand: texts and image source are null, member total
            // is 0, and the mClub counts as not joined, so the button takes color_52CC72.
            if (mClub != null) {
                // read mClub.memberTotal
                memberTotal = mClub.memberTotal;
                // read mClub.joined()
                clubIsJoined = mClub.joined();
                // read mClub.pic
                clubLogo = mClub.pic;
                // read mClub.note
                clubNote = mClub.note;
                // read mClub.clubJoinState()
                clubJoinState = mClub.clubJoinState();
                // read mClub.name
                clubName = mClub.name;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (clubIsJoined) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read NumberFormatUtils.formatWanCompact(mClub.memberTotal)
            formatWanCompactInt = NumberFormatUtils.formatWanCompact(memberTotal);

            // read mClub.joined() ? @color/color_D8D8D8 : @color/color_52CC72
            clubButtonTextColor = clubIsJoined ? ViewDataBinding.getColorFromResource(itemClubButton, R.color.color_D8D8D8) : ViewDataBinding.getColorFromResource(itemClubButton, R.color.color_52CC72);

            // read NumberFormatUtils.formatWanCompact(mClub.memberTotal) + "成员"
            joinedClubLabel = formatWanCompactInt + "成员";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemClubButton, clubJoinState);
            this.itemClubButton.setTextColor(clubButtonTextColor);
            this.itemClubButton.setBorder_color_normal(clubButtonTextColor);
            TextViewBindingAdapter.setText(this.itemClubName, clubName);
            ViewUtils.loadImage(this.avatarImage, clubLogo, null);
            TextViewBindingAdapter.setText(this.memberCountText, joinedClubLabel);
            TextViewBindingAdapter.setText(this.noteText, clubNote);
        }
    }

    @Override
    public void setClub(@Nullable SocialClubModel mClub) {
        // The field is set before the dirty bit, so a pass that sees the bit also sees the new
        // mClub.
        this.mClub = mClub;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.socialClub);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the 0x3
            // test and rebinds every view.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
