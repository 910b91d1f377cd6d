/*
 * Abstract binding for fragment_second_part: two RTextViews, three TextViews and a RecyclerView
 * are exposed as public final fields, and a SecondTransactionViewModel and a
 * SecondTransactionPartFragment are held as bindable variables whose setters a subclass
 * implements. Instances come from inflate or bind on that layout, and the short overloads pass
 * DataBindingUtil's default component on to the deprecated long forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.commonmodule.widgets.RTextView;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.fragment.SecondTransactionPartFragment;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;

public abstract class SecondPartBinding extends ViewDataBinding {
  @NonNull
  public final RTextView titleText;

  @NonNull
  public final TextView addPartText;

  @NonNull
  public final TextView removePartText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final RTextView noPartsButton;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Null until setViewModel stores a model through the subclass; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected SecondTransactionViewModel viewModel;

  /**
   * Read back through getFragment, and likewise null until its setter runs.
   */
  @Bindable
  protected SecondTransactionPartFragment fragment;

  /**
   * The parameter names differ from the fields: textB, textC and textD go to addPartText,
   * removePartText and nextText, and buttonE goes to noPartsButton. Because the binding is
   * positional, callers must pass the views in this order.
   */
  protected SecondPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView titleText, TextView textB, TextView textC, TextView textD, RTextView buttonE,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addPartText = textB;
    this.removePartText = textC;
    this.nextText = textD;
    this.noPartsButton = buttonE;
    this.recyclerList = recyclerList;
  }

  /**
   * Left to a subclass, which writes the protected field that getViewModel reads.
   */
  public abstract void setViewModel(@Nullable SecondTransactionViewModel viewModel);

  @Nullable
  public SecondTransactionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same arrangement as setViewModel, for the fragment variable.
   */
  public abstract void setFragment(@Nullable SecondTransactionPartFragment fragment);

  @Nullable
  public SecondTransactionPartFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static SecondPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static SecondPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_second_part and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SecondPartBinding>inflateInternal(inflater, R.layout.fragment_second_part, root, attachToRoot, component);
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  @NonNull
  public static SecondPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<SecondPartBinding>inflateInternal(inflater, R.layout.fragment_second_part, null, false, component);
  }

  public static SecondPartBinding bind(@NonNull View view) {
    // Binds a view already inflated from the layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other signature of this method.
   */
  @Deprecated
  public static SecondPartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding for view from the layout id, and the cast narrows it to
    // SecondPartBinding.
    return (SecondPartBinding)bind(component, view, R.layout.fragment_second_part);
  }
}
