/*
 * Binds one selectable option to a SecondModel, using a single TextView that is also the layout
 * root. setSecondModel stores the model and marks bit 1 dirty. executeBindings then writes the
 * name, and the select flag chooses either text colour color_33 with an ic_check_hook drawable at
 * the end, or color_99 with no end drawable. The model is not observed, so a later change to
 * select shows only after the model is set again or the binding is invalidated.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondModel;

public class SecondModelItemBinding extends SecondModelFilerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views and no includes, so mapBindings fills one slot, index 0,
        // which is the root TextView itself.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView nameText;

    public SecondModelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SecondModelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 matches the lack of updateRegistration calls, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.nameText = (TextView) bindings[0];
        // Clears the binding tag now that the view is held in nameText.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full bind; the constructor relies on it for the first pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.secondModel == variableId) {
            setSecondModel((SecondModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondModel(@Nullable SecondModel secondModel) {
        this.secondModel = secondModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.secondModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondModel secondModel = this.secondModel;
        Drawable secondModelSelectDrawable = null;
        int secondModelSelectViewDataBindingSafeUnboxGetColorNameTextRColorColor3R = 0;
        java.lang.String secondModelName = null;
        // With a null model, select stays false and name stays null, so the text is cleared, drawn
        // in color_99 and given no end drawable.
        boolean secondModelSelect = false;


        if ((dirtyFlags & 3) != 0) {

            if (secondModel != null) {
                // read secondModel.name
                secondModelName = secondModel.getName();
                // read secondModel.select
                secondModelSelect = secondModel.select;
            }


            // These bits are set on the local copy only; mDirtyFlags is not changed by them.
            if ((dirtyFlags & 3) != 0) {
                if (secondModelSelect) {
                    dirtyFlags |= 8 | 32;
                }
                else {
                    dirtyFlags |= 4 | 16;
                }
            }

            // read secondModel.select ? @color/color_33 : @color/color_99
            secondModelSelectViewDataBindingSafeUnboxGetColorNameTextRColorColor3R = secondModelSelect ? ViewDataBinding.getColorFromResource(this.nameText, R.color.color_33) : ViewDataBinding.getColorFromResource(this.nameText, R.color.color_99);
            // read secondModel.select ? @drawable/ic_check_hook : null
            secondModelSelectDrawable = secondModelSelect ? AppCompatResources.getDrawable(this.nameText.getContext(), R.drawable.ic_check_hook) : null;
        }
        // The drawable, text and colour are all set on every bind, so a deselected item loses its
        // check mark and goes back to color_99.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.nameText, secondModelSelectDrawable);
            TextViewBindingAdapter.setText(this.nameText, secondModelName);
            this.nameText.setTextColor(secondModelSelectViewDataBindingSafeUnboxGetColorNameTextRColorColor3R);
        }
    }
}
