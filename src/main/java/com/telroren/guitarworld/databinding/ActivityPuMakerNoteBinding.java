/*
 * Gives typed access to the single TextView, puMakerNoteNext, in R.layout.activity_pu_maker_note.
 * It declares no bindable variables. After inflate or bind, a caller reaches only that view, plus
 * the root view through the ViewDataBinding base.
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

import com.telroren.guitarworld.R;

public abstract class ActivityPuMakerNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView puMakerNoteNext;

  /**
   * puMakerNoteNext is final and assigned only here, so it refers to the same view for the life of the
   * binding.
   */
  protected ActivityPuMakerNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView puMakerNoteNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.puMakerNoteNext = puMakerNoteNext;
  }

  @NonNull
  public static ActivityPuMakerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component. That overload inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPuMakerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component before reaching
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPuMakerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPuMakerNoteBinding>inflateInternal(inflater, R.layout.activity_pu_maker_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPuMakerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPuMakerNoteBinding>inflateInternal(inflater, R.layout.activity_pu_maker_note, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from activity_pu_maker_note instead of inflating a new one.
   */
  public static ActivityPuMakerNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuMakerNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this class's own layout id so the base class builds the matching binding, which the
    // cast then narrows.
    return (ActivityPuMakerNoteBinding)bind(component, view, R.layout.activity_pu_maker_note);
  }
}
