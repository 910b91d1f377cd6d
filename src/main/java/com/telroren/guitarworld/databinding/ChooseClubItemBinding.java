/*
 * Holds the views of the club item layout, an avatar and three text views, plus a bindable club
 * model, and turns that layout into a binding object. The static inflate overloads build the
 * layout and the binding together, while bind wraps a view tree that already exists. Each overload
 * without a component argument fetches the default component and delegates to the deprecated
 * overload that takes one. The model setter is abstract, so a subclass must store the model and
 * schedule the rebind.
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
import com.telroren.models.SocialClubModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChooseClubItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView clubAvatar;

  @NonNull
  public final TextView clubNameText;

  @NonNull
  public final TextView clubMemberText;

  @NonNull
  public final TextView clubDescText;

  @Bindable
  protected SocialClubModel clubModel;

  protected ChooseClubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView clubAvatar, TextView clubNameText, TextView clubMemberText,
      TextView clubDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubAvatar = clubAvatar;
    this.clubNameText = clubNameText;
    this.clubMemberText = clubMemberText;
    this.clubDescText = clubDescText;
  }

  public abstract void setClubModel(@Nullable SocialClubModel clubModel);

  @Nullable
  public SocialClubModel getClubModel() {
    return clubModel;
  }

  @NonNull
  public static ChooseClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no layout params from a
    // parent are applied.
    return ViewDataBinding.<ChooseClubItemBinding>inflateInternal(inflater, R.layout.item_choose_club, null, false, component);
  }

  @NonNull
  public static ChooseClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseClubItemBinding>inflateInternal(inflater, R.layout.item_choose_club, root, attachToRoot, component);
  }

  public static ChooseClubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseClubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding with the item_choose_club layout id; the cast holds only if the view
    // was inflated from that layout.
    return (ChooseClubItemBinding)bind(component, view, R.layout.item_choose_club);
  }
}
