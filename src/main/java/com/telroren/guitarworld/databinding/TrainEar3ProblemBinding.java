/*
 * Declares typed handles for the views of the fragment_train_ear_3_problem layout, plus static
 * factories that inflate that layout or attach to an already inflated view. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the component-taking overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * concrete binding that comes back fills the public view fields through the protected constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;

/**
 * 听音训练第三题布局
 */
public abstract class TrainEar3ProblemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPlayProblem;
    @NonNull
    public final LinearLayout linProblem;
    @NonNull
    public final View prepare1;
    @NonNull
    public final View prepare2;
    @NonNull
    public final View prepare3;
    @NonNull
    public final ProgressBar progressProblem;
    @NonNull
    public final TextView txtProblem;

    /**
     * Stores the views already located by the concrete subclass; localFieldCount is forwarded so
     * the base class sizes its observer slots.
     */
    protected TrainEar3ProblemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgPlayProblem
        , LinearLayout linProblem
        , View prepare1
        , View prepare2
        , View prepare3
        , ProgressBar progressProblem
        , TextView txtProblem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgPlayProblem = imgPlayProblem;
        this.linProblem = linProblem;
        this.prepare1 = prepare1;
        this.prepare2 = prepare2;
        this.prepare3 = prepare3;
        this.progressProblem = progressProblem;
        this.txtProblem = txtProblem;
    }

    @NonNull
    public static TrainEar3ProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrainEar3ProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainEar3ProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<TrainEar3ProblemBinding>inflateInternal(inflater, R.layout.fragment_train_ear_3_problem, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TrainEar3ProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<TrainEar3ProblemBinding>inflateInternal(inflater, R.layout.fragment_train_ear_3_problem, null, false, component);
    }

    public static TrainEar3ProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainEar3ProblemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout, whose binding type
        // matches.
        return (TrainEar3ProblemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_train_ear_3_problem);
    }
}
