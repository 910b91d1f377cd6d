/*
 * Holds the views of the guitar print selection screen, together with six observable values that
 * layout expressions can read. These are a search keyword, a sort name, a maximum and a selected
 * count, and flags for showing the filter and the search. The constructor fixes the views once.
 * The observables sit in protected fields that the getters return, while storing a new one is left
 * to the abstract setters of a subclass. The static inflate and bind methods all resolve to
 * R.layout.fragment_guitar_print_select, and the shorter overloads only add the default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.SwitchButton;
import com.telroren.guitarworld.R;
import com.telroren.widgets.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GuitarPrintSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guitarPrintSelectBottom;

  @NonNull
  public final LinearLayout guitarPrintSelectTop;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView guitarPrintSelectNext;

  @NonNull
  public final ClassicsFooter classicFooter;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RecyclerView guitarPrintSelectRecycler;

  /**
   * Null until a subclass stores a value; getKeyword returns this same object.
   */
  @Bindable
  protected ObservableField<String> keyword;

  /**
   * maxCount and selectedCount are separate holders, and nothing in this class keeps selectedCount
   * at or below maxCount.
   */
  @Bindable
  protected ObservableInt maxCount;

  @Bindable
  protected ObservableInt selectedCount;

  @Bindable
  protected ObservableBoolean showFilter;

  @Bindable
  protected ObservableBoolean showSearch;

  @Bindable
  protected ObservableField<String> sortName;

  @NonNull
  public final SmartRefreshLayout guitarPrintSelectRefresh;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Parameter order differs from field order. After the footer come clearImage, switchButton and
   * searchInput, and guitarPrintSelectTop comes last. Passing views in field order would put them
   * in the wrong fields. A swap between two views of the same type, such as the two LinearLayouts
   * or the two ImageViews, would still compile.
   */
  protected GuitarPrintSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guitarPrintSelectBottom, ClassicsFooter classicFooter, ImageView clearImage,
      SwitchButton switchButton, AppCompatEditText searchInput, ImageView leftImage,
      TextView guitarPrintSelectNext, RecyclerView guitarPrintSelectRecycler, SmartRefreshLayout guitarPrintSelectRefresh,
      LinearLayout guitarPrintSelectTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarPrintSelectBottom = guitarPrintSelectBottom;
    this.guitarPrintSelectTop = guitarPrintSelectTop;
    this.clearImage = clearImage;
    this.guitarPrintSelectNext = guitarPrintSelectNext;
    this.classicFooter = classicFooter;
    this.leftImage = leftImage;
    this.guitarPrintSelectRecycler = guitarPrintSelectRecycler;
    this.guitarPrintSelectRefresh = guitarPrintSelectRefresh;
    this.searchInput = searchInput;
    this.switchButton = switchButton;
  }

  @Nullable
  public ObservableField<String> getKeyword() {
    return keyword;
  }

  /**
   * Only the setter is abstract: this class reads the field, and how a new value is stored and
   * applied is left to the concrete binding.
   */
  public abstract void setKeyword(@Nullable ObservableField<String> keyword);

  @Nullable
  public ObservableInt getMaxCount() {
    return maxCount;
  }

  public abstract void setMaxCount(@Nullable ObservableInt maxCount);

  @Nullable
  public ObservableInt getSelectedCount() {
    return selectedCount;
  }

  public abstract void setSelectedCount(@Nullable ObservableInt selectedCount);

  @Nullable
  public ObservableBoolean getShowFilter() {
    return showFilter;
  }

  public abstract void setShowFilter(@Nullable ObservableBoolean showFilter);

  @Nullable
  public ObservableBoolean getShowSearch() {
    return showSearch;
  }

  public abstract void setShowSearch(@Nullable ObservableBoolean showSearch);

  @Nullable
  public ObservableField<String> getSortName() {
    return sortName;
  }

  public abstract void setSortName(@Nullable ObservableField<String> sortName);

  @NonNull
  public static GuitarPrintSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarPrintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarPrintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuitarPrintSelectBinding>inflateInternal(inflater, R.layout.fragment_guitar_print_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuitarPrintSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuitarPrintSelectBinding>inflateInternal(inflater, R.layout.fragment_guitar_print_select, null, false, component);
  }

  public static GuitarPrintSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarPrintSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_guitar_print_select.
    return (GuitarPrintSelectBinding)bind(component, view, R.layout.fragment_guitar_print_select);
  }
}
