/*
 * Shows an album's score list in which each row's play button drives the shared EventBusHelper
 * player. convert compares each item's id with the player's current item and sets isCurrentItem
 * and musicPlaying before the base binding runs, so the bound layout shows the latest state. A
 * click either pauses or resumes the current item, or makes the clicked item current and plays it
 * with the whole adapter data as the queue. onPlayStateChanged rebinds every row so the flags are
 * worked out again.
 */
package com.telroren.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.commonmodule.rxjava.ViewBindingAdapters;
import com.telroren.guitarworld.R;
import com.telroren.models.GuitarChordItem;
import com.telroren.utils.EventTracker;
import com.telroren.utils.CartActionListener;
import com.telroren.utils.EventBusHelper;

import java.util.Locale;

/**
 * 内容：专辑乐谱列表
 */
public class AlbumPuAdapter extends BaseRecyclerAdapter<GuitarChordItem> implements EventBusHelper.MusicPlayListener {

    private final EventBusHelper musicPlayer;
    private CartActionListener albumProvider;

    public AlbumPuAdapter(Context context) {
        super(context,null,R.layout.item_guitar_album_pu,159);

        musicPlayer=EventBusHelper.getInstance();
    }

    /**
     * 播放或暂停
     */
    private void onPlayClicked(GuitarChordItem musicChordItem) {
        // Items are matched by id, not by reference, so a different instance with the same id
        // still counts as the current item.
        if (musicPlayer.getPlayingItem()!=null && musicPlayer.getPlayingItem().id == musicChordItem.id) {
            // 当前播放是点击项
            if (musicPlayer.isPlaying()) {
                // 正在播放，则暂停
                musicPlayer.pause();
            } else {
                // 没在播放，则开始播放
                musicPlayer.resume();
            }
        }else {
            // 当前播放不是点击项，播放点击项
            musicPlayer.setPlayingItem(musicChordItem);
            // Without a provider the clicked item still becomes the playing item and the events
            // are still counted, but play() is never called.
            if (albumProvider!=null) {
                musicPlayer.play(albumProvider.getQueryParam(),getData(),musicChordItem);
            }

            // 点击播放统计
            EventTracker.countEvent(context, "event_play", "play_music_number");
            // The event value joins id and name with an underscore, e.g. id 12 and name "Intro"
            // give "12_Intro".
            EventTracker.sendEventWithValue(context,"event_play", "play_music", String.format(Locale.getDefault(), "%d_%s",musicChordItem.id,musicChordItem.name));
        }
    }

    @Override
    public void convert(BaseViewHolder holder, final int position, GuitarChordItem item, Object payloads) {
        // 标记当前播放项及播放状态
        item.isCurrentItem = musicPlayer.getPlayingItem()!=null && musicPlayer.getPlayingItem().id==item.id;
        item.musicPlaying = item.isCurrentItem && musicPlayer.isPlaying();
        // The flags are set before the base binding so the layout binds the updated values.
        super.convert(holder,position, item, payloads);

        // 序号
        holder.setText(R.id.guitar_album_position, String.valueOf(position + 1));

        // 单项播放
        ViewBindingAdapters.setClickListener(holder.getView(R.id.item_guitar_album_music_play), () -> onPlayClicked(item));
    }

    public void setAlbumProvider(CartActionListener albumProvider) {
        this.albumProvider = albumProvider;
    }

    @Override
    public void onPlayStateChanged(GuitarChordItem musicChordItem, boolean playing) {
        // A full refresh is used because both the old and the new current row must change their
        // look.
        notifyDataSetChanged();
    }
}
