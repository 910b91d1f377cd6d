// Stand-in for the adapter helper library (BaseRecyclerViewAdapterHelper 2.x), not served:
// MultiItemEntity, an item that tells BaseMultiItemQuickAdapter its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
