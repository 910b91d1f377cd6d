/*
 * Gives typed access to the clear-history image button and the PuCommentTagFlowLayout in the
 * view_search_history_layout layout. It also holds a bindable keyword as an
 * ObservableField<String>. Inflate calls end in ViewDataBinding.inflateInternal and bind calls end
 * in ViewDataBinding.bind, each with this layout id. The non-deprecated overloads only add
 * DataBindingUtil's default component.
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

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.PuCommentTagFlowLayout;

public abstract class ViewSearchHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sarClearHistory;

  @NonNull
  public final PuCommentTagFlowLayout secondSearchFlowLayout;

  /**
   * Kept as an observable holder, so the keyword text can change through the holder after it is
   * set. getKeyword returns the holder, which may itself be null, or non-null with null content.
   */
  @Bindable
  protected ObservableField<String> keyword;

  /**
   * Both views are final fields, fixed for this binding; sarClearHistory is the ImageView and
   * secondSearchFlowLayout the flow layout.
   */
  protected ViewSearchHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sarClearHistory, PuCommentTagFlowLayout secondSearchFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sarClearHistory = sarClearHistory;
    this.secondSearchFlowLayout = secondSearchFlowLayout;
  }

  /**
   * Abstract; storing a new holder or null is left to a concrete subclass.
   */
  public abstract void setKeyword(@Nullable ObservableField<String> keyword);

  @Nullable
  public ObservableField<String> getKeyword() {
    return keyword;
  }

  @NonNull
  public static ViewSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component and inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated view is added to root.
    return (ViewSearchHistoryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_history_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewSearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewSearchHistoryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_history_layout, null, false, bindingComponent);
  }

  public static ViewSearchHistoryLayoutBinding bind(@NonNull View view) {
    // The view must come from view_search_history_layout. The delegate's cast assumes a binding of
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewSearchHistoryLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_search_history_layout);
  }
}
