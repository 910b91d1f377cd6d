/*
 * Holds final references to the tab strip, title bar and pager of the activity_club_introduce
 * layout, and provides static factories that build the holder by inflating that layout or by
 * binding an existing view. The shorter inflate and bind forms only supply DataBindingUtil's
 * default component and delegate to the longer ones. Those longer forms call the base class with
 * this layout's id. No binding variable is declared, so the holder carries views only.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.TopTitleLayout;

public abstract class ActivityClubIntroduceBinding extends ViewDataBinding {

  @NonNull
  public final ExtendSlidingTabLayout slidingTabLayout;

  @NonNull
  public final TopTitleLayout title;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * _localFieldCount is passed straight to the base class; the three views are stored once and
   * never replaced.
   */
  protected ActivityClubIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendSlidingTabLayout slidingTabLayout, TopTitleLayout title, LockableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityClubIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClubIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClubIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_club_introduce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClubIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // hierarchy itself.
    return (ActivityClubIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_club_introduce, null, false, component);
  }

  public static ActivityClubIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClubIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClubIntroduceBinding)bind(component, view, R.layout.activity_club_introduce);
  }
}
