/*
 * Highlights one of six report options in a dialog from an ObservableInt. The matching option's
 * icon gets ic_check_hook and its text color_52CC72, while every other icon is cleared and every
 * other text is set black. setCount registers the observable at slot 0, so replacing it or calling
 * set() on it marks bit 0x1 dirty. executeBindings takes and clears the flags under the object's
 * lock. When bit 0x1 or the invalidate-all bit 0x2 is set, it recomputes all twelve bound views
 * together. The option containers, divider lines, submit button, close icon and title go to the
 * superclass.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class ReportDialogBinding2 extends ReportDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 13 to 23, which become the superclass views; slots 0 to 12 hold the root
     * and the twelve bound views, found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.report_title, 13);
        sViewsWithIds.put(R.id.report_dialog_close, 14);
        sViewsWithIds.put(R.id.report_illegal_information, 15);
        sViewsWithIds.put(R.id.report_marketing_advertising, 16);
        sViewsWithIds.put(R.id.report_obscene_porn, 17);
        sViewsWithIds.put(R.id.report_malicious_abuse, 18);
        sViewsWithIds.put(R.id.report_impersonate_others_line, 19);
        sViewsWithIds.put(R.id.report_impersonate_others, 20);
        sViewsWithIds.put(R.id.report_others_line, 21);
        sViewsWithIds.put(R.id.report_others, 22);
        sViewsWithIds.put(R.id.report_submit, 23);
    }
    // views
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout rootLayout;
    /**
     * Slot 1; turns green when the value is 4, the same value that checks thirdOptionIcon. Each
     * value drives one text and the icon in the slot after it.
     */
    @NonNull
    private final android.widget.TextView firstOptionText;
    /**
     * Slot 10; checked when the value is 5, the same value that turns sixthOptionText green.
     */
    @NonNull
    private final android.widget.ImageView firstOptionIcon;
    /**
     * Slot 11; turns green when the value is 100, paired with secondOptionIcon.
     */
    @NonNull
    private final android.widget.TextView secondOptionText;
    /**
     * Slot 12; checked only when the value is 100.
     */
    @NonNull
    private final android.widget.ImageView secondOptionIcon;
    /**
     * Slot 2; checked when the value is 4.
     */
    @NonNull
    private final android.widget.ImageView thirdOptionIcon;
    /**
     * Slot 3; turns green when the value is 2, paired with fourthOptionIcon.
     */
    @NonNull
    private final android.widget.TextView thirdOptionText;
    /**
     * Slot 4; checked when the value is 2.
     */
    @NonNull
    private final android.widget.ImageView fourthOptionIcon;
    /**
     * Slot 5; turns green when the value is 1, paired with fifthOptionIcon.
     */
    @NonNull
    private final android.widget.TextView fourthOptionText;
    /**
     * Slot 6; checked when the value is 1.
     */
    @NonNull
    private final android.widget.ImageView fifthOptionIcon;
    /**
     * Slot 7; turns green when the value is 3, paired with sixthOptionIcon.
     */
    @NonNull
    private final android.widget.TextView fifthOptionText;
    /**
     * Slot 8; checked when the value is 3.
     */
    @NonNull
    private final android.widget.ImageView sixthOptionIcon;
    /**
     * Slot 9; turns green when the value is 5, paired with firstOptionIcon.
     */
    @NonNull
    private final android.widget.TextView sixthOptionText;

    public ReportDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots cover indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ReportDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0 for the ObservableInt given to
        // setCount.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[21]
            , (com.telroren.widgets.border.BorderTextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[0];
        // Each setTag(null) drops the binding marker mapBindings used to locate that view.
        this.rootLayout.setTag(null);
        this.firstOptionText = (android.widget.TextView) bindings[1];
        this.firstOptionText.setTag(null);
        this.firstOptionIcon = (android.widget.ImageView) bindings[10];
        this.firstOptionIcon.setTag(null);
        this.secondOptionText = (android.widget.TextView) bindings[11];
        this.secondOptionText.setTag(null);
        this.secondOptionIcon = (android.widget.ImageView) bindings[12];
        this.secondOptionIcon.setTag(null);
        this.thirdOptionIcon = (android.widget.ImageView) bindings[2];
        this.thirdOptionIcon.setTag(null);
        this.thirdOptionText = (android.widget.TextView) bindings[3];
        this.thirdOptionText.setTag(null);
        this.fourthOptionIcon = (android.widget.ImageView) bindings[4];
        this.fourthOptionIcon.setTag(null);
        this.fourthOptionText = (android.widget.TextView) bindings[5];
        this.fourthOptionText.setTag(null);
        this.fifthOptionIcon = (android.widget.ImageView) bindings[6];
        this.fifthOptionIcon.setTag(null);
        this.fifthOptionText = (android.widget.TextView) bindings[7];
        this.fifthOptionText.setTag(null);
        this.sixthOptionIcon = (android.widget.ImageView) bindings[8];
        this.sixthOptionIcon.setTag(null);
        this.sixthOptionText = (android.widget.TextView) bindings[9];
        this.sixthOptionText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first pass runs even with no observable, leaving every icon
        // empty and every text black.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x2 alone still triggers the full rebuild.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.reason is accepted and routed to setCount; any other id returns false.
        if (BR.reason == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Moves the slot 0 listener from any previous observable to this one, so set() on an old
        // observable no longer triggers rebinds.
        updateRegistration(0, Count);
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, then schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(BR.reason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, the one made in setCount.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableInt Count, int fieldId) {
        // ObservableInt.set reports its change with BR._all, so that is the change that marks bit
        // 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed in one locked step so a change during the rebuild sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The observable is read once into countValue below, so all six comparisons see the same
        // value.
        androidx.databinding.ObservableInt count = ReportDialogBinding2.this.count;
        int countValue = 0;
        boolean countEqual5 = false;
        boolean countEqual3 = false;
        boolean countEqual2 = false;
        boolean countEqual4 = false;
        boolean countEqual1 = false;
        boolean countEqual100 = false;
        Drawable firstOptionIconDrawable = null;
        int sixthOptionTextColor = 0;
        Drawable sixthOptionIconDrawable = null;
        int fifthOptionTextColor = 0;
        Drawable fourthOptionIconDrawable = null;
        int thirdOptionTextColor = 0;
        int firstOptionTextColor = 0;
        Drawable thirdOptionIconDrawable = null;
        Drawable fifthOptionIconDrawable = null;
        int fourthOptionTextColor = 0;
        Drawable secondOptionIconDrawable = null;
        int secondOptionTextColor = 0;

        // Mask 0x3 is the observable bit 0x1 or the invalidate-all bit 0x2; all twelve views
        // depend on one value, so they are rebuilt together.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null observable leaves countValue at 0, which matches none of 1, 2, 3, 4, 5 or
            // 100, so no option is highlighted.
            if (count != null) {
                // read count.get()
                countValue = count.get();
            }
            // read count == 5
            countEqual5 = (countValue) == (5);
            // read count == 3
            countEqual3 = (countValue) == (3);
            // read count == 2
            countEqual2 = (countValue) == (2);
            // read count == 4
            countEqual4 = (countValue) == (4);
            // read count == 1
            countEqual1 = (countValue) == (1);
            // read count == 100
            countEqual100 = (countValue) == (100);
        if((dirtyFlags & 0x3L) != 0) {
            if(countEqual5) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(countEqual3) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(countEqual2) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0xa0000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x50000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(countEqual4) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(countEqual1) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(countEqual100) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400L;
            }
        }
            // An icon takes ic_check_hook on a match and null otherwise, which clears an earlier
            // check mark. Example: value 5 puts the hook on firstOptionIcon here and turns
            // sixthOptionText green on the next line.
            firstOptionIconDrawable = ((countEqual5) ? (AppCompatResources.getDrawable(firstOptionIcon.getContext(), R.drawable.ic_check_hook)) : null);
            // On no match the text is reset to black rather than left unchanged, so moving the
            // value from 5 to 3 turns sixthOptionText black while fifthOptionText turns green.
            sixthOptionTextColor = ((countEqual5) ? (ViewDataBinding.getColorFromResource(sixthOptionText, R.color.color_52CC72)) : (ViewDataBinding.getColorFromResource(sixthOptionText, R.color.black)));
            // Value 3 checks sixthOptionIcon and colors fifthOptionText.
            sixthOptionIconDrawable = ((countEqual3) ? (AppCompatResources.getDrawable(sixthOptionIcon.getContext(), R.drawable.ic_check_hook)) : null);
            fifthOptionTextColor = ((countEqual3) ? (ViewDataBinding.getColorFromResource(fifthOptionText, R.color.color_52CC72)) : (ViewDataBinding.getColorFromResource(fifthOptionText, R.color.black)));
            // Value 2 checks fourthOptionIcon and colors thirdOptionText.
            fourthOptionIconDrawable = ((countEqual2) ? (AppCompatResources.getDrawable(fourthOptionIcon.getContext(), R.drawable.ic_check_hook)) : null);
            thirdOptionTextColor = ((countEqual2) ? (ViewDataBinding.getColorFromResource(thirdOptionText, R.color.color_52CC72)) : (ViewDataBinding.getColorFromResource(thirdOptionText, R.color.black)));
            // Value 4 colors firstOptionText and checks thirdOptionIcon.
            firstOptionTextColor = ((countEqual4) ? (ViewDataBinding.getColorFromResource(firstOptionText, R.color.color_52CC72)) : (ViewDataBinding.getColorFromResource(firstOptionText, R.color.black)));
            thirdOptionIconDrawable = ((countEqual4) ? (AppCompatResources.getDrawable(thirdOptionIcon.getContext(), R.drawable.ic_check_hook)) : null);
            // Value 1 checks fifthOptionIcon and colors fourthOptionText.
            fifthOptionIconDrawable = ((countEqual1) ? (AppCompatResources.getDrawable(fifthOptionIcon.getContext(), R.drawable.ic_check_hook)) : null);
            fourthOptionTextColor = ((countEqual1) ? (ViewDataBinding.getColorFromResource(fourthOptionText, R.color.color_52CC72)) : (ViewDataBinding.getColorFromResource(fourthOptionText, R.color.black)));
            // Value 100 drives both secondOptionIcon and secondOptionText.
            secondOptionIconDrawable = ((countEqual100) ? (AppCompatResources.getDrawable(secondOptionIcon.getContext(), R.drawable.ic_check_hook)) : null);
            secondOptionTextColor = ((countEqual100) ? (ViewDataBinding.getColorFromResource(secondOptionText, R.color.color_52CC72)) : (ViewDataBinding.getColorFromResource(secondOptionText, R.color.black)));
        }
        // All twelve views are written on every pass under this mask, so the latest value alone
        // decides what is shown; colors are resolved through each text view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstOptionText.setTextColor(firstOptionTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstOptionIcon, firstOptionIconDrawable);
            this.secondOptionText.setTextColor(secondOptionTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondOptionIcon, secondOptionIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdOptionIcon, thirdOptionIconDrawable);
            this.thirdOptionText.setTextColor(thirdOptionTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fourthOptionIcon, fourthOptionIconDrawable);
            this.fourthOptionText.setTextColor(fourthOptionTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fifthOptionIcon, fifthOptionIconDrawable);
            this.fifthOptionText.setTextColor(fifthOptionTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sixthOptionIcon, sixthOptionIconDrawable);
            this.sixthOptionText.setTextColor(sixthOptionTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
        flags 2-25 (0x4L-0x2000000L): branches of count == 1, 2, 3, 4, 5 and 100
    flag mapping end*/
}
