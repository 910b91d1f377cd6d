/*
 * Shows three choices, each a FrameLayout container with an ImageView icon, and puts a green check
 * on the one whose number equals activity.status: 1, 2 or 3. The other two icons get an unchecked
 * image. setActivity and changes to the ObservableInt status both set dirty bits and request a
 * rebind. executeBindings then reads activity.status and activity.uiAction, picks the three
 * drawables and hands uiAction to the click adapter for the three containers and the title. Bit
 * 0x1 tracks status, 0x2 tracks the activity and 0x4 forces a full refresh.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.maker.PuMakerContractTypeActivity;

public class PuMakerContractTypeBinding extends ActivityPuMakerTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * Holds pending-change bits 0x1 to 0x4. The higher bits 0x8 to 0x100 are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PuMakerContractTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, title 7, containers 1, 3 and 5, and their icons 2, 4 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PuMakerContractTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields registered. Slot 0 is activity.status, which
        // onFieldChange routes to updateStatusFlag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[6];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every mask tested in executeBindings (0x7 and
                // 0x6) includes 0x4, so all views get rebound.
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
        // 205: id of the activity variable
        if (BR.makerTypeActivity == variableId) {
            setActivity((com.telroren.guitarworld.maker.PuMakerContractTypeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.maker.PuMakerContractTypeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Marking 0x2 covers both the click listeners (mask 0x6) and the icons (mask 0x7),
            // because a new activity can bring a new status and a new uiAction.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.makerTypeActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the status registration made in executeBindings. Any other slot is not
                // watched.
                return updateStatusFlag((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean updateStatusFlag(androidx.databinding.ObservableInt status, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // any property changed
                synchronized (this) {
                    // Only the BR._all change id marks status dirty. Other ids return false and
                    // cause no rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so a setActivity during the pass cannot mix two activities in
        // one rebind.
        com.telroren.guitarworld.maker.PuMakerContractTypeActivity activityP0 = activity;
        ObservableInt activityStatus = null;
        com.telroren.commonmodule.rxjava.IdClickAction activityUiAction = null;
        Drawable iconOneDrawable;
        Drawable iconTwoDrawable;
        Drawable iconThreeDrawable;

        // 0x7 is any of status, activity or full refresh. If none is set, the icons are left alone
        // and the drawables stay null only as unused placeholders.
        if ((dirtyFlags & 0x7L) != 0) {
            // uiAction is read only when the activity or a full refresh is pending. A status-only
            // change leaves it null, but the listener block below is then skipped as well.
            if ((dirtyFlags & 0x6L) != 0 && activityP0 != null) {
                // read activity.uiAction
                activityUiAction = activityP0.uiAction;
            }
            if (activityP0 != null) {
                // read activity.status
                activityStatus = activityP0.status;
            }
            // Re-registering slot 0 on every pass moves the observer to the current activity's
            // status, or drops it when the activity is null.
            updateRegistration(0, activityStatus);
            // A missing activity or status counts as 0, so all three icons show unchecked. For
            // example, status 2 gives statusIsTwo true, so only the second icon (slot 4) gets
            // ic_check_green.
            int activityStatusValue = activityStatus != null ? activityStatus.get() : 0;

            boolean statusIsThree = activityStatusValue == 3;
            boolean statusIsOne = activityStatusValue == 1;
            boolean statusIsTwo = activityStatusValue == 2;
            // These branch bits record which side of each comparison was taken. They are only set
            // on the local copy and nothing later in this method tests them.
            if(statusIsThree) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if(statusIsOne) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(statusIsTwo) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // Each drawable is loaded from its own ImageView's context. Because the three
            // comparisons are exclusive, at most one icon is checked; a value outside 1 to 3
            // leaves all three unchecked.
            iconThreeDrawable = statusIsThree ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_check_green) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_uncheck);
            iconOneDrawable = statusIsOne ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_green) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_uncheck);
            iconTwoDrawable = statusIsTwo ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_green) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_uncheck);
        }
        else {
            iconTwoDrawable = null;
            iconThreeDrawable = null;
            iconOneDrawable = null;
        }
        // The same uiAction goes to all four clickable views, so telling them apart is left to the
        // action itself, through the view passed to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.firstContainer, activityUiAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.secondContainer, activityUiAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.thirdContainer, activityUiAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.titleView, activityUiAction);
        }
        // Applied under the same mask that computed the drawables, so the three icons are always
        // set from one status value.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, iconOneDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, iconTwoDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, iconThreeDrawable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.status
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): activity.status == 3 false
        flag 4 (0x10L): activity.status == 3 true
        flag 5 (0x20L): activity.status == 1 false
        flag 6 (0x40L): activity.status == 1 true
        flag 7 (0x80L): activity.status == 2 false
        flag 8 (0x100L): activity.status == 2 true
    flag mapping end*/
}
