/*
 * A callback with no arguments, run by ViewBindingAdapters after a throttled click.
 */
package com.telroren.commonmodule.rxjava;

/**
 * 点击回调
 */
public interface ClickAction {
    void onClick();
}
