/*
 * Concrete ActivityFingerboardShareBinding for a share layout with seventeen id-bearing views and
 * no variables. The public constructor has mapBindings fill an array of eighteen, with the root at
 * index 0 and each id at the index stored in sViewsWithIds. The private constructor then casts
 * entries 1 to 17 to the parent's parameter types in that order. After tagging the root it marks
 * itself dirty, and executeBindings clears the flag without setting any view content.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;

public class FingerboardShareBinding extends ActivityFingerboardShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the array index for that id and must stay in step with the casts below.
        // Index 2 is cast to ImageView, 4 to ConstraintLayout, 6 to CircleImageView and all others
        // to TextView. Giving a view a different index or type fails with a ClassCastException at
        // construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.nicknameView, 3);
        sViewsWithIds.put(R.id.shareContainer, 4);
        sViewsWithIds.put(R.id.descriptionView, 5);
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.fingerboardNameView, 7);
        sViewsWithIds.put(R.id.chordView, 8);
        sViewsWithIds.put(R.id.tuningView, 9);
        sViewsWithIds.put(R.id.capoView, 10);
        sViewsWithIds.put(R.id.scanHintView, 11);
        sViewsWithIds.put(R.id.priceView, 12);
        sViewsWithIds.put(R.id.dateView, 13);
        sViewsWithIds.put(R.id.footerView, 14);
        sViewsWithIds.put(R.id.brandView, 15);
        sViewsWithIds.put(R.id.qrCodeView, 16);
        sViewsWithIds.put(R.id.logoView, 17);
    }

    // views
    @NonNull
    private final View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FingerboardShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest index, 17, plus one, with index 0 kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FingerboardShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, so a requested rebind leaves the
            // views as they are.
            mDirtyFlags = 0;
        }
    }
}
