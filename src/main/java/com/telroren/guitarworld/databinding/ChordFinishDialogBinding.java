/*
 * Binds the views of R.layout.dialog_noob_chord_finish to final fields: five TextViews, an
 * ImageView, two RelativeLayouts, a Space and a NoobTrainFinishStarView. It declares no variables,
 * so the values shown and the click handling on the two RelativeLayouts are up to the code that
 * holds the binding. The inflate overloads create the layout, and bind wraps an inflated root. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which alone name the layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.NoobTrainFinishStarView;

public abstract class ChordFinishDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView chordNum;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final ImageView imgFullPicksBg;

  @NonNull
  public final RelativeLayout reTryPlay;

  @NonNull
  public final RelativeLayout returnContinue;

  @NonNull
  public final Space space;

  @NonNull
  public final NoobTrainFinishStarView starView;

  @NonNull
  public final TextView txtChordNum;

  @NonNull
  public final TextView txtFinishTime;

  @NonNull
  public final TextView txtScore;

  /**
   * Several parameters share a type: chordNum, finishTime, txtChordNum, txtFinishTime and txtScore
   * are all TextViews, and reTryPlay and returnContinue are both RelativeLayouts. Swapping
   * arguments within either group compiles and puts the wrong view into a field.
   */
  protected ChordFinishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chordNum, TextView finishTime, ImageView imgFullPicksBg, RelativeLayout reTryPlay, RelativeLayout returnContinue, Space space, NoobTrainFinishStarView starView, TextView txtChordNum, TextView txtFinishTime, TextView txtScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordNum = chordNum;
    this.finishTime = finishTime;
    this.imgFullPicksBg = imgFullPicksBg;
    this.reTryPlay = reTryPlay;
    this.returnContinue = returnContinue;
    this.space = space;
    this.starView = starView;
    this.txtChordNum = txtChordNum;
    this.txtFinishTime = txtFinishTime;
    this.txtScore = txtScore;
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only provides layout params.
   */
  @NonNull
  public static ChordFinishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChordFinishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChordFinishDialogBinding>inflateInternal(inflater, R.layout.dialog_noob_chord_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ChordFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChordFinishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller decides where the root goes.
    return ViewDataBinding.<ChordFinishDialogBinding>inflateInternal(inflater, R.layout.dialog_noob_chord_finish, null, false, component);
  }

  /**
   * Forwards with the default component, which is null unless DataBindingUtil.setDefaultComponent
   * was called.
   */
  public static ChordFinishDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChordFinishDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so view must be the root of
    // dialog_noob_chord_finish.
    return (ChordFinishDialogBinding)bind(component, view, R.layout.dialog_noob_chord_finish);
  }
}
