/*
 * Gives typed access to the views of the activity_product_evaluation layout and holds a bindable
 * ProductEvaluationActivity reference for that layout. Instances come from one of two sources. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads end in ViewDataBinding.bind on a view that was already inflated.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ProductEvaluationActivity;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityProductEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TopTitleLayout topTitleLayout;

  /**
   * Starts as null. getActivity returns this field directly, so it stays null until something
   * assigns it.
   */
  @Bindable
  protected ProductEvaluationActivity activity;

  /**
   * Receives the recycler view and the title bar from the inflated tree and stores them in final
   * fields, so these references never change for this binding. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityProductEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TopTitleLayout topTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.topTitleLayout = topTitleLayout;
  }

  /**
   * Abstract, so a concrete subclass defines what storing the activity does, including what
   * happens on null.
   */
  public abstract void setActivity(@Nullable ProductEvaluationActivity activity);

  @Nullable
  public ProductEvaluationActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityProductEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and delegates to the two-argument overload, which
    // inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters. With
    // attachToRoot true, the inflated view is added to the root.
    return (ActivityProductEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_evaluation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityProductEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_evaluation, null, false, bindingComponent);
  }

  public static ActivityProductEvaluationBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_product_evaluation. The cast in the delegate assumes
    // the binding made for that layout id is of this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductEvaluationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityProductEvaluationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_product_evaluation);
  }
}
