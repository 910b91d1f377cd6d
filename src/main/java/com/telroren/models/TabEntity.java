/*
 * Title-only tab for the tab layout library: returning 0 for both icon resources means no icon is
 * supplied, whether selected or not.
 */
package com.telroren.models;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 只有标题、没有图标的标签
 */
public class TabEntity implements CustomTabEntity {
    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
