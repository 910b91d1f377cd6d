/*
 * Exposes the views of the activity_group_introduction layout as final fields, and builds them by
 * inflating that layout or by binding a view tree that already exists. The layout holds a back
 * image, an avatar, an edit box, two linear layouts named for edit and view modes, a divider view
 * and several text views. Creation goes from the convenience inflate and bind methods to their
 * deprecated overloads with the default binding component, and from there into the data binding
 * library with the layout id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.CircleImageView;
import com.telroren.guitarworld.R;

public abstract class ActivityGroupIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final AppCompatEditText edtGroupNotice;

  @NonNull
  public final LinearLayout linEditMode;

  @NonNull
  public final LinearLayout linViewMode;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtBytes;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtGroupNotice;

  @NonNull
  public final TextView txtModifyTime;

  @NonNull
  public final TextView txtModifyUserName;

  @NonNull
  public final TextView txtSave;

  /**
   * Views are stored by argument position, not by name, and the parameter names do not match the
   * fields they fill: contentEdit becomes edtGroupNotice, nameText becomes txtBytes and timeText
   * becomes txtSave. A subclass must pass the views in exactly this order, or each field will
   * point at the wrong widget.
   */
  protected ActivityGroupIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText contentEdit, ImageView backImage,
      CircleImageView avatarImage, LinearLayout introLayout, LinearLayout memberLayout, View line,
      TextView nameText, TextView numberText, TextView descriptionText, TextView typeText,
      TextView ownerText, TextView tagText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtGroupNotice = contentEdit;
    this.imgBack = backImage;
    this.imgUserAvatar = avatarImage;
    this.linEditMode = introLayout;
    this.linViewMode = memberLayout;
    this.line = line;
    this.txtBytes = nameText;
    this.txtCancel = numberText;
    this.txtEdit = descriptionText;
    this.txtGroupNotice = typeText;
    this.txtModifyTime = ownerText;
    this.txtModifyUserName = tagText;
    this.txtSave = timeText;
  }

  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupIntroductionBinding>inflateInternal(inflater, R.layout.activity_group_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller has
    // to attach it.
    return ViewDataBinding.<ActivityGroupIntroductionBinding>inflateInternal(inflater, R.layout.activity_group_introduction, null, false, component);
  }

  public static ActivityGroupIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_group_introduction, since
    // that layout id is what the library uses to pick which binding class to return.
    return (ActivityGroupIntroductionBinding)bind(component, view, R.layout.activity_group_introduction);
  }
}
