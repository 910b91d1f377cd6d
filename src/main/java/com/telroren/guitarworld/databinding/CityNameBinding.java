/*
 * Binds a CityModel to a single TextView inside a LinearLayout row, setting the text to the
 * model's name. setCity or setVariable stores the model, marks bit 0x1 dirty and requests a
 * rebind; executeBindings later snapshots and clears the flags and pushes the name into the view.
 * The flag word is shared between the setters and the binding pass, and it is only read or written
 * under the instance lock.
 */
package com.telroren.guitarworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.models.CityModel;
import com.telroren.guitarworld.BR;

public class CityNameBinding extends CityDistrictItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView cityName;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
   * first pass always runs.
   */
  private long dirtyFlags = -1L;

  public CityNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: index 0 for the root layout and index 1 for the name view, so no extra
    // view-id table is needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setCity arriving during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String javaLangStringCityName = null;
    CityModel mCity = this.mCity;

    // 0x3 covers the mCity bit 0x1 and the invalidate bit 0x2. For example, after setCity the flags
    // are 0x1, and 0x1 & 0x3 != 0, so the text updates.
    if ((dirtyFlags & 0x3L) != 0) {
        if (mCity != null) {
          // read mCity.name
          javaLangStringCityName = mCity.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // When mCity is null, the text is set to null and the view is blanked.
      TextViewBindingAdapter.setText(this.cityName, javaLangStringCityName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full pass even if no mCity has been set.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id leaves the binding unchanged and returns false.
    if (BR.cityModel == variableId) {
      setCity((CityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCity(@Nullable CityModel City) {
    this.mCity = City;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cityModel);
    super.requestRebind();
  }

  private CityNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cityName = (TextView) bindings[1];
    this.cityName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
