/*
 * Abstract data-binding base for the activity_consignment layout: it holds a fragment container, a
 * divider, title and action texts and two images, plus a bindable ConsignmentViewModel. Its static
 * inflate overloads and bind methods call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_consignment. They use DataBindingUtil.getDefaultComponent() where no
 * component is given and cast the result to this type. The subclass implements setViewModel, which
 * fills the field that getViewModel returns.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;

/**
 * 寄卖页面布局的数据绑定类
 */
public abstract class ConsignmentBinding extends ViewDataBinding {
    /**
     * Abstract base for activity_consignment. The concrete subclass binds the six views below and
     * implements setViewModel.
     */
    @NonNull
    public final FrameLayout consignmentFragmentContainer;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView ivTopRight;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView ibToBack;

    /**
     * Null until setViewModel runs on the subclass; getViewModel returns it as stored.
     */
    @Bindable
    protected ConsignmentViewModel viewModel;

    /**
     * The parameter iconImage is stored in the ivTopRight field; each of the other five views
     * keeps the name of its parameter.
     */
    protected ConsignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout consignmentFragmentContainer, View dividerLine, TextView titleText,
                                 ImageView iconImage, TextView actionText, ImageView ibToBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consignmentFragmentContainer = consignmentFragmentContainer;
        this.dividerLine = dividerLine;
        this.titleText = titleText;
        this.ivTopRight = iconImage;
        this.actionText = actionText;
        this.ibToBack = ibToBack;
    }

    public abstract void setViewModel(@Nullable ConsignmentViewModel viewModel);

    @Nullable
    public ConsignmentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not applied. inflate(inflater, parent, attachToParent)
     * keeps them.
     */
    @NonNull
    public static ConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the root-taking overload with root null and attachToRoot false.
        return (ConsignmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                   boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout parameters for the layout's top view, and
        // attachToRoot decides whether that view is also added to root.
        return (ConsignmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment, root, attachToRoot, component);
    }

    /**
     * Fills in the default component and delegates to the four-argument form.
     */
    @NonNull
    public static ConsignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed to activity_consignment, so view should be that layout's root.
     */
    public static ConsignmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsignmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConsignmentBinding) ViewDataBinding.bind(component, view, R.layout.activity_consignment);
    }

}
