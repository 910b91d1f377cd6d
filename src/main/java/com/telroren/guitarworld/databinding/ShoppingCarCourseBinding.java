/*
 * Fills the course header row of a shopping-cart list from a ShoppingCarMultiItem. setItem stores
 * the item, marks it dirty and requests a rebind. executeBindings then shows or hides the
 * promotion text, writes the course count and swaps the check icon on the inherited
 * shoppingCarAllChoiceCourse image. Views come from a four-slot array built by mapBindings: slot 1
 * goes to the superclass and the others to private fields. mDirtyFlags is shared by setItem,
 * invalidateAll and executeBindings under a lock on this binding.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.ShoppingCarMultiItem;
import com.telroren.utils.ViewUtils;

public class ShoppingCarCourseBinding extends ItemShoppingCarCourseTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView promotionText;
    @NonNull
    private final TextView courseCountText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 2.
     * setItem adds bit 1, and executeBindings does its work when either bit is set.
     */
    private long mDirtyFlags = -1L;

    public ShoppingCarCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a setItem arriving during the pass sets
        // bit 1 again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean coursePromotion = false;
        ShoppingCarMultiItem item = this.item;
        int courseItemCount = 0;
        boolean isChoice = false;
        String dynamicStatGmCourse = null;
        Drawable imageAndroidDrawableIcCheckGreenImageAndroidDrawableIconUncheck = null;

        if ((dirtyFlags & 3L) != 0) {

            // A null item leaves the defaults: zero courses, the unchecked icon and a hidden
            // promotion text.
            if (item != null) {
                // read item.courseItemCount
                courseItemCount = item.courseItemCount;
                // read item.isChoice
                isChoice = item.isChoice;
                // read item.coursePromotion
                coursePromotion = item.coursePromotion;
            }

            if ((dirtyFlags & 3L) != 0) {
                if (isChoice) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // For example, a courseItemCount of 3 gives 共3门, and a null item gives 共0门.
            dynamicStatGmCourse = "共" + courseItemCount + "门";

            // read isChoice ? @drawable/ic_check_green : @drawable/icon_uncheck
            imageAndroidDrawableIcCheckGreenImageAndroidDrawableIconUncheck = AppCompatResources.getDrawable(this.shoppingCarAllChoiceCourse.getContext(), isChoice ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
        }
        if ((dirtyFlags & 3L) != 0) {

            ViewUtils.setVisible(this.promotionText, coursePromotion);
            TextViewBindingAdapter.setText(this.courseCountText, dynamicStatGmCourse);
            // Shows ic_check_green when isChoice is true and icon_uncheck otherwise, resolved
            // through the image view's own context.
            ImageViewBindingAdapter.setImageDrawable(this.shoppingCarAllChoiceCourse, imageAndroidDrawableIcCheckGreenImageAndroidDrawableIconUncheck);
        }
    }

    @Override
    public void setItem(@Nullable ShoppingCarMultiItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies with the shoppingCarCourseTitle id, the same id that setVariable accepts,
        // before scheduling the rebind.
        notifyPropertyChanged(BR.shoppingCarCourseTitle);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged; a value of another type for
        // this id fails the cast.
        if (BR.shoppingCarCourseTitle == variableId) {
            setItem((ShoppingCarMultiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    private ShoppingCarCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1] //image
        );
        // initialize fields
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionText = (TextView) bindings[2];
        this.promotionText.setTag(null);
        this.courseCountText = (TextView) bindings[3];
        this.courseCountText.setTag(null);
        // Clears the tags that mapBindings matched, including the one on the inherited image view.
        this.shoppingCarAllChoiceCourse.setTag(null);
        setRootTag(root);
        // Links this binding to the root view, then requests the first pass so the row is filled
        // even before setItem is called.
        invalidateAll();
    }

}
