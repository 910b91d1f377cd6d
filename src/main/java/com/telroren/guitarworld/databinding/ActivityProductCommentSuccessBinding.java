/*
 * Binds the activity_product_comment_success layout, which exposes a single RTextView. Callers
 * obtain it by inflating the layout or by binding an already inflated root. Each overload without
 * a component argument reads DataBindingUtil's default component and delegates to the deprecated
 * overload that accepts one, and those pass the fixed layout id to ViewDataBinding and cast the
 * result. With no bindable variables, the binding serves only as a typed handle to that one view.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;

public abstract class ActivityProductCommentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final RTextView productOrderEvaluationSuccess;

    protected ActivityProductCommentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, RTextView productOrderEvaluationSuccess) {
        // Calls the ViewDataBinding constructor with the root and the count of observed local
        // fields before the view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.productOrderEvaluationSuccess = productOrderEvaluationSuccess;
    }

    @NonNull
    public static ActivityProductCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form of the four-argument inflate; only the component comes from DataBindingUtil's
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding that ViewDataBinding creates for
        // R.layout.activity_product_comment_success being this type.
        return (ActivityProductCommentSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_comment_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProductCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProductCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // A null parent with false means the top view keeps no parent layout parameters and is not
        // attached on return.
        return (ActivityProductCommentSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_comment_success, null, false,
                bindingComponent);
    }

    public static ActivityProductCommentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductCommentSuccessBinding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // Builds the binding around a view that is already inflated instead of inflating a new
        // one; the view must come from activity_product_comment_success.
        return (ActivityProductCommentSuccessBinding) bind(bindingComponent, view, R.layout.activity_product_comment_success);
    }
}
