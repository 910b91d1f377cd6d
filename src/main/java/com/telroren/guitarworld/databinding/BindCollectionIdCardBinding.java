/*
 * Gives typed access to the views of the fragment_bind_collection_id_card layout: eight
 * BindCollectionImageView slots, three numbered LinearLayout rows plus a validity row, and four
 * text views. The static inflate and bind factories create or attach the layout through the data
 * binding library and return an instance of a concrete subclass, since this class is abstract.
 * That subclass's constructor fills every final field once. Callers then read the fields directly,
 * because this class declares no variables or binding logic.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.second.widgets.BindCollectionImageView;

public abstract class BindCollectionIdCardBinding extends ViewDataBinding {
  @NonNull
  public final BindCollectionImageView imgOther1;

  @NonNull
  public final BindCollectionImageView imgOther2;

  @NonNull
  public final BindCollectionImageView imgOther3;

  @NonNull
  public final BindCollectionImageView imgOther4;

  @NonNull
  public final BindCollectionImageView imgOther5;

  @NonNull
  public final BindCollectionImageView imgOther6;

  @NonNull
  public final BindCollectionImageView imgUpHuman;

  @NonNull
  public final BindCollectionImageView imgUpNational;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout linValidity;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView txtIdCardNum;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtValidity;

  /**
   * The concrete binding passes the views in positional order and forwards the root and
   * observable-slot count to ViewDataBinding. Several parameters share a type, so two views
   * swapped at the call site would still compile but land in the wrong fields.
   */
  protected BindCollectionIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindCollectionImageView imgOther1, BindCollectionImageView imgOther2,
      BindCollectionImageView imgOther3, BindCollectionImageView imgOther4,
      BindCollectionImageView imgOther5, BindCollectionImageView imgOther6,
      BindCollectionImageView imgUpHuman, BindCollectionImageView imgUpNational,
      LinearLayout lin1, LinearLayout lin2, LinearLayout lin3,
      LinearLayout linValidity, TextView nextStep, TextView backLabel, TextView holdLabel,
      TextView txtValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOther1 = imgOther1;
    this.imgOther2 = imgOther2;
    this.imgOther3 = imgOther3;
    this.imgOther4 = imgOther4;
    this.imgOther5 = imgOther5;
    this.imgOther6 = imgOther6;
    this.imgUpHuman = imgUpHuman;
    this.imgUpNational = imgUpNational;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.linValidity = linValidity;
    this.nextStep = nextStep;
    // The view passed as backLabel is stored as txtIdCardNum, and the one passed as holdLabel as
    // txtName, so these two text views are matched by position, not by parameter name.
    this.txtIdCardNum = backLabel;
    this.txtName = holdLabel;
    this.txtValidity = txtValidity;
  }

  @NonNull
  public static BindCollectionIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, and the two-argument overload then inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindCollectionIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the global default binding component. Attaching depends on attachToParent and
    // the given parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindCollectionIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_bind_collection_id_card and creates its binding. The
    // result is typed to this class by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_collection_id_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BindCollectionIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false, so the root is
    // created without a container's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_collection_id_card, null, false, component);
  }

  public static BindCollectionIdCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindCollectionIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the existing view, and the
    // cast relies on that id.
    return (BindCollectionIdCardBinding)bind(component, view, R.layout.fragment_bind_collection_id_card);
  }
}
