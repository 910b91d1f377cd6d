/*
 * Fills a FlowLayout with views produced by a TagAdapter. setAdapter registers refreshTags as the
 * adapter's change callback and runs it once right away. Each refresh drops every child view and
 * rebuilds them with fixed dp margins and a click handler that reports the tag's position.
 */
package com.telroren.widgets.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 由TagAdapter生成标签的流式布局，标签可点击
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four margin getters return dp values that refreshTags converts to pixels, and they are
     * public so a subclass can override them.
     */
    public int getMarginLeftDp() {
        return 5;
    }

    public int getMarginRightDp() {
        return 5;
    }

    public int getMarginTopDp() {
        return 5;
    }

    public int getMarginBottomDp() {
        return 5;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // Each later notifyDataChanged on this adapter reruns refreshTags on this layout.
        adapter.setOnDataChangedListener(this::refreshTags);
        refreshTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void refreshTags() {
        // All old views are removed before rebuilding, so tag views are never reused between
        // refreshes.
        removeAllViews();
        // The cast lets each item from getItem be passed back into getView for the same adapter,
        // which the wildcard type would not allow.
        TagAdapter<Object> tagAdapter = (TagAdapter<Object>) adapter;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            // Width and height come from any params the adapter view already has, otherwise
            // WRAP_CONTENT. The margins are always overwritten below.
            MarginLayoutParams lp = tagView.getLayoutParams() != null
                    ? new MarginLayoutParams(tagView.getLayoutParams())
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // dp times density, truncated to an int. Example: 5 dp at density 2.75 gives 13 px.
            lp.setMargins((int) (getMarginLeftDp() * density), (int) (getMarginTopDp() * density),
                    (int) (getMarginRightDp() * density), (int) (getMarginBottomDp() * density));
            // The loop index is copied into an effectively final variable so each click lambda
            // reports its own tag's position.
            int position = i;
            tagView.setOnClickListener(v -> {
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tagView, lp);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
