/*
 * Declares a binding for the item_guitar_detail_album layout that exposes no view fields, only a
 * bindable GuitarAlbum. setAlbum is abstract, so storing and applying the album is left to the
 * concrete subclass, while getAlbum reads the stored field. The inflate and bind overloads all
 * resolve to the same layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarAlbum;

public abstract class ItemGuitarDetailAlbumBinding extends ViewDataBinding {

  /**
   * Assigned only through the subclass's setAlbum; it is null before that.
   */
  @Bindable
  protected GuitarAlbum mAlbum;

  protected ItemGuitarDetailAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed, because the layout exposes none as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing subclass must store the value in mAlbum and request a rebind.
   */
  public abstract void setAlbum(@Nullable GuitarAlbum album);

  @Nullable
  public GuitarAlbum getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static ItemGuitarDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuitarDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root detached.
    return ViewDataBinding.<ItemGuitarDetailAlbumBinding>inflateInternal(inflater, R.layout.item_guitar_detail_album, null, false, component);
  }

  @NonNull
  public static ItemGuitarDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuitarDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the concrete binding for the inflated root.
    return ViewDataBinding.<ItemGuitarDetailAlbumBinding>inflateInternal(inflater, R.layout.item_guitar_detail_album, parent, attachToParent, component);
  }

  public static ItemGuitarDetailAlbumBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarDetailAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_guitar_detail_album.
    return (ItemGuitarDetailAlbumBinding)bind(component, view, R.layout.item_guitar_detail_album);
  }
}
