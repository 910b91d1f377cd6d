/*
 * Holds an icon resource id and a name; the public fields and the getters give the same values.
 */
package com.telroren.models;

/**
 * 聊天输入框"更多"面板中的一项：图标和名称
 */
public class InputMoreActionUnit {
    public int iconResId;
    public String name;

    public int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }
}
