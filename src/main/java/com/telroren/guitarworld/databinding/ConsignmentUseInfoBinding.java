package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.ConsignmentUseInfoFragment;
import com.telroren.guitarworld.second.model.ConsignmentViewModel;

/**
 * Base binding for R.layout.fragment_consignment_use_info. The view fields are fixed when it is
 * constructed. The fragment and view model are held in the protected fields, which change only
 * through the abstract setters a subclass implements.
 */
public abstract class ConsignmentUseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected ConsignmentUseInfoFragment mFragment;

  @Bindable
  protected ConsignmentViewModel mViewModel;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Views are matched by position, not by type. The radio buttons, radio groups and text views
   * share types, so a subclass passing them out of order would still compile and would bind the
   * wrong views.
   */
  protected ConsignmentUseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup1,
      TextView textView1, RadioButton radioButton3, RadioButton radioButton4,
      RadioGroup radioGroup2, TextView textView2, TextView textView3, TextView textView4,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup1 = radioGroup1;
    this.textView1 = textView1;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup2 = radioGroup2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.rootLayout = rootLayout;
  }

  public abstract void setFragment(@Nullable ConsignmentUseInfoFragment fragment);

  /**
   * Returns the last fragment passed to setFragment, or null before the first call.
   */
  @Nullable
  public ConsignmentUseInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ConsignmentViewModel viewModel);

  @Nullable
  public ConsignmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so adapters registered there apply to this layout.
   */
  @NonNull
  public static ConsignmentUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsignmentUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsignmentUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached and gets no parent layout params. The
    // caller must add it to a container.
    return ViewDataBinding.<ConsignmentUseInfoBinding>inflateInternal(inflater, R.layout.fragment_consignment_use_info, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConsignmentUseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConsignmentUseInfoBinding>inflateInternal(inflater, R.layout.fragment_consignment_use_info, root, attachToRoot, bindingComponent);
  }

  public static ConsignmentUseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding class. The cast assumes the view was inflated from
   * fragment_consignment_use_info.
   */
  @Deprecated
  public static ConsignmentUseInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ConsignmentUseInfoBinding)bind(bindingComponent, view, R.layout.fragment_consignment_use_info);
  }
}
