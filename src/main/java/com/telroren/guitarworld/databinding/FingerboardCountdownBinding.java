/*
 * Binds a countdown screen's views to two ObservableInt values: the one held in the currentScore
 * field drives the score text, and the one held in the maxScore field decides whether
 * contentLayout is shown and which countdown drawable appears. Each setter registers its
 * observable under local id 0 or 1, so a later change arrives through onFieldChange, sets a dirty
 * bit and leads to a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes only the views whose inputs are marked; the constructor's invalidateAll sets the bit
 * that makes the first pass refresh everything.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.ViewUtils;

public class FingerboardCountdownBinding extends FingerboardMemoryBattleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fingerboard_battle_top_layout, 4);
        sViewsWithIds.put(R.id.fingerboard_back, 5);
        sViewsWithIds.put(R.id.fingerboard_time, 6);
        sViewsWithIds.put(R.id.fingerboard_time_add, 7);
        sViewsWithIds.put(R.id.fingerboard_view, 8);
        sViewsWithIds.put(R.id.fingerboard_key_layout, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout22;
    @NonNull
    private final ImageView countdownImage;

    public FingerboardCountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the four tag-found views in 0 to 3 plus the six id-mapped views in 4 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FingerboardCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observables registered by the setters under ids
        // 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (com.telroren.guitarworld.traintools.widgets.GuitarFingerboardKeyLayout) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.telroren.guitarworld.traintools.widgets.GuitarFingerboardView) bindings[8]
        );
        this.contentLayout.setTag(null);
        this.fingerboardBattleScore.setTag(null);
        this.rootLayout22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout22.setTag(null);
        this.countdownImage = (android.widget.ImageView) bindings[3];
        this.countdownImage.setTag(null);
        // After the lookup tags are cleared, setRootTag links the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so only 0x4 remains; both masks 0x5 and 0x6 include
                // it, so the next pass recomputes the text, the visibility and the image.
                mDirtyFlags = 0x4L;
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
        // BR.subjectRight goes to setMaxScore and BR.countdownNumber goes to setCurrentScore; any
        // other id returns false.
        if (BR.subjectRight == variableId) {
            setMaxScore((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.countdownNumber == variableId) {
            setCurrentScore((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxScore(@Nullable androidx.databinding.ObservableInt MaxScore) {
        // Local id 0 ties later changes of this observable to case 0 of onFieldChange. The
        // argument is stored in currentScore, which feeds the score text, and bit 0x1 marks that
        // text dirty.
        updateRegistration(0, MaxScore);
        this.currentScore = MaxScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subjectRight);
        super.requestRebind();
    }
    @Override
    public void setCurrentScore(@Nullable androidx.databinding.ObservableInt CurrentScore) {
        // Uses local id 1. The argument lands in maxScore, which feeds visibility and the image,
        // and bit 0x2 marks those dirty.
        updateRegistration(1, CurrentScore);
        this.maxScore = CurrentScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countdownNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSecondsChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSecondsChanged(androidx.databinding.ObservableInt observable, int fieldId) {
        // Only a change reported as BR._all marks the view dirty, which is the id
        // ObservableInt.set reports. Returning true asks the base class to rebind, and any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed under the lock, a change that arrives while the
        // views update sets a fresh bit for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt CurrentScore = currentScore;
        androidx.databinding.ObservableInt MaxScore = maxScore;
        // These defaults apply when an observable is null: the text becomes "0", content is
        // hidden, and the image falls back to countdown_1.
        java.lang.String TextViewAndroidTextInt = null;
        boolean ViewUtilsBooleanBoolean = false;
        boolean JavaLangIntegerMaxScore3 = false;
        android.graphics.drawable.Drawable ViewBindingAdaptersDrawable = null;
        int JavaLangIntegerMaxScore = 0;
        boolean DrawableCountdownImageJavaLangIntegerMaxScore21 = false;
        boolean MaxScoreEquals2 = false;
        android.graphics.drawable.Drawable DrawableCountdownImageAndroidDrawableLevel2 = null;
        int JavaLangIntegerMaxScore2 = 0;

        // Mask 0x5 means bit 0x1 (currentScore was replaced or changed) or 0x4 (invalidate all).
        if ((dirtyFlags & 0x5L) != 0) {



                if (CurrentScore != null) {
                    // read CurrentScore.get()
                    JavaLangIntegerMaxScore = CurrentScore.get();
                }


                TextViewAndroidTextInt = java.lang.String.valueOf(JavaLangIntegerMaxScore);
        }
        // Mask 0x6 means bit 0x2 (maxScore was replaced or changed) or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (MaxScore != null) {
                    // read MaxScore.get()
                    JavaLangIntegerMaxScore2 = MaxScore.get();
                }
                // read MaxScore.get() > 0
                JavaLangIntegerMaxScore3 = (JavaLangIntegerMaxScore2) > (0);
                // read MaxScore.get() == 3
                DrawableCountdownImageJavaLangIntegerMaxScore21 = (JavaLangIntegerMaxScore2) == (3);
            // The branch bits live only in the local copy. The value 3 sets 0x10, and any other
            // value sets 0x8, which lets the value == 2 test below run.
            if((dirtyFlags & 0x6L) != 0) {
                if(DrawableCountdownImageJavaLangIntegerMaxScore21) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    // Content shows only for values above zero, so 0 or a negative value hides it.
                    ViewUtilsBooleanBoolean = JavaLangIntegerMaxScore3;
            }
        }
        // This block runs only when the value is not 3, and it reuses the number read in the block
        // above.
        if ((dirtyFlags & 0x8L) != 0) {



                // read MaxScore.get() == 2
                MaxScoreEquals2 = (JavaLangIntegerMaxScore2) == (2);
            if((dirtyFlags & 0x8L) != 0) {
                if(MaxScoreEquals2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read MaxScore.get() == 2 ? @drawable/ic_fingerboard_countdown_2 : @drawable/ic_fingerboard_countdown_1
                    DrawableCountdownImageAndroidDrawableLevel2 = AppCompatResources.getDrawable(countdownImage.getContext(), MaxScoreEquals2 ? R.drawable.ic_fingerboard_countdown_2 : R.drawable.ic_fingerboard_countdown_1);
        }
        // For example, 3 picks countdown_3, 2 picks countdown_2, and 1, 0 or -4 pick countdown_1.
        if ((dirtyFlags & 0x6L) != 0) {
                // read MaxScore.get() == 3 ? @drawable/ic_fingerboard_countdown_3 : DrawableCountdownImageAndroidDrawableLevel2
                ViewBindingAdaptersDrawable = DrawableCountdownImageJavaLangIntegerMaxScore21 ? AppCompatResources.getDrawable(countdownImage.getContext(), R.drawable.ic_fingerboard_countdown_3) : DrawableCountdownImageAndroidDrawableLevel2;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A change to currentScore alone leaves the visibility and the image untouched.
            ViewUtils.setVisible(this.contentLayout, ViewUtilsBooleanBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.countdownImage, ViewBindingAdaptersDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fingerboardBattleScore, TextViewAndroidTextInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentScore
        flag 1 (0x2L): maxScore
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): maxScore.get() != 3
        flag 4 (0x10L): maxScore.get() == 3
        flag 5 (0x20L): maxScore.get() != 2
        flag 6 (0x40L): maxScore.get() == 2
    flag mapping end*/
}
