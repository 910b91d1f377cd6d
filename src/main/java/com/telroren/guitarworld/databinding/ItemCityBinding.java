/*
 * Shows one city entry: a name or location-permission text in nameText, and an icon whose
 * visibility goes through ViewUtils.setVisible. setCity stores the CityModel and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags, picks a branch from
 * isCurrentPosition, reads only that branch's values and writes both views. The model is never
 * registered as an observable, so changes inside a CityModel after setCity do not refresh the
 * views until setCity or invalidateAll is called again.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.CityModel;
import com.telroren.utils.ViewUtils;
import com.telroren.guitarworld.BR;

public class ItemCityBinding extends CityCodeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: mapBindings fills the three slots without an id lookup, with the root in slot
     * 0, imageView in 1 and nameText in 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView nameText;

    public ItemCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; setCity registers nothing, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityModel field = mCity;
        boolean fieldIsCurrentPosition = false;
        boolean fieldIsLocationPermissionEnable = false;
        boolean imageVisible = false;
        java.lang.String fieldName = null;
        java.lang.CharSequence fieldLocationPermission = null;
        java.lang.CharSequence cityText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null mCity leaves isCurrentPosition false. That takes the name branch with a
                // null name, so the text is cleared and the icon hidden.
                if (field != null) {
                    fieldIsCurrentPosition = field.isCurrentPosition;
                }
            // only the values used by the chosen branch are read below
            if((dirtyFlags & 0x3L) != 0) {
                if(fieldIsCurrentPosition) {
                    // Bits 0x4 to 0x20 live only in the local copy; they never reach mDirtyFlags
                    // and only mark which getters below get called.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: isCurrentPosition true with isLocationPermissionEnable false sets 0x8 and 0x20,
        // so getLocationPermission supplies the text and imageVisible stays false.
        // isCurrentPosition false sets 0x4, so only getName is called.
        if ((dirtyFlags & 0x4L) != 0 && field != null) {
            fieldName = field.getName();
        }
        if ((dirtyFlags & 0x20L) != 0 && field != null) {
            fieldIsLocationPermissionEnable = field.isLocationPermissionEnable;
        }
        if ((dirtyFlags & 0x8L) != 0 && field != null) {
            fieldLocationPermission = field.getLocationPermission();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For the current position, the text comes from getLocationPermission and the icon
                // shows only if isLocationPermissionEnable is set. For any other mCity, the text is
                // getName and the icon stays hidden.
                cityText = fieldIsCurrentPosition ? fieldLocationPermission : fieldName;
                if (fieldIsCurrentPosition) {
                    imageVisible = fieldIsLocationPermissionEnable;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten together whenever bit 0x1 or 0x2 was pending.
            ViewUtils.setVisible(this.imageView, imageVisible);
            TextViewBindingAdapter.setText(this.nameText, cityText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so both views are rewritten even when mCity has
                // not changed.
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
        // An object of another type under BR.cityModel fails the cast with ClassCastException;
        // other ids return false and leave mCity unchanged.
        if (BR.cityModel == variableId) {
            setCity((CityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable CityModel City) {
        // Setting the same object again still sets 0x1 and rebinds, which is how a caller
        // refreshes the row after changing the model.
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
