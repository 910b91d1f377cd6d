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
  public final BorderTextView cycleStyleButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView shareDirectButton;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView shareFileButton;

  @NonNull
  public final TextView shareFilesButton;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView saveToAlbumButton;

  @NonNull
  public final TextView shareAsFileButton;

  @NonNull
  public final TextView shareImageButton;

  @Bindable
  protected ObservableInt primaryIndex;

  @Bindable
  protected ObservableInt secondaryIndex;

  protected ActivityMineCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View borderLayout, BorderTextView cycleStyleButton, ImageView backButton, TextView shareDirectButton, TextView cardLabel, ConstraintLayout cardContainer, TextView nameText, TextView numberText, CircleImageView avatarImage, TextView shareFileButton, TextView shareFilesButton, ImageView qrCodeImage, TextView saveToAlbumButton, TextView shareAsFileButton, TextView shareImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLayout = borderLayout;
    this.cycleStyleButton = cycleStyleButton;
    this.backButton = backButton;
    this.shareDirectButton = shareDirectButton;
    this.cardLabel = cardLabel;
    this.cardContainer = cardContainer;
    this.nameText = nameText;
    this.numberText = numberText;
    this.avatarImage = avatarImage;
    this.shareFileButton = shareFileButton;
    this.shareFilesButton = shareFilesButton;
    this.qrCodeImage = qrCodeImage;
    this.saveToAlbumButton = saveToAlbumButton;
    this.shareAsFileButton = shareAsFileButton;
    this.shareImageButton = shareImageButton;
  }

  public abstract void setPrimaryIndex(@Nullable ObservableInt primaryIndex);

  @Nullable
  public ObservableInt getPrimaryIndex() {
    return primaryIndex;
  }

  public abstract void setSecondaryIndex(@Nullable ObservableInt secondaryIndex);

  @Nullable
  public ObservableInt getSecondaryIndex() {
    return secondaryIndex;
  }

  @NonNull
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCardBinding>inflateInternal(inflater, R.layout.activity_mine_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCardBinding>inflateInternal(inflater, R.layout.activity_mine_card, null, false, component);
  }

  public static ActivityMineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineCardBinding)bind(component, view, R.layout.activity_mine_card);
  }
}
