/*
 * Keeps four views in step with one model. setVariable routes the BR.dialog id to setWidgetModel,
 * which stores the model and sets dirty bit 0x2. executeBindings registers the model's checked
 * observable in local slot 0, so a whole-value change to it comes back through onFieldChange as
 * bit 0x1, and invalidateAll uses bit 0x4. Each pass snapshots and clears the bits under the lock
 * and then reads the model outside it. The icon is rebound whenever any bit is set, but the click
 * listeners are rebound only when the model was replaced or everything was invalidated.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telroren.commonmodule.rxjava.IdClickAction;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.CheckItemViewModel;

/**
 * Binds a CheckItemViewModel. Its checked flag picks the icon on expressWayCheck, and its clickAction
 * goes to all four views.
 */
public class CheckableItemBinding2 extends ConsignmentExpressWayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are registered by id, so mapBindings fills all five slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CheckableItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that checked is registered in.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.expressWayCheck.setTag(null);
        this.expressWayConfirm.setTag(null);
        this.expressWayNotice.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expressWayRead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone forces a full rebind, because it falls inside both the 0x7 and the 0x6
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.dialog == variableId) {
            // A variable of any other type fails here with a ClassCastException.
            setWidgetModel((CheckItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidgetModel(@Nullable CheckItemViewModel WidgetModel) {
        this.widgetModel = WidgetModel;
        synchronized(this) {
            // 0x2 only marks the model as replaced. Its checked observable is read and registered
            // on the next executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the checked observable that executeBindings registered.
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCheckedChanged(ObservableBoolean checked, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observable
            case BR._all: {
                synchronized(this) {
                    // Only a whole-observable change is handled. Returning true tells the base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckItemViewModel widgetModel = CheckableItemBinding2.this.widgetModel;
        ObservableBoolean checked = null;
        Drawable widgetModelCheckedDrawable = null;
        IdClickAction widgetModelClickAction = null;

        if ((dirtyFlags & 0x7L) != 0) {
                boolean widgetModelCheckedGet = false;

                if (widgetModel != null) {
                    // read widgetModel.checked
                    checked = widgetModel.checked;
                }
                // This runs on every pass through the branch, so replacing the model moves the
                // registration to the new model's checked.
                updateRegistration(0, checked);

                // A null model or a null checked leaves the flag false, which selects the
                // unchecked icon.
                if (checked != null) {
                    // read widgetModel.checked.get()
                    widgetModelCheckedGet = checked.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(widgetModelCheckedGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read widgetModel.checked.get() ? @drawable/icon_check : @drawable/icon_uncheck
                widgetModelCheckedDrawable = widgetModelCheckedGet ? AppCompatResources.getDrawable(expressWayCheck.getContext(), R.drawable.icon_check) : AppCompatResources.getDrawable(expressWayCheck.getContext(), R.drawable.icon_uncheck);
        }
        // clickAction is a plain field, not an observable, so it is read again only for bit 0x2 or
        // 0x4. For example, a change to checked alone gives 0x1 & 0x6 = 0, and this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (widgetModel != null) {
                    // read widgetModel.clickAction
                    widgetModelClickAction = widgetModel.clickAction;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null action to all four views.
            ViewBindingAdapters.setClickListener(this.expressWayCheck, widgetModelClickAction);
            ViewBindingAdapters.setClickListener(this.expressWayConfirm, widgetModelClickAction);
            ViewBindingAdapters.setClickListener(this.expressWayNotice, widgetModelClickAction);
            ViewBindingAdapters.setClickListener(this.expressWayRead, widgetModelClickAction);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable was resolved with expressWayCheck's own context, so it follows that view's
            // theme.
            ImageViewBindingAdapter.setImageDrawable(this.expressWayCheck, widgetModelCheckedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
