/*
 * Pushes the state of a search-filter model into four entries: order, quality, district and
 * filter, each with a label and an arrow icon. setSearchFilter stores the model and sets a bit
 * that every refresh mask includes. onFieldChange turns a change in any of the ten observables
 * registered by executeBindings into that observable's own bit. executeBindings takes and clears
 * the pending bits, rereads only the observables whose bit, the model bit 0x400 or the invalidate
 * bit 0x800 is set, and then writes text, text colour, selected state and arrow drawables to the
 * matching views. The four container views found by ID go to the parent binding's constructor.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.ViewSecondSearchFilter;

public class SecondSearchFilterBinding extends ViewSecondSearchFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 9 to 12 hold the four containers passed to the parent, while slots 1 to 8 are the
        // labels and arrows kept in this class.
        sViewsWithIds.put(R.id.secondSearchFilterOrderType, 9);
        sViewsWithIds.put(R.id.secondSearchFilterQualityType, 10);
        sViewsWithIds.put(R.id.secondSearchFilterDistrict, 11);
        sViewsWithIds.put(R.id.secondSearchFilter, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Labels sit at odd slots 1, 3, 5 and 7 and arrows at even slots 2, 4, 6 and 8, paired per
     * entry in the order order, quality, district, filter.
     */
    @NonNull
    private final android.widget.TextView orderTypeText;
    @NonNull
    private final android.widget.ImageView orderTypeArrow;
    @NonNull
    private final android.widget.TextView qualityTypeText;
    @NonNull
    private final android.widget.ImageView qualityTypeArrow;
    @NonNull
    private final android.widget.TextView districtText;
    @NonNull
    private final android.widget.ImageView districtArrow;
    @NonNull
    private final android.widget.TextView searchFilterText;
    @NonNull
    private final android.widget.ImageView searchFilterArrow;

    /* flag mapping
        flag 0 (0x1L): searchFilter.districtName
        flag 1 (0x2L): searchFilter.qualityArrowDown
        flag 2 (0x4L): searchFilter.filterSelected
        flag 3 (0x8L): searchFilter.filterArrowDown
        flag 4 (0x10L): searchFilter.qualitySelected
        flag 5 (0x20L): searchFilter.districtArrowDown
        flag 6 (0x40L): searchFilter.districtSelected
        flag 7 (0x80L): searchFilter.qualityName
        flag 8 (0x100L): searchFilter.orderArrowDown
        flag 9 (0x200L): searchFilter.orderName
        flag 10 (0x400L): searchFilter
        flag 11 (0x800L): null
        flag 12, 13 (0x1000L, 0x2000L): searchFilter.filterArrowDown.get() false / true
        flag 14, 15 (0x4000L, 0x8000L): searchFilter.qualityArrowDown.get() false / true
        flag 16, 17 (0x10000L, 0x20000L): searchFilter.filterSelected.get() false / true
        flag 18, 19 (0x40000L, 0x80000L): searchFilter.qualitySelected.get() false / true
        flag 20, 21 (0x100000L, 0x200000L): searchFilter.districtSelected.get() false / true
        flag 22, 23 (0x400000L, 0x800000L): searchFilter.orderArrowDown.get() false / true
        flag 24, 25 (0x1000000L, 0x2000000L): searchFilter.districtArrowDown.get() false / true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public SecondSearchFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the array for slots 0 through 12: the root, the eight label and arrow
        // views, and the four ID-mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SecondSearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange
        // and the slots given to updateRegistration in executeBindings.
        super(bindingComponent, root, 10
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that was left on the view, so the view's tag is free
        // for other use.
        this.rootLayout.setTag(null);
        this.orderTypeText = (android.widget.TextView) bindings[1];
        this.orderTypeText.setTag(null);
        this.orderTypeArrow = (android.widget.ImageView) bindings[2];
        this.orderTypeArrow.setTag(null);
        this.qualityTypeText = (android.widget.TextView) bindings[3];
        this.qualityTypeText.setTag(null);
        this.qualityTypeArrow = (android.widget.ImageView) bindings[4];
        this.qualityTypeArrow.setTag(null);
        this.districtText = (android.widget.TextView) bindings[5];
        this.districtText.setTag(null);
        this.districtArrow = (android.widget.ImageView) bindings[6];
        this.districtArrow.setTag(null);
        this.searchFilterText = (android.widget.TextView) bindings[7];
        this.searchFilterText.setTag(null);
        this.searchFilterArrow = (android.widget.ImageView) bindings[8];
        this.searchFilterArrow.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views receive their null-model defaults even if
        // setSearchFilter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is bit 11, which every mask in executeBindings includes, so this forces all
            // nine views to be recomputed and rewritten on the next pass.
            mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than searchFilter returns false, so a caller can tell the variable was not
        // applied here.
        boolean variableSet = true;
        // 344: binding id of the searchFilter variable
        if (BR.searchFilter == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // this id; null is accepted and clears the model.
            setSearchFilter((ViewSecondSearchFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchFilter(@Nullable ViewSecondSearchFilter searchFilter) {
        this.mSearchFilter = searchFilter;
        synchronized(this) {
            // Bit 0x400 is part of every per-field mask, so a new model rereads all ten
            // observables and moves each listener registration onto the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.searchFilter);
        // requestRebind schedules executeBindings rather than running it now; because flags are
        // OR-ed together, several changes made before the pass are handled in one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the observable type stored in that slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchFilterDistrictName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchFilterQualityArrowDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSearchFilterFilterSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSearchFilterFilterArrowDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSearchFilterQualitySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSearchFilterDistrictArrowDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSearchFilterDistrictSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSearchFilterQualityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSearchFilterOrderArrowDown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeSearchFilterOrderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchFilterDistrictName(androidx.databinding.ObservableField<java.lang.String> SearchFilterDistrictName, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets bit 0x1; notifications for any
        // other field id return false and leave the flags alone. Every handler below follows this
        // pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read only by the quality arrow block, so this change swaps that one drawable.
     */
    private boolean onChangeSearchFilterQualityArrowDown(androidx.databinding.ObservableBoolean SearchFilterQualityArrowDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the filter label colour and its selected state.
     */
    private boolean onChangeSearchFilterFilterSelected(androidx.databinding.ObservableBoolean SearchFilterFilterSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFilterFilterArrowDown(androidx.databinding.ObservableBoolean SearchFilterFilterArrowDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFilterQualitySelected(androidx.databinding.ObservableBoolean SearchFilterQualitySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFilterDistrictArrowDown(androidx.databinding.ObservableBoolean SearchFilterDistrictArrowDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the district label colour and its selected state.
     */
    private boolean onChangeSearchFilterDistrictSelected(androidx.databinding.ObservableBoolean SearchFilterDistrictSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFilterQualityName(androidx.databinding.ObservableField<java.lang.String> SearchFilterQualityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchFilterOrderArrowDown(androidx.databinding.ObservableBoolean SearchFilterOrderArrowDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is read only by the order label text block.
     */
    private boolean onChangeSearchFilterOrderName(androidx.databinding.ObservableField<java.lang.String> SearchFilterOrderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means every block below works on the same model even if
        // mSearchFilter is reassigned while this pass runs.
        com.telroren.guitarworld.second.widgets.ViewSecondSearchFilter searchFilter = mSearchFilter;
        // These defaults apply when the model or an observable is null: null text, false state,
        // null drawable. A value whose block is skipped keeps its default but is never written,
        // because each write below uses the same mask as its read.
        java.lang.String searchFilterDistrictNameGet = null;
        android.graphics.drawable.Drawable qualityArrowDrawable = null;
        boolean searchFilterFilterSelectedGet = false;
        int filterTextColor = 0;
        android.graphics.drawable.Drawable filterArrowDrawable = null;
        boolean searchFilterQualitySelectedGet = false;
        int qualityTextColor = 0;
        android.graphics.drawable.Drawable districtArrowDrawable = null;
        boolean searchFilterDistrictSelectedGet = false;
        int districtTextColor = 0;
        java.lang.String searchFilterQualityNameGet = null;
        android.graphics.drawable.Drawable orderArrowDrawable = null;
        java.lang.String searchFilterOrderNameGet = null;

        // 0xfff covers bits 0 to 11, meaning any observable change, a new model or a full
        // invalidate; the write blocks are checked again below.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1: a full invalidate, a new model, or a districtName
            // change. For example, if only qualityArrowDown changed, dirtyFlags is 0x2 and 0x2 &
            // 0xc01 is 0, so the district text is neither reread nor rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> searchFilterDistrictName = null;
                if (searchFilter != null) {
                        // read searchFilter.districtName
                    searchFilterDistrictName = searchFilter.districtName;
                }
                // Registering slot 0 routes later districtName changes to onFieldChange case 0; a
                // null value here drops the previous listener, which matters when the model is
                // replaced or cleared.
                updateRegistration(0, searchFilterDistrictName);


                if (searchFilterDistrictName != null) {
                        // read searchFilter.districtName.get()
                    searchFilterDistrictNameGet = searchFilterDistrictName.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                androidx.databinding.ObservableBoolean searchFilterQualityArrowDown = null;
                boolean searchFilterQualityArrowDownGet = false;
                if (searchFilter != null) {
                        // read searchFilter.qualityArrowDown
                    searchFilterQualityArrowDown = searchFilter.qualityArrowDown;
                }
                updateRegistration(1, searchFilterQualityArrowDown);


                if (searchFilterQualityArrowDown != null) {
                        // read searchFilter.qualityArrowDown.get()
                    searchFilterQualityArrowDownGet = searchFilterQualityArrowDown.get();
                }
                // The branch bit, 0x8000 for true or 0x4000 for false, is OR-ed only into the
                // local copy, so mDirtyFlags is not affected.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(searchFilterQualityArrowDownGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read searchFilter.qualityArrowDown.get() ? @drawable/ic_arrow_down_false : @drawable/ic_arrow_up_false
                qualityArrowDrawable = ((searchFilterQualityArrowDownGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(qualityTypeArrow.getContext(), R.drawable.ic_arrow_down_false)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(qualityTypeArrow.getContext(), R.drawable.ic_arrow_up_false)));
            }
            // A true filterSelected gives color_33; false, or a null model or observable, gives
            // color_99 for the filter label.
            if ((dirtyFlags & 0xc04L) != 0) {

                androidx.databinding.ObservableBoolean searchFilterFilterSelected = null;
                if (searchFilter != null) {
                        // read searchFilter.filterSelected
                    searchFilterFilterSelected = searchFilter.filterSelected;
                }
                updateRegistration(2, searchFilterFilterSelected);


                if (searchFilterFilterSelected != null) {
                        // read searchFilter.filterSelected.get()
                    searchFilterFilterSelectedGet = searchFilterFilterSelected.get();
                }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(searchFilterFilterSelectedGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read searchFilter.filterSelected.get() ? @color/color_33 : @color/color_99
                filterTextColor = ((searchFilterFilterSelectedGet) ? (getColorFromResource(searchFilterText, R.color.color_33)) : (getColorFromResource(searchFilterText, R.color.color_99)));
            }
            // A true filterArrowDown gives ic_arrow_down_false; false or a null source gives
            // ic_arrow_up_false.
            if ((dirtyFlags & 0xc08L) != 0) {

                androidx.databinding.ObservableBoolean searchFilterFilterArrowDown = null;
                boolean searchFilterFilterArrowDownGet = false;
                if (searchFilter != null) {
                        // read searchFilter.filterArrowDown
                    searchFilterFilterArrowDown = searchFilter.filterArrowDown;
                }
                updateRegistration(3, searchFilterFilterArrowDown);


                if (searchFilterFilterArrowDown != null) {
                        // read searchFilter.filterArrowDown.get()
                    searchFilterFilterArrowDownGet = searchFilterFilterArrowDown.get();
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(searchFilterFilterArrowDownGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read searchFilter.filterArrowDown.get() ? @drawable/ic_arrow_down_false : @drawable/ic_arrow_up_false
                filterArrowDrawable = ((searchFilterFilterArrowDownGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(searchFilterArrow.getContext(), R.drawable.ic_arrow_down_false)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(searchFilterArrow.getContext(), R.drawable.ic_arrow_up_false)));
            }
            // The quality label colour follows the same rule: color_33 when selected, color_99
            // otherwise.
            if ((dirtyFlags & 0xc10L) != 0) {

                androidx.databinding.ObservableBoolean searchFilterQualitySelected = null;
                if (searchFilter != null) {
                        // read searchFilter.qualitySelected
                    searchFilterQualitySelected = searchFilter.qualitySelected;
                }
                updateRegistration(4, searchFilterQualitySelected);


                if (searchFilterQualitySelected != null) {
                        // read searchFilter.qualitySelected.get()
                    searchFilterQualitySelectedGet = searchFilterQualitySelected.get();
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(searchFilterQualitySelectedGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read searchFilter.qualitySelected.get() ? @color/color_33 : @color/color_99
                qualityTextColor = ((searchFilterQualitySelectedGet) ? (getColorFromResource(qualityTypeText, R.color.color_33)) : (getColorFromResource(qualityTypeText, R.color.color_99)));
            }
            // 0xc20 refreshes the district arrow only on a full invalidate, a new model or a
            // districtArrowDown change.
            if ((dirtyFlags & 0xc20L) != 0) {

                androidx.databinding.ObservableBoolean searchFilterDistrictArrowDown = null;
                boolean searchFilterDistrictArrowDownGet = false;
                if (searchFilter != null) {
                        // read searchFilter.districtArrowDown
                    searchFilterDistrictArrowDown = searchFilter.districtArrowDown;
                }
                updateRegistration(5, searchFilterDistrictArrowDown);


                if (searchFilterDistrictArrowDown != null) {
                        // read searchFilter.districtArrowDown.get()
                    searchFilterDistrictArrowDownGet = searchFilterDistrictArrowDown.get();
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(searchFilterDistrictArrowDownGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read searchFilter.districtArrowDown.get() ? @drawable/ic_arrow_down_false : @drawable/ic_arrow_up_false
                districtArrowDrawable = ((searchFilterDistrictArrowDownGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(districtArrow.getContext(), R.drawable.ic_arrow_down_false)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(districtArrow.getContext(), R.drawable.ic_arrow_up_false)));
            }
            // Slot 6 holds districtSelected, and its value chooses the district label colour and
            // is passed on as its selected state.
            if ((dirtyFlags & 0xc40L) != 0) {

                androidx.databinding.ObservableBoolean searchFilterDistrictSelected = null;
                if (searchFilter != null) {
                        // read searchFilter.districtSelected
                    searchFilterDistrictSelected = searchFilter.districtSelected;
                }
                updateRegistration(6, searchFilterDistrictSelected);


                if (searchFilterDistrictSelected != null) {
                        // read searchFilter.districtSelected.get()
                    searchFilterDistrictSelectedGet = searchFilterDistrictSelected.get();
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(searchFilterDistrictSelectedGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read searchFilter.districtSelected.get() ? @color/color_33 : @color/color_99
                districtTextColor = ((searchFilterDistrictSelectedGet) ? (getColorFromResource(districtText, R.color.color_33)) : (getColorFromResource(districtText, R.color.color_99)));
            }
            // 0xc80 is 0x800 | 0x400 | 0x80, so the quality label text rereads only on invalidate,
            // a new model or a qualityName change.
            if ((dirtyFlags & 0xc80L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> searchFilterQualityName = null;
                if (searchFilter != null) {
                        // read searchFilter.qualityName
                    searchFilterQualityName = searchFilter.qualityName;
                }
                updateRegistration(7, searchFilterQualityName);


                if (searchFilterQualityName != null) {
                        // read searchFilter.qualityName.get()
                    searchFilterQualityNameGet = searchFilterQualityName.get();
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, so the order arrow refreshes on a full invalidate, a
            // new model or an orderArrowDown change.
            if ((dirtyFlags & 0xd00L) != 0) {

                androidx.databinding.ObservableBoolean searchFilterOrderArrowDown = null;
                boolean searchFilterOrderArrowDownGet = false;
                if (searchFilter != null) {
                        // read searchFilter.orderArrowDown
                    searchFilterOrderArrowDown = searchFilter.orderArrowDown;
                }
                updateRegistration(8, searchFilterOrderArrowDown);


                if (searchFilterOrderArrowDown != null) {
                        // read searchFilter.orderArrowDown.get()
                    searchFilterOrderArrowDownGet = searchFilterOrderArrowDown.get();
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(searchFilterOrderArrowDownGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read searchFilter.orderArrowDown.get() ? @drawable/ic_arrow_down_false : @drawable/ic_arrow_up_false
                orderArrowDrawable = ((searchFilterOrderArrowDownGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(orderTypeArrow.getContext(), R.drawable.ic_arrow_down_false)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(orderTypeArrow.getContext(), R.drawable.ic_arrow_up_false)));
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, so the order label text refreshes on a full
            // invalidate, a new model or an orderName change.
            if ((dirtyFlags & 0xe00L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> searchFilterOrderName = null;
                if (searchFilter != null) {
                        // read searchFilter.orderName
                    searchFilterOrderName = searchFilter.orderName;
                }
                updateRegistration(9, searchFilterOrderName);


                if (searchFilterOrderName != null) {
                        // read searchFilter.orderName.get()
                    searchFilterOrderNameGet = searchFilterOrderName.get();
                }
            }
        }

        // With a null model, the writes below give every label null text, every colour color_99
        // with a false selected state, and every arrow the up drawable.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeText, searchFilterOrderNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The drawable comes from AppCompatResources using the arrow's own context, so it is
            // resolved against that view's theme.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.orderTypeArrow, orderArrowDrawable);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityTypeText, searchFilterQualityNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.qualityTypeText.setTextColor(qualityTextColor);
            // The same boolean that picked the colour is passed to ViewUtils.setSelected, so
            // colour and selected state always come from one read.
            com.telroren.utils.ViewUtils.setSelected(this.qualityTypeText, searchFilterQualitySelectedGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.qualityTypeArrow, qualityArrowDrawable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Null text from a null model or observable is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, searchFilterDistrictNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.districtText.setTextColor(districtTextColor);
            // District colour and selected state update together under the one 0xc40 mask.
            com.telroren.utils.ViewUtils.setSelected(this.districtText, searchFilterDistrictSelectedGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.districtArrow, districtArrowDrawable);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.searchFilterText.setTextColor(filterTextColor);
            // Filter colour and selected state update together under the one 0xc04 mask.
            com.telroren.utils.ViewUtils.setSelected(this.searchFilterText, searchFilterFilterSelectedGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The filter arrow is the last write, and no write depends on another, so these blocks
            // can run in any order.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchFilterArrow, filterArrowDrawable);
        }
    }
}
