/*
 * Supplies the factory methods for the guitar album item: the inflate variants and bind all
 * resolve to ViewDataBinding with R.layout.item_guitar_album, and DataBindingUtil's default
 * component fills in when the caller gives none. The protected constructor records the FrameLayout
 * cover view. getGuitarAlbum reads back whatever the subclass's setter stored.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarAlbum;

/**
 * Base binding for R.layout.item_guitar_album. It holds guitarAlbumCover and the bindable mGuitarAlbum,
 * which a subclass fills through setGuitarAlbum.
 */
public abstract class ItemGuitarAlbumBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout guitarAlbumCover;

  @Bindable
  protected GuitarAlbum mGuitarAlbum;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ItemGuitarAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout guitarAlbumCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarAlbumCover = guitarAlbumCover;
  }

  @NonNull
  public static ItemGuitarAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuitarAlbumBinding>inflateInternal(inflater, R.layout.item_guitar_album, null,
        false, component);
  }

  @NonNull
  public static ItemGuitarAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuitarAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, the layout is inflated detached; with a root, it also
    // supplies the layout params.
    return ViewDataBinding.<ItemGuitarAlbumBinding>inflateInternal(inflater, R.layout.item_guitar_album, root,
        attachToRoot, component);
  }

  public static ItemGuitarAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuitarAlbumBinding)bind(component, view, R.layout.item_guitar_album);
  }

  @Nullable
  public GuitarAlbum getGuitarAlbum() {
    // Returns null until a model has been set.
    return mGuitarAlbum;
  }

  public abstract void setGuitarAlbum(@Nullable GuitarAlbum guitarAlbum);
}
