/*
 * Five download states, stored by constant name, so renaming a constant no longer matches rows
 * already saved.
 */
package com.telroren.event;

/**
 * 下载状态（以 name() 存库）
 */
public enum DownloadStatus {
    wait, downloading, stop, complete, error
}
