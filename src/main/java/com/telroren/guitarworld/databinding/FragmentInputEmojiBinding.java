/*
 * Wraps fragment_input_emoji so callers get typed access to its delete icon, emoji RecyclerView
 * and send button. Each public inflate or bind without a component reads the default component and
 * forwards to its deprecated counterpart, which is the only one that names the layout id. A
 * subclass receives the three views through the protected constructor.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

/**
 * Holds the icon, emoji list and send button of fragment_input_emoji. It declares no variables, so
 * there are no setters or getters.
 */
public abstract class FragmentInputEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inputEmojiDelete;

  @NonNull
  public final RecyclerView inputEmojiRecyclerView;

  @NonNull
  public final BorderTextView inputEmojiSend;

  /**
   * The three views come in the order delete icon, recycler, send. Their types all differ, so a
   * swapped order fails to compile.
   */
  protected FragmentInputEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inputEmojiDelete, RecyclerView inputEmojiRecyclerView, BorderTextView inputEmojiSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEmojiDelete = inputEmojiDelete;
    this.inputEmojiRecyclerView = inputEmojiRecyclerView;
    this.inputEmojiSend = inputEmojiSend;
  }

  @NonNull
  public static FragmentInputEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInputEmojiBinding bind(@NonNull View view) {
    // The default component is read on each call, so the choice is made per bind rather than fixed
    // when the class loads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_input_emoji is fixed here, and every public inflate with a parent
    // ends at this call.
    return ViewDataBinding.<FragmentInputEmojiBinding>inflateInternal(inflater, R.layout.fragment_input_emoji, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInputEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forces a null parent and no attach whatever the caller wanted. Use the overload with a root
    // to get parent layout params.
    return ViewDataBinding.<FragmentInputEmojiBinding>inflateInternal(inflater, R.layout.fragment_input_emoji, null, false, component);
  }

  @Deprecated
  public static FragmentInputEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding. The cast is unchecked.
    return (FragmentInputEmojiBinding)bind(component, view, R.layout.fragment_input_emoji);
  }
}
