/*
 * Binds a level-start dialog to one LiveData holding a FingerboardLevel. setLevelData observes the
 * LiveData in slot 0, so a new value comes through onFieldChange, sets bit 0x1 and requests a
 * rebind; bit 0x2 marks the first pass. executeBindings reads the current value, formats counts
 * and grade bounds into strings, and writes them with the level's start note into five text views.
 * As with any data-binding LiveData, updates reach this binding only while a lifecycle owner is
 * set on it.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardLevel;

public class FingerboardLevelStartBinding extends FingerboardLevelStartDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views are found by id in slots 6 to 10. The five data-bound text views in
        // slots 1 to 5 come from layout tags.
        sViewsWithIds.put(R.id.level_start_close, 6);
        sViewsWithIds.put(R.id.level_start_grade_line, 7);
        sViewsWithIds.put(R.id.level_start_type_line, 8);
        sViewsWithIds.put(R.id.level_start_line, 9);
        sViewsWithIds.put(R.id.level_start_button, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // internal
    private long mDirtyFlags = -1L;

    public FingerboardLevelStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11-slot array holds the root plus the ten views handed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FingerboardLevelStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, matching the single LiveData registration. The ten
        // views pass to the parent in the order its constructor declares.
        super(bindingComponent, root, 1
                , (TextView) bindings[10]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[7]
                , (TextView) bindings[1]
                , (View) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[8]
        );
        // Only the five data-bound views carried binding tags, so only their tags are cleared.
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all-ones starting value narrows to 0x2, which the 0x3 mask in executeBindings
            // picks up so every text view is filled once.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the fingerboardLevel id is accepted. The cast checks only MutableLiveData, so any
        // other object type throws.
        boolean variableSet = true;
        if (BR.fingerboardLevel == variableId) {
            setLevelData((MutableLiveData<FingerboardLevel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevelData(@Nullable MutableLiveData<FingerboardLevel> LevelData) {
        // Stops observing any earlier LiveData in slot 0 and observes the new one; passing null
        // just drops the observation.
        updateLiveDataRegistration(0, LevelData);
        this.levelData = LevelData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fingerboardLevel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLevelChanged((MutableLiveData<FingerboardLevel>) object, fieldId);
        }
        return false;
    }
    private boolean onLevelChanged(MutableLiveData<FingerboardLevel> LevelData, int fieldId) {
        // LiveData changes arrive as BR._all, so any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes arriving during the
        // pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<FingerboardLevel> levelData = this.levelData;
        String gradeRangeText = null;
        String levelText = null;
        String subjectTotalText = null;
        String timeLimitText = null;
        CharSequence levelStartNote = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no value yet, the numbers stay 0 and the time limit stays null. levelText
            // becomes "0", the grade range shows 0-0, and string concatenation turns the null
            // limit into the text "null".
            FingerboardLevel levelDataValue = (levelData != null) ? levelData.getValue() : null;
            int subjectTotal = 0;
            String subjectLimitTimeTotal = null;
            int minGrade = 0;
            int maxGrade = 0;
            int level = 0;

            if (levelDataValue != null) {
                subjectTotal = levelDataValue.getSubjectTotal();
                subjectLimitTimeTotal = levelDataValue.getSubjectLimitTimeTotal();
                minGrade = levelDataValue.getMinGrade();
                maxGrade = levelDataValue.getMaxGrade();
                level = levelDataValue.getLevel();
                levelStartNote = levelDataValue.getLevelStartNote();
            }
            // Each number sits between fixed prefix and suffix characters. For example,
            // subjectTotal 12 yields the prefix, then "12", then the suffix.
            subjectTotalText = "\u9700\u7b54" + subjectTotal + "\u9898";
            timeLimitText = "\u9650\u65f6" + subjectLimitTimeTotal + "\u79d2";
            levelText = String.valueOf(level);
            // For minGrade 3 and maxGrade 5, this yields "3-5" between fixed enclosing characters.
            gradeRangeText = "\uff08" + minGrade + "-" + maxGrade + "\u54c1\uff09";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every text view is rewritten on each level change or first pass, and a null start
            // note clears textView6.
            TextViewBindingAdapter.setText(this.textView2, gradeRangeText);
            TextViewBindingAdapter.setText(this.textView3, levelText);
            TextViewBindingAdapter.setText(this.textView4, subjectTotalText);
            TextViewBindingAdapter.setText(this.textView5, timeLimitText);
            TextViewBindingAdapter.setText(this.textView6, levelStartNote);
        }
    }
}
