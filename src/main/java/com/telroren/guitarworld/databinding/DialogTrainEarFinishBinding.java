/*
 * Gives typed access to the views of the dialog_train_ear_finish layout and holds the
 * TrainResultData the layout shows. The views are a root ConstraintLayout, a result container,
 * retry and finish buttons and five text views. The result is set through the abstract
 * setTrainResult and read back through getTrainResult. The static inflate and bind overloads
 * resolve the layout as R.layout.dialog_train_ear_finish through ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind. They fill in DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.TrainResultData;

/**
 * 练耳训练完成结果弹窗
 */
public abstract class DialogTrainEarFinishBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout resultContainer;

    @NonNull
    public final RTextView retryButton;

    @NonNull
    public final RTextView finishButton;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView accuracyText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView tipText;

    @Bindable
    protected TrainResultData trainResult;

    /**
     * Assigns the nine view fields in the order received; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected DialogTrainEarFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, LinearLayout resultContainer, RTextView retryButton, RTextView finishButton,
            TextView scoreText, TextView timeText, TextView accuracyText, TextView levelText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.resultContainer = resultContainer;
        this.retryButton = retryButton;
        this.finishButton = finishButton;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.accuracyText = accuracyText;
        this.levelText = levelText;
        this.tipText = tipText;
    }

    /**
     * Abstract; null is accepted, and how the views react to it is left to the implementing
     * binding.
     */
    public abstract void setTrainResult(@Nullable TrainResultData trainResult);

    @Nullable
    public TrainResultData getTrainResult() {
        // Returns the last stored result, or null before one is set; reading it does not refresh
        // any view.
        return trainResult;
    }

    @NonNull
    public static DialogTrainEarFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated without a parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTrainEarFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTrainEarFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null the inflated root receives layout params from it, and attachToRoot
        // decides whether it is added to root as well.
        return ViewDataBinding.<DialogTrainEarFinishBinding>inflateInternal(inflater,
                R.layout.dialog_train_ear_finish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogTrainEarFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false means the returned view stays detached and has no parent layout
        // params.
        return ViewDataBinding.<DialogTrainEarFinishBinding>inflateInternal(inflater,
                R.layout.dialog_train_ear_finish, null, false, component);
    }

    public static DialogTrainEarFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTrainEarFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dialog_train_ear_finish layout.
        return (DialogTrainEarFinishBinding) bind(component, view, R.layout.dialog_train_ear_finish);
    }
}
