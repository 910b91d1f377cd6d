/*
 * Fills two rows of an inherited layout, a chord row and a course row, from two ObservableField
 * holders. setChordItem and setCourseModel store a holder, register it in an observable slot and
 * set a dirty bit, and onFieldChange turns change callbacks from the holders, or from the objects
 * inside them, into more bits. After requestRebind, executeBindings takes and clears the bits,
 * rereads only the rows whose bits are set, and registers the current inner object so that its own
 * changes are seen too. A row with a value gets its name or title, an accent colour, a "yes" icon
 * and true for ViewUtils.setVisible on its extra views. An empty row gets a fixed placeholder
 * label, grey text, a "no" icon and false.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.community.widgets.TopicEdittext;
import com.telroren.models.CourseModel;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.TopTitleLayout;
import com.telroren.widgets.border.BorderLinearLayout;
import com.telroren.widgets.border.BorderTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChordCourseRelateBinding extends ActivityEditVideoPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the ids of views that have no bound expression to their index in the array from
     * mapBindings; indexes 10 to 21 go straight to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_video_post_title_layout, 10);
        sViewsWithIds.put(R.id.txtRelease, 11);
        sViewsWithIds.put(R.id.edtVideoText, 12);
        sViewsWithIds.put(R.id.relChooseCover, 13);
        sViewsWithIds.put(R.id.imgCover, 14);
        sViewsWithIds.put(R.id.choose_relate_qu_layout, 15);
        sViewsWithIds.put(R.id.choose_course_layout, 16);
        sViewsWithIds.put(R.id.linTools, 17);
        sViewsWithIds.put(R.id.imgPostPuName, 18);
        sViewsWithIds.put(R.id.imgPostTopic, 19);
        sViewsWithIds.put(R.id.imgPostAt, 20);
        sViewsWithIds.put(R.id.txtContentInputAlso, 21);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView relatePuIcon;
    @NonNull
    private final TextView relatePuText;
    @NonNull
    private final View relatePuDivider;
    @NonNull
    private final ImageView relatePuArrow;
    @NonNull
    private final ImageView relateCourseIcon;
    @NonNull
    private final TextView relateCourseText;
    @NonNull
    private final View relateCourseDivider;
    /**
     * The bits are 0x1 chord holder, 0x2 course value, 0x4 course holder, 0x8 chord value and 0x10
     * full rebind; higher bits are only added to a local copy in executeBindings. The field starts
     * at -1, with all bits set, until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ChordCourseRelateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at 0, views with bound values at 1 to 9, and id-only
        // views at 10 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ChordCourseRelateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the slot count for updateRegistration: 0 is the chord holder, 1 the course value, 2
        // the course holder and 3 the chord value.
        super(bindingComponent, root, 4
            , (ImageView) bindings[9]
            , (BorderLinearLayout) bindings[16]
            , (ImageView) bindings[4]
            , (BorderLinearLayout) bindings[15]
            , (TopTitleLayout) bindings[10]
            , (TopicEdittext) bindings[12]
            , (RoundedImageView) bindings[14]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[21]
            , (BorderTextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.backImage.setTag(null);
        this.addImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relatePuIcon = (ImageView) bindings[1];
        this.relatePuIcon.setTag(null);
        this.relatePuText = (TextView) bindings[2];
        this.relatePuText.setTag(null);
        this.relatePuDivider = (View) bindings[3];
        this.relatePuDivider.setTag(null);
        this.relatePuArrow = (ImageView) bindings[5];
        this.relatePuArrow.setTag(null);
        this.relateCourseIcon = (ImageView) bindings[6];
        this.relateCourseIcon.setTag(null);
        this.relateCourseText = (TextView) bindings[7];
        this.relateCourseText.setTag(null);
        this.relateCourseDivider = (View) bindings[8];
        this.relateCourseDivider.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies in both row masks, 0x19 and 0x16, so
                // the next pass redraws both rows anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 319 and 318 are the variable ids for mChordItem and mCourseModel. Any other id returns
        // false, telling the caller that this layout lacks that variable.
        if (BR.relatePu == variableId) {
            setChordItem((ObservableField<GuitarChordItem>) variable);
        }
        else if (BR.relateCourse == variableId) {
            setCourseModel((ObservableField<CourseModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChordItem(@Nullable ObservableField<GuitarChordItem> ChordItem) {
        // Moves slot 0's listener onto the new holder, so a later set() on it reaches
        // onChordFieldChange; passing null only drops the old listener.
        updateRegistration(0, ChordItem);
        this.mChordItem = ChordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's relatePu property learn of the new holder, and requestRebind
        // schedules executeBindings to redraw the chord row.
        notifyPropertyChanged(BR.relatePu);
        super.requestRebind();
    }
    @Override
    public void setCourseModel(@Nullable ObservableField<CourseModel> CourseModel) {
        // The holder uses slot 2; slot 1 is kept for the CourseModel inside it, which is
        // registered during executeBindings.
        updateRegistration(2, CourseModel);
        this.mCourseModel = CourseModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.relateCourse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a callback by slot to its handler, and each handler sets one bit; true makes the
        // framework schedule a rebind, and false drops the callback.
        switch (localFieldId) {
            case 0 :
                return onChordFieldChange((ObservableField<GuitarChordItem>) object, fieldId);
            case 1 :
                return onCourseChange((CourseModel) object, fieldId);
            case 2 :
                return onCourseFieldChange((ObservableField<CourseModel>) object, fieldId);
            case 3 :
                return onChordChange((GuitarChordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChordFieldChange(ObservableField<GuitarChordItem> ChordItem, int fieldId) {
        // ObservableField.set reports BR._all, so replacing the held value marks the row; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCourseChange(CourseModel CourseModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCourseFieldChange(ObservableField<CourseModel> CourseModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChordChange(GuitarChordItem Chord, int fieldId) {
        // Reached when the GuitarChordItem registered in slot 3 reports a whole-object change,
        // even while the holder keeps the same item.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<GuitarChordItem> mChordItem = this.mChordItem;
        ObservableField<CourseModel> mCourseModel = this.mCourseModel;
        // 0x19 is 0x1 chord holder plus 0x8 chord value plus 0x10 full rebind.
        long chordDirty = dirtyFlags & 0x19L;
        boolean courseModelNonNull = true;
        GuitarChordItem chordItemValue;
        boolean chordItemNonNull;
        int relatePuTextColor;
        Drawable relatePuDrawable;
        if (chordDirty != 0L) {
            if (mChordItem != null) {
                chordItemValue = mChordItem.get();
            } else {
                chordItemValue = null;
            }
            // Points slot 3 at whatever item the holder now has, so edits reported by the item
            // itself set 0x8; a null item leaves slot 3 without a listener.
            updateRegistration(3, chordItemValue);
            if (chordItemValue != null) {
                chordItemNonNull = true;
            } else {
                chordItemNonNull = false;
            }
            // With an item, 0x4140 is added, which contains 0x100, so the name is read later.
            // Without one, 0x20a0 leaves 0x100 clear and the name stays null.
            if (chordDirty != 0L) {
                // 0x100 marks that the chord name is read below
                dirtyFlags |= chordItemNonNull ? 0x4140L : 0x20a0L;
            }
            // Example: a holder with an item gives color_52CC72 and the "yes" icon, while a null
            // holder or an empty holder gives color_99 and the "no" icon.
            relatePuTextColor = chordItemNonNull ? getColorFromResource(relatePuText, R.color.color_52CC72)
                    : getColorFromResource(relatePuText, R.color.color_99);
            relatePuDrawable = chordItemNonNull ? AppCompatResources.getDrawable(relatePuIcon.getContext(), R.drawable.icon_related_pu_yes)
                    : AppCompatResources.getDrawable(relatePuIcon.getContext(), R.drawable.icon_related_pu_no);
        } else {
            // These defaults are never applied, because the chord views are written only when a
            // 0x19 bit is set.
            chordItemValue = null;
            relatePuTextColor = 0;
            relatePuDrawable = null;
            chordItemNonNull = false;
        }
        // 0x16 is 0x2 course value plus 0x4 course holder plus 0x10 full rebind.
        long courseDirty = dirtyFlags & 0x16L;
        CourseModel courseModelValue;
        Drawable relateCourseDrawable;
        int relateCourseTextColor;
        if (courseDirty != 0L) {
            if (mCourseModel != null) {
                courseModelValue = mCourseModel.get();
            } else {
                courseModelValue = null;
            }
            // Slot 1 follows the current CourseModel, so its own whole-object change sets 0x2.
            updateRegistration(1, courseModelValue);
            // courseModelNonNull starts true and is cleared here only, when the holder is null or
            // holds nothing.
            if (courseModelValue == null) {
                courseModelNonNull = false;
            }
            // 0x11400 contains 0x400, so the title is read later; 0x8a00 does not contain it.
            if (courseDirty != 0L) {
                // 0x400 marks that the course title is read below
                dirtyFlags |= courseModelNonNull ? 0x11400L : 0x8a00L;
            }
            relateCourseDrawable = courseModelNonNull ? AppCompatResources.getDrawable(relateCourseIcon.getContext(), R.drawable.icon_related_course_yes)
                    : AppCompatResources.getDrawable(relateCourseIcon.getContext(), R.drawable.icon_related_course_no);
            relateCourseTextColor = courseModelNonNull ? getColorFromResource(relateCourseText, R.color.color_5F55AC)
                    : getColorFromResource(relateCourseText, R.color.color_99);
        } else {
            courseModelValue = null;
            relateCourseTextColor = 0;
            courseModelNonNull = false;
            relateCourseDrawable = null;
        }
        String chordItemName = (0x100L & dirtyFlags) != 0L && chordItemValue != null ? chordItemValue.name : null;
        String courseModelTitle = (0x400L & dirtyFlags) != 0L && courseModelValue != null ? courseModelValue.title : null;
        long chordBindFlags = 0x19L & dirtyFlags;
        if (chordBindFlags != 0L) {
            // A row without a chord item shows the fixed placeholder label in place of a name.
            if (!chordItemNonNull) {
                chordItemName = "关联同版曲谱";
            }
        } else {
            chordItemName = null;
        }
        long courseBindFlags = dirtyFlags & 0x16L;
        // The course label is the course title when a course is held and the fixed placeholder
        // when not. It is null when the course row is clean, and in that case it is not applied.
        String relateCourseLabel = courseBindFlags != 0L ? courseModelNonNull ? courseModelTitle : "关联推荐课程" : null;
        if (courseBindFlags != 0L) {
            // ViewUtils.setVisible gets courseModelNonNull for backImage and the course divider,
            // so both follow whether a course is held.
            ViewUtils.setVisible(this.backImage, courseModelNonNull);
            ImageViewBindingAdapter.setImageDrawable(this.relateCourseIcon, relateCourseDrawable);
            TextViewBindingAdapter.setText(this.relateCourseText, relateCourseLabel);
            this.relateCourseText.setTextColor(relateCourseTextColor);
            ViewUtils.setVisible(this.relateCourseDivider, courseModelNonNull);
        }
        if (chordBindFlags != 0L) {
            // addImage, the chord divider and the arrow all get chordItemNonNull, so they follow
            // whether a chord item is held.
            ViewUtils.setVisible(this.addImage, chordItemNonNull);
            ImageViewBindingAdapter.setImageDrawable(this.relatePuIcon, relatePuDrawable);
            TextViewBindingAdapter.setText(this.relatePuText, chordItemName);
            this.relatePuText.setTextColor(relatePuTextColor);
            ViewUtils.setVisible(this.relatePuDivider, chordItemNonNull);
            ViewUtils.setVisible(this.relatePuArrow, chordItemNonNull);
        }
    }
}
