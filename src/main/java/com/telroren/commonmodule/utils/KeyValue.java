/*
 * A plain holder pairing a key with its value; both fields are public and can be changed.
 */
package com.telroren.commonmodule.utils;

/**
 * 一条偏好设置：键和值（String、Integer、Long、Boolean 或 Float）
 */
public class KeyValue {
    public String key;
    public Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
