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

/**
 * Exposes the six views of item_noob_course_section as public fields. They are set once in the
 * constructor and never reassigned.
 */
public abstract class ItemNoobCourseSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final SectionPicksView picksView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected ItemNoobCourseSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage,
      SectionPicksView picksView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.picksView = picksView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ItemNoobCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the new root gets no layout params from a parent.
    // Use the three-argument form when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoobCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast only holds because inflateInternal is given this class's own layout id.
    return (ItemNoobCourseSectionBinding)inflateInternal(inflater, R.layout.item_noob_course_section, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNoobCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoobCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemNoobCourseSectionBinding)inflateInternal(inflater, R.layout.item_noob_course_section, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from item_noob_course_section. The cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static ItemNoobCourseSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoobCourseSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNoobCourseSectionBinding)bind(bindingComponent, view, R.layout.item_noob_course_section);
  }
}
