/*
 * Drives a score-selection screen from six observables: two counts, two booleans and two strings,
 * one of which is a keyword bound both ways to the search box. Setters register each observable in
 * slots 0 to 5 and set bits 0x1 to 0x20. executeBindings snapshots the bits, derives the title
 * text, an icon and several visibilities only for the groups whose bits are set, and writes them
 * to the views. Edits in the search box flow back through textChangeListener into the keyword
 * observable, which marks bit 0x4 and leads to a later pass that writes the same text back.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class GuitarPrintSelectBinding2 extends GuitarPrintSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 are found by view id; slots 0 to 9 are the root and the tagged views
        // passed to the superclass or kept in the fields below.
        sViewsWithIds.put(R.id.guitar_print_select_refresh, 10);
        sViewsWithIds.put(R.id.guitar_print_select_recycler, 11);
        sViewsWithIds.put(R.id.classic_footer, 12);
        sViewsWithIds.put(R.id.guitar_print_select_next, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView printedHintText;
    @NonNull
    private final android.widget.TextView hintText;
    // writes the edited search text back into the keyword field
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text from the search box and stores it when a keyword observable
            // is set; with no keyword set the edit goes nowhere. Setting the observable notifies
            // onChangeKeyword, which marks 0x4 and schedules a pass.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            androidx.databinding.ObservableField<java.lang.String> viewmodelKeyword = keyword;
            if (viewmodelKeyword != null) {
                viewmodelKeyword.set(text);
            }
        }
    };
    // bits 0x1-0x20 mark changed variables, 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    public GuitarPrintSelectBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, one for each view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GuitarPrintSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching registrations 0 to 5 in the setters.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[7]
                , (com.telroren.widgets.ClassicsFooter) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (com.telroren.commonmodule.widgets.SwitchButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                );
        this.guitarPrintSelectTop.setTag(null);
        this.leftImage.setTag(null);
        this.switchButton.setTag(null);
        this.searchInput.setTag(null);
        this.clearImage.setTag(null);
        this.guitarPrintSelectBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.printedHintText = (android.widget.TextView) bindings[5];
        this.printedHintText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[9];
        this.hintText.setTag(null);
        setRootTag(root);
        // A full rebind first, so every view is set on the first pass, including the text watcher
        // that is attached only under 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets all bits to 0x40 alone; each group check in executeBindings includes 0x40, so
            // every view is rewritten.
            mDirtyFlags = 0x40L;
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
        // Routes ids to setters: guitarTotalSize to setSelectedCount, allChoice to setShowFilter,
        // inputStr to setKeyword, havePrintedSize to setMaxCount, selectPrintMessage to
        // setSortName, guitarHidePrinted to setShowSearch. Unknown ids return false.
        if (BR.guitarTotalSize == variableId) {
            setSelectedCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.allChoice == variableId) {
            setShowFilter((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.inputStr == variableId) {
            setKeyword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.havePrintedSize == variableId) {
            setMaxCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.selectPrintMessage == variableId) {
            setSortName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.guitarHidePrinted == variableId) {
            setShowSearch((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCount(@Nullable androidx.databinding.ObservableInt SelectedCount) {
        updateRegistration(0, SelectedCount);
        // The value passed here is kept in the field named maxCount, and executeBindings reads it
        // back into a local named selectedCount.
        this.maxCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarTotalSize);
        super.requestRebind();
    }

    @Override
    public void setShowFilter(@Nullable androidx.databinding.ObservableBoolean ShowFilter) {
        updateRegistration(1, ShowFilter);
        // Kept in the field named showSearch and read back as the local showFilter, which picks
        // the clear icon.
        this.showSearch = ShowFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.allChoice);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable androidx.databinding.ObservableField<java.lang.String> Keyword) {
        updateRegistration(2, Keyword);
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputStr);
        super.requestRebind();
    }

    @Override
    public void setMaxCount(@Nullable androidx.databinding.ObservableInt MaxCount) {
        updateRegistration(3, MaxCount);
        // Kept in the field named selectedCount and read back as the local maxCount, which drives
        // the printed suffix, the switch and its hint.
        this.selectedCount = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.havePrintedSize);
        super.requestRebind();
    }

    @Override
    public void setSortName(@Nullable androidx.databinding.ObservableField<java.lang.String> SortName) {
        updateRegistration(4, SortName);
        this.sortName = SortName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectPrintMessage);
        super.requestRebind();
    }

    @Override
    public void setShowSearch(@Nullable androidx.databinding.ObservableBoolean ShowSearch) {
        updateRegistration(5, ShowSearch);
        // Kept in the field named showFilter and read back as the local showSearch, which sets the
        // switch's checked state.
        this.showFilter = ShowSearch;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.guitarHidePrinted);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeShowFilter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMaxCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSortName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeShowSearch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedCount(androidx.databinding.ObservableInt SelectedCount, int fieldId) {
        // Only a whole-object notification counts; other field ids leave the bits unchanged and
        // return false. The five handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFilter(androidx.databinding.ObservableBoolean ShowFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyword(androidx.databinding.ObservableField<java.lang.String> Keyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxCount(androidx.databinding.ObservableInt MaxCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortName(androidx.databinding.ObservableField<java.lang.String> SortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSearch(androidx.databinding.ObservableBoolean ShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the setters' lock, so a change arriving mid-pass
            // leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals carry the setter names again: selectedCount comes from setSelectedCount,
        // maxCount from setMaxCount, showFilter from setShowFilter and showSearch from
        // setShowSearch.
        androidx.databinding.ObservableInt selectedCount = maxCount;
        androidx.databinding.ObservableBoolean showFilter = showSearch;
        androidx.databinding.ObservableField<java.lang.String> keyword = GuitarPrintSelectBinding2.this.keyword;
        androidx.databinding.ObservableInt maxCount = GuitarPrintSelectBinding2.this.selectedCount;
        androidx.databinding.ObservableField<java.lang.String> sortName = GuitarPrintSelectBinding2.this.sortName;
        androidx.databinding.ObservableBoolean showSearch = GuitarPrintSelectBinding2.this.showFilter;

        int maxCountGet = 0;
        boolean maxCountPositive = false;
        java.lang.String totalText = null;
        boolean selectedCountPositive = false;
        // 0x49 groups both counts with a full rebind, and both are read because the title uses
        // both; a null observable counts as 0. maxCountPositive is recorded as 0x400 when true and
        // 0x200 when false.
        if ((dirtyFlags & 0x49L) != 0) {
            int selectedCountGet = selectedCount != null ? selectedCount.get() : 0;
            maxCountGet = maxCount != null ? maxCount.get() : 0;
            // The top and bottom bars follow only the selected count, so this is true only when
            // bit 0x1 or a full rebind is present and the count is above zero.
            selectedCountPositive = (dirtyFlags & 0x41L) != 0 && selectedCountGet > 0;
            maxCountPositive = maxCountGet > 0;
            if (maxCountPositive) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            // The title's first part is a fixed leading string, then the selected count, then a
            // fixed suffix; for a count of 12, the number 12 sits between the two fixed parts.
            totalText = "\u5171" + selectedCountGet + "\u4efd\u66f2\u8c31";
        }

        android.graphics.drawable.Drawable clearImageDrawable = null;
        // 0x42 covers the filter flag; true picks the green check drawable for clearImage, while
        // false or null picks the unchecked one.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean showFilterGet = showFilter != null ? showFilter.get() : false;
            dirtyFlags |= showFilterGet ? 0x100L : 0x80L;
            clearImageDrawable = AppCompatResources.getDrawable(clearImage.getContext(),
                    showFilterGet ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        }

        java.lang.String keywordGet = null;
        boolean keywordNotNull = false;
        // A null keyword observable and null text both yield null. Non-null text is recorded as
        // 0x1000 and null as 0x800.
        if ((dirtyFlags & 0x44L) != 0) {
            keywordGet = keyword != null ? keyword.get() : null;
            keywordNotNull = keywordGet != null;
            if (keywordNotNull) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }

        // The sort string and switch state are read only when their own bit or a full rebind is
        // set; otherwise they stay null and false and are not written below.
        java.lang.String sortNameGet = (dirtyFlags & 0x50L) != 0 && sortName != null ? sortName.get() : null;
        boolean showSearchGet = (dirtyFlags & 0x60L) != 0 && showSearch != null ? showSearch.get() : false;
        // Evaluated only after a non-null keyword, so an empty string gives false and any other
        // text gives true.
        boolean keywordNotEmpty = (dirtyFlags & 0x1000L) != 0 ? !(keywordGet != null ? keywordGet.isEmpty() : false) : false;

        java.lang.String printedText = null;
        if ((dirtyFlags & 0x400L) != 0) {
            // The printed suffix exists only for a positive max count: three spaces, the count,
            // then a fixed suffix.
            printedText = "   " + maxCountGet + "\u4efd\u5df2\u6253\u5370";
        }
        // Example: selected 12 and max 3 give the leading text for 12 followed by the printed
        // suffix for 3; a max of 0 or below leaves the leading text alone.
        java.lang.String titleTextValue = (dirtyFlags & 0x49L) != 0 ? totalText + (!maxCountPositive ? "" : printedText) : null;
        // The left image shows only for non-empty keyword text; null or empty text hides it.
        boolean keywordVisible = (dirtyFlags & 0x44L) != 0 ? (keywordNotNull ? keywordNotEmpty : false) : false;

        if ((dirtyFlags & 0x41L) != 0) {
            // Both bars show only when the selected count is above zero.
            ViewUtils.setVisible(this.guitarPrintSelectTop, selectedCountPositive);
            ViewUtils.setVisible(this.guitarPrintSelectBottom, selectedCountPositive);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            ViewUtils.setVisible(this.leftImage, keywordVisible);
            // The adapter skips the write when the box already holds equal text, so the value
            // echoed back after typing does not reset the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, keywordGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, showSearchGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The switch and its hint show only for a positive max count; 0x48 lies inside 0x49,
            // so maxCountPositive was computed in this pass.
            ViewUtils.setVisible(this.switchButton, maxCountPositive);
            ViewUtils.setVisible(this.printedHintText, maxCountPositive);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind; later edits in the box reach textChangeListener
            // through this watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.clearImage, clearImageDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Written whenever either count or a full rebind is dirty, so a change to the max
            // count alone also refreshes the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Shows the sort string, or null when no sort observable is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, sortNameGet);
        }
    }
}
