/*
 * Feeds the guitar home list, which mixes chord items with GuitarCustomCount rows. Custom count
 * rows get view type 1 and their own layout, bound to BR.customCount. Every other row is a
 * GuitarHomeHolder bound to BR.guitarItem, with swipe-revealed content plus cart and play buttons.
 * Play taps drive the shared EventBusHelper player, building the fallback queue from chord items
 * only, and any play state change rebinds every row. openPosition is shared across holders to
 * track the swiped-open row. buildTitleSpan and buildSingerSpan format keyword-highlighted title
 * and singer text.
 */
package com.telroren.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.StringUtils;
import com.telroren.commonmodule.utils.blankj.SpanUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordEditionExt;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCustomCount;
import com.telroren.utils.EventTracker;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.AppConfig;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.AppUtils;
import com.telroren.utils.SwipeActionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GuitarHomeAdapter extends BaseRecyclerAdapter<Object> implements EventBusHelper.MusicPlayListener {
    private CartActionListener cartListener;
    private final LayoutInflater inflater;
    /**
     * Shared player singleton, read on every bind.
     */
    private final EventBusHelper playerManager = EventBusHelper.getInstance();
    /**
     * Adapter position of the swiped-open row, or -1 when none is open; written by the holders.
     */
    private int openPosition = -1;

    public GuitarHomeAdapter(Context context, List<Object> list) {
        super(context, list, R.layout.item_guitar_home_page, BR.guitarItem);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Custom count rows take view type 1, which onCreateDefViewHolder checks; all other rows
        // use the base type.
        if (getData().get(position) instanceof GuitarCustomCount) return 1;
        return super.getDefItemViewType(position);
    }

    private void addToCart(GuitarHomeHolder holder, GuitarChordItem item) {
        holder.collapseIfExpanded();
        // Closes any open swipe, then forwards only unbought items to the cart listener.
        if (!item.isBought && cartListener != null) {
            cartListener.onCartClick(item);
        }
    }

    private void togglePlay(GuitarChordItem item) {
        // The same item by id toggles pause and resume; a different item becomes current and
        // starts playing.
        if (playerManager.getPlayingItem() != null && playerManager.getPlayingItem().id == item.id) {
            if (playerManager.isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.resume();
            }
        } else {
            playerManager.setPlayingItem(item);
            // The fallback queue skips GuitarCustomCount rows, so data of [chord A, count, chord
            // B] yields a queue of just A and B.
            List<GuitarChordItem> datas = new ArrayList<>();
            for (Object obj : getData()) {
                if (obj instanceof GuitarChordItem) {
                    datas.add((GuitarChordItem) obj);
                }
            }
            if (cartListener != null) {
                // A list supplied by the listener wins over the filtered data, and its query
                // parameter goes with it. Without a listener the query is null.
                playerManager.play(cartListener.getQueryParam(), cartListener.getItemList() != null ? cartListener.getItemList() : datas, item);
            } else {
                playerManager.play(null, datas, item);
            }
            // Events are sent only when a new item starts, never on pause or resume.
            EventTracker.countEvent(context, "event_play", "play_music_number");
            EventTracker.sendEventWithValue(context, "event_play", "play_music", String.format(Locale.getDefault(), "%d_%s", item.id, item.name));
        }
    }

    @Override
    public void onPlayStateChanged(GuitarChordItem currentItem, boolean isPlaying) {
        // Redraws every row so both the old and the new current item update.
        notifyDataSetChanged();
    }

    public int getOpenPosition() {
        return openPosition;
    }

    public void setCartListener(CartActionListener cartListener) {
        this.cartListener = cartListener;
    }

    /**
     * Swipe holder that scrolls the item_guitar_scroll_layout child rather than the whole row.
     */
    public class GuitarHomeHolder extends BaseAdapterHolder implements SwipeActionCallback.SwipeContentHolder {
        private boolean expanded;
        private int swipeOffset;

        private View scrollContent;

        private ValueAnimator animator;

        GuitarHomeHolder(View itemView) {
            super(itemView);

            // 监听返回动画的变动
            initAnimator();
        }

        private void initAnimator() {
            // Collapses from swipeOffset to 0 over 200ms. For example, offset 240 at fraction 0.25
            // scrolls to 180.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(200);
            animator.addUpdateListener(this::applyAnimationOffset);
        }

        private void applyAnimationOffset(ValueAnimator animation) {
            float value = animation.getAnimatedFraction();
            int translation = (int) (swipeOffset * (1f - value));
            getSwipeContentView().scrollTo(translation, 0);
        }

        @Override
        public void setSwipeOpen(boolean open, int offset) {
            expanded = open;
            swipeOffset = offset;
            // Stores the open row in the adapter-wide field that all holders share.
            openPosition = open ? getBindingAdapterPosition() : -1;
        }

        @Override
        public void prepareSwipe() {
            // If another row is open, rebinding it runs convert, whose resetScroll closes it.
            if (openPosition != getBindingAdapterPosition()) {
                notifyItemChanged(openPosition);
            }
        }

        public void resetScroll() {
            // State is cleared only when the content is actually scrolled, so binding a closed row
            // keeps another row's openPosition.
            if (getSwipeContentView().getScrollX() != 0) {
                expanded = false;
                openPosition = -1;
                getSwipeContentView().scrollTo(0, 0);
            }
        }

        @Override
        public View getSwipeContentView() {
            if (scrollContent == null) {
                scrollContent = itemView.findViewById(R.id.item_guitar_scroll_layout);
            }
            return scrollContent;
        }

        public void collapseIfExpanded() {
            // Clearing expanded before starting stops a repeated start while the row is
            // collapsing.
            if (expanded) {
                expanded = false;
                openPosition = -1;
                animator.start();
            }
        }
    }

    protected CharSequence buildTitleSpan(GuitarChordItem item, String keyword) {
        // Highlights the keyword in the name. When the subtitle is not blank, it is appended in
        // full-width parentheses at 14sp in #666666.
        SpanUtils spanUtils = AppUtils.highlightKeyword(item.name, keyword);

        if (!StringUtils.isNullOrBlank(item.subTitle)) {
            spanUtils.append(String.format("（%s）", item.subTitle))
                    .setFontSize(14, true)
                    .setForegroundColor(Color.parseColor("#666666"));
        }

        return spanUtils.create();
    }

    protected CharSequence buildSingerSpan(GuitarChordItem item, String keyword) {
        // Highlights the keyword in the singer, then appends at most one edition-extension source
        // and the edition name, each after a middle dot.
        SpanUtils spanUtils = AppUtils.highlightKeyword(item.getSinger(), keyword);

        // 处理版本信息
        GuitarChordEditionExt editionExt = item.editionExt;
        // With neither editionExt nor edition, the highlighted singer is returned alone.
        if (editionExt == null && item.edition == null) {
            return spanUtils.create();
        }

        if (editionExt != null) {
            // Only the first non-empty value among player source, singer source, live name and
            // album name is used. For example, singer S with empty sources, live name L and an
            // edition gives S · L · edition name.
            if (!TextUtils.isEmpty(editionExt.coverPlayerSource)) {
                spanUtils.append(" · ").append(item.editionExt.coverPlayerSource);
            } else if (!TextUtils.isEmpty(item.editionExt.coverSingerSource)) {
                spanUtils.append(" · ").append(item.editionExt.coverSingerSource);
            } else if (!TextUtils.isEmpty(item.editionExt.liveName)) {
                spanUtils.append(" · ").append(item.editionExt.liveName);
            } else if (!TextUtils.isEmpty(item.editionExt.albumName)) {
                spanUtils.append(" · ").append(item.editionExt.albumName);
            }
        }

        if (item.edition != null) {
            // The edition name comes from AppConfig and is appended whether or not editionExt
            // added anything.
            spanUtils.append(" · ").append(AppConfig.getEditionName(item.edition));
        }

        return spanUtils.create();
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object item, Object payload) {
        // GuitarHomeHolder must be tested first: it is also a BaseAdapterHolder, and would
        // otherwise fall into the custom count branch.
        if (holder instanceof GuitarHomeHolder) {
            GuitarHomeHolder guitarHomeHolder = (GuitarHomeHolder) holder;
            GuitarChordItem data = (GuitarChordItem) item;
            // A recycled row may still be scrolled open, so its content resets before binding.
            guitarHomeHolder.resetScroll();

            // 设置当前播放状态
            data.isCurrentItem = playerManager.getPlayingItem() != null && playerManager.getPlayingItem().id == data.id;
            // A current item that is paused gets isCurrentItem true but musicPlaying false.
            data.musicPlaying = data.isCurrentItem && playerManager.isPlaying();

            // The binding variable is set here directly; neither row type goes through
            // super.convert.
            guitarHomeHolder.getBinding().setVariable(BR.guitarItem, data);
            // 立即刷新数据
            guitarHomeHolder.getBinding().executePendingBindings();

            ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_shopping_car), () -> addToCart(guitarHomeHolder, data));
            ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_play), () -> togglePlay(data));
        } else if (holder instanceof BaseAdapterHolder) {
            // Custom count rows only bind their model; no click handlers are attached to them
            // here.
            BaseAdapterHolder adapterHolder = (BaseAdapterHolder) holder;
            adapterHolder.getBinding().setVariable(BR.customCount, (GuitarCustomCount) item);
            adapterHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 1 from getDefItemViewType gets the custom count layout in a plain
        // BaseAdapterHolder.
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_guitar_custom_add, parent, false);
            BaseAdapterHolder holder = new BaseAdapterHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_guitar_home_page, parent, false);
        // Every other type gets the swipeable chord row.
        BaseAdapterHolder holder = new GuitarHomeHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }
}
