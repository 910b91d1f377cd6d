// Stand-in for the Aliyun video player SDK (com.aliyun.player), not served (a native renderer):
// it plays nothing but keeps the player state and calls the listeners as the real one would.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;
    private String coverPath;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}
