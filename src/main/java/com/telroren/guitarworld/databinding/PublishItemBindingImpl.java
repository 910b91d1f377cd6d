/*
 * Shows a GuitarPublish item as a TextView with its creation time and an ImageView whose
 * visibility depends on selectPublish. The selected state also picks the text color. setPublish
 * stores the model in item and sets bit 0x1; invalidateAll sets 0x2. executeBindings takes a
 * snapshot of the flags, clears them and, when either bit is set, reads both properties once. Both
 * views are then updated together in a single pass.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class PublishItemBindingImpl extends ItemGuitarPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public PublishItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the root at 0, the TextView at 1 and the ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PublishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no view arguments, so the children are held only in the private
        // fields below.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with just the invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is folded into a full rebind; the
                // 0x3 mask in executeBindings covers both bits.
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
        // Only BR.guitarPublish is handled; other ids return false without side effects, and a
        // non-GuitarPublish value throws ClassCastException on the cast.
        if (BR.guitarPublish == variableId) {
            setPublish((com.telroren.models.GuitarPublish) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublish(@Nullable com.telroren.models.GuitarPublish Publish) {
        // Stores into the superclass field item, which executeBindings reads.
        this.item = Publish;
        synchronized(this) {
            // ORs so that a pending invalidate bit is kept; the mask check still fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarPublish);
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
            // Snapshot and clear happen under one lock, so a setPublish during binding marks a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String publishCreateTime = null;
        com.telroren.models.GuitarPublish publish = item;
        boolean publishSelectPublishJavaLangObjectNullBoolean0102 = false;
        boolean publishSelectPublish = false;
        int mboundView1AndroidColorColor52cc72AndroidColorColor33 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When publish is null, createTime stays null and selectPublish stays false, which
                // gives empty text, color_33 and false for visibility.
                if (publish != null) {
                    // read publish.createTime
                    publishCreateTime = publish.getCreateTime();
                    // read publish.selectPublish
                    publishSelectPublish = publish.selectPublish;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(publishSelectPublish) {
                        // Sets a branch bit only on the local copy; mDirtyFlags itself is not
                        // touched.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read publish.selectPublish ? true : false
                publishSelectPublishJavaLangObjectNullBoolean0102 = ((publishSelectPublish) ? (true) : (false));
            // read publish.selectPublish ? @color/color_52cc72 : @color/color_33
            mboundView1AndroidColorColor52cc72AndroidColorColor33 = ((publishSelectPublishJavaLangObjectNullBoolean0102) ? (getColorFromResource(mboundView1, R.color.color_52cc72)) : (getColorFromResource(mboundView1, R.color.color_33)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three view updates share the 0x3 condition, so the text, color and visibility
            // always come from the same snapshot of item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, publishCreateTime);
            this.mboundView1.setTextColor(mboundView1AndroidColorColor52cc72AndroidColorColor33);
            // Passes the same boolean that chose the color, so the icon state and the text color
            // always agree.
            ViewUtils.setVisible(this.mboundView2, publishSelectPublishJavaLangObjectNullBoolean0102);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publish
        flag 1 (0x2L): null
        flag 2 (0x4L): publish.selectPublish ? @color/color_52cc72 : @color/color_33
        flag 3 (0x8L): publish.selectPublish ? @color/color_52cc72 : @color/color_33
    flag mapping end*/
}
