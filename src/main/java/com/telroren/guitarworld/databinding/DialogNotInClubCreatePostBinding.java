/*
 * Gives typed access to the two views of the dialog_not_in_club_create_post layout: a close
 * ImageView and a BorderTextView. The class is abstract, and a subclass hands the views in through
 * the protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate down.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class DialogNotInClubCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BorderTextView txtSure;

  /**
   * The local field count goes straight to the base class, which uses it to size its tracking of
   * observed fields.
   */
  protected DialogNotInClubCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, BorderTextView txtSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtSure = txtSure;
  }

  @NonNull
  public static DialogNotInClubCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent and without attaching gives the caller a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotInClubCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotInClubCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotInClubCreatePostBinding>inflateInternal(inflater, R.layout.dialog_not_in_club_create_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotInClubCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DialogNotInClubCreatePostBinding>inflateInternal(inflater, R.layout.dialog_not_in_club_create_post, null, false, component);
  }

  public static DialogNotInClubCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotInClubCreatePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_not_in_club_create_post, so a view from
    // any other layout does not produce this type.
    return (DialogNotInClubCreatePostBinding)ViewDataBinding.bind(component, view, R.layout.dialog_not_in_club_create_post);
  }
}
