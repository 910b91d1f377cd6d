/*
 * Drives a title text, two arrow icons, a back icon, several backgrounds and one border color from
 * four observables: a string and three booleans. Each setter registers its observable in a local
 * field slot, stores it, sets one dirty bit and requests a rebind; the onChange handlers set the
 * same bits when a bound observable changes. executeBindings takes and clears the bits under the
 * object lock, reads only the observables whose bit or the invalidateAll bit 0x10 is set, then
 * writes the views in matching groups. Bits: 0x1 title, 0x2 selected, 0x4 editable field, 0x8
 * checked field, 0x10 everything.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class SecondClearanceBinding2 extends SecondClearanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 14 are views with ids but no expressions. Slots 1 to 9 are not in this map;
     * mapBindings fills them from the layout's binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.second_clearance_app_bar_layout, 10);
        sViewsWithIds.put(R.id.secondSearchFilterOrderType, 11);
        sViewsWithIds.put(R.id.secondSearchFilterBrandType, 12);
        sViewsWithIds.put(R.id.secondRefreshView, 13);
        sViewsWithIds.put(R.id.secondRecyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telroren.widgets.FitWidthImageView bottomImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView brandArrowImage;
    @NonNull
    private final android.widget.ImageView orderArrowImage;
    @NonNull
    private final com.telroren.widgets.StatusBarView statusBar;
    @NonNull
    private final android.widget.LinearLayout topLayout;

    public SecondClearanceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SecondClearanceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 gives the base class four local field slots, matching updateRegistration ids 0 to
        // 3 in the setters and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.telroren.widgets.border.BorderLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // imageView, contentLayout and borderLayout are inherited fields; their tags are cleared
        // here along with those of the views this class keeps itself.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar = (com.telroren.widgets.StatusBarView) bindings[1];
        this.statusBar.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[2];
        this.topLayout.setTag(null);
        this.bottomImage = (com.telroren.widgets.FitWidthImageView) bindings[5];
        this.bottomImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.brandArrowImage = (android.widget.ImageView) bindings[8];
        this.brandArrowImage.setTag(null);
        this.orderArrowImage = (android.widget.ImageView) bindings[9];
        this.orderArrowImage.setTag(null);
        this.contentLayout.setTag(null);
        this.borderLayout.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after the superclass constructor
        // returned; this call replaces that value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x11, 0x12, 0x14, 0x18), so the
                // first pass sets every view. With all four observables null, that gives a null
                // title, false booleans and their false-branch drawables.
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
        // Routes each variable id to one setter; an unknown id returns false and stores nothing.
        // The cast throws ClassCastException if the value is not the observable type the setter
        // takes.
        boolean variableSet = true;
        if (BR.orderType == variableId) {
            setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.brandOpen == variableId) {
            setSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.collapsed == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.orderOpen == variableId) {
            setEditable((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // updateRegistration in slot 0 stops listening to the previous observable and listens to
        // the new one (none for null), so later set calls on it reach onChangeTitle.
        updateRegistration(0, Title);
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners under BR.orderType, the same id setVariable routes
        // here.
        notifyPropertyChanged(BR.orderType);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable androidx.databinding.ObservableBoolean Selected) {
        updateRegistration(1, Selected);
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandOpen);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        updateRegistration(2, Checked);
        // Stores into the editable field, which executeBindings reads under bit 0x4, the bit set
        // below.
        this.editable = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable androidx.databinding.ObservableBoolean Editable) {
        updateRegistration(3, Editable);
        // Stores into the checked field, which executeBindings reads under bit 0x8. So the
        // orderOpen variable decides the brand arrow icon.
        this.checked = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.orderOpen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration. Returning true tells the base
        // class to schedule a rebind; false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only whole-object changes count. ObservableField and ObservableBoolean report set() with
        // BR._all, so a value change sets bit 0x1, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditable(androidx.databinding.ObservableBoolean Editable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set by a setter during this pass for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when an observable is null or its bit is clear: null text, false
        // booleans, and the false-branch resources chosen below.
        java.lang.String titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = this.title;
        boolean selectedGet = false;
        int borderColor = 0;
        android.graphics.drawable.Drawable orderArrowDrawable = null;
        boolean editableGet = false;
        boolean checkedGet = false;
        androidx.databinding.ObservableBoolean selected = this.selected;
        android.graphics.drawable.Drawable contentLayoutBackground = null;
        androidx.databinding.ObservableBoolean editable = this.editable;
        android.graphics.drawable.Drawable bottomImageDrawable = null;
        android.graphics.drawable.Drawable backDrawable = null;
        androidx.databinding.ObservableBoolean checked = this.checked;
        android.graphics.drawable.Drawable statusBarBackground = null;
        android.graphics.drawable.Drawable topLayoutBackground = null;
        android.graphics.drawable.Drawable brandArrowDrawable = null;

        // 0x11 is the title bit or the invalidateAll bit; the masks below pair each observable's
        // bit with 0x10 the same way.
        if ((dirtyFlags & 0x11L) != 0) {
                if (title != null) {
                    titleGet = title.get();
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {
                if (selected != null) {
                    selectedGet = selected.get();
                }
            // mark which branch of the selected-dependent expression was taken
            if((dirtyFlags & 0x12L) != 0) {
                if(selectedGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // Example: an ObservableBoolean holding true set through brandOpen sets bit
                    // 0x2, selectedGet becomes true and the order arrow gets ic_arrow_down_false;
                    // false gives ic_arrow_up_false.
                    orderArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.orderArrowImage.getContext(), selectedGet ? R.drawable.ic_arrow_down_false : R.drawable.ic_arrow_up_false);
        }

        if ((dirtyFlags & 0x14L) != 0) {
                if (editable != null) {
                    editableGet = editable.get();
                }
            // mark which branch of the editable-dependent expressions was taken
            if((dirtyFlags & 0x14L) != 0) {
                if(editableGet) {
                        dirtyFlags |= 0x150540L;
                }
                else {
                        dirtyFlags |= 0xA82A0L;
                }
            }

                    // When editableGet is true, the content, top and status backgrounds and the
                    // bottom image become null, and the back icon switches to ic_back. When it is
                    // false, each drawable is loaded through its own view's context.
                    contentLayoutBackground = editableGet ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentLayout.getContext(), R.drawable.bg_white_top_radius_20);
                    topLayoutBackground = editableGet ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.topLayout.getContext(), R.drawable.bg_second_clearance_top);
                    statusBarBackground = editableGet ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusBar.getContext(), R.drawable.bg_second_clearance_status);
                    // One color, color_E4E4E4 when editableGet is true and white otherwise, is
                    // later applied as the border, fill and pressed color of borderLayout.
                    borderColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.borderLayout, editableGet ? R.color.color_E4E4E4 : R.color.white);
                    bottomImageDrawable = editableGet ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bottomImage.getContext(), R.drawable.bg_second_clearance_bottom);
                    backDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), editableGet ? R.drawable.ic_back : R.drawable.ic_back_white);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                if (checked != null) {
                    checkedGet = checked.get();
                }
            // mark which branch of the checked-dependent expression was taken
            if((dirtyFlags & 0x18L) != 0) {
                if(checkedGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                    brandArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.brandArrowImage.getContext(), checkedGet ? R.drawable.ic_arrow_down_false : R.drawable.ic_arrow_up_false);
        }

        // Views are written only after every value is computed, and each group is guarded by the
        // mask that computed its values. A view whose bits are clear is not touched and keeps its
        // earlier state.
        if ((dirtyFlags & 0x14L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, backDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBar, statusBarBackground);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topLayout, topLayoutBackground);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bottomImage, bottomImageDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, contentLayoutBackground);
                this.borderLayout.setLayout_border_color(borderColor);
                this.borderLayout.setLayout_fill_color(borderColor);
                this.borderLayout.setLayout_pressed_color(borderColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        // Example: if only setEditable was called, the flags are 0x8, so only the checked read and
        // this block run, while the title, order arrow and backgrounds keep their previous values.
        if ((dirtyFlags & 0x18L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.brandArrowImage, brandArrowDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.orderArrowImage, orderArrowDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
