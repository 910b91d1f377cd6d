/*
 * Declares the abstract binding for R.layout.fragment_club_introduce, holding three TextViews, a
 * RoundedImageView and a bindable SocialClubModel. Callers get an instance through the static
 * factories, which resolve the concrete subclass from the layout id, and then pass the model to
 * setSocialClub. That setter is left to the concrete subclass, and getSocialClub only reads back
 * the protected field.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;

public abstract class SocialClubItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView memberNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView postNumText;

  @NonNull
  public final RoundedImageView picImage;

  @Bindable
  protected SocialClubModel socialClub;

  protected SocialClubItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView memberNumText, TextView nameText, TextView postNumText, RoundedImageView picImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberNumText = memberNumText;
    this.nameText = nameText;
    this.postNumText = postNumText;
    this.picImage = picImage;
  }

  public abstract void setSocialClub(@Nullable SocialClubModel socialClub);

  @Nullable
  public SocialClubModel getSocialClub() {
    return socialClub;
  }

  @NonNull
  public static SocialClubItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialClubItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All six factories share R.layout.fragment_club_introduce, so inflate and bind both resolve
    // to the binding generated for that same layout.
    return ViewDataBinding.<SocialClubItemBaseBinding>inflateInternal(inflater, R.layout.fragment_club_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static SocialClubItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialClubItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SocialClubItemBaseBinding>inflateInternal(inflater, R.layout.fragment_club_introduce, null, false, component);
  }

  public static SocialClubItemBaseBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which is null when none was
    // installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialClubItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialClubItemBaseBinding)bind(component, view, R.layout.fragment_club_introduce);
  }
}
