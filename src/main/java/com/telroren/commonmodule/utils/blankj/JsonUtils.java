/*
 * Converts between objects and JSON using a single shared Gson instance, which is thread-safe.
 */
package com.telroren.commonmodule.utils.blankj;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 与对象互转（Gson）
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        // A Class cannot express a type such as List<Item>; a TypeToken's getType() supplies the
        // full generic type instead.
        return GSON.fromJson(json, type);
    }
}
