/*
 * Gives typed access to the cancel button, the four option TextViews and the view-homepage
 * TextView of R.layout.dialog_club_member_manage_more. It also carries one bound variable,
 * userInfo, held as an ObservableField of SocialClubUserInfo. setUserInfo is abstract and is
 * filled in by the concrete binding class, while getUserInfo reads the protected field back.
 * Instances come from the static inflate and bind factories, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubUserInfo;

public abstract class ClubMemberManageMoreDialogBinding extends ViewDataBinding {

  @NonNull
  public final RTextView clubManageCancel;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView secondOptionText;

  @NonNull
  public final TextView thirdOptionText;

  @NonNull
  public final TextView fourthOptionText;

  @NonNull
  public final TextView clubManageViewHomepage;

  /**
   * Holds the ObservableField wrapper rather than the SocialClubUserInfo itself. The value a
   * caller reads is getUserInfo().get(), which can be null even when the wrapper is set. The field
   * has no initializer, so it is null when the binding is constructed.
   */
  @Bindable
  protected ObservableField<SocialClubUserInfo> mUserInfo;

  protected ClubMemberManageMoreDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView clubManageCancel, TextView firstOptionText,
      TextView secondOptionText, TextView thirdOptionText, TextView fourthOptionText,
      TextView clubManageViewHomepage) {
    // The six view fields are final and assigned only here, in parameter order, so each one stays
    // bound to one view for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clubManageCancel = clubManageCancel;
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
    this.thirdOptionText = thirdOptionText;
    this.fourthOptionText = fourthOptionText;
    this.clubManageViewHomepage = clubManageViewHomepage;
  }

  /**
   * Abstract, so how the wrapper is stored and when the views refresh is decided by the concrete
   * binding class. The parameter is annotated to allow null.
   */
  public abstract void setUserInfo(@Nullable ObservableField<SocialClubUserInfo> userInfo);

  @Nullable
  public ObservableField<SocialClubUserInfo> getUserInfo() {
    // Returns the stored wrapper as-is, with no copy, so a set() made through it acts on the same
    // object the binding holds.
    return mUserInfo;
  }

  @NonNull
  public static ClubMemberManageMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static ClubMemberManageMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ClubMemberManageMoreDialogBinding>inflateInternal(inflater, R.layout.dialog_club_member_manage_more, null, false, bindingComponent);
  }

  @NonNull
  public static ClubMemberManageMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static ClubMemberManageMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ClubMemberManageMoreDialogBinding>inflateInternal(inflater, R.layout.dialog_club_member_manage_more, root, attachToRoot, bindingComponent);
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   * @deprecated use {@link DataBindingUtil#bind(View) }
   */
  @Deprecated
  public static ClubMemberManageMoreDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ClubMemberManageMoreDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_club_member_manage_more);
  }

  public static ClubMemberManageMoreDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil.getDefaultComponent(); the two-argument
    // overload casts the result of ViewDataBinding.bind to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
