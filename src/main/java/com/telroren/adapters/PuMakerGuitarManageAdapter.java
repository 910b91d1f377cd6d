/*
 * Lists PuMakerGuitar items in swipe-to-reveal rows that have edit and delete buttons, and passes
 * taps to an OnItemActionListener. Each ManageViewHolder keeps its own open state and slide
 * distance, while selectedPosition, shared by the adapter, records the most recently opened row.
 * When a new swipe starts, prepareSwipe rebinds the previously opened row, and convert then
 * scrolls that row shut. Every tap first slides its row closed with a 200 ms animation and then
 * calls the listener.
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
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.PuMakerGuitar;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.utils.SwipeViewUtils;

public class PuMakerGuitarManageAdapter extends BaseRecyclerAdapter<PuMakerGuitar> {

    private OnItemActionListener listener;
    /**
     * A value of -1 means no row has been swiped open since the adapter was created.
     */
    private int selectedPosition = -1;

    public PuMakerGuitarManageAdapter(Context context) {
        super(context, null, R.layout.item_pu_maker_guitar_mange_recycle, BR.puMakerGuitar);
    }

    private void onEditClick(ManageViewHolder holder, PuMakerGuitar item) {
        // The row slides shut before the callback, so the item is closed even when no listener is
        // set.
        holder.playSlideAnimation();
        if (listener != null) {
            listener.onEdit(item);
        }
    }

    private void onDeleteClick(ManageViewHolder holder, PuMakerGuitar item) {
        holder.playSlideAnimation();

        if (listener != null) {
            listener.onDelete(item);
        }
    }

    private void onItemClick(ManageViewHolder holder, PuMakerGuitar item) {
        holder.playSlideAnimation();

        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public void setActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated here and attached to the holder, so convert can bind the model
        // through the base adapter.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pu_maker_guitar_mange_recycle, parent, false);

        BaseAdapterHolder holder = new ManageViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, int position, PuMakerGuitar model, Object payload) {
        ManageViewHolder holder = (ManageViewHolder) viewHolder;

        // Holders are reused, so a bind always resets the row to closed. This is also how
        // prepareSwipe closes the previously open row.
        if (viewHolder.itemView.getScrollX() != 0) {
            viewHolder.itemView.scrollTo(0, 0);
        }
        holder.expanded = false;

        super.convert(viewHolder, position, model, payload);

        // Listeners are set again on every bind so they capture the holder and model currently
        // shown in this row.
        ViewBindingAdapters.setClickListener(viewHolder.getView(R.id.pu_maker_guitar_manager_edit), () -> onEditClick(holder, model));
        ViewBindingAdapters.setClickListener(viewHolder.getView(R.id.pu_maker_guitar_manager_delete), () -> onDeleteClick(holder, model));
        ViewBindingAdapters.setClickListener(viewHolder.itemView, () -> onItemClick(holder, model));
    }

    public class ManageViewHolder extends BaseAdapterHolder implements SwipeActionCallback.SwipeContentHolder {
        private int slideDistance;
        private boolean expanded;
        /**
         * A single animator is created per holder and reused for every close.
         */
        private ValueAnimator slideAnimator;

        ManageViewHolder(View itemView) {
            super(itemView);
            initAnimator();
        }

        private void initAnimator() {
            // The animated value runs from 0 to 1 over 200 ms with deceleration; only the fraction
            // is read.
            slideAnimator = ValueAnimator.ofFloat(0, 1);
            slideAnimator.setInterpolator(new DecelerateInterpolator());
            slideAnimator.setDuration(200);
            slideAnimator.addUpdateListener((this::updateSlide));
        }

        private void updateSlide(ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            // The row scrolls from slideDistance back to 0; for example, slideDistance 240 at
            // fraction 0.5 gives scrollX 120.
            itemView.scrollTo((int) (slideDistance * (1 - fraction)), 0);
        }

        @Override
        public void setSwipeOpen(boolean open, int slideDistance) {
            this.expanded = open;
            this.slideDistance = slideDistance;
            // The adapter-wide record is updated so the next swipe on a different row can close
            // this one.
            selectedPosition = getAdapterPosition();
        }

        @Override
        public void prepareSwipe() {
            if (selectedPosition != getAdapterPosition()) {
                // Rebinding the old row runs convert, which resets its scroll and its expanded
                // flag.
                notifyItemChanged(selectedPosition);
            }
        }

        public void playSlideAnimation() {
            // Closed rows are not animated, and clearing the flag first stops a second tap from
            // restarting the slide.
            if (expanded) {
                expanded = false;
                slideAnimator.start();
            }
        }

        @Override
        public View getSwipeContentView() {
            return SwipeViewUtils.getContentView(this);
        }
    }

    public interface OnItemActionListener {
        /**
         * 编辑
         */
        void onEdit(PuMakerGuitar item);

        void onItemClick(PuMakerGuitar item);

        /**
         * 删除
         */
        void onDelete(PuMakerGuitar item);
    }
}
