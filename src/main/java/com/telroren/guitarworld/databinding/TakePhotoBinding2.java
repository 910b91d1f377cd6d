/*
 * Binds a camera screen's controls to a TakePhotoActivity held in mActivity. The activity's
 * selected ObservableBoolean is watched in slot 0, and a change to it sets dirty bit 0x1.
 * executeBindings then swaps previewLeft's icon between ic_close_white and icon_details_back, and
 * passes the flag to ViewUtils for previewRight, flipImage and cropButton. A new activity (bit
 * 0x2) or a full rebind (bit 0x4) also passes activity.clickAction to the click listeners of the
 * four controls.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class TakePhotoBinding2 extends TakePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // texture_view has no expression and is found by id into slot 5, after the root and the
        // four bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.texture_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TakePhotoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TakePhotoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which activity.selected uses as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.telroren.widgets.border.BorderTextView) bindings[4]
            , (com.telroren.widgets.FixedRatioCroppedTextureView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewLeft.setTag(null);
        this.previewRight.setTag(null);
        this.flipImage.setTag(null);
        this.cropButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks tested in executeBindings, so it forces every step.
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
        // Only BR.takePhoto is accepted; any other id returns false. A value of another type fails
        // the cast.
        if (BR.takePhoto == variableId) {
            setActivity((com.telroren.guitarworld.activity.TakePhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.activity.TakePhotoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read clickAction and re-register selected on the new
            // activity. A null activity leaves clickAction null and selected false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.takePhoto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, made in executeBindings for activity.selected.
        switch (localFieldId) {
            case 0 :
                return onChangeActivitySelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitySelected(androidx.databinding.ObservableBoolean ActivitySelected, int fieldId) {
        // A set on an ObservableBoolean notifies with BR._all, so each set marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activitySelected = false;
        android.graphics.drawable.Drawable activitySelectedTypeDrawablePreviewLeftAndroid1previewLeftAndroidDrawableIcCloseWhitePreviewLeft1previewLeftAndroidDrawableIconDetailsBack = null;
        com.telroren.commonmodule.rxjava.IdClickAction activityClickAction = null;
        com.telroren.guitarworld.activity.TakePhotoActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activitySelected1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // clickAction is read only for a new activity or a full rebind (0x6). A change of
            // selected alone leaves the listeners as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read activity != null
                    boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                        // read activity.clickAction
                        activityClickAction = activity.clickAction;
                }
            }

                if (activity != null) {
                    // read activity.selected
                    activitySelected1 = activity.selected;
                }
            // selected is re-registered on any pass, so slot 0 follows the current activity; a
            // null unregisters it.
            updateRegistration(0, activitySelected1);


            if (activitySelected1 != null) {
                // read activity.selected.get()
                activitySelected = activitySelected1.get();
            }
            // These branch bits only record the choice; no later mask tests them.
            dirtyFlags |= activitySelected ? 0x10L : 0x8L;


            // read activity.selected.get() ? @drawable/ic_close_white : @drawable/icon_details_back
            activitySelectedTypeDrawablePreviewLeftAndroid1previewLeftAndroidDrawableIcCloseWhitePreviewLeft1previewLeftAndroidDrawableIconDetailsBack = activitySelected ? AppCompatResources.getDrawable(previewLeft.getContext(), R.drawable.ic_close_white) : AppCompatResources.getDrawable(previewLeft.getContext(), R.drawable.icon_details_back);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four controls get the same action, which is null when there is no activity.
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.previewLeft, activityClickAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.previewRight, activityClickAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.flipImage, activityClickAction);
            com.telroren.commonmodule.rxjava.ViewBindingAdapters.setClickListener(this.cropButton, activityClickAction);
        }
        // When selected is true, previewRight and flipImage are shown and cropButton is hidden;
        // when it is false, the reverse applies.
        if ((dirtyFlags & 0x7L) != 0) {

            // With no activity, selected reads as false, so previewLeft shows icon_details_back.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.previewLeft, activitySelectedTypeDrawablePreviewLeftAndroid1previewLeftAndroidDrawableIcCloseWhitePreviewLeft1previewLeftAndroidDrawableIconDetailsBack);
            com.telroren.utils.ViewUtils.setVisible(this.previewRight, activitySelected);
            com.telroren.utils.ViewUtils.setVisible(this.flipImage, activitySelected);
            com.telroren.utils.ViewUtils.setGone(this.cropButton, activitySelected);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
