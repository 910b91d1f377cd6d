/*
 * Connects activity_singer_guitar_list to code through a title header, a content LinearLayout with
 * two text views, a SmartRefreshLayout, a RecyclerView and a ClassicsFooter, all held as final
 * fields. One binding variable, an ObservableInt, is set through an abstract setter and read back
 * by its getter. Instances come from the inflate overloads, or from bind on a tree already
 * inflated from this layout.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ClassicsFooter;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SingerGuitarListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * ObservableInt raises change events, so the caller can keep one instance and call set on it
   * rather than call setObservableCount again. The field is null until the setter runs.
   */
  @Bindable
  protected ObservableInt mObservableCount;

  /**
   * Seven views arrive in fixed positions, and two TextViews sit next to each other, so swapping
   * those arguments would compile and wire the wrong text.
   */
  protected SingerGuitarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout contentLayout, TextView firstText, TextView secondText,
      TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleLayout = titleLayout;
  }

  public abstract void setObservableCount(@Nullable ObservableInt ObservableCount);

  @Nullable
  public ObservableInt getObservableCount() {
    return mObservableCount;
  }

  @NonNull
  public static SingerGuitarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingerGuitarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once. Pass false inside
    // adapters or fragments, where the container attaches the view later itself.
    return ViewDataBinding.<SingerGuitarListBinding>inflateInternal(inflater, R.layout.activity_singer_guitar_list, root, attachToRoot, component);
  }

  @NonNull
  public static SingerGuitarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingerGuitarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingerGuitarListBinding>inflateInternal(inflater, R.layout.activity_singer_guitar_list, null, false, component);
  }

  public static SingerGuitarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingerGuitarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingerGuitarListBinding)bind(component, view, R.layout.activity_singer_guitar_list);
  }
}
