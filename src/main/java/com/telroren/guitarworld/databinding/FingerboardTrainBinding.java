/*
 * Drives the practice screen's three texts and its clock icon from a FingerboardMemory and from
 * the FingerboardSetting reached through it. setMemory registers the memory in slot 1 and marks it
 * dirty, and onFieldChange turns whole-object and per-property notifications from both objects
 * into separate bits. executeBindings takes and clears the bits, fetches the setting from the
 * memory again and registers it in slot 0. It then reads and writes only the values whose mask
 * matches, so a change to one text rewrites one TextView. Text 3 goes to the title, text 2 to the
 * step line and text 1 to the hint.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardKeyLayout;
import com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView;
import com.telroren.models.FingerboardMemory;
import com.telroren.models.FingerboardSetting;

/**
 * Binds the fingerboard mMemory practice screen. The title, step and hint texts come from the
 * FingerboardMemory, and the step text's leading clock icon comes from its setting's time limit.
 */
public class FingerboardTrainBinding extends ActivityFingerboardMemoryPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fingerboard_top_layout, 4);
        sViewsWithIds.put(R.id.fingerboard_back, 5);
        sViewsWithIds.put(R.id.fingerboard_setting, 6);
        sViewsWithIds.put(R.id.fingerboard_view, 7);
        sViewsWithIds.put(R.id.fingerboard_key_layout, 8);
        sViewsWithIds.put(R.id.fingerboard_countdown_layout, 9);
        sViewsWithIds.put(R.id.fingerboard_countdown_image, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout12;
    /**
     * The bits are 0x1 setting as a whole, 0x2 memory as a whole, 0x4 time limit, 0x8 to 0x20 the
     * three texts and 0x40 full rebind; 0x80 and 0x100 are only added to a local copy in
     * executeBindings. The field starts at -1 until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public FingerboardTrainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root, three bound texts and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FingerboardTrainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the setting and 1 is the mMemory.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[9]
            , (GuitarFingerboardKeyLayout) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            , (GuitarFingerboardView) bindings[7]
            );
        // Each bound view's tag is cleared once it has been taken from the array.
        this.fingerboardPracticeTitle.setTag(null);
        this.fingerboardPracticeStep.setTag(null);
        this.fingerboardPracticeHint.setTag(null);
        this.rootLayout12 = (ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask used below (0x47, 0x62, 0x52 and 0x4a), so a full
                // invalidation rewrites the icon and all three texts.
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
        // Only the memory is a variable here; any other id returns false, so the caller knows it
        // was not set.
        if (BR.fingerboardMemory == variableId) {
            setMemory((FingerboardMemory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemory(@Nullable FingerboardMemory Memory) {
        // Slot 1 listens to the mMemory. Its property ids 128, 129 and 130 mark 0x8, 0x10 and 0x20.
        updateRegistration(1, Memory);
        this.mMemory = Memory;
        synchronized(this) {
            // 0x2 is also in every mask, so a new memory refreshes all three texts and looks up
            // its setting again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fingerboardMemory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onSettingChange((FingerboardSetting) object, fieldId);
            case 1 :
                return onMemoryChange((FingerboardMemory) object, fieldId);
        }
        return false;
    }
    private boolean onSettingChange(FingerboardSetting Setting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.timeLimit) {
            // A time-limit change sets only 0x4, which lies in 0x47 alone, so only the clock icon
            // is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMemoryChange(FingerboardMemory Memory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fingerBoardText1) {
            // Each text property has its own bit, so a notification for one text leaves the other
            // two views untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fingerBoardText2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fingerBoardText3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during the pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FingerboardMemory mMemory = this.mMemory;
        Drawable timeLimitDrawable;
        String memoryFingerBoardText1;
        String memoryFingerBoardText2;
        String memoryFingerBoardText3;

        // 0x7f holds every bit the setters and listeners set; when none of them is set, nothing is
        // read and nothing is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x47 = 0x1 (setting changed) + 0x2 (mMemory changed) + 0x4 (property 406) + 0x40
            // (full invalidation).
            long settingFlags = dirtyFlags & 0x47L;
            if (settingFlags != 0) {
                FingerboardSetting setting;
                if (mMemory != null) {
                    // A null memory gives a null setting, which then counts as a time limit of 0.
                    setting = mMemory.getSetting();
                } else {
                    setting = null;
                }
                boolean noTimeLimit = false;
                // Re-targets slot 0 to the setting of the current mMemory, so a replaced setting
                // stops being observed. A null setting clears the listener.
                updateRegistration(0, setting);
                // Example: no setting, or a time limit of 0, sets noTimeLimit and leaves the icon
                // null, while a limit of 60 loads ic_fingerboard_clock.
                if ((setting != null ? setting.getTimeLimit() : 0) == 0) {
                    noTimeLimit = true;
                }
                if (settingFlags != 0) {
                    dirtyFlags |= noTimeLimit ? 0x100L : 0x80L;
                }
                // the clock icon is only shown when a time limit is set
                if (!noTimeLimit) {
                    timeLimitDrawable = AppCompatResources.getDrawable(this.fingerboardPracticeStep.getContext(), R.drawable.ic_fingerboard_clock);
                } else {
                    timeLimitDrawable = null;
                }
            } else {
                timeLimitDrawable = null;
            }
            // 0x62 = 0x2 + 0x20 + 0x40, so text 3 is re-read on a mMemory change, on property 130
            // or on full invalidation. Text 1 uses 0x4a (property 128) and text 2 uses 0x52
            // (property 129).
            if ((dirtyFlags & 0x62L) != 0 && mMemory != null) {
                memoryFingerBoardText3 = mMemory.getFingerBoardText3();
            } else {
                memoryFingerBoardText3 = null;
            }
            // Example: a lone text-1 change gives dirtyFlags 0x8, which passes only the 0x4a mask,
            // so only the hint is read and rewritten.
            memoryFingerBoardText1 = (dirtyFlags & 0x4aL) != 0 && mMemory != null ? mMemory.getFingerBoardText1() : null;
            if ((dirtyFlags & 0x52L) != 0 && mMemory != null) {
                memoryFingerBoardText2 = mMemory.getFingerBoardText2();
            } else {
                memoryFingerBoardText2 = null;
            }
        } else {
            // These nulls are never written, because every write below needs a bit inside 0x7f.
            memoryFingerBoardText2 = null;
            timeLimitDrawable = null;
            memoryFingerBoardText1 = null;
            memoryFingerBoardText3 = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title takes text 3, and it is set to null when the memory is null.
            TextViewBindingAdapter.setText(this.fingerboardPracticeTitle, memoryFingerBoardText3);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // Passing a null drawable leaves the step line with no start icon.
            TextViewBindingAdapter.setDrawableStart(this.fingerboardPracticeStep, timeLimitDrawable);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.fingerboardPracticeStep, memoryFingerBoardText2);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.fingerboardPracticeHint, memoryFingerBoardText1);
        }
    }
}
