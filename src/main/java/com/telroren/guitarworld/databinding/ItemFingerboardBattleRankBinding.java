/*
 * Provides the inflate and bind entry points for the fingerboard battle rank item. Each one
 * resolves to a ViewDataBinding call on R.layout.item_fingerboard_battle_rank, using either a
 * caller-given component or the DataBindingUtil default. The returned object is the concrete
 * subclass; it receives the image and text views through the protected constructor and is given
 * the rank through setFingerboardBattleRank.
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
import com.telroren.models.FingerboardBattleRank;

/**
 * Base binding for R.layout.item_fingerboard_battle_rank. It holds battleRankImage, battleRankTxt and the
 * bindable mFingerboardBattleRank, which a subclass fills through the abstract setter.
 */
public abstract class ItemFingerboardBattleRankBinding extends ViewDataBinding {

  @Bindable
  protected FingerboardBattleRank mFingerboardBattleRank;

  @NonNull
  public final ImageView battleRankImage;

  @NonNull
  public final TextView battleRankTxt;

  /**
   * Saves the two views mapped by the subclass; the superclass receives the observable field
   * count.
   */
  protected ItemFingerboardBattleRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView battleRankImage, TextView battleRankTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleRankImage = battleRankImage;
    this.battleRankTxt = battleRankTxt;
  }

  @NonNull
  public static ItemFingerboardBattleRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFingerboardBattleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is detached and has no layout params from a parent.
    return ViewDataBinding.<ItemFingerboardBattleRankBinding>inflateInternal(inflater, R.layout.item_fingerboard_battle_rank,
        null, false, component);
  }

  @NonNull
  public static ItemFingerboardBattleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFingerboardBattleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFingerboardBattleRankBinding>inflateInternal(inflater, R.layout.item_fingerboard_battle_rank,
        root, attachToRoot, component);
  }

  public static ItemFingerboardBattleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFingerboardBattleRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast relies on the layout id mapping to a
    // subclass of this type.
    return (ItemFingerboardBattleRankBinding)bind(component, view, R.layout.item_fingerboard_battle_rank);
  }

  @Nullable
  public FingerboardBattleRank getFingerboardBattleRank() {
    // Returns null until the subclass setter has assigned a model.
    return mFingerboardBattleRank;
  }

  public abstract void setFingerboardBattleRank(@Nullable FingerboardBattleRank fingerboardBattleRank);
}
