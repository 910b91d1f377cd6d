/*
 * Binds one GuitarChordItem to a list row. setItem or setVariable stores the item, marks it dirty
 * and schedules a rebind; executeBindings later writes its scores, price, creator, edition and
 * category into the row's text views, seek bars and cover image. The item and its relationCourse
 * are observed as local fields 0 and 1, so a whole-object change on either sets a dirty bit and
 * triggers another pass. mDirtyFlags is shared state: setters and callbacks OR bits into it under
 * the object's lock, and executeBindings takes and clears them before reading the item.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;

public class ChordItemBinding3 extends ItemRedemptionMusicBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 12 of the bindings array holds the view with id redemption_click_choice; the other
        // slots are located through binding tags in the layout.
        sViewsWithIds.put(R.id.redemption_click_choice, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.telroren.widgets.border.BorderTextView relationBadge;
    @NonNull
    private final android.widget.TextView difficultyText;
    @NonNull
    private final android.widget.SeekBar difficultySeekBar;
    @NonNull
    private final android.widget.TextView priceText7;
    @NonNull
    private final android.widget.LinearLayout originalContainer;
    @NonNull
    private final android.widget.TextView originalText;
    @NonNull
    private final android.widget.SeekBar closeSeekBar;
    // values
    private long mDirtyFlags = -1L;

    public ChordItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, so index 12 above must fit inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChordItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the item and its relation course; the base
        // class gets two image views and three text views by slot.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for other
        // code.
        this.rootLayout.setTag(null);
        this.relationBadge = (com.telroren.widgets.border.BorderTextView) bindings[1];
        this.relationBadge.setTag(null);
        this.difficultyText = (android.widget.TextView) bindings[10];
        this.difficultyText.setTag(null);
        this.difficultySeekBar = (android.widget.SeekBar) bindings[11];
        this.difficultySeekBar.setTag(null);
        this.priceText7 = (android.widget.TextView) bindings[6];
        this.priceText7.setTag(null);
        this.originalContainer = (android.widget.LinearLayout) bindings[7];
        this.originalContainer.setTag(null);
        this.originalText = (android.widget.TextView) bindings[8];
        this.originalText.setTag(null);
        this.closeSeekBar = (android.widget.SeekBar) bindings[9];
        this.closeSeekBar.setTag(null);
        this.imageCover.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        // Links the binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x4 alone falls inside both masks 0x7 and 0x5 in
            // executeBindings, so every value is recomputed.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row produce
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including branch bits left in the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the guitarItem id is accepted; any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.guitarItem == variableId) {
            setItem((GuitarChordItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GuitarChordItem Item) {
        // Moves local field 0's listener to the new item before storing it, so later notifications
        // from that item reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 makes the next pass recompute every item-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guitarItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the indices used in updateRegistration: 0 for the item, 1 for its relation
        // course.
        switch (localFieldId) {
            case 0:
                return onItemChanged((GuitarChordItem) object, fieldId);
            case 1:
                return onCourseChanged((CourseModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(GuitarChordItem Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a change to a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCourseChanged(CourseModel YAppRelationCourse, int fieldId) {
        // Bit 0x2 enters only the outer 0x7 block, so a course change refreshes the badge without
        // recomputing the texts and seek bars.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Dirty flag bits: 0x1 item, 0x2 relation course, 0x4 invalidate all;
    // the higher bits record which branch each condition took.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every value in this pass comes from the same object.
        GuitarChordItem item = ChordItemBinding3.this.item;
        int closeScore;
        int difficultyScore;
        String priceLabel;
        boolean closeFull;
        boolean closeZero;
        String creatorLabel;
        String difficultyLabel;
        CourseModel relationCourse;
        boolean hasRelationCourse;
        Drawable categoryDrawable;
        String itemEditionInfo;
        CharSequence nameAndSubTitle;
        String categoryText;
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means the item changed or all was invalidated. On a course-only pass these
            // locals stay at defaults, and the 0x5 guard below skips applying them.
            if ((dirtyFlags & 0x5L) != 0) {
                String creatorName;
                CharSequence priceString;
                if (item != null) {
                    categoryDrawable = item.getCategoryDrawable1();
                    itemEditionInfo = item.getItemEditionInfo();
                    priceString = item.getPriceString();
                    closeScore = item.closeScore;
                    nameAndSubTitle = item.getNameAndSubTitle();
                    categoryText = item.getCategoryText();
                    creatorName = item.creatorName;
                    difficultyScore = item.difficultyScore;
                } else {
                    // A null item yields zero scores and null values, so both seek bars go to 0.
                    difficultyScore = 0;
                    closeScore = 0;
                    creatorName = null;
                    priceString = null;
                    categoryDrawable = null;
                    itemEditionInfo = null;
                    nameAndSubTitle = null;
                    categoryText = null;
                }
                priceLabel = priceString + "吉他币";
                closeFull = closeScore >= 100;
                closeZero = closeScore == 0;
                creatorLabel = creatorName + " 制谱";
                // Builds the label from the score, e.g. difficultyScore 70 gives the fixed prefix,
                // 70 and the fixed unit.
                difficultyLabel = "难度 " + difficultyScore + "分";
                // Records closeFull as a branch bit: 0x10 when full, 0x8 otherwise; 0x8 later
                // enables closePercent.
                if (closeFull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                // 0x40 records a zero closeScore; 0x20 records a nonzero one and enables the
                // difficultyZero check.
                if (closeZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            } else {
                difficultyScore = 0;
                closeScore = 0;
                closeFull = false;
                closeZero = false;
                creatorLabel = null;
                difficultyLabel = null;
                priceLabel = null;
                categoryDrawable = null;
                itemEditionInfo = null;
                nameAndSubTitle = null;
                categoryText = null;
            }

            // course
            if (item != null) {
                // The relation course is read on every outer pass, including course-only passes.
                relationCourse = item.relationCourse;
            } else {
                relationCourse = null;
            }
            // Re-registers local field 1 with the current course, so the listener follows the
            // course if the item's reference changed.
            updateRegistration(1, relationCourse);
            hasRelationCourse = relationCourse != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasRelationCourse) {
                    // 0x100 marks that a course exists and lets courseOpen read its status.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            hasRelationCourse = false;
            difficultyScore = 0;
            closeScore = 0;
            closeFull = false;
            closeZero = false;
            relationCourse = null;
            creatorLabel = null;
            difficultyLabel = null;
            categoryDrawable = null;
            priceLabel = null;
            itemEditionInfo = null;
            nameAndSubTitle = null;
            categoryText = null;
        }
        // Checked only when closeScore is nonzero; a zero closeScore already hides the original
        // row through closeZero.
        boolean difficultyZero = (dirtyFlags & 0x20L) != 0 && difficultyScore == 0;
        // Formatted only when the score is below 100, e.g. closeScore 40 gives "40%".
        String closePercent = (dirtyFlags & 0x8L) != 0 ? closeScore + "%" : null;
        // True only when a course exists and its status equals 1.
        boolean courseOpen = (dirtyFlags & 0x100L) != 0
                && (relationCourse != null ? relationCourse.status : 0) == 1;
        boolean hideOriginal;
        String originalLabel;
        if ((dirtyFlags & 0x5L) != 0) {
            // Hides the original row when closeScore is 0, or when closeScore is nonzero and
            // difficultyScore is 0. For example, close 50 with difficulty 30 shows it; close 50
            // with difficulty 0 hides it.
            hideOriginal = closeZero ? true : difficultyZero;
            // A full score prints 100% even when closeScore is above 100, e.g. 120 still shows
            // 100%.
            originalLabel = "原版 " + (closeFull ? "100%" : closePercent);
        } else {
            hideOriginal = false;
            originalLabel = null;
        }
        // The badge is shown only when the course is present and open; otherwise false is passed.
        boolean badgeVisible = (dirtyFlags & 0x7L) != 0 && hasRelationCourse ? courseOpen : false;
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setVisible(this.relationBadge, badgeVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.difficultyText, difficultyLabel);
            SeekBarBindingAdapter.setProgress(this.difficultySeekBar, difficultyScore);
            TextViewBindingAdapter.setText(this.priceText7, priceLabel);
            // setGone takes hideOriginal, so the container disappears in the cases traced above.
            ViewUtils.setGone(this.originalContainer, hideOriginal);
            TextViewBindingAdapter.setText(this.originalText, originalLabel);
            SeekBarBindingAdapter.setProgress(this.closeSeekBar, closeScore);
            ImageViewBindingAdapter.setImageDrawable(this.imageCover, categoryDrawable);
            // Assignments follow the code, not the view names: creatorLabel goes to titleText,
            // edition info to subtitleText, and name with subtitle to priceText.
            TextViewBindingAdapter.setText(this.titleText, creatorLabel);
            TextViewBindingAdapter.setText(this.subtitleText, itemEditionInfo);
            TextViewBindingAdapter.setText(this.priceText, nameAndSubTitle);
            // The content description is written only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.imageCover.setContentDescription(categoryText);
            }
        }
    }
}
