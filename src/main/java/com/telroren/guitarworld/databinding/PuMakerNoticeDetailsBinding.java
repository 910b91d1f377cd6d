/*
 * Binds the activity_pu_maker_notice_details layout, which exposes one title TextView and a
 * PuMakerNotice model variable. A caller inflates or binds the layout, then hands a notice to
 * setNotice. getNotice reads that value back from the shared mNotice field. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to deprecated ones that pass the
 * layout id to ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerNotice;

public abstract class PuMakerNoticeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView makerNoticeDetailsTitle;

  @Bindable
  protected PuMakerNotice mNotice;

  protected PuMakerNoticeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView makerNoticeDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makerNoticeDetailsTitle = makerNoticeDetailsTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how the notice is stored and applied to the views.
   * Null is a permitted argument.
   */
  public abstract void setNotice(@Nullable PuMakerNotice notice);

  @Nullable
  public PuMakerNotice getNotice() {
    return mNotice;
  }

  @NonNull
  public static PuMakerNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PuMakerNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuMakerNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the tree to root. With false, root supplies only
    // layout parameters.
    return ViewDataBinding.<PuMakerNoticeDetailsBinding>inflateInternal(inflater, R.layout.activity_pu_maker_notice_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PuMakerNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PuMakerNoticeDetailsBinding>inflateInternal(inflater, R.layout.activity_pu_maker_notice_details, null, false, component);
  }

  public static PuMakerNoticeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuMakerNoticeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view tree built from activity_pu_maker_notice_details.
    return (PuMakerNoticeDetailsBinding)bind(component, view, R.layout.activity_pu_maker_notice_details);
  }
}
