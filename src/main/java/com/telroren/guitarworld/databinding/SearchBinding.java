/*
 * Binds the activity_search layout: a pager with its tab layout, a search EditText with an image
 * and a cancel TextView, a recommendation list and a recommendation layout. Beyond the views, it
 * holds a SearchViewModel as a bindable field. The abstract setViewModel is the way a concrete
 * subclass receives it, and getViewModel reads the field back. Inflation and binding follow one
 * overload chain that ends at inflateInternal or bind with activity_search, adding
 * DataBindingUtil's default component where none is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.activity.SearchViewModel;
import com.telroren.guitarworld.music.widgets.ViewSearchRecommendLayout;
import com.telroren.widgets.ExtendCommonTabLayout;
import com.telroren.widgets.LockableViewPager;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final LockableViewPager cViewPager;

  @NonNull
  public final ExtendCommonTabLayout eSlidingTabLayout;

  @NonNull
  public final RecyclerView popupRecommendList;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondSearchCancel;

  @NonNull
  public final ViewSearchRecommendLayout recommendLayout;

  /**
   * Only the getter below reads this field, and nothing in this class writes it. It stays null
   * until a subclass assigns it, for example when setViewModel is called.
   */
  @Bindable
  protected SearchViewModel viewModel;

  /**
   * The parameters are positional. popupRecommendList, imageView and secondSearchCancel are plain widget types, so
   * keep this order in step with every caller.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockableViewPager cViewPager, ExtendCommonTabLayout eSlidingTabLayout, RecyclerView popupRecommendList,
      AppCompatEditText searchEditText, ImageView imageView, TextView secondSearchCancel,
      ViewSearchRecommendLayout recommendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cViewPager = cViewPager;
    this.eSlidingTabLayout = eSlidingTabLayout;
    this.popupRecommendList = popupRecommendList;
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.secondSearchCancel = secondSearchCancel;
    this.recommendLayout = recommendLayout;
  }

  /**
   * Abstract here, so each concrete subclass decides how the model is stored and when the layout's
   * expressions are refreshed. A null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Returns the field as it stands. It can be null before any model has been set or after a null
   * has been set.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two overloads that actually inflate. The other overload differs only in fixing root
    // to null and attachToRoot to false.
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_search, since that id is what bind
    // receives.
    return (SearchBinding)bind(component, view, R.layout.activity_search);
  }
}
