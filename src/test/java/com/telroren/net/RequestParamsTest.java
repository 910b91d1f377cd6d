/*
 * Checks RequestParams both as something that fills a caller's map and as a map of its own.
 */
package com.telroren.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class RequestParamsTest {

    @Test
    public void createAddsCommonParamsToTheCallersMapKeepingItsValues() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 2);
        params.put("platform", "web");

        Map<String, Object> result = RequestParams.create(params);

        // create fills and returns the very map it was given, not a copy.
        assertSame(params, result);
        assertEquals(2, result.get("page"));
        // The caller's own platform stays, so common params don't overwrite keys that are already
        // there.
        assertEquals("web", result.get("platform"));
        long timestamp = (Long) result.get("timestamp");
        // The timestamp is in seconds and must be within 2 s of now, which allows for slow runs.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - timestamp) <= 2);
    }

    @Test
    public void emptyCreateHoldsOnlyCommonParamsWhileCreateEmptyHoldsNone() {
        RequestParams params = RequestParams.create();
        assertEquals("android", params.get("platform"));
        // Exactly two common entries, platform among them, while createEmpty starts with none.
        assertEquals(2, params.size());
        assertTrue(RequestParams.createEmpty().isEmpty());
    }
}
