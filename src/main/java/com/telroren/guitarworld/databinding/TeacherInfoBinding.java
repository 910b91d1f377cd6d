/*
 * Fills a teacher summary card from a TeacherInfoModel. setTeacher stores the model and raises bit
 * 0x1, and invalidateAll raises bit 0x2. Either bit under the 0x3 mask makes executeBindings read
 * the title, avatar and four counts, format the counts through NumberFormatUtils, and write them
 * to the CircleImageView and five TextViews. The lock guards only the flags; the model is read
 * from mTeacher after the flags are taken, so the latest stored model is the one shown.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telroren.commonmodule.utils.NumberFormatUtils;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.TeacherInfoModel;
import com.telroren.utils.ViewUtils;

public class TeacherInfoBinding extends TeacherCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.levelText, 5);
        sViewsWithIds.put(R.id.ageText, 6);
        sViewsWithIds.put(R.id.locationText, 7);
        sViewsWithIds.put(R.id.priceText, 8);
        sViewsWithIds.put(R.id.ratingText, 9);
        sViewsWithIds.put(R.id.countText, 10);
    }

    // views
    @NonNull
    private final View mboundView0;
    @NonNull
    private final CircleImageView mboundView11;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeacherInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the ten id'd views at 1 to 10, and the un-id'd avatar image
        // at 11, which this class keeps for itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TeacherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The avatar is not passed to the superclass, so it is reached only through this field.
        this.mboundView11 = (CircleImageView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, separate from setTeacher's 0x1; both fall inside the
            // 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // No ids are known here and every call returns false, so a model reaches this binding only
        // through setTeacher.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public void setTeacher(@Nullable TeacherInfoModel teacher) {
        this.mTeacher = teacher;
        synchronized(this) {
            // The OR keeps any invalidate-all bit already pending. For example, 0x2 | 0x1 gives
            // 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setTeacher call during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeacherInfoModel teacher = mTeacher;
        String teacherTitle = null;
        String teacherAvatar = null;
        String incomeTodayString = null;
        String soldTodayString = null;
        String soldAllString = null;
        String incomeAllString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int teacherIncomeToday = 0;
            int teacherSoldToday = 0;
            int teacherSoldAll = 0;
            int teacherIncomeAll = 0;
            // With a null teacher the strings stay null and the counts stay 0. The title and
            // avatar are then cleared, while the count views still get what the formatters return
            // for 0.
            if (teacher != null) {
                teacherTitle = teacher.title;
                teacherAvatar = teacher.avatar;
                teacherIncomeToday = teacher.incomeToday;
                teacherSoldToday = teacher.soldToday;
                teacherSoldAll = teacher.soldAll;
                teacherIncomeAll = teacher.incomeAll;
            }
            // Figures formatted as the maker centre's binding formats the same four.
            incomeTodayString = NumberFormatUtils.formatOneDecimal(teacherIncomeToday);
            soldTodayString = NumberFormatUtils.formatWanCompact(teacherSoldToday);
            soldAllString = NumberFormatUtils.formatWanCompact(teacherSoldAll);
            incomeAllString = NumberFormatUtils.formatOneDecimal(teacherIncomeAll);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Counts go to views by position, not by name: income today to priceText, sold today
            // to ratingText, sold overall to levelText, and income overall to ageText.
            // subtitleText, locationText and countText are not written here.
            ViewUtils.loadImage(this.mboundView11, teacherAvatar, null);
            TextViewBindingAdapter.setText(this.titleText, teacherTitle);
            TextViewBindingAdapter.setText(this.priceText, incomeTodayString);
            TextViewBindingAdapter.setText(this.ratingText, soldTodayString);
            TextViewBindingAdapter.setText(this.levelText, soldAllString);
            TextViewBindingAdapter.setText(this.ageText, incomeAllString);
        }
    }
}
