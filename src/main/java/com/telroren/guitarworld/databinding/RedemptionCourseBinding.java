/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * fragment_redemption_course layout. Every inflate overload ends in inflateInternal with that
 * layout id, and the variants without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from the same layout.
 * The nine view references are final and are set only through the protected constructor, which a
 * concrete subclass calls with the views it has located, so they cannot change after construction.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;

public abstract class RedemptionCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView redemptionCodeRule;

  @NonNull
  public final TextView redemptionCourseCodeError;

  @NonNull
  public final AppCompatEditText redemptionCourseEdit1;

  @NonNull
  public final AppCompatEditText redemptionCourseEdit2;

  @NonNull
  public final AppCompatEditText redemptionCourseEdit3;

  @NonNull
  public final AppCompatEditText redemptionCourseEdit4;

  @NonNull
  public final TextView redemptionCourseSure;

  @NonNull
  public final TextView redemptionCourseTip;

  @NonNull
  public final TextView redemptionSuccessTip;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores each
   * view in the field of the same name. The parameter order must match what the subclass supplies.
   */
  protected RedemptionCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView redemptionCodeRule, TextView redemptionCourseCodeError, AppCompatEditText redemptionCourseEdit1, AppCompatEditText redemptionCourseEdit2, AppCompatEditText redemptionCourseEdit3, AppCompatEditText redemptionCourseEdit4, TextView redemptionCourseSure, TextView redemptionCourseTip, TextView redemptionSuccessTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redemptionCodeRule = redemptionCodeRule;
    this.redemptionCourseCodeError = redemptionCourseCodeError;
    this.redemptionCourseEdit1 = redemptionCourseEdit1;
    this.redemptionCourseEdit2 = redemptionCourseEdit2;
    this.redemptionCourseEdit3 = redemptionCourseEdit3;
    this.redemptionCourseEdit4 = redemptionCourseEdit4;
    this.redemptionCourseSure = redemptionCourseSure;
    this.redemptionCourseTip = redemptionCourseTip;
    this.redemptionSuccessTip = redemptionSuccessTip;
  }

  @NonNull
  public static RedemptionCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the inflation path lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedemptionCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the inflated view to it.
    return ViewDataBinding.<RedemptionCourseBinding>inflateInternal(inflater, R.layout.fragment_redemption_course, root, attachToRoot, component);
  }

  @NonNull
  public static RedemptionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedemptionCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<RedemptionCourseBinding>inflateInternal(inflater, R.layout.fragment_redemption_course, null, false, component);
  }

  public static RedemptionCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedemptionCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for a view inflated from
    // fragment_redemption_course, and the result is cast to this type.
    return (RedemptionCourseBinding)bind(component, view, R.layout.fragment_redemption_course);
  }
}
