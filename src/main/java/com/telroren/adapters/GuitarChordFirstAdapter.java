/*
 * Shows the first guitar list and controls playback through the shared EventBusHelper instance.
 * convert styles each row by its place in groups of three and marks the item as current or playing
 * from the player's state. It then lets the base class bind the row and points the play button at
 * togglePlay. When the player reports a state change, onPlayStateChanged rebinds every row so
 * these flags are recomputed.
 */
package com.telroren.adapters;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.BR;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.EventTracker;
import com.telroren.utils.EventBusHelper;

import java.util.Locale;

public class GuitarChordFirstAdapter extends BaseRecyclerAdapter<GuitarChordItem> implements EventBusHelper.MusicPlayListener {
    private final EventBusHelper playerManager;

    public GuitarChordFirstAdapter(Context context) {
        // Starts with no data; the row layout is bound through the BR.guitarItem variable.
        super(context, null, R.layout.item_guitar_list_first, BR.guitarItem);
        playerManager = EventBusHelper.getInstance();
    }

    @Override
    public void onPlayStateChanged(GuitarChordItem currentmodel, boolean isPlaying) {
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder holder, int position, GuitarChordItem item, Object payload) {
        ConstraintLayout layout = holder.getView(R.id.guitar_list_first_item_view);

        // Rows form groups of three: offset 0 gets the top background, 2 the bottom and 1 the
        // middle, so position 4 is middle and position 5 is bottom.
        int rowInGroup = position % 3;
        if (rowInGroup == 0) {
            layout.setBackground(ContextCompat.getDrawable(context, R.drawable.select_guitar_index_first_top));
        } else if (rowInGroup == 2) {
            layout.setBackground(ContextCompat.getDrawable(context, R.drawable.select_guitar_index_first_bottom));
        } else {
            layout.setBackground(ContextCompat.getDrawable(context, R.drawable.select_item_click));
        }

        boolean isCurrent = playerManager.getPlayingItem() != null && playerManager.getPlayingItem().id == item.id;
        // Written onto the item before super.convert, so the base binding sees current values; an
        // item matches the playing item by id, not by reference.
        item.isCurrentItem = isCurrent;
        item.musicPlaying = isCurrent && playerManager.isPlaying();

        super.convert(holder, position, item, payload);

        ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_play), () -> togglePlay(item));
    }

    /**
     * 切换播放状态
     */
    private void togglePlay(GuitarChordItem chordItem) {
        // A matching id means the item is already loaded, so the tap only pauses or resumes it;
        // analytics are sent only when a different item starts.
        if (playerManager.getPlayingItem() != null && playerManager.getPlayingItem().id == chordItem.id) {
            // 播放或者暂停
            if(playerManager.isPlaying()) {
                playerManager.pause();
            } else {
                playerManager.resume();
            }
        } else {
            // The item is set as playing first, then played with the whole adapter data as the
            // list, starting at the tapped item.
            playerManager.setPlayingItem(chordItem);

            // 播放列表
            playerManager.play(null, getData(), chordItem);

            EventTracker.countEvent(context, "event_play", "play_music_number");
            // The value joins id and name with an underscore; for example, id 12 and name Song
            // give 12_Song.
            EventTracker.sendEventWithValue(context,
                    "event_play",
                    "play_music",
                    String.format(Locale.getDefault(), "%d_%s", chordItem.id, chordItem.name)
            );
        }
    }
}
