/*
 * Gives typed access to eight LinearLayout sections of fragment_second_preview and holds one
 * binding variable, a SecondTransactionViewModel. The setter is abstract and left to a subclass.
 * getViewModel only returns the protected field, which is null until a value is stored. Instances
 * come from inflate, which builds the layout, or from bind, which wraps a view already inflated
 * from it; both go through ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.model.SecondTransactionViewModel;

public abstract class SecondPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionLayout1;

  @NonNull
  public final LinearLayout secondPreviewPart;

  @NonNull
  public final LinearLayout secondPreviewPhoto;

  @NonNull
  public final LinearLayout optionLayout4;

  @NonNull
  public final LinearLayout optionLayout5;

  @NonNull
  public final LinearLayout secondPreviewQuality;

  @NonNull
  public final LinearLayout optionLayout7;

  @NonNull
  public final LinearLayout optionLayout8;

  /**
   * Shared between the subclass's setViewModel and getViewModel below; Java's default leaves it
   * null.
   */
  @Bindable
  protected SecondTransactionViewModel mViewModel;

  /**
   * All eight views are LinearLayouts assigned by position, so the compiler cannot catch two
   * swapped arguments. The order must match the caller's, for example the second argument becomes
   * secondPreviewPart and the sixth secondPreviewQuality.
   */
  protected SecondPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionLayout1, LinearLayout secondPreviewPart, LinearLayout secondPreviewPhoto,
      LinearLayout optionLayout4, LinearLayout optionLayout5, LinearLayout secondPreviewQuality,
      LinearLayout optionLayout7, LinearLayout optionLayout8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionLayout1 = optionLayout1;
    this.secondPreviewPart = secondPreviewPart;
    this.secondPreviewPhoto = secondPreviewPhoto;
    this.optionLayout4 = optionLayout4;
    this.optionLayout5 = optionLayout5;
    this.secondPreviewQuality = secondPreviewQuality;
    this.optionLayout7 = optionLayout7;
    this.optionLayout8 = optionLayout8;
  }

  public abstract void setViewModel(@Nullable SecondTransactionViewModel viewModel);

  @Nullable
  public SecondTransactionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the
   * inflated root is added to root or only given its layout parameters.
   */
  @NonNull
  public static SecondPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static SecondPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SecondPreviewBinding>inflateInternal(inflater, R.layout.fragment_second_preview, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SecondPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id here, in the overload above and in bind must all name fragment_second_preview.
    return ViewDataBinding.<SecondPreviewBinding>inflateInternal(inflater, R.layout.fragment_second_preview, root, attachToRoot, bindingComponent);
  }

  public static SecondPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the library's binding for view to this class.
    return (SecondPreviewBinding)bind(bindingComponent, view, R.layout.fragment_second_preview);
  }
}
