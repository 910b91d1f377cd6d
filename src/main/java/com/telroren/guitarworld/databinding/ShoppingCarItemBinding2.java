/*
 * Binds one shopping-cart row for a score. It fills the category icon, name, creator, price, page
 * count, a paired-course label, a selection check and a bottom divider from a
 * ShoppingCarMultiItem. setItem stores the item and sets a dirty bit. executeBindings later walks
 * item.carItemPu.puDetailDto and its relationCourse, registers both as observed local fields 0 and
 * 1, and writes only the views whose dirty mask matched. onFieldChange turns changes in those
 * observed objects back into dirty bits, so a change to the score details or the related course
 * triggers another pass without a new setItem.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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

public class ShoppingCarItemBinding2 extends ShoppingCarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two layouts are found by id. Slots 1 to 8 hold the views that have bound
        // values, and slot 0 is the root.
        sViewsWithIds.put(R.id.item_guitar_layout, 9);
        sViewsWithIds.put(R.id.item_guitar_circle_root, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView categoryIcon;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView creatorText;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView matchText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView pageCountText;
    @NonNull
    private final android.view.View divider;

    public ShoppingCarItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 8 are the bound views, and 9 and 10 are the id-only
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShoppingCarItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for puDetailDto (0) and relationCourse
        // (1), matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Bound views have their tags cleared once captured. The id-only layouts in slots 9 and 10
        // keep theirs.
        this.itemGuitarCircleClick.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryIcon = (android.widget.ImageView) bindings[2];
        this.categoryIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.creatorText = (android.widget.TextView) bindings[4];
        this.creatorText.setTag(null);
        this.matchText = (com.telroren.widgets.border.BorderTextView) bindings[5];
        this.matchText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.pageCountText = (android.widget.TextView) bindings[7];
        this.pageCountText.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x8. Since 0x8 lies inside masks 0xc, 0xd and 0xf, the first pass
        // refreshes every view.
        invalidateAll();
    }

    // local field 0: item.carItemPu.puDetailDto
    private boolean onChangePuDetailDto(GuitarChordItem puDetailDto, int fieldId) {
        // Only a BR._all notification counts. A change reported for a single property id returns
        // false and leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // local field 1: item.carItemPu.puDetailDto.relationCourse
    private boolean onChangeRelationCourse(CourseModel relationCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 falls inside mask 0xf but outside 0xd and 0xc, so a course change
                // rewrites only matchText.
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // then sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telroren.models.ShoppingCarMultiItem item = ShoppingCarItemBinding2.this.item;
        String matchLabel;
        Drawable item_puDetailDtoCategoryDrawable;
        CharSequence item_puDetailDtoPackagePrice;
        boolean hasRelationCourse;
        boolean itemIsBottom;
        String pageCountLabel;
        String creatorLabel;
        String item_puDetailDtoCategoryText;
        Drawable checkDrawable;
        String item_puDetailDtoName;

        // Bit meanings: 0x1 means puDetailDto changed, 0x2 relationCourse changed, 0x4 item
        // replaced, 0x8 full invalidate. Mask 0xf matches any of them, so the path is re-read and
        // both observers re-registered.
        if ((dirtyFlags & 0xfL) != 0) {
            ShoppingCarItem item_carItemPu;
            if (item != null) {
                // read item.carItemPu
                item_carItemPu = item.carItemPu;
            } else {
                item_carItemPu = null;
            }
            GuitarChordItem item_puDetailDto;
            if (item_carItemPu != null) {
                // read item.carItemPu.puDetailDto
                item_puDetailDto = item_carItemPu.puDetailDto;
            } else {
                item_puDetailDto = null;
            }
            // Keeps local field 0 observing whichever puDetailDto the path now yields, so later
            // changes to it come back through onFieldChange.
            updateRegistration(0, item_puDetailDto);

            // Mask 0xd (bits 0x1, 0x4, 0x8) excludes the course bit, so a change to relationCourse
            // alone skips these reads.
            if ((dirtyFlags & 0xdL) != 0) {
                String item_puDetailDtoCreatorName;
                int item_puDetailDtoPageCount;
                if (item_puDetailDto != null) {
                    item_puDetailDtoCreatorName = item_puDetailDto.creatorName;
                    item_puDetailDtoCategoryDrawable = item_puDetailDto.getCategoryDrawable();
                    item_puDetailDtoCategoryText = item_puDetailDto.getCategoryText();
                    item_puDetailDtoPackagePrice = item_puDetailDto.getPackagePrice();
                    item_puDetailDtoPageCount = item_puDetailDto.pageCount;
                    item_puDetailDtoName = item_puDetailDto.name;
                } else {
                    // A missing item, cart entry or detail leaves the page count at 0 and the text
                    // fields null.
                    item_puDetailDtoPageCount = 0;
                    item_puDetailDtoName = null;
                    item_puDetailDtoCreatorName = null;
                    item_puDetailDtoCategoryDrawable = null;
                    item_puDetailDtoCategoryText = null;
                    item_puDetailDtoPackagePrice = null;
                }
                // read item.carItemPu.puDetailDto.creatorName + " 制谱"
                creatorLabel = item_puDetailDtoCreatorName + " 制谱";
                // read "共" + item.carItemPu.puDetailDto.pageCount + "页"
                pageCountLabel = ("共" + item_puDetailDtoPageCount) + "页";
            } else {
                creatorLabel = null;
                pageCountLabel = null;
                item_puDetailDtoName = null;
                item_puDetailDtoCategoryDrawable = null;
                item_puDetailDtoCategoryText = null;
                item_puDetailDtoPackagePrice = null;
            }

            CourseModel item_CourseModel;
            if (item_puDetailDto != null) {
                // read item.carItemPu.puDetailDto.relationCourse
                item_CourseModel = item_puDetailDto.relationCourse;
            } else {
                item_CourseModel = null;
            }
            // Runs on every 0xf pass, so both the course and its observer follow the current
            // puDetailDto.
            updateRegistration(1, item_CourseModel);
            String item_CourseModelTitle = item_CourseModel != null ? item_CourseModel.title : null;
            // Drives matchText's visibility. The label is still built when there is no course,
            // with "null" as the title.
            hasRelationCourse = item_CourseModel != null;
            // read "搭配｜" + item.carItemPu.puDetailDto.relationCourse.title
            matchLabel = "搭配｜" + item_CourseModelTitle;

            // isChoice and isBottom are read only for bits 0x4 or 0x8; a change to the observed
            // detail or course objects does not re-read them.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean itemIsChoice;
                if (item != null) {
                    itemIsChoice = item.isChoice;
                    itemIsBottom = item.isBottom;
                } else {
                    itemIsBottom = false;
                    itemIsChoice = false;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // Adds bit 0x20 or 0x10 to this pass's local copy only; mDirtyFlags is not
                    // touched.
                    dirtyFlags |= itemIsChoice ? 0x20L : 0x10L;
                }
                // read isChoice ? R.drawable.ic_check_green : R.drawable.icon_uncheck
                checkDrawable = AppCompatResources.getDrawable(this.itemGuitarCircleClick.getContext(),
                        itemIsChoice ? R.drawable.ic_check_green : R.drawable.icon_uncheck);
            } else {
                checkDrawable = null;
                itemIsBottom = false;
            }
        } else {
            // No relevant bit is set. These defaults never reach a view, because every write block
            // below tests a mask that is a subset of 0xf.
            pageCountLabel = null;
            item_puDetailDtoCategoryText = null;
            creatorLabel = null;
            matchLabel = null;
            item_puDetailDtoName = null;
            item_puDetailDtoCategoryDrawable = null;
            itemIsBottom = false;
            checkDrawable = null;
            item_puDetailDtoPackagePrice = null;
            hasRelationCourse = false;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemGuitarCircleClick, checkDrawable);
            ViewUtils.setVisible(this.divider, itemIsBottom);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The content description mirrors the category text and is set only when the build SDK
            // is 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.categoryIcon.setContentDescription(item_puDetailDtoCategoryText);
            }
            ImageViewBindingAdapter.setImageDrawable(this.categoryIcon, item_puDetailDtoCategoryDrawable);
            TextViewBindingAdapter.setText(this.nameText, item_puDetailDtoName);
            TextViewBindingAdapter.setText(this.creatorText, creatorLabel);
            TextViewBindingAdapter.setText(this.priceText, item_puDetailDtoPackagePrice);
            TextViewBindingAdapter.setText(this.pageCountText, pageCountLabel);
        }
        // matchText is refreshed on any of the four bits, including a course-only change (0x2).
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.matchText, matchLabel);
            ViewUtils.setVisible(this.matchText, hasRelationCourse);
        }
    }

    @Override
    public void setItem(@Nullable ShoppingCarMultiItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks, so a new item refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's property listeners that shoppingCarPu changed, then queues the
        // rebind.
        notifyPropertyChanged(BR.shoppingCarPu);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is, until executeBindings consumes
            // them.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the detail handler and 1 to the course handler. Any other id
        // returns false, so no rebind is requested.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeRelationCourse((CourseModel) object, fieldId);
        }
        return onChangePuDetailDto((GuitarChordItem) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.shoppingCarPu is accepted. Any other id returns false and leaves the item
        // unchanged, and a value of another type fails the cast.
        if (BR.shoppingCarPu == variableId) {
            setItem((ShoppingCarMultiItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
