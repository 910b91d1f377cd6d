/*
 * Binds a layout that has no data variables. The constructor fetches the root LinearLayout and
 * seven views registered by id, hands the seven to WeChatBindCollectionReviewBinding, and
 * schedules one rebind. That rebind only clears the dirty flag, because there is nothing to
 * observe or bind.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

public class ReviewStatusBinding extends WeChatBindCollectionReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgReviewIng, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.txtAboutTime, 3);
        sViewsWithIds.put(R.id.txtPassTitle, 4);
        sViewsWithIds.put(R.id.txtPassContent, 5);
        sViewsWithIds.put(R.id.txtNoPassTitle, 6);
        sViewsWithIds.put(R.id.txtNoPassContent, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ReviewStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReviewStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last four arguments run from slot 7 down to slot 4, so txtNoPassContent is passed
        // before txtNoPassTitle, txtPassContent and txtPassTitle. Their position in this call, not
        // their slot, decides which field of the super type each one lands in.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough, because hasPendingBindings only tests for non-zero.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and nothing is stored.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change can arrive
        // here.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a rebind only resets the flag and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
