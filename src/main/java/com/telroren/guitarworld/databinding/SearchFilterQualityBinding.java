/*
 * Binds a quality-filter popup to an observable list of selected quality numbers from 1 to 6,
 * colouring six option boxes and the two text views that belong to each. setSelectedQualities
 * registers the list as local field 0 and sets bit 0x1; list callbacks that report BR._all set the
 * same bit, and invalidateAll sets 0x2. executeBindings takes and clears the bits, tests the list
 * for each number, and resolves text, border and fill colours for all options at once. Both bits
 * fall under the single 0x3 mask it checks, so there are no partial updates.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

import java.util.AbstractCollection;

public class SearchFilterQualityBinding extends PopSearchFilterQualityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views with ids take slots 19 and 20; mapBindings fills slots 0 to 18 from tagged
        // views, 21 slots in all.
        sViewsWithIds.put(R.id.search_filter_quality_reset, 19);
        sViewsWithIds.put(R.id.search_filter_quality_sure, 20);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mQualityTextOne;
    @NonNull
    private final TextView mQualityTextTwo;
    @NonNull
    private final TextView mQualityTextThree;
    @NonNull
    private final TextView mQualityTextFour;
    @NonNull
    private final TextView mQualityTextFive;
    @NonNull
    private final TextView mQualityTextSix;
    @NonNull
    private final TextView mQualityTextSeven;
    @NonNull
    private final TextView mQualityTextEight;
    @NonNull
    private final TextView mQualityTextNine;
    @NonNull
    private final TextView mQualityTextTen;
    @NonNull
    private final TextView mQualityTextEleven;
    @NonNull
    private final TextView mQualityTextTwelve;

    public SearchFilterQualityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SearchFilterQualityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is just the selection list. The
        // six option layouts come from slots 1, 4, 7, 10, 13 and 16 and are passed by position.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[1]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[4]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[7]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[10]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[13]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[16]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // executeBindings colours each option layout together with the text views in the two slots
        // after it. That pairs option1 (slot 1) with Seven and Eight, option2 (4) with Nine and
        // Ten, option3 (7) with Eleven and Twelve, option4 (10) with One and Two, option5 (13)
        // with Three and Four, and option6 (16) with Five and Six.
        this.mQualityTextOne = (TextView) bindings[11];
        this.mQualityTextOne.setTag(null);
        this.mQualityTextTwo = (TextView) bindings[12];
        this.mQualityTextTwo.setTag(null);
        this.mQualityTextThree = (TextView) bindings[14];
        this.mQualityTextThree.setTag(null);
        this.mQualityTextFour = (TextView) bindings[15];
        this.mQualityTextFour.setTag(null);
        this.mQualityTextFive = (TextView) bindings[17];
        this.mQualityTextFive.setTag(null);
        this.mQualityTextSix = (TextView) bindings[18];
        this.mQualityTextSix.setTag(null);
        this.mQualityTextSeven = (TextView) bindings[2];
        this.mQualityTextSeven.setTag(null);
        this.mQualityTextEight = (TextView) bindings[3];
        this.mQualityTextEight.setTag(null);
        this.mQualityTextNine = (TextView) bindings[5];
        this.mQualityTextNine.setTag(null);
        this.mQualityTextTen = (TextView) bindings[6];
        this.mQualityTextTen.setTag(null);
        this.mQualityTextEleven = (TextView) bindings[8];
        this.mQualityTextEleven.setTag(null);
        this.mQualityTextTwelve = (TextView) bindings[9];
        this.mQualityTextTwelve.setTag(null);
        this.option1Layout.setTag(null);
        this.option2Layout.setTag(null);
        this.option3Layout.setTag(null);
        this.option4Layout.setTag(null);
        this.option5Layout.setTag(null);
        this.option6Layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask executeBindings tests, so the first bind colours every
            // option even before any list is set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only BR.qualitySet is accepted, and other ids return false. A value that is not an
        // ObservableArrayList fails the cast with ClassCastException, while null passes through.
        if (BR.qualitySet == variableId) {
            setSelectedQualities((ObservableArrayList<Integer>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedQualities(@Nullable ObservableArrayList<Integer> SelectedQualities) {
        // Registering local field 0 moves the change listener to the new list, so later changes to
        // it mark the binding dirty. A null list is allowed and means nothing is selected.
        updateRegistration(0, SelectedQualities);
        this.selectedQualities = SelectedQualities;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qualitySet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListChanged((ObservableArrayList<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(ObservableArrayList<Integer> selectedQualities, int fieldId) {
        switch (fieldId) {
            // A list notification with BR._all sets the same bit as replacing the list, because
            // every colour depends on the whole selection; other field ids return false.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a selection change that arrives during
            // this bind sets a fresh bit and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedQualitiesContains5 = false;
        boolean selectedQualitiesContains6 = false;
        boolean selectedQualitiesContains3 = false;
        boolean selectedQualitiesContains4 = false;
        boolean selectedQualitiesContains1 = false;
        boolean selectedQualitiesContains2 = false;
        int qualityTextOneColor = 0;
        int qualityTextTwoColor = 0;
        int qualityTextThreeColor = 0;
        int qualityTextFourColor = 0;
        int qualityTextFiveColor = 0;
        int qualityTextSixColor = 0;
        int qualityTextSevenColor = 0;
        int qualityTextEightColor = 0;
        int qualityTextNineColor = 0;
        int qualityTextTenColor = 0;
        int qualityTextElevenColor = 0;
        int qualityTextTwelveColor = 0;
        int option1LayoutBorderColor = 0;
        int option1LayoutFillColor = 0;
        int option2LayoutBorderColor = 0;
        int option2LayoutFillColor = 0;
        int option3LayoutBorderColor = 0;
        int option3LayoutFillColor = 0;
        int option4LayoutBorderColor = 0;
        int option4LayoutFillColor = 0;
        int option5LayoutBorderColor = 0;
        int option5LayoutFillColor = 0;
        int option6LayoutBorderColor = 0;
        int option6LayoutFillColor = 0;
        // Read once into a local so that every contains check below uses the same list reference.
        AbstractCollection selectedQualities = SearchFilterQualityBinding.this.selectedQualities;

        // Both 0x1 (list replaced or changed) and 0x2 (full invalidate) lead here. With a null
        // list all six flags stay false, and every option takes its unselected colours.
        if ((dirtyFlags & 0x3L) != 0) {
            if (selectedQualities != null) {
                // contains boxes each literal to an Integer and compares with equals, so only
                // Integer entries 1 to 6 count. Duplicates change nothing, and other numbers in
                // the list colour no option.
                selectedQualitiesContains5 = selectedQualities.contains(5);
                selectedQualitiesContains6 = selectedQualities.contains(6);
                selectedQualitiesContains3 = selectedQualities.contains(3);
                selectedQualitiesContains4 = selectedQualities.contains(4);
                selectedQualitiesContains1 = selectedQualities.contains(1);
                selectedQualitiesContains2 = selectedQualities.contains(2);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selectedQualitiesContains5 ? 592705486880L : 296352743440L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selectedQualitiesContains6 ? 562949954077184L : 281474977038592L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selectedQualitiesContains3 ? 41975816L : 20987908L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selectedQualitiesContains4 ? 142939195965440L : 71469597982720L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selectedQualitiesContains1 ? 35184506316800L : 17592253158400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= selectedQualitiesContains2 ? 8933534072960L : 4466767036480L;
            }
            // selected options are highlighted, the others use the neutral colors
            qualityTextFourColor = selectedQualitiesContains5 ? getColorFromResource(mQualityTextFour, R.color.topping_txt_c) : getColorFromResource(mQualityTextFour, R.color.color_66);
            // When selected, a box's border and both of its text views use topping_txt_c and its
            // fill uses color_1afb4c28. When unselected, border and fill both use color_F4F4F4,
            // the first text view of the pair uses color_33 and the second uses color_66.
            option5LayoutBorderColor = selectedQualitiesContains5 ? getColorFromResource(option5Layout, R.color.topping_txt_c) : getColorFromResource(option5Layout, R.color.color_F4F4F4);
            option5LayoutFillColor = selectedQualitiesContains5 ? getColorFromResource(option5Layout, R.color.color_1afb4c28) : getColorFromResource(option5Layout, R.color.color_F4F4F4);
            qualityTextThreeColor = selectedQualitiesContains5 ? getColorFromResource(mQualityTextThree, R.color.topping_txt_c) : getColorFromResource(mQualityTextThree, R.color.color_33);
            qualityTextSixColor = selectedQualitiesContains6 ? getColorFromResource(mQualityTextSix, R.color.topping_txt_c) : getColorFromResource(mQualityTextSix, R.color.color_66);
            option6LayoutFillColor = selectedQualitiesContains6 ? getColorFromResource(option6Layout, R.color.color_1afb4c28) : getColorFromResource(option6Layout, R.color.color_F4F4F4);
            option6LayoutBorderColor = selectedQualitiesContains6 ? getColorFromResource(option6Layout, R.color.topping_txt_c) : getColorFromResource(option6Layout, R.color.color_F4F4F4);
            qualityTextFiveColor = selectedQualitiesContains6 ? getColorFromResource(mQualityTextFive, R.color.topping_txt_c) : getColorFromResource(mQualityTextFive, R.color.color_33);
            option3LayoutBorderColor = selectedQualitiesContains3 ? getColorFromResource(option3Layout, R.color.topping_txt_c) : getColorFromResource(option3Layout, R.color.color_F4F4F4);
            qualityTextTwelveColor = selectedQualitiesContains3 ? getColorFromResource(mQualityTextTwelve, R.color.topping_txt_c) : getColorFromResource(mQualityTextTwelve, R.color.color_66);
            option3LayoutFillColor = selectedQualitiesContains3 ? getColorFromResource(option3Layout, R.color.color_1afb4c28) : getColorFromResource(option3Layout, R.color.color_F4F4F4);
            qualityTextElevenColor = selectedQualitiesContains3 ? getColorFromResource(mQualityTextEleven, R.color.topping_txt_c) : getColorFromResource(mQualityTextEleven, R.color.color_33);
            option4LayoutFillColor = selectedQualitiesContains4 ? getColorFromResource(option4Layout, R.color.color_1afb4c28) : getColorFromResource(option4Layout, R.color.color_F4F4F4);
            qualityTextOneColor = selectedQualitiesContains4 ? getColorFromResource(mQualityTextOne, R.color.topping_txt_c) : getColorFromResource(mQualityTextOne, R.color.color_33);
            qualityTextTwoColor = selectedQualitiesContains4 ? getColorFromResource(mQualityTextTwo, R.color.topping_txt_c) : getColorFromResource(mQualityTextTwo, R.color.color_66);
            option4LayoutBorderColor = selectedQualitiesContains4 ? getColorFromResource(option4Layout, R.color.topping_txt_c) : getColorFromResource(option4Layout, R.color.color_F4F4F4);
            // Example: the list [1, 3] highlights option1 and option3, turning Seven, Eight,
            // Eleven and Twelve to topping_txt_c. Options 2, 4, 5 and 6 keep color_F4F4F4, with
            // Nine, One, Three and Five in color_33 and Ten, Two, Four and Six in color_66.
            option1LayoutFillColor = selectedQualitiesContains1 ? getColorFromResource(option1Layout, R.color.color_1afb4c28) : getColorFromResource(option1Layout, R.color.color_F4F4F4);
            qualityTextSevenColor = selectedQualitiesContains1 ? getColorFromResource(mQualityTextSeven, R.color.topping_txt_c) : getColorFromResource(mQualityTextSeven, R.color.color_33);
            option1LayoutBorderColor = selectedQualitiesContains1 ? getColorFromResource(option1Layout, R.color.topping_txt_c) : getColorFromResource(option1Layout, R.color.color_F4F4F4);
            qualityTextEightColor = selectedQualitiesContains1 ? getColorFromResource(mQualityTextEight, R.color.topping_txt_c) : getColorFromResource(mQualityTextEight, R.color.color_66);
            qualityTextNineColor = selectedQualitiesContains2 ? getColorFromResource(mQualityTextNine, R.color.topping_txt_c) : getColorFromResource(mQualityTextNine, R.color.color_33);
            option2LayoutBorderColor = selectedQualitiesContains2 ? getColorFromResource(option2Layout, R.color.topping_txt_c) : getColorFromResource(option2Layout, R.color.color_F4F4F4);
            option2LayoutFillColor = selectedQualitiesContains2 ? getColorFromResource(option2Layout, R.color.color_1afb4c28) : getColorFromResource(option2Layout, R.color.color_F4F4F4);
            qualityTextTenColor = selectedQualitiesContains2 ? getColorFromResource(mQualityTextTen, R.color.topping_txt_c) : getColorFromResource(mQualityTextTen, R.color.color_66);
        }
        // Same gate as the computation above, so views are written only when their colours were
        // just resolved. Otherwise the zero defaults declared at the top would be applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mQualityTextOne.setTextColor(qualityTextOneColor);
            this.mQualityTextTwo.setTextColor(qualityTextTwoColor);
            this.mQualityTextThree.setTextColor(qualityTextThreeColor);
            this.mQualityTextFour.setTextColor(qualityTextFourColor);
            this.mQualityTextFive.setTextColor(qualityTextFiveColor);
            this.mQualityTextSix.setTextColor(qualityTextSixColor);
            this.mQualityTextSeven.setTextColor(qualityTextSevenColor);
            this.mQualityTextEight.setTextColor(qualityTextEightColor);
            this.mQualityTextNine.setTextColor(qualityTextNineColor);
            this.mQualityTextTen.setTextColor(qualityTextTenColor);
            this.mQualityTextEleven.setTextColor(qualityTextElevenColor);
            this.mQualityTextTwelve.setTextColor(qualityTextTwelveColor);
            // Each box gets its border and fill from the same selection flag as its two text
            // views, so a box and its texts always switch state together.
            this.option1Layout.setLayout_border_color(option1LayoutBorderColor);
            this.option1Layout.setLayout_fill_color(option1LayoutFillColor);
            this.option2Layout.setLayout_border_color(option2LayoutBorderColor);
            this.option2Layout.setLayout_fill_color(option2LayoutFillColor);
            this.option3Layout.setLayout_border_color(option3LayoutBorderColor);
            this.option3Layout.setLayout_fill_color(option3LayoutFillColor);
            this.option4Layout.setLayout_border_color(option4LayoutBorderColor);
            this.option4Layout.setLayout_fill_color(option4LayoutFillColor);
            this.option5Layout.setLayout_border_color(option5LayoutBorderColor);
            this.option5Layout.setLayout_fill_color(option5LayoutFillColor);
            this.option6Layout.setLayout_border_color(option6LayoutBorderColor);
            this.option6Layout.setLayout_fill_color(option6LayoutFillColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedQualities
        flag 1 (0x2L): null
    flag mapping end*/
}
