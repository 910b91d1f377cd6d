/*
 * Exposes the viewPager, tabLayout and backImage views of activity_pu_maker_guitar_order and
 * declares no bindable variable, so any wiring between these views is done by the caller. Each
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and fills in DataBindingUtil's default component where none is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;

public abstract class ActivityPuMakerGuitarOrderBinding extends ViewDataBinding {
  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final ExtendSlidingTabLayout tabLayout;

  @NonNull
  public final ImageView backImage;

  protected ActivityPuMakerGuitarOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LockableViewPager viewPager, ExtendSlidingTabLayout tabLayout,
      ImageView backImage) {
    // _localFieldCount goes straight to the superclass, which sizes its observed-field table from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.backImage = backImage;
  }

  @NonNull
  public static ActivityPuMakerGuitarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuMakerGuitarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload; the default component passed there is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuMakerGuitarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout params.
    return ViewDataBinding.<ActivityPuMakerGuitarOrderBinding>inflateInternal(inflater, R.layout.activity_pu_maker_guitar_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPuMakerGuitarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityPuMakerGuitarOrderBinding>inflateInternal(inflater, R.layout.activity_pu_maker_guitar_order, null, false, component);
  }

  public static ActivityPuMakerGuitarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuMakerGuitarOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_pu_maker_guitar_order.
    return (ActivityPuMakerGuitarOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_pu_maker_guitar_order);
  }
}
