/*
 * Receives the user's choice from the update prompt: update or skip.
 */
package com.telroren.utils;

/**
 * 版本更新弹窗的选择：更新或跳过
 */
public interface UpdateListener {
    void onUpdate();

    void onSkip();
}
