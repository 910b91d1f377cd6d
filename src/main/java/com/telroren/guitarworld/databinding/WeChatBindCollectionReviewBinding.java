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

/**
 * Holds the icon and six text views of activity_we_chat_bind_collection_review. The fields are
 * final and set once.
 */
public abstract class WeChatBindCollectionReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * The six TextView parameters differ only by position. Reordering them silently moves text
   * between views.
   */
  protected WeChatBindCollectionReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @NonNull
  public static WeChatBindCollectionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeChatBindCollectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the detached root.
    return ViewDataBinding.<WeChatBindCollectionReviewBinding>inflateInternal(inflater, R.layout.activity_we_chat_bind_collection_review, null, false, component);
  }

  @NonNull
  public static WeChatBindCollectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, so the deprecated overload stays the single place
    // that inflates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeChatBindCollectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WeChatBindCollectionReviewBinding>inflateInternal(inflater, R.layout.activity_we_chat_bind_collection_review, parent, attachToParent, component);
  }

  public static WeChatBindCollectionReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeChatBindCollectionReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from activity_we_chat_bind_collection_review casts to this type.
    return (WeChatBindCollectionReviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_we_chat_bind_collection_review);
  }
}
