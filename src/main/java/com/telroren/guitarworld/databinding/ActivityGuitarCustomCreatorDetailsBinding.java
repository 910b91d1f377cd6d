/*
 * Binds the activity_guitar_custom_creator_details layout, which holds a title bar, a text view, a
 * RecyclerView and a SmartRefreshLayout, and carries one bindable CreatorItemModel variable.
 * Factories inflate the layout through ViewDataBinding.inflateInternal or attach to an existing
 * view through the base bind, both keyed by R.layout.activity_guitar_custom_creator_details. The
 * model goes in through the abstract setCreatorItem, which the subclass implements so it can mark
 * its bindings for refresh. getCreatorItem returns the stored value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.CreatorItemModel;
import com.telroren.widgets.TopTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: both the view wiring and the handling of the creatorItem variable belong to the
 * subclass the base creates.
 */
public abstract class ActivityGuitarCustomCreatorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TopTitleLayout customCreatorTitleLayout;

  @NonNull
  public final TextView customCreatorChose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected CreatorItemModel creatorItem;

  /**
   * The views are stored as given. creatorItem is not set here and stays null until setCreatorItem
   * is called.
   */
  protected ActivityGuitarCustomCreatorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopTitleLayout customCreatorTitleLayout, TextView customCreatorChose,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCreatorTitleLayout = customCreatorTitleLayout;
    this.customCreatorChose = customCreatorChose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Accepts null, so the layout's expressions must handle a missing model. Implementations store
   * the value and request a rebind, so the views update on the next binding pass rather than at
   * once.
   */
  public abstract void setCreatorItem(@Nullable CreatorItemModel creatorItem);

  @Nullable
  public CreatorItemModel getCreatorItem() {
    // Returns the last value passed to setCreatorItem, or null before the first call. It reads the
    // field only and does not read back from the views.
    return creatorItem;
  }

  @NonNull
  public static ActivityGuitarCustomCreatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so globally registered binding adapters take part in this
    // layout's expressions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuitarCustomCreatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarCustomCreatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the inflated view is added to root.
    return ViewDataBinding.<ActivityGuitarCustomCreatorDetailsBinding>inflateInternal(inflater, R.layout.activity_guitar_custom_creator_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuitarCustomCreatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarCustomCreatorDetailsBinding>inflateInternal(inflater, R.layout.activity_guitar_custom_creator_details, null, false, component);
  }

  public static ActivityGuitarCustomCreatorDetailsBinding bind(@NonNull View view) {
    // For an already inflated view. creatorItem stays null until it is set, as with inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuitarCustomCreatorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // activity_guitar_custom_creator_details.
    return (ActivityGuitarCustomCreatorDetailsBinding)bind(component, view, R.layout.activity_guitar_custom_creator_details);
  }
}
