/*
 * Declares the typed view handles and observable state for the note-exercise screen layout.
 * Subclasses supply the constructor arguments and the setters that store each bound value. The
 * static inflate and bind methods return an instance tied to R.layout.activity_noob_note_exercise.
 * The three-boolean, one-LiveData and one-int state is read back through the getters.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.NoobNoteExerciseView;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class NoobNoteExerciseBinding extends ViewDataBinding {

    @NonNull
    public final NoobNoteExerciseView exerciseView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final BorderLinearLayout cardLayout;

    @NonNull
    public final TextView noobNoteRestart;

    @NonNull
    public final ImageView noobNoteSpeedAdd;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView noobNoteSpeedReduce;

    @NonNull
    public final ImageView noobNoteLoadingImage;

    /**
     * The five bindable fields start as null. Each getter returns null until the matching abstract
     * setter has stored a value.
     */
    @Bindable
    protected ObservableBoolean collected;

    @Bindable
    protected ObservableBoolean practiced;

    @Bindable
    protected ObservableBoolean expanded;

    /**
     * Unlike the observables around it, this is a LiveData. Observing it depends on a lifecycle
     * owner being set on the binding.
     */
    @Bindable
    protected MutableLiveData<Integer> currentStep;

    @Bindable
    protected ObservableInt progress;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field declaration
     * order. For example, playButton is the second view argument but the seventh field declared.
     * Swapping two same-typed ImageViews here compiles but binds the wrong views.
     */
    protected NoobNoteExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      NoobNoteExerciseView exerciseView, ImageView playButton, TextView titleText, ImageView shareButton, LinearLayout actionLayout,
                                      ImageView noobNoteLoadingImage, BorderLinearLayout cardLayout, TextView noobNoteRestart, ImageView noobNoteSpeedAdd, ImageView noobNoteSpeedReduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseView = exerciseView;
        this.playButton = playButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.actionLayout = actionLayout;
        this.noobNoteLoadingImage = noobNoteLoadingImage;
        this.cardLayout = cardLayout;
        this.noobNoteRestart = noobNoteRestart;
        this.noobNoteSpeedAdd = noobNoteSpeedAdd;
        this.noobNoteSpeedReduce = noobNoteSpeedReduce;
    }

    @Nullable
    public ObservableBoolean getCollected() {
        return this.collected;
    }

    @Nullable
    public ObservableBoolean getPracticed() {
        return this.practiced;
    }

    @Nullable
    public ObservableBoolean getExpanded() {
        return this.expanded;
    }

    @Nullable
    public MutableLiveData<Integer> getCurrentStep() {
        return this.currentStep;
    }

    @Nullable
    public ObservableInt getProgress() {
        return this.progress;
    }

    /**
     * Implementations store the value and can schedule a rebind. The setter order here does not
     * need to match the getters.
     */
    public abstract void setExpanded(@Nullable ObservableBoolean expanded);

    public abstract void setCurrentStep(@Nullable MutableLiveData<Integer> currentStep);

    public abstract void setProgress(@Nullable ObservableInt progress);

    public abstract void setCollected(@Nullable ObservableBoolean collected);

    public abstract void setPracticed(@Nullable ObservableBoolean practiced);

    @NonNull
    public static NoobNoteExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoobNoteExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. In both cases root is also
        // used when the inflated layout's parameters are built.
        return ViewDataBinding.<NoobNoteExerciseBinding>inflateInternal(inflater,
                R.layout.activity_noob_note_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static NoobNoteExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so it goes through the two-argument overload, which inflates with a null
        // root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoobNoteExerciseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<NoobNoteExerciseBinding>inflateInternal(inflater,
                R.layout.activity_noob_note_exercise, null, false, component);
    }

    public static NoobNoteExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoobNoteExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding for this layout id on an already inflated view;
        // the cast narrows that result to this type.
        return (NoobNoteExerciseBinding)bind(component, view, R.layout.activity_noob_note_exercise);
    }
}
