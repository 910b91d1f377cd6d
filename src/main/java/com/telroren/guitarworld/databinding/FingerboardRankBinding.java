/*
 * Exposes the fingerboard battle rank layout as typed view fields: a ViewPager with an
 * ExtendSlidingTabLayout, a close ImageView, a CircleImageView avatar, rank and result texts, and
 * a note block made of a LinearLayout, a title and two lines. One bindable FingerboardBattleRank
 * sits beside them; setRank is abstract and implemented by the concrete subclass, while getRank
 * returns the stored mRank. The static bind and inflate methods resolve
 * R.layout.activity_fingerboard_rank, and the overloads without a component pass DataBindingUtil's
 * default one.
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
import androidx.viewpager.widget.ViewPager;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;
import com.telroren.models.FingerboardBattleRank;
import com.telroren.widgets.ExtendSlidingTabLayout;

public abstract class FingerboardRankBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager cViewPager;

  @NonNull
  public final ExtendSlidingTabLayout eSlidingTabLayout;

  @NonNull
  public final ImageView rankClose;

  @NonNull
  public final CircleImageView rankMyAvatar;

  @NonNull
  public final TextView rankMyRankTxt;

  @NonNull
  public final TextView rankMyResult;

  @NonNull
  public final TextView rankNote1;

  @NonNull
  public final TextView rankNote2;

  @NonNull
  public final LinearLayout rankNoteLayout;

  @NonNull
  public final TextView rankNoteTitle;

  /**
   * Starts null and holds whatever the subclass's setRank stored last.
   */
  @Bindable
  protected FingerboardBattleRank mRank;

  /**
   * The ten view arguments must arrive in exactly this order: five of them are TextViews, so a
   * swapped pair in the subclass's call would still compile but wire text to the wrong view.
   */
  protected FingerboardRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager cViewPager, ExtendSlidingTabLayout eSlidingTabLayout, ImageView rankClose,
      CircleImageView rankMyAvatar, TextView rankMyRankTxt, TextView rankMyResult, TextView rankNote1,
      TextView rankNote2, LinearLayout rankNoteLayout, TextView rankNoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cViewPager = cViewPager;
    this.eSlidingTabLayout = eSlidingTabLayout;
    this.rankClose = rankClose;
    this.rankMyAvatar = rankMyAvatar;
    this.rankMyRankTxt = rankMyRankTxt;
    this.rankMyResult = rankMyResult;
    this.rankNote1 = rankNote1;
    this.rankNote2 = rankNote2;
    this.rankNoteLayout = rankNoteLayout;
    this.rankNoteTitle = rankNoteTitle;
  }

  public abstract void setRank(@Nullable FingerboardBattleRank rank);

  @Nullable
  public FingerboardBattleRank getRank() {
    return mRank;
  }

  public static FingerboardRankBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerboardRankBinding bind(@NonNull View root,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for a root inflated from
    // activity_fingerboard_rank; the cast relies on that layout.
    return (FingerboardRankBinding)bind(component, root, R.layout.activity_fingerboard_rank);
  }

  @NonNull
  public static FingerboardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FingerboardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerboardRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent, when given, supplies layout parameters; attachToParent decides whether the
    // inflated root is also added to it.
    return (FingerboardRankBinding)inflateInternal(inflater, R.layout.activity_fingerboard_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FingerboardRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FingerboardRankBinding)inflateInternal(inflater, R.layout.activity_fingerboard_rank, null, false, component);
  }
}
