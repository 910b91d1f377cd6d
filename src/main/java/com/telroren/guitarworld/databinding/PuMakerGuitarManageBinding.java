/*
 * Exposes the three views of activity_pu_maker_guitar_manage as final fields set once in the
 * constructor: a LockableViewPager, a SlidingTabLayout and a TopTitleLayout. There are no binding
 * variables. The static inflate and bind overloads all pass this layout's id to ViewDataBinding
 * and differ only in parent, attach flag and component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telroren.guitarworld.R;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.TopTitleLayout;

public abstract class PuMakerGuitarManageBinding extends ViewDataBinding {
  @NonNull
  public final LockableViewPager cViewPager;

  @NonNull
  public final SlidingTabLayout eSlidingTabLayout;

  @NonNull
  public final TopTitleLayout titleLayout;

  protected PuMakerGuitarManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockableViewPager cViewPager, SlidingTabLayout eSlidingTabLayout, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cViewPager = cViewPager;
    this.eSlidingTabLayout = eSlidingTabLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static PuMakerGuitarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuMakerGuitarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PuMakerGuitarManageBinding>inflateInternal(inflater, R.layout.activity_pu_maker_guitar_manage, root, attachToRoot, component);
  }

  @NonNull
  public static PuMakerGuitarManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params until
    // the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuMakerGuitarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PuMakerGuitarManageBinding>inflateInternal(inflater, R.layout.activity_pu_maker_guitar_manage, null, false, component);
  }

  public static PuMakerGuitarManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuMakerGuitarManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type. The
    // view passed must be the root of this layout.
    return (PuMakerGuitarManageBinding)bind(component, view, R.layout.activity_pu_maker_guitar_manage);
  }
}
