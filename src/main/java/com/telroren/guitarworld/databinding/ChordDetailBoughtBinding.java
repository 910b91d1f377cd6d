/*
 * Drives a detail screen from three variables: an ObservableBoolean that shows or hides two text
 * views and a frame, an ObservableInt that picks which of two speed labels is highlighted, and a
 * GuitarChordItem that decides whether the border layout is visible. Each variable has its own
 * dirty bit (0x1, 0x2, 0x4) and observable slot (0, 1, 2), and invalidateAll sets 0x8.
 * executeBindings masks with 0x9, 0xa and 0xc, so each group of views updates only when its own
 * variable or a full rebind is pending.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;

public class ChordDetailBoughtBinding extends GuitarDetailsNotationControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no binding tag, so mapBindings finds them by id and puts them at
        // array indexes 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_bought_back, 7);
        sViewsWithIds.put(R.id.details_bought_control_bottom_layout, 8);
        sViewsWithIds.put(R.id.details_bought_play, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout borderLayout;

    public ChordDetailBoughtBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChordDetailBoughtBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. The views that follow fill the superclass fields in
        // the order its constructor declares.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.borderLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[2];
        this.borderLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which matches all three masks, so the first pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The variable ids map to setters as follows: verticalScr to the boolean, pianoScoreType
        // to the int, guitarChordItem to the item. An unknown id returns false and leaves the
        // binding unchanged.
        if (BR.verticalScr == variableId) {
            setObservableBoolean((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.pianoScoreType == variableId) {
            setObservableInt((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.guitarChordItem == variableId) {
            setGuitarChordItem((com.telroren.models.GuitarChordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservableBoolean(@Nullable androidx.databinding.ObservableBoolean ObservableBoolean) {
        updateRegistration(0, ObservableBoolean);
        this.observableBoolean = ObservableBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verticalScr);
        super.requestRebind();
    }
    @Override
    public void setObservableInt(@Nullable androidx.databinding.ObservableInt ObservableInt) {
        updateRegistration(1, ObservableInt);
        this.observableInt = ObservableInt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pianoScoreType);
        super.requestRebind();
    }
    @Override
    public void setGuitarChordItem(@Nullable com.telroren.models.GuitarChordItem GuitarChordItem) {
        // The item is registered like the two observables, so change notifications from it come
        // back as local field 2.
        updateRegistration(2, GuitarChordItem);
        this.guitarChordItem = GuitarChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.guitarChordItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObservableInt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGuitarChordItem((com.telroren.models.GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableBoolean(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeObservableInt(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            }
            return true;
    }
    /**
     * Only a whole-object notification (field id 0) marks the item dirty. A notification for a
     * single property returns false and causes no rebind.
     */
    private boolean onChangeGuitarChordItem(com.telroren.models.GuitarChordItem GuitarChordItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean observableBoolean = this.observableBoolean;
        ObservableInt observableInt = this.observableInt;
        GuitarChordItem guitarChordItem = this.guitarChordItem;

        boolean observableBooleanGet = false;
        Drawable detailsSpeedBackground = null;
        int detailsSpeedTextColor = 0;
        Drawable detailsSpeedDecBackground = null;
        int detailsSpeedDecTextColor = 0;
        boolean guitarChordItemIsPianoPu = false;

        // With a null observable the value stays false, so the text views and frame are passed
        // false for visibility.
        if ((dirtyFlags & 0x9L) != 0 && observableBoolean != null) {
            observableBooleanGet = observableBoolean.get();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            int observableIntGet = 0;
            // A null ObservableInt counts as 0, which highlights textView5.
            if (observableInt != null) {
                observableIntGet = observableInt.get();
            }
            boolean observableIntEqualsZero = observableIntGet == 0;
            boolean observableIntEqualsOne = observableIntGet == 1;
            dirtyFlags |= observableIntEqualsZero ? 0x820L : 0x410L;
            dirtyFlags |= observableIntEqualsOne ? 0x2200L : 0x1100L;

            // value 0 highlights textView5, value 1 highlights textView4
            detailsSpeedDecBackground = observableIntEqualsZero ? AppCompatResources.getDrawable(textView5.getContext(), R.drawable.bg_52cc72_radius_6) : null;
            detailsSpeedDecTextColor = observableIntEqualsZero ? getColorFromResource(textView5, R.color.white) : getColorFromResource(textView5, R.color.color_66);
            // Any value other than 0 or 1, for example 2, leaves both labels with a null
            // background and the color_66 text color.
            detailsSpeedBackground = observableIntEqualsOne ? AppCompatResources.getDrawable(textView4.getContext(), R.drawable.bg_52cc72_radius_6) : null;
            detailsSpeedTextColor = observableIntEqualsOne ? getColorFromResource(textView4, R.color.white) : getColorFromResource(textView4, R.color.color_66);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (guitarChordItem != null) {
                    guitarChordItemIsPianoPu = guitarChordItem.isPianoPu();
                }
                // Bit 0x80 records that the item is a piano score, and the next statement reads it
                // back. A null item takes the 0x40 branch.
                if(guitarChordItemIsPianoPu) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        boolean guitarChordItemHasJianpu = (dirtyFlags & 0x80L) != 0 && guitarChordItem != null && guitarChordItem.viewJianpuH5 != null;
        // Example: an item with isPianoPu true and a non-null viewJianpuH5 shows the border
        // layout. If isPianoPu is false, or viewJianpuH5 is null, it is hidden.
        boolean borderLayoutVisible = (dirtyFlags & 0xcL) != 0 && guitarChordItemIsPianoPu && guitarChordItemHasJianpu;

        if ((dirtyFlags & 0x9L) != 0) {
            ViewUtils.setVisible(this.textView1, observableBooleanGet);
            ViewUtils.setVisible(this.textView3, observableBooleanGet);
            ViewUtils.setVisible(this.frameLayout, observableBooleanGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.textView4, detailsSpeedBackground);
            this.textView4.setTextColor(detailsSpeedTextColor);
            ViewBindingAdapter.setBackground(this.textView5, detailsSpeedDecBackground);
            this.textView5.setTextColor(detailsSpeedDecTextColor);
        }
        // Runs on item changes and full rebinds only, so it never acts on a borderLayoutVisible
        // left false by a skipped item branch.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.setVisible(this.borderLayout, borderLayoutVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
