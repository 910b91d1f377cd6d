/*
 * Abstract binding for the noob course section item. It holds six views of that layout as public
 * final fields, which a subclass supplies through the protected constructor. The static methods
 * either inflate item_noob_course_section or bind to a view that is already inflated from it.
 * Overloads without a binding component pass DataBindingUtil's default component. The deprecated
 * overloads pass the given component on to inflateInternal or bind.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.noob.widgets.SectionPicksView;

public abstract class ItemNoobCourseSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final SectionPicksView sectionPicksView;

  @NonNull
  public final TextView txtExample;

  @NonNull
  public final TextView txtSectionTitle;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views are
   * stored exactly as passed in.
   */
  protected ItemNoobCourseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerView, ImageView imgLock, ImageView imgVideo,
      SectionPicksView sectionPicksView, TextView txtExample, TextView txtSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.imgLock = imgLock;
    this.imgVideo = imgVideo;
    this.sectionPicksView = sectionPicksView;
    this.txtExample = txtExample;
    this.txtSectionTitle = txtSectionTitle;
  }

  @NonNull
  public static ItemNoobCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoobCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view is returned detached. LayoutInflater also
    // ignores the layout parameters on the layout's root element, since there is no parent to
    // build them for.
    return (ItemNoobCourseSectionBinding)inflateInternal(inflater, R.layout.item_noob_course_section, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNoobCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets its layout parameters apply. With attachToRoot true, the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoobCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemNoobCourseSectionBinding)inflateInternal(inflater, R.layout.item_noob_course_section, root, attachToRoot, bindingComponent);
  }

  public static ItemNoobCourseSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoobCourseSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must already come from item_noob_course_section. The cast narrows the general
    // binding type returned by the base method.
    return (ItemNoobCourseSectionBinding)bind(bindingComponent, view, R.layout.item_noob_course_section);
  }
}
