/*
 * Extends RecyclerDefaultBinding with three extra final fields. They point at the same footer,
 * refresh layout and title layout that the constructor passes to the parent, so either set of
 * names reaches one view. The recycler view is only passed up.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.widgets.ClassicsFooter;
import com.telroren.widgets.TopTitleLayout;

/**
 * The name some screens use for the activity_recycler_default binding; same views as its parent.
 */
public abstract class ActivityRecyclerDefaultBinding extends RecyclerDefaultBinding {
  // The names those screens read for the same views.
  public final ClassicsFooter classicsFooter;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TopTitleLayout titleLayout;

  protected ActivityRecyclerDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TopTitleLayout topTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount, classicsFooter, recyclerView, smartRefreshLayout, topTitleLayout);
    this.classicsFooter = classicsFooter;
    this.smartRefreshLayout = smartRefreshLayout;
    // The parameter topTitleLayout is stored as titleLayout, so this field and the parent hold the
    // same instance.
    this.titleLayout = topTitleLayout;
  }
}
