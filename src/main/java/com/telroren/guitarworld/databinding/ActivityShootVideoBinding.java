/*
 * Connects one observable flag to the flash toggle icon of a video shooting screen. setShootState,
 * also reached through setVariable with the flashLightTorch id, registers the flag at observer
 * slot 0 and marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings snapshots and
 * clears those bits. When either bit is present, it reads the flag, picks one of two drawables and
 * applies it.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds one ObservableBoolean, passed in and held as shootState. It switches the
 * top drawable of textView4 (bindings[1]).
 */
public class ActivityShootVideoBinding extends com.telroren.guitarworld.databinding.ShootVideoActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 13 come from these ids. Slot 1 (textView4) is not listed here and is the only
        // view besides the root whose tag the constructor clears, and slot 0 is the root, giving
        // an array of 14.
        sViewsWithIds.put(R.id.shoot_video_status_bar, 2);
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.txtFilterTip, 5);
        sViewsWithIds.put(R.id.txtOverturnCamera, 6);
        sViewsWithIds.put(R.id.txtBeautyFace, 7);
        sViewsWithIds.put(R.id.txtFilter, 8);
        sViewsWithIds.put(R.id.linShootTime, 9);
        sViewsWithIds.put(R.id.txtShootTime, 10);
        sViewsWithIds.put(R.id.shootVideo, 11);
        sViewsWithIds.put(R.id.txtSelectVideo, 12);
        sViewsWithIds.put(R.id.txtShootFinish, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityShootVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityShootVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 1 reserves one observer slot for the flag. Arguments follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (com.telroren.guitarworld.community.widgets.ShootVideoView) bindings[11]
                , (com.telroren.widgets.StatusBarView) bindings[2]
                , (android.view.SurfaceView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask in executeBindings, so a full invalidation
                // reapplies the icon even if the flag never changed.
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
        // Only the flashLightTorch id is accepted and stored through setShootState; any other id
        // returns false.
        if (BR.flashLightTorch == variableId) {
            setShootState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShootState(@Nullable androidx.databinding.ObservableBoolean ShootState) {
        // Registering at slot 0 routes the flag's later notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ShootState);
        this.shootState = ShootState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flashLightTorch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlashLightOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlashLightOn(androidx.databinding.ObservableBoolean FlashLightOn, int fieldId) {
        // Only whole-object notifications mark the flag dirty; other field ids return false and
        // cause no rebind.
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
            // Copy and clear under the lock, so a setter racing this pass sets fresh bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean flashLightOn = this.shootState;
        // Stays false when the flag is null, so a null flag shows the flash-off icon.
        boolean flashLightOnGet = false;
        android.graphics.drawable.Drawable textView4ViewAndroidDrawableCreateFromResflashLightOnGetRidiconShootVideoFlashLightRidiconShootVideoFlashLightOff = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (flashLightOn != null) {
                    // read flashLightOn.get()
                    flashLightOnGet = flashLightOn.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(flashLightOnGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: a true flag selects icon_shoot_video_flash_light, and false or null
                // selects icon_shoot_video_flash_light_off, resolved with textView4's context.
                textView4ViewAndroidDrawableCreateFromResflashLightOnGetRidiconShootVideoFlashLightRidiconShootVideoFlashLightOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView4.getContext(), flashLightOnGet ? com.telroren.guitarworld.R.drawable.icon_shoot_video_flash_light : com.telroren.guitarworld.R.drawable.icon_shoot_video_flash_light_off);
        }
        // The view is touched only when the flag or invalidation bit was set; otherwise the
        // drawable stays null and is not applied.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.textView4, textView4ViewAndroidDrawableCreateFromResflashLightOnGetRidiconShootVideoFlashLightRidiconShootVideoFlashLightOff);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
