/*
 * Exposes the views of the layout guitar_music_bought_empty_view, a primary and a secondary
 * TextView, plus two bindable values. The values are a MutableLiveData<String> empty text and a
 * PuSheetModel. Each value has an abstract setter and a getter that returns the stored field. The
 * inflate and bind factories all resolve to inflateInternal or bind with this layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.lifecycle.MutableLiveData;

import com.telroren.guitarworld.R;
import com.telroren.models.PuSheetModel;

public abstract class GuitarMusicBoughtEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * This holds the LiveData container rather than a string, so updates posted to it are separate
   * from replacing it through setEmptyText.
   */
  @Bindable
  protected MutableLiveData<String> mEmptyText;

  @Bindable
  protected PuSheetModel mSheetModel;

  /**
   * The two text views are stored in parameter order, primary first and then secondary.
   */
  protected GuitarMusicBoughtEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setEmptyText(@Nullable MutableLiveData<String> emptyText);

  @Nullable
  public MutableLiveData<String> getEmptyText() {
    // Returns mEmptyText as stored by setEmptyText's implementation, or null if none was stored.
    return mEmptyText;
  }

  public abstract void setSheetModel(@Nullable PuSheetModel sheetModel);

  @Nullable
  public PuSheetModel getSheetModel() {
    // getSheetModel reads mSheetModel directly, so it reflects only what setSheetModel's
    // implementation assigned.
    return mSheetModel;
  }

  @NonNull
  public static GuitarMusicBoughtEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuitarMusicBoughtEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarMusicBoughtEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with guitar_music_bought_empty_view and the caller's root and attach
    // choice.
    return androidx.databinding.ViewDataBinding.<GuitarMusicBoughtEmptyViewBinding>inflateInternal(inflater, R.layout.guitar_music_bought_empty_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuitarMusicBoughtEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<GuitarMusicBoughtEmptyViewBinding>inflateInternal(inflater, R.layout.guitar_music_bought_empty_view, null, false, component);
  }

  /**
   * Binds a view already inflated from guitar_music_bought_empty_view.
   */
  public static GuitarMusicBoughtEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarMusicBoughtEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GuitarMusicBoughtEmptyViewBinding)bind(component, view, R.layout.guitar_music_bought_empty_view);
  }
}
