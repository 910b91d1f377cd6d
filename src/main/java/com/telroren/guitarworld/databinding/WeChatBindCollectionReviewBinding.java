/*
 * Holds typed references to the seven views of the activity_we_chat_bind_collection_review layout:
 * one ImageView and six TextViews. No model variable is declared, so callers set text and
 * visibility on these views themselves. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload casts the result of
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class WeChatBindCollectionReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgReviewIng;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAboutTime;

  @NonNull
  public final TextView txtNoPassContent;

  @NonNull
  public final TextView txtNoPassTitle;

  @NonNull
  public final TextView txtPassContent;

  @NonNull
  public final TextView txtPassTitle;

  /**
   * Each argument is stored in the field of the same name. Six of them share the TextView type, so
   * only their order tells them apart. _localFieldCount sizes ViewDataBinding's observable slots.
   */
  protected WeChatBindCollectionReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgReviewIng, TextView title, TextView txtAboutTime,
      TextView txtNoPassContent, TextView txtNoPassTitle, TextView txtPassContent, TextView txtPassTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReviewIng = imgReviewIng;
    this.title = title;
    this.txtAboutTime = txtAboutTime;
    this.txtNoPassContent = txtNoPassContent;
    this.txtNoPassTitle = txtNoPassTitle;
    this.txtPassContent = txtPassContent;
    this.txtPassTitle = txtPassTitle;
  }

  @NonNull
  public static WeChatBindCollectionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeChatBindCollectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root not yet attached to any container.
    return ViewDataBinding.<WeChatBindCollectionReviewBinding>inflateInternal(inflater, R.layout.activity_we_chat_bind_collection_review, null, false, component);
  }

  @NonNull
  public static WeChatBindCollectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeChatBindCollectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins parent immediately.
    return ViewDataBinding.<WeChatBindCollectionReviewBinding>inflateInternal(inflater, R.layout.activity_we_chat_bind_collection_review, parent, attachToParent, component);
  }

  public static WeChatBindCollectionReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeChatBindCollectionReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (WeChatBindCollectionReviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_we_chat_bind_collection_review);
  }
}
