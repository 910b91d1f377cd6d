/*
 * Declares the two views and the bound FingerboardLevelRank of one level-rank item, plus static
 * helpers that inflate item_fingerboard_level_rank or bind to a view already inflated from it.
 * setLevelRank is left to a subclass. getLevelRank returns mLevelRank, which is null until
 * something assigns it.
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
import com.telroren.models.FingerboardLevelRank;

public abstract class ItemFingerboardLevelRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelRankImage;

  @NonNull
  public final TextView levelName;

  @Bindable
  protected FingerboardLevelRank mLevelRank;

  /**
   * _localFieldCount is passed up unchanged and sets how many observable slots the concrete
   * binding can register.
   */
  protected ItemFingerboardLevelRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelRankImage, TextView levelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelRankImage = levelRankImage;
    this.levelName = levelName;
  }

  public abstract void setLevelRank(@Nullable FingerboardLevelRank levelRank);

  @Nullable
  public FingerboardLevelRank getLevelRank() {
    return mLevelRank;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container. Use the ViewGroup overload to size the item inside a list.
   */
  @NonNull
  public static ItemFingerboardLevelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFingerboardLevelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_fingerboard_level_rank, null, false, component);
  }

  @NonNull
  public static ItemFingerboardLevelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root immediately. RecyclerView adapters must
    // pass false, since the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFingerboardLevelRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_fingerboard_level_rank, root, attachToRoot, component);
  }

  public static ItemFingerboardLevelRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFingerboardLevelRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view is of another class.
    return (ItemFingerboardLevelRankBinding)bind(component, view, R.layout.item_fingerboard_level_rank);
  }
}
