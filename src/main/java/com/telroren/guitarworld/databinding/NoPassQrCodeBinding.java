/*
 * Binds a dialog layout with a RelativeLayout root and eight child views and no variables.
 * mapBindings fills a nine-slot array using the ids in sViewsWithIds. The constructor then hands
 * the images, the BorderTextView and the TextViews to DialogWeChatReviewPassBinding in the order
 * that constructor takes them. A single dirty bit marks a pending bind, and executeBindings only
 * clears it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public class NoPassQrCodeBinding extends DialogWeChatReviewPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 8; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.txtNoPassContent, 2);
        sViewsWithIds.put(R.id.imgQrCode, 3);
        sViewsWithIds.put(R.id.txtSaveQrCode, 4);
        sViewsWithIds.put(R.id.txtStep2, 5);
        sViewsWithIds.put(R.id.imgTips, 6);
        sViewsWithIds.put(R.id.know, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
    }

    /**
     * The starting -1 is replaced by invalidateAll at the end of the constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public NoPassQrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NoPassQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to match the superclass parameters: imgClose (8),
        // imgQrCode (3), imgTips (6) and know (7), then title (1), txtNoPassContent (2),
        // txtSaveQrCode (4) and txtStep2 (5).
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[6], (BorderTextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, so it is assigned rather than ORed in.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole bind, so hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
