/*
 * Abstract binding for activity_apply_review that exposes its image view and text view as final
 * fields. The inflate overloads without a component fill in DataBindingUtil's default component,
 * and all of them end in inflateInternal with the same layout id. bind does the same for a view
 * that is already inflated.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;

public abstract class ActivityApplyReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView makerReviewImage;

  @NonNull
  public final TextView puMakerReviewSuccess;

  protected ActivityApplyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView makerReviewImage, TextView puMakerReviewSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored exactly as passed, so callers must give them in parameter order.
    this.makerReviewImage = makerReviewImage;
    this.puMakerReviewSuccess = puMakerReviewSuccess;
  }

  @NonNull
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with it true, the new tree is
    // added to root.
    return ViewDataBinding.<ActivityApplyReviewBinding>inflateInternal(inflater, R.layout.activity_apply_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityApplyReviewBinding>inflateInternal(inflater, R.layout.activity_apply_review, null, false, component);
  }

  public static ActivityApplyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of activity_apply_review.
    return (ActivityApplyReviewBinding)bind(component, view, R.layout.activity_apply_review);
  }
}
