/*
 * Binds a product report row to one ProductReportResult. The name fills one text view. The result
 * fills another, with a leading icon picked by comparing the result against two literals. An arrow
 * image's drawable follows the check flag, and a note text view's content and visibility depend on
 * the note and on check. mDirtyFlags uses 0x1 for a new or wholly changed item, 0x2 for a
 * check-only change and 0x4 for a full invalidation. executeBindings refreshes the texts and icons
 * only under 0x5, but refreshes the arrow drawable and the note visibility under any of the three
 * bits.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class ItemProductReportBinding extends ItemProductReportResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // report_down_arrow_layout has an id but no expression, so it takes slot 5 after the bound
        // views in slots 0 to 4; hence the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.report_down_arrow_layout, 5);
    }
    
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemProductReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slots 5 and 4 go to the superclass as the arrow layout and the
        // note text view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // reportResultNote is the superclass field from slot 4; its tag is cleared like the
        // others.
        this.reportResultNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x7 masks, so a full invalidation refreshes
                // every view.
                mDirtyFlags = 0x4L;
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
        // Only the productReportResult id is recognised; any other id returns false.
        if (BR.productReportResult == variableId) {
            setProductReportResult((com.telroren.models.ProductReportResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductReportResult(@Nullable com.telroren.models.ProductReportResult ProductReportResult) {
        // Moves the change listener in slot 0 to the new item before storing it.
        updateRegistration(0, ProductReportResult);
        this.mProductReportResult = ProductReportResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productReportResult);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductReportResult((com.telroren.models.ProductReportResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductReportResult(com.telroren.models.ProductReportResult ProductReportResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.ProductReportResult productReportResult = mProductReportResult;
        java.lang.String productReportResultName = null;
        java.lang.String productReportResultResult = null;
        boolean productReportResultResultNormal = false;
        java.lang.CharSequence productReportResultNote = null;
        boolean productReportResultCheck = false;
        boolean productReportResultNoteNotNull = false;
        boolean productReportResultNoteNull = false;
        android.graphics.drawable.Drawable productReportResultCheckArrowDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Name and result are read only when the whole item is dirty; on a check-only pass
            // they stay null and productReportResultResultNormal stays false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (productReportResult != null) {
                    // read ProductReportResult.name
                    productReportResultName = productReportResult.name;
                    // read ProductReportResult.result
                    productReportResultResult = productReportResult.result;
                }

                // read ("正常").equals(ProductReportResult.result)
                productReportResultResultNormal = ("正常").equals(productReportResultResult);
                // The branch bits record the outcome; 0x8 later gates the lookup of the defect
                // icon.
                if(productReportResultResultNormal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Note and check are read on every pass, including check-only ones, because the note's
            // visibility needs both.
            if (productReportResult != null) {
                // read ProductReportResult.note
                productReportResultNote = productReportResult.getNote();
                // read ProductReportResult.check
                productReportResultCheck = productReportResult.isCheck();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(productReportResultCheck) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read ProductReportResult.note != null
            productReportResultNoteNotNull = (productReportResultNote) != (null);
            // The up arrow is used when check is true, the down arrow otherwise; a null item
            // leaves check false and so gives the down arrow.
            productReportResultCheckArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), productReportResultCheck ? R.drawable.ic_arrow_up_false : R.drawable.ic_arrow_down_a6);
            if((dirtyFlags & 0x5L) != 0) {
                if(productReportResultNoteNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(productReportResultNoteNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // noteNull is computed only under 0x5; its only reader is gated by the same mask, so a
            // check-only pass never uses the stale false.
            if((dirtyFlags & 0x5L) != 0) {
                // read ProductReportResult.note == null
                productReportResultNoteNull = (productReportResultNote) == (null);
                if(productReportResultNoteNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Under 0x5 a null note becomes an empty string, so the text view is cleared rather than
        // given null; outside 0x5 the value is never applied.
        java.lang.CharSequence productReportResultNoteText = ((dirtyFlags & 0x5L) != 0) ? (productReportResultNoteNotNull ? productReportResultNote : "") : null;
        // the note is only shown when it exists and the item is expanded
        if ((dirtyFlags & 0x7L) == 0 || !productReportResultNoteNotNull) {
            productReportResultCheck = false;
        }
        // Remains null when the result matches neither literal, leaving the result text without a
        // start drawable.
        android.graphics.drawable.Drawable productReportResultDefectDrawable = null;
        // flag 0x8 is set when the result is not the normal one
        if ((dirtyFlags & 0x8L) != 0) {
            // read ("瑕疵").equals(ProductReportResult.result)
            boolean productReportResultResultDefect = ("瑕疵").equals(productReportResultResult);
            if(productReportResultResultDefect) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (productReportResultResultDefect) {
                productReportResultDefectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_product_report_defect);
            }
        }
        // 0x800 is set only for a non-null note under 0x5, so this is true only for a non-null
        // zero-length note. For example, "" gives true, "abc" gives false, and null gives false
        // (that case is covered by noteNull).
        boolean productReportResultNoteEmpty = (dirtyFlags & 0x800L) != 0 && (productReportResultNote != null ? productReportResultNote.length() : 0) == 0;
        android.graphics.drawable.Drawable productReportResultResultDrawable = null;
        boolean productReportResultNoteNullOrEmpty = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the normal icon when the result matched the normal literal; otherwise it uses
            // the defect icon, or null if that did not match either.
            productReportResultResultDrawable = productReportResultResultNormal ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_product_report_normal) : productReportResultDefectDrawable;
            // True for a null or empty note, e.g. null gives true, "" gives true and "abc" gives
            // false; this value is passed to setGone for the arrow image.
            productReportResultNoteNullOrEmpty = productReportResultNoteNull ? true : productReportResultNoteEmpty;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productReportResultName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2, productReportResultResultDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productReportResultResult);
            ViewUtils.setGone(this.mboundView3, productReportResultNoteNullOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportResultNote, productReportResultNoteText);
        }
        // Runs for any dirty bit, so a check-only change still swaps the arrow and passes the
        // combined note-and-check value to setVisible.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, productReportResultCheckArrowDrawable);
            ViewUtils.setVisible(this.reportResultNote, productReportResultCheck);
        }
    }
}
