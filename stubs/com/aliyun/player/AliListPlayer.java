// Stand-in for the Aliyun video player SDK (com.aliyun.player), not served (a native renderer):
// it plays nothing but keeps the player state and calls the listeners as the real one would.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;

/** A player over a list of sources, each under its own uid. */
public interface AliListPlayer extends AliPlayer {
    void addUrl(String url, String uid);

    void removeSource(String uid);

    boolean moveTo(String uid);

    /** As moveTo, with credentials for a source that needs them. */
    boolean moveTo(String uid, StsInfo stsInfo);
}
