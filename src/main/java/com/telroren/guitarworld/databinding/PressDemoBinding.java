/*
 * Reflects a LiveData<Boolean> press state onto secondaryText as its selected state. setPressState
 * observes the LiveData in slot 0, sets bit 0x1 and requests a rebind; later value changes come
 * back through onFieldChange, which raises the same bit, and executeBindings reads the current
 * value and passes it to ViewUtils.setSelected. Bit 0x2 is the full refresh from invalidateAll.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.NoobDemoPressView;

public class PressDemoBinding extends NoobDemoPressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // press_demo_view and press_jump are located by id into slots 2 and 3; the root and the
        // text view at slots 0 and 1 are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.press_demo_view, 2);
        sViewsWithIds.put(R.id.press_jump, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;
    public PressDemoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PressDemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the demo view and both text views; bindings[1] is the one
        // located by tag, which is why a tag is cleared after this call.
        super(bindingComponent, root, 1
            , (NoobDemoPressView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted variable id is BR.hideText; any other id returns false and leaves the
        // binding unchanged.
        if (BR.hideText == variableId) {
            setPressState((MutableLiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPressState(@Nullable MutableLiveData<Boolean> PressState) {
        // Replaces any earlier observation in slot 0. Data binding observes LiveData only while a
        // lifecycle owner is set on the binding, so without one, later values show only on the
        // next rebind.
        updateLiveDataRegistration(0, PressState);
        this.pressState = PressState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(MutableLiveData<Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean DataGetValue = false;
        LiveData<Boolean> Data = this.pressState;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null LiveData or a null value into false, so the view stays
                // deselected until true is posted.
                DataGetValue = ViewDataBinding.safeUnbox(Data != null ? Data.getValue() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telroren.utils.ViewUtils.setSelected(this.secondaryText, DataGetValue);
        }
    }
}
