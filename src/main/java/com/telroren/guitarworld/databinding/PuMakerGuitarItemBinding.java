/*
 * Fills one row of a guitar management list from a PuMakerGuitar model. It shows the name, sales,
 * edition, price and total income, sets a category image and its content description, and toggles
 * a status view. The constructor maps twelve views, eight found through binding tags and four
 * through the ids registered in sViewsWithIds, and passes ten of them to the parent binding. A
 * dirty mask links the steps: setGuitar marks 0x1 and invalidateAll sets 0x2. executeBindings then
 * clears the mask under the lock and rewrites every bound view when either bit is set. Model
 * fields are read once per rebind and are not observed.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class PuMakerGuitarItemBinding extends ItemPuMakerGuitarMangeRecycleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pu_order_line, 8);
        sViewsWithIds.put(R.id.pu_order_sales, 9);
        sViewsWithIds.put(R.id.pu_maker_guitar_manager_edit, 10);
        sViewsWithIds.put(R.id.pu_maker_guitar_manager_delete, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView salesText;

    public PuMakerGuitarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array. Slots 0 to 7 hold tagged views and slots 8 to 11
        // hold the id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PuMakerGuitarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 2, 3, 4, 1, 5, 11, 10, 7, 8, 9. This order must
        // match the parent constructor's parameters, so changing either side means updating the
        // other.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[11]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // rootLayout and salesText are kept here because the parent takes neither of them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.salesText = (android.widget.TextView) bindings[6];
        this.salesText.setTag(null);
        this.guitarImage.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1. That is harmless, because executeBindings
                // treats both bits the same through the 0x3 mask.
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
        // Only BR.puMakerGuitar is accepted, and it routes to setGuitar. Any other id returns
        // false.
        if (BR.puMakerGuitar == variableId) {
            setGuitar((com.telroren.models.PuMakerGuitar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuitar(@Nullable com.telroren.models.PuMakerGuitar Guitar) {
        this.guitar = Guitar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, while the views update only when the scheduled rebind
        // runs.
        notifyPropertyChanged(BR.puMakerGuitar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence guitarName = null;
        java.lang.String guitarSales = null;
        String guitarEdition = null;
        // This local Drawable shadows the view field of the same name, so the view is always
        // reached as this.guitarImage.
        android.graphics.drawable.Drawable guitarImage = null;
        boolean guitarIsCustomized = false;
        com.telroren.models.PuMakerGuitar guitar = this.guitar;
        int guitarAllIncome = 0;
        java.lang.CharSequence guitarPriceString = null;
        java.lang.CharSequence guitarAllIncomeString = null;
        int guitarPrice = 0;
        java.lang.String guitarCategoryText = null;
        int guitarSalesInt = 0;

        // Example: sales of 12 becomes the string "12". A null guitar still yields "0" for sales,
        // and price and income are formatted from 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null guitar the defaults stay in place: name, edition, drawable and
                // category text are null, the numbers are 0 and isCustomized is false.
                if (guitar != null) {
                    // read guitar.name
                    guitarName = guitar.getName();
                    // read guitar.sales
                    guitarSalesInt = guitar.sales;
                    // read guitar.editionInfoSting
                    guitarEdition = guitar.getEditionInfoSting();
                    // read guitar.categoryText
                    guitarCategoryText = guitar.getCategoryText();
                    // read guitar.isCustomized
                    guitarIsCustomized = guitar.isCustomized;
                    // read guitar.allIncome
                    guitarAllIncome = guitar.allIncome;
                    // read guitar.categoryDrawable1
                    guitarImage = guitar.getCategoryDrawable1();
                    // read guitar.price
                    guitarPrice = guitar.price;
                }


                // read String.valueOf(guitar.sales)
                guitarSales = java.lang.String.valueOf(guitarSalesInt);
                // read NumberFormatUtils.formatOneDecimal(guitar.allIncome)
                guitarAllIncomeString = NumberFormatUtils.formatOneDecimal(guitarAllIncome);
                // read NumberFormatUtils.formatOneDecimal(guitar.price)
                guitarPriceString = NumberFormatUtils.formatOneDecimal(guitarPrice);
        }
        // Every bound view is rewritten on each dirty rebind, even if only one model field
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, guitarSales);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.guitarImage, guitarImage);
            // The visibility of statusText follows guitar.isCustomized, through
            // ViewUtils.setVisible.
            ViewUtils.setVisible(this.statusText, guitarIsCustomized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, guitarEdition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, guitarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, guitarPriceString);
            // dateText receives the formatted total income.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, guitarAllIncomeString);
            // The content description is applied only when getBuildSdkInt() reports 4 or higher.
            // Below that, the category text is not set.
            if(getBuildSdkInt() >= 4) {
                this.guitarImage.setContentDescription(guitarCategoryText);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
