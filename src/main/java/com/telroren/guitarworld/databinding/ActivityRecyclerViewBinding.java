/*
 * Adds nothing to RecyclerViewActivityBinding; its constructor hands the recycler view, refresh
 * layout and title layout straight to the parent.
 */
package com.telroren.guitarworld.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telroren.widgets.TopTitleLayout;

/**
 * The name some screens use for the activity_recycler_view binding; same views as its parent.
 */
public abstract class ActivityRecyclerViewBinding extends RecyclerViewActivityBinding {
  protected ActivityRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TopTitleLayout titleLayout) {
    // Arguments keep the parent constructor's order exactly, so each view lands in the matching
    // parent field.
    super(_bindingComponent, _root, _localFieldCount, recyclerView, refreshLayout, titleLayout);
  }
}
