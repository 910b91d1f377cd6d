/*
 * Keeps the camera screen's views in step with the observable state of a
 * ConsignmentTakePhotoActivity. The activity arrives through setVariable or setActivity, and each
 * observable it exposes is watched through a numbered local field. A change marks a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and reads
 * only the state whose bits are set, then pushes icons, texts, colors, visibility, images and
 * click handlers onto the views. The state bits are 0x1 selected index, 0x2 flash state, 0x4 image
 * path, 0x8 preview flag, 0x10 new activity and 0x20 full refresh; higher bits live only inside
 * one pass to steer branches.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.GlideUtil;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ConsignmentTakePhotoActivity;
import com.telroren.utils.ViewUtils;

/**
 * Binds the views held by ActivityCameraLayoutBinding plus three views only this class holds: the
 * root LinearLayout, an ImageView and a TextView at binding slots 0, 2 and 3.
 */
public class ConsignmentTakePhotoBinding extends ActivityCameraLayoutBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that carry no binding tag: the texture view lands in
     * slot 8 and the recycler in slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.texture_view, 8);
        sViewsWithIds.put(R.id.consignment_take_photo_recycle, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 view that receives the icon resource chosen by activity.getItemIconRes for the
     * selected index.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 3 view that is shown only when that icon resource is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root and fills a 10-entry array: slots 0 to 7 come from the views'
     * binding tags and slots 8 and 9 from sViewsWithIds.
     */
    public ConsignmentTakePhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConsignmentTakePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of observable local fields (slots 0 to 3) that onFieldChange handles.
        // The array entries are handed to the parent in the order of its parameters.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (com.telroren.widgets.FixedRatioCroppedTextureView) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.cameraBack.setTag(null);
        this.flashTackAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.photoAlbumNext.setTag(null);
        this.flashIcon.setTag(null);
        this.tackPicture.setTag(null);
        // Ties this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.takePhoto == variableId) {
            setActivity((com.telroren.guitarworld.second.ConsignmentTakePhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telroren.guitarworld.second.ConsignmentTakePhotoActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.takePhoto);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onFlashlightChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPhotoTakenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole value changed, marks bit 0x1. Any other field id is ignored
     * and returns false.
     */
    private boolean onPositionChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds activity.flashOn. Its bit 0x2 is inside mask 0x3a, so a flash change redoes the
     * confirm button's icon and text color.
     */
    private boolean onFlashlightChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds activity.imagePath. Bit 0x4 reloads that path into flashIcon.
     */
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds activity.previewVisible. Bit 0x8 redoes the preview-dependent icons, texts,
     * visibility and color.
     */
    private boolean onPhotoTakenChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits under the lock. A change that lands while the pass
        // runs sets a fresh bit and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsignmentTakePhotoActivity activity = ConsignmentTakePhotoBinding.this.activity;
        int activityGetItemIconRes = 0;
        boolean activityGetItemIconResEqual0 = false;
        String activityImagePathGet = null;
        IdClickAction activityClickHandler = null;
        boolean activityPreviewVisibleGet = false;
        Drawable activityPreviewVisibleSwitchLogo = null;
        Drawable activityPreviewVisibleRetakeLogo = null;
        String activityPreviewVisibleConfirmText = null;
        String activityPreviewVisibleRetakeText = null;

        // 0x3f is the union of all six state bits, so this block is skipped only when nothing that
        // feeds it changed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers the selected index, a new activity and a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt activitySelectedIndex = null;
                if (activity != null) {
                    // read activity.selectedIndex
                    activitySelectedIndex = activity.selectedIndex;
                }
                // Re-registers on every pass because the activity may have been replaced; passing
                // null drops the listener left on the old observable.
                updateRegistration(0, activitySelectedIndex);
                // With no activity or no index, getItemIconRes is never called and the resource
                // stays 0. For example, if index 2 maps to resource 0, mboundView3 is shown.
                int activitySelectedIndexGet = 0;
                if (activitySelectedIndex != null) {
                    activitySelectedIndexGet = activitySelectedIndex.get();
                }
                if (activity != null) {
                    activityGetItemIconRes = activity.getItemIconRes(activitySelectedIndexGet);
                }
                activityGetItemIconResEqual0 = activityGetItemIconRes == 0;
            }
            // 0x34 covers the image path, a new activity and a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> activityImagePath = null;
                if (activity != null) {
                    // read activity.imagePath
                    activityImagePath = activity.imagePath;
                }
                updateRegistration(2, activityImagePath);
                if (activityImagePath != null) {
                    activityImagePathGet = activityImagePath.get();
                }
            }
            // clickHandler is a plain field with no listener, so it is read again only on a new
            // activity or a full refresh. Assigning it anew on the same activity is not seen until
            // then.
            if ((dirtyFlags & 0x30L) != 0 && activity != null) {
                // read activity.clickHandler
                activityClickHandler = activity.clickHandler;
            }
            // 0x3a also includes the flash bit 0x2, because the confirm button's icon and color
            // below depend on both the flash state and the preview flag.
            if ((dirtyFlags & 0x3aL) != 0) {
                ObservableBoolean activityPreviewVisible = null;
                if (activity != null) {
                    // read activity.previewVisible
                    activityPreviewVisible = activity.previewVisible;
                }
                updateRegistration(3, activityPreviewVisible);
                if (activityPreviewVisible != null) {
                    activityPreviewVisibleGet = activityPreviewVisible.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (activityPreviewVisibleGet) {
                        dirtyFlags |= 0x22280L;
                    }
                    else {
                        dirtyFlags |= 0x11140L;
                    }
                }
                // Bits 0x80800 mark "preview visible" for the flash section below. When the
                // preview is hidden, 0x40400 is set instead and flashOn is not read in this pass.
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (activityPreviewVisibleGet) {
                        dirtyFlags |= 0x80800L;
                    }
                    else {
                        dirtyFlags |= 0x40400L;
                    }
                }
                // Example: with the preview visible, the shutter shows tack_picture, the album
                // button shows photo_album with its string, and the confirm text is flash_light.
                // With the preview hidden, they become tack_picture_complete, tack_picture_next,
                // next and the fixed literal.
                if ((dirtyFlags & 0x38L) != 0) {
                    activityPreviewVisibleSwitchLogo = AppCompatResources.getDrawable(this.tackPicture.getContext(),
                            activityPreviewVisibleGet ? R.drawable.tack_picture : R.drawable.tack_picture_complete);
                    activityPreviewVisibleRetakeLogo = AppCompatResources.getDrawable(this.photoAlbumNext.getContext(),
                            activityPreviewVisibleGet ? R.drawable.photo_album : R.drawable.tack_picture_next);
                    activityPreviewVisibleConfirmText = activityPreviewVisibleGet
                            ? this.flashTackAgain.getResources().getString(R.string.flash_light) : "\u91cd\u62cd";
                    activityPreviewVisibleRetakeText = this.photoAlbumNext.getResources().getString(
                            activityPreviewVisibleGet ? R.string.photo_album : R.string.next);
                }
            }
        }

        boolean activityFlashOnGet = false;
        Drawable activityFlashOnConfirmLogo = null;
        // Runs only when the preview branch above set 0x80800. While the preview is hidden, the
        // slot 1 registration is left as it was in this pass.
        if ((dirtyFlags & 0x80800L) != 0) {
            ObservableBoolean activityFlashOn = null;
            if (activity != null) {
                // read activity.flashOn
                activityFlashOn = activity.flashOn;
            }
            updateRegistration(1, activityFlashOn);
            if (activityFlashOn != null) {
                activityFlashOnGet = activityFlashOn.get();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (activityFlashOnGet) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // Picks the on or off flashlight icon from the current flash state.
                activityFlashOnConfirmLogo = activityFlashOnGet
                        ? AppCompatResources.getDrawable(this.flashTackAgain.getContext(), R.drawable.flashlight_on)
                        : AppCompatResources.getDrawable(this.flashTackAgain.getContext(), R.drawable.flashlight_off);
            }
        }

        int activityFlashOnColor = 0;
        // Example: preview hidden with flashOn true gives tack_picture_again and color_313131,
        // because the flash value is forced false. Preview visible with flashOn true gives
        // flashlight_on and color_F45B1F.
        if ((dirtyFlags & 0x3aL) != 0) {
            // outside the preview the confirm button shows the retake icon and is never highlighted
            if (!activityPreviewVisibleGet) {
                activityFlashOnConfirmLogo = AppCompatResources.getDrawable(this.flashTackAgain.getContext(), R.drawable.tack_picture_again);
            }
            if (!activityPreviewVisibleGet) {
                activityFlashOnGet = false;
            }
            if (activityFlashOnGet) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
            // Resolves the color resource through the context of flashTackAgain.
            activityFlashOnColor = ViewDataBinding.getColorFromResource(this.flashTackAgain,
                    activityFlashOnGet ? R.color.color_F45B1F : R.color.color_313131);
        }
        else {
            // This value is never applied, because the drawable write below is guarded by the same
            // 0x3a mask.
            activityFlashOnConfirmLogo = null;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // One handler instance is set on all four buttons, so the handler itself must tell the
            // clicked views apart.
            ViewBindingAdapters.setClickListener(this.cameraBack, activityClickHandler);
            ViewBindingAdapters.setClickListener(this.flashTackAgain, activityClickHandler);
            ViewBindingAdapters.setClickListener(this.photoAlbumNext, activityClickHandler);
            ViewBindingAdapters.setClickListener(this.tackPicture, activityClickHandler);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Applies the confirm icon and color computed above for both the preview-visible and
            // preview-hidden cases.
            TextViewBindingAdapter.setDrawableTop(this.flashTackAgain, activityFlashOnConfirmLogo);
            this.flashTackAgain.setTextColor(activityFlashOnColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.flashTackAgain, activityPreviewVisibleConfirmText);
            TextViewBindingAdapter.setDrawableTop(this.photoAlbumNext, activityPreviewVisibleRetakeLogo);
            TextViewBindingAdapter.setText(this.photoAlbumNext, activityPreviewVisibleRetakeText);
            // flashIcon is shown only while the preview is hidden; the image path is loaded into
            // it separately below.
            ViewUtils.setVisible(this.flashIcon, !activityPreviewVisibleGet);
            ImageViewBindingAdapter.setImageDrawable(this.tackPicture, activityPreviewVisibleSwitchLogo);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A resource of 0 is passed on as is, and in that case mboundView3 is made visible.
            GlideUtil.setImageRes(this.mboundView2, activityGetItemIconRes);
            ViewUtils.setVisible(this.mboundView3, activityGetItemIconResEqual0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Reloads whenever the path or the activity changes; a null path is passed through
            // unchanged.
            ViewUtils.loadImage(this.flashIcon, activityImagePathGet, null);
        }
    }
}
