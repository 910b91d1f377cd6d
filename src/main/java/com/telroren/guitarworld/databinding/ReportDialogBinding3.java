/*
 * Binds a report dialog in which six label and icon pairs show which option is selected, driven by
 * one ObservableInt held in the superclass field count. Setting BR.reason or calling setCount
 * registers that ObservableInt as local field 0, so its changes reach onFieldChange and set dirty
 * bit 0x1; invalidateAll sets bit 0x2. Either bit makes executeBindings read the int and compare
 * it with 1, 2, 3, 4, 5 and 100. The pair that matches gets the ic_check_hook drawable and the
 * color_52CC72 color, while every other pair gets no drawable and black. The dirty flags are
 * shared state guarded by synchronized(this).
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ReportDialogBinding3 extends ReportDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven ID'd views take slots 13 to 23 of a 24-slot array. Slot 0 is the root, and
        // slots 1 to 12 hold the label and icon views, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_title, 13);
        sViewsWithIds.put(R.id.report_dialog_close, 14);
        sViewsWithIds.put(R.id.report_illegal_information, 15);
        sViewsWithIds.put(R.id.report_marketing_advertising, 16);
        sViewsWithIds.put(R.id.report_obscene_porn, 17);
        sViewsWithIds.put(R.id.report_malicious_abuse, 18);
        sViewsWithIds.put(R.id.report_impersonate_others_line, 19);
        sViewsWithIds.put(R.id.report_impersonate_others, 20);
        sViewsWithIds.put(R.id.report_others_line, 21);
        sViewsWithIds.put(R.id.report_others, 22);
        sViewsWithIds.put(R.id.report_submit, 23);
    }
    /**
     * All bits start set, so the first executeBindings always recomputes. Afterwards, bit 0x1
     * means count changed and bit 0x2 means invalidateAll ran.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Labels and icons are not paired by number: executeBindings drives label1 with icon3, label2
     * with icon2, label3 with icon4, label4 with icon5, label5 with icon6 and label6 with icon1.
     */
    @NonNull
    private final android.widget.TextView label1;
    @NonNull
    private final android.widget.ImageView icon1;
    @NonNull
    private final android.widget.TextView label2;
    @NonNull
    private final android.widget.ImageView icon2;
    @NonNull
    private final android.widget.ImageView icon3;
    @NonNull
    private final android.widget.TextView label3;
    @NonNull
    private final android.widget.ImageView icon4;
    @NonNull
    private final android.widget.TextView label4;
    @NonNull
    private final android.widget.ImageView icon5;
    @NonNull
    private final android.widget.TextView label5;
    @NonNull
    private final android.widget.ImageView icon6;
    @NonNull
    private final android.widget.TextView label6;

    public ReportDialogBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ReportDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by setCount for count. The
        // casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[21]
            , (com.telroren.widgets.border.BorderTextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 12 are not in pair order: label1 is slot 1 but icon1 is slot 10, and label2
        // and icon2 are slots 11 and 12.
        this.label1 = (android.widget.TextView) bindings[1];
        this.label1.setTag(null);
        this.icon1 = (android.widget.ImageView) bindings[10];
        this.icon1.setTag(null);
        this.label2 = (android.widget.TextView) bindings[11];
        this.label2.setTag(null);
        this.icon2 = (android.widget.ImageView) bindings[12];
        this.icon2.setTag(null);
        this.icon3 = (android.widget.ImageView) bindings[2];
        this.icon3.setTag(null);
        this.label3 = (android.widget.TextView) bindings[3];
        this.label3.setTag(null);
        this.icon4 = (android.widget.ImageView) bindings[4];
        this.icon4.setTag(null);
        this.label4 = (android.widget.TextView) bindings[5];
        this.label4.setTag(null);
        this.icon5 = (android.widget.ImageView) bindings[6];
        this.icon5.setTag(null);
        this.label5 = (android.widget.TextView) bindings[7];
        this.label5.setTag(null);
        this.icon6 = (android.widget.ImageView) bindings[8];
        this.icon6.setTag(null);
        this.label6 = (android.widget.TextView) bindings[9];
        this.label6.setTag(null);
        setRootTag(root);
        // This runs last so the first pass binds with every field assigned. Since count is still
        // null then, every icon starts empty and every label black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the mask 0x3, so this still
                // forces the full recompute.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.reason is handled. The value must be an ObservableInt or null, or the cast
        // throws ClassCastException. Any other id returns false to show that this layout lacks
        // that variable.
        if (BR.reason == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Moves local field slot 0's listener from the old observable to the new one, or drops it
        // for null. After this, set() calls on the int reach onFieldChange with localFieldId 0.
        updateRegistration(0, Count);
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.reason changed. requestRebind then schedules
        // executeBindings to apply the new value.
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, so any other id falls through to false.
                return onLevelChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onLevelChanged(androidx.databinding.ObservableInt Level, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a value change with BR._all. Marking bit 0x1 and returning
            // true makes the base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the views are updated outside it. A
        // change arriving meanwhile sets bits again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // count is the superclass field that setCount fills; it may be null.
        androidx.databinding.ObservableInt level = count;
        int levelGet = 0;
        boolean levelInt5 = false;
        boolean levelInt3 = false;
        boolean levelInt2 = false;
        boolean levelInt4 = false;
        boolean levelInt1 = false;
        boolean levelInt100 = false;
        android.graphics.drawable.Drawable icon1Level5CheckHook = null;
        int label6Level5Color = 0;
        android.graphics.drawable.Drawable icon6Level3CheckHook = null;
        int label5Level3Color = 0;
        android.graphics.drawable.Drawable icon4Level2CheckHook = null;
        int label3Level2Color = 0;
        int label1Level4Color = 0;
        android.graphics.drawable.Drawable icon3Level4CheckHook = null;
        android.graphics.drawable.Drawable icon5Level1CheckHook = null;
        int label4Level1Color = 0;
        android.graphics.drawable.Drawable icon2Level100CheckHook = null;
        int label2Level100Color = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null count leaves levelGet at 0, which matches none of the six values, so
                    // every icon is cleared and every label turns black.
                    if (level != null) {
                        // read level.get()
                        levelGet = level.get();
                    }
                    // At most one of these six can be true. For example, level 3 makes only
                    // levelInt3 true, so icon6 gets ic_check_hook and label5 turns color_52CC72. A
                    // level of 0 or 6 matches nothing.
                    levelInt5 = levelGet == 5;
                    levelInt3 = levelGet == 3;
                    levelInt2 = levelGet == 2;
                    levelInt4 = levelGet == 4;
                    levelInt1 = levelGet == 1;
                    levelInt100 = levelGet == 100;

                // mark the branch taken by each comparison
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= levelInt5 ? 0x8080L : 0x4040L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= levelInt3 ? 0x208L : 0x104L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= levelInt2 ? 0xA0000L : 0x50000L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= levelInt4 ? 0x2200000L : 0x1100000L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= levelInt1 ? 0x800020L : 0x400010L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= levelInt100 ? 0x2800L : 0x1400L;
                }

                    // read (levelInt5) ? @drawable/ic_check_hook : null
                    icon1Level5CheckHook = ((levelInt5) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon1.getContext(), R.drawable.ic_check_hook)) : (null));
                    // read (levelInt5) ? @color/color_52CC72 : @color/black
                    label6Level5Color = ((levelInt5) ? (getColorFromResource(label6, R.color.color_52CC72)) : (getColorFromResource(label6, R.color.black)));
                    // read (levelInt3) ? @drawable/ic_check_hook : null
                    icon6Level3CheckHook = ((levelInt3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon6.getContext(), R.drawable.ic_check_hook)) : (null));
                    // read (levelInt3) ? @color/color_52CC72 : @color/black
                    label5Level3Color = ((levelInt3) ? (getColorFromResource(label5, R.color.color_52CC72)) : (getColorFromResource(label5, R.color.black)));
                    // read (levelInt2) ? @drawable/ic_check_hook : null
                    icon4Level2CheckHook = ((levelInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon4.getContext(), R.drawable.ic_check_hook)) : (null));
                    // read (levelInt2) ? @color/color_52CC72 : @color/black
                    label3Level2Color = ((levelInt2) ? (getColorFromResource(label3, R.color.color_52CC72)) : (getColorFromResource(label3, R.color.black)));
                    // read (levelInt4) ? @color/color_52CC72 : @color/black
                    label1Level4Color = ((levelInt4) ? (getColorFromResource(label1, R.color.color_52CC72)) : (getColorFromResource(label1, R.color.black)));
                    // read (levelInt4) ? @drawable/ic_check_hook : null
                    icon3Level4CheckHook = ((levelInt4) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon3.getContext(), R.drawable.ic_check_hook)) : (null));
                    // read (levelInt1) ? @drawable/ic_check_hook : null
                    icon5Level1CheckHook = ((levelInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon5.getContext(), R.drawable.ic_check_hook)) : (null));
                    // read (levelInt1) ? @color/color_52CC72 : @color/black
                    label4Level1Color = ((levelInt1) ? (getColorFromResource(label4, R.color.color_52CC72)) : (getColorFromResource(label4, R.color.black)));
                    // read (levelInt100) ? @drawable/ic_check_hook : null
                    icon2Level100CheckHook = ((levelInt100) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(icon2.getContext(), R.drawable.ic_check_hook)) : (null));
                    // read (levelInt100) ? @color/color_52CC72 : @color/black
                    label2Level100Color = ((levelInt100) ? (getColorFromResource(label2, R.color.color_52CC72)) : (getColorFromResource(label2, R.color.black)));
        }
        // Every view is rewritten on each pass. Changing level from 3 to 1 therefore clears icon6
        // and turns label5 black, while icon5 and label4 take the checked look.
        if ((dirtyFlags & 0x3L) != 0) {

            // label1 follows level 4, even though icon1 follows level 5.
            this.label1.setTextColor(label1Level4Color);
            // setImageDrawable with null removes any hook shown before.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon1, icon1Level5CheckHook);
            // label2 and icon2 both follow level 100.
            this.label2.setTextColor(label2Level100Color);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon2, icon2Level100CheckHook);
            // icon3 is paired with label1 through level 4.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon3, icon3Level4CheckHook);
            this.label3.setTextColor(label3Level2Color);
            // icon4 and label3 both follow level 2.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon4, icon4Level2CheckHook);
            this.label4.setTextColor(label4Level1Color);
            // icon5 and label4 both follow level 1.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon5, icon5Level1CheckHook);
            this.label5.setTextColor(label5Level3Color);
            // icon6 and label5 both follow level 3, and label6 below follows level 5 along with
            // icon1.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon6, icon6Level3CheckHook);
            this.label6.setTextColor(label6Level5Color);
        }
    }
}
