/*
 * Drives two rows of radio buttons from two ObservableInt selections. The first value picks which
 * of five buttons is checked and coloured, and also enables or disables the last three buttons of
 * the second row; the second value picks which of four buttons is checked. setFirstIndex and
 * setSecondIndex, or setVariable with the singerType and singerSexType ids, store each
 * ObservableInt and register a listener on it, so later set calls arrive in onFieldChange and mark
 * a dirty bit. requestRebind leads to executeBindings, which reads the bits under the lock and
 * updates only the views whose input changed. The shared state is dirtyFlags, guarded by
 * synchronized(this).
 */
package com.telroren.guitarworld.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SingerListBinding extends SingerBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the title, label, refresh layout and list are found by id, at slots 10 to 13. Slots
        // 1 to 9 hold radioButton1 to radioButton9, which are not listed here; the constructor
        // clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.singer_label, 11);
        sViewsWithIds.put(R.id.singer_refresh, 12);
        sViewsWithIds.put(R.id.singer_list_view, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Other Invalidate Flags
    private long dirtyFlags = -1;
    /**
     * Bit 1 means firstIndex changed, bit 2 means secondIndex changed, and bit 4 means everything
     * (invalidateAll). Mask 5 therefore selects work for the first row and mask 6 for the second.
     * For example, if only setSecondIndex ran since the last pass, the flags are 2: the 5 blocks
     * are skipped, and only radioButton6 to radioButton9 get their checked state and text colour.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so that a change arriving during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the fields once into locals makes the whole pass work on one snapshot of each
        // ObservableInt.
        ObservableInt firstIndex = this.firstIndex;
        ObservableInt secondIndex = this.secondIndex;
        int radioButton1Color = 0;
        int radioButton2Color = 0;
        int radioButton3Color = 0;
        int radioButton4Color = 0;
        int radioButton5Color = 0;
        int radioButton6Color = 0;
        int radioButton7Color = 0;
        int radioButton8Color = 0;
        int radioButton9Color = 0;
        Drawable radioButton7Drawable = null;
        Drawable radioButton8Drawable = null;
        Drawable radioButton9Drawable = null;
        boolean firstIndexIs0 = false;
        boolean firstIndexIs1 = false;
        boolean firstIndexIs2 = false;
        boolean firstIndexIs3 = false;
        boolean firstIndexIs4 = false;
        boolean firstIndexNot4 = false;
        boolean secondIndexIs0 = false;
        boolean secondIndexIs1 = false;
        boolean secondIndexIs2 = false;
        boolean secondIndexIs3 = false;
        if ((dirtyFlags & 5) != 0) {
            int firstIndexGet = 0;
            // A null ObservableInt counts as 0, which checks radioButton1 and colours it
            // color_52CC72.
            if (firstIndex != null) {
                firstIndexGet = firstIndex.get();
            }
            firstIndexIs1 = firstIndexGet == 1;
            firstIndexIs0 = firstIndexGet == 0;
            firstIndexIs4 = firstIndexGet == 4;
            firstIndexNot4 = firstIndexGet != 4;
            firstIndexIs3 = firstIndexGet == 3;
            firstIndexIs2 = firstIndexGet == 2;
            // These branches only OR extra bits into the local copy; this.dirtyFlags is untouched,
            // and the view updates below test only masks 5 and 6.
            if ((dirtyFlags & 5) != 0) {
                if (firstIndexIs1) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (firstIndexIs0) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (firstIndexIs4) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (firstIndexNot4) {
                    dirtyFlags |= 328704;
                } else {
                    dirtyFlags |= 164352;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (firstIndexIs3) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (firstIndexIs2) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // First-row map: 0 is radioButton1, 1 is radioButton2, 2 is radioButton4, 3 is
            // radioButton5 and 4 is radioButton3. The matching button gets color_52CC72 and the
            // rest get color_66.
            if (firstIndexIs1) {
                radioButton2Color = getColorFromResource(this.radioButton2, R.color.color_52CC72);
            } else {
                radioButton2Color = getColorFromResource(this.radioButton2, R.color.color_66);
            }
            if (firstIndexIs0) {
                radioButton1Color = getColorFromResource(this.radioButton1, R.color.color_52CC72);
            } else {
                radioButton1Color = getColorFromResource(this.radioButton1, R.color.color_66);
            }
            if (firstIndexIs4) {
                radioButton3Color = getColorFromResource(this.radioButton3, R.color.color_52CC72);
            } else {
                radioButton3Color = getColorFromResource(this.radioButton3, R.color.color_66);
            }
            // Any value other than 4 gives radioButton7 to radioButton9 the bg_singer_type
            // background. A value of 4 gives them bg_singer_type_enable and, further down, makes
            // them unclickable. For example, firstIndex 4 checks radioButton3 and disables buttons
            // 7 to 9, while their checked state still follows secondIndex.
            Context radioButton7Context = this.radioButton7.getContext();
            if (firstIndexNot4) {
                radioButton7Drawable = AppCompatResources.getDrawable(radioButton7Context, R.drawable.bg_singer_type);
            } else {
                radioButton7Drawable = AppCompatResources.getDrawable(radioButton7Context, R.drawable.bg_singer_type_enable);
            }
            Context radioButton9Context = this.radioButton9.getContext();
            if (firstIndexNot4) {
                radioButton9Drawable = AppCompatResources.getDrawable(radioButton9Context, R.drawable.bg_singer_type);
            } else {
                radioButton9Drawable = AppCompatResources.getDrawable(radioButton9Context, R.drawable.bg_singer_type_enable);
            }
            Context radioButton8Context = this.radioButton8.getContext();
            if (firstIndexNot4) {
                radioButton8Drawable = AppCompatResources.getDrawable(radioButton8Context, R.drawable.bg_singer_type);
            } else {
                radioButton8Drawable = AppCompatResources.getDrawable(radioButton8Context, R.drawable.bg_singer_type_enable);
            }
            if (firstIndexIs3) {
                radioButton5Color = getColorFromResource(this.radioButton5, R.color.color_52CC72);
            } else {
                radioButton5Color = getColorFromResource(this.radioButton5, R.color.color_66);
            }
            if (firstIndexIs2) {
                radioButton4Color = getColorFromResource(this.radioButton4, R.color.color_52CC72);
            } else {
                radioButton4Color = getColorFromResource(this.radioButton4, R.color.color_66);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // Null counts as 0 here too, selecting radioButton6.
            int secondIndexGet = 0;
            if (secondIndex != null) {
                secondIndexGet = secondIndex.get();
            }
            secondIndexIs1 = secondIndexGet == 1;
            secondIndexIs2 = secondIndexGet == 2;
            secondIndexIs3 = secondIndexGet == 3;
            secondIndexIs0 = secondIndexGet == 0;
            if ((dirtyFlags & 6) != 0) {
                if (secondIndexIs1) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (secondIndexIs2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (secondIndexIs3) {
                    dirtyFlags |= 67108864;
                } else {
                    dirtyFlags |= 33554432;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (secondIndexIs0) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // Second-row map: 0 is radioButton6, 1 is radioButton7, 2 is radioButton8 and 3 is
            // radioButton9. Any other value, such as 5, leaves all four unchecked in color_66.
            if (secondIndexIs1) {
                radioButton7Color = getColorFromResource(this.radioButton7, R.color.color_52CC72);
            } else {
                radioButton7Color = getColorFromResource(this.radioButton7, R.color.color_66);
            }
            if (secondIndexIs2) {
                radioButton8Color = getColorFromResource(this.radioButton8, R.color.color_52CC72);
            } else {
                radioButton8Color = getColorFromResource(this.radioButton8, R.color.color_66);
            }
            if (secondIndexIs3) {
                radioButton9Color = getColorFromResource(this.radioButton9, R.color.color_52CC72);
            } else {
                radioButton9Color = getColorFromResource(this.radioButton9, R.color.color_66);
            }
            if (secondIndexIs0) {
                radioButton6Color = getColorFromResource(this.radioButton6, R.color.color_52CC72);
            } else {
                radioButton6Color = getColorFromResource(this.radioButton6, R.color.color_66);
            }
        }
        // Views are written only after both rows' values are computed. Each block repeats the mask
        // test of its computation, so a view is never written with the default false or 0 locals.
        if ((dirtyFlags & 5) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton1, firstIndexIs0);
            this.radioButton1.setTextColor(radioButton1Color);
            CompoundButtonBindingAdapter.setChecked(this.radioButton2, firstIndexIs1);
            this.radioButton2.setTextColor(radioButton2Color);
            CompoundButtonBindingAdapter.setChecked(this.radioButton3, firstIndexIs4);
            this.radioButton3.setTextColor(radioButton3Color);
            CompoundButtonBindingAdapter.setChecked(this.radioButton4, firstIndexIs2);
            this.radioButton4.setTextColor(radioButton4Color);
            CompoundButtonBindingAdapter.setChecked(this.radioButton5, firstIndexIs3);
            this.radioButton5.setTextColor(radioButton5Color);
            ViewBindingAdapter.setBackground(this.radioButton7, radioButton7Drawable);
            // radioButton7 to radioButton9 take two inputs: background and clickability come from
            // firstIndex here, and checked state and text colour come from secondIndex in the next
            // block.
            this.radioButton7.setClickable(firstIndexNot4);
            ViewBindingAdapter.setBackground(this.radioButton8, radioButton8Drawable);
            this.radioButton8.setClickable(firstIndexNot4);
            ViewBindingAdapter.setBackground(this.radioButton9, radioButton9Drawable);
            this.radioButton9.setClickable(firstIndexNot4);
        }
        if ((dirtyFlags & 6) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton6, secondIndexIs0);
            this.radioButton6.setTextColor(radioButton6Color);
            CompoundButtonBindingAdapter.setChecked(this.radioButton7, secondIndexIs1);
            this.radioButton7.setTextColor(radioButton7Color);
            CompoundButtonBindingAdapter.setChecked(this.radioButton8, secondIndexIs2);
            this.radioButton8.setTextColor(radioButton8Color);
            CompoundButtonBindingAdapter.setChecked(this.radioButton9, secondIndexIs3);
            this.radioButton9.setTextColor(radioButton9Color);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt registered by setFirstIndex and local field 1 the one
        // from setSecondIndex. These match the updateRegistration ids and the count 2 passed to
        // the parent constructor.
        switch(localFieldId) {
            case 0:
                return onFirstStateChanged((ObservableInt) object, fieldId);
            case 1:
                return onSecondStateChanged((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFirstStateChanged(ObservableInt firstIndex, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableInt.set sends) marks bit 1.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onSecondStateChanged(ObservableInt secondIndex, int fieldId) {
        // Applies the same rule to the second selection, marking bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSecondIndex(@Nullable ObservableInt secondIndex) {
        // updateRegistration moves the change listener from any previous ObservableInt to this one
        // under local field 1, so later set calls on it reach onSecondStateChanged.
        updateRegistration(1, secondIndex);
        this.secondIndex = secondIndex;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        // secondIndex is published under the variable id singerSexType, matching the case in
        // setVariable.
        notifyPropertyChanged(BR.singerSexType);
        super.requestRebind();
    }
    @Override
    public void setFirstIndex(@Nullable ObservableInt firstIndex) {
        // Registers under local field 0, then marks bit 1 and schedules a pass. A null argument
        // drops the registration, and the pass treats the value as 0.
        updateRegistration(0, firstIndex);
        this.firstIndex = firstIndex;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.singerType);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 4 falls in both masks 5 and 6, so any pending bit 1 or 2 is
        // covered anyway.
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout doesn't declare. A value of another type for a known
        // id throws ClassCastException at the cast.
        switch(variableId) {
            case BR.singerType:
                setFirstIndex((ObservableInt) variable);
                break;
            case BR.singerSexType:
                setSecondIndex((ObservableInt) variable);
                break;
            default:
                return false;
        }
        return true;
    }
    public SingerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots: the root at 0, the nine radio buttons at 1 to 9, and the four id-mapped
        // views at 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SingerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields. Arguments follow the parent's parameter
        // order, not slot order: the third to fifth radio buttons passed are slots 5, 3 and 4.
        super(bindingComponent, root, 2
                , (TextView) bindings[11]
                , (RecyclerView) bindings[13]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (SmartRefreshLayout) bindings[12]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (TopTitleLayout) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Slots 1 to 9 are not in the id table; their tags are cleared here once the parent holds
        // the views.
        this.radioButton1.setTag((Object) null);
        this.radioButton2.setTag((Object) null);
        this.radioButton3.setTag((Object) null);
        this.radioButton4.setTag((Object) null);
        this.radioButton5.setTag((Object) null);
        this.radioButton6.setTag((Object) null);
        this.radioButton7.setTag((Object) null);
        this.radioButton8.setTag((Object) null);
        this.radioButton9.setTag((Object) null);
        // setRootTag links the root view to this binding. invalidateAll comes last so that the
        // first pass, under bit 4, sets both rows; with no ObservableInt set yet, both selections
        // count as 0, which checks radioButton1 and radioButton6.
        setRootTag(root);
        invalidateAll();
    }
}
