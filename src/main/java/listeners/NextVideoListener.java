/*
 * A callback for playing the next video or the one picked from the player's list.
 */
package listeners;

import com.telroren.models.VideoDetailModel;

/**
 * 播放器选集：播放下一个视频或列表中选中的视频
 */
public interface NextVideoListener {

    void onNextVideo();

    void onVideoSelected(VideoDetailModel videoDetail);
}
