/*
 * Highlights the selected option in a grid of nine category labels, driven by one ObservableInt
 * search state that the superclass holds as searchState. setSearchState registers the observable
 * in local field slot 0, so later changes reach onFieldChange and then handleCategoryChange, which
 * marks the binding dirty. Every route into a rebind sets bit 0 or bit 1 of pendingFlags.
 * executeBindings reads and clears those bits under the lock, converts the integer state into one
 * text color and one optional end drawable per label, then writes all nine labels together.
 * Exactly one label gets the color_52CC72 color and the ic_check_hook drawable when the state is
 * 0, 1, 2, 3, 5, 6, 7, 8 or 9. Any other value, 4 for example, leaves every label in color_33 with
 * no drawable.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class CategoryItemBinding extends GuitarSearchPopBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 means searchState changed and bit 1 means the whole binding was invalidated. The
     * initial -1 sets both, so the first pass always writes every label.
     */
    private long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the options container needs an explicit id mapping, at slot 10. Slots 0 to 9 are
        // found by the tags the layout gives to its bound views.
        sparseIntArray.put(R.id.category_layout, 10);
    }

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 view slots, the root at 0, nine labels and the two inner layouts, before
        // handing them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private boolean handleCategoryChange(ObservableInt searchState, int dirtyFlag) {
        // Only fieldId 0 is handled, which marks the whole observable as changed. Any other field
        // id returns false and asks for no rebind.
        if (dirtyFlag == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only registered observable is searchState, in slot 0. A change from any other slot
        // is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return handleCategoryChange((ObservableInt)object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The bits are copied and cleared under the same lock the setters use, so a change
            // that arrives during this pass sets new bits and causes another pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        ObservableInt searchState = this.searchState;
        boolean searchStateGetInt7 = false;
        boolean searchStateGetInt3 = false;
        boolean searchStateGetInt0 = false;
        boolean searchStateGetInt8 = false;
        boolean searchStateGetInt1 = false;
        boolean searchStateGetInt9 = false;
        boolean searchStateGetInt5 = false;
        boolean searchStateGetInt2 = false;
        boolean searchStateGetInt6 = false;
        Drawable labelOneDrawable = null;
        Drawable labelTwoDrawable = null;
        Drawable labelThreeDrawable = null;
        Drawable labelFourDrawable = null;
        Drawable labelFiveDrawable = null;
        Drawable labelSixDrawable = null;
        Drawable labelSevenDrawable = null;
        Drawable labelEightDrawable = null;
        Drawable labelNineDrawable = null;
        int labelOneTextColor = 0;
        int labelTwoTextColor = 0;
        int labelThreeTextColor = 0;
        int labelFourTextColor = 0;
        int labelFiveTextColor = 0;
        int labelSixTextColor = 0;
        int labelSevenTextColor = 0;
        int labelEightTextColor = 0;
        int labelNineTextColor = 0;
        int searchStateValue = 0;

        // Both "searchState changed" (bit 0) and "invalidated" (bit 1) lead to a full recompute,
        // since every label depends on the same integer.
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null observable counts as state 0, which highlights labelOne.
            searchStateValue = searchState != null ? searchState.get() : 0;
            searchStateGetInt7 = searchStateValue == 7;
            searchStateGetInt3 = searchStateValue == 3;
            searchStateGetInt0 = searchStateValue == 0;
            searchStateGetInt8 = searchStateValue == 8;
            searchStateGetInt1 = searchStateValue == 1;
            searchStateGetInt9 = searchStateValue == 9;
            searchStateGetInt5 = searchStateValue == 5;
            searchStateGetInt2 = searchStateValue == 2;
            searchStateGetInt6 = searchStateValue == 6;

            // Each comparison ORs one bit pair or the other into dirtyFlags, depending on whether
            // the label matches. The view writes further down are gated only by bits 0 and 1.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt7) {
                    dirtyFlags = dirtyFlags | 0x2200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt3) {
                    dirtyFlags = dirtyFlags | 0x88L;
                } else {
                    dirtyFlags = dirtyFlags | 0x44L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt0) {
                    dirtyFlags = dirtyFlags | 0x2000020000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000010000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt8) {
                    dirtyFlags = dirtyFlags | 0x8000800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt1) {
                    dirtyFlags = dirtyFlags | 0x2080000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1040000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt9) {
                    dirtyFlags = dirtyFlags | 0x80008000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40004000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt5) {
                    dirtyFlags = dirtyFlags | 0x220000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x110000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt2) {
                    dirtyFlags = dirtyFlags | 0x800200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (searchStateGetInt6) {
                    dirtyFlags = dirtyFlags | 0x800020L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400010L;
                }
            }
            // The selected label gets the highlight color and a check mark at its end
            if (searchStateGetInt7) {
                labelEightTextColor = getColorFromResource(this.labelEight, R.color.color_52CC72);
            } else {
                labelEightTextColor = getColorFromResource(this.labelEight, R.color.color_33);
            }
            if (searchStateGetInt7) {
                labelEightDrawable = AppCompatResources.getDrawable(this.labelEight.getContext(), R.drawable.ic_check_hook);
            }
            if (searchStateGetInt3) {
                labelThreeTextColor = getColorFromResource(this.labelThree, R.color.color_52CC72);
            } else {
                labelThreeTextColor = getColorFromResource(this.labelThree, R.color.color_33);
            }
            if (searchStateGetInt3) {
                labelThreeDrawable = AppCompatResources.getDrawable(this.labelThree.getContext(), R.drawable.ic_check_hook);
            }
            // The state to label pairing is not in reading order. 0 selects labelOne, 1 labelSix,
            // 2 labelSeven, 3 labelThree, 5 labelTwo, 6 labelFour, 7 labelEight, 8 labelNine and 9
            // labelFive. For state 3, only labelThree gets the highlight color and the check mark,
            // and the other eight get color_33 with a null drawable.
            if (searchStateGetInt0) {
                labelOneDrawable = AppCompatResources.getDrawable(this.labelOne.getContext(), R.drawable.ic_check_hook);
            }
            if (searchStateGetInt0) {
                labelOneTextColor = getColorFromResource(this.labelOne, R.color.color_52CC72);
            } else {
                labelOneTextColor = getColorFromResource(this.labelOne, R.color.color_33);
            }
            if (searchStateGetInt8) {
                labelNineTextColor = getColorFromResource(this.labelNine, R.color.color_52CC72);
            } else {
                labelNineTextColor = getColorFromResource(this.labelNine, R.color.color_33);
            }
            if (searchStateGetInt8) {
                labelNineDrawable = AppCompatResources.getDrawable(this.labelNine.getContext(), R.drawable.ic_check_hook);
            }
            if (searchStateGetInt1) {
                labelSixTextColor = getColorFromResource(this.labelSix, R.color.color_52CC72);
            } else {
                labelSixTextColor = getColorFromResource(this.labelSix, R.color.color_33);
            }
            if (searchStateGetInt1) {
                labelSixDrawable = AppCompatResources.getDrawable(this.labelSix.getContext(), R.drawable.ic_check_hook);
            }
            if (searchStateGetInt9) {
                labelFiveDrawable = AppCompatResources.getDrawable(this.labelFive.getContext(), R.drawable.ic_check_hook);
            }
            if (searchStateGetInt9) {
                labelFiveTextColor = getColorFromResource(this.labelFive, R.color.color_52CC72);
            } else {
                labelFiveTextColor = getColorFromResource(this.labelFive, R.color.color_33);
            }
            if (searchStateGetInt5) {
                labelTwoDrawable = AppCompatResources.getDrawable(this.labelTwo.getContext(), R.drawable.ic_check_hook);
            }
            if (searchStateGetInt5) {
                labelTwoTextColor = getColorFromResource(this.labelTwo, R.color.color_52CC72);
            } else {
                labelTwoTextColor = getColorFromResource(this.labelTwo, R.color.color_33);
            }
            if (searchStateGetInt2) {
                labelSevenDrawable = AppCompatResources.getDrawable(this.labelSeven.getContext(), R.drawable.ic_check_hook);
            }
            if (searchStateGetInt2) {
                labelSevenTextColor = getColorFromResource(this.labelSeven, R.color.color_52CC72);
            } else {
                labelSevenTextColor = getColorFromResource(this.labelSeven, R.color.color_33);
            }
            if (searchStateGetInt6) {
                labelFourTextColor = getColorFromResource(this.labelFour, R.color.color_52CC72);
            } else {
                labelFourTextColor = getColorFromResource(this.labelFour, R.color.color_33);
            }
            if (searchStateGetInt6) {
                labelFourDrawable = AppCompatResources.getDrawable(this.labelFour.getContext(), R.drawable.ic_check_hook);
            }
        }
        // Every label is written even when it did not change, so a label that loses the selection
        // has its check mark cleared (null drawable) and its color reset.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.labelOne, labelOneDrawable);
            this.labelOne.setTextColor(labelOneTextColor);
            TextViewBindingAdapter.setDrawableEnd(labelTwo, labelTwoDrawable);
            labelTwo.setTextColor(labelTwoTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.labelThree, labelThreeDrawable);
            this.labelThree.setTextColor(labelThreeTextColor);
            TextViewBindingAdapter.setDrawableEnd(labelFour, labelFourDrawable);
            labelFour.setTextColor(labelFourTextColor);
            TextViewBindingAdapter.setDrawableEnd(labelFive, labelFiveDrawable);
            labelFive.setTextColor(labelFiveTextColor);
            TextViewBindingAdapter.setDrawableEnd(labelSix, labelSixDrawable);
            labelSix.setTextColor(labelSixTextColor);
            TextViewBindingAdapter.setDrawableEnd(labelSeven, labelSevenDrawable);
            labelSeven.setTextColor(labelSevenTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.labelEight, labelEightDrawable);
            this.labelEight.setTextColor(labelEightTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.labelNine, labelNineDrawable);
            this.labelNine.setTextColor(labelNineTextColor);
        }
    }

    @Override
    public void setSearchState(@Nullable ObservableInt searchState) {
        // Moves the change listener from the old observable to the new one, so later set calls on
        // the ObservableInt re-enter through onFieldChange without another setSearchState.
        updateRegistration(0, searchState);
        this.searchState = searchState;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        // Notifies listeners under the BR.category id, then requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 46 and casts its value to ObservableInt. Returning false for
        // other ids tells the caller this binding has no such variable.
        if (46 != variableId) {
            return false;
        }
        setSearchState((ObservableInt) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit. That is enough because executeBindings treats bit 0
            // and bit 1 the same way.
            pendingFlags = 2;
        }
        requestRebind();
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout from mapBindings: 0 is the root LinearLayout, 10 is
        // category_layout, and 1 to 9 are the labels in the order the superclass constructor
        // expects. localFieldCount 1 reserves the single observable slot used by setSearchState.
        super(bindingComponent, root, 1, (TextView)bindings[1], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[3], (LinearLayout)bindings[10], (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[8], (LinearLayout)bindings[0]);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.optionsLayoutTwo.setTag(null);
        setRootTag(root);
        // Clears the binding tags on the bound views and schedules the first pass, which sets
        // every label's initial color from the current state.
        invalidateAll();
    }
}
