/*
 * Abstract binding for R.layout.activity_course_send_select that holds its list, search icon,
 * search field, refresh container and title bar as final fields, plus one bindable LiveData of
 * search text. All static inflate and bind overloads pass that layout id to ViewDataBinding, which
 * returns the concrete subclass. That subclass wires the views through the protected constructor
 * and implements setSearchText, and getSearchText returns whatever it stored.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseSendSelectBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopTitleLayout titleLayout;

  protected CourseSendSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView iconView, AppCompatEditText searchInput,
      SmartRefreshLayout smartRefreshLayout, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.searchInput = searchInput;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Protected so the subclass setter can assign it; getSearchText returns it unchanged.
   */
  @Bindable
  protected MutableLiveData<String> searchText;

  public abstract void setSearchText(@Nullable MutableLiveData<String> searchText);

  @Nullable
  public MutableLiveData<String> getSearchText() {
    return searchText;
  }

  /**
   * Builds the tree with no parent and no attachment by routing to the component overload with the
   * default component.
   */
  @NonNull
  public static CourseSendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads are marked deprecated and take the component as a plain Object; the
    // non-deprecated overloads fill in DataBindingUtil's default.
    return ViewDataBinding.<CourseSendSelectBinding>inflateInternal(inflater, R.layout.activity_course_send_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseSendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseSendSelectBinding>inflateInternal(inflater, R.layout.activity_course_send_select, null, false, component);
  }

  /**
   * Expects a root view inflated from activity_course_send_select, because the result is cast to
   * this type.
   */
  public static CourseSendSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSendSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseSendSelectBinding)bind(component, view, R.layout.activity_course_send_select);
  }
}
