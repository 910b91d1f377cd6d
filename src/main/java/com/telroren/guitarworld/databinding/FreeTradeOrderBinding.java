/*
 * Declares the abstract binding for activity_free_trade_order, keeping final references to six
 * views: a lockable pager with its sliding tab strip, a title bar, and a merchant-application row
 * with a button and status text. It has no bindable variables, so it only carries view references.
 * The factories inflate the layout or bind an existing view, and each component-less form
 * delegates using the default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.ExtendSlidingTabLayout;
import com.telroren.widgets.LockableViewPager;
import com.telroren.widgets.TopTitleLayout;

public abstract class FreeTradeOrderBinding extends ViewDataBinding {

  @NonNull
  public final LockableViewPager cViewPager;

  @NonNull
  public final ExtendSlidingTabLayout eSlidingTabLayout;

  @NonNull
  public final RTextView merchantApplyButton;

  @NonNull
  public final LinearLayout merchantApplyLayout;

  @NonNull
  public final TextView merchantApplyStatus;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * Only a subclass calls this, passing views it has found. Each view is assigned once to a final
   * field after ViewDataBinding is set up with the root and local field count.
   */
  protected FreeTradeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockableViewPager cViewPager, ExtendSlidingTabLayout eSlidingTabLayout, RTextView merchantApplyButton,
      LinearLayout merchantApplyLayout, TextView merchantApplyStatus, TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cViewPager = cViewPager;
    this.eSlidingTabLayout = eSlidingTabLayout;
    this.merchantApplyButton = merchantApplyButton;
    this.merchantApplyLayout = merchantApplyLayout;
    this.merchantApplyStatus = merchantApplyStatus;
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to the
   * hierarchy.
   */
  @NonNull
  public static FreeTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FreeTradeOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_trade_order, null, false, bindingComponent);
  }

  @NonNull
  public static FreeTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every root-taking inflate ends here with the same layout id. attachToRoot decides whether the
   * inflated view joins root.
   */
  @Deprecated
  @NonNull
  public static FreeTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FreeTradeOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_trade_order, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that already came from activity_free_trade_order instead of inflating a new one.
   */
  public static FreeTradeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeTradeOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FreeTradeOrderBinding)bind(bindingComponent, view, R.layout.activity_free_trade_order);
  }
}
