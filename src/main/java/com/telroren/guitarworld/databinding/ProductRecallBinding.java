/*
 * Links activity_product_recall to code through twelve view references and two binding variables,
 * a ConsignmentRecallActivity and a SecondServiceCharge. The views include frame layouts, a
 * divider view, the recall button, the note and service charge text views, and a TopTitleLayout
 * header. After creating the binding with inflate or bind, a caller hands both objects to the
 * abstract setters, which a concrete subclass implements. Each getter returns the field its setter
 * last stored.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.ConsignmentRecallActivity;
import com.telroren.models.SecondServiceCharge;
import com.telroren.widgets.TopTitleLayout;

public abstract class ProductRecallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final View produceLine;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final LinearLayout produceMessageInfoLayout;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final TextView produceRecallButton;

  @NonNull
  public final TextView produceRecallNote;

  @NonNull
  public final FrameLayout sixthFrame;

  @NonNull
  public final TextView recallServiceCharge;

  @NonNull
  public final TopTitleLayout titleLayout;

  /**
   * Read back by getRecallActivity. It is null until setRecallActivity runs, so code that uses the
   * getter before then must handle null.
   */
  @Bindable
  protected ConsignmentRecallActivity mRecallActivity;

  /**
   * Read back by getServiceCharge and null until setServiceCharge runs. It is stored separately
   * from mRecallActivity, so setting one leaves the other unchanged.
   */
  @Bindable
  protected SecondServiceCharge mServiceCharge;

  /**
   * Each view is stored in the field of the same name, in argument order. Several parameters share
   * the type FrameLayout, so swapping two of them would still compile and would wire the wrong
   * views.
   */
  protected ProductRecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, View produceLine, FrameLayout thirdFrame,
      FrameLayout fourthFrame, LinearLayout produceMessageInfoLayout, FrameLayout fifthFrame,
      TextView produceRecallButton, TextView produceRecallNote, FrameLayout sixthFrame, TextView recallServiceCharge,
      TopTitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.produceLine = produceLine;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.produceMessageInfoLayout = produceMessageInfoLayout;
    this.fifthFrame = fifthFrame;
    this.produceRecallButton = produceRecallButton;
    this.produceRecallNote = produceRecallNote;
    this.sixthFrame = sixthFrame;
    this.recallServiceCharge = recallServiceCharge;
    this.titleLayout = titleLayout;
  }

  public abstract void setRecallActivity(@Nullable ConsignmentRecallActivity RecallActivity);

  @Nullable
  public ConsignmentRecallActivity getRecallActivity() {
    return mRecallActivity;
  }

  public abstract void setServiceCharge(@Nullable SecondServiceCharge ServiceCharge);

  @Nullable
  public SecondServiceCharge getServiceCharge() {
    return mServiceCharge;
  }

  @NonNull
  public static ProductRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root
    // still supplies layout params for the top view, but adding that view to a container is left
    // to the caller.
    return ViewDataBinding.<ProductRecallBinding>inflateInternal(inflater, R.layout.activity_product_recall, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductRecallBinding>inflateInternal(inflater, R.layout.activity_product_recall, null, false, component);
  }

  public static ProductRecallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductRecallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_product_recall. The cast narrows
    // the general ViewDataBinding that the inherited bind returns.
    return (ProductRecallBinding)bind(component, view, R.layout.activity_product_recall);
  }
}
