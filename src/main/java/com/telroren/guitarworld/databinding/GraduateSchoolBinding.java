/*
 * Gives typed access to an ImageView and a RecyclerView in the activity_graduate_school layout. It
 * also declares a bindable LiveData title that a concrete subclass receives through setTitle.
 * inflate creates the view tree from that layout, and bind wraps an existing one; both return the
 * subclass instance. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;

public abstract class GraduateSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a LiveData rather than a plain String. Under data binding's LiveData rules, later
   * value changes reach the views only after a lifecycle owner is set on the binding.
   */
  @Bindable
  protected MutableLiveData<String> title;

  /**
   * The parameters come as recyclerView then imageView, the reverse of the field declarations.
   * Their types differ, so a swapped call would not compile.
   */
  protected GraduateSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }

  /**
   * Abstract: the concrete binding stores the LiveData in title, which getTitle returns unchanged.
   */
  public abstract void setTitle(@Nullable MutableLiveData<String> title);

  @Nullable
  public MutableLiveData<String> getTitle() {
    return title;
  }

  @NonNull
  public static GraduateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraduateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater: root gives layout parameters, and the
    // tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<GraduateSchoolBinding>inflateInternal(inflater, R.layout.activity_graduate_school, root, attachToRoot, component);
  }

  @NonNull
  public static GraduateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraduateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraduateSchoolBinding>inflateInternal(inflater, R.layout.activity_graduate_school, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_graduate_school instead of inflating a new one.
   */
  public static GraduateSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GraduateSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (GraduateSchoolBinding)bind(component, view, R.layout.activity_graduate_school);
  }
}
