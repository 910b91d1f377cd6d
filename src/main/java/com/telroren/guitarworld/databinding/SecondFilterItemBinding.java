/*
 * Concrete binding for a filter option item: a framed label with a check image, driven by one
 * SecondFilterString variable. setFilter stores the option, sets dirty bit 0 and requests a
 * rebind. executeBindings then reads the option's label and check state and derives the background
 * drawable, label colour and check visibility from that one boolean. All four view updates are
 * applied together on every pass.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SecondFilterItemBinding extends ItemDialogSecondFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout layoutRoot;
    @NonNull
    private final TextView textLabel;
    @NonNull
    private final ImageView imageCheck;

    public SecondFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three slots: the root, the label and the check image. All are located by
        // binding tags, since no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SecondFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textLabel = (TextView) bindings[1];
        this.textLabel.setTag(null);
        this.imageCheck = (ImageView) bindings[2];
        this.imageCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full invalidation. The constructor calls this method, so the first
            // pass runs even before setFilter is called.
            mDirtyFlags = 2L;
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
        // Accepts only the secondFilterLabel variable id; other ids return false. A value of
        // another type fails at the cast.
        if (BR.secondFilterLabel == variableId) {
            setFilter((com.telroren.models.SecondFilterString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.telroren.models.SecondFilterString Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondFilterLabel);
        // The rebind runs later, so the views change on the next pass, or at once if
        // executePendingBindings is called.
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
            // Copying and resetting the flags under the lock means a setFilter that lands during
            // this pass flags a new rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        boolean filterCheck = false;
        com.telroren.models.SecondFilterString filter = mFilter;
        java.lang.String filterLabel = null;
        int textLabelTextColor = 0;
        android.graphics.drawable.Drawable layoutRootBackground = null;

        // The drawable is loaded through AppCompatResources, which can inflate vector drawables on
        // older API levels. The colour is resolved through the label's own context.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null filter keeps filterCheck false and the label null. That selects the
                // normal background, the colorPrimaryDark text colour and a hidden check image.
                if (filter != null) {
                    // read filter.check
                    filterCheck = filter.isCheck();
                    // read filter.label
                    filterLabel = filter.getLabel();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(filterCheck) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                }
                }

                // read filter.check ? @drawable/bg_second_filter_select : @drawable/bg_second_filter_normal
                layoutRootBackground = AppCompatResources.getDrawable(layoutRoot.getContext(), filterCheck ? R.drawable.bg_second_filter_select : R.drawable.bg_second_filter_normal);
                // read filter.check ? @color/color_FA4E2A : @color/colorPrimaryDark
                textLabelTextColor = ViewDataBinding.getColorFromResource(textLabel, filterCheck ? R.color.color_FA4E2A : R.color.colorPrimaryDark);
        }
        // For example, a filter whose isCheck returns true gets bg_second_filter_select,
        // color_FA4E2A text and a visible check. If isCheck returns false, it gets
        // bg_second_filter_normal, colorPrimaryDark text and a hidden check.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, layoutRootBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, filterLabel);
            // The colour is already a resolved ARGB int, not a resource id, so setTextColor takes
            // it directly.
            this.textLabel.setTextColor(textLabelTextColor);
            com.telroren.utils.ViewUtils.setVisible(this.imageCheck, filterCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
        flag 2 (0x4L): filter.check is false
        flag 3 (0x8L): filter.check is true
        flag 4 (0x10L): filter.check is false
        flag 5 (0x20L): filter.check is true
    flag mapping end*/
}
