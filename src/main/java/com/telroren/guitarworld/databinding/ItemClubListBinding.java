/*
 * Binds one club-list row: an RTextView button and a name TextView, driven by a single
 * SocialClubModel variable. The concrete subclass implements setClub and keeps the model in mClub,
 * which getClub returns; the static methods inflate R.layout.item_club_list or wrap an existing
 * row view.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;

public abstract class ItemClubListBinding extends ViewDataBinding {
  @NonNull
  public final RTextView itemClubButton;

  @NonNull
  public final TextView itemClubName;

  /**
   * Null until setClub stores a model; getClub returns it as is.
   */
  @Bindable
  protected SocialClubModel mClub;

  protected ItemClubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView itemClubButton, TextView itemClubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClubButton = itemClubButton;
    this.itemClubName = itemClubName;
  }

  /**
   * Abstract so the concrete binding controls how a new club is stored and when the two views are
   * refreshed.
   */
  public abstract void setClub(@Nullable SocialClubModel club);

  @Nullable
  public SocialClubModel getClub() {
    return mClub;
  }

  @NonNull
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClubListBinding>inflateInternal(inflater, R.layout.item_club_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClubListBinding>inflateInternal(inflater, R.layout.item_club_list, null, false, component);
  }

  public static ItemClubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from item_club_list.
    return (ItemClubListBinding)bind(component, view, R.layout.item_club_list);
  }
}
