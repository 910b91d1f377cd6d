/*
 * Binds a club member action dialog to an ObservableField holding a SocialClubUserInfo. Local
 * field 1 is that field, set through setUserInfo. Local field 0 is the info's action object, which
 * executeBindings re-registers on every pass, so replacing the info and changing a single action
 * property both reach onFieldChange. Each of the four action flags shows or hides one option text
 * together with one companion view, and the info's username goes to a text view. Dirty bits are
 * ORed in under the instance lock and consumed in one locked step by executeBindings.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubUserInfo;

public class SocialClubUserActionBinding extends ClubMemberManageMoreDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two id-only views take slots 10 and 11, after slots 0 to 9, which mapBindings fills from
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.club_manage_view_homepage, 10);
        sViewsWithIds.put(R.id.club_manage_cancel, 11);
    }
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView usernameView;
    @NonNull
    private final android.view.View manageEnableView;
    @NonNull
    private final android.view.View manageRelieveView;
    @NonNull
    private final android.view.View mutedEnableView;
    @NonNull
    private final android.view.View mutedRelieveView;

    public SocialClubUserActionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree into 12 slots, one for each index 0 to 11 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SocialClubUserActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the action object and slot 1 for the
        // ObservableField. A cast that does not match the view found in its slot throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.telroren.commonmodule.widgets.RTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.firstOptionText.setTag(null);
        this.secondOptionText.setTag(null);
        this.thirdOptionText.setTag(null);
        this.fourthOptionText.setTag(null);
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[1];
        this.usernameView.setTag(null);
        this.manageEnableView = (android.view.View) bindings[2];
        this.manageEnableView.setTag(null);
        this.manageRelieveView = (android.view.View) bindings[4];
        this.manageRelieveView.setTag(null);
        this.mutedEnableView = (android.view.View) bindings[6];
        this.mutedEnableView.setTag(null);
        this.mutedRelieveView = (android.view.View) bindings[8];
        this.mutedRelieveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers a full pass, because every mask in executeBindings contains
                // it.
                mDirtyFlags = 0x40L;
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
        // Only BR.userInfo is accepted. Other ids store nothing and return false, and a value that
        // is not an ObservableField fails the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((androidx.databinding.ObservableField<SocialClubUserInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable androidx.databinding.ObservableField<SocialClubUserInfo> UserInfo) {
        // Moves the slot 1 listener to the new ObservableField, whose later set() calls report
        // BR._all and mark 0x2.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever action object the last executeBindings pass found inside
                // the user info.
                return onChangeActionChanged((com.telroren.models.SocialClubUserAction) object, fieldId);
            case 1 :
                return onChangeUserInfo((androidx.databinding.ObservableField<SocialClubUserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change marks 0x1, which all four visibility masks contain. A single property
     * marks its own bit. For example, a mutedEnable change sets 0x10, which among the view masks
     * matches only 0x53, so only secondOptionText and mutedEnableView are rewritten.
     */
    private boolean onChangeActionChanged(com.telroren.models.SocialClubUserAction ActionChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.manageEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.manageRelieve) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mutedEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mutedRelieve) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(androidx.databinding.ObservableField<SocialClubUserInfo> UserInfo, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared together under the lock, so a change arriving during the
        // view writes sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean actionMutedRelieve = false;
        androidx.databinding.ObservableField<SocialClubUserInfo> userInfo = mUserInfo;
        boolean actionManageRelieve = false;
        com.telroren.models.SocialClubUserAction actionChanged = null;
        java.lang.String userInfoUsername = null;
        boolean actionMutedEnable = false;
        boolean actionManageEnable = false;
        com.telroren.models.SocialClubUserInfo userInfoGet = null;


        // 0x7f matches any bit, so every pass re-reads userInfo.get() and its action, even when
        // only one action property changed.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (userInfo != null) {
                    // read userInfo.get()
                    userInfoGet = userInfo.get();
                }
                    // If the field is null or holds null, actionChanged stays null and all four
                    // action flags stay false.
                    if (userInfoGet != null) {
                        // read userInfo.get().action
                        actionChanged = userInfoGet.action;
                    }
                    // Re-registering follows the action object currently in the info, which
                    // changes when the field's value is replaced. A null action removes the slot 0
                    // listener.
                    updateRegistration(0, actionChanged);


                // Each flag's mask is its own property bit plus 0x1 (action), 0x2 (userInfo) and
                // 0x40 (everything). For manageRelieve that gives 0x08 + 0x01 + 0x02 + 0x40 =
                // 0x4b.
                if ((dirtyFlags & 0x4bL) != 0) {
                        if (actionChanged != null) {
                            // read userInfo.get().action.manageRelieve
                            actionManageRelieve = actionChanged.isManageRelieve();
                        }
                }
                if ((dirtyFlags & 0x53L) != 0) {
                        if (actionChanged != null) {
                            // read userInfo.get().action.mutedEnable
                            actionMutedEnable = actionChanged.isMutedEnable();
                        }
                }
                if ((dirtyFlags & 0x63L) != 0) {
                        if (actionChanged != null) {
                            // read userInfo.get().action.mutedRelieve
                            actionMutedRelieve = actionChanged.isMutedRelieve();
                        }
                }
                if ((dirtyFlags & 0x47L) != 0) {
                        if (actionChanged != null) {
                            // read userInfo.get().action.manageEnable
                            actionManageEnable = actionChanged.isManageEnable();
                        }
                }
            // 0x42 leaves out every action bit, so a change on the action object alone does not
            // rewrite the username.
            if ((dirtyFlags & 0x42L) != 0) {
                    if (userInfoGet != null) {
                        // read userInfo.get().username
                        userInfoUsername = userInfoGet.username;
                    }
            }
        }
        // manageEnable drives firstOptionText and manageEnableView together. Both get false when
        // no user info or action is present.
        if ((dirtyFlags & 0x47L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.firstOptionText, actionManageEnable);
            com.telroren.utils.ViewUtils.setVisible(this.manageEnableView, actionManageEnable);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.secondOptionText, actionMutedEnable);
            com.telroren.utils.ViewUtils.setVisible(this.mutedEnableView, actionMutedEnable);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.thirdOptionText, actionMutedRelieve);
            com.telroren.utils.ViewUtils.setVisible(this.mutedRelieveView, actionMutedRelieve);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.fourthOptionText, actionManageRelieve);
            com.telroren.utils.ViewUtils.setVisible(this.manageRelieveView, actionManageRelieve);
        }
        // The username is null when the field is null, holds null, or the info has no username,
        // and that null is handed to the text adapter unchanged.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, userInfoUsername);
        }
    }
    // dirty flags: 0x1 action, 0x2 userInfo, 0x4 action.manageEnable, 0x8 action.manageRelieve,
    // 0x10 action.mutedEnable, 0x20 action.mutedRelieve, 0x40 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
