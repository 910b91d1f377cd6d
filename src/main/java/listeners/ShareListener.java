/*
 * A callback for the player's share button, with no arguments.
 */
package listeners;

/**
 * 播放器上的分享按钮
 */
public interface ShareListener {

    void onShare();
}
