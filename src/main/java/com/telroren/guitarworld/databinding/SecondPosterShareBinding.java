/*
 * Holds the views of a poster-sharing dialog: the poster area with its image, avatar, names,
 * price, discount and code, plus a close button and four share actions, all found by id. It binds
 * no data, so invalidateAll sets one flag and each binding pass only clears it.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.R;

public class SecondPosterShareBinding extends DialogSecondPosterShareBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The thirteen ids fill slots 1 to 13 in the order listed; slot 0 is the root, which is
        // why mapBindings asks for 14.
        sViewsWithIds.put(R.id.second_poster_share_layout, 1);
        sViewsWithIds.put(R.id.second_poster_share_image, 2);
        sViewsWithIds.put(R.id.second_poster_share_photo, 3);
        sViewsWithIds.put(R.id.second_poster_share_user_name, 4);
        sViewsWithIds.put(R.id.second_poster_share_name, 5);
        sViewsWithIds.put(R.id.second_poster_share_price, 6);
        sViewsWithIds.put(R.id.second_poster_share_discount, 7);
        sViewsWithIds.put(R.id.second_poster_share_code, 8);
        sViewsWithIds.put(R.id.tv_share_close, 9);
        sViewsWithIds.put(R.id.tv_share_wechat_circle, 10);
        sViewsWithIds.put(R.id.tv_share_wechat, 11);
        sViewsWithIds.put(R.id.tv_share_qq, 12);
        sViewsWithIds.put(R.id.tv_share_download, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SecondPosterShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SecondPosterShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, starting with slots 8, 7, 2 and 1, so
        // each cast names the widget type at that slot, not at that argument position. Moving ids
        // above without changing these casts throws ClassCastException at construction when the
        // types differ.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[7]
            , (com.telroren.widgets.FitWidthImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.telroren.commonmodule.widgets.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root has a tag to clear; every other view was found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag only keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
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
        // Accepts every id without storing anything, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
