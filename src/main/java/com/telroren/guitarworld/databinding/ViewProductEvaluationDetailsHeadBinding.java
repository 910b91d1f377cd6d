/*
 * Binds the view_product_evaluation_details_head layout. It holds a title, an avatar, username,
 * time and text views named for an evaluation, a divider, a media RecyclerView, and one bindable
 * SecondProductOrderInfo. Code inflates the layout, or binds an existing root, then supplies the
 * order through setOrderInfo, and getOrderInfo hands back the same object.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProductOrderInfo;

public abstract class ViewProductEvaluationDetailsHeadBinding extends ViewDataBinding {

    @NonNull
    public final View evaluationLine;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView evaluationMedia;

    @NonNull
    public final TextView evaluationTime;

    @NonNull
    public final CircleImageView evaluationAvatar;

    @NonNull
    public final TextView evaluationText;

    @NonNull
    public final TextView evaluationUsername;

    /**
     * Starts null and is never assigned in this class, so getOrderInfo returns null until a
     * subclass's setter runs.
     */
    @Bindable
    protected SecondProductOrderInfo orderInfo;

    /**
     * The divider is a plain View, and evaluationMedia is a RecyclerView that this binding only
     * references. Each field is assigned once.
     */
    protected ViewProductEvaluationDetailsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, View evaluationLine, TextView titleText, RecyclerView evaluationMedia, TextView evaluationTime, CircleImageView evaluationAvatar, TextView evaluationText, TextView evaluationUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluationLine = evaluationLine;
        this.titleText = titleText;
        this.evaluationMedia = evaluationMedia;
        this.evaluationTime = evaluationTime;
        this.evaluationAvatar = evaluationAvatar;
        this.evaluationText = evaluationText;
        this.evaluationUsername = evaluationUsername;
    }

    /**
     * Accepts null. Because the setter is abstract, a subclass decides how the order info fills
     * the views.
     */
    public abstract void setOrderInfo(@Nullable SecondProductOrderInfo orderInfo);

    @Nullable
    public SecondProductOrderInfo getOrderInfo() {
        return orderInfo;
    }

    @NonNull
    public static ViewProductEvaluationDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), possibly null, on to the four-argument
        // overload.
        return ViewProductEvaluationDetailsHeadBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProductEvaluationDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so getRoot() must be added to a hierarchy by
        // the caller.
        return ViewProductEvaluationDetailsHeadBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProductEvaluationDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewProductEvaluationDetailsHeadBinding>inflateInternal(inflater, R.layout.view_product_evaluation_details_head, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewProductEvaluationDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every non-deprecated inflate overload ends in this call with
        // R.layout.view_product_evaluation_details_head.
        return ViewDataBinding.<ViewProductEvaluationDetailsHeadBinding>inflateInternal(inflater, R.layout.view_product_evaluation_details_head, root, attachToRoot, component);
    }

    public static ViewProductEvaluationDetailsHeadBinding bind(@NonNull View view) {
        return ViewProductEvaluationDetailsHeadBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductEvaluationDetailsHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view is the root of view_product_evaluation_details_head.
        return (ViewProductEvaluationDetailsHeadBinding)bind(component, view, R.layout.view_product_evaluation_details_head);
    }
}
