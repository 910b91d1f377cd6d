/*
 * Every method has an empty body, so a subclass overrides only the events it needs. Because this
 * is a class and not an interface, it cannot be given as a lambda.
 */
package audio;

/**
 * 播放器事件监听，各方法默认不处理，按需重写
 */
public abstract class MidiPlayerListener {

    public void onPlayStarted() {
    }

    public void onPlayPaused() {
    }

    public void onPlayStopped() {
    }

    /**
     * 播放列表中的下一段开始播放
     *
     * @param reason 0 表示上一段播完后自动切换
     */
    public void onPositionDiscontinuity(int reason) {
    }

    /**
     * 整个播放列表播放结束
     */
    public void onComplete() {
    }

    public void onError() {
    }
}
