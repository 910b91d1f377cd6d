/*
 * Abstract binding for a maker notice list item. It exposes the title TextView and a bindable
 * PuMakerNotice that a subclass stores and displays through setNotice. The static inflate and bind
 * overloads all target item_pu_maker_notice, and those without a component use DataBindingUtil's
 * default one.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerNotice;

public abstract class ItemPuMakerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView makerNoticeTitle;

  /**
   * Unlike mProduct in the product binding, this field has no m prefix. It stays null until
   * setNotice runs.
   */
  @Bindable
  protected PuMakerNotice notice;

  protected ItemPuMakerNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView makerNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makerNoticeTitle = makerNoticeTitle;
  }

  /**
   * Implemented by the subclass, which stores the notice and writes it to makerNoticeTitle.
   */
  public abstract void setNotice(@Nullable PuMakerNotice notice);

  @Nullable
  public PuMakerNotice getNotice() {
    // May be null if no notice has been set yet.
    return notice;
  }

  @NonNull
  public static ItemPuMakerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPuMakerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached view without the root element's
    // layout parameters.
    return (ItemPuMakerNoticeBinding)inflateInternal(inflater, R.layout.item_pu_maker_notice, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPuMakerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPuMakerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemPuMakerNoticeBinding)inflateInternal(inflater, R.layout.item_pu_maker_notice, root, attachToRoot, bindingComponent);
  }

  public static ItemPuMakerNoticeBinding bind(@NonNull View view) {
    // For a view already inflated from item_pu_maker_notice, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPuMakerNoticeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPuMakerNoticeBinding)bind(bindingComponent, view, R.layout.item_pu_maker_notice);
  }
}
