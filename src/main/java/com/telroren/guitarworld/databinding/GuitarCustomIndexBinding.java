/*
 * Binds two ObservableBooleans, an ObservableInt and a GuitarCustomCount model to a screen whose
 * add, cancel and save buttons and content layout act as a four-way selector, two triangle views
 * show a checked toggle, and three texts show statistics. Each setter stores its value, registers
 * observables in slots 0 to 2, sets a dirty bit and requests a rebind, and onFieldChange sets the
 * same bits on notifications. executeBindings takes and clears the bits, highlights one selector
 * element according to the count value (0 add, 1 cancel, 2 save, 3 content layout and title), and
 * reads checked only when the count is 3. It writes only the view groups whose masks are dirty.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class GuitarCustomIndexBinding extends ActivityGuitarCustomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression get slots 12 to 23; slots 0 to 11 hold the views that
        // carry expressions.
        sViewsWithIds.put(R.id.guitar_custom_index_app_bar, 12);
        sViewsWithIds.put(R.id.guitar_custom_index, 13);
        sViewsWithIds.put(R.id.custom_qupu, 14);
        sViewsWithIds.put(R.id.custom_step_layout, 15);
        sViewsWithIds.put(R.id.custom_message_layout, 16);
        sViewsWithIds.put(R.id.custom_pu_maker, 17);
        sViewsWithIds.put(R.id.guitar_custom_toolbar, 18);
        sViewsWithIds.put(R.id.toolbar_back_image, 19);
        sViewsWithIds.put(R.id.guitar_custom_search_layout, 20);
        sViewsWithIds.put(R.id.guitar_custom_common_problem, 21);
        sViewsWithIds.put(R.id.refresh_layout, 22);
        sViewsWithIds.put(R.id.recycle_view, 23);
    }
    // dirty flag: 0x1 enabled, 0x2 count, 0x4 checked, 0x8 customCount, 0x10 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView goodRateText;
    @NonNull
    private final com.telroren.guitarworld.noob.widgets.TriangleView leftTriangle;
    @NonNull
    private final com.telroren.guitarworld.noob.widgets.TriangleView rightTriangle;
    @NonNull
    private final android.widget.TextView serviceTotalText;
    @NonNull
    private final android.widget.TextView timeHourText;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.TextView titleText;

    public GuitarCustomIndexBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the twelve expression views and the twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GuitarCustomIndexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 enabled, 1 count, 2 checked; customCount never gets a slot.
        super(bindingComponent, root, 3
            , (com.telroren.commonmodule.widgets.RTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.telroren.commonmodule.widgets.RTextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            );
        // These four superclass views are bound with colors, so their mapping tags are cleared
        // too.
        this.addButton.setTag(null);
        this.contentLayout.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.goodRateText = (android.widget.TextView) bindings[1];
        this.goodRateText.setTag(null);
        this.leftTriangle = (com.telroren.guitarworld.noob.widgets.TriangleView) bindings[10];
        this.leftTriangle.setTag(null);
        this.rightTriangle = (com.telroren.guitarworld.noob.widgets.TriangleView) bindings[11];
        this.rightTriangle.setTag(null);
        this.serviceTotalText = (android.widget.TextView) bindings[2];
        this.serviceTotalText.setTag(null);
        this.timeHourText = (android.widget.TextView) bindings[3];
        this.timeHourText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        setRootTag(root);
        // This first invalidation makes the first pass compute every color, text, triangle and
        // visibility value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested against the stored flags (0x11, 0x12, 0x16, 0x18) contains
                // 0x10, so this single bit recomputes everything.
                mDirtyFlags = 0x10L;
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
        // Each BR id routes to the setter whose cast matches it; an unknown id returns false.
        if (BR.collapsed == variableId) {
            setEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.position == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.customCount == variableId) {
            setCustomCount((com.telroren.models.GuitarCustomCount) variable);
        }
        else if (BR.priceUp == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable androidx.databinding.ObservableBoolean Enabled) {
        updateRegistration(0, Enabled);
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    @Override
    public void setCustomCount(@Nullable com.telroren.models.GuitarCustomCount CustomCount) {
        // Unlike the other setters there is no updateRegistration here, so changes inside the
        // model are not observed and only calling this setter again refreshes the three statistic
        // texts.
        this.customCount = CustomCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.customCount);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Slot 1 follows count, so later set() calls on the same ObservableInt reach
        // onFieldChange.
        updateRegistration(1, Count);
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        updateRegistration(2, Checked);
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceUp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 enabled, 1 count, 2 checked.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIndexValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeToggleState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean ObjectEnabledObservableBoolean, int fieldId) {
        // Only a BR._all notification marks the flag; a specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexValue(androidx.databinding.ObservableInt ObjectCountObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleState(androidx.databinding.ObservableBoolean ObjectCheckedObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change during this pass schedules another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabled = this.enabled;
        androidx.databinding.ObservableInt count = this.count;
        com.telroren.models.GuitarCustomCount customCount = this.customCount;
        androidx.databinding.ObservableBoolean checked = this.checked;
        boolean enabledGet = false;
        int countGetCount = 0;
        boolean countGetCount0 = false;
        boolean countGetCount1 = false;
        boolean countGetCount2 = false;
        boolean countGetCount3 = false;
        int addButtonTextColor = 0;
        int addButtonBackgroundColor = 0;
        int addButtonBorderColor = 0;
        int saveButtonTextColor = 0;
        int saveButtonBackgroundColor = 0;
        int saveButtonBorderColor = 0;
        int cancelButtonTextColor = 0;
        int cancelButtonBackgroundColor = 0;
        int cancelButtonBorderColor = 0;
        int contentLayoutBorderColor = 0;
        int contentLayoutFillColor = 0;
        int titleTextColor = 0;
        java.lang.String customCountGoodRate = null;
        java.lang.String serviceTotalTextAndroidStringServiceTotal = null;
        int customCountServiceTotal = 0;
        java.lang.String customCountTimeHour = null;
        boolean checkedGet = false;
        boolean checkedGetNot = false;
        int leftTriangleColor = 0;
        int rightTriangleColor = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // A null enabled leaves enabledGet false.
            if (enabled != null) {
                // read enabled.get()
                enabledGet = enabled.get();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The mask includes checked as well, because the triangle colors depend on whether
            // count is 3, so the count is read even when only checked changed; a null count reads
            // as 0.
            if (count != null) {
                // read count.get()
                countGetCount = count.get();
            }
            // The button colors depend only on count, so a change to checked alone skips this
            // block.
            if ((dirtyFlags & 0x12L) != 0) {
                countGetCount0 = (countGetCount) == (0);
                countGetCount2 = (countGetCount) == (2);
                countGetCount1 = (countGetCount) == (1);
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= countGetCount0 ? 0x411000000L : 0x208800000L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= countGetCount2 ? 0x4041000L : 0x2020800L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= countGetCount1 ? 0x1000400040L : 0x800200020L;
                }
                // Example: with count 0 the add button gets a color_52cc72 fill and border with
                // white text, while cancel and save get a white fill, a black_10 border and
                // color_B9B9B9 text. A count outside 0 to 3 leaves every element in these grey
                // colors.
                addButtonBorderColor = countGetCount0 ? getColorFromResource(this.addButton, R.color.color_52cc72)
                        : getColorFromResource(this.addButton, R.color.black_10);
                addButtonTextColor = countGetCount0 ? getColorFromResource(this.addButton, R.color.white)
                        : getColorFromResource(this.addButton, R.color.color_B9B9B9);
                addButtonBackgroundColor = countGetCount0 ? getColorFromResource(this.addButton, R.color.color_52cc72)
                        : getColorFromResource(this.addButton, R.color.white);
                saveButtonBorderColor = countGetCount2 ? getColorFromResource(this.saveButton, R.color.color_52cc72)
                        : getColorFromResource(this.saveButton, R.color.black_10);
                saveButtonTextColor = countGetCount2 ? getColorFromResource(this.saveButton, R.color.white)
                        : getColorFromResource(this.saveButton, R.color.color_B9B9B9);
                saveButtonBackgroundColor = countGetCount2 ? getColorFromResource(this.saveButton, R.color.color_52cc72)
                        : getColorFromResource(this.saveButton, R.color.white);
                cancelButtonTextColor = getColorFromResource(this.cancelButton, countGetCount1 ? R.color.white : R.color.color_B9B9B9);
                cancelButtonBorderColor = getColorFromResource(this.cancelButton, countGetCount1 ? R.color.color_52cc72 : R.color.black_10);
                cancelButtonBackgroundColor = countGetCount1 ? getColorFromResource(this.cancelButton, R.color.color_52cc72)
                        : getColorFromResource(this.cancelButton, R.color.white);
            }
            // This comparison sits outside the 0x12 block because the triangle block below also
            // needs it when only checked changed.
            countGetCount3 = (countGetCount) == (3);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= countGetCount3 ? 0x40010000L : 0x20008000L;
            }
            // the 0x100100000 bits mark that the checked state is read below
            if ((dirtyFlags & 0x16L) != 0) {
                if (countGetCount3) {
                    dirtyFlags |= 0x100100000L;
                }
                else {
                    // These bits fall outside the 0x100100000 mask tested below, so when the count
                    // is not 3, checked is never read.
                    dirtyFlags |= 0x80080000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                contentLayoutFillColor = countGetCount3 ? getColorFromResource(this.contentLayout, R.color.color_52cc72)
                        : getColorFromResource(this.contentLayout, R.color.white);
                titleTextColor = countGetCount3 ? getColorFromResource(this.titleText, R.color.white)
                        : getColorFromResource(this.titleText, R.color.color_B9B9B9);
                contentLayoutBorderColor = getColorFromResource(this.contentLayout,
                        countGetCount3 ? R.color.color_52cc72 : R.color.black_10);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model leaves goodRate and timeHour null, which clears those texts, while
            // serviceTotal stays 0 and shows as "0".
            if (customCount != null) {
                // read customCount.getServiceTotal()
                customCountServiceTotal = customCount.getServiceTotal();
                // read customCount.getGoodRate()
                customCountGoodRate = customCount.getGoodRate();
                // read customCount.getTimeHour()
                customCountTimeHour = customCount.getTimeHour();
            }
            // read String.valueOf(customCount.serviceTotal)
            serviceTotalTextAndroidStringServiceTotal = java.lang.String.valueOf(customCountServiceTotal);
        }
        if ((dirtyFlags & 0x100100000L) != 0) {
            if (checked != null) {
                // read checked.get()
                checkedGet = checked.get();
            }
            // 0x100000 is set together with the checked-read bits when the count is 3, so the
            // inverse is computed in that case.
            if ((dirtyFlags & 0x100000L) != 0) {
                checkedGetNot = !checkedGet;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Forcing both values false when the count is not 3 greys both triangles whatever
            // checked holds. Example: count 3 with checked true gives a white left and a grey
            // right triangle, checked false gives the reverse, and count 1 gives two grey
            // triangles.
            if (!countGetCount3) {
                checkedGetNot = false;
            }
            if (!countGetCount3) {
                checkedGet = false;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= checkedGetNot ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= checkedGet ? 0x400L : 0x200L;
            }
            rightTriangleColor = checkedGetNot ? getColorFromResource(this.rightTriangle, R.color.white)
                    : getColorFromResource(this.rightTriangle, R.color.color_B9B9B9);
            leftTriangleColor = checkedGet ? getColorFromResource(this.leftTriangle, R.color.white)
                    : getColorFromResource(this.leftTriangle, R.color.color_B9B9B9);
        }
        // Only count or a full invalidation repaints the selector; the values written here were
        // all computed under the same 0x12 mask.
        if ((dirtyFlags & 0x12L) != 0) {
            this.addButton.setTextColor(addButtonTextColor);
            this.addButton.setBackground_normal(addButtonBackgroundColor);
            this.addButton.setBorder_color_normal(addButtonBorderColor);
            this.contentLayout.setLayout_border_color(contentLayoutBorderColor);
            this.contentLayout.setLayout_fill_color(contentLayoutFillColor);
            // The pressed color is set to the fill color, so pressing the layout shows no color
            // change.
            this.contentLayout.setLayout_pressed_color(contentLayoutFillColor);
            this.saveButton.setTextColor(saveButtonTextColor);
            this.saveButton.setBackground_normal(saveButtonBackgroundColor);
            this.saveButton.setBorder_color_normal(saveButtonBorderColor);
            this.cancelButton.setTextColor(cancelButtonTextColor);
            this.cancelButton.setBackground_normal(cancelButtonBackgroundColor);
            this.cancelButton.setBorder_color_normal(cancelButtonBorderColor);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The statistic texts are written only when customCount or invalidateAll is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodRateText, customCountGoodRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTotalText, serviceTotalTextAndroidStringServiceTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeHourText, customCountTimeHour);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.leftTriangle.setTlv_color(leftTriangleColor);
            this.rightTriangle.setTlv_color(rightTriangleColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes enabledGet, which is false when no enabled observable is set.
            ViewUtils.setVisible(this.tipText, enabledGet);
        }
    }

}
