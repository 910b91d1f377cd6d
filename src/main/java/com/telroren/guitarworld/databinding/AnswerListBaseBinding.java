/*
 * Gives typed access to the views of R.layout.fragment_train_ear_1_answer: twelve numbered answer
 * TextViews plus answerNull1 and answerNull2, all final public fields. The static inflate methods
 * build that layout and return its binding in one call, while bind wraps a root view that already
 * exists. Every overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so all creation goes through the same layout id. The
 * concrete subclass built by the data binding runtime hands the found views to the protected
 * constructor, and the fields never change after that.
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

public abstract class AnswerListBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer10;

  @NonNull
  public final TextView answer11;

  @NonNull
  public final TextView answer12;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final TextView answer4;

  @NonNull
  public final TextView answer5;

  @NonNull
  public final TextView answer6;

  @NonNull
  public final TextView answer7;

  @NonNull
  public final TextView answer8;

  @NonNull
  public final TextView answer9;

  @NonNull
  public final TextView answerNull1;

  @NonNull
  public final TextView answerNull2;

  /**
   * Views arrive in the string order of their ids (answer1, answer10, answer11, answer12, answer2,
   * ...), not numeric order. Every parameter is a TextView, so passing them as 1 to 12 would still
   * compile but would put the answer2 view into the answer10 field.
   */
  protected AnswerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView answer1, TextView answer10, TextView answer11, TextView answer12, TextView answer2, TextView answer3, TextView answer4, TextView answer5, TextView answer6, TextView answer7, TextView answer8, TextView answer9, TextView answerNull1, TextView answerNull2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1 = answer1;
    this.answer10 = answer10;
    this.answer11 = answer11;
    this.answer12 = answer12;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.answer5 = answer5;
    this.answer6 = answer6;
    this.answer7 = answer7;
    this.answer8 = answer8;
    this.answer9 = answer9;
    this.answerNull1 = answerNull1;
    this.answerNull2 = answerNull2;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params, and a null root gives a detached tree.
   */
  @NonNull
  public static AnswerListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerListBaseBinding>inflateInternal(inflater, R.layout.fragment_train_ear_1_answer, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root and attach flag are fixed to null and false, so the returned root has no parent until
    // the caller adds it.
    return ViewDataBinding.<AnswerListBaseBinding>inflateInternal(inflater, R.layout.fragment_train_ear_1_answer, null, false, component);
  }

  public static AnswerListBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerListBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so view must be the root of
    // fragment_train_ear_1_answer.
    return (AnswerListBaseBinding)bind(component, view, R.layout.fragment_train_ear_1_answer);
  }
}
