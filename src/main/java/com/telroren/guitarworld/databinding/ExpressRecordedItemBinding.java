/*
 * Fills one tracking-record row, with a status icon, status text and time text, from a
 * SecondExpress.ExpressRecorded. setExpressRecorded stores the record, marks it dirty and requests
 * a rebind. executeBindings then takes and clears the dirty flags under a lock. It reads time,
 * status and firstItem, and uses firstItem to pick both the icon and the dark or light text
 * colour. invalidateAll and the record's flag both fall inside the 0x3 mask, so either one redraws
 * every view.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondExpress;

/**
 * The parent type supplies the mExpressRecorded field that setExpressRecorded writes and
 * executeBindings reads.
 */
public class ExpressRecordedItemBinding extends ExpressDetailsRecordBinding {

    /**
     * With no includes and no id-mapped views, mapBindings finds all four views by their binding
     * tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView timeText;

    public ExpressRecordedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array, which the private constructor reads as 0 for the
        // root layout, 1 for the icon, 2 for the status text and 3 for the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExpressRecordedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view is mapped; the same is done for each mapped view.
        this.rootLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for "rebind everything". Because executeBindings tests the mask
                // 0x3, this flag alone refreshes all views even when no record was set.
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
        // Only BR.recorded is accepted. Any other id returns false and leaves the state unchanged.
        if (BR.recorded == variableId) {
            setExpressRecorded((SecondExpress.ExpressRecorded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpressRecorded(@Nullable SecondExpress.ExpressRecorded ExpressRecorded) {
        this.mExpressRecorded = ExpressRecorded;
        synchronized(this) {
            // The lock guards mDirtyFlags against the read-and-clear step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recorded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a record set during a binding pass
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondExpress.ExpressRecorded expressRecorded = mExpressRecorded;
        java.lang.String expressRecordedTime = null;
        boolean expressRecordedFirstItem = false;
        java.lang.String expressRecordedStatus = null;
        android.graphics.drawable.Drawable statusIconDrawable = null;
        int timeTextColor = 0;
        int statusTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, time and status stay null and firstItem stays false. The row
                // then shows empty text, the normal icon and color_aaaaaa.
                if (expressRecorded != null) {
                    // read expressRecorded.time
                    expressRecordedTime = expressRecorded.time;
                    // read expressRecorded.firstItem
                    expressRecordedFirstItem = expressRecorded.firstItem;
                    // read expressRecorded.status
                    expressRecordedStatus = expressRecorded.status;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(expressRecordedFirstItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read expressRecorded.firstItem ? @drawable/ic_express_recorded_current : @drawable/ic_express_recorded_normal
                statusIconDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), expressRecordedFirstItem ? R.drawable.ic_express_recorded_current : R.drawable.ic_express_recorded_normal));
            if ((dirtyFlags & 0x3L) != 0) {
                if (expressRecordedFirstItem) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read expressRecorded.firstItem ? @color/color_1b1b1b : @color/color_aaaaaa
            timeTextColor = expressRecordedFirstItem ? getColorFromResource(timeText, R.color.color_1b1b1b) : getColorFromResource(timeText, R.color.color_aaaaaa);
            // read expressRecorded.firstItem ? @color/color_1b1b1b : @color/color_aaaaaa
            statusTextColor = expressRecordedFirstItem ? getColorFromResource(statusText, R.color.color_1b1b1b) : getColorFromResource(statusText, R.color.color_aaaaaa);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: firstItem true gives ic_express_recorded_current with both texts in
            // color_1b1b1b. firstItem false gives ic_express_recorded_normal with color_aaaaaa.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, expressRecordedStatus);
            this.statusText.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, expressRecordedTime);
            this.timeText.setTextColor(timeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressRecorded
        flag 1 (0x2L): null
        flag 2 (0x4L): expressRecorded.firstItem == false
        flag 3 (0x8L): expressRecorded.firstItem == true
        flag 4 (0x10L): expressRecorded.firstItem == false
        flag 5 (0x20L): expressRecorded.firstItem == true
        flag 6 (0x40L): expressRecorded.firstItem == false
        flag 7 (0x80L): expressRecorded.firstItem == true
    flag mapping end*/
}
