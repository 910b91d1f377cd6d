/*
 * Drives a singing-practice screen from four bound values: an ObservableBoolean set as recording
 * (kept in mLoadingState), a TrainSing session, an ObservableBoolean set as answerPlaying (kept in
 * mPlayState) and a TrainSingQuestion. Each setter registers its value in an observed slot, stores
 * it and sets one bit in mDirtyFlags. Property changes reported by the session or the question set
 * narrower bits, so only the views that depend on that property are refreshed. executeBindings
 * takes and clears the bits under the lock and reads the needed values with null checks. It then
 * picks drawables, colors and strings from the two boolean states and the session counts, and
 * applies them to the views at the end.
 */
package com.telroren.guitarworld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.traintools.widgets.TrainSingView;
import com.telroren.models.TrainSing;
import com.telroren.models.TrainSingQuestion;
import com.telroren.utils.ViewUtils;
import com.telroren.widgets.RippleView;
import com.telroren.widgets.border.BorderLinearLayout;

import music.theory.TrainSingConfig;

public class TrainSingBinding extends ActivityTrainSingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 18 are views with no binding expression, located by id and handed to the
        // parent constructor.
        sViewsWithIds.put(R.id.trina_sing_back, 13);
        sViewsWithIds.put(R.id.trina_sing_setting, 14);
        sViewsWithIds.put(R.id.train_sing_question_play_layout, 15);
        sViewsWithIds.put(R.id.train_sing_question_play, 16);
        sViewsWithIds.put(R.id.train_sing_view, 17);
        sViewsWithIds.put(R.id.train_sing_ripple_view, 18);
    }
    /**
     * Slots 0, 3, 5, 7, 9 and 10 are held privately; the other bound views are fields of the
     * parent class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView sessionTitleLabel;
    @NonNull
    private final TextView timesLabel;
    @NonNull
    private final TextView questionNameLabel;
    @NonNull
    private final TextView resultLabel;
    @NonNull
    private final ImageView playIcon;

    public TrainSingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TrainSingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed-field slots: 0 for the recording state, 1 for the TrainSing, 2 for the
        // answerPlaying state and 3 for the question, matching onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[16]
            , (BorderLinearLayout) bindings[15]
            , (SeekBar) bindings[4]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[6]
            , (RippleView) bindings[18]
            , (TrainSingView) bindings[17]
            , (ImageView) bindings[13]
            , (TextView) bindings[1]
            , (ImageView) bindings[14]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sessionTitleLabel = (TextView) bindings[10];
        this.sessionTitleLabel.setTag(null);
        this.timesLabel = (TextView) bindings[3];
        this.timesLabel.setTag(null);
        this.questionNameLabel = (TextView) bindings[5];
        this.questionNameLabel.setTag(null);
        this.resultLabel = (TextView) bindings[7];
        this.resultLabel.setTag(null);
        this.playIcon = (ImageView) bindings[9];
        this.playIcon.setTag(null);
        this.nameText.setTag(null);
        this.artistText.setTag(null);
        this.progressBar.setTag(null);
        this.playerContainer.setTag(null);
        this.playButton.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is included in every mask that executeBindings tests, so this bit alone
                // forces every view to refresh.
                mDirtyFlags = 0x200L;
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
        // Four variable ids are accepted, each routed to its setter; any other id returns false.
        boolean variableSet = true;
        if (BR.recording == variableId) {
            setLoadingState((ObservableBoolean) variable);
        }
        else if (BR.trainSing == variableId) {
            setTrainSing((TrainSing) variable);
        }
        else if (BR.answerPlaying == variableId) {
            setPlayState((ObservableBoolean) variable);
        }
        else if (BR.singQuestion == variableId) {
            setQuestion((TrainSingQuestion) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
        // Registering first moves observation from the previous ObservableBoolean to this one, or
        // drops it for null, so later value changes reach onActiveChanged through slot 0.
        updateRegistration(0, LoadingState);
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }
    @Override
    public void setTrainSing(@Nullable TrainSing TrainSing) {
        // Slot 1 observes the session itself, so the property notifications it sends arrive in
        // onSingChanged.
        updateRegistration(1, TrainSing);
        this.mTrainSing = TrainSing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trainSing);
        super.requestRebind();
    }
    @Override
    public void setPlayState(@Nullable ObservableBoolean PlayState) {
        updateRegistration(2, PlayState);
        this.mPlayState = PlayState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.answerPlaying);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable TrainSingQuestion Question) {
        updateRegistration(3, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.singQuestion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration by a setter; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onActiveChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSingChanged((TrainSing) object, fieldId);
            case 2 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onQuestionChanged((TrainSingQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onActiveChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each TrainSing property gets its own bit: rightString 0x10 (timeText), timeString 0x20
     * (durationText), timesString 0x40 (timesLabel), times 0x80 (artistText and progress). Other
     * property ids return false, so total is re-read only after a BR._all notification,
     * setTrainSing or invalidateAll.
     */
    private boolean onSingChanged(TrainSing object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rightString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.timesString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.times) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionChanged(TrainSingQuestion object, int fieldId) {
        // resultRightString sets 0x100, which refreshes only resultLabel; questionName has no bit
        // of its own and is re-read only on 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.resultRightString) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change during this
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every step of this pass works on the same
        // objects.
        ObservableBoolean loadingState = mLoadingState;
        TrainSing trainSing = mTrainSing;
        ObservableBoolean playState = mPlayState;
        TrainSingQuestion question = mQuestion;
        boolean loadingStateGet = false;
        Drawable playerContainerBackground = null;
        Drawable playIconDrawable = null;

        // Recording state (0x1): true picks the green circle and the white microphone, false the
        // white circle and ic_train_sing_micro; a null ObservableBoolean counts as false.
        if ((dirtyFlags & 0x201L) != 0) {

                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }
                // The branch bits added here exist only in this local copy of the flags.
                if((dirtyFlags & 0x201L) != 0) {
                    if(loadingStateGet) {
                            dirtyFlags |= 0x20800L;
                    }
                    else {
                            dirtyFlags |= 0x10400L;
                    }
                }
                playerContainerBackground = AppCompatResources.getDrawable(playerContainer.getContext(), loadingStateGet ? R.drawable.bg_circle_green : R.drawable.bg_circle_white);
                playIconDrawable = AppCompatResources.getDrawable(playIcon.getContext(), loadingStateGet ? R.drawable.ic_train_sing_micro_white : R.drawable.ic_train_sing_micro);
        }

        boolean trainSingSettingTotalZero = false;
        String trainSingRightString = null;
        int trainSingTotal = 0;
        boolean trainSingTotalPositive = false;
        String trainSingTimesString = null;
        int trainSingTimes = 0;
        int trainSingSettingTotal = 0;
        String trainSingTimeString = null;

        if ((dirtyFlags & 0x2f2L) != 0) {

                // Each session read is guarded by its own mask; for example, a timeString change
                // (0x20) reaches only this read and durationText.
                if ((dirtyFlags & 0x222L) != 0 && trainSing != null) {
                        // read trainSing.timeString
                        trainSingTimeString = trainSing.getTimeString();
                }
                if ((dirtyFlags & 0x202L) != 0) {

                        if (trainSing != null) {
                            // read trainSing.total
                            trainSingTotal = trainSing.getTotal();
                        }
                        // A null session leaves total at 0, which sets the progress max to 0 and
                        // hides progressBar.
                        trainSingTotalPositive = (trainSingTotal) > (0);
                }
                if ((dirtyFlags & 0x242L) != 0 && trainSing != null) {
                        // read trainSing.timesString
                        trainSingTimesString = trainSing.getTimesString();
                }
                if ((dirtyFlags & 0x282L) != 0) {

                        // times and setting.total are read together because both decide the
                        // artistText label, and times also sets the progress.
                        TrainSingConfig trainSingSetting = null;
                        if (trainSing != null) {
                            // read trainSing.times and trainSing.setting
                            trainSingTimes = trainSing.getTimes();
                            trainSingSetting = trainSing.getSetting();
                        }
                        if (trainSingSetting != null) {
                            // read trainSing.setting.total
                            trainSingSettingTotal = trainSingSetting.getTotal();
                        }


                        // 0x2000 marks a zero setting total and 0x1000 a non-zero one; only 0x1000
                        // lets the times comparison below run.
                        trainSingSettingTotalZero = (trainSingSettingTotal) == (0);
                        if((dirtyFlags & 0x282L) != 0) {
                            if(trainSingSettingTotalZero) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x212L) != 0 && trainSing != null) {
                        // read trainSing.rightString
                        trainSingRightString = trainSing.getRightString();
                }
        }

        int nameTextColor = 0;
        Drawable nameTextDrawableTop = null;
        // Answer-playing state (0x4): true gives color_B3FF61 text with ic_bulb_light above
        // nameText, false gives white text with ic_bulb; null counts as false.
        if ((dirtyFlags & 0x204L) != 0) {

                boolean playStateGet = false;
                if (playState != null) {
                    // read playState.get()
                    playStateGet = playState.get();
                }
                if((dirtyFlags & 0x204L) != 0) {
                    if(playStateGet) {
                            dirtyFlags |= 0x88000L;
                    }
                    else {
                            dirtyFlags |= 0x44000L;
                    }
                }
                nameTextColor = ViewDataBinding.getColorFromResource(nameText, playStateGet ? R.color.color_B3FF61 : R.color.white);
                nameTextDrawableTop = AppCompatResources.getDrawable(nameText.getContext(), playStateGet ? R.drawable.ic_bulb_light : R.drawable.ic_bulb);
        }

        String questionQuestionName = null;
        CharSequence questionResultRightString = null;
        // 0x308 covers the question and its resultRightString, but the name is read only when the
        // question itself changed or on a full rebind.
        if ((dirtyFlags & 0x308L) != 0) {

                if ((dirtyFlags & 0x208L) != 0 && question != null) {
                        // read question.questionName
                        questionQuestionName = question.getQuestionName();
                }

                // resultRightString is a CharSequence, so styled text reaches resultLabel
                // unchanged.
                if (question != null) {
                    // read question.resultRightString
                    questionResultRightString = question.getResultRightString();
                }
        }

        // Example: times 3 with a setting total of 10 sets 0x1000 and gives true; times 10 with
        // total 10 gives false; with total 0 the bit is absent and this stays false.
        boolean trainSingTimesLessThanSettingTotal = (dirtyFlags & 0x1000L) != 0 && trainSingTimes < trainSingSettingTotal;
        String artistTextString = null;
        // Example: with a setting total of 10, times 3 shows next_question and times 10 shows
        // complete.
        if ((dirtyFlags & 0x282L) != 0) {

                // without a configured total there is always a next question
                boolean hasNextQuestion = trainSingSettingTotalZero ? true : trainSingTimesLessThanSettingTotal;
                if((dirtyFlags & 0x282L) != 0) {
                    if(hasNextQuestion) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if (hasNextQuestion) {
                    artistTextString = artistText.getResources().getString(R.string.next_question);
                }
                else {
                    artistTextString = artistText.getResources().getString(R.string.complete);
                }
        }

            // The recording state switches sessionTitleLabel, nameText and artistText together,
            // and marks playButton as selected.
            if ((dirtyFlags & 0x201L) != 0) {
                ViewUtils.setVisible(this.sessionTitleLabel, loadingStateGet);
                ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconDrawable);
                ViewUtils.setVisible(this.nameText, loadingStateGet);
                ViewUtils.setVisible(this.artistText, loadingStateGet);
                ViewBindingAdapter.setBackground(this.playerContainer, playerContainerBackground);
                ViewUtils.setSelected(this.playButton, loadingStateGet);
            }
            if ((dirtyFlags & 0x242L) != 0) {
                TextViewBindingAdapter.setText(this.timesLabel, trainSingTimesString);
            }
            if ((dirtyFlags & 0x208L) != 0) {
                TextViewBindingAdapter.setText(this.questionNameLabel, questionQuestionName);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                TextViewBindingAdapter.setText(this.resultLabel, questionResultRightString);
            }
            if ((dirtyFlags & 0x204L) != 0) {
                TextViewBindingAdapter.setDrawableTop(this.nameText, nameTextDrawableTop);
                this.nameText.setTextColor(nameTextColor);
            }
            if ((dirtyFlags & 0x282L) != 0) {
                TextViewBindingAdapter.setText(this.artistText, artistTextString);
                // Progress follows times, while the max comes from total in the 0x202 block, so
                // the two can change in different passes.
                SeekBarBindingAdapter.setProgress(this.progressBar, trainSingTimes);
            }
            if ((dirtyFlags & 0x202L) != 0) {
                this.progressBar.setMax(trainSingTotal);
                // progressBar is shown only when total is above 0.
                ViewUtils.setVisible(this.progressBar, trainSingTotalPositive);
            }
            if ((dirtyFlags & 0x212L) != 0) {
                // timeText shows rightString and durationText shows timeString, each refreshed by
                // its own property bit or by a new session.
                TextViewBindingAdapter.setText(this.timeText, trainSingRightString);
            }
            if ((dirtyFlags & 0x222L) != 0) {
                TextViewBindingAdapter.setText(this.durationText, trainSingTimeString);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
