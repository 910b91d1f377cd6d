/*
 * Binds two observables to the bought-state controls of a guitar notation screen: an ObservableInt
 * drives a count label, and an ObservableBoolean shows or hides a divider and a layout. Each
 * setter registers its observable under a local field id, sets a dirty bit and requests a rebind,
 * and the observable change callbacks set the same bits. executeBindings later takes and clears
 * the bits under the object lock and updates only the views whose inputs changed. Bit 1 tracks the
 * int, bit 2 the boolean, and bit 4, set by invalidateAll, refreshes both groups.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewGuitarNotationBoughtControl;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.BaseWebView;
import com.telroren.widgets.border.BorderTextView;

/**
 * Concrete binding for the notation details layout: the four views handed to the superclass come
 * from slots 4 to 7 of the mapped bindings array, and this class keeps slots 0 to 3.
 */
public class GuitarBoughtControlBinding extends ActivityGuitarDetailsNotationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout boughtLayout;
    @NonNull
    private final BorderTextView countText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4
     * before the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Gives the view ids that have no binding expression the fixed slots 4 to 7; slots 0 to 3
        // are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_bought_web_view, 4);
        sViewsWithIds.put(R.id.details_bought_setting, 5);
        sViewsWithIds.put(R.id.details_bought_exit_play, 6);
        sViewsWithIds.put(R.id.details_bought_control_layout, 7);
    }

    public GuitarBoughtControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the three bound views and the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen under the same lock the setters take, so a change that
        // arrives while the views update sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String countStr = null;
        boolean hasCount = false;
        boolean boughtBoolean = false;
        ObservableInt notationIndex = this.notationIndex;
        ObservableBoolean bought = this.bought;

        // Mask 5 covers bit 1 (new int) and bit 4 (invalidateAll). A null observable counts as 0,
        // which gives the text "0" and a hidden label; a count of 3 gives "3" and a visible label.
        if ((dirtyFlags & 5) != 0) {
            int count = notationIndex != null ? notationIndex.get() : 0;
            countStr = String.valueOf(count);
            if (count > 0) hasCount = true;
        }
        // Mask 6 covers bit 2 (new boolean) and bit 4; a null observable leaves both bought views
        // hidden.
        if ((dirtyFlags & 6) != 0 && bought != null) {
            boughtBoolean = bought.get();
        }

        if ((dirtyFlags & 6) != 0) {
            ViewUtils.setVisible(dividerView, boughtBoolean);
            ViewUtils.setVisible(boughtLayout, boughtBoolean);
        }
        if ((dirtyFlags & 5) != 0) {
            // setText
            TextViewBindingAdapter.setText(countText, countStr);

            ViewUtils.setVisible(countText, hasCount);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 4 lies inside both masks 5 and 6, so on its own it
            // refreshes every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.scrollCountdown == variableId) {
            setNotationIndex((ObservableInt) variable);
        } else if (BR.playing == variableId) {
            setBought((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBought(@Nullable ObservableBoolean bought) {
        // Local field id 1 must match case 1 of onFieldChange so that later changes on this
        // observable reach onBoughtChanged.
        updateRegistration(1, bought);
        this.bought = bought;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    public void setNotationIndex(@Nullable ObservableInt notationIndex) {
        // Local field id 0 pairs with case 0 of onFieldChange.
        updateRegistration(0, notationIndex);
        this.notationIndex = notationIndex;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.scrollCountdown);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields declared by the 2 passed to the superclass
        // constructor; a true result tells the base class that the change dirtied this binding.
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableInt) object, fieldId);
            case 1:
                return onBoughtChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt globalScore, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id sets bit 1; any other field id is ignored and
            // returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onBoughtChanged(ObservableBoolean bought, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private GuitarBoughtControlBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 2
                , (ViewGuitarNotationBoughtControl) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (BaseWebView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag the layout left on each bound view; the root gets its own tag
        // next from setRootTag.
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.boughtLayout = (LinearLayout) bindings[2];
        this.boughtLayout.setTag(null);
        this.countText = (BorderTextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
}
