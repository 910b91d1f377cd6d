/*
 * Declares an abstract binding for the dialog_train_ear_finish_break layout that exposes seven
 * view references and one bindable TrainResultData. The static inflate and bind factories pass
 * through ViewDataBinding, which builds the concrete binding for this layout and returns it cast
 * to this type. The concrete subclass supplies setTrainResult and the code that pushes the result
 * into the views.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.TrainResultData;

public abstract class DialogTrainEarFinishBreakBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconBreak;

    @NonNull
    public final RTextView restart;

    @NonNull
    public final RTextView share;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countdownText;

    /**
     * Only setTrainResult, implemented by the subclass, can write this field. getTrainResult
     * therefore returns null until that setter has run.
     */
    @Bindable
    protected TrainResultData trainResult;

    /**
     * The concrete subclass finds the views and hands them in; this class only stores them.
     * _localFieldCount sizes the table of listener slots that ViewDataBinding keeps for observed
     * values.
     */
    protected DialogTrainEarFinishBreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView iconBreak, RTextView restart, RTextView share, TextView titleText,
                                               TextView subtitleText, TextView hintText, TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBreak = iconBreak;
        this.restart = restart;
        this.share = share;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.countdownText = countdownText;
    }

    public abstract void setTrainResult(@Nullable TrainResultData trainResult);

    @Nullable
    public TrainResultData getTrainResult() {
        return trainResult;
    }

    @NonNull
    public static DialogTrainEarFinishBreakBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing the default component selects the two-argument Object overload. That overload
        // inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static DialogTrainEarFinishBreakBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is still used for layout parameters even when attachToRoot is false, which is
        // why this overload exists beside the parentless one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTrainEarFinishBreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns the binding generated for it.
        // The cast holds because that binding is a subclass of this type.
        return (DialogTrainEarFinishBreakBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_train_ear_finish_break, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogTrainEarFinishBreakBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // This is the same inflation with no parent and no attachment, used by the single-argument
        // inflate.
        return (DialogTrainEarFinishBreakBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_train_ear_finish_break, null, false, bindingComponent);
    }

    /**
     * bind wraps a view hierarchy that is already inflated instead of inflating a new one. The
     * view must be the root of this layout.
     */
    public static DialogTrainEarFinishBreakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTrainEarFinishBreakBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which generated binding to build for the view.
        return (DialogTrainEarFinishBreakBinding)bind(bindingComponent, view, R.layout.dialog_train_ear_finish_break);
    }
}
