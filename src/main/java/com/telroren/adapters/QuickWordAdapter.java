/*
 * Lists quick-reply phrases bound to BR.quickWords, and each row can be swiped sideways. The
 * scroll is applied to the whole item view, and selectedPosition records the open row across all
 * holders. A row collapses only when startPendingAnimation is called on an expanded holder.
 * Binding a row that is still scrolled snaps it back to 0 instead.
 */
package com.telroren.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.SwipeViewUtils;

public class QuickWordAdapter extends BaseRecyclerAdapter<String> {

    private final LayoutInflater inflater;
    private int selectedPosition = -1;

    public QuickWordAdapter(Context context) {
        // Starts with no data; the list is supplied later.
        super(context, null, R.layout.item_im_quick_words, BR.quickWords);
        inflater = LayoutInflater.from(context);
    }

    /**
     * 换新列表前调用：旧列表中左滑打开的位置在新列表中不再有效
     */
    public void setSwipeReset(boolean reset) {
        if (reset) {
            // Only true clears the position; false leaves it as it is.
            selectedPosition = -1;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, String item, Object payload) {
        // 复位scrollX
        if (holder.itemView.getScrollX() != 0) {
            // Scrolling back also clears selectedPosition, because the rebound row is no longer
            // open. Rows already at 0 keep it.
            holder.itemView.scrollTo(0, 0);
            selectedPosition = -1;
        }

        super.convert(holder, position, item, payload);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_im_quick_words, parent, false);
        BaseAdapterHolder holder = new QuickWordHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public class QuickWordHolder extends BaseAdapterHolder implements SwipeActionCallback.SwipeContentHolder {
        private boolean expanded;
        private int swipeOffset;

        private ValueAnimator animator;

        QuickWordHolder(View itemView) {
            super(itemView);

            // 监听返回动画的变动
            initAnimator();
        }

        private void initAnimator() {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(200);
            animator.addUpdateListener(this::applyAnimationOffset);
        }

        private void applyAnimationOffset(ValueAnimator animation) {
            // Every animation frame clears the open position, so from the first frame no row
            // counts as open.
            selectedPosition = -1;

            float value = animation.getAnimatedFraction();
            // Example: swipeOffset 200 at fraction 0.75 scrolls to 50.
            int translation = (int) (swipeOffset * (1f - value));
            itemView.scrollTo(translation, 0);
        }

        @Override
        public void setSwipeOpen(boolean open, int offset) {
            expanded = open;
            swipeOffset = offset;
            // An open row stores its adapter position; closing stores -1.
            selectedPosition = open ? getBindingAdapterPosition() : -1;
        }

        @Override
        public void prepareSwipe() {
            // Rebinding a different open row runs convert, which scrolls it back to 0.
            if (selectedPosition != getBindingAdapterPosition()) {
                notifyItemChanged(selectedPosition);
            }
        }

        public void startPendingAnimation() {
            // Collapses only a holder marked expanded, and leaves expanded itself unchanged.
            if (expanded) {
                animator.start();
            }
        }

        @Override
        public View getSwipeContentView() {
            // Content view lookup is delegated to SwipeViewUtils.
            return SwipeViewUtils.getContentView(this);
        }
    }
}
