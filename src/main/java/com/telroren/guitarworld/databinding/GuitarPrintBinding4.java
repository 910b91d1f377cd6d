/*
 * Binds the title text of a TopTitleLayout to a LiveData<String> held by a GuitarPrintViewModel.
 * setViewModel stores the model and sets bit 2. executeBindings then fetches titleLiveData and
 * registers it in local slot 0, so later value changes return through onFieldChange as bit 1, and
 * it pushes the current value to the title. The view model itself is not observed; only its
 * LiveData is.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.mines.model.GuitarPrintViewModel;
import com.telroren.widgets.TopTitleLayout;

public class GuitarPrintBinding4 extends GuitarPrintBinding3 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container2;
    @NonNull
    private final TopTitleLayout titleLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 4, the full-rebind
     * bit.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guitar_print_container, 2);
    }

    public GuitarPrintBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GuitarPrintBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the guitar_print_container view from sViewsWithIds, and the 1 is the
        // single observed slot, used for the title LiveData.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2]);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.titleLayout = (TopTitleLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.printViewModel is accepted; any other id returns false.
        if (BR.printViewModel == variableId) {
            this.setViewModel((GuitarPrintViewModel)value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuitarPrintViewModel ViewModel) {
        // No listener is registered for the model itself. A new model only takes effect through
        // the rebind, where its LiveData is registered in place of the old one.
        super.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.printViewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((MutableLiveData<String>)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a BR._all notification marks bit 1; any other fieldId returns false without a rebind.
     */
    private boolean onTitleChanged(MutableLiveData<String> MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        GuitarPrintViewModel viewModel = super.viewModel;
        String value = null;
        // bit 1: title live data, bit 2: view model, bit 4: full rebind
        if ((dirtyFlags & 7L) != 0L) {
            LiveData title;
            if (viewModel != null) {
                title = viewModel.titleLiveData;
            } else {
                title = null;
            }

            // Registering null when the model or its LiveData is missing drops any earlier
            // observation, so a replaced model's title stops triggering rebinds.
            this.updateLiveDataRegistration(0, title);
            if (title != null) {
                // With no model, no LiveData or no value, the title is set to null.
                value = (String)title.getValue();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.titleLayout.setTitle_text(value);
        }

    }
}
