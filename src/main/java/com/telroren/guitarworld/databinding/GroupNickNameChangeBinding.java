/*
 * Gives typed, final access to the four views of the activity_group_nick_name_change layout, one
 * BorderEditText and three TextViews. Instances come from the static inflate methods, which create
 * the layout, or from bind, which wraps an inflated one; each short overload supplies
 * DataBindingUtil's default component and forwards to its deprecated form with the layout id.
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
import com.telroren.widgets.border.BorderEditText;

public abstract class GroupNickNameChangeBinding extends ViewDataBinding {
  /**
   * Declared as BorderEditText rather than EditText, so calls specific to that widget need no
   * cast.
   */
  @NonNull
  public final BorderEditText edtGroupNickName;

  @NonNull
  public final TextView txtBytes;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtNickNameTip;

  /**
   * txtBytes, txtSave and txtNickNameTip are all TextViews. The caller's argument order alone decides
   * which field gets which view.
   */
  protected GroupNickNameChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderEditText edtGroupNickName, TextView txtBytes, TextView txtSave, TextView txtNickNameTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtGroupNickName = edtGroupNickName;
    this.txtBytes = txtBytes;
    this.txtSave = txtSave;
    this.txtNickNameTip = txtNickNameTip;
  }

  @NonNull
  public static GroupNickNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupNickNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must attach binding.getRoot(), for
    // instance through setContentView.
    return ViewDataBinding.<GroupNickNameChangeBinding>inflateInternal(inflater, R.layout.activity_group_nick_name_change, null, false, component);
  }

  @NonNull
  public static GroupNickNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupNickNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views join root immediately; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GroupNickNameChangeBinding>inflateInternal(inflater, R.layout.activity_group_nick_name_change, root, attachToRoot, component);
  }

  public static GroupNickNameChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupNickNameChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as the inflate paths, so bind and inflate yield the same binding
    // type for this layout.
    return (GroupNickNameChangeBinding)bind(component, view, R.layout.activity_group_nick_name_change);
  }
}
