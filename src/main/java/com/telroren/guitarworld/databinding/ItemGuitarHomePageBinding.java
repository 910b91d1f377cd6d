/*
 * Declares the seven views and the bound GuitarChordItem of one home-page song item, plus static
 * helpers that inflate item_guitar_home_page or bind to a view already inflated from it. Callers
 * reach the views through the public final fields. setChordItem is left to a subclass, and
 * getChordItem returns mChordItem, which stays null until assigned.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;

public abstract class ItemGuitarHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView itemGuitarPlay;

  @NonNull
  public final TextView itemGuitarPrice;

  @NonNull
  public final LinearLayout itemGuitarScrollLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView itemGuitarEditionInfo;

  @NonNull
  public final TextView itemGuitarMusicName;

  @Bindable
  protected GuitarChordItem mChordItem;

  /**
   * Parameter order differs from field order. Swapping two arguments of the same type, such as
   * itemGuitarEditionInfo and itemGuitarMusicName or coverImage and itemGuitarPlay, compiles but
   * fills the wrong field.
   */
  protected ItemGuitarHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView itemGuitarEditionInfo, TextView itemGuitarMusicName, ImageView itemGuitarPlay,
      TextView itemGuitarPrice, LinearLayout itemGuitarScrollLayout, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.itemGuitarEditionInfo = itemGuitarEditionInfo;
    this.itemGuitarMusicName = itemGuitarMusicName;
    this.itemGuitarPlay = itemGuitarPlay;
    this.itemGuitarPrice = itemGuitarPrice;
    this.itemGuitarScrollLayout = itemGuitarScrollLayout;
    this.actionText = actionText;
  }

  public abstract void setChordItem(@Nullable GuitarChordItem chordItem);

  @Nullable
  public GuitarChordItem getChordItem() {
    return mChordItem;
  }

  @NonNull
  public static ItemGuitarHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuitarHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_guitar_home_page, null, false, component);
  }

  @NonNull
  public static ItemGuitarHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a list, prefer this overload. The parent lets the root's layout_ sizes apply, and
    // attachToRoot false leaves adding the view to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuitarHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_guitar_home_page, root, attachToRoot, component);
  }

  public static ItemGuitarHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuitarHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding tied to the view for item_guitar_home_page. The cast fails if that
    // binding is of another class.
    return (ItemGuitarHomePageBinding)bind(component, view, R.layout.item_guitar_home_page);
  }
}
