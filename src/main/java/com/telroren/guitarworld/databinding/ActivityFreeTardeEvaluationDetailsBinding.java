/*
 * Holds typed references to a recycler list and a linear layout from the
 * activity_free_tarde_evaluation_details layout, and creates them either by inflating that layout
 * or by binding a view tree that already exists. The inflate and bind calls that take no component
 * pass the default binding component on to their deprecated overloads. Those overloads hand the
 * layout id to the data binding library, which builds the concrete subclass. Both view fields are
 * final and set once in the constructor, so callers can read them as soon as inflate or bind
 * returns.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class ActivityFreeTardeEvaluationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout freeTradeEvaluationAdd;

  @NonNull
  public final RecyclerView evaluationDetailsRecyclerView;

  /**
   * Arguments arrive in the order the concrete subclass supplies them: the recycler view before
   * the linear layout, which is the reverse of the order the fields are declared in.
   */
  protected ActivityFreeTardeEvaluationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView evaluationDetailsRecyclerView, LinearLayout freeTradeEvaluationAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluationDetailsRecyclerView = evaluationDetailsRecyclerView;
    this.freeTradeEvaluationAdd = freeTradeEvaluationAdd;
  }

  @NonNull
  public static ActivityFreeTardeEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTardeEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeTardeEvaluationDetailsBinding>inflateInternal(inflater, R.layout.activity_free_tarde_evaluation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeTardeEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeTardeEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ActivityFreeTardeEvaluationDetailsBinding>inflateInternal(inflater, R.layout.activity_free_tarde_evaluation_details, null, false, component);
  }

  public static ActivityFreeTardeEvaluationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTardeEvaluationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFreeTardeEvaluationDetailsBinding)bind(component, view, R.layout.activity_free_tarde_evaluation_details);
  }
}
