/*
 * Draws one marker line item from a ViewDetailMarkerLine and an Integer position. The marker
 * object supplies an observable line length and a colour for the position, and the position number
 * goes into the two labels. setMarkerLine, setMarkerPosition, invalidateAll and the lineLength
 * observer each set their own flag bit. executeBindings recomputes only what those bits reach: the
 * container height, the colour of six line and label views, and the label texts.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewDetailMarkerLine;
import com.telroren.utils.ViewUtils;

public class MarkerLineItemBinding extends ViewDetailMarkerLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The reentry line at slot 7 is matched by id. Slots 1 to 6 come from layout tags, and
        // slot 0 is the root container.
        sViewsWithIds.put(R.id.reentry_line_end, 7);
    }

    /**
     * Bits: 0x1 lineLength changed, 0x2 marker object set, 0x4 position set, 0x8 invalidateAll.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final View lineStart;
    @NonNull
    private final TextView labelStart;
    @NonNull
    private final View lineMiddle;
    @NonNull
    private final View lineEnd;
    @NonNull
    private final TextView labelEnd;
    @NonNull
    private final View lineBottom;

    public MarkerLineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MarkerLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] argBindings) {
        // 1 observable local id is used, for lineLength. Slot 7 and the root at slot 0 go to the
        // parent.
        super(bindingComponent, root, 1, (LinearLayout) argBindings[7]
                , (FrameLayout) argBindings[0]);

        this.lineStart = (View) argBindings[1];
        this.lineStart.setTag(null);
        this.labelStart = (TextView) argBindings[2];
        this.labelStart.setTag(null);
        this.lineMiddle = (View) argBindings[3];
        this.lineMiddle.setTag(null);
        this.lineEnd = (View) argBindings[4];
        this.lineEnd.setTag(null);
        this.labelEnd = (TextView) argBindings[5];
        this.labelEnd.setTag(null);
        this.lineBottom = (View) argBindings[6];
        this.lineBottom.setTag(null);
        this.frameContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int centerLineLength = 0;
        // These locals are named the other way round from the fields: markerPosition holds
        // this.markerLine, and markerLine holds this.markerPosition.
        ViewDetailMarkerLine markerPosition = this.markerLine;
        int markerLineSafeUnboxMarkerLine;
        int markerPositionGetLineColorMarkerLineSafeUnboxMarkerLine = 0;
        String stringFormatNumberCopy4 = null;
        String stringFormatNumberCopy5 = null;
        ObservableInt lineLength = null;
        Integer markerLine = this.markerPosition;

        // 0xb covers a lineLength change, a new marker object or an invalidate. Any of these
        // re-reads and re-registers the observable.
        if ((dirtyFlags & 0xfL) != 0L && (dirtyFlags & 0xbL) != 0L) {
            if (markerPosition != null) {
                lineLength = markerPosition.lineLength;
            }
            // Registering at local id 0 moves the listener to the current marker's lineLength, or
            // drops it when there is none, so later length changes call onFieldChange.
            updateRegistration(0, lineLength);

            if (lineLength != null) {
                // Without a marker or a length, the height stays 0.
                centerLineLength = lineLength.get();
            }
        }

        // 0xe is invalidate, position or marker object, because the colour depends on both
        // variables.
        if ((dirtyFlags & 0xeL) != 0L) {
            // A null position unboxes to 0, so getLineColor then receives 0.
            markerLineSafeUnboxMarkerLine = ViewDataBinding.safeUnbox(markerLine);

            if (markerPosition != null) {
                // A null marker leaves the colour at 0, which convertColorToDrawable turns into a
                // transparent background.
                markerPositionGetLineColorMarkerLineSafeUnboxMarkerLine = markerPosition.getLineColor(markerLineSafeUnboxMarkerLine);
            }

            // The labels depend only on the position, so 0xc leaves out the marker bit. For
            // example, position 2 gives "第2遍起点线" and "第2遍终点线".
            if ((dirtyFlags & 0xcL) != 0L) {
                stringFormatNumberCopy4 = ("第" + markerLine + "遍起点线");
                stringFormatNumberCopy5 = ("第" + markerLine + "遍终点线");
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The same colour fills the backgrounds of the four line views and the text of both
            // labels.
            ViewBindingAdapter.setBackground(this.lineStart, Converters.convertColorToDrawable(markerPositionGetLineColorMarkerLineSafeUnboxMarkerLine));
            this.labelStart.setTextColor(markerPositionGetLineColorMarkerLineSafeUnboxMarkerLine);
            ViewBindingAdapter.setBackground(this.lineMiddle, Converters.convertColorToDrawable(markerPositionGetLineColorMarkerLineSafeUnboxMarkerLine));
            ViewBindingAdapter.setBackground(this.lineEnd, Converters.convertColorToDrawable(markerPositionGetLineColorMarkerLineSafeUnboxMarkerLine));
            this.labelEnd.setTextColor(markerPositionGetLineColorMarkerLineSafeUnboxMarkerLine);
            ViewBindingAdapter.setBackground(this.lineBottom, Converters.convertColorToDrawable(markerPositionGetLineColorMarkerLineSafeUnboxMarkerLine));
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.labelStart, stringFormatNumberCopy4);
            TextViewBindingAdapter.setText(this.labelEnd, stringFormatNumberCopy5);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // The container height follows lineLength.
            ViewUtils.setHeight(this.frameContainer, centerLineLength);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setMarkerPosition(@Nullable Integer markerPosition) {
        this.markerPosition = markerPosition;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies under BR.index, the same id that setVariable maps to setMarkerPosition.
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits. 0x8 reaches every mask, so everything is
            // recomputed.
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public void setMarkerLine(@Nullable ViewDetailMarkerLine markerLine) {
        this.markerLine = markerLine;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.markerLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the lineLength observable registered in executeBindings.
                return onIndexChanged((ObservableInt) object, fieldId);
        }
        return false;
    }


    private boolean onIndexChanged(ObservableInt lineLength, int fieldId) {
        // Only whole-value changes count. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.markerLine sets the marker object and BR.index sets the position. Any other id
        // returns false.
        if (BR.markerLine == variableId) {
            setMarkerLine((ViewDetailMarkerLine) variable);
        }
        else if (BR.index == variableId) {
            setMarkerPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
