/*
 * Exposes the views of the layout fragment_second_safeguard_answer: a question TextView and two
 * BorderTextView answers. It has no bindable variables, so the class only gives typed access to
 * views. Each inflate and bind factory resolves to inflateInternal or bind with this layout id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.widgets.border.BorderTextView;

public abstract class FragmentSecondSafeguardAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerQuestion;

  @NonNull
  public final BorderTextView answerA;

  @NonNull
  public final BorderTextView answerB;

  /**
   * The parameters run answerA, answerB, answerQuestion, which is not the order the fields are
   * declared in. Callers must pass the views in this parameter order or the fields get swapped.
   */
  protected FragmentSecondSafeguardAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderTextView answerA, BorderTextView answerB,
      TextView answerQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerQuestion = answerQuestion;
  }

  @NonNull
  public static FragmentSecondSafeguardAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecondSafeguardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecondSafeguardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_second_safeguard_answer through inflateInternal, honouring the given root
    // and attach flag.
    return androidx.databinding.ViewDataBinding.<FragmentSecondSafeguardAnswerBinding>inflateInternal(inflater, R.layout.fragment_second_safeguard_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecondSafeguardAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the caller has to
    // add the returned root view itself.
    return androidx.databinding.ViewDataBinding.<FragmentSecondSafeguardAnswerBinding>inflateInternal(inflater, R.layout.fragment_second_safeguard_answer, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_second_safeguard_answer, with the default
   * component.
   */
  public static FragmentSecondSafeguardAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondSafeguardAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSecondSafeguardAnswerBinding)bind(component, view, R.layout.fragment_second_safeguard_answer);
  }
}
