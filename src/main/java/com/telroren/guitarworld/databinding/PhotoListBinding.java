/*
 * Binds a LinearLayout root holding a title bar and two RecyclerViews to the fields that
 * SecondUploadPhotoBinding declares, with no variables or observed data. mapBindings places the
 * root in slot 0 and the three ids in slots 1 to 3. The private constructor casts them into the
 * parent's fields, and the closing invalidateAll schedules a rebind that only clears the dirty
 * flag.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;

public class PhotoListBinding extends SecondUploadPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_photo_title, 1);
        sViewsWithIds.put(R.id.second_photo_image_recycle, 2);
        sViewsWithIds.put(R.id.second_photo_recycle, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public PhotoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root plus three registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the image list, then the photo list, then the title, so the slots are
        // passed as 2, 3, 1 rather than in slot order. Swapping them would fail on the casts or
        // mix up the two lists.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TopTitleLayout) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, resetting the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
