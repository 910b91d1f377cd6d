/*
 * Binds a shopping-cart row whose entry may carry a sheet item with a related course, plus a
 * course of its own. Setters and observed model changes set bits in mDirtyFlags under the object
 * lock and request a rebind; executeBindings then takes and clears those bits and refreshes only
 * the views whose inputs changed. Bits 0x1, 0x2 and 0x4 track the sheet item, its related course
 * and the entry's course, 0x8 the entry, and 0x10 a full refresh. updateRegistration ties each
 * nested model to a local field id, so its changes arrive in onFieldChange.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.ShoppingCarItem;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.border.BorderTextView;

public class ShoppingCarMultiItemBinding extends ShoppingCarPointItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 7 of the bindings array is point_check, found by id; the other slots are found by tag
     * in the layout, and the constructor then clears those tags with setTag(null).
     */
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_check, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BorderTextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ShoppingCarMultiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 3 matches the three observed models (local field ids 0 to 2); slots 2, 3, 7, 6
     * and 1 go to the base class's view fields in that order.
     */
    private ShoppingCarMultiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.imageCover.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (BorderTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules a first bind so every view is filled once, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value; 0x10 alone is
                // enough, since every mask tested in executeBindings includes it.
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
        // Only this variable id is accepted; any other id returns false so the caller can treat it
        // as unknown.
        if (BR.shoppingCar == variableId) {
            setItem((ShoppingCarMultiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShoppingCarMultiItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new item recomputes all view
            // groups.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shoppingCar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 is the sheet item, 1
        // its related course, 2 the entry's course; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemGuitarChordItem((GuitarChordItem) object, fieldId);
            case 1 :
                return onChangeItemRelationCourse((CourseModel) object, fieldId);
            case 2 :
                return onChangeItemCourse((CourseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGuitarChordItem(GuitarChordItem object, int fieldId) {
        // Only whole-object notifications (BR._all) mark views dirty; a single-property id returns
        // false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRelationCourse(CourseModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCourse(CourseModel object, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCarMultiItem item1 = this.item;
        String itemGetPayPointsPoint = null;
        String courseCountText = null;
        boolean itemCarItemPuExists = false;
        String itemGuitarChordItemEditionInfo = null;
        String stringItemRelationCourseTitle = null;
        CourseModel itemRelationCourse = null;
        GuitarChordItem itemGuitarChordItem = null;
        String itemGuitarChordItemCategoryText = null;
        boolean itemCourseExists = false;
        CharSequence itemGetTitle = null;
        Drawable itemGuitarChordItemCategoryDrawable1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x18 is the entry or a full refresh; a null item gives a null title and 0
            // points, so the subtitle is "0" plus the fixed suffix, and 120 points gives "120"
            // plus the suffix.
            if ((dirtyFlags & 0x18L) != 0) {
                long itemGetPayPoints = 0;
                if (item1 != null) {
                    itemGetTitle = item1.getTitle();
                    itemGetPayPoints = item1.getPayPoints();
                }
                itemGetPayPointsPoint = itemGetPayPoints + "\u79ef\u5206";
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                CourseModel itemCourse = null;
                if (item1 != null) {
                    itemCourse = item1.course;
                }
                // Registering the current course, or null, moves local field 2 off any earlier
                // course, so a replaced course no longer triggers rebinds.
                updateRegistration(2, itemCourse);
                // A null course gives 0 videos and hides the count; 12 videos gives the prefix,
                // "12", then the suffix.
                int itemCourseVideoNum = itemCourse != null ? itemCourse.videoNum : 0;
                itemCourseExists = itemCourse != null;
                String courseCountPrefix = "\u5171" + itemCourseVideoNum;
                courseCountText = courseCountPrefix + "\u8282\u8bfe\u7a0b";
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                ShoppingCarItem itemCarItemPu = null;
                if (item1 != null) {
                    itemCarItemPu = item1.carItemPu;
                }
                if (itemCarItemPu != null) {
                    itemGuitarChordItem = itemCarItemPu.puDetailDto;
                }
                // Re-registering on each pass keeps local field 0 on the current sheet item, or on
                // none.
                updateRegistration(0, itemGuitarChordItem);
                itemCarItemPuExists = itemCarItemPu != null;
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (itemCarItemPuExists) {
                            // Bits 0x100 and 0x80 mark a present or absent cart entry; they live
                            // only in this pass's local copy and never reach mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0 && itemGuitarChordItem != null) {
                    itemGuitarChordItemEditionInfo = itemGuitarChordItem.getItemEditionInfo();
                    itemGuitarChordItemCategoryText = itemGuitarChordItem.getCategoryText();
                    itemGuitarChordItemCategoryDrawable1 = itemGuitarChordItem.getCategoryDrawable1();
                }
                if (itemGuitarChordItem != null) {
                    itemRelationCourse = itemGuitarChordItem.relationCourse;
                }
                updateRegistration(1, itemRelationCourse);
                // A null related course is appended as the text "null", but that case always
                // leaves this view hidden, because its visibility needs a non-null related course.
                stringItemRelationCourseTitle = "\u642d\u914d\uff5c" + (itemRelationCourse != null ? itemRelationCourse.title : null);
            }
        }

        // the sheet's category and edition show only when the cart item carries a sheet
        boolean itemGuitarChordItemVisible = (dirtyFlags & 0x100L) != 0 && itemGuitarChordItem != null;
        // Outside mask 0x1b the flag is forced false, yet it is then never applied, because the
        // views using it update only under 0x19, which lies inside 0x1b.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (!itemCarItemPuExists) {
                itemGuitarChordItemVisible = false;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (itemGuitarChordItemVisible) {
                        // Bits 0x40 and 0x20 record whether the sheet is shown, and the
                        // related-course check below reads 0x40.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            itemGuitarChordItemVisible = false;
        }
        long relationFlags = dirtyFlags & 0x1bL;
        // Example: an entry with a sheet and a related course makes both flags true; an entry
        // without carItemPu hides the sheet and this tag, whatever the related course is.
        boolean itemRelationCourseVisible = relationFlags != 0
                ? (!itemGuitarChordItemVisible ? false : ((dirtyFlags & 0x40L) != 0 ? itemRelationCourse != null : false))
                : false;

        if ((dirtyFlags & 0x19L) != 0) {
            // setContentDescription needs API level 4, so builds below it skip this call.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageCover.setContentDescription(itemGuitarChordItemCategoryText);
            }
            ImageViewBindingAdapter.setImageDrawable(this.imageCover, itemGuitarChordItemCategoryDrawable1);
            ViewUtils.setVisible(this.imageCover, itemGuitarChordItemVisible);
            TextViewBindingAdapter.setText(this.titleText, itemGuitarChordItemEditionInfo);
            ViewUtils.setVisible(this.titleText, itemGuitarChordItemVisible);
        }
        // relationFlags is mask 0x1b, so the tag refreshes when the sheet, its related course, the
        // entry or a full refresh changed.
        if (relationFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, stringItemRelationCourseTitle);
            ViewUtils.setVisible(this.mboundView4, itemRelationCourseVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, courseCountText);
            // Visibility of the count depends only on the entry's own course, not on the sheet.
            ViewUtils.setVisible(this.mboundView5, itemCourseExists);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemGetPayPointsPoint);
            // binding_1, the first text of the row (the base's priceText), shows the title;
            // binding_3 (titleText) is the sheet's edition line.
            TextViewBindingAdapter.setText(this.priceText, itemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
