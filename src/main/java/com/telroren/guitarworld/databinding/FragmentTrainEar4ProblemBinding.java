/*
 * Exposes the views of the fragment_train_ear_4_problem layout as final fields and offers static
 * inflate and bind entry points that produce an instance. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout id, and binding attaches to a view already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so an instance holds
 * only the view references set in its constructor.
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

public abstract class FragmentTrainEar4ProblemBinding extends ViewDataBinding {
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
     * Assigns each view reference once; the fields are final, so a binding keeps the same views
     * for its whole life.
     */
    protected FragmentTrainEar4ProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgPlayProblem, LinearLayout linProblem, View prepare1, View prepare2, View prepare3,
            ProgressBar progressProblem, TextView txtProblem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlayProblem = imgPlayProblem;
        this.linProblem = linProblem;
        this.prepare1 = prepare1;
        this.prepare2 = prepare2;
        this.prepare3 = prepare3;
        this.progressProblem = progressProblem;
        this.txtProblem = txtProblem;
    }

    @NonNull
    public static FragmentTrainEar4ProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainEar4ProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainEar4ProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot false the inflated view is not added to root, and the caller must
        // attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_ear_4_problem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTrainEar4ProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached to anything.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_ear_4_problem, null, false, bindingComponent);
    }

    public static FragmentTrainEar4ProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainEar4ProblemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // result is of this type.
        return (FragmentTrainEar4ProblemBinding)bind(bindingComponent, view, R.layout.fragment_train_ear_4_problem);
    }
}
