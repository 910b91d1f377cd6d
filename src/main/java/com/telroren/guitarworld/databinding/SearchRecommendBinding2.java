/*
 * Gives typed access to the views of the view_search_recmmend_layout layout: two gradient
 * ImageViews, a clear-history ImageView and two RecyclerViews. It also holds one bindable
 * variable, an ObservableField of String. Instances come only from the static inflate or bind
 * methods, which resolve the layout through ViewDataBinding before the protected constructor
 * stores the views. The text holder is set through an abstract setter and read back through a
 * getter that returns the protected field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class SearchRecommendBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView gradientEnd;

  @NonNull
  public final ImageView gradientStart;

  @NonNull
  public final ImageView sarClearHistory;

  @NonNull
  public final RecyclerView searchHotPuRecycleView;

  /**
   * Typed as a RecyclerView, so list APIs apply to it rather than any layout-specific ones.
   */
  @NonNull
  public final RecyclerView secondSearchFlowLayout;

  /**
   * A holder whose String can change in place. Both the holder and its value can be null.
   */
  @Bindable
  protected ObservableField<String> observableText;

  /**
   * Three ImageViews and two RecyclerViews are passed positionally, so swapping same-typed
   * parameters would compile and attach the wrong views to the fields.
   */
  protected SearchRecommendBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gradientEnd, ImageView gradientStart, ImageView sarClearHistory, RecyclerView searchHotPuRecycleView,
      RecyclerView secondSearchFlowLayout) {
    // Forwards _localFieldCount to ViewDataBinding, which uses it to size its observed-field
    // table.
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientEnd = gradientEnd;
    this.gradientStart = gradientStart;
    this.sarClearHistory = sarClearHistory;
    this.searchHotPuRecycleView = searchHotPuRecycleView;
    this.secondSearchFlowLayout = secondSearchFlowLayout;
  }

  /**
   * Abstract, so the concrete subclass decides how the new holder reaches the views.
   */
  public abstract void setObservableText(@Nullable ObservableField<String> observableText);

  @Nullable
  public ObservableField<String> getObservableText() {
    // Returns the holder itself, not its text. Before a holder is set this is null, so calling get
    // on the result then throws a NullPointerException.
    return observableText;
  }

  /**
   * Fills in DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static SearchRecommendBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static SearchRecommendBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRecommendBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchRecommendBinding2>inflateInternal(inflater, R.layout.view_search_recmmend_layout, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SearchRecommendBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchRecommendBinding2>inflateInternal(inflater, R.layout.view_search_recmmend_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view. The cast below assumes it came from
   * view_search_recmmend_layout.
   */
  public static SearchRecommendBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SearchRecommendBinding2)bind(bindingComponent, view, R.layout.view_search_recmmend_layout);
  }
}
