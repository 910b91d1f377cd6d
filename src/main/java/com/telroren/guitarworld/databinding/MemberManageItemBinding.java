/*
 * Fills a club member list row from one SocialClubUserInfo: name, avatar, a muted label, an
 * identity icon and an optional title. setUserInfo, or setVariable with BR.clubUserInfo, stores
 * the object, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock. It writes every view whenever bit 0x1 or the invalidate-all bit 0x2 is
 * set. The more button at member_manage_more is located by id and handed to the base class, but it
 * is never written here.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubUserInfo;
import com.telroren.utils.ViewUtils;

public class MemberManageItemBinding extends ItemClubMemberManageBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the more button is located by id. Slots 1 to 5 are filled from the views' binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.member_manage_more, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView identityIcon;
    @NonNull
    private final TextView mutedLabel;

    public MemberManageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are: root 0, title 1, avatar 2, name 3, identity icon 4, muted label 5, more
        // button 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberManageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the more button (slot 6), the name text (slot 3) and the avatar
        // (slot 2); nameText and avatarView below are those same views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.identityIcon = (ImageView) bindings[4];
        this.identityIcon.setTag(null);
        this.mutedLabel = (TextView) bindings[5];
        this.mutedLabel.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        // Ties this binding to the row root. invalidateAll then sets bit 0x2, so the first pass
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all. Every view update below checks 0x3, so either this bit
                // or the mUserInfo bit 0x1 rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from setUserInfo or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a SocialClubUserInfo fails the cast with
        // a ClassCastException.
        if (BR.clubUserInfo == variableId) {
            setUserInfo((SocialClubUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable SocialClubUserInfo mUserInfo) {
        // Stored before the flag is set, so a pass that sees bit 0x1 reads the new object. Null is
        // accepted and binds the defaults.
        this.mUserInfo = mUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of clubUserInfo, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.clubUserInfo);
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
            // Copying and clearing under the lock means a setUserInfo arriving during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userInfoIsPresident = false;
        String userInfoTitleJavaLangStringNull = null;
        boolean userInfoTitleJavaLangStringNull1 = false;
        String nameTextUsername = null;
        // Read once into a local, so the whole pass uses one object even if the field changes
        // meanwhile.
        SocialClubUserInfo mUserInfo = this.mUserInfo;
        String mutedLabelJavaLangStringMuted = null;
        int userInfoIdentity = 0;
        String avatarViewAvatar = null;
        Drawable identityIconJavaLangObjectNullIdentityIconAndroidDrawableIcClubPresidentIdentityIconAndroidDrawableIcClubManager = null;
        boolean userInfoMuted = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null mUserInfo the defaults apply: muted false gives an empty label,
                // identity 0 hides the icon, and a null title hides the title view. A null name
                // and avatar are passed on as they are.
                if (mUserInfo != null) {
                    // read mUserInfo.muted
                    userInfoMuted = mUserInfo.muted;
                    // read mUserInfo.avatar
                    avatarViewAvatar = mUserInfo.avatar;
                    // read mUserInfo.identity
                    userInfoIdentity = mUserInfo.identity;
                    // read mUserInfo.title
                    userInfoTitleJavaLangStringNull = mUserInfo.title;
                    // read mUserInfo.username
                    nameTextUsername = mUserInfo.username;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoMuted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read muted ? 已禁言 : ""
                mutedLabelJavaLangStringMuted = userInfoMuted ? "已禁言" : "";
                // read mUserInfo.identity == 2
                userInfoIsPresident = (userInfoIdentity) == (2);


                // read mUserInfo.title != null
                userInfoTitleJavaLangStringNull1 = (userInfoTitleJavaLangStringNull) != (null);
            // These bits record, in the local copy only, whether the member is a president.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsPresident) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x10 marks a non-president, and it drives the identity == 1 check further down
            // that decides icon visibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsPresident) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read mUserInfo.identity == 2 ? @drawable/ic_club_president : @drawable/ic_club_manager
                identityIconJavaLangObjectNullIdentityIconAndroidDrawableIcClubPresidentIdentityIconAndroidDrawableIcClubManager = userInfoIsPresident ? AppCompatResources.getDrawable(identityIcon.getContext(), R.drawable.ic_club_president) : AppCompatResources.getDrawable(identityIcon.getContext(), R.drawable.ic_club_manager);
        }

                // not a president: the identity icon is shown only for identity == 1
                if ((dirtyFlags & 0x10L) != 0) {
                    // read (mUserInfo.identity == 1) ? true : false
                    userInfoIsPresident = userInfoIdentity == 1;
                }

        if ((dirtyFlags & 0x3L) != 0) {
            // With null user info, this writes an empty muted label and a null name, and passes a
            // null avatar URL to ViewUtils.loadImage.
            TextViewBindingAdapter.setText(this.mutedLabel, mutedLabelJavaLangStringMuted);
            TextViewBindingAdapter.setText(this.nameText, nameTextUsername);
            ViewUtils.loadImage(this.avatarView, avatarViewAvatar, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Set even when the next step hides the icon. Any identity other than 2 gets the
            // manager drawable.
            ImageViewBindingAdapter.setImageDrawable(this.identityIcon, identityIconJavaLangObjectNullIdentityIconAndroidDrawableIcClubPresidentIdentityIconAndroidDrawableIcClubManager);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Here userInfoIsPresident means "show the icon". Identity 2 stays true with the
            // president drawable. Identity 1 becomes true through bit 0x10 and shows the manager
            // drawable. Identity 0 or 3 becomes false, so the icon is hidden.
            ViewUtils.setVisible(this.identityIcon, userInfoIsPresident);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title sets null text, and the visibility call below hides the view.
            TextViewBindingAdapter.setText(this.titleView, userInfoTitleJavaLangStringNull);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.titleView, userInfoTitleJavaLangStringNull1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
