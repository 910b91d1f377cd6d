/*
 * Exposes the six views of the activity_guitar_custom_creator_search layout (a SmartRefreshLayout,
 * a RecyclerView for results, a back TextView, an AppCompatEditText input, a clear ImageView and a
 * ViewSearchHistory) plus one bindable variable, a MutableLiveData keyword. Instances come from
 * the static inflate or bind methods; each short form adds DataBindingUtil's default component and
 * forwards to its deprecated form with the layout id. The keyword is set through the abstract
 * setKeyword, which a concrete subclass implements, and read back through getKeyword.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.guitarworld.music.widgets.ViewSearchHistory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CustomCreatorSearchBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView sarShowResultList;

  @NonNull
  public final TextView searchBack;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ViewSearchHistory searchHistory;

  @Bindable
  protected MutableLiveData<String> mKeyword;

  /**
   * searchInput and clearIcon differ in type from the text views, but searchBack must still come
   * from the caller in its matching slot.
   */
  protected CustomCreatorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView sarShowResultList, TextView searchBack,
      AppCompatEditText searchInput, ImageView clearIcon, ViewSearchHistory searchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.sarShowResultList = sarShowResultList;
    this.searchBack = searchBack;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchHistory = searchHistory;
  }

  @NonNull
  public static CustomCreatorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCreatorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false), so the returned binding's root still
    // has to be added to a container.
    return ViewDataBinding.<CustomCreatorSearchBinding>inflateInternal(inflater, R.layout.activity_guitar_custom_creator_search, null, false, component);
  }

  @NonNull
  public static CustomCreatorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCreatorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomCreatorSearchBinding>inflateInternal(inflater, R.layout.activity_guitar_custom_creator_search, root, attachToRoot, component);
  }

  public static CustomCreatorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCreatorSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for this existing view tree; the
    // result is cast to this type.
    return (CustomCreatorSearchBinding)bind(component, view, R.layout.activity_guitar_custom_creator_search);
  }

  /**
   * Abstract here: each concrete subclass decides how a new keyword reaches the views.
   */
  public abstract void setKeyword(@Nullable MutableLiveData<String> keyword);

  @Nullable
  public MutableLiveData<String> getKeyword() {
    // Returns whatever was last assigned, possibly null; it does not read the current text of
    // searchInput.
    return mKeyword;
  }
}
