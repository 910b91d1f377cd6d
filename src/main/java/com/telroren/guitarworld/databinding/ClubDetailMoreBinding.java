/*
 * Holds direct references to the six views of the dialog_club_detail_more layout and an observable
 * club holder. Its static factories either inflate that layout or wrap a view tree that is already
 * inflated. Each factory overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. Only those forwarding targets call into
 * ViewDataBinding with the layout id.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.models.SocialClubModel;

public abstract class ClubDetailMoreBinding extends ViewDataBinding {
  /**
   * Written through the abstract setClub and read back by getClub. Because it is an
   * ObservableField, one holder can stay bound while the SocialClubModel inside it is replaced.
   */
  @Bindable
  protected ObservableField<SocialClubModel> club;

  @NonNull
  public final RTextView clubDetailsCancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView clubDetailsShare;

  /**
   * The views are found and cast before this runs, so the constructor only stores them.
   * _localFieldCount sizes the observer slots that ViewDataBinding keeps for observable fields.
   */
  protected ClubDetailMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView clubDetailsCancel, TextView cancelText, FrameLayout container, TextView shareText,
      TextView reportText, TextView clubDetailsShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubDetailsCancel = clubDetailsCancel;
    this.cancelText = cancelText;
    this.container = container;
    this.shareText = shareText;
    this.reportText = reportText;
    this.clubDetailsShare = clubDetailsShare;
  }

  public abstract void setClub(@Nullable ObservableField<SocialClubModel> club);

  @Nullable
  public ObservableField<SocialClubModel> getClub() {
    return club;
  }

  @NonNull
  public static ClubDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClubDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters for the new views.
   * With true, the inflated tree is also added to root.
   */
  @NonNull
  @Deprecated
  public static ClubDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubDetailMoreBinding>inflateInternal(inflater, R.layout.dialog_club_detail_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClubDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubDetailMoreBinding>inflateInternal(inflater, R.layout.dialog_club_detail_more, null, false, component);
  }

  public static ClubDetailMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubDetailMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClubDetailMoreBinding)bind(component, view, R.layout.dialog_club_detail_more);
  }
}
