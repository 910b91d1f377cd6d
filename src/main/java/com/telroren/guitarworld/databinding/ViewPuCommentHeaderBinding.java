/*
 * Gives typed access to the tag flow layout in the view_pu_comment_header layout and holds one
 * bindable QuCommentCount. A binding is made either by inflating the layout through the static
 * inflate methods or by wrapping an inflated root with bind. Overloads without a component pass
 * DataBindingUtil's default and forward to the ones that take it.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.PuCommentTagFlowLayout;
import com.telroren.models.QuCommentCount;

public abstract class ViewPuCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final PuCommentTagFlowLayout puCommentHeaderFlowLayout;

  /**
   * Java starts this as null, and nothing in this class assigns it, so getCommentCount returns
   * null until setCommentCount stores a value.
   */
  @Bindable
  protected QuCommentCount commentCount;

  protected ViewPuCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PuCommentTagFlowLayout puCommentHeaderFlowLayout) {
    // The base constructor takes the component, the root view and the observed field count. Only
    // then is the flow layout stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.puCommentHeaderFlowLayout = puCommentHeaderFlowLayout;
  }

  public abstract void setCommentCount(@Nullable QuCommentCount commentCount);

  @Nullable
  public QuCommentCount getCommentCount() {
    return commentCount;
  }

  @NonNull
  public static ViewPuCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPuCommentHeaderBinding>inflateInternal(inflater, R.layout.view_pu_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPuCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPuCommentHeaderBinding>inflateInternal(inflater, R.layout.view_pu_comment_header, null, false, component);
  }

  public static ViewPuCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the view_pu_comment_header layout id and casts the base ViewDataBinding result to
    // this type.
    return (ViewPuCommentHeaderBinding)bind(component, view, R.layout.view_pu_comment_header);
  }
}
