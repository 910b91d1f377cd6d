/*
 * Declares the two views and the bound GuitarChordItem of one album item, plus static helpers that
 * inflate item_guitar_album_pu or bind to a view already inflated from it. setChordItem is left to
 * a subclass. getChordItem returns mChordItem, which stays null until assigned.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public abstract class ItemGuitarAlbumPuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemGuitarAlbumMusicPlay;

  @NonNull
  public final TextView guitarAlbumPosition;

  @Bindable
  protected GuitarChordItem mChordItem;

  /**
   * guitarAlbumPosition comes before itemGuitarAlbumMusicPlay here, unlike the field order. Callers must pass them in this
   * order.
   */
  protected ItemGuitarAlbumPuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guitarAlbumPosition, ImageView itemGuitarAlbumMusicPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarAlbumPosition = guitarAlbumPosition;
    this.itemGuitarAlbumMusicPlay = itemGuitarAlbumMusicPlay;
  }

  public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

  @Nullable
  public GuitarChordItem getChordItem() {
    return mChordItem;
  }

  @NonNull
  public static ItemGuitarAlbumPuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuitarAlbumPuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload and bind use the same layout id, so a layout change must be made in
    // all of them.
    return inflateInternal(inflater, R.layout.item_guitar_album_pu, null, false, component);
  }

  @NonNull
  public static ItemGuitarAlbumPuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuitarAlbumPuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_guitar_album_pu, root, attachToRoot, component);
  }

  /**
   * Meant for a view inflated from item_guitar_album_pu. The cast fails if the view's binding is
   * of another class.
   */
  public static ItemGuitarAlbumPuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarAlbumPuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGuitarAlbumPuBinding)bind(component, view, R.layout.item_guitar_album_pu);
  }
}
