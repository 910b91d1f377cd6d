/*
 * Connects a RelativeLayout-rooted screen to the views that MessageInteractionBinding declares: a
 * title bar, a SmartRefreshLayout wrapping a RecyclerView, a divider, and a bottom bar with an
 * input field and a reply text view. No data variables are observed, so the class only looks up
 * views and keeps flags. Construction runs mapBindings over the tree once and passes the cast
 * slots to the superclass. It then calls invalidateAll, whose flag the next executeBindings
 * clears.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.guitarworld.R;

public class MsgInteractionBindingImpl extends MessageInteractionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7 and the root takes slot 0, which is why mapBindings is sized
        // 8 below; adding a view id means changing both together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg_interaction_title, 1);
        sViewsWithIds.put(R.id.msg_interaction_refresh, 2);
        sViewsWithIds.put(R.id.msg_interaction_list, 3);
        sViewsWithIds.put(R.id.msg_interaction_bottom_dividing, 4);
        sViewsWithIds.put(R.id.msg_interaction_bottom, 5);
        sViewsWithIds.put(R.id.msg_interaction_input, 6);
        sViewsWithIds.put(R.id.msg_interaction_reply, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MsgInteractionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgInteractionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 5, the bottom
        // bar, comes first and slot 1, the title bar, comes last.
        super(component, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.telroren.widgets.TopTitleLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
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
        // Every id is reported as set, although this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
