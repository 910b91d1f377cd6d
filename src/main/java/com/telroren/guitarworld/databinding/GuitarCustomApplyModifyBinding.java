/*
 * Exposes an apply button, a contact text view and a RecyclerView of feedback images or video from
 * the activity_guitar_custom_apply_modify layout. It also declares a bindable title held in an
 * ObservableField. A concrete subclass implements setTitle and stores the field that getTitle
 * returns. inflate and bind return that subclass for the layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class GuitarCustomApplyModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView guitarApplyButton;

  @NonNull
  public final RecyclerView feedbackImagesVideo;

  @NonNull
  public final TextView guitarApplyModifyContact;

  /**
   * An ObservableField, so setting a new string on it can update the views without calling
   * setTitle again. The field itself is only replaced through setTitle.
   */
  @Bindable
  protected ObservableField<String> title;

  /**
   * Takes feedbackImagesVideo before the two text views, unlike the field order. Both text views share a
   * type, so a swap would still compile.
   */
  protected GuitarCustomApplyModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView feedbackImagesVideo, TextView guitarApplyButton, TextView guitarApplyModifyContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackImagesVideo = feedbackImagesVideo;
    this.guitarApplyButton = guitarApplyButton;
    this.guitarApplyModifyContact = guitarApplyModifyContact;
  }

  /**
   * Abstract: the concrete binding keeps the passed ObservableField in title. getTitle does not
   * copy it.
   */
  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return title;
  }

  @NonNull
  public static GuitarCustomApplyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free overload resolves the default component and then uses the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarCustomApplyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuitarCustomApplyModifyBinding>inflateInternal(inflater, R.layout.activity_guitar_custom_apply_modify, root, attachToRoot, component);
  }

  @NonNull
  public static GuitarCustomApplyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuitarCustomApplyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<GuitarCustomApplyModifyBinding>inflateInternal(inflater, R.layout.activity_guitar_custom_apply_modify, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_guitar_custom_apply_modify instead of inflating a
   * new one.
   */
  public static GuitarCustomApplyModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuitarCustomApplyModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuitarCustomApplyModifyBinding)bind(component, view, R.layout.activity_guitar_custom_apply_modify);
  }
}
