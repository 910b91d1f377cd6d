/*
 * Binds a share dialog layout of fifteen slots: the root, `tvCollection` and thirteen id-mapped
 * views that carry no expressions. `setCollected`, or `setVariable` with `BR.collect`, marks bit
 * 0x1, and `invalidateAll` marks 0x2. `executeBindings` runs when either bit is set: it picks one
 * of two drawables from the collected Boolean and sets it as `tvCollection`'s top drawable.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

/**
 * Binds the share dialog layout. Only tvCollection has an expression: its top icon switches with
 * collected.
 */
public class ShareDialogBinding5 extends ShareDialogBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids are views with no expressions, mapped to slots 2 to 14. Slot 1 is tvCollection,
        // found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareTo, 2);
        sViewsWithIds.put(R.id.tv_share_wechat_circle, 3);
        sViewsWithIds.put(R.id.tv_share_wechat, 4);
        sViewsWithIds.put(R.id.tv_share_qq, 5);
        sViewsWithIds.put(R.id.tv_share_qq_zone, 6);
        sViewsWithIds.put(R.id.tv_share_weibo, 7);
        sViewsWithIds.put(R.id.tv_copy_link, 8);
        sViewsWithIds.put(R.id.tv_infringement_complaint, 9);
        sViewsWithIds.put(R.id.tv_copy_password, 10);
        sViewsWithIds.put(R.id.layout_correct_errors_prizes, 11);
        sViewsWithIds.put(R.id.tv_correct_errors_prizes, 12);
        sViewsWithIds.put(R.id.red_dot_view, 13);
        sViewsWithIds.put(R.id.tv_share_cancel, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ShareDialogBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // the `FrameLayout` at slot 11 comes first and `tvCollection` at slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the binding tag `mapBindings` used to find `tvCollection`.
        this.tvCollection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 checks, so the first pass sets an icon even if
                // collected was never set.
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
        // Only `BR.collect` is accepted. Other ids return false and change nothing.
        if (BR.collect == variableId) {
            setCollected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollected(@Nullable java.lang.Boolean Collected) {
        // collected is a plain Boolean, not an observable, so changes reach the view only through
        // this setter. That is why `onFieldChange` has nothing to handle.
        this.collected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collect);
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
            // Copies and clears the flags under the lock, so a `setCollected` call during the pass
            // queues another pass.
            mDirtyFlags = 0;
        }
        boolean collectedBoxUnboxedCollected = false;
        android.graphics.drawable.Drawable collectedIntMipmapIcon_post_collectedIntMipmapIcon_post_collect = null;
        java.lang.Boolean collected = this.collected;

        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(collected)
                collectedBoxUnboxedCollected = androidx.databinding.ViewDataBinding.safeUnbox(collected);
            if((dirtyFlags & 0x3L) != 0) {
                if(collectedBoxUnboxedCollected) {
                        // On the local copy, 0x8 marks the collected branch and 0x4 the
                        // uncollected one.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (collectedBoxUnboxedCollected) {
                // The drawable is resolved against tvCollection's context, so it follows that
                // view's theme.
                collectedIntMipmapIcon_post_collectedIntMipmapIcon_post_collect = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCollection.getContext(), R.drawable.icon_post_collected);
            }
            else {
                collectedIntMipmapIcon_post_collectedIntMipmapIcon_post_collect = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCollection.getContext(), R.drawable.icon_post_collect);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on any pass with 0x1 or 0x2 set, replacing only the top drawable of
            // `tvCollection`.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvCollection, collectedIntMipmapIcon_post_collectedIntMipmapIcon_post_collect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
