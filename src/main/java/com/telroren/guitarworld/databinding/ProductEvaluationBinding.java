/*
 * Wraps the views of a product evaluation entry. The entry has two text actions, an image list,
 * timestamps, an avatar, a more icon, a reply list and the content text. It carries one
 * SecondProductOrderInfo variable that subclasses bind to these views. The static helpers create
 * the binding from R.layout.view_product_evaluation by inflating the layout or by attaching to a
 * view that already exists. The component-free overloads pass DataBindingUtil's default component
 * to the component-taking ones.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.SecondProductOrderInfo;

public abstract class ProductEvaluationBinding extends ViewDataBinding {

    @NonNull
    public final TextView evaluationComment;

    @NonNull
    public final TextView evaluationPraise;

    /**
     * There are two RecyclerViews, imageList and replyList, of the same type. Code that populates
     * them must keep them apart by field name.
     */
    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final RecyclerView replyList;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    /**
     * Null until setOrderInfo runs. The views derive their content from this object, so a null
     * value leaves them unbound.
     */
    @Bindable
    protected SecondProductOrderInfo orderInfo;

    /**
     * There are five TextViews among these arguments, so a swapped argument still compiles.
     * Subclasses must keep this exact order, for example evaluationComment before evaluationPraise
     * and contentText before dateText.
     */
    protected ProductEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView evaluationComment, TextView evaluationPraise, RecyclerView imageList, TextView timeText, CircleImageView avatar,
                                       AppCompatImageView ivMore, RecyclerView replyList, TextView contentText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluationComment = evaluationComment;
        this.evaluationPraise = evaluationPraise;
        this.imageList = imageList;
        this.timeText = timeText;
        this.avatar = avatar;
        this.ivMore = ivMore;
        this.replyList = replyList;
        this.contentText = contentText;
        this.dateText = dateText;
    }

    @Nullable
    public SecondProductOrderInfo getOrderInfo() {
        return this.orderInfo;
    }

    /**
     * Implementations store the order info and request a rebind so the views reflect the new
     * value.
     */
    public abstract void setOrderInfo(@Nullable SecondProductOrderInfo orderInfo);

    @NonNull
    public static ProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, or null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. The returned binding is the
        // same in either case.
        return ViewDataBinding.<ProductEvaluationBinding>inflateInternal(inflater,
                R.layout.view_product_evaluation, root, attachToRoot, component);
    }

    @NonNull
    public static ProductEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree, so the caller must add the root view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ProductEvaluationBinding>inflateInternal(inflater,
                R.layout.view_product_evaluation, null, false, component);
    }

    public static ProductEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the inherited result to this type. It matches only when the view was
        // inflated from view_product_evaluation.
        return (ProductEvaluationBinding)bind(component, view, R.layout.view_product_evaluation);
    }
}
