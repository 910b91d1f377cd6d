/*
 * Lists saved guitar chord items whose rows swipe sideways to reveal actions, with a choice
 * circle, a cart button, a delete button and a play button. Rows are bound through data binding to
 * BR.guitarItem; convert then adds play state, off-shelf price text and click handlers. The
 * adapter follows the shared EventBusHelper player: it reads the playing item on every bind,
 * drives play, pause and resume, and rebinds every row when told the play state changed.
 * openPosition is shared by all holders: prepareSwipe rebinds the row that is already open, and
 * convert resets its scroll.
 */
package com.telroren.adapters;

import com.telroren.commonmodule.utils.ScreenUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ClipboardUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.ItemGuitarCollectBinding;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.EventTracker;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.SwipeActionCallback;

import java.util.List;
import java.util.Locale;

public class GuitarCollectAdapter extends BaseRecyclerAdapter<GuitarChordItem> implements EventBusHelper.MusicPlayListener {
    private final LayoutInflater inflater;
    private final LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Shared player singleton; its playing item decides which row shows as current.
     */
    private final EventBusHelper playerManager = EventBusHelper.getInstance();

    private CartActionListener cartListener;
    private ChoiceListener choiceListener;
    private DeleteListener deleteListener;

    public GuitarCollectAdapter(Context context, List<GuitarChordItem> list) {
        super(context, list, R.layout.item_guitar_collect, BR.guitarItem);
        // Every row root gets the full screen width, with wrap-content height.
        itemLayoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT);
        inflater = LayoutInflater.from(context);
    }

    /**
     * circleVisible toggles the choice views on all rows. openPosition is the adapter position of
     * the swiped-open row, or -1 when none is open.
     */
    private boolean circleVisible = false;
    private int openPosition = -1;

    public int getOpenPosition() {
        return openPosition;
    }

    public void setCartListener(CartActionListener cartListener) {
        this.cartListener = cartListener;
    }

    public void setChoiceClickListener(ChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    public void setDeleteClickListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setCircleVisible(boolean circleVisible) {
        this.circleVisible = circleVisible;
        // Rebinds every row so the choice views appear or hide at once.
        notifyDataSetChanged();
    }

    private void onCircleClick(GuitarChordItem data) {
        if (choiceListener != null) {
            choiceListener.onChoose(data);
        }
    }

    private void onShoppingCartClick(GuitarCollectHolder holder, GuitarChordItem item) {
        // Collapses an open swipe first, then forwards only items not yet bought.
        holder.collapseIfExpanded();
        if (!item.isBought && cartListener != null) {
            cartListener.onCartClick(item);
        }
    }

    private void onDeleteClick(GuitarCollectHolder holder, GuitarChordItem item) {
        holder.collapseIfExpanded();
        if (deleteListener != null) {
            deleteListener.onDelete(item);
        }
    }

    private void onPlayClick(GuitarChordItem item) {
        // Tapping the current item (matched by id) toggles pause and resume. Tapping any other
        // item makes it current and starts a new queue.
        if (playerManager.getPlayingItem() != null && playerManager.getPlayingItem().id == item.id) {
            if (playerManager.isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.resume();
            }
        } else {
            playerManager.setPlayingItem(item);
            if (cartListener != null) {
                // The queue is the cart listener's list when it returns one, otherwise this
                // adapter's data, and it goes with the listener's query parameter. Without a
                // listener the query is null.
                playerManager.play(cartListener.getQueryParam(), cartListener.getItemList() != null ? cartListener.getItemList() : getData(), item);
            } else {
                playerManager.play(null, getData(), item);
            }
            // Analytics fire only when a new item starts, never on pause or resume. The value is
            // formatted as id_name, e.g. 42_Song.
            EventTracker.countEvent(context, "event_play", "play_music_number");
            EventTracker.sendEventWithValue(context, "event_play", "play_music", String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
        }
    }

    @Override
    public void onPlayStateChanged(GuitarChordItem currentItem, boolean isPlaying) {
        // Any play state change rebinds all rows, so both the previous and the new current item
        // redraw.
        notifyDataSetChanged();
    }

    /**
     * Holder that scrolls its content layout horizontally. setSwipeOpen records whether it is open
     * and by how much.
     */
    public class GuitarCollectHolder extends BaseAdapterHolder implements SwipeActionCallback.SwipeContentHolder {
        private boolean expanded;
        private int swipeOffset;

        private View scrollContent;

        private ValueAnimator animator;

        GuitarCollectHolder(View itemView) {
            super(itemView);

            // 监听返回动画的变动
            initAnimator();
        }

        /**
         * A 200ms decelerating animation that scrolls the content from swipeOffset back to 0.
         */
        private void initAnimator() {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(200);
            animator.addUpdateListener(this::applyAnimationOffset);
        }

        private void applyAnimationOffset(ValueAnimator animation) {
            float value = animation.getAnimatedFraction();
            // The translation shrinks with the animated fraction: with swipeOffset 300 at fraction
            // 0.5 the content sits at 150, and at fraction 1 it reaches 0.
            int translation = (int) (swipeOffset * (1f - value));
            getSwipeContentView().scrollTo(translation, 0);
        }

        @Override
        public void setSwipeOpen(boolean open, int offset) {
            expanded = open;
            swipeOffset = offset;
            // Writes the open row into the adapter-wide field so every other holder sees it;
            // closing writes -1.
            openPosition = open ? getBindingAdapterPosition() : -1;
        }

        @Override
        public void prepareSwipe() {
            // When another row is open, rebinding it makes convert run resetScroll on it before
            // this swipe starts.
            if (openPosition != getBindingAdapterPosition()) {
                notifyItemChanged(openPosition);
            }
        }

        public void resetScroll() {
            // Only a scrolled content view clears the state, so rebinding a closed row leaves an
            // openPosition set by another row untouched.
            if (getSwipeContentView().getScrollX() != 0) {
                expanded = false;
                openPosition = -1;
                getSwipeContentView().scrollTo(0, 0);
            }
        }

        @Override
        public View getSwipeContentView() {
            // Looked up once, then cached for the holder's lifetime.
            if (scrollContent == null) {
                scrollContent = itemView.findViewById(R.id.item_guitar_scroll_layout);
            }
            return scrollContent;
        }

        public void collapseIfExpanded() {
            // State is cleared before the animation starts, so a second tap while collapsing does
            // not restart it.
            if (expanded) {
                expanded = false;
                openPosition = -1;
                animator.start();
            }
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemGuitarCollectBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_guitar_collect, parent, false);
        // The width is fixed once per created holder, not on every bind.
        itemBinding.itemGuitarCircleRoot.setLayoutParams(itemLayoutParams);

        BaseAdapterHolder holder = new GuitarCollectHolder(itemBinding.getRoot());
        holder.setBinding(itemBinding);
        return holder;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, GuitarChordItem item, Object payload) {
        GuitarCollectHolder collectHolder = (GuitarCollectHolder) holder;
        // A recycled holder may arrive still scrolled open, so its content resets before binding.
        collectHolder.resetScroll();
        // 设置当前播放状态
        item.isCurrentItem = playerManager.getPlayingItem() != null && playerManager.getPlayingItem().id == item.id;
        // musicPlaying needs the item to be current and the player to be playing, so a paused
        // current item shows as current but not playing.
        item.musicPlaying = item.isCurrentItem && playerManager.isPlaying();

        // The play flags are already on the item when the base convert receives it.
        super.convert(holder, position, item, payload);

        // The choice views show only while circleVisible is true.
        holder.setGone(R.id.item_guitar_circle_click, circleVisible);
        holder.setGone(R.id.item_guitar_circle_click_view, circleVisible);
        // Any state other than 1 replaces the price text with the creator name and an off-shelf
        // label in the color_FB5453 color.
        if (item.state != 1) {
            holder.setText(R.id.item_guitar_price, new SpanUtils().append(item.creatorName + " 制谱  ").append("已下架").setForegroundColor(ContextCompat.getColor(context, R.color.color_FB5453)).create());
        }

        // Handlers are reattached on each bind so they capture this row's item and holder.
        ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_circle_click), () -> onCircleClick(item));
        ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_shopping_car), () -> onShoppingCartClick(collectHolder, item));
        ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_remove), () -> onDeleteClick(collectHolder, item));
        ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_play), () -> onPlayClick(item));
    }

    public interface ChoiceListener {
        void onChoose(GuitarChordItem item);
    }

    public interface DeleteListener {
        void onDelete(GuitarChordItem item);
    }
}
