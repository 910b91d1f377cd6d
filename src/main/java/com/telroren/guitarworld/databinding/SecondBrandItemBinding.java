/*
 * Shows one brand option in a single text view. When select is true the background is white and
 * the text is color_33; otherwise they are color_F4F4F4 and color_66. The text is the name alone,
 * or the name, a newline and the ename when an ename exists. setSecondBrand stores the brand and
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings runs in three steps: it computes
 * the colours and whether an ename is present, recording the latter as bit 0x20 or 0x10; it reads
 * the name and joins the two strings only when 0x20 is set; then it picks the text and applies all
 * view properties.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondBrand;
import com.telroren.utils.ViewUtils;

public class SecondBrandItemBinding extends SecondBrandChoiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so the single slot is the bound text view itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView brandNameText;

    // 0x1: secondBrand, 0x2: invalidate all, 0x10/0x20: ename missing/present
    private long mDirtyFlags = -1L;

    public SecondBrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SecondBrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so changes to fields of the same SecondBrand are seen only when
        // it is set again or invalidateAll is called.
        super(bindingComponent, root, 0
        );
        this.brandNameText = (android.widget.TextView) bindings[0];
        this.brandNameText.setTag(null);
        setRootTag(root);
        // A full first bind, because no brand has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 masks, so all properties are recomputed and applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so a rebind is pending from the moment the binding is built.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.secondBrand == variableId) {
            setSecondBrand((SecondBrand) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondBrand(@Nullable SecondBrand SecondBrand) {
        this.secondBrand = SecondBrand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.secondBrand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock keeps any bit set by a concurrent setter
            // for the following pass.
            mDirtyFlags = 0;
        }
        com.telroren.models.SecondBrand secondBrand = this.secondBrand;
        String stringValueOfSecondBrandName = null;
        String secondBrandNameWithEname = null;
        int brandNameTextViewAndroidColorColor_F4F4F4AndroidColorWhite = 0;
        int brandNameTextViewAndroidColorColor_66AndroidColorColor_33 = 0;
        java.lang.String secondBrandEname = null;
        boolean secondBrandBooleanSelect = false;
        boolean secondBrandHasEname = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null brand leaves ename null and select false, which gives the unselected
                // colours and, as traced below, null text.
                if (secondBrand != null) {
                    // read secondBrand.ename
                    secondBrandEname = secondBrand.getEname();
                    // read secondBrand.select
                    secondBrandBooleanSelect = secondBrand.select;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondBrandBooleanSelect) {
                        dirtyFlags |= 136L;
                }
                else {
                        dirtyFlags |= 68L;
                }
            }

                // read secondBrand.ename != null
                secondBrandHasEname = (secondBrandEname) != (null);
                // read secondBrand.select ? @color/white : @color/color_F4F4F4
                brandNameTextViewAndroidColorColor_F4F4F4AndroidColorWhite = secondBrandBooleanSelect ? getColorFromResource(brandNameText, R.color.white) : getColorFromResource(brandNameText, R.color.color_F4F4F4);
                // read secondBrand.select ? @color/color_33 : @color/color_66
                brandNameTextViewAndroidColorColor_66AndroidColorColor_33 = secondBrandBooleanSelect ? getColorFromResource(brandNameText, R.color.color_33) : getColorFromResource(brandNameText, R.color.color_66);
            // Turns the ename check into a bit, 0x20 when present and 0x10 when absent, so the
            // next block knows whether to build the joined string.
            if((dirtyFlags & 0x3L) != 0) {
                if(secondBrandHasEname) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Either sub-bit reads the name. For example, with name "Alpha" and ename "Beta", bit 0x20
        // builds "Alpha\nBeta"; with no ename, bit 0x10 leaves the plain "Alpha".
        if ((dirtyFlags & 0x30L) != 0) {

                if (secondBrand != null) {
                    // read secondBrand.name
                    stringValueOfSecondBrandName = secondBrand.getName();
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    // read (secondBrand.name + "\n") + secondBrand.ename
                    String secondBrandNameLine = stringValueOfSecondBrandName + "\n";
                    secondBrandNameWithEname = secondBrandNameLine + secondBrandEname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Replaces the plain name with the joined string only in the ename case; otherwise
                // the name read above is shown as it is.
                if(secondBrandHasEname) {
                        stringValueOfSecondBrandName = secondBrandNameWithEname;
                }

                // The background is a plain colour converted to a drawable, using the
                // select-driven colour computed earlier.
                ViewBindingAdapter.setBackground(this.brandNameText, Converters.convertColorToDrawable(brandNameTextViewAndroidColorColor_F4F4F4AndroidColorWhite));
                TextViewBindingAdapter.setText(this.brandNameText, (stringValueOfSecondBrandName));
                this.brandNameText.setTextColor(brandNameTextViewAndroidColorColor_66AndroidColorColor_33);
                // Also marks the view as selected, so selector resources on it follow the same
                // select flag.
                ViewUtils.setSelected(this.brandNameText, secondBrandBooleanSelect);
        }
    }
}
