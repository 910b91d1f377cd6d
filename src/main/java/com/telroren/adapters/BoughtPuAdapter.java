/*
 * Lists the scores of the chosen sheet; each row has swipe-revealed action buttons and an audio
 * preview button. The buttons depend on the sheet set through setPuSheet: ids 0 and -2 get a
 * single recycle-bin or restore button, while other ids get a remove button plus rename for local
 * scores. convert reads puSheet without a null check, so setPuSheet must be called before any row
 * is bound. Every SwipeViewHolder writes the adapter's shared swipedPosition, which lets one
 * holder close another row that is open, and handleItemAction closes the swipe before it passes
 * the click to PuActionListener.
 */
package com.telroren.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.commonmodule.utils.ScreenUtils;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarChordSheetItem;
import com.telroren.models.PuSheetModel;
import com.telroren.utils.EventBusHelper;
import com.telroren.utils.ResourceUtils;
import com.telroren.utils.SwipeActionCallback;
import com.telroren.widgets.border.BorderTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BoughtPuAdapter extends BaseRecyclerAdapter<GuitarChordSheetItem> implements EventBusHelper.MusicPlayListener {

    private final EventBusHelper musicPlayer;
    private PuSheetModel puSheet;
    private PuActionListener actionListener;
    /**
     * -1 means no row is swiped open.
     */
    private int swipedPosition = -1;

    public BoughtPuAdapter(Context context) {
        super(context, null, R.layout.item_guitar_music_bought, BR.sheetGuitar);
        musicPlayer = EventBusHelper.getInstance();
    }

    /**
     * 收集带有试听音频的曲谱，作为播放列表。
     */
    private List<GuitarChordItem> collectPlayableItems() {
        // Only items with a non-null puInfo and a non-empty audio go into the queue, so positions
        // in this list need not match adapter positions.
        List<GuitarChordItem> items = new ArrayList<>();
        for (GuitarChordSheetItem sheetItem : getData()) {
            if (sheetItem.puInfo != null && !TextUtils.isEmpty(sheetItem.puInfo.audio)) {
                items.add(sheetItem.puInfo);
            }
        }
        return items;
    }

    /**
     * 根据点击的按钮分发对应操作，并收起滑动。
     */
    private void handleItemAction(BaseViewHolder binding, GuitarChordSheetItem item, int id) {
        ((SwipeViewHolder) binding).finishSwipe();
        // The remove button is shown only for local scores outside sheets 0 and -2, where convert
        // labels it as rename.
        if (id == R.id.item_pu_index_remove) {
            if (actionListener != null) {
                // Local scores go to renameLocalItem; others go to deleteOrRestore with delete set
                // to true.
                if (item.isLocalPu()) {
                    actionListener.renameLocalItem(item);
                } else {
                    actionListener.deleteOrRestore(item, true);
                }
            }
        } else if (id == R.id.item_pu_index_operate) {
            if (actionListener != null) {
                // Sheet 0 passes delete = true and sheet -2 passes false, e.g. a click in sheet -2
                // calls deleteOrRestore(item, false) to move the item back. Every other sheet
                // passes its own id to operateItem.
                if (puSheet.getId() == 0 || puSheet.getId() == -2) {
                    actionListener.deleteOrRestore(item, puSheet.getId() != -2);
                } else {
                    actionListener.operateItem(puSheet.getId(), item);
                }
            }
        }
    }

    private void togglePlay(GuitarChordSheetItem item) {
        // Rows with no puInfo have nothing to play, so the click is ignored.
        if (item.puInfo == null) {
            return;
        }
        GuitarChordItem current = musicPlayer.getPlayingItem();
        // Clicking the item that is already current only toggles between pause and resume.
        if (current != null && current.id == item.puInfo.id) {
            if (musicPlayer.isPlaying()) {
                musicPlayer.pause();
            } else {
                musicPlayer.resume();
            }
            return;
        }
        // 切换到新的可试听项，并传入可播放集合
        musicPlayer.setPlayingItem(item.puInfo);
        // No query parameter is passed, and the queue is the filtered list of playable items, not
        // the raw adapter data.
        musicPlayer.play(null, collectPlayableItems(), item.puInfo);
    }



    @Override
    public void onPlayStateChanged(GuitarChordItem musicChordItem, boolean playing) {
        notifyDataSetChanged();
    }

    public int getSwipedPosition() {
        return swipedPosition;
    }

    @Override
    public void convert(BaseViewHolder binding, int position, GuitarChordSheetItem item, Object payloads) {
        // 复用时复位已滑开的偏移
        if (binding.itemView.getScrollX() != 0) {
            // A recycled holder can still carry the scroll offset of the row it showed before. It
            // is reset here, and swipedPosition is cleared as well, no matter which row had been
            // marked open.
            binding.itemView.scrollTo(0, 0);
            swipedPosition = -1;
        }

        GuitarChordItem puInfo = item.puInfo;
        if (puInfo != null) {
            // The flags are set before super.convert so the binding sees the current play state.
            puInfo.isCurrentItem = musicPlayer.getPlayingItem() != null && musicPlayer.getPlayingItem().id == item.puInfo.id;
            puInfo.musicPlaying = puInfo.isCurrentItem && musicPlayer.isPlaying();
        }

        // 本地曲谱名称显示两行，其他显示一行
        TextView name = (TextView) binding.getView(R.id.pu_name);
        name.setLines(item.isLocalPu() ? 2 : 1);

        super.convert(binding, position, item, payloads);

        // The width of this layout decides how far a row can be swiped: 58dp fits one button and
        // 116dp fits two.
        LinearLayout operateLayout = (LinearLayout) binding.getView(R.id.pu_index_move_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) operateLayout.getLayoutParams();
        TextView remove = (TextView) binding.getView(R.id.item_pu_index_remove);
        BorderTextView operator = (BorderTextView) binding.getView(R.id.item_pu_index_operate);

        // 根据不同来源配置操作按钮
        if (puSheet.getId() == 0 || puSheet.getId() == -2) {
            // 曲单 ID 为 0 或 -2 时只显示一个操作按钮
            params.width = ScreenUtils.dp2px(context, 58.0f);
            remove.setVisibility(View.GONE);
            // Sheet 0 shows a recycle-bin action and sheet -2 shows a move-back action; both go
            // through deleteOrRestore in handleItemAction.
            if (puSheet.getId() == 0) {
                operator.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.ic_pu_remove), null, null);
                operator.setLayout_fill_color(ResourceUtils.getColor(R.color.color_FEAE30));
                operator.setText("回收站");
            } else {
                operator.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.ic_pu_recover), null, null);
                operator.setLayout_fill_color(ResourceUtils.getColor(R.color.color_52CC72));
                operator.setText("移回");
            }
        } else {
            // 其他曲单展示“移除”，本地曲谱另外展示“重命名”
            params.width = ScreenUtils.dp2px(context, 58.0f);
            remove.setVisibility(View.GONE);
            if (item.isLocalPu()) {
                // Local scores widen the panel to 116dp so the rename button fits next to remove.
                params.width = ScreenUtils.dp2px(context, 116.0f);
                remove.setVisibility(View.VISIBLE);
                remove.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.ic_pu_local_edit_name), null, null);
                remove.setBackgroundColor(ResourceUtils.getColor(R.color.color_33));
                remove.setText("重命名");
            }
            operator.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.ic_pu_delete), null, null);
            operator.setLayout_fill_color(ResourceUtils.getColor(R.color.color_FB5453));
            operator.setText("移除");
        }
        // The params object was changed in place, so it is set again to apply the new width.
        operateLayout.setLayoutParams(params);

        // One listener covers both buttons; the clicked view id tells handleItemAction which
        // action to run.
        ViewBindingAdapters.setClickListener(viewId -> handleItemAction(binding, item, viewId), binding.getView(R.id.item_pu_index_remove), binding.getView(R.id.item_pu_index_operate));
        // Play clicks go to togglePlay, which ignores rows that have no puInfo.
        ViewBindingAdapters.setClickListener(binding.getView(R.id.item_guitar_play), () -> togglePlay(item));
    }

    /**
     * An inner, non-static class, so it can read and write the adapter's swipedPosition and call
     * notifyItemChanged.
     */
    public class SwipeViewHolder extends BaseAdapterHolder implements SwipeActionCallback.SwipeContentHolder {
        private ValueAnimator animator;
        private int swipeOffset;
        private boolean swiped;

        SwipeViewHolder(View itemView) {
            super(itemView);
            setupAnimator();
        }

        private void setupAnimator() {
            // The animator runs from 0 to 1, and applySwipeOffset turns that fraction into a
            // scroll from swipeOffset back to 0, e.g. an offset of 300 at fraction 0.5 scrolls to
            // 150.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(200);
            animator.addUpdateListener(this::applySwipeOffset);
        }

        private void applySwipeOffset(ValueAnimator animation) {
            float fraction = animation.getAnimatedFraction();
            itemView.scrollTo((int) ((1 - fraction) * swipeOffset), 0);
        }

        @Override
        public void setSwipeOpen(boolean open, int dx) {
            // dx is stored as the starting point of the close animation; opening a row also
            // records its adapter position as the one open row.
            swiped = open;
            swipeOffset = dx;
            swipedPosition = open ? getBindingAdapterPosition() : -1;
        }

        @Override
        public void prepareSwipe() {
            // If a different row is open, notifying it rebinds that row, and convert then scrolls
            // it back to 0.
            if (swipedPosition != getBindingAdapterPosition()) {
                notifyItemChanged(swipedPosition);
            }
        }

        public void finishSwipe() {
            // Only an open row animates closed. swipedPosition is cleared at once, before the
            // animation ends.
            if (swiped) {
                animator.start();
                swiped = false;
                swipedPosition = -1;
            }
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_guitar_music_bought, parent, false);
        // Every holder is created as a SwipeViewHolder, which the cast in handleItemAction depends
        // on.
        BaseAdapterHolder holder = new SwipeViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * 记录当前选中的曲单，供侧滑按钮做差异展示。
     */
    public void setPuSheet(PuSheetModel puSheet) {
        this.puSheet = puSheet;
        this.swipedPosition = -1; // 切换曲单时复位
    }

    /**
     * 设置曲单项的操作监听。
     */
    public void setActionListener(PuActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void selectBySheetDetailIds(List<Long> sheetDetailIds) {
        // A null or empty id list leaves the data unchanged.
        if (sheetDetailIds == null || sheetDetailIds.size() <= 0) {
            return;
        }

        // Removes the first item whose sheetDetailId is in the list and then stops, so each call
        // removes at most one item even when several ids match.
        for (GuitarChordSheetItem item : getData()) {
            if (item != null && sheetDetailIds.contains(item.sheetDetailId)) {
                removeItem(item);
                break;
            }
        }
    }

    /**
     * Callbacks for swipe-button actions; operateItem also receives the current sheet id.
     */
    public interface PuActionListener {
        void deleteOrRestore(GuitarChordSheetItem item, boolean delete);
        void renameLocalItem(GuitarChordSheetItem item);
        void operateItem(int sheetId, GuitarChordSheetItem item);
    }
}
