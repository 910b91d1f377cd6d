/*
 * Gives typed access to the views of the view_guitar_details_comment layout and holds a bindable
 * QuCommentResponse. The views are two RecyclerViews, the label, title and view-all layouts, and a
 * plain separator view. An instance is either inflated fresh or bound to an existing view from
 * this layout. Both paths go through ViewDataBinding and cast to this class. The comment value is
 * set through an abstract setter and read back from the protected field.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.QuCommentResponse;

public abstract class ViewGuitarDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsCommentLabelLayout;

  @NonNull
  public final LinearLayout detailsCommentTitle;

  @NonNull
  public final RecyclerView guitarDetailsCommentRecycle;

  @NonNull
  public final RecyclerView guitarDetailsPostRecycle;

  @NonNull
  public final LinearLayout guitarDetailsPostViewAll;

  @NonNull
  public final View guitarDetailsPostViewLine;

  /**
   * Null until assigned. getComment returns the stored reference directly.
   */
  @Bindable
  protected QuCommentResponse comment;

  /**
   * Six views are stored in final fields. The two RecyclerView parameters and the three
   * LinearLayout parameters share types, so their order must match the assignment order below.
   * guitarDetailsPostViewLine is typed only as View, so it exposes no widget-specific methods.
   */
  protected ViewGuitarDetailsCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailsCommentLabelLayout, LinearLayout detailsCommentTitle,
      RecyclerView guitarDetailsCommentRecycle, RecyclerView guitarDetailsPostRecycle, LinearLayout guitarDetailsPostViewAll,
      View guitarDetailsPostViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsCommentLabelLayout = detailsCommentLabelLayout;
    this.detailsCommentTitle = detailsCommentTitle;
    this.guitarDetailsCommentRecycle = guitarDetailsCommentRecycle;
    this.guitarDetailsPostRecycle = guitarDetailsPostRecycle;
    this.guitarDetailsPostViewAll = guitarDetailsPostViewAll;
    this.guitarDetailsPostViewLine = guitarDetailsPostViewLine;
  }

  /**
   * Abstract; a concrete subclass decides how the comment, or null, is stored.
   */
  public abstract void setComment(@Nullable QuCommentResponse comment);

  @Nullable
  public QuCommentResponse getComment() {
    return comment;
  }

  @NonNull
  public static ViewGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and forwards to the overload that inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is ignored when root is null. With a root and false, only layout parameters
    // come from it. With true the new view joins root.
    return (ViewGuitarDetailsCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guitar_details_comment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewGuitarDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewGuitarDetailsCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guitar_details_comment, null, false, bindingComponent);
  }

  public static ViewGuitarDetailsCommentBinding bind(@NonNull View view) {
    // Expects a view from view_guitar_details_comment; the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuitarDetailsCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewGuitarDetailsCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_guitar_details_comment);
  }
}
