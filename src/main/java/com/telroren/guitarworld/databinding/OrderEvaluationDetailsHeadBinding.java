/*
 * Holds final references to the views of the view_order_evaluation_details_head layout, plus one
 * bindable ProductEvaluationInfo. setEvaluationInfo is abstract, so a concrete subclass decides
 * how a new value is stored and how the views refresh. getEvaluationInfo returns whatever sits in
 * the protected field, which is null until set. The static inflate and bind overloads all route
 * into ViewDataBinding with R.layout.view_order_evaluation_details_head.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.ProductEvaluationInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OrderEvaluationDetailsHeadBinding extends ViewDataBinding {
  @NonNull
  public final View evaluationLine;

  /**
   * Protected so the concrete subclass can write it; nothing in this class assigns it.
   */
  @Bindable
  protected ProductEvaluationInfo evaluationInfo;

  @NonNull
  public final LinearLayout evaluationLayout;

  @NonNull
  public final RecyclerView evaluationMedia;
  @NonNull
  public final TextView evaluationTime;
  @NonNull
  public final RoundedImageView evaluationAvatar;
  @NonNull
  public final TextView tvEvaluationNumber;
  @NonNull
  public final TextView evaluationText;
  @NonNull
  public final TextView evaluationUsername;

  /**
   * The parameters pair with fields by position. evaluationTime, tvEvaluationNumber,
   * evaluationText and evaluationUsername are all TextViews, so reordering those arguments
   * compiles but mislabels the views.
   */
  protected OrderEvaluationDetailsHeadBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout evaluationLayout,
      View evaluationLine,
      RecyclerView evaluationMedia,
      TextView evaluationTime,
      RoundedImageView evaluationAvatar,
      TextView tvEvaluationNumber,
      TextView evaluationText,
      TextView evaluationUsername
  ) {
    // The local field count is passed through unchanged.
    super(bindingComponent, root, localFieldCount);
    this.evaluationLayout = evaluationLayout;
    this.evaluationLine = evaluationLine;
    this.evaluationMedia = evaluationMedia;
    this.evaluationTime = evaluationTime;
    this.evaluationAvatar = evaluationAvatar;
    this.tvEvaluationNumber = tvEvaluationNumber;
    this.evaluationText = evaluationText;
    this.evaluationUsername = evaluationUsername;
  }

  /**
   * Left abstract: the implementation decides whether storing the value also triggers a rebind.
   */
  public abstract void setEvaluationInfo(@Nullable ProductEvaluationInfo evaluationInfo);
  @Nullable
  public ProductEvaluationInfo getEvaluationInfo() {
    return evaluationInfo;
  }
  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static OrderEvaluationDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderEvaluationDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root must be non-null when attachToRoot is true, since the inflated tree is added to it.
   */
  @Deprecated
  @NonNull
  public static OrderEvaluationDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderEvaluationDetailsHeadBinding>inflateInternal(inflater, R.layout.view_order_evaluation_details_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderEvaluationDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent's layout params apply.
    return ViewDataBinding.<OrderEvaluationDetailsHeadBinding>inflateInternal(inflater, R.layout.view_order_evaluation_details_head, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static OrderEvaluationDetailsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderEvaluationDetailsHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning this binding type for this layout ID.
    return (OrderEvaluationDetailsHeadBinding)bind(component, view, R.layout.view_order_evaluation_details_head);
  }
}
