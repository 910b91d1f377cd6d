/*
 * Recolors a list header's two text views from one ObservableBoolean; the refresh layout, recycler
 * view and bottom bar are only looked up, not bound. Setting the boolean registers a listener on
 * it and marks dirty bit 0x1, and invalidateAll marks 0x2. Either bit makes executeBindings
 * recolor both texts and swap their selected state. Setters and change callbacks write the dirty
 * bits under the object lock, and each pass reads and clears them in one locked step.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentListBinding extends CourseCommentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by view id. Slot 0 is the root, and slots 1 and 2 are the two
        // header texts, located through their binding tags, which the constructor clears. That
        // makes eight slots for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.btv_bottom_comment, 6);
        sViewsWithIds.put(R.id.btv_bottom_emoji, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding tracks one observable, the switch state,
        // under local id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (BorderTextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It lies inside the 0x3 mask tested by
                // executeBindings, so it recomputes the colors just as a switch change would.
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
        if (BR.hotComment == variableId) {
            setSwitchState((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchState(@Nullable ObservableBoolean switchState) {
        // Moves the change listener for local id 0 onto this observable, so its later set calls
        // reach onFieldChange.
        updateRegistration(0, switchState);
        this.mSwitchState = switchState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotComment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChange(ObservableBoolean mSwitchState, int fieldId) {
        // ObservableBoolean reports each set call under BR._all, so this is the case a toggle
        // produces. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean switchStateGet = false;
        int titleTextColor = 0;
        int subtitleTextColor = 0;
        ObservableBoolean switchState = mSwitchState;

        if ((dirtyFlags & 0x3L) != 0) {
                // A missing switch state reads as false, which gives the subtitle-highlighted
                // look.
                if (switchState != null) {
                    switchStateGet = switchState.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(switchStateGet) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }
                // Example: with the state true, the title gets color_5F55AC and is selected, while
                // the subtitle gets color_99 and is not selected; false swaps both.
                if(switchStateGet) {
                        subtitleTextColor = getColorFromResource(subtitleText, R.color.color_99);
                        titleTextColor = getColorFromResource(titleText, R.color.color_5F55AC);
                }
                else {
                        subtitleTextColor = getColorFromResource(subtitleText, R.color.color_5F55AC);
                        titleTextColor = getColorFromResource(titleText, R.color.color_99);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            com.telroren.utils.ViewUtils.setSelected(this.titleText, switchStateGet);
            this.subtitleText.setTextColor(subtitleTextColor);
            com.telroren.utils.ViewUtils.setSelected(this.subtitleText, !(switchStateGet));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
