/*
 * Binds five observable values to a practice card and keeps the seek bar and currentStep in step
 * in both directions. practiced switches the title text and top drawable, the play and share icons
 * and the card and fill colors. collected switches the small play/stop icon and is passed to
 * ViewUtils.setGone for several controls. expanded drives actionLayout's visibility, currentStep
 * drives the seek bar and percent text, and progress is shown as a number in countText. Each
 * setter registers its value under a local field id equal to its dirty-bit index (0x1 expanded up
 * to 0x10 progress). executeBindings takes and clears mDirtyFlags under the lock and recomputes
 * only the views whose bits are set, with 0x20 meaning a full rebind.
 */
package com.telroren.guitarworld.databinding;

import com.telroren.utils.ViewUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;

public class NoobNoteExerciseBinding2 extends NoobNoteExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These five views carry no binding expressions, so they are found by id and placed in
        // slots 12 to 16; the other slots come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_view, 12);
        sViewsWithIds.put(R.id.noob_note_speed_reduce, 13);
        sViewsWithIds.put(R.id.noob_note_speed_add, 14);
        sViewsWithIds.put(R.id.noob_note_restart, 15);
        sViewsWithIds.put(R.id.noob_note_loading_image, 16);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout borderLayout;
    @NonNull
    private final android.widget.SeekBar progressBar;
    @NonNull
    private final android.widget.TextView percentText;
    @NonNull
    private final android.widget.ImageView playButton2;
    @NonNull
    private final com.telroren.widgets.border.BorderLinearLayout fillLayout;

    public NoobNoteExerciseBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the bound views at 1 to 11 and the id-mapped views at 12 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private NoobNoteExerciseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each bindable variable.
        super(bindingComponent, root, 5
                , (com.telroren.guitarworld.noob.widgets.NoobNoteExerciseView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (com.telroren.widgets.border.BorderLinearLayout) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.borderLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[3];
        this.borderLayout.setTag(null);
        this.progressBar = (android.widget.SeekBar) bindings[4];
        this.progressBar.setTag(null);
        this.percentText = (android.widget.TextView) bindings[5];
        this.percentText.setTag(null);
        this.playButton2 = (android.widget.ImageView) bindings[7];
        this.playButton2.setTag(null);
        this.fillLayout = (com.telroren.widgets.border.BorderLinearLayout) bindings[8];
        this.fillLayout.setTag(null);
        // Tags on the bound views held by the parent class are cleared as well, so every bound
        // view ends up untagged.
        this.playButton.setTag(null);
        this.titleText.setTag(null);
        this.shareButton.setTag(null);
        this.actionLayout.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This is the reverse direction of the currentStep binding: when the seek bar reports a
     * change, its current progress is written into the LiveData.
     */
    private androidx.databinding.InverseBindingListener progressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of currentStep.getValue()
            //         is currentStep.setValue(progressBar.getProgress())
            int callbackArg_0 = progressBar.getProgress();
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.Integer> currentStep = NoobNoteExerciseBinding2.this.currentStep;

            boolean currentStepJavaLangObjectNull = false;

            currentStepJavaLangObjectNull = (currentStep) != (null);
            if (currentStepJavaLangObjectNull) {
                // setValue notifies this binding's slot 3 registration, which marks 0x8 and
                // schedules a pass that pushes the value back to the seek bar and refreshes
                // percentText.
                currentStep.setValue(((int) (callbackArg_0)));
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every variable mask tested in executeBindings includes 0x20, so this single bit
                // makes one pass recompute all views and reattach progressListener.
                mDirtyFlags = 0x20L;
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
        // The BR ids map to setters as written: BR.loading to setExpanded, BR.passThrough to
        // setPracticed, BR.playing to setCollected, BR.speed to setCurrentStep and BR.score to
        // setProgress; unknown ids return false.
        if (BR.loading == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.passThrough == variableId) {
            setPracticed((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.playing == variableId) {
            setCollected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.speed == variableId) {
            setCurrentStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (BR.score == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
        // Slot n pairs with dirty bit 1 << n in every setter: slot 0 here with 0x1, then 0x2, 0x4,
        // 0x8 for currentStep and 0x10 for progress.
        updateRegistration(0, Expanded);
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setPracticed(@Nullable androidx.databinding.ObservableBoolean Practiced) {
        updateRegistration(1, Practiced);
        this.practiced = Practiced;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passThrough);
        super.requestRebind();
    }
    @Override
    public void setCollected(@Nullable androidx.databinding.ObservableBoolean Collected) {
        updateRegistration(2, Collected);
        this.collected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt Progress) {
        // Slot 4 is used because slot 3 belongs to the currentStep LiveData registered in
        // setCurrentStep.
        updateRegistration(4, Progress);
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 3 is the currentStep LiveData even though its handler is named onProgressChanged,
        // and case 4 is the ObservableInt set through setProgress.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onThirdFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFlagChanged(androidx.databinding.ObservableBoolean FirstFlag, int fieldId) {
        // Only a whole-object notification (BR._all) marks dirty; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(androidx.databinding.ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFlagChanged(androidx.databinding.ObservableBoolean ThirdFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setCurrentStep(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentStep) {
        // Registered as a LiveData rather than an Observable, so its value changes come in through
        // a LiveData observer and reach onFieldChange case 3.
        updateLiveDataRegistration(3, CurrentStep);
        this.currentStep = CurrentStep;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.speed);
        super.requestRebind();
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        // All five fields are copied to locals once, so the pass works on one consistent set even
        // if a setter runs meanwhile.
        ObservableBoolean expanded = this.expanded;
        ObservableBoolean practiced = this.practiced;
        ObservableBoolean collected = this.collected;
        MutableLiveData<Integer> currentStep = this.currentStep;
        ObservableInt progress = this.progress;

        boolean expandedGet = false;
        boolean practicedGet = false;
        boolean collectedGet = false;
        boolean practicedOrCollected = false;
        Drawable titleDrawableTop = null;
        Drawable playButtonDrawable = null;
        Drawable shareButtonDrawable = null;
        Drawable playButton2Drawable = null;
        int cardLayoutColor = 0;
        int fillLayoutColor = 0;
        String titleString = null;
        String percentString = null;
        int currentStepUnboxed = 0;
        String progressString = null;

        // A null expanded leaves expandedGet false, which is then passed to setVisible for
        // actionLayout.
        if ((dirtyFlags & 0x21L) != 0 && expanded != null) {
            expandedGet = expanded.get();
        }
        // The mask includes collected's bit because borderLayout depends on both values; for
        // example, if only collected changed (0x4), practiced is still read here, but the 0x22
        // block below is skipped.
        if ((dirtyFlags & 0x26L) != 0) {
            if (practiced != null) {
                practicedGet = practiced.get();
            }
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= practicedGet ? 2785920L : 1392960L;
            }
            // Records which way practiced went; the 0x400 bit (practiced false) decides further
            // down whether collected must also be read.
            if ((dirtyFlags & 0x26L) != 0) {
                if (practicedGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // Only practiced's own bit or the full bit reaches this: true picks ic_noob_train,
                // ic_noob_back, color_6FC13E, ic_noob_finger and the first title literal; false
                // picks ic_noob_pass, ic_noob_back_train, color_0C2648, ic_noob_finger_train and
                // the second literal.
                titleDrawableTop = practicedGet
                        ? AppCompatResources.getDrawable(titleText.getContext(), R.drawable.ic_noob_train)
                        : AppCompatResources.getDrawable(titleText.getContext(), R.drawable.ic_noob_pass);
                playButtonDrawable = AppCompatResources.getDrawable(playButton.getContext(),
                        practicedGet ? R.drawable.ic_noob_back : R.drawable.ic_noob_back_train);
                cardLayoutColor = practicedGet
                        ? ViewDataBinding.getColorFromResource(cardLayout, R.color.color_6FC13E)
                        : ViewDataBinding.getColorFromResource(cardLayout, R.color.color_0C2648);
                titleString = practicedGet ? "\u7ec3\u4e60\u4e00\u4e0b" : "\u8fdb\u5165\u95ef\u5173";
                fillLayoutColor = practicedGet
                        ? ViewDataBinding.getColorFromResource(fillLayout, R.color.color_6FC13E)
                        : ViewDataBinding.getColorFromResource(fillLayout, R.color.color_0C2648);
                shareButtonDrawable = practicedGet
                        ? AppCompatResources.getDrawable(shareButton.getContext(), R.drawable.ic_noob_finger)
                        : AppCompatResources.getDrawable(shareButton.getContext(), R.drawable.ic_noob_finger_train);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A null collected counts as false and selects ic_video_play_small; true selects
            // ic_video_stop_small.
            if (collected != null) {
                collectedGet = collected.get();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (collectedGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (collectedGet) {
                playButton2Drawable = AppCompatResources.getDrawable(playButton2.getContext(), R.drawable.ic_video_stop_small);
            } else {
                playButton2Drawable = AppCompatResources.getDrawable(playButton2.getContext(), R.drawable.ic_video_play_small);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            Integer currentStepValue = null;
            // safeUnbox turns a missing LiveData or a null value into 0 for the seek bar; for a
            // value of 35 the seek bar gets 35 and percentString is "35%".
            if (currentStep != null) {
                currentStepValue = currentStep.getValue();
            }
            currentStepUnboxed = ViewDataBinding.safeUnbox(currentStepValue);
            percentString = currentStepValue + "%";
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null progress shows "0"; a value of 7 shows "7".
            progressString = String.valueOf(progress != null ? progress.get() : 0);
        }
        // practiced is false here, so borderLayout also depends on collected
        if ((dirtyFlags & 0x400L) != 0) {
            // Needed when only practiced changed: the 0x24 block was skipped, leaving collectedGet
            // false. For example, if practiced turns false while collected is true, the mask is
            // 0x2, 0x400 gets set, this read returns true and borderLayout receives true.
            if (collected != null) {
                collectedGet = collected.get();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (collectedGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        long practicedOrCollectedFlags = dirtyFlags & 0x26L;
        if (practicedOrCollectedFlags != 0) {
            // Equivalent to practicedGet || collectedGet, and it is only meaningful when one of
            // practiced, collected or the full bit is dirty.
            practicedOrCollected = practicedGet ? true : collectedGet;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.countText, progressString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // countText's visibility follows practiced, and cardLayout gets the same color for its
            // fill and pressed states.
            com.telroren.utils.ViewUtils.setVisible(this.countText, practicedGet);
            this.fillLayout.setLayout_fill_color(fillLayoutColor);
            ImageViewBindingAdapter.setImageDrawable(this.playButton, playButtonDrawable);
            TextViewBindingAdapter.setDrawableTop(this.titleText, titleDrawableTop);
            TextViewBindingAdapter.setText(this.titleText, titleString);
            ImageViewBindingAdapter.setImageDrawable(this.shareButton, shareButtonDrawable);
            this.cardLayout.setLayout_fill_color(cardLayoutColor);
            this.cardLayout.setLayout_pressed_color(cardLayoutColor);
        }
        if (practicedOrCollectedFlags != 0) {
            // The combined value is written whenever practiced, collected or the full bit is
            // dirty, so a change to either source updates borderLayout.
            com.telroren.utils.ViewUtils.setGone(this.borderLayout, practicedOrCollected);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            SeekBarBindingAdapter.setProgress(this.progressBar, currentStepUnboxed);
            TextViewBindingAdapter.setText(this.percentText, percentString);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full rebind, not each time currentStep changes.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.progressBar, null, null, null, progressListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playButton2, playButton2Drawable);
            // fillLayout, playButton and shareButton all receive the same collected value.
            com.telroren.utils.ViewUtils.setGone(this.fillLayout, collectedGet);
            com.telroren.utils.ViewUtils.setGone(this.playButton, collectedGet);
            com.telroren.utils.ViewUtils.setGone(this.shareButton, collectedGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.telroren.utils.ViewUtils.setVisible(this.actionLayout, expandedGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): practiced
        flag 2 (0x4L): collected
        flag 3 (0x8L): currentStep
        flag 4 (0x10L): progress
        flag 5 (0x20L): null
    flag mapping end*/
}
