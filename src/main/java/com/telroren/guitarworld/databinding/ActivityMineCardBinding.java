/*
 * Keeps fifteen views of activity_mine_card in final fields, plus two bindable ObservableInt
 * variables, primaryIndex and secondaryIndex. The getters return the protected fields as they are.
 * The setters are abstract, so a concrete subclass decides how a new ObservableInt is stored and
 * watched. Both variables are null until something sets them. Inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_mine_card.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class ActivityMineCardBinding extends ViewDataBinding {
  @NonNull
  public final View borderLayout;

  @NonNull
  public final BorderTextView cardChangeColor;

  @NonNull
  public final ImageView cardClose;

  @NonNull
  public final TextView cardFriendCircle;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final CircleImageView cardPhoto;

  @NonNull
  public final TextView cardQq;

  @NonNull
  public final TextView cardQqZone;

  @NonNull
  public final ImageView cardQrCode;

  @NonNull
  public final TextView cardSavePic;

  @NonNull
  public final TextView cardSina;

  @NonNull
  public final TextView cardWechat;

  /**
   * Protected so the subclass's setter can write it; the getter reads it back.
   */
  @Bindable
  protected ObservableInt primaryIndex;

  /**
   * Like primaryIndex, it is null until set and is read back unchanged by its getter.
   */
  @Bindable
  protected ObservableInt secondaryIndex;

  /**
   * Fifteen views arrive by position, among them nine TextViews and two ImageViews. Swapping
   * same-typed arguments compiles but binds a field to the wrong view.
   */
  protected ActivityMineCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View borderLayout, BorderTextView cardChangeColor, ImageView cardClose, TextView cardFriendCircle, TextView cardLabel, ConstraintLayout cardContainer, TextView cardName, TextView cardNumber, CircleImageView cardPhoto, TextView cardQq, TextView cardQqZone, ImageView cardQrCode, TextView cardSavePic, TextView cardSina, TextView cardWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLayout = borderLayout;
    this.cardChangeColor = cardChangeColor;
    this.cardClose = cardClose;
    this.cardFriendCircle = cardFriendCircle;
    this.cardLabel = cardLabel;
    this.cardContainer = cardContainer;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardPhoto = cardPhoto;
    this.cardQq = cardQq;
    this.cardQqZone = cardQqZone;
    this.cardQrCode = cardQrCode;
    this.cardSavePic = cardSavePic;
    this.cardSina = cardSina;
    this.cardWechat = cardWechat;
  }

  /**
   * The argument may be null, which clears the variable for whatever the subclass does with it.
   */
  public abstract void setPrimaryIndex(@Nullable ObservableInt primaryIndex);

  @Nullable
  public ObservableInt getPrimaryIndex() {
    // Returns whatever the subclass stored, or null if setPrimaryIndex has not stored anything.
    return primaryIndex;
  }

  /**
   * Abstract like setPrimaryIndex; the subclass decides whether the value is written to
   * secondaryIndex.
   */
  public abstract void setSecondaryIndex(@Nullable ObservableInt secondaryIndex);

  @Nullable
  public ObservableInt getSecondaryIndex() {
    // Null until the subclass's setter writes the field.
    return secondaryIndex;
  }

  @NonNull
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal gives the result this class's type without a cast.
    return ViewDataBinding.<ActivityMineCardBinding>inflateInternal(inflater, R.layout.activity_mine_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityMineCardBinding>inflateInternal(inflater, R.layout.activity_mine_card, null, false, component);
  }

  public static ActivityMineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for activity_mine_card is this class or a
    // subclass.
    return (ActivityMineCardBinding)bind(component, view, R.layout.activity_mine_card);
  }
}
