/*
 * Request parameter map: create adds the shared platform and timestamp entries to a new or given
 * map, while createEmpty returns a map without them.
 */
package com.telroren.net;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口请求参数：调用方的参数加上每个请求都带的公共参数。
 */
public class RequestParams extends HashMap<String, Object> {
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String PLATFORM = "android";

    /**
     * 只带公共参数的新参数表，调用方可继续 put。
     */
    public static RequestParams create() {
        return create(new RequestParams());
    }

    /**
     * 把公共参数写入 params 本身并返回它；调用方已有的同名参数不被覆盖。
     */
    public static <M extends Map<String, Object>> M create(M params) {
        // containsKey decides, not a null check, so a key the caller put with a null value keeps
        // its null.
        if (!params.containsKey(KEY_PLATFORM)) {
            params.put(KEY_PLATFORM, PLATFORM);
        }
        if (!params.containsKey(KEY_TIMESTAMP)) {
            // Whole seconds since the epoch, stored as a Long.
            params.put(KEY_TIMESTAMP, System.currentTimeMillis() / 1000);
        }
        return params;
    }

    /**
     * 不带公共参数的空参数表。
     */
    public static RequestParams createEmpty() {
        return new RequestParams();
    }
}
