/*
 * Wraps the activity_singer layout and exposes its title bar, label, SmartRefreshLayout,
 * RecyclerView and nine RadioButton fields. It also holds two bindable ObservableInt variables,
 * firstIndex and secondIndex. The index holders are set through abstract setters, so storing them
 * and reacting to their values is up to the implementing class; the getters return the stored
 * holders. Instances are created by the inflate overloads, or by bind on a root view that is
 * already inflated. All of these pass the activity_singer layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is supplied.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SingerBinding extends ViewDataBinding {

  @NonNull
  public final TextView singerLabel;

  @NonNull
  public final RecyclerView singerListView;

  /**
   * The nine buttons are separate fields; nothing in this class groups them or links a checked
   * button to firstIndex or secondIndex.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final SmartRefreshLayout singerRefresh;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * An ObservableInt rather than a plain int, so one holder can be shared and its value changed
   * through set without calling setSecondIndex again.
   */
  @Bindable
  protected ObservableInt secondIndex;

  @Bindable
  protected ObservableInt firstIndex;

  /**
   * The arguments are assigned by position. singerRefresh sits between radioButton5 and
   * radioButton6, so the subclass must keep this exact order, or same-typed buttons bind to the
   * wrong fields.
   */
  protected SingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView singerLabel, RecyclerView singerListView, RadioButton radioButton1,
      RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4,
      RadioButton radioButton5, SmartRefreshLayout singerRefresh, RadioButton radioButton6,
      RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9,
      TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singerLabel = singerLabel;
    this.singerListView = singerListView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.singerRefresh = singerRefresh;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.titleLayout = titleLayout;

  }

  /**
   * Abstract; null is allowed by the annotation, so callers of getSecondIndex should check for
   * null before calling get.
   */
  public abstract void setSecondIndex(@Nullable ObservableInt secondIndex);

  @Nullable
  public ObservableInt getSecondIndex() {
    return secondIndex;
  }

  public abstract void setFirstIndex(@Nullable ObservableInt firstIndex);

  @Nullable
  public ObservableInt getFirstIndex() {
    return firstIndex;
  }

  @NonNull
  public static SingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root view, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SingerBinding)inflateInternal(inflater, R.layout.activity_singer, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SingerBinding)inflateInternal(inflater, R.layout.activity_singer, root, attachToRoot, bindingComponent);
  }

  public static SingerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SingerBinding)bind(bindingComponent, view, R.layout.activity_singer);
  }
}
