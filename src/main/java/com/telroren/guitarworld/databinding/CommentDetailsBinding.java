/*
 * Maps a layout of a title bar, a refresh container, a list, a bottom area and a reply text view
 * into the superclass fields, and binds no variables. Its one dirty bit is set on invalidation and
 * cleared by executeBindings without touching any view, so it only reports and ends pending work.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentDetailsBinding extends ActivityCommentDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers in the array from mapBindings. The root holds slot 0, so the table covers 1
        // to 5 and the size passed below is 6.
        sViewsWithIds.put(R.id.comment_details_title, 1);
        sViewsWithIds.put(R.id.comment_details_refresh, 2);
        sViewsWithIds.put(R.id.comment_details_recycle, 3);
        sViewsWithIds.put(R.id.comment_details_bottom_layout, 4);
        sViewsWithIds.put(R.id.tv_reply_comment, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // state
    private long mDirtyFlags = -1;

    public CommentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private CommentDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields, so no registration ever reaches onFieldChange.
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (TopTitleLayout) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once captured, and setRootTag lets the view be mapped back
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit used, and hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so clearing the mask is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
