/*
 * Holds the list of media ids returned for several uploaded files.
 */
package com.telroren.models;

import java.util.List;

public class WeChatUploadOthersResult {

    /**
     * 微信多媒体列表
     */
    public List<String> mediaIdList;
}
