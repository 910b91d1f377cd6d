/*
 * Abstract binding for the fragment_redemption_music layout. It exposes a search field, a list
 * inside a refresh layout, and an empty-state image and text, all as final fields. It also
 * declares four bindable variables: an ObservableInt page index and LiveData holders for a search
 * keyword, a coupon and a chord item. A concrete subclass implements the four setters and decides
 * which views each variable drives. The inflate and bind overloads resolve to
 * fragment_redemption_music through ViewDataBinding.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCoupon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RedemptionMusicBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textEmpty;

  /**
   * An ObservableInt notifies the binding when its value changes, so the views it drives can
   * update without calling setPageIndex again.
   */
  @Bindable
  protected ObservableInt pageIndex;

  /**
   * LiveData variables push updates into views only after a lifecycle owner has been set on the
   * binding; before that, only the value read at bind time is shown.
   */
  @Bindable
  protected MutableLiveData<String> searchKeyword;

  @Bindable
  protected MutableLiveData<GuitarCoupon> coupon;

  @Bindable
  protected MutableLiveData<GuitarChordItem> chordItem;

  /**
   * The subclass passes the views in this order, and each is stored in a final field.
   */
  protected RedemptionMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, RecyclerView recyclerView, ConstraintLayout layoutRoot,
      SmartRefreshLayout refreshLayout, ImageView imageEmpty, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.imageEmpty = imageEmpty;
    this.textEmpty = textEmpty;
  }

  @NonNull
  public static RedemptionMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedemptionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so root layout params from a container are not
    // applied.
    return ViewDataBinding.<RedemptionMusicBinding>inflateInternal(inflater, R.layout.fragment_redemption_music, null, false, component);
  }

  @NonNull
  public static RedemptionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedemptionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedemptionMusicBinding>inflateInternal(inflater, R.layout.fragment_redemption_music, root, attachToRoot, component);
  }

  public static RedemptionMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedemptionMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_redemption_music.
    return (RedemptionMusicBinding)bind(component, view, R.layout.fragment_redemption_music);
  }

  public abstract void setPageIndex(@Nullable ObservableInt pageIndex);

  @Nullable
  public ObservableInt getPageIndex() {
    // Returns the holder last passed to setPageIndex, not its int value, or null if none was set.
    return pageIndex;
  }

  public abstract void setSearchKeyword(@Nullable MutableLiveData<String> searchKeyword);

  @Nullable
  public MutableLiveData<String> getSearchKeyword() {
    // Returns the LiveData holder itself; its current string is read through getValue.
    return searchKeyword;
  }

  public abstract void setCoupon(@Nullable MutableLiveData<GuitarCoupon> coupon);

  @Nullable
  public MutableLiveData<GuitarCoupon> getCoupon() {
    return coupon;
  }

  public abstract void setChordItem(@Nullable MutableLiveData<GuitarChordItem> chordItem);

  @Nullable
  public MutableLiveData<GuitarChordItem> getChordItem() {
    return chordItem;
  }
}
