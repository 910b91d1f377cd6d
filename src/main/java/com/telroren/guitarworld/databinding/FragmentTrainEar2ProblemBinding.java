/*
 * Gives typed access to the views of the fragment_train_ear_2_problem layout: a play image, a
 * problem container, three plain views, a progress bar and a text. No bindable variables are
 * declared, so a concrete subclass only needs to fill these fields through the protected
 * constructor. Every static bind and inflate overload ends in the library's bind or
 * inflateInternal with this layout id. The shorter overloads supply the default binding component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrainEar2ProblemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imgPlayProblem;
    @NonNull
    public final android.widget.LinearLayout linProblem;
    @NonNull
    public final android.view.View prepare1;
    @NonNull
    public final android.view.View prepare2;
    @NonNull
    public final android.view.View prepare3;
    @NonNull
    public final android.widget.ProgressBar progressProblem;
    @NonNull
    public final android.widget.TextView txtProblem;

    /**
     * localFieldCount goes to the base class as the number of observable slots. The views arrive
     * already looked up by the subclass.
     */
    protected FragmentTrainEar2ProblemBinding(Object bindingComponent, View root, int localFieldCount,
                                              android.widget.ImageView imgPlayProblem, android.widget.LinearLayout linProblem,
                                              android.view.View prepare1, android.view.View prepare2,
                                              android.view.View prepare3, android.widget.ProgressBar progressProblem,
                                              android.widget.TextView txtProblem) {
        super(bindingComponent, root, localFieldCount);
        this.imgPlayProblem = imgPlayProblem;
        this.linProblem = linProblem;
        this.prepare1 = prepare1;
        this.prepare2 = prepare2;
        this.prepare3 = prepare3;
        this.progressProblem = progressProblem;
        this.txtProblem = txtProblem;
    }
    /**
     * Attaches to a view tree that is already inflated; nothing is inflated here.
     */
    public static FragmentTrainEar2ProblemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrainEar2ProblemBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        return (FragmentTrainEar2ProblemBinding)bind(bindingComponent, view, com.telroren.guitarworld.R.layout.fragment_train_ear_2_problem);
    }

    @NonNull
    public static FragmentTrainEar2ProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainEar2ProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrainEar2ProblemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only lends layout parameters.
        return (FragmentTrainEar2ProblemBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.fragment_train_ear_2_problem, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentTrainEar2ProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the layout's root view gets no parent layout parameters at
        // inflation.
        return (FragmentTrainEar2ProblemBinding)ViewDataBinding.inflateInternal(inflater, com.telroren.guitarworld.R.layout.fragment_train_ear_2_problem, null, false, bindingComponent);
    }

}
