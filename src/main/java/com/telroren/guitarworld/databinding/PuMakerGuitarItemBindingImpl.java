/*
 * Concrete binding that fills one list row from a PuMakerGuitar. setGuitar or setVariable stores
 * the model, sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of the
 * dirty bits under the lock and clears them. If the bits are set, it reads the model's fields,
 * formats them and pushes them into the row's views. invalidateAll marks everything dirty so that
 * the first pass, and any forced refresh, rewrites every bound view. Every access to mDirtyFlags
 * goes through synchronized(this), so setters and the binding pass can run on different threads.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerGuitar;
import com.telroren.utils.ViewUtils;

public class PuMakerGuitarItemBindingImpl extends PuMakerGuitarSaleItemBinding  {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, so that mapBindings can still place
     * them into the array slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views occupy slots 9 and 10, after the eight bound views in slots 1 to 8 and
        // the root in slot 0. Together that makes the 11 slots that mapBindings allocates.
        sViewsWithIds.put(R.id.pu_order_line, 9);
        sViewsWithIds.put(R.id.pu_order_sales, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6 is bound to the sales count, but no public field exposes it, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills an 11-entry array using the binding tags and sViewsWithIds,
     * then the private constructor casts each entry.
     */
    public PuMakerGuitarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PuMakerGuitarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here has to match the superclass constructor's parameter order. The
        // localFieldCount of 0 means there are no observable fields to listen to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telroren.widgets.border.BorderTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the placeholder tag that marked this view for mapBindings, so the tag is free for
        // other use after mapping.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.coverImage.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass, so that the views show defaults even before setGuitar
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings checks, so the next pass
                // refreshes every bound view even if no model was ever set.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers the work to ViewDataBinding's scheduled rebind instead of binding
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between a setter or invalidateAll and the next executeBindings, which
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.puMakerGuitar is accepted, and any other id returns false with nothing changed.
        // A value of the wrong type fails with a ClassCastException at the cast.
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
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.guitar = Guitar;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and the bits accumulate until executeBindings
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.puMakerGuitar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because this binding registers no observable fields, so
        // changes inside a PuMakerGuitar do not trigger a rebind. Call setGuitar again instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // re-marks the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int guitarSales = 0;
        boolean guitarIsCustomized = false;
        int guitarState = 0;
        int guitarPrice = 0;
        int guitarAllIncome = 0;
        java.lang.CharSequence guitarName = null;
        Drawable guitarCategoryDrawable1 = null;
        java.lang.CharSequence guitarAllIncomeText = null;
        java.lang.CharSequence guitarPriceText = null;
        java.lang.String guitarSalesText = null;
        java.lang.String guitarEditionInfoSting = null;
        java.lang.String guitarStateText = null;
        java.lang.String guitarCategoryText = null;

        PuMakerGuitar guitar = PuMakerGuitarItemBindingImpl.this.guitar;
        boolean guitarStateEq1 = false;

        // Either the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0)
 {

                    // With a null model, every primitive keeps its default and every object stays
                    // null. sales 0 then shows "0", state 0 picks the second label and the name
                    // and drawable stay null.
                    if (guitar != null)
 {
                        // read guitar.sales
                        guitarSales = guitar.sales;
                        // read guitar.name
                        guitarName = guitar.getName();
                        // read guitar.editionInfoSting
                        guitarEditionInfoSting = guitar.getEditionInfoSting();
                        // read guitar.categoryText
                        guitarCategoryText = guitar.getCategoryText();
                        // read guitar.isCustomized
                        guitarIsCustomized = guitar.isCustomized;
                        // read guitar.allIncome
                        guitarAllIncome = guitar.allIncome;
                        // read guitar.state
                        guitarState = guitar.state;
                        // read guitar.categoryDrawable1
                        guitarCategoryDrawable1 = guitar.getCategoryDrawable1();
                        // read guitar.price
                        guitarPrice = guitar.price;
                    }


                    // read String.valueOf(guitar.sales)
                    guitarSalesText = java.lang.String.valueOf(guitarSales);
                    // read NumberFormatUtils.formatOneDecimal(guitar.allIncome)
                    guitarAllIncomeText = NumberFormatUtils.formatOneDecimal(guitarAllIncome);
                    // read (guitar.state) == (1)
                    guitarStateEq1 = (guitarState) == (1);
                    // read NumberFormatUtils.formatOneDecimal(guitar.price)
                    guitarPriceText = NumberFormatUtils.formatOneDecimal(guitarPrice);
                // These extra bits go only into the local copy and record which label branch was
                // taken.
                if((dirtyFlags & 0x3L) != 0) {
                    if(guitarStateEq1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read (guitar.state) == (1) ? "回收站" : "上架"
                    guitarStateText = ((guitarStateEq1) ? ("\u56de\u6536\u7ad9") : ("\u4e0a\u67b6"));
            }

        // Views are written only when the same mask matched, so an unrelated rebind leaves them
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // String.valueOf turns sales into plain digits, so sales 12 becomes "12" with no
            // formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, guitarSalesText);
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, guitarCategoryDrawable1);
            // ViewUtils.setVisible is given the isCustomized flag, so this view follows that
            // boolean on every pass.
            ViewUtils.setVisible(this.statusText, guitarIsCustomized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, guitarEditionInfoSting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, guitarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, guitarPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, guitarStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, guitarAllIncomeText);

                // setContentDescription exists from API 4 onward, so the call is guarded by the
                // build SDK level.
                if (getBuildSdkInt() >= 4) {
                    this.coverImage.setContentDescription(guitarCategoryText);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
