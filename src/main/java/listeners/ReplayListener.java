/*
 * A callback that replays the given video after playback completes.
 */
package listeners;

import com.telroren.models.VideoDetailModel;

/**
 * 播放完成后重新播放当前视频
 */
public interface ReplayListener {

    void onReplay(VideoDetailModel videoDetail);
}
