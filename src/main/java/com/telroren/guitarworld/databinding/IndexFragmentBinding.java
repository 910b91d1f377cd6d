/*
 * Abstract binding for the fragment_index layout. It holds the create-post, more, metronome and
 * tuner images, a tab layout, a search text view, a guide container and a lockable view pager as
 * public final fields. It declares no bindable variables, so it only gives typed access to views.
 * The static inflate overloads inflate fragment_index through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that already exists. The forms without a component use
 * DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendCommonTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.border.BorderTextView;

public abstract class IndexFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView createPost;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMetronome;

  @NonNull
  public final ExtendCommonTabLayout eSlidingTabLayout;

  @NonNull
  public final BorderTextView relSearch;

  @NonNull
  public final LinearLayout linGuide1;

  @NonNull
  public final ImageView imgTuner;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * Stores each view reference handed up by the concrete subclass; the fields are final, so they
   * are fixed for the life of the binding.
   */
  protected IndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView createPost, ExtendCommonTabLayout eSlidingTabLayout, ImageView imgMetronome,
      ImageView imgMore, ImageView imgTuner, LinearLayout linGuide1,
      BorderTextView relSearch, LockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPost = createPost;
    this.eSlidingTabLayout = eSlidingTabLayout;
    this.imgMetronome = imgMetronome;
    this.imgMore = imgMore;
    this.imgTuner = imgTuner;
    this.linGuide1 = linGuide1;
    this.relSearch = relSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // parent layout params.
    return ViewDataBinding.<IndexFragmentBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which must then be
    // non-null.
    return ViewDataBinding.<IndexFragmentBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  public static IndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_index; the cast yields this binding type only for that
    // layout.
    return (IndexFragmentBinding)bind(component, view, R.layout.fragment_index);
  }
}
