/*
 * Binds an observable holder of a social club model onto a club detail panel: the club name, a
 * pending-application badge, and views shown or hidden by the club's action permissions and by
 * whether team member info is present. setClub registers the holder as observable slot 0, so both
 * replacing the holder and calling set on it mark bit 1. invalidateAll uses bit 2, and
 * executeBindings rewrites every view whenever either bit is set.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubAction;
import com.telroren.models.SocialClubModel;
import com.telroren.models.SocialClubUserInfo;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;

public class SocialClubDetailBinding extends ClubDetailMoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View actionView;
    @NonNull
    private final View applyView;
    @NonNull
    private final BorderLinearLayout rootLayout;
    @NonNull
    private final View memberView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final View editView;
    @NonNull
    private final BorderTextView pendingBadgeText;
    private long dirtyFlags;

    public SocialClubDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 is what the holder reports when its value is set; it marks bit 1 so the whole
     * panel rebinds with the new model.
     */
    private boolean onModelChanged(ObservableField<SocialClubModel> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final ObservableField<SocialClubModel> club = this.club;
        // 3 is bits 1 and 2; there is a single view group, so any change rewrites all of it.
        long clubDirty = dirtyFlags & 3L;
        int pendingApplyTotal = 0;
        boolean pendingOverLimit;
        boolean manageMember;
        String name;
        boolean hasMemberInfo;
        boolean manageApply;
        boolean edit;
        boolean hasPending;
        if (clubDirty != 0L) {
            SocialClubModel clubGet;
            if (club != null) {
                clubGet = club.get();
            } else {
                clubGet = null;
            }

            SocialClubUserInfo clubModelTeamMemberInfo;
            SocialClubAction clubAction;
            // A null holder or null model binds as a club with no name, zero pending applications
            // and no permissions, which hides every conditional view.
            if (clubGet != null) {
                name = clubGet.name;
                pendingApplyTotal = clubGet.pendingApplyTotal;
                clubModelTeamMemberInfo = clubGet.teamMemberInfo;
                clubAction = clubGet.action;
            } else {
                pendingApplyTotal = 0;
                clubAction = null;
                name = null;
                clubModelTeamMemberInfo = null;
            }

            // Example: 150 pending sets pendingOverLimit and 5 does not; 0 leaves hasPending
            // false, so the badge is hidden even though its text would be 0.
            pendingOverLimit = pendingApplyTotal > 99;
            hasPending = pendingApplyTotal > 0;
            hasMemberInfo = clubModelTeamMemberInfo != null;
            if (clubDirty != 0L) {
                if (pendingOverLimit) {
                    // Bit 8 (more than 99) leaves the exact count string null below, while bit 4
                    // lets it be built.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (clubAction != null) {
                edit = clubAction.edit;
                manageApply = clubAction.manageApply;
                manageMember = clubAction.manageMember;
            } else {
                edit = false;
                manageMember = false;
                manageApply = false;
            }
        } else {
            hasMemberInfo = false;
            edit = false;
            pendingOverLimit = false;
            manageApply = false;
            hasPending = false;
            manageMember = false;
            name = null;
        }

        // String.valueOf runs only when bit 4 was set above, that is for counts of 99 or less.
        String pendingCountText = (4L & dirtyFlags) != 0L ? String.valueOf(pendingApplyTotal) : null;
        long bindDirty = dirtyFlags & 3L;
        // The badge is capped at "99+" for more than 99 pending applications
        String pendingBadgeTextValue = bindDirty != 0L ? pendingOverLimit ? "99+" : pendingCountText : null;
        if (bindDirty != 0L) {
            // Each condition drives a pair of views: edit shows cancelText and editView,
            // manageApply container and applyView, manageMember shareText and memberView, and
            // member info reportText and actionView.
            ViewUtils.setVisible(this.cancelText, edit);
            ViewUtils.setVisible(this.container, manageApply);
            ViewUtils.setVisible(this.shareText, manageMember);
            ViewUtils.setVisible(this.reportText, hasMemberInfo);
            TextViewBindingAdapter.setText(this.nameText, name);
            ViewUtils.setVisible(this.editView, edit);
            ViewUtils.setVisible(this.memberView, manageMember);
            ViewUtils.setVisible(this.applyView, manageApply);
            TextViewBindingAdapter.setText(this.pendingBadgeText, pendingBadgeTextValue);
            ViewUtils.setVisible(this.pendingBadgeText, hasPending);
            ViewUtils.setVisible(this.actionView, hasMemberInfo);
        }

    }

    @Override
    public void setClub(@Nullable ObservableField<SocialClubModel> Club) {
        this.updateRegistration(0, Club);
        this.club = Club;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.socialClub);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 satisfies mask 3, forcing a full rewrite.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        // Only slot 0 exists, matching the observable count of 1 passed to the superclass.
        if (localFieldId != 0) {
            handled = false;
        } else {
            handled = this.onModelChanged((ObservableField<SocialClubModel>)object, fieldId);
        }

        return handled;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.socialClub == variableId) {
            this.setClub((ObservableField<SocialClubModel>)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        sIncludes = null;
        // club_details_share and club_details_cancel get slots 11 and 12 without binding
        // expressions; the constructor passes them to the superclass and clears no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_details_share, 11);
        sViewsWithIds.put(R.id.club_details_cancel, 12);
    }

    private SocialClubDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RTextView)bindings[12], (TextView)bindings[3], (FrameLayout)bindings[7], (TextView)bindings[5], (TextView)bindings[10], (TextView)bindings[11]);
        // -1 and then invalidateAll's 2 make the first binding pass write every view.
        this.dirtyFlags = -1L;
        this.cancelText.setTag((String)null);
        this.container.setTag((String)null);
        this.shareText.setTag((String)null);
        this.reportText.setTag((String)null);
        this.rootLayout = (BorderLinearLayout)bindings[0];
        this.rootLayout.setTag((String)null);
        this.nameText = (TextView)bindings[1];
        this.nameText.setTag((String)null);
        this.editView = (View)bindings[2];
        this.editView.setTag((String)null);
        this.memberView = (View)bindings[4];
        this.memberView.setTag((String)null);
        this.applyView = (View)bindings[6];
        this.applyView.setTag((String)null);
        this.pendingBadgeText = (BorderTextView)bindings[8];
        this.pendingBadgeText.setTag((String)null);
        this.actionView = (View)bindings[9];
        this.actionView.setTag((String)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
