/*
 * Binds the activity_guitar_course_official layout, which holds a list in a RecyclerView inside a
 * SmartRefreshLayout. The class declares no variables and no rebind logic, so the binding only
 * gives typed access to those two views. Every factory defaults the component through
 * DataBindingUtil and relies on the ViewDataBinding base to inflate or locate the layout, then
 * casts the result to this type.
 */
package com.telroren.guitarworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GuitarCourseOfficialBinding extends ViewDataBinding {
@NonNull
    public final RecyclerView recycleView;
  @NonNull
    public final SmartRefreshLayout refreshLayout;
  /**
   * Both views are found by the concrete subclass and handed in already cast; the base receives
   * only the root and the observable-slot count.
   */
  protected GuitarCourseOfficialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleView
        , SmartRefreshLayout refreshLayout
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields keep the same view instances for the whole life of the binding.
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }
  //inflate
    @NonNull
  public static GuitarCourseOfficialBinding inflate(@NonNull LayoutInflater inflater){
    // The inflated root is returned detached, with no parent.
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    @NonNull
  public static GuitarCourseOfficialBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component){
    // The cast is valid only because this layout id belongs to this binding class.
    return (GuitarCourseOfficialBinding)inflateInternal(inflater, R.layout.activity_guitar_course_official, null, false, component);
  }
    @NonNull
  public static GuitarCourseOfficialBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot){
    // Pass attachToRoot as true only when the parent should take the view at once, for example not
    // when a RecyclerView adapter adds it later.
    return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    @NonNull
  public static GuitarCourseOfficialBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
    return (GuitarCourseOfficialBinding)inflateInternal(inflater, R.layout.activity_guitar_course_official, root, attachToRoot, component);
  }
  //binds
  public static GuitarCourseOfficialBinding bind(@NonNull View view){
    // Use this on a view already inflated from activity_guitar_course_official; it returns the
    // binding stored on that view if one exists.
    return  bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static GuitarCourseOfficialBinding bind(@NonNull View view,
    @Nullable Object component){
    return (GuitarCourseOfficialBinding)bind(component, view, R.layout.activity_guitar_course_official);
  }
}
