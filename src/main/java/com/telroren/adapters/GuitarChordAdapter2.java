/*
 * Binds GuitarChordItem rows: items with a non-empty detailsListTitle render as plain section
 * headers, and all others as swipeable chord rows with cart and play buttons. Play state comes
 * from the shared EventBusHelper. Each bind copies whether the item is the current and playing one
 * into the item before data binding, and any play toggle or state callback rebinds the whole list.
 * Holders share swipe state through swipedPosition: a row reports when it opens, another row
 * starting a swipe rebinds it, and binding or a cart tap closes it.
 */
package com.telroren.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.SwipeActionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 曲谱列表：左滑露出加入购物车，点击播放按钮试听
 */
public class GuitarChordAdapter2 extends BaseRecyclerAdapter<GuitarChordItem> implements EventBusHelper.MusicPlayListener {

    /**
     * One shared player, so the play flags shown here follow playback started anywhere through it.
     */
    private final EventBusHelper playerManager = EventBusHelper.getInstance();
    private CartActionListener cartActionListener;
    /**
     * 左滑打开的条目位置，没有时为-1
     */
    private int swipedPosition = -1;

    public GuitarChordAdapter2(Context context) {
        this(context, null);
    }

    public GuitarChordAdapter2(Context context, List<GuitarChordItem> list) {
        super(context, list, R.layout.item_guitar_home_page, BR.guitarItem);
    }

    public void setCartActionListener(CartActionListener cartActionListener) {
        this.cartActionListener = cartActionListener;
    }

    /**
     * 试听状态变化时刷新列表中的播放按钮
     */
    @Override
    public void onPlayStateChanged(GuitarChordItem item, boolean isPlaying) {
        // Everything is rebound because the previously playing row and the new one both change,
        // and their positions are not tracked.
        notifyDataSetChanged();
    }

    public int getSwipedPosition() {
        return swipedPosition;
    }

    /**
     * 分区标题行（详情页的近期热门等，detailsListTitle 不为空）只显示标题，没有购物车和播放
     */
    private static boolean isTitle(GuitarChordItem item) {
        return item != null && !TextUtils.isEmpty(item.detailsListTitle);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is the layout resource itself, which onCreateDefViewHolder inflates
        // directly; layoutId is item_guitar_home_page, passed to the superclass constructor.
        return isTitle(getItem(position)) ? R.layout.item_guitar_details_list : layoutId;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        // Only rows with the chord layout get the swipe-capable holder; title rows get a plain
        // BaseAdapterHolder.
        BaseAdapterHolder holder = viewType == layoutId ? new ChordViewHolder(binding.getRoot()) : new BaseAdapterHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, GuitarChordItem item, Object payload) {
        // Title rows only need data binding: no swipe reset, play flags or click listeners.
        if (!(holder instanceof ChordViewHolder)) {
            super.convert(holder, position, item, payload);
            return;
        }
        ChordViewHolder chordHolder = (ChordViewHolder) holder;
        // 复用的条目先关闭左滑
        chordHolder.resetScroll();
        // The flags are written into the item before super.convert so the binding sees them;
        // matching is by id, not by object identity.
        item.isCurrentItem = playerManager.getPlayingItem() != null && playerManager.getPlayingItem().id == item.id;
        item.musicPlaying = item.isCurrentItem && playerManager.isPlaying();
        super.convert(holder, position, item, payload);

        // Listeners are set again on every bind so they capture this bind's item and holder, not
        // whatever the recycled holder showed before.
        ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_shopping_car), () -> onCartClick(chordHolder, item));
        ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_play), () -> togglePlay(item));
    }

    private void onCartClick(ChordViewHolder holder, GuitarChordItem item) {
        holder.collapseIfExpanded();
        if (cartActionListener != null) {
            cartActionListener.onCartClick(item);
        }
    }

    private void togglePlay(GuitarChordItem item) {
        // 同一首曲谱切换暂停和继续，其它曲谱从头播放
        if (playerManager.getPlayingItem() != null && playerManager.getPlayingItem().id == item.id) {
            if (playerManager.isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.resume();
            }
        } else {
            // The playlist is rebuilt from getData() on each new play without title rows, so
            // header entries never become tracks.
            playerManager.setPlayingItem(item);
            // 标题行不是曲谱，不进播放列表
            List<GuitarChordItem> playlist = new ArrayList<>();
            for (GuitarChordItem chord : getData()) {
                if (!isTitle(chord)) playlist.add(chord);
            }
            playerManager.play(null, playlist, item);
        }
        notifyDataSetChanged();
    }

    public class ChordViewHolder extends BaseAdapterHolder implements SwipeActionCallback.SwipeContentHolder {
        private boolean expanded;
        private int swipeOffset;
        /**
         * Runs from 0 to 1, and each frame scrolls the content to swipeOffset times (1 - fraction)
         * over 200 ms; e.g. offset 240 at fraction 0.25 gives 180, ending at 0.
         */
        private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        ChordViewHolder(View itemView) {
            super(itemView);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(200);
            animator.addUpdateListener(animation ->
                    getSwipeContentView().scrollTo((int) (swipeOffset * (1f - animation.getAnimatedFraction())), 0));
        }

        /**
         * 左滑的内容布局，引导动画也用它
         */
        public View getSwipeView() {
            return getSwipeContentView();
        }

        @Override
        public View getSwipeContentView() {
            // Looked up again on every call, including each animation frame.
            return itemView.findViewById(R.id.item_guitar_scroll_layout);
        }

        @Override
        public void setSwipeOpen(boolean open, int offset) {
            expanded = open;
            swipeOffset = offset;
            // The position is read when the swipe state changes, because holders move between
            // positions as they are recycled.
            swipedPosition = open ? getBindingAdapterPosition() : -1;
        }

        @Override
        public void prepareSwipe() {
            // 另一条目开始左滑时，重新绑定已打开的条目使其关闭
            if (swipedPosition != -1 && swipedPosition != getBindingAdapterPosition()) {
                // The rebind reaches convert, whose resetScroll scrolls that row back and clears
                // the shared record.
                notifyItemChanged(swipedPosition);
            }
        }

        void resetScroll() {
            // Only a row that is actually scrolled clears the shared record, so binding a closed
            // row never erases the record of another open row.
            if (getSwipeContentView() != null && getSwipeContentView().getScrollX() != 0) {
                expanded = false;
                swipedPosition = -1;
                getSwipeContentView().scrollTo(0, 0);
            }
        }

        void collapseIfExpanded() {
            // Animates closed from the offset recorded in setSwipeOpen instead of jumping; it does
            // nothing when the row is not marked open.
            if (expanded) {
                expanded = false;
                swipedPosition = -1;
                animator.start();
            }
        }
    }
}
