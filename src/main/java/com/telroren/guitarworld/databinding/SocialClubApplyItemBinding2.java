/*
 * Fills one club application row from a SocialClubApplyInfo: applicant name and avatar,
 * application text, a divider, and a handle button whose label and colour follow applyState. The
 * info is a plain object that is not observed. The row is redrawn only when setClubApplyInfo or
 * invalidateAll sets a dirty bit (0x1 or 0x2) and requests a rebind. executeBindings reads the
 * fields once and then picks among three button cases: state 0, state 1 and any other state. Every
 * view is written in a single block when either bit is set.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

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
import com.telroren.models.SocialClubApplyInfo;
import com.telroren.models.SocialUserInfo;

public class SocialClubApplyItemBinding2 extends ClubApplyInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view carries a binding tag, so no ID lookup table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final TextView contentText;

    public SocialClubApplyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 bindings: root 0, divider 1, avatar 2, user name 3, content 4 and handle button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SocialClubApplyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is registered for observation, and onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (com.telroren.commonmodule.widgets.RTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[2]
            );
        this.applyInfoHandle.setTag(null);
        this.applyInfoUserName.setTag(null);
        this.applyInfoUserPhoto.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2 alone, which still falls within the
                // 0x3 mask that gates every view update.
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
        // Accepted only under BR.applyInfo; any other id returns false.
        if (BR.applyInfo == variableId) {
            setClubApplyInfo((com.telroren.models.SocialClubApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClubApplyInfo(@Nullable com.telroren.models.SocialClubApplyInfo ClubApplyInfo) {
        // No registration is made, so later changes to the object's fields reach the row only when
        // this setter or invalidateAll is called again.
        this.clubApplyInfo = ClubApplyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyInfo);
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
        SocialClubApplyInfo clubApplyInfo = this.clubApplyInfo;
        long infoDirty = dirtyFlags & 0x3L;
        boolean dividerFlag = true;
        Boolean clubApplyInfoViewed;
        int clubApplyInfoApplyState;
        String clubApplyInfoContent;
        boolean viewedIsNull;
        boolean applyStateIsZero;
        String clubApplyInfoUserUsername;
        String clubApplyInfoUserAvatar;
        if (infoDirty != 0) {
            SocialUserInfo clubApplyInfoUser;
            // A null info is treated as state 0 with no user, content or viewed value, so the row
            // gets the state-0 button and null texts.
            if (clubApplyInfo != null) {
                clubApplyInfoViewed = clubApplyInfo.viewed;
                clubApplyInfoApplyState = clubApplyInfo.applyState;
                clubApplyInfoUser = clubApplyInfo.user;
                clubApplyInfoContent = clubApplyInfo.content;
            } else {
                clubApplyInfoContent = null;
                clubApplyInfoUser = null;
                clubApplyInfoViewed = null;
                clubApplyInfoApplyState = 0;
            }
            viewedIsNull = clubApplyInfoViewed == null;
            applyStateIsZero = clubApplyInfoApplyState == 0;
            if (infoDirty != 0) {
                dirtyFlags |= viewedIsNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (applyStateIsZero) {
                    // The 0x400 and 0x10 bits set for a nonzero state are the ones read by the
                    // handled-state block that follows.
                    dirtyFlags |= 0x820L;
                } else {
                    dirtyFlags |= 0x410L;
                }
            }
            if (clubApplyInfoUser != null) {
                clubApplyInfoUserUsername = clubApplyInfoUser.username;
                clubApplyInfoUserAvatar = clubApplyInfoUser.avatar;
            } else {
                clubApplyInfoUserUsername = null;
                clubApplyInfoUserAvatar = null;
            }
        } else {
            clubApplyInfoContent = null;
            clubApplyInfoUserUsername = null;
            clubApplyInfoUserAvatar = null;
            clubApplyInfoViewed = null;
            clubApplyInfoApplyState = 0;
            viewedIsNull = false;
            applyStateIsZero = false;
        }
        String applyButtonText;
        int handledBackground;
        // text and colour for an application that is no longer in state 0
        if ((dirtyFlags & 0x410L) != 0) {
            // Example: applyState 1 selects the first literal and color_52CC72_50, while a state
            // such as 2 selects the second literal and color_DCDCDC.
            boolean applyStateIsOne = clubApplyInfoApplyState == 1;
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= applyStateIsOne ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= applyStateIsOne ? 0x80L : 0x40L;
            }
            applyButtonText = (dirtyFlags & 0x400L) != 0 ? applyStateIsOne ? "已同意" : "已拒绝" : null;
            if ((dirtyFlags & 0x10L) != 0) {
                // getColorFromResource resolves the colour resource through the button view.
                handledBackground = getColorFromResource(this.applyInfoHandle, applyStateIsOne ? R.color.color_52CC72_50 : R.color.color_DCDCDC);
            } else {
                handledBackground = 0;
            }
        } else {
            applyButtonText = null;
            handledBackground = 0;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0) {
            if (!viewedIsNull) {
                // Unboxes viewed, and the flag stays true when viewed is null; viewed false gives
                // false, and viewed true or null gives true for ViewUtils.setGone on the divider.
                dividerFlag = clubApplyInfoViewed;
            }
        } else {
            dividerFlag = false;
        }
        int applyButtonBackground;
        if (bindDirty != 0) {
            // State 0 overrides both results of the handled-state block with color_52CC72 and its
            // own literal; for any other state the text and colour computed there are used.
            applyButtonBackground = applyStateIsZero ? getColorFromResource(this.applyInfoHandle, R.color.color_52CC72) : handledBackground;
            if (applyStateIsZero) {
                applyButtonText = "同意";
            }
        } else {
            applyButtonText = null;
            applyButtonBackground = 0;
        }

        // All six views are written together, so a new info object redraws the whole row.
        if (bindDirty != 0) {
                TextViewBindingAdapter.setText(this.applyInfoHandle, applyButtonText);
                this.applyInfoHandle.setBackground_normal(applyButtonBackground);
                TextViewBindingAdapter.setText(this.applyInfoUserName, clubApplyInfoUserUsername);
                com.telroren.utils.ViewUtils.loadImage(this.applyInfoUserPhoto, clubApplyInfoUserAvatar, null);
                com.telroren.utils.ViewUtils.setGone(this.dividerView, dividerFlag);
                TextViewBindingAdapter.setText(this.contentText, clubApplyInfoContent);
        }
    }
}
