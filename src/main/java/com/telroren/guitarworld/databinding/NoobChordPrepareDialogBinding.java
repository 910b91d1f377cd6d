/*
 * Holds the views of the dialog_noob_chord_prepare layout as final fields, with no bindable
 * variables. The views are text views for the chord number and the finish time, each with a label,
 * plus a title, a Space and a BorderLinearLayout named start. A subclass locates the views and
 * passes them to the constructor in its fixed order. Callers get an instance from inflate or bind,
 * and every overload uses the same layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderLinearLayout;

public abstract class NoobChordPrepareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView chordNum;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final Space space;

  @NonNull
  public final BorderLinearLayout start;

  @NonNull
  public final TextView txtChordNum;

  @NonNull
  public final TextView txtFinishTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Four of the parameters are TextViews. Passing two of them in swapped order would compile but
   * put the wrong view in each field.
   */
  protected NoobChordPrepareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chordNum, TextView finishTime, Space space, BorderLinearLayout start, TextView txtChordNum, TextView txtFinishTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordNum = chordNum;
    this.finishTime = finishTime;
    this.space = space;
    this.start = start;
    this.txtChordNum = txtChordNum;
    this.txtFinishTime = txtFinishTime;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static NoobChordPrepareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the dialog view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoobChordPrepareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoobChordPrepareDialogBinding>inflateInternal(inflater, R.layout.dialog_noob_chord_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static NoobChordPrepareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself, for example as a
    // dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoobChordPrepareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the XML root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<NoobChordPrepareDialogBinding>inflateInternal(inflater, R.layout.dialog_noob_chord_prepare, null, false, component);
  }

  public static NoobChordPrepareDialogBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated
    // dialog_noob_chord_prepare layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoobChordPrepareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it for this layout id.
    return (NoobChordPrepareDialogBinding)bind(component, view, R.layout.dialog_noob_chord_prepare);
  }
}
