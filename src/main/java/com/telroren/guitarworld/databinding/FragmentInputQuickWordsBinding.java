/*
 * Gives typed access to the three views of the fragment_input_quick_words layout, and creates the
 * binding either by inflating that layout or by attaching to a root that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and
 * every bind overload ends in ViewDataBinding.bind. The shorter overloads only add the default
 * component from DataBindingUtil. The view fields are final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

/**
 * Abstract binding for fragment_input_quick_words. It exposes three views and declares no
 * variables, so it has no setters.
 */
public abstract class FragmentInputQuickWordsBinding extends ViewDataBinding {
  /**
   * Filled from the constructor argument textA. The annotation declares that the layout always
   * supplies this TextView.
   */
  @NonNull
  public final TextView quickWordsAdd;

  @NonNull
  public final ImageView quickWordsBack;

  @NonNull
  public final RecyclerView quickWordsRecyclerView;

  protected FragmentInputQuickWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textA, ImageView imageB, RecyclerView quickWordsRecyclerView) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names textA and imageB differ from the field names, so the mapping is by
    // position: the first view argument becomes quickWordsAdd and the second becomes
    // quickWordsBack.
    this.quickWordsAdd = textA;
    this.quickWordsBack = imageB;
    this.quickWordsRecyclerView = quickWordsRecyclerView;
  }

  @NonNull
  public static FragmentInputQuickWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has the same effect as inflate(inflater, null, false): both reach inflateInternal with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static FragmentInputQuickWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentInputQuickWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The result is cast to this binding type.
    return ViewDataBinding.<FragmentInputQuickWordsBinding>inflateInternal(inflater, R.layout.fragment_input_quick_words, root, attachToRoot, component);
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static FragmentInputQuickWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached, without parent layout
    // params.
    return ViewDataBinding.<FragmentInputQuickWordsBinding>inflateInternal(inflater, R.layout.fragment_input_quick_words, null, false, component);
  }

  /**
   * Use this when the layout was inflated without the binding. It delegates to the deprecated
   * overload, passing the default component.
   */
  public static FragmentInputQuickWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  public static FragmentInputQuickWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_input_quick_words; the cast relies on it.
    return (FragmentInputQuickWordsBinding)bind(component, view, R.layout.fragment_input_quick_words);
  }
}
