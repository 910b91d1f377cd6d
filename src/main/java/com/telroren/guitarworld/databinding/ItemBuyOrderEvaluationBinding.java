/*
 * Declares the typed view holder for a buy-order evaluation list item. It keeps the avatar, name,
 * score, content text and nested recycler of the item_buy_order_evaluation layout, plus one
 * bindable evaluation record. A concrete subclass supplies setProductEvaluationInfo and the
 * binding logic. The static inflate and bind overloads create or attach that subclass through the
 * data binding runtime, using the default binding component unless one is passed.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.ProductEvaluationInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBuyOrderEvaluationBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ProductEvaluationInfo productEvaluationInfo;

  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView evaluationRecycler;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView contentText;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable slots that subclass registers.
   */
  protected ItemBuyOrderEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView, RecyclerView evaluationRecycler, TextView nameText,
      RoundedImageView avatarImage, TextView scoreText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.evaluationRecycler = evaluationRecycler;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.scoreText = scoreText;
    this.contentText = contentText;
  }

  public abstract void setProductEvaluationInfo(@Nullable ProductEvaluationInfo productEvaluationInfo);

  @Nullable
  public ProductEvaluationInfo getProductEvaluationInfo() {
    return productEvaluationInfo;
  }

  @NonNull
  public static ItemBuyOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The runtime picks the binding for this layout id, and the cast narrows it to this type.
    return (ItemBuyOrderEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_order_evaluation, null, false, component);
  }

  @NonNull
  public static ItemBuyOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout params are generated from root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemBuyOrderEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_buy_order_evaluation, root, attachToRoot, component);
  }

  public static ItemBuyOrderEvaluationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyOrderEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated, instead of inflating a new one.
    return (ItemBuyOrderEvaluationBinding)bind(component, view, R.layout.item_buy_order_evaluation);
  }
}
