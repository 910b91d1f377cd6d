/*
 * Gives typed access to the item_popup_suggest_text layout: one final TextView and a bindable text
 * string whose setter is left abstract. Instances come from inflate, which builds a new view tree,
 * or bind, which wraps an existing one. All overloads pass the same layout id to ViewDataBinding,
 * and the shorter ones use DataBindingUtil's default component.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.guitarworld.R;

public abstract class ItemPopupSuggestTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * getText returns this field as stored, null before any assignment; the view itself is reached
   * through the textView field.
   */
  @Bindable
  protected String text;

  protected ItemPopupSuggestTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static ItemPopupSuggestTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // item is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupSuggestTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSuggestTextBinding>inflateInternal(inflater, R.layout.item_popup_suggest_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupSuggestTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupSuggestTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSuggestTextBinding>inflateInternal(inflater, R.layout.item_popup_suggest_text, null, false, component);
  }

  public static ItemPopupSuggestTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupSuggestTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupSuggestTextBinding)bind(component, view, R.layout.item_popup_suggest_text);
  }
}
